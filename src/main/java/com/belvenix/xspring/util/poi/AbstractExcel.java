/*
 * Base for building .xls workbooks with Apache POI's HSSF classes and writing them to disk or an
 * HTTP response. A subclass supplies an IDecoratorExcel through getDecoratorExcel and implements
 * createExcel; the sheet, row, cell, style, font, head and body helpers here only forward to that
 * decorator. create makes a workbook with its sheets, and the write overloads save a workbook to a
 * file and can stream that file back as a download.
 */
package com.belvenix.xspring.util.poi;

import com.belvenix.xspring.util.Util;
import com.belvenix.xspring.util.poi.common.Excel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

public abstract class AbstractExcel<T extends IDecoratorExcel> extends Util{
	
	/**
	 * Every forwarding method calls this again; nothing here caches the returned decorator.
	 */
	protected abstract T getDecoratorExcel();
	

	/**
	 * Left to subclasses; no method in this class calls it.
	 */
	protected abstract void createExcel(Excel excel);
	
	/**
	 * All sheets come from one createSheet call with excel.getSheetNames(); the sheet list it
	 * returns is dropped and only the workbook is returned.
	 */
	protected HSSFWorkbook create(Excel excel) {
		HSSFWorkbook wb = this.getWorkbook();
		// 产生Sheet对象
		this.createSheet(wb, excel.getSheetNames());
		return wb;
	}
	
	protected HSSFWorkbook getWorkbook(){
		return new HSSFWorkbook();
	}
	
	/**
	 * Gives the workbook that owns an existing sheet.
	 */
	protected HSSFWorkbook getWorkbook(HSSFSheet sheet){
		return sheet.getWorkbook();
	}
	
	protected void write(HSSFWorkbook workbook,String filePath,String fileName)throws FileNotFoundException, IOException {
		// Directory and name are joined by the inherited getFilePath before the disk write.
		this.write(workbook, this.getFilePath(filePath, fileName));
	}
	
	/**
	 * 写入本地磁盘
	 * @param workbook
	 * @param path
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	protected void write(HSSFWorkbook workbook,String path)throws FileNotFoundException, IOException {
		// Any existing file at path is overwritten, and the stream is closed in finally even if
		// POI's write throws.
		FileOutputStream os = new FileOutputStream(path);
		try {
			workbook.write(os);
			os.flush();
		} finally {
			os.close();
		}
	}
	
	/**
	 * 写入磁盘后输出到响应
	 * @param response
	 * @param workbook
	 * @param filePath
	 * @param fileName
	 * @param fileNameEncode
	 * @param isDeleted
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	protected void write(HttpServletResponse response,HSSFWorkbook workbook,String filePath,String fileName,String fileNameEncode,boolean isDeleted)throws FileNotFoundException, IOException {
		// 输出流的名字
		response.reset();
		// The reset just above clears headers and buffered output set earlier, so it must come
		// before these headers.
		response.setContentType("application/vnd.ms-excel");
		// The name's bytes in fileNameEncode are read back one-for-one as ISO-8859-1 characters,
		// so the header carries those raw bytes. With UTF-8, a three-byte character becomes three
		// header characters.
		response.setHeader("Content-Disposition", "attachment; filename="
				+ new String(fileName.getBytes(fileNameEncode), "ISO-8859-1"));

		ByteArrayOutputStream byarrout = new ByteArrayOutputStream();
		// The workbook is saved at this path and read back, so the path must be writable even when
		// only the response is wanted.
		String path = this.getFilePath(filePath, fileName);
		// 磁盘生成文件
		this.write(workbook, path);
		// 获取文件
		File reportTempFile = new File(path);
		FileInputStream reportTempFis = new FileInputStream(reportTempFile);
		try {
			// There is one read() per byte, file.length() times, so the whole workbook is buffered
			// in memory before any output.
			for (long i = 0L; i < reportTempFile.length(); i++) {
				byarrout.write(reportTempFis.read());
			}
		} finally {
			reportTempFis.close();

			// The file is deleted once its bytes are buffered in memory, or the read failed, and its
			// input stream is closed.
			if (isDeleted)// 是否是临时文件,如果是临时文件,就删除磁盘中的存储
				reportTempFile.delete();
		}

		// Sending starts only after the file is read and any deletion is done, and the response
		// stream is closed at the end.
		OutputStream writer = response.getOutputStream();
		writer.write(byarrout.toByteArray());
		writer.flush();

		// 关闭流
		byarrout.close();
		writer.close();

	}
	
	/**
	 * Returns the decorator's sheets for the given names; create ignores this list.
	 */
	protected List<HSSFSheet> createSheet(HSSFWorkbook workbook, List<String> sheetnames){
		return this.getDecoratorExcel().createSheet(workbook, sheetnames);
	}
	
	/**
	 * 获取的sheet(存在的)
	 * @param workbook
	 * @param sheetname
	 */
	protected  HSSFSheet getSheet(HSSFWorkbook workbook, String sheetname){
		return this.getDecoratorExcel().getSheet(workbook, sheetname);
	}
	
	protected HSSFSheet getSheet(HSSFWorkbook workbook, int sheetIndex){
		return this.getDecoratorExcel().getSheet(workbook, sheetIndex);
	}

	protected HSSFRow createRow(HSSFSheet sheet, int rowNumber){
		return this.getDecoratorExcel().createRow(sheet, rowNumber);
	}
	
	/**
	 * The four style builders are public, unlike the other forwarders, so callers outside
	 * subclasses can use them.
	 */
	public CellStyle createCellStyle(HSSFWorkbook workbook, short halign, Font font){
		return this.getDecoratorExcel().createCellStyle(workbook, halign, font);
	}
	
	public CellStyle createCellStyle(HSSFWorkbook workbook, short align){
		return this.getDecoratorExcel().createCellStyle(workbook, align);
	}

	public CellStyle createBorderCellStyle(HSSFWorkbook workbook, short halign, Font font){
		return this.getDecoratorExcel().createBorderCellStyle(workbook, halign, font);
	}
	
	public CellStyle createBorderCellStyle(HSSFWorkbook workbook, short align){
		return this.getDecoratorExcel().createBorderCellStyle(workbook, align);
	}
	
	protected HSSFCell createCell(HSSFRow row, int cellNumber,CellStyle cellStyle){
		return this.getDecoratorExcel().createCell(row, cellNumber, cellStyle);
	}
	
	protected HSSFCell createCell(HSSFRow row, int cellNumber){
		return this.getDecoratorExcel().createCell(row, cellNumber);
	}

	protected Font createFont(HSSFWorkbook workbook, byte charset, short boldweight, short color, short size){
		return this.getDecoratorExcel().createFont(workbook, charset, boldweight, color, size);
	}
	
	/**
	 *  创建表格头,添加在表开头
	 * @param workbook
	 * @param sheetname
	 * @param rowNumber 作为基准起始值,添加list后
	 * @param cellNumber
	 * @param cellStyle
	 * @param context
	 */
	protected HSSFWorkbook createHead(HSSFWorkbook workbook, String sheetname, int rowNumber, int cellNumber,CellStyle cellStyle, List<String> context){
		// Head and body each come in name and index overloads, with or without a CellStyle, and
		// each forwards its arguments unchanged.
		return this.getDecoratorExcel().createHead(workbook, sheetname, rowNumber, cellNumber, cellStyle, context);
	}

	protected HSSFWorkbook createHead(HSSFWorkbook workbook, int sheetIndex, int rowNumber, int cellNumber,CellStyle cellStyle, List<String> context){
		return this.getDecoratorExcel().createHead(workbook, sheetIndex, rowNumber, cellNumber, cellStyle, context);
	}
	
	protected HSSFWorkbook createHead(HSSFWorkbook workbook, String sheetname, int rowNumber, int cellNumber, List<String> context){
		return this.getDecoratorExcel().createHead(workbook, sheetname, rowNumber, cellNumber, context);
	}
	
	protected HSSFWorkbook createHead(HSSFWorkbook workbook, int sheetIndex, int rowNumber, int cellNumber,List<String> context){
		return this.getDecoratorExcel().createHead(workbook, sheetIndex, rowNumber, cellNumber, context);
	}
	
	protected Integer getSheetNumber(HSSFWorkbook workbook){
		return this.getDecoratorExcel().getSheetNumber(workbook);
	}
	
	protected short getFontNumber(HSSFWorkbook workbook){
		return this.getDecoratorExcel().getFontNumber(workbook);
	}

	protected HSSFWorkbook createBody(HSSFWorkbook workbook, String sheetname,Excel excel){
		return this.getDecoratorExcel().createBody(workbook, sheetname, excel);
	}
	
	protected HSSFWorkbook createBody(HSSFWorkbook workbook, int sheetIndex,Excel excel){
		return this.getDecoratorExcel().createBody(workbook, sheetIndex, excel);
	}
	
	/**
	 * 创建表格内容
	 * @param workbook
	 * @param sheetname
	 * @param excel
	 * @param cellStyle
	 */
	protected HSSFWorkbook createBody(HSSFWorkbook workbook, String sheetname,Excel excel, CellStyle cellStyle){
		return this.getDecoratorExcel().createBody(workbook, sheetname, excel, cellStyle);
	}

	protected HSSFWorkbook createBody(HSSFWorkbook workbook, int sheetIndex, Excel excel, CellStyle cellStyle){
		return this.getDecoratorExcel().createBody(workbook, sheetIndex, excel, cellStyle);
	}
	
}

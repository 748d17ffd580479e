/*
 * Contract for the object that does the POI work behind AbstractExcel: making and finding sheets,
 * rows, cells, styles and fonts, and filling head and body rows. Sheets are addressed by name or
 * index, and the head and body methods each have overloads with and without a CellStyle.
 */
package com.belvenix.xspring.util.poi;

import com.belvenix.xspring.util.poi.common.Excel;

import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

public interface IDecoratorExcel {
	
	/**
	 * 产生Sheet页
	 */
	public List<HSSFSheet> createSheet(HSSFWorkbook workbook, List<String> sheetnames);
	
	/**
	 * 获取的sheet(存在的)
	 * @param workbook
	 * @param sheetname
	 */
	public HSSFSheet getSheet(HSSFWorkbook workbook, String sheetname);

	/**
	 * 获取sheet(存在的)
	 * @param workbook
	 * @param sheetIndex
	 */
	public HSSFSheet getSheet(HSSFWorkbook workbook, int sheetIndex);
	
	/**
	 * 产生Row
	 */
	public HSSFRow createRow(HSSFSheet sheet, int rowNumber);

	/**
	 * 设置样式
	 */
	public CellStyle createCellStyle(HSSFWorkbook workbook, short halign, Font font);
	
	public CellStyle createCellStyle(HSSFWorkbook workbook, short align);
	
	/**
	 * Border variants of the two createCellStyle methods, taking the same arguments.
	 */
	public CellStyle createBorderCellStyle(HSSFWorkbook workbook, short halign, Font font);
	
	public CellStyle createBorderCellStyle(HSSFWorkbook workbook, short halign);
	
	/**
	 * 创建单元格
	 */
	public  HSSFCell createCell(HSSFRow row,int column, CellStyle cellStyle);
	
	public  HSSFCell createCell(HSSFRow row,int column);
	
	/**
	 * Arguments come in the order AbstractExcel.createFont passes them: charset, weight, color,
	 * height in points.
	 */
	public Font createFont(HSSFWorkbook workbook, byte charset, short fontWeight, short color, short fontHeightInPoints);

	/**
	 * 创建表头
	 */
	public HSSFWorkbook createHead(HSSFWorkbook workbook, String sheetname, int rownum, int cellnum, CellStyle cellStyle,List<String> headList);
	
	public HSSFWorkbook createHead(HSSFWorkbook workbook, int sheetIndex, int rownum, int cellnum, CellStyle cellStyle,List<String> headList);
	
	public HSSFWorkbook createHead(HSSFWorkbook workbook, String sheetname, int rownum, int cellnum, List<String> headList);
	
	public HSSFWorkbook createHead(HSSFWorkbook workbook, int sheetIndex, int rownum, int cellnum, List<String> headList);
	
	/**
	 * 生成表体
	 */
	public HSSFWorkbook createBody(HSSFWorkbook workbook,String sheetname,Excel excel,CellStyle cellStyle);
	
	/**
	 * AbstractExcel forwards all four createBody overloads, passing the Excel data unchanged.
	 */
	public HSSFWorkbook createBody(HSSFWorkbook workbook,int sheetIndex,Excel excel,CellStyle cellStyle);
	
	public HSSFWorkbook createBody(HSSFWorkbook workbook,String sheetname,Excel excel);
	
	public HSSFWorkbook createBody(HSSFWorkbook workbook,int sheetIndex,Excel excel);
	
	/**
	 * Returned boxed as Integer, while getFontNumber returns a primitive short.
	 */
	public Integer getSheetNumber(HSSFWorkbook workbook);
	
	/**
	 * The one method here that AbstractExcel has no forwarding method for.
	 */
	public String getSheetName(HSSFSheet sheet); 
	
	public short getFontNumber(HSSFWorkbook workbook);
}

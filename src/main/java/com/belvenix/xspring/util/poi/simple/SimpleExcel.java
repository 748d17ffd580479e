/*
 * Implements IDecoratorExcel as thin wrappers over POI's HSSF calls: building fonts, plain or
 * dashed-border cell styles, sheets, rows and cells, and looking up sheets by name or index. Head
 * methods fill one row from a start column with a list of strings. Body methods find the sheet's
 * rows in Excel.getBodys() under the sheet's own name and write them from one row below
 * Excel.getRowNumber(). The styled body path stores numeric-looking strings as numbers, while the
 * unstyled path writes every value as text. The class keeps no state, so every call works only on
 * the workbook it is given.
 */
package com.belvenix.xspring.util.poi.simple;

import com.belvenix.common.lang.Util;
import com.belvenix.xspring.util.poi.IDecoratorExcel;
import com.belvenix.xspring.util.poi.common.Excel;

import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

/**
 * excel的简单操作
 */
public class SimpleExcel implements IDecoratorExcel{

	@Override
	public CellStyle createCellStyle(HSSFWorkbook workbook, short halign, Font font) {
		// Each call adds a new style to the workbook, so callers that need one look across many
		// cells should build it once and pass it to every cell.
		CellStyle cs = workbook.createCellStyle();
		cs.setAlignment(halign);
		cs.setFont(font);
		return cs;
	}

	@Override
	public CellStyle createCellStyle(HSSFWorkbook workbook, short halign) {
		CellStyle cs = workbook.createCellStyle();
		cs.setAlignment(halign);
		return cs;
	}
	
	@Override
	public Font createFont(HSSFWorkbook workbook, byte charset, short boldweight, short color, short size) {
		// The font is registered in the workbook. Size is applied as a point height, so a size of
		// 11 gives an 11-point font.
		Font font = workbook.createFont();
		font.setBoldweight(boldweight);
		font.setColor(color);
		font.setCharSet(charset);
		font.setFontHeightInPoints(size);
		return font;
	}
	
	@Override
	public HSSFCell createCell(HSSFRow row, int cellNumber, CellStyle cellStyle) {
		HSSFCell cell = row.createCell(cellNumber);
		cell.setCellStyle(cellStyle);
		return cell;
	}
	
	@Override
	public HSSFCell createCell(HSSFRow row, int cellNumber){
		return row.createCell(cellNumber);
	}

	@Override
	public HSSFRow createRow(HSSFSheet sheet, int rowNumber) {
		return sheet.createRow(rowNumber);
	}
	
	@Override
	public List<HSSFSheet> createSheet(HSSFWorkbook workbook, List<String> sheetnames){
		// Sheets are created in list order, so the returned list's indexes match the workbook's
		// sheet indexes only when the workbook started with no sheets.
		List<HSSFSheet> hsList = new ArrayList<HSSFSheet>();
		for(String sheetname : sheetnames){
		  hsList.add(workbook.createSheet(sheetname));
		}
		return hsList;
	}
	
	@Override
	public HSSFSheet getSheet(HSSFWorkbook workbook, String sheetname){
		return workbook.getSheet(sheetname);
	}
	
	@Override
	public HSSFSheet getSheet(HSSFWorkbook workbook, int sheetIndex){
		// The index is zero-based, counted in the order the sheets were created.
		return workbook.getSheetAt(sheetIndex);
	}
	
	@Override
	public short getFontNumber(HSSFWorkbook workbook){
		return workbook.getNumberOfFonts();
	}
	
	@Override
	public Integer getSheetNumber(HSSFWorkbook workbook){
		return workbook.getNumberOfSheets();
	}
	
	@Override
	public String getSheetName(HSSFSheet sheet){
		return sheet.getSheetName();
	}
	
	@Override
	public CellStyle createBorderCellStyle(HSSFWorkbook workbook, short halign, Font font) {
		CellStyle cs = workbook.createCellStyle();
		cs.setAlignment(halign);
	    // Cells are centred vertically, and horizontal alignment comes from the caller.
	    cs.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
		cs.setFillPattern(CellStyle.SOLID_FOREGROUND);
		cs.setFont(font);
		// A dashed border is applied to all four sides; the fill pattern is solid but no fill
		// colour is set here.
		cs.setBorderLeft(CellStyle.BORDER_DASHED);
		cs.setBorderRight(CellStyle.BORDER_DASHED);
		cs.setBorderTop(CellStyle.BORDER_DASHED);
		cs.setBorderBottom(CellStyle.BORDER_DASHED);
		return cs;
	}
	
	@Override
	public CellStyle createBorderCellStyle(HSSFWorkbook workbook, short halign) {
		CellStyle cs = workbook.createCellStyle();
		cs.setAlignment(halign);
		cs.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
		cs.setFillPattern(CellStyle.SOLID_FOREGROUND);
		cs.setBorderLeft(CellStyle.BORDER_DASHED);
		cs.setBorderRight(CellStyle.BORDER_DASHED);
		cs.setBorderTop(CellStyle.BORDER_DASHED);
		cs.setBorderBottom(CellStyle.BORDER_DASHED);
		return cs;
	}
	
	@Override
	public HSSFWorkbook createHead(HSSFWorkbook workbook, String sheetname, int rowNumber, int cellNumber, CellStyle cellStyle, List<String> content){
		// Values go into consecutive columns starting at cellNumber. For example, cellNumber 2 and
		// content [a, b, c] fill columns 2, 3 and 4 of the row, and every cell shares the one
		// cellStyle.
		HSSFSheet sheet = this.getSheet(workbook, sheetname);
		HSSFRow row = this.createRow(sheet, rowNumber);
		int cellsize = content.size();
		HSSFCell cell;
		for(int i = 0; i < cellsize; i++){
			cell = this.createCell(row, cellNumber + i, cellStyle);
			cell.setCellValue(content.get(i));
		}
		return workbook;
	}

	@Override
	public HSSFWorkbook createHead(HSSFWorkbook workbook, String sheetname, int rowNumber, int cellNumber, List<String> content) {
		// Same layout as the styled version, but cells keep the workbook's default style.
		HSSFSheet sheet = this.getSheet(workbook, sheetname);
		HSSFRow row = this.createRow(sheet, rowNumber);
		int cellsize = content.size();
		HSSFCell cell;
		for(int i = 0; i < cellsize; i++){
		    cell = this.createCell(row, cellNumber + i);
		    cell.setCellValue(content.get(i));
		}
		return workbook;
	}
	
	@Override
	public HSSFWorkbook createHead(HSSFWorkbook workbook, int sheetIndex, int rowNumber, int cellNumber, List<String> content) {
		// Same as the by-name version, except the sheet is chosen by zero-based index.
		HSSFSheet sheet = this.getSheet(workbook, sheetIndex);
		HSSFRow row = this.createRow(sheet, rowNumber);
		int cellsize = content.size();
		HSSFCell cell;
		for(int i = 0; i < cellsize; i++){
		    cell = this.createCell(row, cellNumber + i);
	 		cell.setCellValue(content.get(i));
		}
		return workbook;
	}

	@Override
	public HSSFWorkbook createHead(HSSFWorkbook workbook, int sheetIndex, int rowNumber, int cellNumber, CellStyle cellStyle, List<String> content) {
		HSSFSheet sheet = this.getSheet(workbook, sheetIndex);
		HSSFRow row = this.createRow(sheet, rowNumber);
		int cellsize = content.size();
		HSSFCell cell;
		for(int i = 0; i < cellsize; i++){
		    cell = this.createCell(row, cellNumber + i, cellStyle);
		    cell.setCellValue(content.get(i));
		}
		return workbook;
	}
	
	@Override
	public HSSFWorkbook createBody(HSSFWorkbook workbook, String sheetname, Excel excel) {
		// The public body overloads only resolve the sheet. The row data is read from excel by
		// that sheet's name, not by the name or index passed in.
		HSSFSheet sheet = this.getSheet(workbook, sheetname);
		this.createBody(sheet, excel);
		return workbook;
	}
	
	@Override
	public HSSFWorkbook createBody(HSSFWorkbook workbook, int sheetIndex, Excel excel) {
		HSSFSheet sheet = this.getSheet(workbook, sheetIndex);
		this.createBody(sheet, excel);
		return workbook;
	}

	@Override
	public HSSFWorkbook createBody(HSSFWorkbook workbook, String sheetname, Excel excel, CellStyle cellStyle) {
		HSSFSheet sheet = this.getSheet(workbook, sheetname);
		this.createBody(sheet, excel, cellStyle);
		return workbook;
	}

	@Override
	public HSSFWorkbook createBody(HSSFWorkbook workbook, int sheetIndex, Excel excel, CellStyle cellStyle) {
		HSSFSheet sheet = this.getSheet(workbook, sheetIndex);
		this.createBody(sheet, excel, cellStyle);
		return workbook;
	}
	
	private void createBody(HSSFSheet sheet ,Excel excel){
		// Gets this sheet's rows from the body map using the sheet's actual name.
		List<List<String>> rows = excel.getBodys().get(this.getSheetName(sheet));
		int rowNum = excel.getRowNumber();
		HSSFRow row;
		HSSFCell hc;
		for(List<String> cells : rows){
			// The row number is incremented before use, so with rowNumber 0 the body fills rows 1,
			// 2 and so on, which leaves row 0 free for the head.
			rowNum = rowNum + 1;
			row = this.createRow(sheet, rowNum);
			// The column resets to the start column for each row, so rows of different lengths
			// stay aligned on the left.
			int cellNum = excel.getCellNumber();
			for(String cell : cells){
				hc = this.createCell(row, cellNum);
				hc.setCellValue(cell);
				cellNum = cellNum + 1;
			}
		}
	}
	
	private void createBody(HSSFSheet sheet ,Excel excel, CellStyle cellStyle){
		List<List<String>> rows = excel.getBodys().get(this.getSheetName(sheet));
		int rowNum = excel.getRowNumber();
		HSSFRow row;
		HSSFCell hc;
		for(List<String> cells : rows){
			rowNum = rowNum + 1;
			row = this.createRow(sheet, rowNum);
			int cellNum = excel.getCellNumber();
			for(String cell : cells){
				hc = this.createCell(row, cellNum, cellStyle);
				// A string that the number check accepts, such as "12.5", is stored as the numeric
				// value 12.5 so it can be summed and sorted as a number. Any other string stays
				// text.
				if(Util.getNumberUtil().isNumber(cell)){
					hc.setCellValue(Double.parseDouble(cell));
				} else {
					hc.setCellValue(cell);
				}
				cellNum = cellNum + 1;
			}
		}
	}
}

/*
 * Produces .xls output from an Excel bean, with SimpleExcel supplied to AbstractExcel as the
 * decorator. Each createExcel variant gets a workbook from create(excel). It then writes a head
 * row at row 0 and the body rows for each name in getSheetNames, and finally either saves to
 * filePath and fileName or streams to an HttpServletResponse. The Style variants build one cell
 * style and share it across every head and body cell on all sheets. The plain variants leave cells
 * unstyled and write body values as text.
 */
package com.belvenix.xspring.util.poi.simple;

import com.belvenix.xspring.util.poi.AbstractExcel;
import com.belvenix.xspring.util.poi.common.Excel;
import com.belvenix.xspring.util.poi.common.Style;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;

/**
 * excel 基础使用模块
 *
 */
public class SimpleExcelUtil extends AbstractExcel<SimpleExcel> {
	
	@Override
	public SimpleExcel getDecoratorExcel() {
		// SimpleExcel holds no fields, so a new instance per call carries nothing over between
		// calls.
		return new SimpleExcel();
	}

	/**
	 * Writes the head at row 0 from the body's start column and then the body for every listed
	 * sheet, and saves to filePath; sheets must already exist in the workbook returned by create.
	 */
	@Override
	public void createExcel(Excel excel) {
		String filePath = excel.getFilePath();
		// The name already includes the ".xls" suffix, which getFileName adds when it is missing.
		String fileName = excel.getFileName();
		List<String> sheetnames = excel.getSheetNames();
		HSSFWorkbook wb = this.create(excel);
		for(String sheetname : sheetnames){
			this.createHead(wb, sheetname, 0, excel.getCellNumber(), excel.getHead().getContext());
			this.createBody(wb, sheetname, excel);
		}
		// Write failures reach the caller as an UncheckedIOException.
		try {
			this.write(wb, filePath, fileName);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	public void createExcel(Excel excel, Style style) {
		CellStyle cellStyle = null;
		String filePath = excel.getFilePath();
		String fileName = excel.getFileName();
		List<String> sheetnames = excel.getSheetNames();
		HSSFWorkbook wb = this.create(excel);
		// Font values pass through Font's getters, which replace zeros with defaults. An unset
		// size therefore gives a 1-point font, and an unset weight or colour gives normal.
		if(null != style.getFont()){
			cellStyle = this.createCellStyle(wb, style.getHalign(), this.createFont(wb, style.getFont().getCharset(), style.getFont().getBoldweight(), 
					style.getFont().getColor(), style.getFont().getSize()));
		} else {
			// Without a font, the style sets only alignment, which Style reports as left when
			// unset.
			cellStyle = this.createCellStyle(wb, style.getHalign());
		}
		for(String sheetname : sheetnames){
			// The head always goes to row 0, whatever rowNumber is. Body rows start at rowNumber +
			// 1, so the head and body never share a row.
			this.createHead(wb, sheetname, 0, excel.getCellNumber(), cellStyle, excel.getHead().getContext());
			// This styled body path converts numeric strings to number cells.
			this.createBody(wb, sheetname, excel, cellStyle);
		}
		try {
			this.write(wb, filePath, fileName);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	public void createExcel(Excel excel, Style style, HttpServletResponse response) {
		CellStyle cellStyle = null;
		String filePath = excel.getFilePath();
		String fileName = excel.getFileName();
		List<String> sheetnames = excel.getSheetNames();
		HSSFWorkbook wb = this.create(excel);
		// Builds the cell style the same way as the file-writing Style variant, but the result
		// goes to the response.
		if(null != style.getFont()){
			cellStyle = this.createCellStyle(wb, style.getHalign(), this.createFont(wb, style.getFont().getCharset(), style.getFont().getBoldweight(), 
					style.getFont().getColor(), style.getFont().getSize()));
		} else {
			cellStyle = this.createCellStyle(wb, style.getHalign());
		}
		for(String sheetname : sheetnames){
			this.createHead(wb, sheetname, 0, excel.getCellNumber(), cellStyle, excel.getHead().getContext());
			this.createBody(wb, sheetname, excel, cellStyle);
		}
		try {
			// Streams the workbook to the HTTP response using GBK instead of writing a file.
			this.write(response, wb, filePath, fileName, "GBK", false);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * An unstyled variant whose body cells are all text, streamed to the response like the Style
	 * version.
	 */
	public void createExcel(Excel excel, HttpServletResponse response) {
		String filePath = excel.getFilePath();
		String fileName = excel.getFileName();
		List<String> sheetnames = excel.getSheetNames();
		HSSFWorkbook wb = this.create(excel);
		for(String sheetname : sheetnames){
			this.createHead(wb, sheetname, 0, excel.getCellNumber(), excel.getHead().getContext());
			this.createBody(wb, sheetname, excel);
		}
		try {
			this.write(response, wb, filePath, fileName, "GBK", false);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}

/*
 * Runs the ExcelTest example and reads back the workbook it writes to check the sheet, its header
 * and its body.
 */
package com.belvenix.excel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

public class ExcelExampleTest {

	@Test
	public void writesCardSheetToWorkingFolder() throws Exception {
		ExcelTest.main(new String[0]);
		// filePath "E:" has no trailing separator, so the file is "E:\卡号.xls" in the working folder
		HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream("E:\\卡号.xls"));
		HSSFSheet sheet = wb.getSheet("cardAndNum");
		assertEquals("卡号", sheet.getRow(0).getCell(0).getStringCellValue());
		assertEquals("密码", sheet.getRow(0).getCell(1).getStringCellValue());
		// Rows are 0-based, so a last index of 1000 means the header plus 1000 body rows.
		assertEquals(1000, sheet.getLastRowNum());
		double card = sheet.getRow(1000).getCell(0).getNumericCellValue();
		double num = sheet.getRow(1).getCell(1).getNumericCellValue();
		// Numeric cells: card numbers lie in [1e7, 1e8) and the second column in [1e5, 1e6).
		assertTrue(card >= 1e7 && card < 1e8);
		assertTrue(num >= 1e5 && num < 1e6);
		wb.close();
	}
}

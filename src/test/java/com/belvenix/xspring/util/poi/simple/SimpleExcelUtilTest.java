/*
 * Writes small workbooks through SimpleExcelUtil to files and to responses and reads them back,
 * checking header placement, whether numeric text becomes number cells, and the download headers.
 */
package com.belvenix.xspring.util.poi.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvenix.xspring.util.poi.common.Excel;
import com.belvenix.xspring.util.poi.common.Head;
import com.belvenix.xspring.util.poi.common.Style;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellType;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.mock.web.MockHttpServletResponse;

public class SimpleExcelUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * One sheet s with header a, b and a single body row 12.5, abc; the path ends in a slash so
	 * the file becomes name.xls inside the temp folder.
	 */
	private Excel excel(String name) {
		Excel excel = new Excel();
		excel.setSheetNames(Collections.singletonList("s"));
		excel.setFilePath(tmp.getRoot().getPath() + "/");
		excel.setFileName(name);
		Head head = new Head();
		head.setContext(Arrays.asList("a", "b"));
		excel.setHead(head);
		List<List<String>> rows = Collections.singletonList(Arrays.asList("12.5", "abc"));
		excel.setBodys(Collections.singletonMap("s", rows));
		return excel;
	}

	/**
	 * Asserts the header sits in row 0 and returns row 1, the first body row.
	 */
	private HSSFRow body(HSSFWorkbook wb) {
		assertEquals("a", wb.getSheet("s").getRow(0).getCell(0).getStringCellValue());
		assertEquals("b", wb.getSheet("s").getRow(0).getCell(1).getStringCellValue());
		return wb.getSheet("s").getRow(1);
	}

	@Test
	public void styledFormWritesNumbersAndPlainFormText() throws Exception {
		// With a Style the numeric text 12.5 is stored as a number cell.
		new SimpleExcelUtil().createExcel(excel("styled"), new Style());
		HSSFRow row = body(new HSSFWorkbook(new FileInputStream(tmp.getRoot() + "/styled.xls")));
		assertEquals(12.5, row.getCell(0).getNumericCellValue(), 0);
		assertEquals("abc", row.getCell(1).getStringCellValue());

		// Without a Style the same text stays a string cell.
		new SimpleExcelUtil().createExcel(excel("plain"));
		row = body(new HSSFWorkbook(new FileInputStream(tmp.getRoot() + "/plain.xls")));
		assertEquals(CellType.STRING, row.getCell(0).getCellTypeEnum());
		assertEquals("12.5", row.getCell(0).getStringCellValue());
	}

	@Test
	public void headStartsAtTheBodysColumn() throws Exception {
		Excel excel = excel("shifted");
		// Column offset 2: both the header and the body start in column 2.
		excel.setCellNumber(2);
		new SimpleExcelUtil().createExcel(excel);
		HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(tmp.getRoot() + "/shifted.xls"));
		assertEquals("a", wb.getSheet("s").getRow(0).getCell(2).getStringCellValue());
		assertEquals("12.5", wb.getSheet("s").getRow(1).getCell(2).getStringCellValue());
	}

	@Test
	public void bothDownloadFormsSendAWorkbook() throws Exception {
		MockHttpServletResponse styled = new MockHttpServletResponse();
		// Each download form writes the workbook into the response with the Excel content type and
		// an attachment header naming the file.
		new SimpleExcelUtil().createExcel(excel("d1"), new Style(), styled);
		MockHttpServletResponse plain = new MockHttpServletResponse();
		new SimpleExcelUtil().createExcel(excel("d2"), plain);
		for (MockHttpServletResponse r : new MockHttpServletResponse[] { styled, plain }) {
			assertEquals("application/vnd.ms-excel", r.getContentType());
			assertTrue(r.getHeader("Content-Disposition").startsWith("attachment; filename=d"));
			body(new HSSFWorkbook(new ByteArrayInputStream(r.getContentAsByteArray())));
		}
		// The styled download also stores 12.5 as a number.
		assertEquals(12.5, body(new HSSFWorkbook(new ByteArrayInputStream(
				styled.getContentAsByteArray()))).getCell(0).getNumericCellValue(), 0);
	}
}

/*
 * Builds a one-sheet workbook model in memory and passes it to SimpleExcelUtil.createExcel along
 * with a style that centres cells and uses a dark red, size 10 font. The sheet name, the folder E:
 * and the file name are set on the Excel first, followed by a two-column header. Then 1000 rows
 * are generated, each holding a random 8-digit card number and a 6-digit password, and put in a
 * map keyed by the same sheet name.
 */
package com.belvenix.excel;

import com.belvenix.xspring.util.poi.common.Excel;
import com.belvenix.xspring.util.poi.common.Font;
import com.belvenix.xspring.util.poi.common.Head;
import com.belvenix.xspring.util.poi.common.Style;
import com.belvenix.xspring.util.poi.simple.SimpleExcelUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.IndexedColors;

public class ExcelTest {

	public static void main(String[] args) {
		
		SimpleExcelUtil excelUtil = new SimpleExcelUtil();
		 
		Excel excel = new Excel();
		
		List<String> sheetNames = new ArrayList<String>();
		sheetNames.add("cardAndNum");
		excel.setSheetNames(sheetNames);
		excel.setFilePath("E:");
		excel.setFileName("卡号");
		
		List<String> context = new ArrayList<String>();
		context.add("卡号");
		context.add("密码");
		Head head = new Head();
		head.setContext(context);
		excel.setHead(head);
		
		List<String> cell = null;
		List<List<String>> bodys1 = new ArrayList<List<String>>();
		Random random = new Random();
		// 首位不为0
		char[] ch = "123456789".toCharArray();
		// ch has 9 entries, so nextInt(9) yields 0 to 8 and picks '1' to '9', which keeps the
		// first digit non-zero. Later digits draw from all ten entries of ch1.
		char[] ch1 = "0123456789".toCharArray();
		char[] nums = new char[6];
		char[] cards = new char[8];
		for(int i=0;i<1000;i++){
			cell = new ArrayList<String>();
			for (int a = 0; a < 8; a++) {
				if (a == 0) {
					cards[a] = ch[random.nextInt(ch.length)];
				} else {
					cards[a] = ch1[random.nextInt(ch1.length)];
				}
			}
			// new String copies the array, so refilling cards for the next row leaves the strings
			// already added unchanged.
			cell.add(new String(cards));
			
			
			for (int b = 0; b < 6; b++) {
				if (b == 0) {
					nums[b] = ch[random.nextInt(ch.length)];
				} else {
					nums[b] = ch1[random.nextInt(ch1.length)];
				}
			}
			cell.add(new String(nums));
			bodys1.add(cell);
		}
		
		Map<String, List<List<String>>> bodys = new HashMap<String, List<List<String>>>();
		// The key must equal the sheet name given in sheetNames so that these rows belong to that
		// sheet.
		bodys.put("cardAndNum", bodys1);
		excel.setBodys(bodys);
		
		Style style = new Style();
		style.setHalign(CellStyle.ALIGN_CENTER);
		Font font = new Font();
		font.setColor(IndexedColors.DARK_RED.getIndex());
		font.setSize((short) 10);
		style.setFont(font);
		
		excelUtil.createExcel(excel, style);
		
	}

}

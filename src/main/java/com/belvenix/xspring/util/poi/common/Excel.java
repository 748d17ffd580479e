/*
 * Carries the settings and content for one .xls workbook: the save location and file name, the
 * sheets to create, the start row and column, colour, alignment, border and font choices, a head,
 * and the body rows of each sheet. Several getters replace unset fields with defaults, so callers
 * read normalised values rather than raw zeros or nulls. The body map is keyed by sheet name, and
 * each value holds that sheet's rows as lists of cell strings in column order.
 */
package com.belvenix.xspring.util.poi.common;

import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.IndexedColors;

/**
 *通用的参数bean
 */
public class Excel {

	//excel后缀名
	private static final String POST_SUFFIX = ".xls";
	
	//生成excel的workbook参数
  	private String filePath;         //excel存放文件路径
	private String fileName;		 //excel文件名
	/**
	 * Each name here is also looked up as a key of bodys when body rows are written, so every
	 * listed sheet needs an entry there.
	 */
	private List<String> sheetNames; //excel 的sheet集合
	
	//excel行列起始点
	private int rowNumber;               //开始行号（注意是从0开始）
	/**
	 * Zero-based start column used by the head row and by every body row; body rows begin one
	 * below rowNumber.
	 */
	private int cellNumber;               //开始列号（注意是从0开始）
	
	//excel 自定义参数
	private short backgroundColor;      //设置excel背景颜色色
	/**
	 * Both colour getters return white when the field is left at 0, so 0 can never be passed
	 * through as a colour.
	 */
	private short foregroundColor;      //前景色
	private short halign;               //水平对齐方式
	private Boolean isBorderCellStyle;         //设置excel单元格设置的样式是否为边框形式
	private Font font;      //字体设置
	
	private Head head;   //excel的head内容
	private Map<String,List<List<String>>> bodys;     //excel的body的内容(包含每个单元格的内容)

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getFileName() {
		// A null name is stored back as empty before the suffix check, so this getter changes the
		// field. For example, "report" yields "report.xls", and any name that already contains
		// ".xls", such as "a.xls.bak", is returned unchanged.
		fileName = ((null == fileName) ? "" : fileName);
		StringBuffer sb = new StringBuffer(fileName);
		if(fileName.contains(POST_SUFFIX)){
			return sb.toString();
		}
		return sb.append(POST_SUFFIX).toString();
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public List<String> getSheetNames() {
		return sheetNames;
	}

	public void setSheetNames(List<String> sheetNames) {
		this.sheetNames = sheetNames;
	}

	public int getRowNumber() {
		return rowNumber;
	}

	public void setRowNumber(int rowNumber) {
		this.rowNumber = rowNumber;
	}

	public int getCellNumber() {
		return cellNumber;
	}

	public void setCellNumber(int cellNumber) {
		this.cellNumber = cellNumber;
	}

	public short getBackgroundColor() {
		return (0 == backgroundColor) ? IndexedColors.WHITE.getIndex() : backgroundColor;
	}

	public void setBackgroundColor(short backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public short getForegroundColor() {
		return (0 == foregroundColor) ? IndexedColors.WHITE.getIndex() : foregroundColor;
	}

	public void setForegroundColor(short foregroundColor) {
		this.foregroundColor = foregroundColor;
	}

	public short getHalign() {
		return halign;
	}

	public void setHalign(short halign) {
		this.halign = halign;
	}

	public Boolean isBorderCellStyle() {
		// A flag that was never set reads as false.
		return (null == isBorderCellStyle) ? false : isBorderCellStyle;
	}

	public void setIsBorderCellStyle(Boolean isBorderCellStyle) {
		this.isBorderCellStyle = isBorderCellStyle;
	}

	public Font getFont() {
		return font;
	}

	public void setFont(Font font) {
		this.font = font;
	}

	public Head getHead() {
		return head;
	}

	public void setHead(Head head) {
		this.head = head;
	}

	public Map<String, List<List<String>>> getBodys() {
		return bodys;
	}

	public void setBodys(Map<String, List<List<String>>> bodys) {
		this.bodys = bodys;
	}
	
}

package com.belvenix.xspring.util.poi.common;

import org.apache.poi.hssf.usermodel.HSSFFont;

/**
 * Font settings for a cell style; a getter returns its fallback whenever the field is still 0.
 */
public class Font {

	private short boldweight;     //字体的加粗度
	private short color;          //字体颜色
	private short size;           //字体大小
	private byte charset;         //字体的字符集

	public short getBoldweight() {
		// An unset weight reads as normal.
		return (0 == boldweight) ? HSSFFont.BOLDWEIGHT_NORMAL : boldweight;
	}

	public void setBoldweight(short boldweight) {
		this.boldweight = boldweight;
	}

	public short getColor() {
		// An unset colour reads as the normal font colour.
		return (0 == color) ? HSSFFont.COLOR_NORMAL : color;
	}

	public void setColor(short color) {
		this.color = color;
	}

	public short getSize() {
		// An unset size reads as 1, so the font height is never 0 points.
		return (0 == size) ? 1 : size;
	}

	public void setSize(short size) {
		this.size = size;
	}

	/**
	 * Charset has no fallback; 0 is passed on as given.
	 */
	public byte getCharset() {
		return charset;
	}

	public void setCharset(byte charset) {
		this.charset = charset;
	}
	
}

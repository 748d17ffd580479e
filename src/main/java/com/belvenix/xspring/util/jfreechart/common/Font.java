/*
 * Holds a font name, an int style code and a size for chart text, with plain getters and setters.
 */
package com.belvenix.xspring.util.jfreechart.common;

/**
 * 图形的字体属性
 */
public class Font {

	private String fontName;   //字体名称
	/**
	 * Stays 0 when unset; the tests never set it.
	 */
	private int style;         //字体样式
	private int size;          //字体大小

	public String getFontName() {
		return fontName;
	}

	public void setFontName(String fontName) {
		this.fontName = fontName;
	}

	public int getStyle() {
		return style;
	}

	public void setStyle(int style) {
		this.style = style;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

}

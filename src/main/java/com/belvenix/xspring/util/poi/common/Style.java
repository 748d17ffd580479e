package com.belvenix.xspring.util.poi.common;

import org.apache.poi.ss.usermodel.CellStyle;

public class Style {

	private short halign;      //单元格水平对齐方式

	private Font font;
	
	public short getHalign() {
		// An unset alignment reads as left, so 0 is never handed to a cell style.
		return (0 == halign) ? CellStyle.ALIGN_LEFT : halign;
	}

	public void setHalign(short halign) {
		this.halign = halign;
	}

	public Font getFont() {
		return font;
	}

	public void setFont(Font font) {
		this.font = font;
	}
	
}

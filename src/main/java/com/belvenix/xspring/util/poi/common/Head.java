/*
 * Holds the header row texts of an Excel sheet, one string per column in order.
 */
package com.belvenix.xspring.util.poi.common;

import java.util.List;

/**
 * excel的head内容
 */
public class Head {

	private List<String> context;   //表头各单元格的内容

	public List<String> getContext() {
		return context;
	}

	public void setContext(List<String> context) {
		this.context = context;
	}

}

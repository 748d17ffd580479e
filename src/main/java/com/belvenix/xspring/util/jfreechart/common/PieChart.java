/*
 * Holds the options for one pie chart: title, a JFreeChart PieDataset and flags for tooltip and
 * URL generators, both false unless set.
 */
package com.belvenix.xspring.util.jfreechart.common;

import org.jfree.data.general.PieDataset;

/**
 * 饼图属性
 */
public class PieChart {

	private String title;         //图表标题
	/**
	 * Key-value pairs; the tests give two keys the values 25 and 75.
	 */
	private PieDataset dataset;   //数据集
	private boolean tooltips;     //是否配置提示生成器
	private boolean urls;         //是否生成URL生成器

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public PieDataset getDataset() {
		return dataset;
	}

	public void setDataset(PieDataset dataset) {
		this.dataset = dataset;
	}

	public boolean getTooltips() {
		return tooltips;
	}

	public void setTooltips(boolean tooltips) {
		this.tooltips = tooltips;
	}

	public boolean getUrls() {
		return urls;
	}

	public void setUrls(boolean urls) {
		this.urls = urls;
	}

}

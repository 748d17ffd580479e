/*
 * Holds the options for one bar chart: title, axis labels, a JFreeChart CategoryDataset, plot
 * orientation and two flags for tooltip and URL generators. Fields have plain getters and setters
 * with no checks, and the boolean getters use get rather than is.
 */
package com.belvenix.xspring.util.jfreechart.common;

import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.CategoryDataset;

/**
 * 柱状图属性
 */
public class BarChart {

	private String title;                      //图表标题
	private String categoryAxisLabel;          //类别轴的名称
	private String valueAxisLabel;             //数值轴的名称
	/**
	 * Values are keyed by row and column; the tests add one row with two month columns.
	 */
	private CategoryDataset dataset;           //数据集
	/**
	 * Null until set; the tests set VERTICAL.
	 */
	private PlotOrientation plotOrientation;   //水平或垂直
	/**
	 * This flag and urls are false when never set.
	 */
	private boolean tooltips;                  //是否配置提示生成器
	private boolean urls;                      //是否生成URL生成器

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCategoryAxisLabel() {
		return categoryAxisLabel;
	}

	public void setCategoryAxisLabel(String categoryAxisLabel) {
		this.categoryAxisLabel = categoryAxisLabel;
	}

	public String getValueAxisLabel() {
		return valueAxisLabel;
	}

	public void setValueAxisLabel(String valueAxisLabel) {
		this.valueAxisLabel = valueAxisLabel;
	}

	public CategoryDataset getDataset() {
		return dataset;
	}

	public void setDataset(CategoryDataset dataset) {
		this.dataset = dataset;
	}

	public PlotOrientation getPlotOrientation() {
		return plotOrientation;
	}

	public void setPlotOrientation(PlotOrientation plotOrientation) {
		this.plotOrientation = plotOrientation;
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

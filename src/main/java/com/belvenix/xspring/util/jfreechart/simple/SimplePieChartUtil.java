/*
 * Builds a 3D pie chart from PieChart, Font and Chart settings and writes it as JPEG to a file or
 * an HTTP response. The private create makes the chart, sets the section label pattern through
 * setBarRenderer3D, then puts one font on the title, legend, labels and no-data message. The 3D
 * flag in Chart is not read here, and IOExceptions are logged instead of rethrown.
 */
package com.belvenix.xspring.util.jfreechart.simple;

import com.belvenix.common.lang.StringUtil;
import com.belvenix.xspring.util.jfreechart.common.Chart;
import com.belvenix.xspring.util.jfreechart.common.Font;
import com.belvenix.xspring.util.jfreechart.common.PieChart;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PiePlot;

/**
 * 标准饼状图
 * @Title: SimplePieChartUtil.java 
 */
public class SimplePieChartUtil extends SimplePieChart{
	
	private JFreeChart create(PieChart pieChart,Font font,Chart common){
		JFreeChart chart = createPieChart(pieChart.getTitle(), pieChart.getDataset(), pieChart.getTooltips(), pieChart.getUrls());
		java.awt.Font f = createFont(font.getFontName(),font.getStyle(),font.getSize());
		// The cast holds because createPieChart builds a 3D pie whose plot is a PiePlot.
		setBarRenderer3D((PiePlot)chart.getPlot(),f);
		setFont(chart,f);
		
		return chart;
	}
	
	/**
	 * 生成图片
	 * @param pieChart 饼图属性
	 * @param font 字体属性
	 * @param common 公共属性
	 * @param path 存放路径
	 */
	public void create(PieChart pieChart,Font font,Chart common,String path){
		try {
			// writeChart may add or replace the suffix, so "sales" is saved as "sales.jpg".
			writeChart(path, common.getQuality(), create(pieChart, font, common), common.getWidth(), common.getHeight());
		} catch (IOException e) {
			log.error(new StringBuilder("生成饼状图形失败：").append(e.getMessage()).toString());
		}
	}
	
	/**
	 * 生成图片
	 * @param pieChart 饼图属性
	 * @param font 字体属性
	 * @param common 公共属性
	 * @param response HttpServletResponse
	 */
	public void create(PieChart pieChart,Font font,Chart common,HttpServletResponse response,String imageSuffix){
		try {
			// With an empty suffix the content type becomes image/jpg; the bytes written are JPEG
			// in every case.
			if (StringUtil.isEmpty(imageSuffix)) {
				imageSuffix = POST_JPG;
			}
			response.setContentType(new StringBuilder("image/").append(imageSuffix).toString());
			writeChart(response.getOutputStream(), common.getQuality(), create(pieChart, font, common), common.getWidth(), common.getHeight());
		} catch (IOException e) {
			log.error(new StringBuilder("生成饼状图形失败：").append(e.getMessage()).toString());
		}
	}
}

/*
 * Builds a bar chart from BarChart, Font and Chart settings and writes it as JPEG either to a file
 * or to an HTTP response. The private create always adds a legend, picks a 2D or 3D renderer from
 * the Chart settings, then applies one font to the title, legend and both axes. The public
 * overloads hand the built chart to writeChart and log any IOException rather than rethrowing it.
 */
package com.belvenix.xspring.util.jfreechart.simple;

import com.belvenix.common.lang.StringUtil;
import com.belvenix.xspring.util.jfreechart.common.BarChart;
import com.belvenix.xspring.util.jfreechart.common.Chart;
import com.belvenix.xspring.util.jfreechart.common.Font;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import org.jfree.chart.JFreeChart;

/**
 * 标准柱状图
 * @Title: SimpleBarChartUtil.java 
 */
public class SimpleBarChartUtil extends SimpleBarChart{
	
	private JFreeChart create(BarChart barChart,Font font,Chart common){
		JFreeChart chart = createBarChart(barChart.getTitle(),barChart.getCategoryAxisLabel(),barChart.getValueAxisLabel(),barChart.getDataset(),barChart.getPlotOrientation(),barChart.getTooltips(),barChart.getUrls());
		java.awt.Font f = createFont(font.getFontName(),font.getStyle(),font.getSize());
		// The renderer also receives the font, because setFont below styles only the title, legend
		// and axes, not the value labels drawn on the bars.
		if (common.isNeed3D()) {
			setBarRenderer3D(chart.getCategoryPlot(),f);
		} else {
			setBarRenderer2D(chart.getCategoryPlot(),f);
		}
		setFont(chart,f);
		
		return chart;
	}
	
	/**
	 * 生成图片
	 * @param barChart 柱状图属性
	 * @param font 字体属性
	 * @param common 公共属性
	 * @param path 存放路径
	 */
	public void create(BarChart barChart,Font font,Chart common,String path){
		try {
			// writeChart may rewrite the path: "report" becomes "report.jpg", and quality goes to
			// the JPEG encoder, which expects 0.0 to 1.0.
			writeChart(path, common.getQuality(), create(barChart, font, common), common.getWidth(), common.getHeight());
		} catch (IOException e) {
			log.error(new StringBuilder("生成柱状图形失败：").append(e.getMessage()).toString());
		}
	}
	
	/**
	 * 生成图片
	 * @param barChart 柱状图属性
	 * @param font 字体属性
	 * @param common 公共属性
	 * @param response HttpServletResponse
	 */
	public void create(BarChart barChart,Font font,Chart common,HttpServletResponse response,String imageSuffix){
		try {
			// With an empty suffix the content type becomes image/jpg; the bytes written are JPEG
			// whatever suffix is given.
			if (StringUtil.isEmpty(imageSuffix)) {
				imageSuffix = POST_JPG;
			}
			response.setContentType(new StringBuilder("image/").append(imageSuffix).toString());
			writeChart(response.getOutputStream(), common.getQuality(), create(barChart, font, common), common.getWidth(), common.getHeight());
		} catch (IOException e) {
			log.error(new StringBuilder("生成柱状图形失败：").append(e.getMessage()).toString());
		}
	}
}

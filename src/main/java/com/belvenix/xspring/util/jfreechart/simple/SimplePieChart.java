/*
 * Base for pie charts: builds a 3D pie chart with a legend through ChartFactory and restyles its
 * fonts and section labels. Subclasses create the chart with createPieChart, then pass its plot to
 * setBarRenderer3D and the chart to setFont, as SimplePieChartUtil does.
 */
package com.belvenix.xspring.util.jfreechart.simple;

import com.belvenix.xspring.util.jfreechart.AbstractChart;

import java.awt.Font;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.labels.StandardPieSectionLabelGenerator;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.renderer.category.BarRenderer3D;
import org.jfree.data.general.PieDataset;
import org.jfree.ui.TextAnchor;

public class SimplePieChart extends AbstractChart{
	
	/**
	 * 创建一个图表
	 * @param title
	 * @param dataset
	 * @param tooltips
	 * @param urls
	 * @return
	 */
	protected JFreeChart createPieChart(String title,PieDataset dataset,boolean tooltips,boolean urls){
		// The legend is always requested, so setFont can call getLegend on any chart built here
		// without getting null.
		return ChartFactory.createPieChart3D(title, dataset, true, tooltips, urls);
	}
	
	/**
	 * 设置字体
	 * @param chart 图形
	 * @param font 字体
	 */
	protected void setFont(JFreeChart chart,Font font){
		chart.getTitle().setFont(font);
		chart.getLegend().setItemFont(font);
		
		// The cast holds for charts from createPieChart, whose plot is a PiePlot3D, a subclass of
		// PiePlot.
		PiePlot plot = (PiePlot)chart.getPlot();
		
		plot.setLabelFont(font);
        // This font is used for the message the plot draws instead of sections when the dataset is
        // empty or null.
        plot.setNoDataMessageFont(font);
	}
	
	/**
	 * 设置3D显示
	 * @param plot 绘画类
	 * @param font 字体
	 */
	protected void setBarRenderer3D(PiePlot plot,Font font){
		BarRenderer renderer = new BarRenderer3D();
		setBarRenderer(plot,font,renderer);
	}
	
	/**
	 * 显示数值
	 * @param plot
	 * @param font
	 * @param renderer
	 */
	private void setBarRenderer(PiePlot plot,Font font,BarRenderer renderer){
		// The label settings here go to the renderer object; the only change made to the pie plot
		// itself is the label generator set at the end.
		renderer.setIncludeBaseInRange(true);
		//显示每个柱的数值
        renderer.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator());    
        //默认的数字显示在柱子中，通过如下两句可调整数字的显示 
        //渲染上显示数值
        renderer.setBaseItemLabelsVisible(true);
        renderer.setBaseItemLabelFont(font);    
        renderer.setBasePositiveItemLabelPosition(new ItemLabelPosition(ItemLabelAnchor.OUTSIDE12,TextAnchor.BASELINE_CENTER));
        
        // In this pattern {1} is the section's value, so a section with value 25 is labelled
        // "25%"; it is not a computed share of the total.
        plot.setLabelGenerator(new StandardPieSectionLabelGenerator("{1}%"));
	}
}

package com.belvenix.xspring.util.jfreechart.simple;

import com.belvenix.xspring.util.jfreechart.AbstractChart;

import java.awt.Font;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.renderer.category.BarRenderer3D;
import org.jfree.data.category.CategoryDataset;
import org.jfree.ui.TextAnchor;

/**
 * Bar chart helpers; setFont expects a chart that has a legend and a category plot.
 */
public class SimpleBarChart extends AbstractChart {
	
	/**
	 * 创建一个标准的 <em>bar 图表,从一个CategoryDataset(类别数据集)</em>
	 * 
	 * @param title   图表标题 (应用程序必须保持有意义的、唯一性)
	 * @param categoryAxisLabel 类别轴的名称(可以为null)
	 * @param valueAxisLabel    数值轴的名称(可以为null)
	 * @param dataset           数据集的标准使用 (不能为null).
	 * @param orientation       是否水平或垂直 (不能为null).
	 * 
	 * @param legend   是否包括图例
	 * @param tooltips 配置提示生成器?
	 * @param urls 是否生产一个URL生成器?
	 * 
	 * @return A bar chart.
	 */
	protected JFreeChart createBarChart(String title,String categoryAxisLabel,String valueAxisLabel,CategoryDataset dataset
			,PlotOrientation orientation,boolean legend,boolean tooltips,boolean urls){
		return ChartFactory.createBarChart(title, categoryAxisLabel, valueAxisLabel, dataset, orientation, legend, tooltips, urls);
	}

	/**
	 * 创建一个标准的 <em>bar 图表,从一个CategoryDataset(类别数据集)</em>,包括图例
	 * 
	 * @param title   图表标题 (应用程序必须保持有意义的、唯一性)
	 * @param categoryAxisLabel 类别轴的名称(可以为null)
	 * @param valueAxisLabel    数值轴的名称(可以为null)
	 * @param dataset           数据集的标准使用 (不能为null).
	 * @param orientation       是否水平或垂直 (不能为null).
	 * 
	 * @param tooltips 配置提示生成器?
	 * @param urls 是否生产一个URL生成器?
	 * 
	 * @return A bar chart.
	 */
	protected JFreeChart createBarChart(String title,String categoryAxisLabel,String valueAxisLabel,CategoryDataset dataset
			,PlotOrientation orientation,boolean tooltips,boolean urls){
		// Same as the overload above, but the legend is always on, which setFont needs to avoid a
		// null legend.
		return ChartFactory.createBarChart(title, categoryAxisLabel, valueAxisLabel, dataset, orientation, true, tooltips, urls);
	}
	
	/**
	 * 设置字体
	 * @param chart 图形
	 * @param font 字体
	 */
	protected void setFont(JFreeChart chart,Font font){
		// A chart made with legend false has no legend, and the next line would then throw a
		// NullPointerException.
		chart.getTitle().setFont(font);
		chart.getLegend().setItemFont(font);
		
		// 坐标轴轴标签
		chart.getCategoryPlot().getDomainAxis().setLabelFont(font);// 横坐标轴标题
		chart.getCategoryPlot().getDomainAxis().setTickLabelFont(font);// 横坐标轴标签
		chart.getCategoryPlot().getRangeAxis().setLabelFont(font);// 纵坐标轴标题
		chart.getCategoryPlot().getRangeAxis().setTickLabelFont(font);// 纵坐标轴标签
	}
	
	/**
	 * 设置2D显示
	 * @param plot 绘画类
	 * @param font 字体
	 */
	protected void setBarRenderer2D(CategoryPlot plot,Font font){
		// A new renderer replaces the plot's default, so anything set on the old one is lost.
		BarRenderer renderer = new BarRenderer();
		setBarRenderer(plot,font,renderer);
	}
	
	/**
	 * 设置3D显示
	 * @param plot 绘画类
	 * @param font 字体
	 */
	protected void setBarRenderer3D(CategoryPlot plot,Font font){
		BarRenderer renderer = new BarRenderer3D();
		setBarRenderer(plot,font,renderer);
	}
	
	/**
	 * 显示数值
	 * @param plot
	 * @param font
	 * @param renderer
	 */
	private void setBarRenderer(CategoryPlot plot,Font font,BarRenderer renderer){
		// This keeps the zero base inside the value axis range, so bars are always drawn from
		// zero.
		renderer.setIncludeBaseInRange(true);
		
		//显示每个柱的数值
        renderer.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator());    
        //默认的数字显示在柱子中，通过如下两句可调整数字的显示 
        //渲染上显示数值
        renderer.setBaseItemLabelsVisible(true);
        renderer.setBaseItemLabelFont(font);    
        // The label sits above the top of a positive bar; negative bars keep the default position.
        renderer.setBasePositiveItemLabelPosition(new ItemLabelPosition(ItemLabelAnchor.OUTSIDE12,TextAnchor.BASELINE_CENTER));
        
        plot.setRenderer(renderer);
	}
	
}

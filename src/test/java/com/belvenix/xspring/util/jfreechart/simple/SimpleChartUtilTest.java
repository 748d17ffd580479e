/*
 * Renders bar and pie charts through the simple chart utilities to files and to HTTP responses,
 * then reads each image back to check its size and the response content type.
 */
package com.belvenix.xspring.util.jfreechart.simple;

import static org.junit.Assert.assertEquals;

import com.belvenix.xspring.util.jfreechart.common.BarChart;
import com.belvenix.xspring.util.jfreechart.common.Chart;
import com.belvenix.xspring.util.jfreechart.common.Font;
import com.belvenix.xspring.util.jfreechart.common.PieChart;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;

import javax.imageio.ImageIO;

import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.mock.web.MockHttpServletResponse;

public class SimpleChartUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Shared font; the initializer block below sets name and size, leaving style 0.
	 */
	private final Font font = new Font();

	{
		font.setFontName("SansSerif");
		font.setSize(12);
	}

	private Chart chart(boolean need3D) {
		Chart chart = new Chart();
		chart.setNeed3D(need3D);
		chart.setQuality(0.9f);
		chart.setWidth(320);
		chart.setHeight(200);
		return chart;
	}

	/**
	 * Checks only the pixel size; ImageIO.read decodes whatever format was written, and a null
	 * result fails here with an exception.
	 */
	private void assertJpeg(BufferedImage image) {
		assertEquals(320, image.getWidth());
		assertEquals(200, image.getHeight());
	}

	@Test
	public void barChartToFileInDottedFolderAndToResponse() throws Exception {
		DefaultCategoryDataset data = new DefaultCategoryDataset();
		data.addValue(3, "sales", "一月");
		data.addValue(5, "sales", "二月");
		BarChart bar = new BarChart();
		bar.setTitle("销售");
		bar.setDataset(data);
		bar.setPlotOrientation(PlotOrientation.VERTICAL);
		// A dot in the folder name checks that .jpg is still added to a path given without
		// extension, giving sales.jpg.
		File dir = tmp.newFolder("reports.2026");
		new SimpleBarChartUtil().create(bar, font, chart(false), dir.getPath() + "/sales");
		assertJpeg(ImageIO.read(new File(dir, "sales.jpg")));

		MockHttpServletResponse response = new MockHttpServletResponse();
		// With a null format the response is typed image/jpg.
		new SimpleBarChartUtil().create(bar, font, chart(true), response, null);
		assertEquals("image/jpg", response.getContentType());
		assertJpeg(ImageIO.read(new ByteArrayInputStream(response.getContentAsByteArray())));
	}

	@Test
	public void pieChartToFileAndToResponse() throws Exception {
		DefaultPieDataset data = new DefaultPieDataset();
		data.setValue("甲", 25);
		data.setValue("乙", 75);
		PieChart pie = new PieChart();
		pie.setTitle("份额");
		pie.setDataset(data);
		// A path that already ends in .png is written as is, with no .jpg added.
		new SimplePieChartUtil().create(pie, font, chart(false), tmp.getRoot().getPath() + "/pie.png");
		assertJpeg(ImageIO.read(new File(tmp.getRoot(), "pie.png")));

		MockHttpServletResponse response = new MockHttpServletResponse();
		// With format jpeg the content type becomes image/jpeg.
		new SimplePieChartUtil().create(pie, font, chart(false), response, "jpeg");
		assertEquals("image/jpeg", response.getContentType());
		assertJpeg(ImageIO.read(new ByteArrayInputStream(response.getContentAsByteArray())));
	}
}

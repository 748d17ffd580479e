package com.belvenix.xspring.util.jfreechart;

import com.belvenix.xspring.util.Util;

import java.awt.Font;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;

/**
 * Base for chart helpers; output is always JPEG whatever suffix the file name or content type
 * carries.
 */
public abstract class AbstractChart extends Util{

	protected static final String POST_PNG = "png";//post
	protected static final String POST_JPG = "jpg";//post
	protected static final String POST_BMP = "bmp";//post
	
	/**
	 * 生成图片
	 * @param out
	 * @param quality
	 * @param chart
	 * @param width
	 * @param height
	 * @throws IOException
	 */
	protected void writeChart(OutputStream out,float quality,JFreeChart chart,int width,int height) throws IOException{   
		// The caller's stream is closed only on success; if the write throws, it stays open.
		ChartUtilities.writeChartAsJPEG(out, quality, chart, width, height);	
		out.close();
	}
	
	/**
	 * 生成图片
	 * @param path
	 * @param quality
	 * @param chart
	 * @param width
	 * @param height
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	protected void writeChart(String path,float quality,JFreeChart chart,int width,int height) throws IOException{   
		// The path is normalised first, so the file written may have a different name than the one
		// passed in.
		OutputStream out = getOutputStream(getPath(path));
		try {
			ChartUtilities.writeChartAsJPEG(out, quality, chart, width, height);	
		} finally {
			out.close();
		}
	}

	protected Font createFont(String fontName,int fontStyle,int fontSize){
		return new Font(fontName,fontStyle,fontSize);
	}
	
	private OutputStream getOutputStream(String path) throws FileNotFoundException{
		return new FileOutputStream(path);
	}
	
	/**
	 * 补全图片文件的后缀
	 * @param path
	 * @return
	 */
	private String getPath(String path){
		StringBuffer sb = new StringBuffer();
		// The suffix is looked for in the file name only, after the last "/" or "\\".
		int name = Math.max(path.lastIndexOf(SINGLE_MARK), path.lastIndexOf(DOUBLE_MARK)) + 1;
		int split = path.indexOf(".", name);
		//{.}不在文件名第一位
		if (split > name) {
			if (getSuffixPosition(path) == IS_SUFFIX) {
				return sb.append(path).append(POST_JPG).toString();
			}
			
			// Everything after the first dot of the file name is taken, so "a.b.png" yields "b.png"
			// and is rewritten to "a.jpg".
			String splitPath = path.substring(split + 1, path.length());
			if (!splitPath.equals(POST_PNG) && !splitPath.equals(POST_JPG) && !splitPath.equals(POST_BMP)) {
				return sb.append(path.substring(0, split)).append(".").append(POST_JPG).toString();
			}else{
				return path;
			}
		} else {
			return sb.append(path).append(".").append(POST_JPG).toString();
		}
	}
	
}

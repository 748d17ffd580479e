/*
 * Holds the image settings the tests pass to both the bar and the pie chart makers: 3D flag,
 * quality and size.
 */
package com.belvenix.xspring.util.jfreechart.common;

/**
 * 图形的公共属性
 */
public class Chart {

	private boolean need3D;   //是否3D显示
	private float quality;    //图片质量(0到1)
	/**
	 * Width and height are the pixel size of the written image; the tests check that 320 by 200
	 * comes back.
	 */
	private int width;        //图片宽度
	private int height;       //图片高度

	public boolean isNeed3D() {
		return need3D;
	}

	public void setNeed3D(boolean need3D) {
		this.need3D = need3D;
	}

	public float getQuality() {
		return quality;
	}

	public void setQuality(float quality) {
		this.quality = quality;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

}

/*
 * Hands out one NumberUtil instance, created when the class loads and shared by every caller.
 */
package com.belvenix.common.lang;

/**
 * 工具类入口
 */
public class Util {

	private static final NumberUtil NUMBER_UTIL = new NumberUtil();

	/**
	 * 获得数字工具类
	 * @return
	 */
	public static NumberUtil getNumberUtil() {
		return NUMBER_UTIL;
	}
}

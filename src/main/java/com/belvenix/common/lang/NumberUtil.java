/*
 * Tells whether a string is an optional minus sign, ASCII digits and an optional dot with more
 * digits.
 */
package com.belvenix.common.lang;

import java.util.regex.Pattern;

/**
 * 数字工具类
 */
public class NumberUtil {

	/**
	 * 可选的负号,数字,可选的小数部分
	 */
	private static final Pattern NUMBER = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");

	/**
	 * 字符串是否为数字,如"40381726"、"12.5"、"-3"
	 * @param str
	 * @return null、""或非数字时返回false
	 */
	public boolean isNumber(String str) {
		// matches() needs the whole string to fit, so "1." and "1e5" fail.
		return str != null && NUMBER.matcher(str).matches();
	}
}

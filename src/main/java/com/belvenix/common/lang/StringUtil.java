package com.belvenix.common.lang;

/**
 * 字符串工具类
 */
public class StringUtil {

	/**
	 * 字符串是否为空
	 * @param str
	 * @return null或""时返回true
	 */
	public static boolean isEmpty(String str) {
		// Whitespace counts as content: " " has length 1 and is not empty.
		return str == null || str.length() == 0;
	}
}

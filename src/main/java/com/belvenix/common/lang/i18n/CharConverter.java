package com.belvenix.common.lang.i18n;

/**
 * 编码转化器
 * 
 */
public interface CharConverter {
	/**
	 * 转换一个字符
	 * 
	 * @param ch
	 *            原字符
	 * @return 转换后的字符
	 */
	char convert(char ch);

}

package com.belvenix.common.lang.i18n;

/**
 * 编码转化器服务提供接口
 * 
 */
public interface CharConverterProvider {
	/**
	 * 创建编码转化器
	 * 
	 * @return 编码转化器
	 */
	CharConverter createCharConverter();

}

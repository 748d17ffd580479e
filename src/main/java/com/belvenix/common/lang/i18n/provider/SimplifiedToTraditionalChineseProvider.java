/*
 * Supplies the code table name SimplifiedToTraditionalChinese by overriding the parent provider's
 * getCodeTableName hook.
 */
package com.belvenix.common.lang.i18n.provider;

/**
 * 简体转换到繁體轉換器服務提供类
 * 
 */
public class SimplifiedToTraditionalChineseProvider extends
		ChineseCharConverterProvider {

	/**
	 * 获得简体到繁体的编码表
	 */
	@Override
	protected String getCodeTableName() {
		return "SimplifiedToTraditionalChinese";
	}
}

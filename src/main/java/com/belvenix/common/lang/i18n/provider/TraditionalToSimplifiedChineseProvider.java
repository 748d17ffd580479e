/*
 * Supplies the code table name TraditionalToSimplifiedChinese by overriding the parent provider's
 * getCodeTableName hook.
 */
package com.belvenix.common.lang.i18n.provider;

/**
 * 繁體到简体轉換器服務提供类
 * 
 */
public class TraditionalToSimplifiedChineseProvider extends
		ChineseCharConverterProvider {

	/**
	 * 获得繁体到简体的编码表
	 */
	@Override
	protected String getCodeTableName() {
		return "TraditionalToSimplifiedChinese";
	}

}

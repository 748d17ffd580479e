/*
 * Turns a code table, named by a subclass, into a CharConverter that maps chars one by one and
 * returns unmapped chars unchanged. Tables sit in a static cache keyed by name, so each is read
 * from its UTF-8 resource once and then shared by every provider and converter.
 */
package com.belvenix.common.lang.i18n.provider;

import com.belvenix.common.lang.i18n.CharConverter;
import com.belvenix.common.lang.i18n.CharConverterProvider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * 中文简繁转换器服务提供基类,编码表为与本类同目录的UTF-8文本资源,每行一对:原字符和目标字符
 * 
 */
public abstract class ChineseCharConverterProvider implements
		CharConverterProvider {

	/**
	 * 已加载的编码表,按名称缓存
	 */
	private static final Map<String, Map<Character, Character>> TABLES = new HashMap<String, Map<Character, Character>>();

	/**
	 * 获得编码表的名称
	 */
	protected abstract String getCodeTableName();

	public CharConverter createCharConverter() {
		// The table is fetched once per converter, so a missing table throws here and never from
		// convert.
		final Map<Character, Character> table = getCodeTable(getCodeTableName());
		return new CharConverter() {
			public char convert(char ch) {
				// 编码表中没有的字符保持不变
				Character target = table.get(ch);
				return (target == null) ? ch : target;
			}
		};
	}

	/**
	 * Synchronized so concurrent first calls load a name only once; if loading throws, nothing is
	 * cached and the next call tries again.
	 */
	private static synchronized Map<Character, Character> getCodeTable(String name) {
		Map<Character, Character> table = TABLES.get(name);
		if (table == null) {
			table = loadCodeTable(name);
			TABLES.put(name, table);
		}
		return table;
	}

	private static Map<Character, Character> loadCodeTable(String name) {
		InputStream in = ChineseCharConverterProvider.class.getResourceAsStream(name + ".txt");
		if (in == null) {
			throw new RuntimeException("编码表不存在: " + name);
		}
		Map<Character, Character> table = new HashMap<Character, Character>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			try {
				String line;
				while ((line = reader.readLine()) != null) {
					// Lines under two chars are skipped; the first char maps to the last, so
					// anything between them is ignored, and a repeated source char keeps its last
					// line.
					if (line.length() >= 2) {
						table.put(line.charAt(0), line.charAt(line.length() - 1));
					}
				}
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			throw new RuntimeException("编码表读取失败: " + name, e);
		}
		return table;
	}
}

/*
 * Holds a Lucene query: keyword text, the fields to search and one BooleanClause.Occur per field,
 * paired by position; the tests pass one field, name, with SHOULD.
 */
package com.belvenix.xspring.util.search.common;

import org.apache.lucene.search.BooleanClause;

/**
 * 查询实体类
 */
public class Search {
	/**
	 * 查询关键字
	 */
	private String queryString;
	/**
	 * 查询字段
	 */
	private String[] fields;
	/**
	 * 各字段的查询条件,与fields按位置对应
	 */
	private BooleanClause.Occur[] occurs;

	public String getQueryString() {
		return queryString;
	}

	public void setQueryString(String queryString) {
		this.queryString = queryString;
	}

	public String[] getFields() {
		return fields;
	}

	public void setFields(String[] fields) {
		this.fields = fields;
	}

	public BooleanClause.Occur[] getOccurs() {
		return occurs;
	}

	public void setOccurs(BooleanClause.Occur[] occurs) {
		this.occurs = occurs;
	}
}

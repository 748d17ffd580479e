/*
 * Holds the settings for building a search index; its getters fill in defaults for unset values,
 * so callers can leave most fields null.
 */
package com.belvenix.xspring.util.search.common;

import com.belvenix.common.lang.StringUtil;
import com.belvenix.xspring.util.Util;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.lucene.document.Field;

/**
 * 
 * 索引实体类
 * 
 * 
 */
public class Index implements Serializable {
	private static final long serialVersionUID = -7242769061385813541L;
	/**
	 * 索引路径
	 */
	private String path;
	/**
	 * 标识索引是否已经存在
	 */
	private Boolean isIndex;
	/**
	 * 索引字段
	 */
	private Map<String, List<String>> fields;
	/**
	 * 索引切词
	 */
	private Field.Index index;
	/**
	 * 是否存储
	 */
	private Field.Store store;

	public String getPath() {
		// Only a non-empty path goes through Util.getFilePath; null or empty is returned as
		// stored.
		if(!StringUtil.isEmpty(path)){
			return Util.getFilePath(path);
		}
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public Boolean getIsIndex() {
		// Unset reads as true, so by default the writer is opened in create mode and the index is
		// rebuilt.
		if (isIndex == null) {
			return true;
		}
		return isIndex;
	}

	public void setIsIndex(Boolean isIndex) {
		this.isIndex = isIndex;
	}

	public Map<String, List<String>> getFields() {
		return fields;
	}

	public void setFields(Map<String, List<String>> fields) {
		this.fields = fields;
	}

	public Field.Index getIndex() {
		// Unset defaults to TOKENIZED, so values are split into terms by the analyzer.
		if (index == null) {
			return Field.Index.TOKENIZED;
		}
		return index;
	}

	public void setIndex(Field.Index index) {
		this.index = index;
	}

	public Field.Store getStore() {
		// Unset defaults to Store.YES, so the original value can be read back from hits.
		if (store == null) {
			return Field.Store.YES;
		}
		return store;
	}

	public void setStore(Field.Store store) {
		this.store = store;
	}
}

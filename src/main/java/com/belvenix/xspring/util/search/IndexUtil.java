package com.belvenix.xspring.util.search;

import com.belvenix.common.lang.StringUtil;
import com.belvenix.xspring.exception.XspringEnum;
import com.belvenix.xspring.exception.XspringException;
import com.belvenix.xspring.util.Util;
import com.belvenix.xspring.util.search.common.Index;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.IndexWriter;

/**
 * xspring 索引工具
 * 
 * 
 */
public class IndexUtil extends Util {
	/**
	 * 建立索引对象
	 * 
	 * @param path
	 * @param isIndex
	 * @return
	 * @throws Exception
	 */
	private IndexWriter createIndex(String path, boolean isIndex)
			throws Exception {
		// The third argument is Lucene's create flag: true starts a new, empty index at the path,
		// false appends to the index already there.
		return new IndexWriter(path, new StandardAnalyzer(), isIndex);
	}

	/**
	 * 使用相关参数建立索引
	 * 
	 * @param index
	 * @throws Exception
	 */
	public void createIndex(Index index) throws Exception {
		// 验证相关参数
		if (validateIndex(index)) {
			// The Index getters supply defaults, so a null isIndex, store or index field reaches
			// here as true, YES and TOKENIZED.
			createIndex(index.getPath(), index.getIsIndex(), index.getFields(),
					index.getStore(), index.getIndex());
		} else {
			// Only reached if validateIndex returns false; it currently either throws
			// XspringException or returns true.
			throw new Exception();
		}
	}

	/**
	 * 创建索引
	 * 
	 * @param path
	 * @param isIndex
	 * @param fields
	 * @param store
	 * @param index
	 * @throws Exception
	 */
	private void createIndex(String path, Boolean isIndex,
			Map<String, List<String>> fields, Field.Store store, Field.Index index)
			throws Exception {
		IndexWriter writer = null;
		// When no index exists yet, opening with create true and closing straight away leaves an
		// empty one on disk, so the second open can append.
		if (!IndexReader.indexExists(path)) {
			writer = createIndex(path, true);
			writer.close();
		}
		// With isIndex true this open clears the index, so the earlier documents are replaced
		// rather than added to.
		writer = createIndex(path, isIndex);
		try {
			Set<String> keys = fields.keySet();
			for (Iterator<String> it = keys.iterator(); it.hasNext();) {
				String key = it.next();
				List<String> field = fields.get(key);
				for (String value : field) {
					Document doc = createDocument();
					// Each value becomes its own single-field document, so a key with three values
					// yields three documents.
					Field f = new Field(key, value, store, index);
					doc.add(f);
					writer.addDocument(doc);
				}
			}
			// Optimize merges segments before close; it runs once after all documents are added.
			writer.optimize();
		} finally {
			writer.close();
		}
	}

	/**
	 * 创建Document
	 * 
	 * @return
	 */
	private Document createDocument() {
		return new Document();
	}

	/**
	 * 校验索引相关参数
	 * 
	 * @param index
	 * @return
	 * @throws XspringException
	 */
	private boolean validateIndex(Index index) throws XspringException {
		if (StringUtil.isEmpty(index.getPath())) {
			throw new XspringException(XspringEnum.E4001);
		}
		Map<String, List<String>> fields = index.getFields();
		// A null map or an empty map is rejected; a key whose value list is empty passes and
		// simply adds no documents.
		if (fields == null || fields.keySet().size() <= 0) {
			throw new XspringException(XspringEnum.E4002);
		}
		return true;
	}
}

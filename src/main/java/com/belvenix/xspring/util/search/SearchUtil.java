package com.belvenix.xspring.util.search;

import com.belvenix.xspring.util.Util;
import com.belvenix.xspring.util.search.common.Search;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.queryParser.MultiFieldQueryParser;
import org.apache.lucene.search.Hits;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.MultiSearcher;
import org.apache.lucene.search.Query;

/**
 * 扫描
 * 
 * 
 */
public class SearchUtil extends Util {
	/**
	 * 本实例打开的索引扫描,由close关闭
	 */
	private List<IndexSearcher> openSearchers = new ArrayList<IndexSearcher>();

	/**
	 * 创建查询字符串
	 * 
	 * @param searchString
	 * @return
	 */
	private String createSearchString(String searchString) {
		StringBuffer sb = new StringBuffer();
		// A trailing star turns the term into a prefix query, so "abc" matches "abc", "abcd" and
		// so on.
		sb.append(searchString).append("*");
		return sb.toString();
	}
	
	/**
	 * 创建索引扫描
	 * 
	 * @param path
	 * @return
	 * @throws Exception
	 */
	private IndexSearcher createIndexSearcher(String path) throws Exception {
		// The path goes through getFilePath first, so callers can pass the same form that
		// Index.getPath accepts.
		IndexSearcher searcher = new IndexSearcher(getFilePath(path));
		openSearchers.add(searcher);
		return searcher;
	}

	/**
	 * 创建索引扫描集
	 * 
	 * @param paths
	 * @return
	 * @throws Exception
	 */
	private IndexSearcher[] createIndexSearchers(String[] paths)
			throws Exception {
		// An empty paths array gives an empty searcher array, which is passed unchanged to
		// MultiSearcher.
		IndexSearcher[] searchers = new IndexSearcher[paths.length];
		int searcherIndex = 0;
		for (String path : paths) {
			searchers[searcherIndex] = createIndexSearcher(path);
			searcherIndex++;
		}
		return searchers;
	}

	/**
	 * 建立查询
	 * 
	 * @param search
	 * @return
	 * @throws Exception
	 */
	private Query createQuery(Search search) throws Exception {
		// The fields and occurs arrays are paired by position, so both must have the same length.
		return MultiFieldQueryParser.parse(createSearchString(search.getQueryString()), search.getFields(),
				search.getOccurs(), new StandardAnalyzer());
	}

	/**
	 * 索引查询
	 * 
	 * @param path：索引路径（建议直接使用全路径）
	 * @param search：查询的关键字段
	 * @return
	 * @throws Exception
	 */
	public Hits search(Search search, String path) throws Exception {
		// The searcher is not closed here because the returned Hits loads documents lazily through
		// it; close() releases it once the hits have been read.
		IndexSearcher searcher = createIndexSearcher(path);
		Query query = createQuery(search);
		return searcher.search(query);
	}

	/**
	 * 多路径索引查询
	 * 
	 * @param paths：多个索引路径（建议使用全路径）
	 * @param search：查询的关键字段
	 * @return
	 * @throws Exception
	 */
	public Hits search(Search search, String[] paths) throws Exception {
		IndexSearcher[] searchers = createIndexSearchers(paths);
		Query query = createQuery(search);
		// MultiSearcher merges results from all the indexes, so document numbers in the returned
		// Hits span every index.
		MultiSearcher multiSearcher = new MultiSearcher(searchers);
		return multiSearcher.search(query);
	}
	
	/**
	 * 获取查询的数据
	 * 
	 * @param hits
	 * @param i
	 * @return
	 * @throws Exception
	 */
	public Document getDocument(Hits hits, int i) throws Exception {
		// i must lie in the range 0 to hits.length() minus 1.
		return hits.doc(i);
	}

	/**
	 * 关闭本实例打开的全部索引扫描,之后不能再读取已返回的Hits
	 * 
	 * @throws IOException
	 */
	public void close() throws IOException {
		for (IndexSearcher searcher : openSearchers) {
			searcher.close();
		}
		openSearchers.clear();
	}
}

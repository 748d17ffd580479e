/*
 * Writes two small indexes, each holding values for a single name field, to D:/index/ and
 * E:/index/. It then searches both paths at once for 强 in that field and prints the name stored in
 * each hit. The two indexes must exist before the search runs, which is why both createIndex calls
 * come first.
 */
package com.belvenix.search;

import com.belvenix.xspring.util.search.IndexUtil;
import com.belvenix.xspring.util.search.SearchUtil;
import com.belvenix.xspring.util.search.common.Index;
import com.belvenix.xspring.util.search.common.Search;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.lucene.document.Document;
import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.Hits;

public class SearchTest {

	public static void main(String[] args) throws Exception {
		IndexUtil indexUtil = new IndexUtil();
		
		Index index = new Index();
		index.setPath("D:/index/");
		Map<String,List<String>> map = new HashMap<String,List<String>>();
		List<String> lists = new ArrayList<String>();
		lists.add("张明");
		lists.add("张强");
		lists.add("张国强");
		lists.add("哈哈");
		lists.add("娃娃");
		map.put("name", lists);
		index.setFields(map);
		indexUtil.createIndex(index);
		
		IndexUtil indexUtil1 = new IndexUtil();
		
		Index index1 = new Index();
		index1.setPath("E:/index/");
		Map<String,List<String>> map1 = new HashMap<String,List<String>>();
		List<String> lists1 = new ArrayList<String>();
		lists1.add("张均");
		lists1.add("张军");
		lists1.add("哈哈1");
		lists1.add("娃娃2");
		map1.put("name", lists1);
		index1.setFields(map1);
		indexUtil1.createIndex(index1);
		
		
		SearchUtil searchUtil = new SearchUtil();
		Search search = new Search();
		search.setQueryString("强");
		String[] s = {"name"};
		search.setFields(s);
		// fields and occurs each hold one entry, pairing the name field with SHOULD.
		BooleanClause.Occur[] o  =  {BooleanClause.Occur.SHOULD};
		search.setOccurs(o);
		String[] paths = {"D:/index/","E:/index/"};
		Hits hits = searchUtil.search(search,paths);
		for(int i=0;i<hits.length();i++) {
			Document doc = searchUtil.getDocument(hits,i);
			System.out.println(doc.get("name"));
		}
		// close is called after the loop because each document is read through hits inside it.
		searchUtil.close();
		
	}

}

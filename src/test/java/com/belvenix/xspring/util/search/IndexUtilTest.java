/*
 * Builds Lucene indexes with IndexUtil in a temp folder and queries them with SearchUtil, checking
 * append versus rebuild, that close releases open files, and that an empty path or missing fields
 * are rejected with the right code.
 */
package com.belvenix.xspring.util.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.belvenix.xspring.exception.XspringEnum;
import com.belvenix.xspring.exception.XspringException;
import com.belvenix.xspring.util.search.common.Index;
import com.belvenix.xspring.util.search.common.Search;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.Hits;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IndexUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Each value becomes one document in field name, as the hit counts below show.
	 */
	private Index index(String path, Boolean isIndex, String... names) {
		Index index = new Index();
		index.setPath(path);
		index.setIsIndex(isIndex);
		index.setFields(Collections.singletonMap("name", Arrays.asList(names)));
		return index;
	}

	/**
	 * Searches field name for alpha with SHOULD.
	 */
	private Search search() {
		Search search = new Search();
		search.setQueryString("alpha");
		search.setFields(new String[] { "name" });
		search.setOccurs(new BooleanClause.Occur[] { BooleanClause.Occur.SHOULD });
		return search;
	}

	@Test
	public void appendingKeepsEarlierDocumentsAndRebuildDropsThem() throws Exception {
		String path = tmp.getRoot().getPath() + "/";
		new IndexUtil().createIndex(index(path, null, "alpha one", "beta"));
		// isIndex is null on the first build; false then appends, so alpha matches both alpha one
		// and alpha two.
		new IndexUtil().createIndex(index(path, false, "alpha two"));
		Search search = search();
		SearchUtil searchUtil = new SearchUtil();
		Hits hits = searchUtil.search(search, path);
		assertEquals(2, hits.length());

		// true rebuilds, dropping the earlier documents, so only alpha three matches.
		new IndexUtil().createIndex(index(path, true, "alpha three"));
		hits = searchUtil.search(search, path);
		assertEquals(1, hits.length());
		assertEquals("alpha three", searchUtil.getDocument(hits, 0).get("name"));
	}

	@Test
	public void closeReleasesTheIndexFilesOfEverySearch() throws Exception {
		String path = tmp.getRoot().getPath() + "/";
		new IndexUtil().createIndex(index(path, null, "alpha"));
		// Counts this process's open descriptors; /proc/self/fd exists only on Linux.
		int open = new File("/proc/self/fd").list().length;
		SearchUtil searchUtil = new SearchUtil();
		assertEquals(1, searchUtil.search(search(), path).length());
		assertEquals(1, searchUtil.search(search(), new String[] { path }).length());
		try {
			// The second folder has no index, so the multi-path search throws.
			searchUtil.search(search(), new String[] { path, tmp.newFolder().getPath() + "/" });
			fail();
		} catch (Exception e) {
		}
		// close must release the readers of all three searches, the failed one included, bringing
		// the count back.
		searchUtil.close();
		assertEquals(open, new File("/proc/self/fd").list().length);
	}

	@Test
	public void missingPathOrFieldsAreRejected() throws Exception {
		// An empty path gives E4001.
		assertRejected(index("", null, "a"), XspringEnum.E4001.getCode());
		Index noFields = index(tmp.getRoot().getPath() + "/", null);
		// An empty field map and a null one both give E4002.
		noFields.setFields(Collections.<String, List<String>> emptyMap());
		assertRejected(noFields, XspringEnum.E4002.getCode());
		noFields.setFields((Map<String, List<String>>) null);
		assertRejected(noFields, XspringEnum.E4002.getCode());
	}

	private void assertRejected(Index index, String code) throws Exception {
		try {
			new IndexUtil().createIndex(index);
			fail();
		} catch (XspringException e) {
			assertEquals(code, e.getCode());
		}
	}
}

/*
 * Checks SaxReaderUtil.getRootElement, which takes XML text or a path plus a type code saying
 * which, and returns the root element or null. The tests cover file, classpath and text input, an
 * unknown type code, failures that follow a success, and two threads parsing at once.
 */
package com.belvenix.xspring.util.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SaxReaderUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static final Integer FILE = SaxReaderUtil.READER_TYPE_BY_FILEPATH;

	private static final Integer TEXT = SaxReaderUtil.READER_TYPE_BY_XMLINFO;

	@Test
	public void parsesStringFileAndClasspathResource() throws Exception {
		assertEquals("1", SaxReaderUtil.getRootElement("<a><b>1</b></a>", TEXT).elementText("b"));
		File file = tmp.newFile("c.xml");
		FileOutputStream out = new FileOutputStream(file);
		out.write("<c/>".getBytes("UTF-8"));
		out.close();
		assertEquals("c", SaxReaderUtil.getRootElement(file.getPath(), FILE).getName());
		// No such file exists on disk, so the path-type reader is expected to find it as a
		// classpath resource.
		assertEquals("resource", SaxReaderUtil.getRootElement("/sax-reader.xml", FILE).getName());
		// 9 matches neither type code, so null is expected.
		assertNull(SaxReaderUtil.getRootElement("<a/>", 9));
	}

	@Test
	public void failuresGiveNullNotThePreviousRoot() {
		// A successful parse comes first, so a null from the failing call shows that no earlier
		// root is handed back.
		SaxReaderUtil.getRootElement("<a><b>1</b></a>", TEXT);
		assertNull(SaxReaderUtil.getRootElement("/nope/missing.xml", FILE));
		SaxReaderUtil.getRootElement("<a><b>1</b></a>", TEXT);
		assertNull(SaxReaderUtil.getRootElement("<x><unclosed>", TEXT));
	}

	@Test
	public void concurrentCallersEachGetTheirOwnRoot() throws Exception {
		// A one-element array lets the lambda set the flag, since a captured local must be
		// effectively final.
		final boolean[] wrong = new boolean[1];
		Thread other = new Thread(() -> {
			for (int i = 0; i < 5000; i++) {
				// |= keeps the flag set once any call returns a root other than its own.
				wrong[0] |= !"b".equals(SaxReaderUtil.getRootElement("<b/>", TEXT).getName());
			}
		});
		other.start();
		for (int i = 0; i < 5000; i++) {
			wrong[0] |= !"a".equals(SaxReaderUtil.getRootElement("<a/>", TEXT).getName());
		}
		// join waits for the other thread's loop to finish before the flag is read.
		other.join();
		assertFalse(wrong[0]);
	}
}

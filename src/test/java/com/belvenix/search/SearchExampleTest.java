/*
 * Runs the SearchTest example and checks it prints exactly the two names that contain 强.
 */
package com.belvenix.search;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class SearchExampleTest {

	@Test
	public void findsBothNamesWithQiang() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		// Captures System.out as UTF-8 and restores it in finally even if main throws.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			SearchTest.main(new String[0]);
		} finally {
			System.setOut(old);
		}
		String[] lines = out.toString("UTF-8").trim().split("\\R");
		assertEquals(new HashSet<String>(Arrays.asList("张强", "张国强")),
				new HashSet<String>(Arrays.asList(lines)));
		// The set comparison ignores order; the length check rules out duplicates.
		assertEquals(2, lines.length);
	}
}

/*
 * Checks converting both ways, passing through unmapped chars, and failing on a missing table.
 */
package com.belvenix.common.lang.i18n.provider;

import static org.junit.Assert.assertEquals;

import com.belvenix.common.lang.i18n.CharConverter;

import org.junit.Test;

public class ChineseCharConverterProviderTest {

	@Test
	public void convertsBothWaysAndKeepsOtherChars() {
		CharConverter toTraditional = new SimplifiedToTraditionalChineseProvider().createCharConverter();
		CharConverter toSimplified = new TraditionalToSimplifiedChineseProvider().createCharConverter();
		assertEquals('簡', toTraditional.convert('简'));
		assertEquals('国', toSimplified.convert('國'));
		// Chars absent from a table, Latin or already simplified, come back as they are.
		assertEquals('A', toTraditional.convert('A'));
		assertEquals('中', toSimplified.convert('中'));
	}

	@Test(expected = RuntimeException.class)
	public void missingTableThrows() {
		// An anonymous subclass naming no existing resource makes createCharConverter throw.
		new ChineseCharConverterProvider() {
			@Override
			protected String getCodeTableName() {
				return "NoSuchTable";
			}
		}.createCharConverter();
	}
}

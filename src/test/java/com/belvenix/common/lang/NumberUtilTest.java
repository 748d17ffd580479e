/*
 * Checks which strings NumberUtil accepts, fetched through Util.
 */
package com.belvenix.common.lang;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NumberUtilTest {

	@Test
	public void numbersAreSignedDigitsWithOptionalDecimals() {
		NumberUtil numberUtil = Util.getNumberUtil();
		for (String s : new String[] { "40381726", "12.5", "-3" }) {
			assertTrue(s, numberUtil.isNumber(s));
			// Also proves each accepted string parses as a double; a failure would throw.
			Double.parseDouble(s);
		}
		// The last entry holds non-ASCII digits, which [0-9] rejects.
		for (String s : new String[] { null, "", "abc", "1.2.3", "1.", "-", "1e5", "١٢" }) {
			assertFalse(s, numberUtil.isNumber(s));
		}
	}
}

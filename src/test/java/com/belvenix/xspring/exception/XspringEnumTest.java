/*
 * Checks that error codes map to XspringEnum constants and messages, and that unknown codes fail
 * with code 1000.
 */
package com.belvenix.xspring.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class XspringEnumTest {

	@Test
	public void knownCodesBuildMessages() throws Exception {
		assertSame(XspringEnum.E4001, XspringEnum.getError("4001"));
		// From a constant the message gets an Xspring-code prefix; from a code string, as below,
		// it is the bare text.
		assertEquals("Xspring-4001:未获得检索文件生成路径",
				new XspringException(XspringEnum.E4001).getMessage());
		XspringException e = new XspringException("2001");
		assertEquals("2001", e.getCode());
		assertEquals("建立曾量文本数据索引出错", e.getMessage());
		assertEquals("未获得检索值", new XspringRuntimeException("4002").getMessage());
	}

	@Test
	public void unknownCodeThrowsE1000() {
		// Null is treated like an unknown code.
		for (String code : new String[] { "9999", null }) {
			try {
				XspringEnum.getError(code);
				fail();
			} catch (XspringRuntimeException e) {
				assertEquals("1000", e.getCode());
				assertEquals(XspringEnum.E1000.getMessage(), e.getMessage());
			}
		}
		try {
			// For an unknown code the constructor throws the runtime exception with code 1000
			// instead.
			new XspringException("9999");
			fail();
		} catch (XspringRuntimeException e) {
			assertEquals("1000", e.getCode());
		}
	}
}

/*
 * Checks getLog() names its logger system and getLog(name) uses the given name.
 */
package com.belvenix.xspring.util.log;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LogProxyTest {

	@Test
	public void systemAndNamedLoggers() {
		assertEquals("system", LogProxy.getLog().getName());
		assertEquals("audit", LogProxy.getLog("audit").getName());
	}
}

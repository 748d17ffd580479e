/*
 * Starts a real memcached process on a free loopback port, builds one shared CacheManager from a
 * Cache, and checks storing, adding, removal and time stamps. The memcached binary must be on the
 * PATH.
 */
package com.belvenix.xspring.util.memcached;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvenix.xspring.util.memcached.common.Cache;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class CacheManagerTest {

	private static Process memcached;

	private static CacheManager manager;

	@BeforeClass
	public static void start() throws Exception {
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		// -U 0 turns off UDP and -u sets the user memcached runs as.
		memcached = new ProcessBuilder("memcached", "-l", "127.0.0.1", "-p", String.valueOf(port),
				"-U", "0", "-u", System.getProperty("user.name")).inheritIO().start();
		// Polls the port every 100 ms; after 51 failed tries the last error is rethrown.
		for (int i = 0; ; i++) {
			try {
				new Socket("127.0.0.1", port).close();
				break;
			} catch (Exception e) {
				if (i == 50) {
					throw e;
				}
				Thread.sleep(100);
			}
		}
		Cache cache = new Cache();
		cache.setServers(new String[] { "127.0.0.1:" + port });
		cache.setWeights(new Integer[] { 1 });
		cache.setInitConn(1);
		cache.setMinConn(1);
		cache.setMaxConn(5);
		cache.setMaxIdle(60000);
		cache.setSocketTo(3000);
		cache.setSocketConnTo(1000);
		manager = CacheManager.getInstance(cache);
	}

	@AfterClass
	public static void stop() {
		memcached.destroy();
	}

	@Test
	public void setGetAddExistsRemove() {
		assertTrue(manager.set("k", "one"));
		assertTrue(manager.set("k", "two"));
		assertEquals("two", manager.get("k"));
		// add refuses a key that already exists and leaves its value.
		assertFalse(manager.add("k", "three"));
		assertEquals("two", manager.get("k"));
		assertTrue(manager.add("fresh", 7));
		// Values keep their type, so the Integer 7 comes back equal.
		assertEquals(7, manager.get("fresh"));
		assertTrue(manager.exists("k"));
		assertTrue(manager.remove("k"));
		assertFalse(manager.exists("k"));
		assertNull(manager.get("k"));

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("m1", "a");
		map.put("m2", "b");
		// The map form stores every entry in one call.
		assertTrue(manager.set(map));
		assertEquals("b", manager.get("m2"));
	}

	@Test
	public void timeStamps() {
		// A key never stamped reads as 0.
		assertEquals(0, manager.getTime("no-stamp"));
		long now = System.currentTimeMillis();
		assertTrue(manager.setTime("stamp", now));
		assertEquals(now, manager.getTime("stamp"));
		// For a stamp just written, a span of 60000 gives false and -1 gives true.
		assertFalse(manager.isEffective("stamp", 60000));
		assertTrue(manager.isEffective("stamp", -1));
	}
}

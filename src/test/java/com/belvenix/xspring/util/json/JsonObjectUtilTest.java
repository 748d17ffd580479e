/*
 * Checks the JsonObjectUtil helpers for building, reading and removing keys, parsing text and
 * making arrays, and that misses give null.
 */
package com.belvenix.xspring.util.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;

public class JsonObjectUtilTest {

	@Test
	public void helpersReadWriteAndRemove() {
		JSONObject json = JsonObjectUtil.put("name", "张三");
		assertEquals("张三", JsonObjectUtil.get(json, "name"));
		JsonObjectUtil.remove(json, "name");
		assertFalse(json.has("name"));
		assertEquals(3, JsonObjectUtil.getBySource("{\"a\":3}").getInt("a"));
		// getByKey returns the raw parsed value, here a Boolean.
		assertEquals(true, JsonObjectUtil.getByKey("{\"a\":true}", "a"));
		// Arguments become array elements; none gives an empty array.
		assertEquals("[1]", JsonObjectUtil.getArray(1).toString());
		assertEquals(0, JsonObjectUtil.getArray().length());
	}

	@Test
	public void missingKeyOrBadTextGivesNull() {
		assertNull(JsonObjectUtil.get(new JSONObject(), "x"));
		assertNull(JsonObjectUtil.getByKey("{\"a\":1}", "x"));
		// Text that is not JSON gives null rather than an exception.
		assertNull(JsonObjectUtil.getBySource("not json"));
		assertNull(JsonObjectUtil.getByKey("not json", "a"));
	}
}

/*
 * Creates a Log implementation reflectively through its no-argument constructor.
 */
package com.belvenix.xspring.util.log;

public class LogFactory<T extends Log> {

	public T getInstance(Class<T> clazz) throws Exception {
		return clazz.newInstance();
	}
}

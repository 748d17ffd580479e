/*
 * Contract for handing out a log4j Logger by name.
 */
package com.belvenix.xspring.util.log;

import org.apache.log4j.Logger;

public interface Log {

	public Logger getLog(String name);
}

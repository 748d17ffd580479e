/*
 * Log implementation that returns log4j's logger for the given name.
 */
package com.belvenix.xspring.util.log;

import org.apache.log4j.Logger;

public class LogEntity implements Log {

	public Logger getLog(String name) {
		return Logger.getLogger(name);
	}

}

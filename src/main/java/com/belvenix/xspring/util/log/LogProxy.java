/*
 * Hands out log4j loggers by name via a LogEntity from LogFactory, falling back to the system
 * logger named by LogEmun.LOG_SYS if creating it throws.
 */
package com.belvenix.xspring.util.log;

import com.belvenix.xspring.util.em.LogEmun;

import org.apache.log4j.Logger;

public class LogProxy {

	public static Logger getLog(){
		//默认使用系统级日志文件
		return Logger.getLogger(LogEmun.LOG_SYS.getValue().toString());
	}
	
	public static Logger getLog(String logName){
		Logger log;
		try {
			LogEntity logEntity = new LogFactory<LogEntity>().getInstance(LogEntity.class);
			log = logEntity.getLog(logName);
		} catch (Exception e) {
			//默认使用系统级日志文件
			log = getLog();
		}
		return log;
	}
}

/*
 * Holds the known XspringError constants, each stored in a field named E followed by its code.
 * getError finds a constant by building that field name and reading the field reflectively.
 */
package com.belvenix.xspring.exception;

import java.lang.reflect.Field;

public class XspringEnum {
	
	public static final XspringError E1000 = new XspringError("1000","配置文件读取错误");
	
	public static final XspringError E2000 = new XspringError("2000","建立全量文本数据索引出错");
	
	public static final XspringError E2001 = new XspringError("2001","建立曾量文本数据索引出错");
	
	public static final XspringError E3000 = new XspringError("3000","配置文件读取错误");
	
	public static final XspringError E3001 = new XspringError("3001","定时器配置出错(没有填写时间间隔)");
	
	public static final XspringError E4001 = new XspringError("4001","未获得检索文件生成路径");
	
	public static final XspringError E4002 = new XspringError("4002","未获得检索值");
	
	
	/**
	 * 按错误码反射查找名为"E"+错误码的常量
	 */
	public static final XspringError getError(String errorCode) throws XspringRuntimeException{
		XspringError error = null;
		try{
			// For code 4001 this looks up field E4001. Passing null to get works because every
			// constant is static.
			Field field = XspringEnum.class.getDeclaredField("E"+errorCode);
			error = (XspringError)field.get(null);
		}catch(Exception e){
			// Any unknown code, a null code included, is reported as E1000, with the lookup failure
			// as its cause.
			throw (XspringRuntimeException) new XspringRuntimeException(E1000).initCause(e);
		}
		
		
		return error;
	}

}

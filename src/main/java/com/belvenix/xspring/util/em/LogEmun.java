/*
 * Single-constant enum implementing IEnum; the private constructor fixes the key, value and
 * description, and the getters return them unchanged.
 */
package com.belvenix.xspring.util.em;

public enum LogEmun implements IEnum {
	
	LOG_SYS(0,"system","系统日志默认log_name"); 

	private Object key;
	private Object value;
	private String description;
	
	private LogEmun(Object key, Object value,String description){
		this.key = key;
		this.value = value;
		this.description = description;
	}
	
	public String getDescription() {return this.description;}
	public Object getKey() {return this.key;}
	public Object getValue(){return this.value;}
}

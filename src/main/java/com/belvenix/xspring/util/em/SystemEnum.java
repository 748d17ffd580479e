/*
 * Enum of system result states implementing IEnum; each constant fixes its key, value and
 * description in the private constructor, and the getters return them unchanged.
 */
package com.belvenix.xspring.util.em;

public enum SystemEnum implements IEnum{
	
	ERROR(0,"ERROR","系统错误信息"),
	SUCCESS(1,"SUCCESS","系统成功信息");
	
	private Object key;
	private Object value;
	private String description;
	
	private SystemEnum(Object key, Object value,String description){
		this.key = key;
		this.value = value;
		this.description = description;
	}
	
	@Override
	public Object getKey() {return this.key;}
	@Override
	public Object getValue(){return this.value;}
	@Override
	public String getDescription() {return this.description;}
}

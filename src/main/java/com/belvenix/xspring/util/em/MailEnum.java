/*
 * Enum of mail formats implementing IEnum; each constant fixes a numeric key, format name and
 * description in the private constructor.
 */
package com.belvenix.xspring.util.em;

public enum MailEnum implements IEnum{
	
	/**
	 * MailUtil sends plain text only for MAIL_TYPE_TEXT; any other type goes out as HTML.
	 */
	MAIL_TYPE_TEXT(1,"TEXT","邮件格式为文本方式"),
	MAIL_TYPE_HTML(2,"HTML","邮件格式为html方式");
	
	private Object key;
	private Object value;
	private String description;
	
	private MailEnum(Object key, Object value,String description){
		this.key = key;
		this.value = value;
		this.description = description;
	}
	
	public String getDescription() {return this.description;}
	public Object getKey() {return this.key;}
	public Object getValue(){return this.value;}
}

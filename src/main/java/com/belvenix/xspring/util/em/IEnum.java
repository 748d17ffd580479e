/*
 * Contract for enum constants exposing a key, value and description.
 */
package com.belvenix.xspring.util.em;

public interface IEnum {
	
	public Object getKey();
	public Object getValue();
	public String getDescription();
	
}

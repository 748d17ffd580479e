/*
 * Immutable pair of an error code and its message, set once in the constructor and read through
 * final getters.
 */
package com.belvenix.xspring.exception;

/**
 * @description 错误码及错误信息
 */
public final class XspringError {
	
	private static final long serialVersionUID = 217246126247731875L;
	
	private String code;
	
	private String message;
	
	public  XspringError(String code, String msg){
		this.code = code;
		this.message = msg;
	}
	
	public final String getCode() {
        return code;
    }
	
	public final String getMessage() {
        return message;
    }

}

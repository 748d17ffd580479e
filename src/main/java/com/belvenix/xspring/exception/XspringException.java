/*
 * Checked exception that carries an error code, built either from an XspringError or from a code
 * looked up through XspringEnum.getError.
 */
package com.belvenix.xspring.exception;

/**
 * @description 全局异常类
 * 
 */
public class XspringException extends Exception {
	
	private static final long serialVersionUID = 1387623981549785491L;
	
	private String code;
	
	public  XspringException(XspringError error){
		
		// For E4001 the message becomes Xspring-4001: followed by that error's text.
		super("Xspring-"+error.getCode()+":"+error.getMessage());
		
		this.code = error.getCode();
	}
	
	public  XspringException(String errorCode) throws XspringRuntimeException{
		
		super(XspringEnum.getError(errorCode).getMessage());
		
		this.code = errorCode;
	}
	
	    public final String getCode() {
	        return code;
	    }

}

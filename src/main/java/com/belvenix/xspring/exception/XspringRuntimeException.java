/*
 * Checked exception, despite its name, that keeps an error code and uses the error's plain message
 * without the Xspring- prefix.
 */
package com.belvenix.xspring.exception;

/**
 * @description 全局异常类
 */
public final class XspringRuntimeException extends Exception {
	
	private static final long serialVersionUID = 1387623981549785491L;
	
	private String code;
	
	public  XspringRuntimeException(XspringError error){
		
		super(error.getMessage());
		
		this.code = error.getCode();
	}
	
	public  XspringRuntimeException(String errorCode) throws XspringRuntimeException{
		
		// An unknown code makes getError throw an E1000 exception before this one is built.
		super(XspringEnum.getError(errorCode).getMessage());
		
		this.code = errorCode;
	}
	
	    public final String getCode() {
	        return code;
	    }

}

/*
 * BAException whose code is always USER_AUTH_NOT_OK_HTTP_CODE_ERROR (6001), with no message or
 * cause.
 */
package com.telvono.network.exceptions;

public class HTTPStatusCodeNotOKException extends BAException {

	private static final long serialVersionUID = -9092412635513018765L;
	/**
	 * Stays 0 until setHttpStatusCode is called.
	 */
	private int httpStatusCode;
	
	public HTTPStatusCodeNotOKException() {
		super(BAErrorCodes.USER_AUTH_NOT_OK_HTTP_CODE_ERROR);
		
	}


	public int getHttpStatusCode() {
		return httpStatusCode;
	}


	public void setHttpStatusCode(int httpStatusCode) {
		this.httpStatusCode = httpStatusCode;
	}
	

}

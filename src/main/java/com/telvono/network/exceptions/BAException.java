/*
 * Checked exception that carries an int error code, such as the BAErrorCodes values, next to the
 * usual message and cause. Each constructor pairs the code with one of the Exception constructor
 * forms.
 */
package com.telvono.network.exceptions;

public class BAException extends Exception 
{
	private static final long serialVersionUID = -1222385118741906270L;
	/**
	 * Set by every constructor, but not final, so setErrorCode can change it later.
	 */
	private int errorCode;



	public BAException(int errorCode) {
		super();
		this.errorCode = errorCode;
	}




	public BAException(int errorCode, String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
		this.errorCode = errorCode;
	}




	public BAException(int errorCode, String detailMessage) {
		super(detailMessage);
		this.errorCode = errorCode;
	}




	public BAException(int errorCode, Throwable throwable) {
		super(throwable);
		this.errorCode = errorCode;
	}




	public int getErrorCode() {
		return errorCode;
	}




	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	
	
}

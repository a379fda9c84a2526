/*
 * BAException subtype that takes a code plus either a cause or a message, and holds no state of
 * its own.
 */
package com.telvono.network.exceptions;

public class LoadImageBitmapException extends BAException{


	private static final long serialVersionUID = 2326283726879217908L;

	
	
	public LoadImageBitmapException(int errorCode, Throwable throwable) {
		super(errorCode, throwable);
	}
	
	
	public LoadImageBitmapException(int errorCode, String detailMessage) {
		super(errorCode, detailMessage);
	}
}

/*
 * BAException subtype whose four constructors match the parent's one for one: code alone, code
 * with message, code with cause, and code with message and cause. It adds no fields or behaviour.
 */
package com.telvono.network.exceptions;

public class TumbrUserAuthenticationException extends BAException{

	private static final long serialVersionUID = -3154738976886369871L;

	public TumbrUserAuthenticationException(int errorCode, String detailMessage,
			Throwable throwable) {
		super(errorCode, detailMessage, throwable);
	}

	public TumbrUserAuthenticationException(int errorCode,
			String detailMessage) {
		super(errorCode, detailMessage);
	}

	public TumbrUserAuthenticationException(int errorCode, Throwable throwable) {
		super(errorCode, throwable);
	}

	public TumbrUserAuthenticationException(int errorCode) {
		super(errorCode);
	}

	
}

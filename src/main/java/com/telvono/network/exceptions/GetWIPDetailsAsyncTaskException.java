/*
 * Exception type for WIP details fetch failures, passing an error code and a message or cause to
 * BAException.
 */
package com.telvono.network.exceptions;

public class GetWIPDetailsAsyncTaskException extends BAException {

	private static final long serialVersionUID = 7911572246222994594L;

	public GetWIPDetailsAsyncTaskException(int errorCode, String detailMessage) {
		super(errorCode, detailMessage);
	}

	public GetWIPDetailsAsyncTaskException(int errorCode, Throwable throwable) {
		super(errorCode, throwable);
	}
}

/*
 * Exception type for WIP comment fetch failures, carrying an error code with either a message or a
 * cause to BAException.
 */
package com.telvono.network.exceptions;

public class GetWIPCommentsAsyncTaskException extends BAException {

	private static final long serialVersionUID = -524151200040356226L;

	public GetWIPCommentsAsyncTaskException(int errorCode, String detailMessage) {
		super(errorCode, detailMessage);
	}

	public GetWIPCommentsAsyncTaskException(int errorCode, Throwable throwable) {
		super(errorCode, throwable);
	}
}

package com.telvono.network.exceptions;

public class GetUserStatsAsyncTaskException extends BAException {

	private static final long serialVersionUID = 1L;

	public GetUserStatsAsyncTaskException(int errorCode, String detailMessage) {
		super(errorCode, detailMessage);
	}

	/**
	 * An unexpected answer from the server, described by the message.
	 */
	public GetUserStatsAsyncTaskException(String detailMessage) {
		super(BAErrorCodes.UNEXPECTED_HTTP_RESPONSE_CODE, detailMessage);
	}
}

package com.telvono.network.exceptions;

public class GetServedSitesProjectsTaskException extends BAException {

	private static final long serialVersionUID = 1L;

	/**
	 * An unexpected answer from the server, described by the message.
	 */
	public GetServedSitesProjectsTaskException(String detailMessage) {
		super(BAErrorCodes.UNEXPECTED_HTTP_RESPONSE_CODE, detailMessage);
	}
}

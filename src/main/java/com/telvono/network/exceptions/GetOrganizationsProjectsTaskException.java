package com.telvono.network.exceptions;

public class GetOrganizationsProjectsTaskException extends BAException {

	private static final long serialVersionUID = 1L;

	/**
	 * An unexpected answer from the server, described by the message.
	 */
	public GetOrganizationsProjectsTaskException(String detailMessage) {
		super(BAErrorCodes.UNEXPECTED_HTTP_RESPONSE_CODE, detailMessage);
	}
}

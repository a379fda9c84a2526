package com.telvono.network.exceptions;

public class GetpartnerCCNandGalleriesTaskException extends BAException {

	private static final long serialVersionUID = 1L;

	/**
	 * An unexpected answer from the server, described by the message.
	 */
	public GetpartnerCCNandGalleriesTaskException(String detailMessage) {
		super(BAErrorCodes.UNEXPECTED_HTTP_RESPONSE_CODE, detailMessage);
	}

	public GetpartnerCCNandGalleriesTaskException(Throwable throwable) {
		super(BAErrorCodes.RUNTIME_ERROR, throwable);
	}
}

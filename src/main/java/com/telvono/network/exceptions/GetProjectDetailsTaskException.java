/*
 * A project-details request failure, passing the caller's error code and message to BAException
 * unchanged.
 */
package com.telvono.network.exceptions;

public class GetProjectDetailsTaskException extends BAException {

	private static final long serialVersionUID = 1L;

	public GetProjectDetailsTaskException(int errorCode, String detailMessage) {
		super(errorCode, detailMessage);
	}
}

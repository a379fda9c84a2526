/*
 * A BAException subtype whose only constructor passes the given error code and detail message
 * unchanged to BAException.
 */
package com.telvono.network.exceptions;

public class GetStatesOfCountryTaskException extends BAException {

	private static final long serialVersionUID = 1L;

	public GetStatesOfCountryTaskException(int errorCode, String detailMessage) {
		super(errorCode, detailMessage);
	}
}

/*
 * BAException subtype with a single constructor, which takes an error code and a message.
 */
package com.telvono.network.exceptions;

public class GetProjectsTaskException extends BAException{


	private static final long serialVersionUID = 208770807966181358L;

	
	
	public GetProjectsTaskException(int errorCode, String detailMessage) {
		super(errorCode, detailMessage);
	}
	

}

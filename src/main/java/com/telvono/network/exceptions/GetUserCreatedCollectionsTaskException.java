/*
 * BAException subtype that adds no state. It takes an error code with either a detail message or a
 * cause and passes both unchanged to the parent.
 */
package com.telvono.network.exceptions;

public class GetUserCreatedCollectionsTaskException extends BAException{

	
	private static final long serialVersionUID = -6244467951723456838L;

	
	
	public GetUserCreatedCollectionsTaskException(int errorCode, String detailMessage) {
		super(errorCode, detailMessage);
	}
	
	

	public GetUserCreatedCollectionsTaskException(int errorCode, Throwable throwable) {
		super(errorCode, throwable);
	}


}

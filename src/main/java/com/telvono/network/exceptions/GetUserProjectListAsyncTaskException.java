/*
 * BAException subtype with no fields of its own. Each of its constructors hands an error code plus
 * a message or a cause to the parent.
 */
package com.telvono.network.exceptions;

public class GetUserProjectListAsyncTaskException extends BAException{

	

	private static final long serialVersionUID = 4415946304424931228L;


	
	
	public GetUserProjectListAsyncTaskException(int errorCode, String detailMessage) {
		super(errorCode, detailMessage);
	}
	
	


	public GetUserProjectListAsyncTaskException(int errorCode, Throwable throwable) {
		super(errorCode, throwable);
	}


}

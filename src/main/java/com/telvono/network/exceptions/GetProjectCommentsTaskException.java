/*
 * Error type for the comment-fetch task, carrying a BAErrorCodes value plus either a message or
 * the underlying cause, both forms built in GetProjectCommentsAsyncTask.
 */
package com.telvono.network.exceptions;

import com.telvono.network.exceptions.BAException;

public class GetProjectCommentsTaskException extends BAException {

	private static final long serialVersionUID = 2760898057587074560L;

	public GetProjectCommentsTaskException(int errorCode, String message) {
		super(errorCode, message);
	}

	public GetProjectCommentsTaskException(int errorCode, Throwable th) {
		super(errorCode, th);
	}

}

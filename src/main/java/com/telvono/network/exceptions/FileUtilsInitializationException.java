/*
 * BAException subtype that adds no state. Its two constructors pass a code and either a cause or a
 * message straight to the parent.
 */
package com.telvono.network.exceptions;

public class FileUtilsInitializationException extends BAException
{
	private static final long serialVersionUID = 237178443147775171L;

	
	public FileUtilsInitializationException(int errorCode, Throwable throwable) {
        super(errorCode, throwable);
    }
	
	
	
	public FileUtilsInitializationException(int errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}

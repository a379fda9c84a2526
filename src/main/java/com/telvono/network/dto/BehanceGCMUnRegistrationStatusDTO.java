/*
 * Holds the outcome of one push unregistration attempt. Two accessor pairs read and write the same
 * single boolean, so a value set through either pair is seen through both.
 */
package com.telvono.network.dto;

import java.io.Serializable;

/**
 * How unregistering the device from push notifications went, broadcast to the app's screens.
 */
public class BehanceGCMUnRegistrationStatusDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean operationSuccessful;

	private Exception exception;

	public boolean isOperationSuccessful() {
		return operationSuccessful;
	}

	public void setOperationSuccessful(boolean operationSuccessful) {
		this.operationSuccessful = operationSuccessful;
	}

	/**
	 * Reads the same field as isOperationSuccessful, so after setOperationSuccessful(true) this
	 * returns true.
	 */
	public boolean isSuccess() {
		return operationSuccessful;
	}

	public void setSuccess(boolean success) {
		this.operationSuccessful = success;
	}

	public Exception getException() {
		return exception;
	}

	public void setException(Exception exception) {
		this.exception = exception;
	}
}

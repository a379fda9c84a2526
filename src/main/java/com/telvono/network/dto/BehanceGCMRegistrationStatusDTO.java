/*
 * Holds the outcome of one push registration attempt in three independent settable fields. Nothing
 * links them, so a reader checks both flags separately and reads exception for the cause.
 */
package com.telvono.network.dto;

import java.io.Serializable;

/**
 * How registering the device for push notifications went, broadcast to the app's screens.
 */
public class BehanceGCMRegistrationStatusDTO implements Serializable {

	/**
	 * A fixed version id lets a stored instance be read back while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	private boolean operationSuccessful;

	private boolean registrationSuccessful;

	private Exception exception;

	public boolean isOperationSuccessful() {
		return operationSuccessful;
	}

	public void setOperationSuccessful(boolean operationSuccessful) {
		this.operationSuccessful = operationSuccessful;
	}

	public boolean isRegistrationSuccessful() {
		return registrationSuccessful;
	}

	public void setRegistrationSuccessful(boolean registrationSuccessful) {
		this.registrationSuccessful = registrationSuccessful;
	}

	public Exception getException() {
		return exception;
	}

	public void setException(Exception exception) {
		this.exception = exception;
	}
}

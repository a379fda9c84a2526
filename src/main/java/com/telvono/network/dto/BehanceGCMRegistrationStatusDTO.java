package com.telvono.network.dto;

import com.telvono.network.exceptions.BAException;

public class BehanceGCMRegistrationStatusDTO {
	private BAException exception;
	private boolean operationSuccessful;

	public void setException(BAException exception) {
		this.exception = exception;
	}

	public void setOperationSuccessful(boolean operationSuccessful) {
		this.operationSuccessful = operationSuccessful;
	}
}

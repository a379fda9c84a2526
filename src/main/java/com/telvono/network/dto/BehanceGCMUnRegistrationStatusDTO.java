package com.telvono.network.dto;

public class BehanceGCMUnRegistrationStatusDTO {
	private Exception exception;
	private boolean operationSuccessful;

	public void setException(Exception exception) {
		this.exception = exception;
	}

	public void setOperationSuccessful(boolean operationSuccessful) {
		this.operationSuccessful = operationSuccessful;
	}
}

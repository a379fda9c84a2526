package com.telvono.network.dto;

public class ChromecastProfileDTO {
	private int userId;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}

package com.telvono.network.dto;

import java.io.Serializable;

/**
 * The user whose profile the cast slideshow shows.
 */
public class ChromecastProfileDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private int userId;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}

/*
 * Holds the user id as a String, unlike the int ids in several sibling params.
 */
package com.telvono.network.asynctasks.params;

public class GetUserTeamsAsyncTaskParams extends AbstractAsyncTaskParams {
	private String userId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}

package com.telvono.network.asynctasks.params;

/**
 * The teams' projects, of which only those the given user owns are kept.
 */
public class GetUserOwnedTeamsProjectsAsyncTaskParams extends GetTeamsProjectsAsyncTaskParams {
	private int userId;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}

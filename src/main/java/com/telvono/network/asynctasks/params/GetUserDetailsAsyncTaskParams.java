package com.telvono.network.asynctasks.params;

/**
 * The user is named by the Behance id or by the Adobe id (UserDetailsHeadlessFragment passes the
 * Adobe id of the signed-in user); both go into the URL as given.
 */
public class GetUserDetailsAsyncTaskParams extends AbstractAsyncTaskParams {
	private String userId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = String.valueOf(userId);
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}

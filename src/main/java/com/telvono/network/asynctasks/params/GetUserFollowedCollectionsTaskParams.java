/*
 * Holds only the int id of the user whose followed collections are loaded.
 */
package com.telvono.network.asynctasks.params;

public class GetUserFollowedCollectionsTaskParams extends AbstractAsyncTaskParams {
	private int userId;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}

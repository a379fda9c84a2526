/*
 * Adds a user id to the inherited page number and fixed page size of the collection-projects
 * params.
 */
package com.telvono.network.asynctasks.params;

public class GetUserAppreciatedProjectsAsyncTaskParams extends GetCollectionProjectsAsyncTaskParams {
	private int userId;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}

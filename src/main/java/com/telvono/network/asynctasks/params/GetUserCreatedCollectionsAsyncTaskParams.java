/*
 * Names a user and a project, both as Strings, for loading that user's created collections.
 */
package com.telvono.network.asynctasks.params;

public class GetUserCreatedCollectionsAsyncTaskParams extends AbstractAsyncTaskParams {
	private String projectId;
	private String userId;

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}

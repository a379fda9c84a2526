/*
 * Holds only the id of the project to check, which is null until set.
 */
package com.telvono.network.asynctasks.params;

public class CheckAppreciationAsyncTaskParams extends AbstractAsyncTaskParams {
	private String projectId;

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
}

/*
 * Holds the project id and the appreciate flag the task reads. They are null and false until set.
 */
package com.telvono.network.asynctasks.params;

public class AppreciateProjectAsyncTaskParams extends AbstractAsyncTaskParams {
	private String projectId;
	private boolean appreciate;

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public boolean isAppreciate() {
		return appreciate;
	}

	public void setAppreciate(boolean appreciate) {
		this.appreciate = appreciate;
	}
}

/*
 * Holds only the id of the project whose details are loaded.
 */
package com.telvono.network.asynctasks.params;

public class GetProjectDetailsAsyncTaskParams extends AbstractAsyncTaskParams {
	private String projectID;

	public String getProjectID() {
		return projectID;
	}

	public void setProjectID(String projectID) {
		this.projectID = projectID;
	}
}

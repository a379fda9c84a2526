/*
 * Names the project to remove and the collection to remove it from. Here the collection id is an
 * int while the project id is a String.
 */
package com.telvono.network.asynctasks.params;

public class DeleteProjectFromCollectionAsyncTaskParams extends AbstractAsyncTaskParams {
	/**
	 * Defaults to 0 until setCollectionId is called.
	 */
	private int collectionId;
	private String projectId;

	public int getCollectionId() {
		return collectionId;
	}

	public void setCollectionId(int collectionId) {
		this.collectionId = collectionId;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
}

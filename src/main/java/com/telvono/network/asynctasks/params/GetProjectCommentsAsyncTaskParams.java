/*
 * Names a project and the page of its comments to load.
 */
package com.telvono.network.asynctasks.params;

public class GetProjectCommentsAsyncTaskParams extends AbstractAsyncTaskParams {
	private int pageNumber;
	/**
	 * Has no default and no fallback here, so it stays 0 unless setPageSize is called.
	 */
	private int pageSize;
	private String projectId;

	public int getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
}

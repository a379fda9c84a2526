/*
 * Names a collection and the page of its projects to load. The page number defaults to 0.
 */
package com.telvono.network.asynctasks.params;

public class GetCollectionProjectsAsyncTaskParams extends AbstractAsyncTaskParams {
	private int collectionId;
	private int pageNumber;
	/**
	 * Starts at GetUserProjectsListAsyncTaskParams.DEFAULT_REQUEST_PAGE_SIZE and has no setter, so
	 * every instance and subclass uses that size.
	 */
	private int pageSize = GetUserProjectsListAsyncTaskParams.DEFAULT_REQUEST_PAGE_SIZE;

	public int getCollectionId() {
		return collectionId;
	}

	public void setCollectionId(int collectionId) {
		this.collectionId = collectionId;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public int getPageSize() {
		return pageSize;
	}
}

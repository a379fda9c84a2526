package com.telvono.network.asynctasks.params;

public class GetUserAppreciatedProjectsAsyncTaskParams extends GetCollectionProjectsAsyncTaskParams {
	private int collectionId;
	private int pageNumber;
	private int pageSize;
	private int userId;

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

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}

package com.telvono.network.asynctasks.params;

public class GetUserFollowingAsyncTaskParams extends AbstractAsyncTaskParams {
	private int pageNumber;
	private int userId;

	public int getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}

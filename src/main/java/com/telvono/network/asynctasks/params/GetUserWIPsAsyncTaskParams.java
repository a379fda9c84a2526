package com.telvono.network.asynctasks.params;

/**
 * The user whose works in progress are loaded, and the page.
 */
public class GetUserWIPsAsyncTaskParams extends AbstractAsyncTaskParams {

	private int userId;

	private int pageNumber;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}
}

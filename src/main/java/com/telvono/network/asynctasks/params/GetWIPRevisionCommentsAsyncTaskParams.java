/*
 * Carries the integer WIP id and revision id that pick whose comments to fetch. Both stay 0 until
 * set.
 */
package com.telvono.network.asynctasks.params;

public class GetWIPRevisionCommentsAsyncTaskParams extends AbstractAsyncTaskParams {

	private int wipId;
	
	private int wipRevisionId;

	public int getWipId() {
		return wipId;
	}

	public void setWipId(int wipId) {
		this.wipId = wipId;
	}

	public int getWipRevisionId() {
		return wipRevisionId;
	}


	public void setWipRevisionId(int wipRevisionId) {
		this.wipRevisionId = wipRevisionId;
	}

}

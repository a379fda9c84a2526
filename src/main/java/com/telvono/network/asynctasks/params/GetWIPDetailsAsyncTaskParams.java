/*
 * Carries the id of one WIP, held as a string, for a details request.
 */
package com.telvono.network.asynctasks.params;

public class GetWIPDetailsAsyncTaskParams extends AbstractAsyncTaskParams {
	
	private String wipId;

	public String getWipId() {
		return wipId;
	}

	public void setWipId(String wipId) {
		this.wipId = wipId;
	}

}

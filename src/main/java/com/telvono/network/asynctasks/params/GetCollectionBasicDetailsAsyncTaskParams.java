/*
 * Holds only the id of the collection whose basic details are loaded.
 */
package com.telvono.network.asynctasks.params;

public class GetCollectionBasicDetailsAsyncTaskParams extends AbstractAsyncTaskParams {
	private String collectionId;

	public String getCollectionId() {
		return collectionId;
	}

	public void setCollectionId(String collectionId) {
		this.collectionId = collectionId;
	}
}

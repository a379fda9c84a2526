/*
 * Holds only the id of the collection to delete, as a String.
 */
package com.telvono.network.asynctasks.params;

public class DeleteCollectionAsyncTaskParams extends AbstractAsyncTaskParams {
	private String collectionId;

	public String getCollectionId() {
		return collectionId;
	}

	public void setCollectionId(String collectionId) {
		this.collectionId = collectionId;
	}
}

package com.telvono.network.asynctasks.params;

/**
 * The user name to look up, and the collection of a collection link that names the user.
 */
public class GetUserIdFromUserNameAsyncTaskParams extends AbstractAsyncTaskParams {

	public String userName;

	public int collectionId;
}

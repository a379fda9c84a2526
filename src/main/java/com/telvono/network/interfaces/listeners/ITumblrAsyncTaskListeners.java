/*
 * Declares a success and failure callback for each of four Tumblr operations: getting an auth URL,
 * retrieving access tokens, listing blogs and posting a project.
 */
package com.telvono.network.interfaces.listeners;

import java.util.List;

public interface ITumblrAsyncTaskListeners {
	public void onGetAuthURLTaskSuccess(String oAuthURL);
	public void onGetAuthURLTaskFailure(Exception oException);

	public void onRetrieveTokenTaskSuccess(String oAccessTokens);
	public void onRetrieveTokenTaskFailure(Exception oException);

	public void onRetrieveBlogListTaskSuccess(List<String> oBlogs);
	public void onRetrieveBlogListTaskFailure(Exception oException);

	public void onPostProjectTaskTaskSuccess(String oPostResponse);
	public void onPostProjectTaskTaskFailure(Exception oException);

}

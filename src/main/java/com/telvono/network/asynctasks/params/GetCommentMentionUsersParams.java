/*
 * Holds the search term typed for looking up users to mention in a comment.
 */
package com.telvono.network.asynctasks.params;

public class GetCommentMentionUsersParams extends AbstractAsyncTaskParams {
	private String searchTerm;

	public String getSearchTerm() {
		return searchTerm;
	}

	public void setSearchTerm(String searchTerm) {
		this.searchTerm = searchTerm;
	}
}

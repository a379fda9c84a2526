/*
 * Holds a comment's text and the ids of the work in progress and the revision it belongs to, on
 * top of the shared request parameters. Until set, the text is null and both ids are 0.
 */
package com.telvono.network.asynctasks.params;

public class PostWIPCommentAsyncTaskParams extends AbstractAsyncTaskParams {
	private String commentContent;
	private int wipId;
	private int wipRevisionId;

	public String getCommentContent() {
		return commentContent;
	}

	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
	}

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

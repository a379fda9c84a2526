package com.telvono.network.asynctasks.params;

/**
 * Identifies one comment on one WIP revision. The comment id is a string, unlike both numeric ids.
 */
public class DeleteWIPRevisionCommentAsyncTaskParams extends AbstractAsyncTaskParams {

	private int wipId;
	private int wipRevisionId;
	private String commentId;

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

	public String getCommentId() {
		return commentId;
	}

	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}

}

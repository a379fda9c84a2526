package com.telvono.network.asynctasks.params;

/**
 * The comment to delete and the project it is on.
 */
public class DeleteProjectCommentAsyncTaskParams extends AbstractAsyncTaskParams {

	private String commentId;

	private String projectId;

	public String getCommentId() {
		return commentId;
	}

	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
}

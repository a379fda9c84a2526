/*
 * Holds the inputs for posting a comment to a project: the project id, the comment text and any
 * user tags placed in it. Setters store values as passed, with no validation or copying.
 */
package com.telvono.network.asynctasks.params;

import com.telvono.network.asynctasks.params.AbstractAsyncTaskParams;
import com.telvono.common.dto.CommentTagDTO;

import java.util.List;

public class PostProjectCommentAsyncTaskParams extends AbstractAsyncTaskParams{

	private String projectId; 

	/**
	 * Comment content
	 */
	private String commentContent;
	
	/**
	 * Stays null unless set; nothing here defaults it to an empty list.
	 */
	private List<CommentTagDTO> commentTags;
	
	public String getCommentContent() {
		return commentContent;
	}

	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public List<CommentTagDTO> getCommentTags() {
		return commentTags;
	}

	public void setCommentTags(List<CommentTagDTO> commentTags) {
		this.commentTags = commentTags;
	}
	
	
}

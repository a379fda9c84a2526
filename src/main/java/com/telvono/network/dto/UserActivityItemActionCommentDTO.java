/*
 * A comment in a user activity item: its text in plain and markdown form, and three int ids that
 * stay 0 until set.
 */
package com.telvono.network.dto;

public class UserActivityItemActionCommentDTO {
	private String comment;
	private String commentMarkdown;
	private int entityId;
	private int id;
	private int ownerId;

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setCommentMarkdown(String commentMarkdown) {
		this.commentMarkdown = commentMarkdown;
	}

	public void setEntityId(int entityId) {
		this.entityId = entityId;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setOwnerId(int ownerId) {
		this.ownerId = ownerId;
	}
}

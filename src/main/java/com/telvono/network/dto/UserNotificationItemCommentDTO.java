/*
 * The comment text a notification item carries, null until set.
 */
package com.telvono.network.dto;

public class UserNotificationItemCommentDTO {
	private String comment;

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}
}

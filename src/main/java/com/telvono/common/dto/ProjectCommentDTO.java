package com.telvono.common.dto;


import java.util.ArrayList;
import java.util.List;

/**
 * Natural order is by createdDate, oldest first. Comments with the same createdDate compare equal.
 */
public class ProjectCommentDTO implements Comparable<ProjectCommentDTO> {
	private String id;
	private String content;
	private long createdDate;
	private BehanceUserDTO user;
	private List<CommentTagDTO> commentTags;

	/**
	 * @return the id
	 */
	public String getId() {
		return this.id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the content
	 */
	public String getContent() {
		return this.content;
	}

	/**
	 * @param content the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * @return the createdDate
	 */
	public long getCreatedDate() {
		return this.createdDate;
	}

	/**
	 * @param createdDate the createdDate to set
	 */
	public void setCreatedDate(long createdDate) {
		this.createdDate = createdDate;
	}

	/**
	 * @return the user
	 */
	public BehanceUserDTO getUser() {
		return this.user;
	}

	/**
	 * @param user the user to set
	 */
	public void setUser(BehanceUserDTO user) {
		this.user = user;
	}

	@Override
	public int compareTo(ProjectCommentDTO another) {
		int result = 0;
		// A null argument compares as equal (0) rather than throwing.
		if (another != null) {
			if (this.createdDate < another.getCreatedDate()) {
				result = -1;
			} else if (this.createdDate > another.getCreatedDate()) {
				result = 1;
			}
		}
		return result;
	}

	/**
	 * @return the commentTags
	 */
	public List<CommentTagDTO> getCommentTags() {
		// Created lazily so callers never get null. After setCommentTags(null), the next call
		// makes a fresh empty list.
		if (this.commentTags == null) {
			this.commentTags = new ArrayList<CommentTagDTO>();
		}
		return this.commentTags;
	}

	public void addCommentTag(CommentTagDTO commentTag) {
		this.getCommentTags().add(commentTag);
	}

	/**
	 * @param commentTags the commentTags to set
	 */
	public void setCommentTags(List<CommentTagDTO> commentTags) {
		// The given list is stored as is, so later changes made through either reference show in
		// both.
		this.commentTags = commentTags;
	}

}

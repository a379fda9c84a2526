/*
 * Mutable holder for a work-in-progress item's view and comment counts, both zero until a setter
 * stores a value.
 */
package com.telvono.common.dto;

public class WIPStatsDTO {

	private int viewsCount;
	private int commentsCount;

	public int getViewsCount() {
		return viewsCount;
	}

	public void setViewsCount(int viewCount) {
		this.viewsCount = viewCount;
	}

	public int getCommentsCount() {
		return commentsCount;
	}

	public void setCommentsCount(int commentsCount) {
		this.commentsCount = commentsCount;
	}
}

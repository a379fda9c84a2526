package com.telvono.network.dto;

public class ShareContentDTO {
	private String coverImageURL;
	private String description;
	private String id;
	private String longUrlToShare;
	private String ownerName;
	private String ownerProfileURL;
	private String ownerUserName;
	private String shortUrlToShare;
	private String tagsString;
	private String title;

	public String getCoverImageURL() {
		return coverImageURL;
	}

	public String getDescription() {
		return description;
	}

	public String getId() {
		return id;
	}

	public String getLongUrlToShare() {
		return longUrlToShare;
	}

	public void setLongUrlToShare(String longUrlToShare) {
		this.longUrlToShare = longUrlToShare;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public String getOwnerProfileURL() {
		return ownerProfileURL;
	}

	public String getOwnerUserName() {
		return ownerUserName;
	}

	public String getShortUrlToShare() {
		return shortUrlToShare;
	}

	public void setShortUrlToShare(String shortUrlToShare) {
		this.shortUrlToShare = shortUrlToShare;
	}

	public String getTagsString() {
		return tagsString;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}

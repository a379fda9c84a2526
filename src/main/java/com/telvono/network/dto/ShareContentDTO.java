/*
 * Carries what a share action needs about one piece of content: its id, title, description and
 * cover image, its owner's name, user name and profile link, a tag string and two links to share.
 * It implements Serializable and every field is a String, so the whole object serializes with no
 * extra work. Every field starts null.
 */
package com.telvono.network.dto;

import java.io.Serializable;

public class ShareContentDTO implements Serializable {
	private String coverImageURL;
	private String description;
	private String id;
	/**
	 * The long and short links are kept separately. Neither is derived from the other here, so
	 * each must be set on its own.
	 */
	private String longUrlToShare;
	private String ownerName;
	private String ownerProfileURL;
	private String ownerUserName;
	private String shortUrlToShare;
	private String tagsString;
	private String title;

	public void setCoverImageURL(String coverImageURL) {
		this.coverImageURL = coverImageURL;
	}

	public String getCoverImageURL() {
		return coverImageURL;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public void setId(String id) {
		this.id = id;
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

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerProfileURL(String ownerProfileURL) {
		this.ownerProfileURL = ownerProfileURL;
	}

	public String getOwnerProfileURL() {
		return ownerProfileURL;
	}

	public void setOwnerUserName(String ownerUserName) {
		this.ownerUserName = ownerUserName;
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

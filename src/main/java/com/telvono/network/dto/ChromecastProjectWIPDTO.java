/*
 * Serializable holder for a cast slideshow's image URLs, title, owner name and owner avatar URL;
 * the URLs are kept as an array whichever setter fills them.
 */
package com.telvono.network.dto;

import java.io.Serializable;
import java.util.List;

/**
 * What the cast slideshow shows for a project or a work in progress: its images, title and owner.
 */
public class ChromecastProjectWIPDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String[] urls;
	private String title;
	private String artist;
	private String profileImageUrl;

	/**
	 * Returns the stored array itself, so changes a caller makes to it show up here.
	 */
	public String[] getUrls() {
		return urls;
	}

	public void setUrls(String[] urls) {
		this.urls = urls;
	}

	/**
	 * Copies the list into a new array, so later changes to the list are not seen here; a null
	 * list throws NullPointerException.
	 */
	public void setUrls(List<String> urls) {
		this.urls = urls.toArray(new String[0]);
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getArtist() {
		return artist;
	}

	public void setArtist(String artist) {
		this.artist = artist;
	}

	public String getProfileImageUrl() {
		return profileImageUrl;
	}

	public void setProfileImageUrl(String profileImageUrl) {
		this.profileImageUrl = profileImageUrl;
	}
}

package com.telvono.network.dto;

public class ChromecastProjectWIPDTO {
	private String artist;
	private String profileImageUrl;
	private String title;
	private String[] urls;

	public String getArtist() {
		return artist;
	}

	public String getProfileImageUrl() {
		return profileImageUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String[] getUrls() {
		return urls;
	}

	public void setUrls(String[] urls) {
		this.urls = urls;
	}
}

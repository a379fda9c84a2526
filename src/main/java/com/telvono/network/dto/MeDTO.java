package com.telvono.network.dto;

/**
 * The signed-in user as the navigation drawer shows them: name, avatar and counts.
 */
public class MeDTO {

	private String name;
	private String url;
	private int appreciations;
	private int followers;
	private int views;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The avatar's image URL.
	 */
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getAppreciations() {
		return appreciations;
	}

	public void setAppreciations(int appreciations) {
		this.appreciations = appreciations;
	}

	public int getFollowers() {
		return followers;
	}

	public void setFollowers(int followers) {
		this.followers = followers;
	}

	public int getViews() {
		return views;
	}

	public void setViews(int views) {
		this.views = views;
	}
}

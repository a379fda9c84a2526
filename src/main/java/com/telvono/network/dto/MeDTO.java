package com.telvono.network.dto;

import android.net.Uri;
import java.util.List;

public class MeDTO {
	private List<Object> appreciations;
	private List<Object> followers;
	private boolean name;
	private Uri url;
	private List<Object> views;

	public List<Object> getAppreciations() {
		return appreciations;
	}

	public List<Object> getFollowers() {
		return followers;
	}

	public boolean getName() {
		return name;
	}

	public Uri getUrl() {
		return url;
	}

	public List<Object> getViews() {
		return views;
	}
}

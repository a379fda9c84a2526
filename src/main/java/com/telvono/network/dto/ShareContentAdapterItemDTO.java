/*
 * One entry of a share target list: an icon, a label, a key held in packageName and a disabled
 * flag. All of them are filled through setters on an instance built with no arguments.
 */
package com.telvono.network.dto;

import android.graphics.drawable.Drawable;

public class ShareContentAdapterItemDTO {

	/**
	 * Only this constant has the dotted form of an app package name; the other six are plain
	 * words.
	 */
	public static final String TUMBLR_SHARING_PACKAGE_NAME = "com.tumblr";
	public static final String EMAIL_SHARING_PACKAGE_NAME = "email";
	public static final String COPY_LINK_SHARING_PACKAGE_NAME = "copy_link";
	public static final String SET_FACE_KEY = "set_face";
	public static final String DOWNLOAD_IMAGE_KEY = "download_image";
	public static final String MORE = "more";
	public static final String WATCH = "watch";

	private Drawable displayIcon;
	private String displayLabel;
	private String packageName;
	/**
	 * Starts false, so an entry counts as enabled until setDisabled(true) is called.
	 */
	private boolean disabled;

	public Drawable getDisplayIcon() {
		return displayIcon;
	}

	public void setDisplayIcon(Drawable displayIcon) {
		this.displayIcon = displayIcon;
	}

	public String getDisplayLabel() {
		return displayLabel;
	}

	public void setDisplayLabel(String displayLabel) {
		this.displayLabel = displayLabel;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}
}

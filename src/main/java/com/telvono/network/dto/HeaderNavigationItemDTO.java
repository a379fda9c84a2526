/*
 * Holds a navigation item's id with icon and label resource ids, which have setters but no
 * getters.
 */
package com.telvono.network.dto;

public class HeaderNavigationItemDTO {
	private String id;
	private int iconResourceId;
	private int labelResourceId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIconResourceId(int iconResourceId) {
		this.iconResourceId = iconResourceId;
	}

	public void setLabelResourceId(int labelResourceId) {
		this.labelResourceId = labelResourceId;
	}
}

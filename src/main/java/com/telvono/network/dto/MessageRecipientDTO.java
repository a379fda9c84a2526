/*
 * Holds a message recipient's display name, numeric id, avatar URL and user name; equality and
 * hashing use the id alone, so sets and maps treat recipients with the same id as one.
 */
package com.telvono.network.dto;

public class MessageRecipientDTO {
	private String displayName;
	private long id;
	private String profileImageUrl;
	private String userName;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getProfileImageUrl() {
		return profileImageUrl;
	}

	public void setProfileImageUrl(String profileImageUrl) {
		this.profileImageUrl = profileImageUrl;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/** Two recipients are the same person when their ids match. */
	@Override
	public boolean equals(Object o) {
		// A null argument gives false, and subclasses pass the instanceof test.
		return o instanceof MessageRecipientDTO && ((MessageRecipientDTO) o).id == id;
	}

	@Override
	public int hashCode() {
		// Hashes only the id, matching equals; for example, two recipients with id 5 and different
		// names both hash to Long.hashCode(5).
		return Long.hashCode(id);
	}
}

/*
 * Gives the share screens several names for the same DTO fields and adds six fields of its own.
 * The aliases share storage in pairs: url and contentUrl both use the long link, shareUrl and
 * shortUrl the short link, displayName and userDisplayName the owner name, ownerUrl and userUrl
 * the owner profile link, and contentId and projectId the id. Setting one member of a pair
 * therefore replaces what the other returns.
 */
package com.telvono.becore.data;

import com.telvono.network.dto.ShareContentDTO;

/**
 * What a share sheet shares, as the screens that open it describe it. The links, image, owner and
 * id go into the fields of {@link ShareContentDTO} that the share dialog reads; the category,
 * owner type, date, module type and metadata only describe the content.
 */
public class ShareContentData extends ShareContentDTO {
	/**
	 * The six fields below are held only here, and nothing in this class copies them into the DTO
	 * fields.
	 */
	private String category;
	private String contentOwnerType;
	private String dateTime;
	private String contentOwnerId;
	private String moduleType;
	private String metadata;

	public String getUrl() {
		return getLongUrlToShare();
	}

	public void setUrl(String url) {
		setLongUrlToShare(url);
	}

	public String getContentUrl() {
		return getLongUrlToShare();
	}

	public void setContentUrl(String contentUrl) {
		setLongUrlToShare(contentUrl);
	}

	public String getShareUrl() {
		return getShortUrlToShare();
	}

	public void setShareUrl(String shareUrl) {
		setShortUrlToShare(shareUrl);
	}

	public String getShortUrl() {
		return getShortUrlToShare();
	}

	public void setShortUrl(String shortUrl) {
		setShortUrlToShare(shortUrl);
	}

	public String getImageUrl() {
		return getCoverImageURL();
	}

	public void setImageUrl(String imageUrl) {
		setCoverImageURL(imageUrl);
	}

	public String getSubtitle() {
		return getDescription();
	}

	public void setSubtitle(String subtitle) {
		setDescription(subtitle);
	}

	public String getContentTitle() {
		return getTitle();
	}

	public void setContentTitle(String contentTitle) {
		setTitle(contentTitle);
	}

	public String getDisplayName() {
		return getOwnerName();
	}

	public void setDisplayName(String displayName) {
		setOwnerName(displayName);
	}

	public String getUserDisplayName() {
		return getOwnerName();
	}

	public void setUserDisplayName(String userDisplayName) {
		setOwnerName(userDisplayName);
	}

	public String getUserName() {
		return getOwnerUserName();
	}

	public void setUserName(String userName) {
		setOwnerUserName(userName);
	}

	public String getOwnerUrl() {
		return getOwnerProfileURL();
	}

	public void setOwnerUrl(String ownerUrl) {
		setOwnerProfileURL(ownerUrl);
	}

	public String getUserUrl() {
		return getOwnerProfileURL();
	}

	public void setUserUrl(String userUrl) {
		setOwnerProfileURL(userUrl);
	}

	public String getContentId() {
		return getId();
	}

	public void setContentId(String contentId) {
		setId(contentId);
	}

	/**
	 * Reads the shared string id as a number: null gives 0 and "42" gives 42, while an id that is
	 * not a decimal int throws NumberFormatException. Call it only after setProjectId, or when
	 * contentId is known to be numeric.
	 */
	public int getProjectId() {
		return getId() == null ? 0 : Integer.parseInt(getId());
	}

	/**
	 * Stores the number as text in the same id that getContentId returns, so 7 becomes "7".
	 */
	public void setProjectId(int projectId) {
		setId(Integer.toString(projectId));
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getContentOwnerType() {
		return contentOwnerType;
	}

	public void setContentOwnerType(String contentOwnerType) {
		this.contentOwnerType = contentOwnerType;
	}

	public String getDateTime() {
		return dateTime;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

	public String getContentOwnerId() {
		return contentOwnerId;
	}

	public void setContentOwnerId(String contentOwnerId) {
		this.contentOwnerId = contentOwnerId;
	}

	public String getModuleType() {
		return moduleType;
	}

	public void setModuleType(String moduleType) {
		this.moduleType = moduleType;
	}

	public String getMetadata() {
		return metadata;
	}

	public void setMetadata(String metadata) {
		this.metadata = metadata;
	}
}

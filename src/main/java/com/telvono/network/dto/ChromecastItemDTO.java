package com.telvono.network.dto;

/**
 * Chromecast casting object. This object contains info about the item to be casted.
 * 
 * 
 */
public class ChromecastItemDTO  {

	/**
	 * Unlike ChromecastCollectionDTO this class is not Serializable, so it cannot go into an
	 * Intent extra as-is. Every field stays null until its setter runs.
	 */
	private String imageUrl;
	private String projectTitle;
	private String artistName;
	private String profileImageUrl;

	
	/**
	 * Returns the image URL string which needs to be casted.
	 * @return
	 */
	public String getImageUrl() {
		return imageUrl;
	}

	
	/**
	 * Used to set image URL string which needs to be casted.
	 * @param imageUrl
	 */
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	
	/**
	 * Gets the project title.
	 * @return
	 */
	public String getProjectTitle() {
		return projectTitle;
	}

	
	/**
	 * Used to set project title.
	 * @param projectTitle
	 */
	public void setProjectTitle(String projectTitle) {
		this.projectTitle = projectTitle;
	}


	/**
	 * Gets the artist name
	 * @return the artistName
	 */
	public String getArtistName() {
		return artistName;
	}


	/**
	 * Sets the artist name.
	 * @param artistName the artistName to set
	 */
	public void setArtistName(String artistName) {
		this.artistName = artistName;
	}


	/**
	 * Gets the artist image URL.
	 * @return the profileImageUrl
	 */
	public String getProfileImageUrl() {
		return profileImageUrl;
	}


	/**
	 * Sets the artist image URL.
	 * @param profileImageUrl the profileImageUrl to set
	 */
	public void setProfileImageUrl(String profileImageUrl) {
		this.profileImageUrl = profileImageUrl;
	}

	
}

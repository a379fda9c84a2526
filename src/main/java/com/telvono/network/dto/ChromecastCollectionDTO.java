package com.telvono.network.dto;

import java.io.Serializable;

/**
 * Holds the collection info which is cast to chrome-cast device.
 *  
 *
 */
public class ChromecastCollectionDTO implements Serializable {

	/**
	 * Serialized instances read back only while this value matches, so keep it fixed unless the
	 * field layout changes incompatibly.
	 */
	private static final long serialVersionUID = -8549189987880660202L;

	/**
	 * Only primitive fields, so the whole object serializes without further work.
	 */
	private int collectionID;
	/**
	 * Carries the same two flags as GetCollectionImagesAsyncTaskParams, both false unless set.
	 */
	private boolean isOrganization;
	private boolean isCuratedGallery;
	
	
	/**
	 * Gets the collection id.
	 *
	 * @return the collectionID
	 */
	public int getCollectionID() {
		return collectionID;
	}
	
	
	/**
	 * Sets the collection id.
	 *
	 * @param collectionID the collectionID to set
	 */
	public void setCollectionID(int collectionID) {
		this.collectionID = collectionID;
	}
	
	
	/**
	 * Whether the collection belong to organization.
	 *
	 * @return the isOrganization
	 */
	public boolean isOrganization() {
		return isOrganization;
	}
	
	
	/**
	 * Specify whether the collection belong to organization.
	 *
	 * @param isOrganization the isOrganization to set
	 */
	public void setOrganization(boolean isOrganization) {
		this.isOrganization = isOrganization;
	}
	
	
	/**
	 * Whether the collection is curated.
	 *
	 * @return the isCuratedGallery
	 */
	public boolean isCuratedGallery() {
		return isCuratedGallery;
	}
	
	
	/**
	 * Used to specify whether the collection is curated.
	 *
	 * @param isCuratedGallery the isCuratedGallery to set
	 */
	public void setCuratedGallery(boolean isCuratedGallery) {
		this.isCuratedGallery = isCuratedGallery;
	}
	
	
}

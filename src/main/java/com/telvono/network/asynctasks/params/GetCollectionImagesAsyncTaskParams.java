package com.telvono.network.asynctasks.params;

import com.telvono.network.asynctasks.params.AbstractAsyncTaskParams;

/**
 * Async task parameter object for retrieving collection images.
 */
public class GetCollectionImagesAsyncTaskParams extends AbstractAsyncTaskParams {

	/**
	 * Stays 0 until set; nothing here checks that an id was supplied.
	 */
	private int collectionId;
	/**
	 * Pages are 1-based: fresh params ask for page 1, and one increasePageNumber() call moves to
	 * page 2.
	 */
	private int pageNumber = 1;
	/**
	 * Both flags default to false, which the getters treat as a user-created, non-organization
	 * collection.
	 */
	private boolean isCuratedGallery;
	private boolean isOrganization;
	
	
	/**
	 * Gets the Collection Id for which images should be retrieved.
	 *
	 * @return the collection id
	 */
	public int getCollectionId() {
		return collectionId;
	}
	
	
	/**
	 * Sets the Collection Id for which images should be retrieved.
	 *
	 * @param collectionId the new collection id
	 */
	public void setCollectionId(int collectionId) {
		this.collectionId = collectionId;
	}
	
	
	/**
	 * Gets the page number for images listing.
	 *
	 * @return the page number
	 */
	public int getPageNumber() {
		return pageNumber;
	}
	
	
	/**
	 * Sets the page number for images listing.
	 *
	 * @param pageNumber the new page number
	 */
	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}
	
	/**
	 * This increases the page number by 1
	 */
	public void increasePageNumber() {
		// No upper bound or reset here; call setPageNumber(1) to restart the listing from the
		// first page.
		pageNumber = pageNumber + 1;
	}


	/**
	 * Returns whether collection is curated or user created collection.
	 * Default value is false.
	 * @return
	 */
	public boolean isCuratedGallery() {
		return isCuratedGallery;
	}


	/**
	 * Used to specify whether the collection is curated or user created collection.
	 * @param isCuratedGallery
	 */
	public void setCuratedGallery(boolean isCuratedGallery) {
		this.isCuratedGallery = isCuratedGallery;
	}


	/**
	 * Indicates whether the collection is organization specific.
	 * Default value is false. 
	 * @return
	 */
	public boolean isOrganization() {
		return isOrganization;
	}


	/**
	 * Used to set whether the collection is organization specific.
	 * @param isOrganization
	 */
	public void setOrganization(boolean isOrganization) {
		this.isOrganization = isOrganization;
	}
}

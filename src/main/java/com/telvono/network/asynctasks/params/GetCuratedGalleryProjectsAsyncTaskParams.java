package com.telvono.network.asynctasks.params;

import com.telvono.common.dto.enums.GalleryType;

/**
 * The page of a curated gallery's projects to load.
 */
public class GetCuratedGalleryProjectsAsyncTaskParams extends AbstractAsyncTaskParams {

	public int galleryId;

	public int networkId;

	public GalleryType galleryType;

	public int pageNumber;
}

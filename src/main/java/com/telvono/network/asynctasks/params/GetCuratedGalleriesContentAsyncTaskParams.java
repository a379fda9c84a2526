package com.telvono.network.asynctasks.params;

import com.telvono.network.dto.enums.CuratedGalleriesContentType;

/**
 * The page of a curated gallery's projects or people to load.
 */
public class GetCuratedGalleriesContentAsyncTaskParams extends AbstractAsyncTaskParams {

	public int galleryId;

	public int networkId;

	public CuratedGalleriesContentType contentType;

	public int offset;

	public int pageSize;
}

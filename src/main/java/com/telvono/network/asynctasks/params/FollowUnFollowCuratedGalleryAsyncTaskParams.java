package com.telvono.network.asynctasks.params;

import com.telvono.common.dto.AbstractGalleryDTO;

/**
 * The gallery to follow or unfollow, whether to follow it, and its position in the list that
 * shows it.
 */
public class FollowUnFollowCuratedGalleryAsyncTaskParams extends AbstractAsyncTaskParams {

	public AbstractGalleryDTO gallery;

	public boolean follow;

	public int position;

	public AbstractGalleryDTO getCuratedGalleryDTO() {
		return gallery;
	}

	public boolean isFollowingCuratedGallery() {
		return follow;
	}
}

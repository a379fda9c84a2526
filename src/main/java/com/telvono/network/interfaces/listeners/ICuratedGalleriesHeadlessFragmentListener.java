/*
 * Callbacks for the curated galleries headless fragment: a progress notice, the partner CCN and
 * galleries response or its exception, and the follow/unfollow result or its exception with that
 * task's params. The organizations and served sites listeners extend it.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.FollowUnFollowCuratedGalleryAsyncTaskParams;
import com.telvono.network.asynctasks.response.GetPartnerCCNAndGalleriesAsyncTaskResponse;

public interface ICuratedGalleriesHeadlessFragmentListener {

	void notifyAsyncTaskInProgress();

	void onGetPartnerCCNAndGalleriesSuccess(GetPartnerCCNAndGalleriesAsyncTaskResponse response);

	void onGetPartnerCCNAndGalleriesFailure(Exception exception);

	void onFollowUnFollowCuratedGalleryAsyncTaskSuccess(boolean result, FollowUnFollowCuratedGalleryAsyncTaskParams params);

	void onFollowUnFollowCuratedGalleryAsyncTaskFailure(Exception exception, FollowUnFollowCuratedGalleryAsyncTaskParams params);
}

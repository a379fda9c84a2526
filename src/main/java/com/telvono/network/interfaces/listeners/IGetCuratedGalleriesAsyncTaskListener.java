package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.FollowUnFollowCuratedGalleryAsyncTaskParams;
import java.util.List;

public interface IGetCuratedGalleriesAsyncTaskListener {

	void onGalleriesLoaded(List galleries);

	void onGalleriesFailed();

	void onFollowUnfollowComplete(boolean followed, FollowUnFollowCuratedGalleryAsyncTaskParams params);

	void onFollowUnfollowError(Exception exception, FollowUnFollowCuratedGalleryAsyncTaskParams params);
}

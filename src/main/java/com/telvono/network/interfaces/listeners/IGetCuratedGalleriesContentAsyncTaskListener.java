/*
 * Separate success callbacks for projects and for users, each given the response and an offset;
 * one failure callback serves both.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.response.GetCuratedGalleriesContentResponse;

public interface IGetCuratedGalleriesContentAsyncTaskListener {

	void onGetCuratedGalleryProjectsSuccess(GetCuratedGalleriesContentResponse response, int offset);

	void onGetCuratedGalleryUsersSuccess(GetCuratedGalleriesContentResponse response, int offset);

	void onGetCuratedGalleriesContentFailure(Exception exception);
}

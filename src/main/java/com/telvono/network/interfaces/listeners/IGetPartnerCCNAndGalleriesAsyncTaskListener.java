/*
 * Both callbacks default to doing nothing; ICuratedGalleriesHeadlessFragmentListener declares the
 * same pair without defaults.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.response.GetPartnerCCNAndGalleriesAsyncTaskResponse;

public interface IGetPartnerCCNAndGalleriesAsyncTaskListener {

	default void onGetPartnerCCNAndGalleriesSuccess(GetPartnerCCNAndGalleriesAsyncTaskResponse response) {
	}

	default void onGetPartnerCCNAndGalleriesFailure(Exception exception) {
	}
}

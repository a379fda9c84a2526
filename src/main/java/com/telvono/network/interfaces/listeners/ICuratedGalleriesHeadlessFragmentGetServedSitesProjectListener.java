/*
 * Served sites projects results, as a list or an exception, each with the task's params. It
 * extends ICuratedGalleriesHeadlessFragmentListener, so implementers must also handle its five
 * callbacks.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.ServedSitesDTO;
import com.telvono.network.asynctasks.params.GetServedSitesProjectsAsyncTaskParams;
import java.util.List;

public interface ICuratedGalleriesHeadlessFragmentGetServedSitesProjectListener extends ICuratedGalleriesHeadlessFragmentListener {

	void onGetServedSitesProjectsAsyncTaskSuccess(List<ServedSitesDTO> servedSites, GetServedSitesProjectsAsyncTaskParams params);

	void onGetServedSitesProjectsAsyncTaskFailure(Exception exception, GetServedSitesProjectsAsyncTaskParams params);
}

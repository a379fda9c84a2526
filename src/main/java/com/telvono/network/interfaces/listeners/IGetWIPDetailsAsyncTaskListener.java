/*
 * Receives one loaded WIP, or the exception that stopped its details load.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.WorkInProgressDTO;

public interface IGetWIPDetailsAsyncTaskListener {
	void onGetWIPDetailsFailure(Exception exception);
	void onGetWIPDetailsSuccess(WorkInProgressDTO workInProgress);
}

/*
 * Callbacks for loading user statistics: success passes a BehanceUserStatsDTO, failure the
 * exception, and both pass the task params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.BehanceUserStatsDTO;
import com.telvono.network.asynctasks.params.GetUserStatsAsyncTaskParams;

public interface IGetUserStatsAsyncTaskListener {
	
	public void onGetUserStatsFailure(Exception exception, GetUserStatsAsyncTaskParams nothing);

	public void onGetUserStatsSuccess(BehanceUserStatsDTO result, GetUserStatsAsyncTaskParams nothing);

	
}

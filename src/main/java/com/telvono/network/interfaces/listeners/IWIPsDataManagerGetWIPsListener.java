/*
 * Same shape as IGetWIPsAsyncTaskListener: a WIPs list on success or the exception on failure,
 * each with the GetWIPsAsyncTaskParams.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.WorkInProgressDTO;
import com.telvono.network.asynctasks.params.GetWIPsAsyncTaskParams;
import java.util.List;

public interface IWIPsDataManagerGetWIPsListener {
	void onWIPsDataManagerGetWIPsFailure(Exception exception, GetWIPsAsyncTaskParams getWIPsAsyncTaskParams);
	void onWIPsDataManagerGetWIPsSuccess(List<WorkInProgressDTO> workInProgresss, GetWIPsAsyncTaskParams getWIPsAsyncTaskParams);
}

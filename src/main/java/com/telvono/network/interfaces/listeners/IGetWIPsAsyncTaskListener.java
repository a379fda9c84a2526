/*
 * Reports a WIPs load: the list on success or the exception on failure, each with the params the
 * task ran with.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.WorkInProgressDTO;
import com.telvono.network.asynctasks.params.GetWIPsAsyncTaskParams;
import java.util.List;

public interface IGetWIPsAsyncTaskListener {
	void onGetWIPsAsyncTaskFailure(Exception exception, GetWIPsAsyncTaskParams getWIPsAsyncTaskParams);
	void onGetWIPsAsyncTaskSuccess(List<WorkInProgressDTO> workInProgresss, GetWIPsAsyncTaskParams getWIPsAsyncTaskParams);
}

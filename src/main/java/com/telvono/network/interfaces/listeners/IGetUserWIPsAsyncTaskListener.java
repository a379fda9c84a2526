/*
 * Reports a user's WIPs load: the list on success or the exception on failure, each with the
 * task's params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.WorkInProgressDTO;
import com.telvono.network.asynctasks.params.GetUserWIPsAsyncTaskParams;
import java.util.List;

public interface IGetUserWIPsAsyncTaskListener {
	void onGetUserWIPsFailure(Exception exception, GetUserWIPsAsyncTaskParams getUserWIPsAsyncTaskParams);
	void onGetUserWIPsSuccess(List<WorkInProgressDTO> workInProgresss, GetUserWIPsAsyncTaskParams getUserWIPsAsyncTaskParams);
}

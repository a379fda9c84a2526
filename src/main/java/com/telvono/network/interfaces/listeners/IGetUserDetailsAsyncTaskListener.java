/*
 * Reports a user details load: the user on success or the exception on failure, each with the
 * task's params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.network.asynctasks.params.GetUserDetailsAsyncTaskParams;

public interface IGetUserDetailsAsyncTaskListener {

	void onGetUserDetailsSuccess(BehanceUserDTO user, GetUserDetailsAsyncTaskParams params);

	void onGetUserDetailsFailure(Exception exception, GetUserDetailsAsyncTaskParams params);
}

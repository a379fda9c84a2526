/*
 * Reports a settings post: a boxed Boolean result on success or the exception on failure, each
 * with the task's params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.PostUserSettingsOnServerAsyncTaskParams;

public interface IPostUserSettingsOnServerAsyncTaskListener {

	void onPostUserSettingsOnServerAsyncTaskSuccess(Boolean result, PostUserSettingsOnServerAsyncTaskParams params);

	void onPostUserSettingsOnServerAsyncTaskFailure(Exception exception, PostUserSettingsOnServerAsyncTaskParams params);
}

/*
 * The callback pair for an appreciate-project task: a boolean result or the exception, each with
 * the task's params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.AppreciateProjectAsyncTaskParams;

public interface IAppreciateProjectAsyncTaskListener {

	void onAppreciateProjectAsyncTaskSuccess(boolean result, AppreciateProjectAsyncTaskParams params);

	void onAppreciateProjectAsyncTaskFailure(Exception exception, AppreciateProjectAsyncTaskParams params);
}

/*
 * Callbacks for unpublishing a project: a boolean result on success or the exception on failure,
 * each with the task params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.UnpublishProjectTaskParams;

public interface IUnpublishProjectTaskListener {

	public void onUnpublishProjectTaskSuccess(boolean result, UnpublishProjectTaskParams params);

	public void onUnpublishProjectTaskFailure(Exception exception, UnpublishProjectTaskParams params);

}

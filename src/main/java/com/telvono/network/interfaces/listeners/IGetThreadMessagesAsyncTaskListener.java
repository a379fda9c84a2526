/*
 * Callbacks for fetching a thread's messages: success with the ThreadMessagesResultDTO, failure
 * with the exception, and a separate cancel callback that gets only the params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.GetThreadMessagesAsyncTaskParams;
import com.telvono.network.dto.ThreadMessagesResultDTO;

public interface IGetThreadMessagesAsyncTaskListener {

	public void onGetThreadMessagesAsyncTaskSuccess(ThreadMessagesResultDTO result, GetThreadMessagesAsyncTaskParams params);

	public void onGetThreadMessagesAsyncTaskFailure(Exception exception, GetThreadMessagesAsyncTaskParams params);

	public void onGetThreadMessagesAsyncTaskCancel(GetThreadMessagesAsyncTaskParams params);
	
}

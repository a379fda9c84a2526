/*
 * Callbacks for a thread message reply task: success delivers the created ThreadMessageDTO,
 * failure the exception, and both also receive the task's parameters object.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.CreateThreadMessageReplyAsyncTaskParams;
import com.telvono.network.dto.ThreadMessageDTO;

public interface ICreateThreadMessageReplyAsyncTaskListener {

	public void onCreateThreadMessageReplyTaskSuccess(ThreadMessageDTO result, CreateThreadMessageReplyAsyncTaskParams some);

	public void onCreateThreadMessageReplyTaskFailure(Exception exception, CreateThreadMessageReplyAsyncTaskParams some);
	
	
}

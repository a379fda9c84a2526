/*
 * Callback for creating a message thread: failure delivers the exception, success a flag for
 * whether the message was sent, both with the request's params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.CreateNewMessageThreadAsyncTaskParams;

public interface ICreateNewMessageThreadAsyncTaskListener 
{
	public void onCreateNewMessageThreadTaskFailure(Exception exception, CreateNewMessageThreadAsyncTaskParams params);
	public void onCreateNewMessageThreadTaskSuccess(boolean wasMessageSent, CreateNewMessageThreadAsyncTaskParams params);
}

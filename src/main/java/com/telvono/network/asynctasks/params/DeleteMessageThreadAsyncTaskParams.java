/*
 * Holds only the id of the message thread to delete.
 */
package com.telvono.network.asynctasks.params;

public class DeleteMessageThreadAsyncTaskParams extends AbstractAsyncTaskParams {
	private String threadId;

	public String getThreadId() {
		return threadId;
	}

	public void setThreadId(String threadId) {
		this.threadId = threadId;
	}
}

/*
 * Names the thread that a reply goes to and the reply's text.
 */
package com.telvono.network.asynctasks.params;

public class CreateThreadMessageReplyAsyncTaskParams extends AbstractAsyncTaskParams {
	private String messageContent;
	private String threadId;

	public String getMessageContent() {
		return messageContent;
	}

	public void setMessageContent(String messageContent) {
		this.messageContent = messageContent;
	}

	public String getThreadId() {
		return threadId;
	}

	public void setThreadId(String threadId) {
		this.threadId = threadId;
	}
}

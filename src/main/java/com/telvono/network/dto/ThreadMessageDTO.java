/*
 * One message in a message thread: its sender, text, creation time and read flag, plus its own id,
 * its thread's id and a Segment, all set through setters.
 */
package com.telvono.network.dto;

import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.network.stories.models.Segment;

public class ThreadMessageDTO {
	private long createdTime;
	private String messageContent;
	private BehanceUserDTO sender;
	/**
	 * Starts false, so a message reads as unread until setRead(true) is called.
	 */
	private boolean read;
	private String messageId;
	private Segment segment;
	private String threadId;

	public long getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(long createdTime) {
		this.createdTime = createdTime;
	}

	public String getMessageContent() {
		return messageContent;
	}

	public void setMessageContent(String messageContent) {
		this.messageContent = messageContent;
	}

	public BehanceUserDTO getSender() {
		return sender;
	}

	public void setSender(BehanceUserDTO sender) {
		this.sender = sender;
	}

	public boolean isRead() {
		return read;
	}

	public void setRead(boolean read) {
		this.read = read;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public void setSegment(Segment segment) {
		this.segment = segment;
	}

	public void setThreadId(String threadId) {
		this.threadId = threadId;
	}
}

/*
 * Holds the text of a new message thread, its recipients and an httpCode value, all filled in
 * through setters.
 */
package com.telvono.network.asynctasks.params;

import com.telvono.network.dto.MessageRecipientDTO;
import java.util.List;

public class CreateNewMessageThreadAsyncTaskParams extends AbstractAsyncTaskParams {
	/**
	 * A boxed Integer, so it stays null until set, where an int would default to 0.
	 */
	private Integer httpCode;
	private String messageContent;
	/**
	 * The recipient list is stored by reference as the caller passes it.
	 */
	private List<MessageRecipientDTO> recipients;

	public Integer getHttpCode() {
		return httpCode;
	}

	public void setHttpCode(Integer httpCode) {
		this.httpCode = httpCode;
	}

	public String getMessageContent() {
		return messageContent;
	}

	public void setMessageContent(String messageContent) {
		this.messageContent = messageContent;
	}

	public List<MessageRecipientDTO> getRecipients() {
		return recipients;
	}

	public void setRecipients(List<MessageRecipientDTO> recipients) {
		this.recipients = recipients;
	}
}

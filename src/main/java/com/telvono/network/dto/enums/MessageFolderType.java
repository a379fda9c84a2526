package com.telvono.network.dto.enums;

/**
 * The inbox folders a message thread can be in. The folder id is the name the server uses for
 * the folder.
 */
public enum MessageFolderType {
	INBOX("inbox"),
	ARCHIVE("archive"),
	MESSAGE_REQUESTS("message_requests"),
	JOBS("jobs");

	private final String folderId;

	MessageFolderType(String folderId) {
		this.folderId = folderId;
	}

	public String getFolderId() {
		return folderId;
	}

	/**
	 * @return the folder with this id, or INBOX for an id that names no folder.
	 */
	public static MessageFolderType fromFolderId(String folderId) {
		for (MessageFolderType type : values()) {
			if (type.folderId.equalsIgnoreCase(folderId)) {
				return type;
			}
		}
		return INBOX;
	}
}

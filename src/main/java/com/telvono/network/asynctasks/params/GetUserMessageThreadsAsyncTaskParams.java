/*
 * Adds to the base task params the folder to read threads from and an offsetKey string. Both are
 * plain fields with no checks or defaults, so either may stay null.
 */
package com.telvono.network.asynctasks.params;

import com.telvono.network.asynctasks.params.AbstractAsyncTaskParams;
import com.telvono.network.dto.enums.MessageFolderType;

/**
 * Parameters for fetching the user's message threads
 */
public class GetUserMessageThreadsAsyncTaskParams extends AbstractAsyncTaskParams {

	private String offsetKey;
	private MessageFolderType folder;
	
	public String getOffsetKey() {
		return offsetKey;
	}
	
	public void setOffsetKey( String offsetKey ) {
		this.offsetKey = offsetKey;
	}

	public MessageFolderType getFolder() {
		return folder;
	}

	public void setFolder( MessageFolderType folder ) {
		this.folder = folder;
	}
		
}

/*
 * Carries one thread id plus the changes that UpdateMessageThreadAsyncTask sends: a new folder and
 * a mark-as-read flag. The task makes a request only when the id is non-null and at least one
 * change is set. The old folder is stored here but not read by that task.
 */
package com.telvono.network.asynctasks.params;

import com.telvono.network.asynctasks.params.AbstractAsyncTaskParams;
import com.telvono.network.dto.enums.MessageFolderType;

/**
 * Parameters to be provided to UpdateMessageThreadAsyncTask
 */
public class UpdateMessageThreadAsyncTaskParams extends AbstractAsyncTaskParams  {
	
	private MessageFolderType newFolder;
	private MessageFolderType oldFolder;
	
	private boolean markAsRead;
	private String threadId;

	public MessageFolderType getNewFolder() {
		return newFolder;
	}

	public MessageFolderType getOldFolder() {
		return oldFolder;
	}

	public void setOldFolder( MessageFolderType oldFolder ) {
		this.oldFolder = oldFolder;
	}

	public void setNewFolder( MessageFolderType newFolder ) {
		this.newFolder = newFolder;
	}

	public boolean isMarkAsRead() {
		return markAsRead;
	}

	public void setMarkAsRead( boolean markAsRead ) {
		this.markAsRead = markAsRead;
	}

	public String getThreadId() {
		return threadId;
	}

	public void setThreadId( String threadId ) {
		this.threadId = threadId;
	}
}

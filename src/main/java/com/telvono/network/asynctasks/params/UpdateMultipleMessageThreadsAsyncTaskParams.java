/*
 * Carries a set of thread ids and one change applied to each of them by
 * UpdateMultipleMessageThreadsAsyncTask: a new folder, a mark-as-read flag, or both. The set is
 * kept as given, the task skips null entries in it, and no request is sent when neither change is
 * set.
 */
package com.telvono.network.asynctasks.params;

import com.telvono.network.asynctasks.params.AbstractAsyncTaskParams;
import com.telvono.network.dto.enums.MessageFolderType;

import java.util.Set;

/**
 * Parameters to be provided to UpdateMultipleMessageThreadsAsyncTask
 */
public class UpdateMultipleMessageThreadsAsyncTaskParams extends AbstractAsyncTaskParams {
	
	private MessageFolderType newFolder;
	private boolean markAsRead;
	private Set<String> threadIdsSet;
	
	public MessageFolderType getNewFolder() {
		return newFolder;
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
	
	public Set<String> getThreadIdsSet() {
		return threadIdsSet;
	}
	
	public void setThreadIdsSet( Set<String> threadIdsSet ) {
		this.threadIdsSet = threadIdsSet;
	}
}

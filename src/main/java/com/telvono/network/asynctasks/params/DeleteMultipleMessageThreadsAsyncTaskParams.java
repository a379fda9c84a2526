/*
 * Adds to the base task params the set of message thread ids to delete; the set is stored and
 * returned as given, without copying.
 */
package com.telvono.network.asynctasks.params;

import com.telvono.network.asynctasks.params.AbstractAsyncTaskParams;

import java.util.Set;

/**
 * Parameters for deleting multiple message threads
 */
public class DeleteMultipleMessageThreadsAsyncTaskParams extends AbstractAsyncTaskParams {
	
	private Set<String> threadIdsSet;
	
	public Set<String> getThreadIdsSet() {
		return threadIdsSet;
	}
	
	public void setThreadIdsSet( Set<String> threadIdsSet ) {
		this.threadIdsSet = threadIdsSet;
	}
}

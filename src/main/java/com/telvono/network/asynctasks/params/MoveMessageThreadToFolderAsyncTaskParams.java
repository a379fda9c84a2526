/*
 * Reuses the single-thread update params exactly, adding no fields.
 */
package com.telvono.network.asynctasks.params;

public class MoveMessageThreadToFolderAsyncTaskParams extends UpdateMessageThreadAsyncTaskParams {

	
}

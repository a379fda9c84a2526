package com.telvono.network.asynctasks.params;

import com.telvono.network.asynctasks.params.AbstractAsyncTaskParams;

/**
 * Parameters for checking for new message threads
 */
public class CheckForNewMessageThreadsTaskParams extends AbstractAsyncTaskParams {

}

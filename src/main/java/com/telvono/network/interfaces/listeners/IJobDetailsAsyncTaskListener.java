/*
 * Delivers one job's details on success, or the exception from the failed fetch.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.dto.JobsDTO;

public interface IJobDetailsAsyncTaskListener {
	public void onGetJobDetailsAsyncTaskSuccess(JobsDTO job);

	public void onGetJobDetailsAsyncTaskFailure(Exception ex);
}

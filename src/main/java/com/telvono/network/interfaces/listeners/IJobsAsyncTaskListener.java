/*
 * Receives a fetched job list or the failure exception; both calls carry the request parameters so
 * a response can be matched to its request.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.JobsAsyncTaskParams;
import com.telvono.network.dto.JobsDTO;

import java.util.List;

public interface IJobsAsyncTaskListener {
	public void onGetJobsAsyncTaskSuccess(List<JobsDTO> jobsList, JobsAsyncTaskParams params);

	public void onGetJobsAsyncTaskFailure(Exception ex, JobsAsyncTaskParams params);
}

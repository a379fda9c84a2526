/*
 * Same shape as the jobs task listener but raised by a data manager: the job list or the
 * exception, plus the parameters of the request.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.JobsAsyncTaskParams;
import com.telvono.network.dto.JobsDTO;

import java.util.List;

public interface IJobsDataManagerListener {
	public void onJobsDataManagerSuccess(List<JobsDTO> jobsList, JobsAsyncTaskParams params);

	public void onJobsDataManagerFailure(Exception ex, JobsAsyncTaskParams params);
}

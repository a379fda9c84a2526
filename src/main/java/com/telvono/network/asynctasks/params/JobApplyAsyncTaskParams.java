/*
 * Holds only the id of the job being applied to.
 */
package com.telvono.network.asynctasks.params;

public class JobApplyAsyncTaskParams extends AbstractAsyncTaskParams {
	private String jobId;

	public String getJobId() {
		return jobId;
	}

	public void setJobId(String jobId) {
		this.jobId = jobId;
	}
}

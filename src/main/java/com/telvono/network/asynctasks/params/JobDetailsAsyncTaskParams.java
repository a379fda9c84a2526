/*
 * Holds only the id of the job whose details are loaded.
 */
package com.telvono.network.asynctasks.params;

public class JobDetailsAsyncTaskParams extends AbstractAsyncTaskParams {
	private String jobId;

	public String getJobId() {
		return jobId;
	}

	public void setJobId(String jobId) {
		this.jobId = jobId;
	}
}

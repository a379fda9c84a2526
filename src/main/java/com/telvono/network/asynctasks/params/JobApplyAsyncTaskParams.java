package com.telvono.network.asynctasks.params;

public class JobApplyAsyncTaskParams extends AbstractAsyncTaskParams {
	private int jobId;

	public int getJobId() {
		return jobId;
	}
}

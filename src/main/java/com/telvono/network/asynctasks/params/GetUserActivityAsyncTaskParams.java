/*
 * Holds the earliest timestamp used when loading user activity.
 */
package com.telvono.network.asynctasks.params;

public class GetUserActivityAsyncTaskParams extends AbstractAsyncTaskParams {
	/**
	 * Defaults to 0 until set.
	 */
	private long earliestTimestamp;

	public long getEarliestTimestamp() {
		return earliestTimestamp;
	}

	public void setEarliestTimestamp(long earliestTimestamp) {
		this.earliestTimestamp = earliestTimestamp;
	}
}

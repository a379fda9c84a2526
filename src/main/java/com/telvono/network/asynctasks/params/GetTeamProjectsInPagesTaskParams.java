/*
 * Names a team and the offset from which its projects are paged.
 */
package com.telvono.network.asynctasks.params;

public class GetTeamProjectsInPagesTaskParams extends AbstractAsyncTaskParams {
	/**
	 * A long, unlike the int team id. It is 0 until set.
	 */
	private long offset;
	private int teamId;

	public long getOffset() {
		return offset;
	}

	public void setOffset(long offset) {
		this.offset = offset;
	}

	public int getTeamId() {
		return teamId;
	}

	public void setTeamId(int teamId) {
		this.teamId = teamId;
	}
}

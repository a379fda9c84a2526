package com.telvono.network.asynctasks.params;

/**
 * The team to load, by id or, for a team link, by name.
 */
public class GetTeamDetailsAsyncTaskParams extends AbstractAsyncTaskParams {
	private String teamId;

	private String teamName;

	public String getTeamId() {
		return teamId;
	}

	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}

	public String getTeamName() {
		return teamName;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}
}

package com.telvono.network.asynctasks.params;

import java.util.List;

public class GetUserOwnedTeamsProjectsAsyncTaskParams extends AbstractAsyncTaskParams {
	private int numberOfProjects;
	private List<Integer> teamIdsList;
	private int userId;

	public void setNumberOfProjects(int numberOfProjects) {
		this.numberOfProjects = numberOfProjects;
	}

	public void setTeamIdsList(List<Integer> teamIdsList) {
		this.teamIdsList = teamIdsList;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}

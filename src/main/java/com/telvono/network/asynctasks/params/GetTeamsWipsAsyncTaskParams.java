/*
 * Carries the team ids and the number of WIPs requested for a teams-WIPs fetch. The setter stores
 * the given list by reference and does not copy it.
 */
package com.telvono.network.asynctasks.params;

import java.util.List;

public class GetTeamsWipsAsyncTaskParams extends AbstractAsyncTaskParams {
	
	public GetTeamsWipsAsyncTaskParams() {
	}
	
	/**
	 * Named value -1 that callers can pass to setNumberOfWips. The setter accepts it like any
	 * other int.
	 */
	public static final int GET_ALL_WIPS_PAGE_SIZE = -1;
	
	private List<Integer> teamIdsList;
	
	private int numberOfWips; 
	
	public List<Integer> getTeamIdsList() {
		return teamIdsList;
	}

	public void setTeamIdsList(List<Integer> teamIdsList) {
		this.teamIdsList = teamIdsList;
	}

	public int getNumberOfWips() {
		return numberOfWips;
	}

	public void setNumberOfWips(int numberOfWips) {
		this.numberOfWips = numberOfWips;
	}

}

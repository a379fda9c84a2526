package com.telvono.network.asynctasks.params;

import java.util.List;

/**
 * Carries the team IDs and a project count for one projects request. The list is kept by
 * reference.
 */
public class GetTeamsProjectsAsyncTaskParams extends AbstractAsyncTaskParams {

    /**
     * numberOfProjects takes any int with no check, this -1 value included. It defaults to 0.
     */
    public static final int GET_ALL_PROJECTS_PAGE_SIZE = -1;

    private List<Integer> teamIdsList;
    private int numberOfProjects;

    public List<Integer> getTeamIdsList() {
        return teamIdsList;
    }

    public void setTeamIdsList(List<Integer> teamIdsList) {
        this.teamIdsList = teamIdsList;
    }

    public int getNumberOfProjects() {
        return numberOfProjects;
    }

    public void setNumberOfProjects(int numberOfProjects) {
        this.numberOfProjects = numberOfProjects;
    }
}

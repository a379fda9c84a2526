package com.telvono.network.asynctasks.params;

import java.util.List;

/**
 * Carries the team IDs and a member count for one members request. The list is kept by reference.
 */
public class GetTeamsMembersAsyncTaskParams extends AbstractAsyncTaskParams {

    /**
     * numberOfMembers is stored without any range check, so it can hold this -1 value as well as
     * any other int.
     */
    public static final int GET_ALL_MEMBERS_PAGE_SIZE = -1;

    private List<Integer> teamIdsList;
    private int numberOfMembers;

    public List<Integer> getTeamIdsList() {
        return teamIdsList;
    }

    public void setTeamIdsList(List<Integer> teamIdsList) {
        this.teamIdsList = teamIdsList;
    }

    public int getNumberOfMembers() {
        return numberOfMembers;
    }

    public void setNumberOfMembers(int numberOfMembers) {
        this.numberOfMembers = numberOfMembers;
    }
}

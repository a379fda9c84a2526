package com.telvono.network.asynctasks.params;

import java.util.List;

/**
 * Holds one team's ID together with two lists of project ID strings, a current list and an updated
 * list, for a team-projects update request. Both lists are kept by reference.
 */
public class UpdateTeamProjectsTaskParams extends AbstractAsyncTaskParams {

    private int teamId;

    private List<String> currentProjectIds;
    private List<String> updatedProjectIds;

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public List<String> getCurrentProjectIds() {
        return currentProjectIds;
    }

    /**
     * The setter names contain "Team", but the getters do not, so each setter pairs with
     * getCurrentProjectIds or getUpdatedProjectIds.
     */
    public void setCurrentTeamProjectIds(List<String> currentProjectIds) {
        this.currentProjectIds = currentProjectIds;
    }

    public List<String> getUpdatedProjectIds() {
        return updatedProjectIds;
    }

    public void setUpdatedTeamProjectIds(List<String> value) {
        this.updatedProjectIds = value;
    }
}

/*
 * Bundles one follow or unfollow request for a team. It holds the team object, a direction flag
 * and an int position, along with the inherited token and verified flag.
 */
package com.telvono.network.asynctasks.params;

import com.telvono.network.dto.TeamDTO;

public class FollowUnFollowTeamAsyncTaskParams extends AbstractAsyncTaskParams {
    private TeamDTO teamDTO;
    private boolean followTeam;
    /**
     * This defaults to 0 and is kept without any range check.
     */
    private int pos;

    public TeamDTO getTeamDTO() {
        return teamDTO;
    }

    public void setTeamDTO(TeamDTO teamDTO) {
        this.teamDTO = teamDTO;
    }

    public boolean isFollowTeam() {
        return followTeam;
    }

    public void setFollowTeam(boolean followTeam) {
        this.followTeam = followTeam;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}

/*
 * Callback pair for team discovery, delivering a list of team DTOs or an exception together with
 * the discovery params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.DiscoverTeamsAsyncTaskParams;
import com.telvono.network.dto.TeamDTO;

import java.util.List;

public interface IDiscoverTeamsAsyncTaskListener
{
    void onDiscoverTeamsAsyncTaskSuccess(List<TeamDTO> resultTeamsList, DiscoverTeamsAsyncTaskParams inputParams);
    void onDiscoverTeamsAsyncTaskFailure(Exception e, DiscoverTeamsAsyncTaskParams inputParams);
}

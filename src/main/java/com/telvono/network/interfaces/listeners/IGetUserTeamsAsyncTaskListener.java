/*
 * Receives the result of loading teams: the team list on success or the exception on failure, each
 * with the originating request parameters.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.GetUserTeamsAsyncTaskParams;
import com.telvono.network.dto.TeamDTO;

import java.util.List;

public interface IGetUserTeamsAsyncTaskListener {
    void onGetUserTeamsTaskSuccess(List<TeamDTO> teamList, GetUserTeamsAsyncTaskParams params);
    void  onGetUserTeamsTaskFailure(Exception ex, GetUserTeamsAsyncTaskParams params);
}

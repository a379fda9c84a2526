/*
 * Callback pair for loading a team's projects in pages, delivering a response object or an
 * exception together with the request params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.GetTeamProjectsInPagesTaskParams;
import com.telvono.network.asynctasks.response.GetTeamProjectsInPagesTaskResponse;

public interface IGetTeamProjectsInPagesTaskListener
{
    void onGetTeamProjectsTaskSuccess(GetTeamProjectsInPagesTaskResponse response, GetTeamProjectsInPagesTaskParams inputParams);
    void onGetTeamProjectsTaskFailure(Exception ex, GetTeamProjectsInPagesTaskParams inputParams);
}

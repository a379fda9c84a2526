/*
 * Callback pair for loading the projects a user appreciated, delivering a list of project DTOs or
 * an exception, each with the request params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.asynctasks.params.GetUserAppreciatedProjectsAsyncTaskParams;

import java.util.List;

public interface IGetUserAppreciatedProjectsAsyncTaskListener
{
    void onGetUserAppreciatedProjectsSuccess(List<ProjectDTO> userAppreciatedProjectsList, GetUserAppreciatedProjectsAsyncTaskParams inputParams);
    void onGetUserAppreciatedProjectsFailure(Exception e, GetUserAppreciatedProjectsAsyncTaskParams inputParams);
}

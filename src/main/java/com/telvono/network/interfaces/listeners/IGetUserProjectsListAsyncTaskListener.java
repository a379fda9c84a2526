/*
 * Callback pair for loading a user's project list, delivering project DTOs or an exception
 * together with the request params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.asynctasks.params.GetUserProjectsListAsyncTaskParams;

import java.util.List;

public interface IGetUserProjectsListAsyncTaskListener
{
    void onGetUserProjectsListSuccess(List<ProjectDTO> userProjectsList, GetUserProjectsListAsyncTaskParams inputParams);
    void onGetUserProjectsListFailure(Exception e, GetUserProjectsListAsyncTaskParams inputParams);
}

/*
 * Callback pair for loading a collection's projects, returning a list of project DTOs or an
 * exception with the request params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.asynctasks.params.GetCollectionProjectsAsyncTaskParams;

import java.util.List;

public interface IGetCollectionProjectsAsyncTaskListener
{
    void onGetCollectionProjectsSuccess(List<ProjectDTO> projectsList, GetCollectionProjectsAsyncTaskParams inputParams);

    void onGetCollectionProjectsFailure(Exception exception, GetCollectionProjectsAsyncTaskParams inputParams);
}

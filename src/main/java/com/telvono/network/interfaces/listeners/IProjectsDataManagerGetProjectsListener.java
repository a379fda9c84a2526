/*
 * Callback contract for the projects data manager's lookup, with the same shape as the async task
 * listener: found projects or an exception, each paired with the request params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.asynctasks.params.GetProjectsAsyncTaskParams;

import java.util.List;

public interface IProjectsDataManagerGetProjectsListener {

    public void onProjectsDataManagerGetProjectsSuccess(List<ProjectDTO> foundProjects, GetProjectsAsyncTaskParams params);
    public void onProjectsDataManagerGetProjectsFailure(Exception exception, GetProjectsAsyncTaskParams params);
}

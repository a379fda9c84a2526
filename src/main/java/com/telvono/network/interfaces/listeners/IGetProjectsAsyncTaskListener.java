/*
 * Callback contract for a project lookup task: success carries the found projects, failure the
 * exception, and both the params that started the task.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.asynctasks.params.GetProjectsAsyncTaskParams;

import java.util.List;

public interface IGetProjectsAsyncTaskListener {

	public void onGetProjectsAsyncTaskSuccess(List<ProjectDTO> foundProjects, GetProjectsAsyncTaskParams params);
	public void onGetProjectsAsyncTaskFailure(Exception exception, GetProjectsAsyncTaskParams params);
}

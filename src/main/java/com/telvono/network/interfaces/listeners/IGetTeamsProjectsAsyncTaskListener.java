/*
 * Callback pair for loading the projects of several teams. On success, a SparseArray maps each int
 * source id to that source's project list, and the request params come with it.
 */
package com.telvono.network.interfaces.listeners;

import android.util.SparseArray;

import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.asynctasks.params.GetTeamsProjectsAsyncTaskParams;

import java.util.List;

public interface IGetTeamsProjectsAsyncTaskListener
{
    void onGetTeamsProjectsTaskSuccess(SparseArray<List<ProjectDTO>> projectsBySourceId, GetTeamsProjectsAsyncTaskParams inputParams);
    void onGetTeamsProjectsTaskFailure(Exception e, GetTeamsProjectsAsyncTaskParams inputParams);
}

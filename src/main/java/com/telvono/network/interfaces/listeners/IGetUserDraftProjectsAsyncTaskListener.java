/*
 * Callback pair for loading draft projects, delivering a project list or an exception, with no
 * request params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.ProjectDTO;

import java.util.List;

public interface IGetUserDraftProjectsAsyncTaskListener
{
    void onGetUserDraftProjectsSuccess(List<ProjectDTO> draftProjectsList);
    void onGetUserDraftProjectsFailure(Exception e);
}

/*
 * Receives a loaded project, or the exception that stopped its details load.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.ProjectDTO;

public interface IGetProjectDetailsAsyncTaskListener {

	void onGetProjectDetailsAsyncTaskSuccess(ProjectDTO project);

	void onGetProjectDetailsAsyncTaskFailure(Exception exception);
}

/*
 * Callback contract for the comment fetch: GetProjectCommentsAsyncTask calls one of these per run
 * on the main thread, passing back the request params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.ProjectCommentDTO;
import com.telvono.network.asynctasks.params.GetProjectCommentsAsyncTaskParams;

import java.util.List;

public interface IGetProjectCommentsAsyncTaskListener {

	void onGetProjectCommentsSuccess(List<ProjectCommentDTO> result, GetProjectCommentsAsyncTaskParams params) ;
	void onGetProjectCommentsFailure(Exception exception, GetProjectCommentsAsyncTaskParams params);
}

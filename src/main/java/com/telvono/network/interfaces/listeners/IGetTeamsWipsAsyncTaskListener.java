/*
 * Success carries a SparseArray of WIP lists keyed by int, together with the task's params;
 * failure carries the exception and the same params.
 */
package com.telvono.network.interfaces.listeners;

import android.util.SparseArray;
import com.telvono.common.dto.WorkInProgressDTO;
import com.telvono.network.asynctasks.params.GetTeamsWipsAsyncTaskParams;
import java.util.List;

public interface IGetTeamsWipsAsyncTaskListener {
	void onGetTeamsWipsTaskFailure(Exception exception, GetTeamsWipsAsyncTaskParams getTeamsWipsAsyncTaskParams);
	void onGetTeamsWipsTaskSuccess(SparseArray<List<WorkInProgressDTO>> sparseArray, GetTeamsWipsAsyncTaskParams getTeamsWipsAsyncTaskParams);
}

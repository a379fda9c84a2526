/*
 * Callback pair for fetching user activity, giving the activity DTO or an exception along with the
 * request params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.GetUserActivityAsyncTaskParams;
import com.telvono.network.dto.UserActivityDTO;

public interface IGetUserActivityAsyncTaskListener
{
    void onGetUserActivityAsyncTaskSuccess(UserActivityDTO userActivityDTO, GetUserActivityAsyncTaskParams inputParams);
    void onGetUserActivityAsyncTaskFailure(Exception ex, GetUserActivityAsyncTaskParams inputParams);
}

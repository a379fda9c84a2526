/*
 * Callback pair for a check for new user activity, returning the activity DTO or an exception
 * together with the params used.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.GetUserActivityAsyncTaskParams;
import com.telvono.network.dto.UserActivityDTO;

public interface ICheckForNewUserActivityAsyncTaskListener
{
    void onCheckForNewUserActivityAsyncTaskSuccess(UserActivityDTO userActivityDTO, GetUserActivityAsyncTaskParams inputParams);
    void onCheckForNewUserActivityAsyncTaskFailure(Exception e, GetUserActivityAsyncTaskParams inputParams);
}

/*
 * Callback pair for following a user, giving a success flag or an exception with the request
 * params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.FollowUnFollowUserAsyncTaskParams;

public interface IFollowUserAsyncTaskListener
{
    void onFollowUserAsyncTaskSuccess(boolean success, FollowUnFollowUserAsyncTaskParams inputParams);

    void onFollowUserAsyncTaskFailure(Exception e, FollowUnFollowUserAsyncTaskParams inputParams);
}

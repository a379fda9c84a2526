/*
 * Callback pair for following or unfollowing a team, giving a success flag or an exception with
 * the request params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.FollowUnFollowTeamAsyncTaskParams;

public interface IFollowUnfollowTeamAsyncTaskListener
{
    void onFollowUnfollowTeamAsyncTaskSuccess(boolean success, FollowUnFollowTeamAsyncTaskParams inputParams);
    void onFollowUnfollowTeamAsyncTaskFailure(Exception e, FollowUnFollowTeamAsyncTaskParams inputParams);
}

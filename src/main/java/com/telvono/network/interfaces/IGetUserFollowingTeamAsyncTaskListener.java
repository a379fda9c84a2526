/*
 * Callback pair that tells the caller whether the user follows a team, or why the check failed;
 * both methods receive the request params.
 */
package com.telvono.network.interfaces;

import com.telvono.network.asynctasks.params.GetTeamDetailsAsyncTaskParams;

public interface IGetUserFollowingTeamAsyncTaskListener
{
    /**
     * isFollowing is a boxed Boolean, so the type allows null as well as true or false.
     */
    void onGetUserFollowingSuccess(Boolean isFollowing, GetTeamDetailsAsyncTaskParams params);
    void onGetUserFollowingFailure(Exception e, GetTeamDetailsAsyncTaskParams params);
}

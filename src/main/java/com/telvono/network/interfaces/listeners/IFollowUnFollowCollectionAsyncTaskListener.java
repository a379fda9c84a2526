/*
 * Callback pair for following or unfollowing a collection, reporting a success flag or an
 * exception, each with the params that started the request.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.FollowUnFollowCollectionAsyncTaskParams;

public interface IFollowUnFollowCollectionAsyncTaskListener
{
    void onFollowUnFollowCollectionAsyncTaskSuccess(boolean success, FollowUnFollowCollectionAsyncTaskParams followUnFollowCollectionAsyncTaskParams);
    void onFollowUnFollowCollectionAsyncTaskFailure(Exception e, FollowUnFollowCollectionAsyncTaskParams followUnFollowCollectionAsyncTaskParams);
}

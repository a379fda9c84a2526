/*
 * Signals a user-activity load; success carries only the request parameters and no data, and a
 * separate call reports that revision comments were retrieved.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.GetUserActivityAsyncTaskParams;

public interface IUserActivityDataManagerGetUserActivityListener {
    void onUserActivityDataManagerGetUserActivitySuccess(GetUserActivityAsyncTaskParams params);

    void onUserActivityDataManagerGetUserActivityFailure(Exception oEx, GetUserActivityAsyncTaskParams oParams);

    void onUserActivityDataManagerRevisionCommentsRetrieved();
}

/*
 * Callback pair for loading the collections a user created; success gets a response object,
 * failure gets an exception, and no params are passed.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.response.GetUserCreatedCollectionsAsyncTaskResponse;

public interface IGetUserCreatedCollectionsAsyncTaskListener
{
    void onGetUserCreatedCollectionsSuccess(GetUserCreatedCollectionsAsyncTaskResponse result);
    void onGetUserCreatedCollectionsFailure(Exception e);
}

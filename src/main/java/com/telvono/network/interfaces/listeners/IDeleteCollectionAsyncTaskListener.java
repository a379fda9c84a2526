/*
 * Callback pair for deleting a collection, giving a success flag or an exception along with the
 * request params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.DeleteCollectionAsyncTaskParams;

public interface IDeleteCollectionAsyncTaskListener
{
    void onDeleteCollectionAsyncTaskSuccess(boolean success, DeleteCollectionAsyncTaskParams inputParams);
    void onDeleteCollectionAsyncTaskFailure(Exception e, DeleteCollectionAsyncTaskParams inputParams);
}

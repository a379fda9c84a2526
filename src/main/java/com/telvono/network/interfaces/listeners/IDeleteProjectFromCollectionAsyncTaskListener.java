/*
 * Callback pair for removing a project from a collection, reporting a success flag or an exception
 * plus the original request params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.DeleteProjectFromCollectionAsyncTaskParams;

public interface IDeleteProjectFromCollectionAsyncTaskListener
{
    void onDeleteProjectFromCollectionAsyncTaskSuccess(boolean success, DeleteProjectFromCollectionAsyncTaskParams inputParams);
    void onDeleteProjectFromCollectionAsyncTaskFailure(Exception e, DeleteProjectFromCollectionAsyncTaskParams inputParams);
}

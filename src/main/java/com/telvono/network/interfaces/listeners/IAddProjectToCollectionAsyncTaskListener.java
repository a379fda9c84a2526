/*
 * Callback pair that reports the outcome of adding a project to a collection; each method gets
 * back the params that started the request.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.AddProjectToCollectionAsyncTaskParams;

public interface IAddProjectToCollectionAsyncTaskListener
{
    /**
     * success carries the task's result flag, and the failure method delivers the exception
     * instead.
     */
    void onAddProjectToCollectionAsyncTaskSuccess(boolean success, AddProjectToCollectionAsyncTaskParams inputParams);
    void onAddProjectToCollectionAsyncTaskFailure(Exception e, AddProjectToCollectionAsyncTaskParams inputParams);
}

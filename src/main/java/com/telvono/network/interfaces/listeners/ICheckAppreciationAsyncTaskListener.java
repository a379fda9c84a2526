/*
 * Callback pair for an appreciation check: success gets a result object, failure gets an
 * exception, and both get the original params so the listener can match the answer to its request.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.CheckAppreciationAsyncTaskParams;
import com.telvono.network.asynctasks.response.CheckAppreciationAsyncTaskResult;

public interface ICheckAppreciationAsyncTaskListener
{
    void onCheckAppreciationAsyncTaskSuccess(CheckAppreciationAsyncTaskResult resultsDTO, CheckAppreciationAsyncTaskParams inputParams);
    void onCheckAppreciationAsyncTaskFailure(Exception e, CheckAppreciationAsyncTaskParams inputParams);
}

/*
 * Callback pair for creating a collection: success receives the created collection DTO, failure
 * receives the exception, and both get the creation params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.network.asynctasks.params.CreateNewCollectionAsyncTaskParams;

public interface ICreateNewCollectionAsyncTaskListener
{
    void onCreateNewCollectionAsyncTaskSuccess(BehanceCollectionDTO result, CreateNewCollectionAsyncTaskParams inputParams);
    void onCreateNewCollectionAsyncTaskFailure(Exception e, CreateNewCollectionAsyncTaskParams inputParams);
}

/*
 * Callback pair for collection discovery, delivering the result list or the exception, each with
 * the discovery params that produced it.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.network.asynctasks.params.DiscoverCollectionsAsyncTaskParams;

import java.util.List;

public interface IDiscoverCollectionsAsyncTaskListener
{
    void onDiscoverCollectionsAsyncTaskSuccess(List<BehanceCollectionDTO> resultCollectionsList,
            DiscoverCollectionsAsyncTaskParams inputParams);
    void onDiscoverCollectionsAsyncTaskFailure(Exception e, DiscoverCollectionsAsyncTaskParams inputParams);
}

/*
 * Callback pair through which a collections data manager reports discovered collections as a list,
 * or the exception, each together with the discovery params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.network.asynctasks.params.DiscoverCollectionsAsyncTaskParams;

import java.util.List;

public interface ICollectionsDataManagerDiscoverCollectionsListener
{
    void onCollectionsDataManagerDiscoverCollectionsSuccess(List<BehanceCollectionDTO> resultCollectionsList,
            DiscoverCollectionsAsyncTaskParams inputParams);

    void onCollectionsDataManagerDiscoverCollectionsFailure(Exception e, DiscoverCollectionsAsyncTaskParams inputParams);
}

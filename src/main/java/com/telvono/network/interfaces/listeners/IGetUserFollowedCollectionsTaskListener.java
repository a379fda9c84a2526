/*
 * Callback pair for loading the collections a user follows, giving the collection list or an
 * exception plus the params used.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.network.asynctasks.params.GetUserFollowedCollectionsTaskParams;

import java.util.List;

public interface IGetUserFollowedCollectionsTaskListener
{
    void onGetUserFollowedCollectionsSuccess(List<BehanceCollectionDTO> userFollowedCollectionsList, GetUserFollowedCollectionsTaskParams inputParams);
    void onGetUserFollowedCollectionsFailure(Exception e, GetUserFollowedCollectionsTaskParams inputParams);
}

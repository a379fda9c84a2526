/*
 * Callback pair for loading a user's collections for a profile, returning a collection DTO list or
 * the exception together with the request params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.network.asynctasks.params.GetUserCollectionsForProfileTaskParams;

import java.util.List;

public interface IGetUserCollectionsForProfileTaskListener
{
    void onGetUserCollectionsSuccess(List<BehanceCollectionDTO> userCollectionsList, GetUserCollectionsForProfileTaskParams inputParams);
    void onGetUserCollectionsFailure(Exception e, GetUserCollectionsForProfileTaskParams inputParams);
}

/*
 * Callback pair for loading the members of several teams. On success, a SparseArray maps int keys
 * to lists of user DTOs, and the request params come with it.
 */
package com.telvono.network.interfaces.listeners;

import android.util.SparseArray;

import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.network.asynctasks.params.GetTeamsMembersAsyncTaskParams;

import java.util.List;

public interface IGetTeamsMembersAsyncTaskListener
{
    void onGetTeamsMembersTaskSuccess(SparseArray<List<BehanceUserDTO>> response, GetTeamsMembersAsyncTaskParams inputParams);
    void onGetTeamsMembersTaskFailure(Exception ex, GetTeamsMembersAsyncTaskParams inputParams);
}

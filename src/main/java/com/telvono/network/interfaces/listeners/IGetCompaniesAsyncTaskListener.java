/*
 * Callback pair for loading companies as team DTOs. Unlike most listeners here, the params come
 * first and the result or exception second.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.GetCompaniesAsyncTaskParams;
import com.telvono.network.dto.TeamDTO;

import java.util.List;

public interface IGetCompaniesAsyncTaskListener
{
    void onGetCompaniesSuccess(GetCompaniesAsyncTaskParams getCompaniesAsyncTaskParams, List<TeamDTO> countriesList);
    void onGetCompaniesFailure(GetCompaniesAsyncTaskParams getCompaniesAsyncTaskParams, Exception e);
}

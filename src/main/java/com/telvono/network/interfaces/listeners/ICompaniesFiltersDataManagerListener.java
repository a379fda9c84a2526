package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.GetCompaniesAsyncTaskParams;
import com.telvono.network.dto.TeamDTO;

import java.util.List;

/**
 * Unlike most listeners here, the params come first and the exception comes second.
 */
public interface ICompaniesFiltersDataManagerListener
{
    /**
     * Called on successful loading of Companies
     *
     * @param getCompaniesAsyncTaskParams inputParams
     * @param companiesList               list of Companies
     */
    void onCompaniesLoadingSuccess(GetCompaniesAsyncTaskParams getCompaniesAsyncTaskParams, List<TeamDTO> companiesList);

    /**
     * Called when loading of Companies fails
     *
     * @param getCompaniesAsyncTaskParams inputParams
     * @param e                           exception
     */
    void onCompaniesLoadingFailure(GetCompaniesAsyncTaskParams getCompaniesAsyncTaskParams, Exception e);
}

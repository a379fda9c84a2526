/*
 * Lazily created singleton that searches companies by a search string and remembers the last
 * search and its result. searchForCompanies builds params and either replays the cached list to
 * listeners or starts a new GetCompaniesAsyncTask. Before that task starts, any earlier task is
 * cancelled, the cached list is reset, and the params are recorded. Success results are accepted
 * only when their params equal the latest recorded ones. Failures are logged to analytics and
 * passed to every listener.
 */
package com.telvono.network.datamanagers;

import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsErrorType;
import com.telvono.network.asynctasks.GetCompaniesAsyncTask;
import com.telvono.network.asynctasks.params.GetCompaniesAsyncTaskParams;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.interfaces.listeners.ICompaniesFiltersDataManagerListener;
import com.telvono.network.interfaces.listeners.IGetCompaniesAsyncTaskListener;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * DataManager for {@link TeamDTO} containing all the company info
 * 
 */

public class CompanyFilterDataManager implements IGetCompaniesAsyncTaskListener
{
    private static CompanyFilterDataManager instance;

    private GetCompaniesAsyncTask asyncTask;

    private boolean asyncTaskInProgress;

    private GetCompaniesAsyncTaskParams asyncTaskParams;

    /**
     * A copy-on-write set, so listeners can be added or removed while a notification loop iterates
     * over a snapshot.
     */
    private CopyOnWriteArraySet<ICompaniesFiltersDataManagerListener> listenersSet;

    /**
     * Null while a search is in flight or after a failure. It is non-null only once results for
     * asyncTaskParams have arrived.
     */
    private List<TeamDTO> companiesList;

    private CompanyFilterDataManager()
    {
        listenersSet = new CopyOnWriteArraySet<ICompaniesFiltersDataManagerListener>();
    }

    public static CompanyFilterDataManager getInstance()
    {
        if (instance == null)
        {
            instance = new CompanyFilterDataManager();
        }
        return instance;
    }

    public void addListener(ICompaniesFiltersDataManagerListener listener)
    {
        if (listener != null)
        {
            if (!listenersSet.contains(listener))
            {
                listenersSet.add(listener);
            }
        }
    }

    public void removeListener(ICompaniesFiltersDataManagerListener listener)
    {
        if (listener != null)
        {
            listenersSet.remove(listener);
        }
    }

    public void searchForCompanies(String searchString)
    {
        GetCompaniesAsyncTaskParams params = new GetCompaniesAsyncTaskParams();
        params.setCompanySearchStr(searchString);
        // Goes to the server when there is no cached result, no previous search, or the params
        // differ. Searching "acme" twice reuses the first result once it has arrived. If the first
        // request is still pending, the cached list is null, so a second request replaces it.
        if (companiesList == null || asyncTaskParams == null || !asyncTaskParams.equals(params))
        {
            searchCompaniesOnServer(params);
        }
        else
        {
            // The replay path also nulls asyncTask and clears the in-progress flag inside the
            // notify method.
            notifyOnGetCompaniesSuccessListeners(asyncTaskParams, companiesList);
        }
    }

    private void setAsyncTaskInProgress(boolean asyncTaskInProgress)
    {
        this.asyncTaskInProgress = asyncTaskInProgress;
    }

    private void searchCompaniesOnServer(GetCompaniesAsyncTaskParams params)
    {
        // Params are recorded before the task starts, so onGetCompaniesSuccess can tell the latest
        // search from an older one.
        asyncTaskParams = params;
        companiesList = null;
        setAsyncTaskInProgress(true);
        if (asyncTask != null)
        {
            asyncTask.cancel(true);
            asyncTask = null;
        }
        asyncTask = new GetCompaniesAsyncTask(this);
        asyncTask.execute(new GetCompaniesAsyncTaskParams[] {
            params
        });

    }

    @Override
    public void onGetCompaniesSuccess(GetCompaniesAsyncTaskParams asyncTaskParams, List<TeamDTO> companies)
    {
        // A response for older params is dropped silently: nothing is cached, no listener is
        // called, and the in-progress flag stays set.
        if (asyncTaskParams.equals(this.asyncTaskParams))
        {
            companiesList = companies;
            notifyOnGetCompaniesSuccessListeners(asyncTaskParams, companies);
        }
    }

    private void notifyOnGetCompaniesSuccessListeners(GetCompaniesAsyncTaskParams asyncTaskParams, List<TeamDTO> companies)
    {
        if (!listenersSet.isEmpty())
        {
            for (ICompaniesFiltersDataManagerListener companiesFiltersDataManagerListener : listenersSet)
            {
                companiesFiltersDataManagerListener.onCompaniesLoadingSuccess(asyncTaskParams, companies);
            }
        }
        // Reset here, so both a server success and a cached replay leave the manager idle.
        asyncTask = null;
        setAsyncTaskInProgress(false);
    }

    @Override
    public void onGetCompaniesFailure(GetCompaniesAsyncTaskParams asyncTaskParams, Exception excp)
    {
        // The search string goes to analytics along with the error. The cached list stays null, so
        // repeating the same search goes back to the server.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("search_string", asyncTaskParams.getCompanySearchStr());
        AnalyticsAgent.logError(AnalyticsErrorType.COMPANIES_LOAD_ERROR, excp, params);
        if (!listenersSet.isEmpty())
        {
            for (ICompaniesFiltersDataManagerListener companiesFiltersDataManagerListener : listenersSet)
            {
                companiesFiltersDataManagerListener.onCompaniesLoadingFailure(asyncTaskParams, excp);
            }
        }
        asyncTask = null;
        setAsyncTaskInProgress(false);
    }

}

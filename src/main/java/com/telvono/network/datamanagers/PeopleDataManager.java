/*
 * Lazily created singleton that discovers users page by page, caches them, and then loads those
 * users' projects. loadPeopleFromServer cancels any earlier discovery task and runs a new one on
 * the discovery executor. The success callback merges the page into the cache, notifies listeners,
 * and clears the task state. It then starts a GetUsersProjectsAsyncTask for that page's users on a
 * second executor. Project results and failures reach the same listener set through separate
 * callback methods. All callbacks and listener registration synchronize on one lock object.
 */
package com.telvono.network.datamanagers;

import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.network.asynctasks.DiscoverPeopleAsyncTask;
import com.telvono.network.asynctasks.GetUsersProjectsAsyncTask;
import com.telvono.network.asynctasks.params.DiscoverPeopleAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUsersProjectsAsyncTaskParams;
import com.telvono.network.executors.BehanceSerialExecutor;
import com.telvono.network.interfaces.listeners.IDiscoverPeopleAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetUsersProjectsAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IPeopleDataManagerDiscoverPeopleListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Manager class for the behance users
 * 
 */
public class PeopleDataManager implements IDiscoverPeopleAsyncTaskListener, IGetUsersProjectsAsyncTaskListener
{
    private static PeopleDataManager instance;

    private DiscoverPeopleAsyncTask discoverPeopleAsyncTask;

    private Set<IPeopleDataManagerDiscoverPeopleListener> discoverPeopleListenersSet;

    private boolean discoverPeopleAsyncTaskInProgress = false;

    private List<BehanceUserDTO> usersList;

    private final Object discoverPeopleSyncLockObject = new Object();

    /**
     * Discovery tasks and project-fetch tasks use separate executors, each labelled with its task
     * class's simple name.
     */
    private BehanceSerialExecutor discoverPeopleExecutor = new BehanceSerialExecutor(DiscoverPeopleAsyncTask.class.getSimpleName());

    private BehanceSerialExecutor getPeopleProjectsExecutor = new BehanceSerialExecutor(GetUsersProjectsAsyncTask.class.getSimpleName());
    
    
    /**
     * Singleton private constructor
     */
    private PeopleDataManager()
    {

    }

    public static PeopleDataManager getInstance()
    {
        if (instance == null)
        {
            instance = new PeopleDataManager();
        }
        return instance;
    }

    public boolean isDiscoverPeopleAsyncTaskInProgress()
    {
        return discoverPeopleAsyncTaskInProgress;
    }

    private void setDiscoverPeopleAsyncTaskInProgress(boolean discoverPeopleAsyncTaskInProgress)
    {
        this.discoverPeopleAsyncTaskInProgress = discoverPeopleAsyncTaskInProgress;
    }

    /**
     * Never returns null. It returns the live cached list, which grows as later pages arrive.
     */
    public List<BehanceUserDTO> getUsersList()
    {
        if (usersList == null)
        {
            usersList = new ArrayList<BehanceUserDTO>();
        }
        return usersList;
    }

    /**
     * Clears and refills the same list object, so references from getUsersList stay valid.
     */
    private void setUsersList(List<BehanceUserDTO> usersList)
    {
        getUsersList().clear();
        this.usersList.addAll(usersList);
    }

    public void loadPeopleFromServer(DiscoverPeopleAsyncTaskParams taskParams)
    {
        // Cancels the earlier discovery request, interrupting it if it is running. Project fetches
        // already started are not tracked here.
        if (discoverPeopleAsyncTask != null)
        {
            discoverPeopleAsyncTask.cancel(true);
            discoverPeopleAsyncTask = null;
        }
        setDiscoverPeopleAsyncTaskInProgress(true);
        discoverPeopleAsyncTask = new DiscoverPeopleAsyncTask(this);
        discoverPeopleAsyncTask.executeOnExecutor(discoverPeopleExecutor, taskParams);
    }

    @Override
    public void onDiscoverPeopleAsyncTaskSuccess(List<BehanceUserDTO> usersList, DiscoverPeopleAsyncTaskParams discoverPeopleAsyncTaskParams)
    {

        // The whole callback runs under the lock, including listener calls and the start of the
        // project fetch. A listener that calls add or remove on this manager runs on the same
        // thread, so it re-enters the lock rather than blocking.
        synchronized (discoverPeopleSyncLockObject)
        {
            // Page numbers above 1 are appended, and page 1 or lower replaces the cache. For
            // example, 12 users on page 1 and 12 on page 2 leave 24 cached.
            if (discoverPeopleAsyncTaskParams.getPageNumber() > 1)
            {
                getUsersList().addAll(usersList);
            }
            else
            {
                setUsersList(usersList);
            }

            if (discoverPeopleListenersSet != null)
            {
                for (IPeopleDataManagerDiscoverPeopleListener discoverCollectionsListener : discoverPeopleListenersSet)
                {
                    if (discoverCollectionsListener != null)
                    {
                        // Listeners receive this page's users only, before any of their projects
                        // have been fetched.
                        discoverCollectionsListener.onPeopleDataManagerDiscoverPeopleSuccess(usersList, discoverPeopleAsyncTaskParams);
                    }
                }
            }

            discoverPeopleAsyncTask = null;
            setDiscoverPeopleAsyncTaskInProgress(false);
            
            // Projects are requested only for the users in this page, not for the whole cache.
            fetchProjects(usersList);
        }
    }

    /**
     * Does nothing for a null or empty page. The task is kept only in a local variable, so it
     * cannot be cancelled from here and does not affect the in-progress flag.
     */
    private void fetchProjects(List<BehanceUserDTO> usersList)
    {
        if(usersList != null && !usersList.isEmpty())
        {
            GetUsersProjectsAsyncTaskParams userProjectParams = new GetUsersProjectsAsyncTaskParams();
            userProjectParams.setUsers(usersList);
            GetUsersProjectsAsyncTask discoverPeopleProjectAsyncTask = new GetUsersProjectsAsyncTask(this);
            discoverPeopleProjectAsyncTask.executeOnExecutor(getPeopleProjectsExecutor, userProjectParams);     
        }
    }
    
    @Override
    public void onDiscoverPeopleAsyncTaskFailure(Exception exception, DiscoverPeopleAsyncTaskParams discoverPeopleAsyncTaskParams)
    {
        // On failure the cache is unchanged and no project fetch is started.
        synchronized (discoverPeopleSyncLockObject)
        {
            if (discoverPeopleListenersSet != null)
            {
                for (IPeopleDataManagerDiscoverPeopleListener discoverCollectionsListener : discoverPeopleListenersSet)
                {
                    if (discoverCollectionsListener != null)
                    {
                        discoverCollectionsListener.onPeopleDataManagerDiscoverPeopleFailure(exception, discoverPeopleAsyncTaskParams);
                    }
                }
            }

            discoverPeopleAsyncTask = null;
            setDiscoverPeopleAsyncTaskInProgress(false);

        }
    }

    public void addDiscoverPeopleListener(IPeopleDataManagerDiscoverPeopleListener listener)
    {
        synchronized (discoverPeopleSyncLockObject)
        {
            if (discoverPeopleListenersSet == null)
            {
                discoverPeopleListenersSet = new HashSet<IPeopleDataManagerDiscoverPeopleListener>();
            }
            // Registering a listener that is already in the set does nothing.
            if (!discoverPeopleListenersSet.contains(listener))
            {
                discoverPeopleListenersSet.add(listener);
            }
        }
    }

    public void removeDiscoverPeopleListener(IPeopleDataManagerDiscoverPeopleListener listener)
    {
        synchronized (discoverPeopleSyncLockObject)
        {
            if (discoverPeopleListenersSet != null)
            {
                discoverPeopleListenersSet.remove(listener);
            }
        }
    }

    public void clearPeopleDataManagerCache()
    {
        synchronized (discoverPeopleSyncLockObject)
        {
            // Empties the cache but keeps the same list object for later pages.
            if (usersList != null && !usersList.isEmpty())
            {
                usersList.clear();
            }
        }
    }

    /**
     * Project results are only forwarded to listeners and are not written into the cached users
     * list.
     */
    @Override
    public void onGetUsersProjectsAsyncTaskSuccess(List<BehanceUserDTO> users, GetUsersProjectsAsyncTaskParams asyncTaskParams)
    {
        synchronized (discoverPeopleSyncLockObject)
        {
            if (discoverPeopleListenersSet != null)
            {
                for (IPeopleDataManagerDiscoverPeopleListener discoverCollectionsListener : discoverPeopleListenersSet)
                {
                    if (discoverCollectionsListener != null)
                    {
                        discoverCollectionsListener.onPeopleProjectsDataManagerDiscoverPeopleSuccess(users, asyncTaskParams);
                    }
                }
            }
        }
    }

    /**
     * A project-fetch failure is reported through its own listener method. Discovery state and the
     * cache stay as they are.
     */
    @Override
    public void onGetUsersProjectsAsyncTaskFailure(Exception excp, GetUsersProjectsAsyncTaskParams asyncTaskParams)
    {
        synchronized (discoverPeopleSyncLockObject)
        {
            if (discoverPeopleListenersSet != null)
            {
                for (IPeopleDataManagerDiscoverPeopleListener discoverCollectionsListener : discoverPeopleListenersSet)
                {
                    if (discoverCollectionsListener != null)
                    {
                        discoverCollectionsListener.onPeopleProjectsDataManagerDiscoverPeopleFailure(excp, asyncTaskParams);
                    }
                }
            }
        }
    }

}

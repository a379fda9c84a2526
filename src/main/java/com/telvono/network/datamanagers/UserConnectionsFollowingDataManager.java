/*
 * Loads, one page at a time, the users that a given user follows, keeps the loaded users in one
 * shared list, and passes each result to registered listeners. loadPeopleFromServer starts a
 * background following task, and that task reports back through onGetUserFollowingSuccess or
 * onGetUserFollowingFailure. A successful page is merged into the shared list and sent to every
 * listener, and then a second task is started to load projects for that page's users. The projects
 * result is forwarded to the same listeners. The listener set and the list changes made in the
 * callbacks are guarded by one lock object.
 */
package com.telvono.network.datamanagers;

import android.os.AsyncTask;

import com.telvono.behancefoundation.analytics.AnalyticsErrorType;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.asynctasks.GetUserFollowingAsyncTask;
import com.telvono.network.asynctasks.GetUsersProjectsAsyncTask;
import com.telvono.network.asynctasks.params.GetUserFollowingAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUsersProjectsAsyncTaskParams;
import com.telvono.network.interfaces.listeners.IGetUserFollowingAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetUsersProjectsAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IPeopleDataManagerUserConnectionsFollowingListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Acts as the callback target for both of its task types, so every task it starts reports back
 * into this single instance.
 */
public class UserConnectionsFollowingDataManager implements IGetUserFollowingAsyncTaskListener, IGetUsersProjectsAsyncTaskListener
{

    /**
     * Created lazily by getInstance and then shared by every caller in the process.
     */
    private static UserConnectionsFollowingDataManager instance;

    /**
     * The following task started most recently, or null; it is kept so that a newer load can
     * cancel it, and both following callbacks set it back to null.
     */
    private GetUserFollowingAsyncTask getUserFollowingAsyncTask;

    /**
     * True from loadPeopleFromServer until a following callback runs; the projects task that
     * follows does not change it.
     */
    private boolean getUserFollowingAsyncTaskInProgress = false;

    /**
     * Shared by the listener methods, the cache clear and all four callbacks, so the listener set
     * is not changed while a callback is iterating over it.
     */
    private final Object userConeectionsSyncLockObject = new Object();

    /**
     * Null until the first listener is added; because it is a HashSet, each listener is held at
     * most once.
     */
    private Set<IPeopleDataManagerUserConnectionsFollowingListener> userConnectionsDataSet;

    /**
     * Users gathered across pages; created on first access through getUsersList.
     */
    private List<BehanceUserDTO> usersList;

    private UserConnectionsFollowingDataManager()
    {

    }

    public static UserConnectionsFollowingDataManager getInstance()
    {
        if (instance == null)
        {
            instance = new UserConnectionsFollowingDataManager();
        }
        return instance;
    }

    public boolean isUserFollowingAsyncTaskInProgress()
    {
        return getUserFollowingAsyncTaskInProgress;
    }

    private void setUserFollowingAsyncTaskInProgress(boolean getUserFollowingAsyncTaskInProgress)
    {
        this.getUserFollowingAsyncTaskInProgress = getUserFollowingAsyncTaskInProgress;
    }

    /**
     * Never returns null, and returns the live list rather than a copy, so a caller holding it
     * sees later pages being appended and later clears.
     */
    public List<BehanceUserDTO> getUsersList()
    {
        if (this.usersList == null)
        {
            this.usersList = new ArrayList<BehanceUserDTO>();
        }
        return usersList;
    }

    /**
     * Refills the existing list instead of replacing the reference, so a list obtained earlier
     * from getUsersList shows the new page-1 data.
     */
    private void setUsersList(List<BehanceUserDTO> usersList)
    {
        getUsersList().clear();
        this.usersList.addAll(usersList);
    }

    public void loadPeopleFromServer(GetUserFollowingAsyncTaskParams userConnectionsApiParams)
    {
        // Cancels any earlier following load, so that the field and the progress flag only track
        // the newest request.
        if (this.getUserFollowingAsyncTask != null)
        {
            this.getUserFollowingAsyncTask.cancel(true);
            this.getUserFollowingAsyncTask = null;
        }
        // The flag is set before the task starts, so isUserFollowingAsyncTaskInProgress is already
        // true when this method returns.
        this.setUserFollowingAsyncTaskInProgress(true);
        this.getUserFollowingAsyncTask = new GetUserFollowingAsyncTask(this);
        // The thread-pool executor lets this task run in parallel with other AsyncTasks instead of
        // waiting behind them on the default serial executor.
        getUserFollowingAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, userConnectionsApiParams);
    }

    /**
     * Starts a projects load only for a non-empty page; with a null or empty page no task starts
     * and no projects callback follows. Each call creates a new task, which is not stored and
     * cannot be cancelled through this class.
     */
    private void fetchProjects(List<BehanceUserDTO> users)
    {
        if (users != null && !users.isEmpty())
        {
            GetUsersProjectsAsyncTaskParams getUsersProjectsAsyncTaskParams = new GetUsersProjectsAsyncTaskParams();
            getUsersProjectsAsyncTaskParams.setUsers(users);
            GetUsersProjectsAsyncTask getUsersProjectsAsyncTask = new GetUsersProjectsAsyncTask(this);
            getUsersProjectsAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getUsersProjectsAsyncTaskParams);
        }
    }

    // Managing listeners logic
    public void addDiscoverPeopleListener(IPeopleDataManagerUserConnectionsFollowingListener listener)
    {
        synchronized (this.userConeectionsSyncLockObject)
        {
            if (this.userConnectionsDataSet == null)
            {
                this.userConnectionsDataSet = new HashSet<IPeopleDataManagerUserConnectionsFollowingListener>();
            }

            // Adding a listener that is already registered leaves the set unchanged.
            if (!userConnectionsDataSet.contains(listener))
            {
                this.userConnectionsDataSet.add(listener);
            }
        }
    }

    public void removeDiscoverPeopleListener(IPeopleDataManagerUserConnectionsFollowingListener listener)
    {
        synchronized (this.userConeectionsSyncLockObject)
        {
            // Removing a listener that was never added, or removing one before any listener
            // exists, does nothing.
            if (this.userConnectionsDataSet != null)
            {
                this.userConnectionsDataSet.remove(listener);
            }
        }
    }

    /**
     * Empties only the cached users; it leaves the listeners and any running task untouched, so a
     * page that is still loading can refill the list.
     */
    public void clearPeopleDataManagerCache()
    {
        synchronized (this.userConeectionsSyncLockObject)
        {
            if (this.usersList != null && !this.usersList.isEmpty())
            {
                this.usersList.clear();
            }
        }
    }

    /**
     * Passes the projects of one page to every non-null listener while holding the lock.
     */
    @Override
    public void onGetUsersProjectsAsyncTaskSuccess(List<BehanceUserDTO> users, GetUsersProjectsAsyncTaskParams asyncTaskParams)
    {
        synchronized (this.userConeectionsSyncLockObject)
        {
            if (this.userConnectionsDataSet != null)
            {
                for (IPeopleDataManagerUserConnectionsFollowingListener listener : userConnectionsDataSet)
                {
                    if (listener != null)
                    {
                        listener.onPeopleProjectsDataManagerUserConnectionsSuccess(users, asyncTaskParams);
                    }
                }
            }
        }

    }

    /**
     * Passes the projects load error to every listener; the users list and the progress flag stay
     * as they are.
     */
    @Override
    public void onGetUsersProjectsAsyncTaskFailure(Exception e, GetUsersProjectsAsyncTaskParams asyncTaskParams)
    {
        synchronized (this.userConeectionsSyncLockObject)
        {
            if (this.userConnectionsDataSet != null)
            {
                for (IPeopleDataManagerUserConnectionsFollowingListener listener : userConnectionsDataSet)
                {
                    if (listener != null)
                    {
                        listener.onPeopleProjectsDataManagerUserConnectionsFailure(e, asyncTaskParams);
                    }
                }
            }
        }

    }

    @Override
    public void onGetUserFollowingSuccess(List<BehanceUserDTO> users, GetUserFollowingAsyncTaskParams userConnectionsApiParams)
    {
        synchronized (this.userConeectionsSyncLockObject)
        {
            // A page number above 1 appends to the list, and any other page number replaces it.
            // For example, page 1 with 20 users and then page 2 with 20 users gives 40 users; a
            // later page 1 with 15 users brings the list back to those 15.
            if (userConnectionsApiParams.getPageNumber() > 1)
            {
                getUsersList().addAll(users);
            }
            else
            {
                setUsersList(users);
            }

            if (this.userConnectionsDataSet != null)
            {
                for (IPeopleDataManagerUserConnectionsFollowingListener listener : userConnectionsDataSet)
                {
                    if (listener != null)
                    {
                        // Listeners receive only this page's users, not the whole list gathered so
                        // far.
                        listener.onPeopleDataManagerUserConnectionsSuccess(users, userConnectionsApiParams);
                    }
                }
            }
            // The task and the flag are cleared before the projects load starts, so that load is
            // not reported as in progress.
            this.getUserFollowingAsyncTask = null;
            setUserFollowingAsyncTaskInProgress(false);
            fetchProjects(users);
        }

    }

    @Override
    public void onGetUserFollowingFailure(Exception e, GetUserFollowingAsyncTaskParams userConnectionsApiParams)
    {
        // The error is logged with the requested user's id before the lock is taken; the users
        // list is left unchanged, and no projects load follows a failure.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user_id", String.valueOf(userConnectionsApiParams.getUserId()));
        AnalyticsManager.logError(AnalyticsErrorType.FOLLOWING_LOAD_ERROR, e, params);
        synchronized (this.userConeectionsSyncLockObject)
        {
            if (this.userConnectionsDataSet != null)
            {
                for (IPeopleDataManagerUserConnectionsFollowingListener listener : userConnectionsDataSet)
                {
                    if (listener != null)
                    {
                        listener.onPeopleDataManagerUserConnectionsFailure(e, userConnectionsApiParams);
                    }
                }
            }
            this.getUserFollowingAsyncTask = null;
            setUserFollowingAsyncTaskInProgress(false);
        }
    }
}

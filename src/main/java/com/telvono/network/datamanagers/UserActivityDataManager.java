/*
 * Holds the signed-in user's activity feed and reports two independent background requests to
 * separate listener sets. loadUserActivityFromServer fetches the feed, either a fresh first page
 * or an older page merged into the held DTO. loadNewUserActivityFromServer checks for newer items,
 * whose result goes only to listeners. Each kind allows one task at a time, because a load call is
 * ignored while its task field is non-null, and each callback clears that field after notifying
 * listeners. A revision-comments success is forwarded to the feed listeners as a bare signal. A
 * failed feed load whose message matches the known code also triggers the token listener.
 */
package com.telvono.network.datamanagers;

import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsErrorType;
import com.telvono.network.asynctasks.CheckForNewUserActivityAsyncTask;
import com.telvono.network.asynctasks.GetUserActivityAsyncTask;
import com.telvono.network.asynctasks.params.GetRevisionCommentsForActivityTaskParams;
import com.telvono.network.asynctasks.params.GetUserActivityAsyncTaskParams;
import com.telvono.network.dto.UserActivityDTO;
import com.telvono.network.executors.BehanceSerialExecutor;
import com.telvono.network.interfaces.listeners.ICheckForNewUserActivityAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetRevisionCommentsForActivityTaskListener;
import com.telvono.network.interfaces.listeners.IGetUserActivityAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IIMSTokenInvalidListener;
import com.telvono.network.interfaces.listeners.IUserActivityDataManagerCheckNewUserActivityListener;
import com.telvono.network.interfaces.listeners.IUserActivityDataManagerGetUserActivityListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class UserActivityDataManager implements IGetUserActivityAsyncTaskListener, ICheckForNewUserActivityAsyncTaskListener, IGetRevisionCommentsForActivityTaskListener {
    
    /**
     * getInstance creates this lazily, and clearUserActivityDataManagerCache sets it back to null
     * so that the next getInstance builds a fresh manager.
     */
    private static UserActivityDataManager instance;
    
    /**
     * Non-null while a feed load is pending; later load calls are dropped until a callback clears
     * it.
     */
    private GetUserActivityAsyncTask getUserActivityAsyncTask;
    
    private Set<IUserActivityDataManagerGetUserActivityListener> getUserActivityListenersSet;
    
    /**
     * Same role as getUserActivityAsyncTask, for the new-activity check.
     */
    private CheckForNewUserActivityAsyncTask checkNewUserActivityAsyncTask;
    
    private Set<IUserActivityDataManagerCheckNewUserActivityListener> checkNewUserActivityListenersSet;
    
    private boolean getUserActivityAsyncTaskInProgress = false;
    
    private boolean checkNewUserActivityAsyncTaskInProgress = false;
    
    /**
     * The current feed: a first-page response replaces it, and a positive-timestamp response
     * extends it.
     */
    private UserActivityDTO userActivity;
    
    /**
     * Only one listener is held; it is consulted solely when a feed load fails.
     */
    private IIMSTokenInvalidListener imsTokenInvalidListener;
    
    /**
     * Guards the feed listener set; the check listener set has its own lock, so the two kinds
     * never block each other.
     */
    private final Object getUserActivitySyncLockObject = new Object();
    
    private final Object checkNewUserActivitySyncLockObject = new Object();
    
    private final BehanceSerialExecutor getUserActivityExecutor = new BehanceSerialExecutor(GetUserActivityAsyncTask.class.getSimpleName());
    
    private final BehanceSerialExecutor checkNewUserActivityExecutor = new BehanceSerialExecutor(CheckForNewUserActivityAsyncTask.class.getSimpleName());
    
    private UserActivityDataManager() {
    
    }
    
    public static UserActivityDataManager getInstance() {
        if (instance == null) {
            instance = new UserActivityDataManager();
        }
        return instance;
    }
    
    /************************************************* GETUSERACTIVITY ASYNCTASK **************************************************/
    
    public boolean isGetUserActivityAsyncTaskInProgress() {
        // Plain field read with no lock; it is true from the load call until either feed callback
        // runs.
        return getUserActivityAsyncTaskInProgress;
    }
    
    private void setGetUserActivityAsyncTaskInProgress(boolean userActivityAsyncTaskInProgress) {
        this.getUserActivityAsyncTaskInProgress = userActivityAsyncTaskInProgress;
    }
    
    /**
     * A call made while a load is pending is ignored and its params are discarded, not queued. For
     * example, a second page request issued before the first returns never runs.
     */
    public void loadUserActivityFromServer(GetUserActivityAsyncTaskParams params) {
        if (getUserActivityAsyncTask == null) {
            setGetUserActivityAsyncTaskInProgress(true);
            getUserActivityAsyncTask = new GetUserActivityAsyncTask(this);
            getUserActivityAsyncTask.executeOnExecutor(getUserActivityExecutor, params);
        }
    }
    
    /**
     * Uses the same params type as a feed load, but its result never touches userActivity.
     */
    public void loadNewUserActivityFromServer(GetUserActivityAsyncTaskParams params) {
        if (checkNewUserActivityAsyncTask == null) {
            setCheckNewUserActivityAsyncTaskInProgress(true);
            // Check for any new user activity items
            checkNewUserActivityAsyncTask = new CheckForNewUserActivityAsyncTask(this);
            checkNewUserActivityAsyncTask.executeOnExecutor(checkNewUserActivityExecutor, params);
        }
    }
    
    @Override
    public void onGetUserActivityAsyncTaskSuccess(UserActivityDTO userActivityDTO, GetUserActivityAsyncTaskParams params) {
        
        // A positive earliest timestamp plus an existing feed means an older page. Its items are
        // appended, and the earliest timestamp and hasMore flag come from the new page. With no
        // feed held, or a timestamp of 0 or less, the response replaces the feed.
        if (params.getEarliestTimestamp() > 0 && userActivity != null) {
            userActivity.addActivityItems(userActivityDTO.getActivityItemsList());
            userActivity.setEarliestTimestamp(userActivityDTO.getEarliestTimestamp());
            userActivity.setHasMore(userActivityDTO.isHasMore());
        } else {
            setUserActivity(userActivityDTO);
        }
        
        // Listeners receive only the params; they read the data itself through getUserActivity.
        if (getUserActivityListenersSet != null) {
            synchronized (getUserActivitySyncLockObject) {
                for (IUserActivityDataManagerGetUserActivityListener listener : getUserActivityListenersSet) {
                    if (listener != null) {
                        listener.onUserActivityDataManagerGetUserActivitySuccess(params);
                    }
                }
            }
        }
        
        // Cleared only after listeners return, so a listener that calls loadUserActivityFromServer
        // from inside its callback is ignored.
        getUserActivityAsyncTask = null;
        setGetUserActivityAsyncTaskInProgress(false);
    }
    
    @Override
    public void onGetUserActivityAsyncTaskFailure(Exception e, GetUserActivityAsyncTaskParams params) {
        
        // Listeners are notified before logging and before the task field is cleared, so a reload
        // attempted from here is ignored as well.
        if (getUserActivityListenersSet != null) {
            synchronized (getUserActivitySyncLockObject) {
                for (IUserActivityDataManagerGetUserActivityListener listener : getUserActivityListenersSet) {
                    if (listener != null) {
                        listener.onUserActivityDataManagerGetUserActivityFailure(e, params);
                    }
                }
            }
        }
        
        HashMap<String, String> eventDataMap = new HashMap<String, String>();
        AnalyticsAgent.logError(AnalyticsErrorType.ACTIVITY_LOAD_ERROR, e, eventDataMap);
        getUserActivityAsyncTask = null;
        setGetUserActivityAsyncTaskInProgress(false);
        // Checked after the task field is cleared, so a feed load started from onIMSTokenInvalid
        // does run.
        if (imsTokenInvalidListener != null) {
            // Error code reported when the IMS token is no longer valid
            if (e.getMessage() != null && e.getMessage().equals("401013")) {
                imsTokenInvalidListener.onIMSTokenInvalid();
            }
        }
    }
    
    /************************************************* RevisionCommentsForActivityItem **************************************************/
    
    @Override
    public void onGetRevisionCommentsForActivityTaskSuccess(GetRevisionCommentsForActivityTaskParams params) {
        // Feed listeners get a signal with no data and must read whatever changed from the held
        // feed.
        if (getUserActivityListenersSet != null) {
            synchronized (getUserActivitySyncLockObject) {
                for (IUserActivityDataManagerGetUserActivityListener listener : getUserActivityListenersSet) {
                    if (listener != null) {
                        listener.onUserActivityDataManagerRevisionCommentsRetrieved();
                    }
                }
            }
        }
        
    }
    
    /**
     * Failures of this task are neither logged nor passed to listeners.
     */
    @Override
    public void onGetRevisionCommentsForActivityTaskFailure(Exception e, GetRevisionCommentsForActivityTaskParams params) {
        
    }
    
    /**
     * The set is created on the first registration, and a listener already present is not added
     * twice.
     */
    public void addGetUserActivityListener(IUserActivityDataManagerGetUserActivityListener listener) {
        synchronized (getUserActivitySyncLockObject) {
            if (getUserActivityListenersSet == null) {
                getUserActivityListenersSet = new HashSet<IUserActivityDataManagerGetUserActivityListener>();
            }
            if (!getUserActivityListenersSet.contains(listener)) {
                getUserActivityListenersSet.add(listener);
            }
        }
    }
    
    public void removeGetUserActivityListener(IUserActivityDataManagerGetUserActivityListener listener) {
        synchronized (getUserActivitySyncLockObject) {
            if (getUserActivityListenersSet != null) {
                getUserActivityListenersSet.remove(listener);
            }
        }
    }
    
    public void addCheckNewUserActivityListener(IUserActivityDataManagerCheckNewUserActivityListener listener) {
        synchronized (checkNewUserActivitySyncLockObject) {
            if (checkNewUserActivityListenersSet == null) {
                checkNewUserActivityListenersSet = new HashSet<IUserActivityDataManagerCheckNewUserActivityListener>();
            }
            if (!checkNewUserActivityListenersSet.contains(listener)) {
                checkNewUserActivityListenersSet.add(listener);
            }
        }
    }
    
    public void removeCheckNewUserActivityListener(IUserActivityDataManagerCheckNewUserActivityListener listener) {
        synchronized (checkNewUserActivitySyncLockObject) {
            if (checkNewUserActivityListenersSet != null) {
                checkNewUserActivityListenersSet.remove(listener);
            }
        }
    }
    
    /**
     * Null before the first successful load and after clearUserActivityDataManagerCache.
     */
    public UserActivityDTO getUserActivity() {
        return userActivity;
    }
    
    /************************************************* CheckForNewUserActivity ASYNCTASK **************************************************/
    
    public void setUserActivity(UserActivityDTO userActivity) {
        // Replaces the held feed outright; a later positive-timestamp load appends to whatever is
        // set here.
        this.userActivity = userActivity;
    }
    
    public boolean isCheckNewUserActivityAsyncTaskInProgress() {
        return checkNewUserActivityAsyncTaskInProgress;
    }
    
    private void setCheckNewUserActivityAsyncTaskInProgress(boolean checkNewUserActivityAsyncTaskInProgress) {
        this.checkNewUserActivityAsyncTaskInProgress = checkNewUserActivityAsyncTaskInProgress;
    }
    
    @Override
    public void onCheckForNewUserActivityAsyncTaskSuccess(UserActivityDTO userActivity, GetUserActivityAsyncTaskParams params) {
        // The new items go straight to listeners while the held feed stays as it was; merging them
        // is left to the listener.
        if (checkNewUserActivityListenersSet != null) {
            synchronized (checkNewUserActivitySyncLockObject) {
                for (IUserActivityDataManagerCheckNewUserActivityListener listener : checkNewUserActivityListenersSet) {
                    if (listener != null) {
                        listener.onUserActivityDataManagerCheckNewUserActivitySuccess(userActivity, params);
                    }
                }
            }
        }
        
        // Cleared after listeners return, so a check started from inside the callback is ignored.
        checkNewUserActivityAsyncTask = null;
        setCheckNewUserActivityAsyncTaskInProgress(false);
    }
    
    @Override
    public void onCheckForNewUserActivityAsyncTaskFailure(Exception e, GetUserActivityAsyncTaskParams params) {
        
        // Unlike a failed feed load, a failed check is not logged to analytics and never reaches
        // the token listener.
        if (checkNewUserActivityListenersSet != null) {
            synchronized (checkNewUserActivitySyncLockObject) {
                for (IUserActivityDataManagerCheckNewUserActivityListener listener : checkNewUserActivityListenersSet) {
                    if (listener != null) {
                        listener.onUserActivityDataManagerCheckNewUserActivityFailure(e, params);
                    }
                }
            }
        }
        
        checkNewUserActivityAsyncTask = null;
        setCheckNewUserActivityAsyncTaskInProgress(false);
    }
    
    /**
     * Only the static reference and this object's feed are dropped. Listener sets, the token
     * listener and any pending task stay on this old object, so their callbacks arrive here, while
     * getInstance hands out a new manager with nothing registered.
     */
    public void clearUserActivityDataManagerCache() {
        instance = null;
        userActivity = null;
    }
    
    /**
     * Replaces any earlier listener; passing null turns the token check off.
     */
    public void setImsTokenInvalidListener(IIMSTokenInvalidListener imsTokenInvalidListener) {
        this.imsTokenInvalidListener = imsTokenInvalidListener;
    }
    
}

/*
 * Loads a user's followers page by page in the background and keeps the pages received so far in
 * one list. For each page, it starts a second task that fetches those users' projects.
 * loadPeopleFromServer cancels any running followers task and starts a new one. That task's
 * success callback merges the page, notifies listeners and then starts the projects task, whose
 * callbacks only notify listeners. Listener registration and all callbacks take the same lock,
 * which guards both the listener set and the user list.
 */
package com.telvono.network.datamanagers;

import android.os.AsyncTask;

import com.telvono.behancefoundation.analytics.AnalyticsErrorType;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.asynctasks.GetUserFollowersAsyncTask;
import com.telvono.network.asynctasks.GetUsersProjectsAsyncTask;
import com.telvono.network.asynctasks.params.GetUserFollowersAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUsersProjectsAsyncTaskParams;
import com.telvono.network.interfaces.listeners.IGetUserFollowersAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetUsersProjectsAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IPeopleDataManagerUserConnectionsFollowersListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UserConnectionsFollowersDataManager implements IGetUserFollowersAsyncTaskListener,
		IGetUsersProjectsAsyncTaskListener {

	private static UserConnectionsFollowersDataManager instance;
	private GetUserFollowersAsyncTask getUserFollowersAsyncTask;
	private boolean getUserFollowersAsyncTaskInProgress = false;
	/**
	 * Created on first registration and null until then, which each notification loop checks.
	 */
	private Set<IPeopleDataManagerUserConnectionsFollowersListener> userConnectionsDataSet;
	private final Object userConeectionsSyncLockObject = new Object();
	private List<BehanceUserDTO> usersList;

	private UserConnectionsFollowersDataManager() {
	}

	public static UserConnectionsFollowersDataManager getInstance() {
		if (instance == null) {
			instance = new UserConnectionsFollowersDataManager();
		}
		return instance;
	}

	public boolean isUserFollowersAsyncTaskInProgress() {
		return getUserFollowersAsyncTaskInProgress;
	}

	private void setUserFollowersAsyncTaskInProgress(boolean taskInProgress) {
		this.getUserFollowersAsyncTaskInProgress = taskInProgress;
	}

	public List<BehanceUserDTO> getUsersList() {
		// Returns the stored list itself, created on first use, so callers holding it see later
		// pages appended.
		if (usersList == null) {
			usersList = new ArrayList<BehanceUserDTO>();
		}
		return usersList;
	}

	private void setUsersList(List<BehanceUserDTO> usersList) {
		// Calling getUsersList first guarantees the field is non-null before addAll; the
		// argument's elements are copied in, not the list kept.
		getUsersList().clear();
		this.usersList.addAll(usersList);
	}

	public void loadPeopleFromServer(GetUserFollowersAsyncTaskParams params) {

		if (getUserFollowersAsyncTask != null) {
			getUserFollowersAsyncTask.cancel(true);
			getUserFollowersAsyncTask = null;
		}

		setUserFollowersAsyncTaskInProgress(true);
		getUserFollowersAsyncTask = new GetUserFollowersAsyncTask(this);
		// AsyncTask.THREAD_POOL_EXECUTOR runs tasks in parallel, so this one does not wait behind
		// tasks queued on the default serial executor.
		getUserFollowersAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
	}

	private void fetchProjects(List<BehanceUserDTO> users) {
		// A null or empty page starts no projects task. Each non-empty page gets its own task,
		// which is not stored and so is never cancelled.
		if (users != null && users.isEmpty() == false) {
			GetUsersProjectsAsyncTaskParams params = new GetUsersProjectsAsyncTaskParams();
			params.setUsers(users);
			new GetUsersProjectsAsyncTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
		}
	}

	public void addDiscoverPeopleListener(IPeopleDataManagerUserConnectionsFollowersListener listener) {
		synchronized (userConeectionsSyncLockObject) {

			if (userConnectionsDataSet == null) {
				userConnectionsDataSet = new HashSet<IPeopleDataManagerUserConnectionsFollowersListener>();
			}

			// A null listener can be stored in the HashSet, which is why the notification loops
			// skip nulls.
			if (userConnectionsDataSet.contains(listener) == false) {
				userConnectionsDataSet.add(listener);
			}
		}
	}

	public void removeDiscoverPeopleListener(IPeopleDataManagerUserConnectionsFollowersListener listener) {
		synchronized (userConeectionsSyncLockObject) {
			if (userConnectionsDataSet != null) {
				userConnectionsDataSet.remove(listener);
			}
		}
	}

	public void clearPeopleDataManagerCache() {
		synchronized (userConeectionsSyncLockObject) {
			if (usersList != null && usersList.isEmpty() == false) {
				usersList.clear();
			}
		}
	}

	@Override
	public void onGetUsersProjectsAsyncTaskSuccess(List<BehanceUserDTO> users, GetUsersProjectsAsyncTaskParams params) {
		synchronized (userConeectionsSyncLockObject) {
			if (userConnectionsDataSet != null) {
				for (IPeopleDataManagerUserConnectionsFollowersListener dataListener : userConnectionsDataSet) {
					if (dataListener != null) {
						dataListener.onPeopleProjectsDataManagerUserConnectionsSuccess(users, params);
					}
				}
			}
		}
	}

	@Override
	public void onGetUsersProjectsAsyncTaskFailure(Exception error, GetUsersProjectsAsyncTaskParams params) {
		synchronized (userConeectionsSyncLockObject) {
			if (userConnectionsDataSet != null) {
				for (IPeopleDataManagerUserConnectionsFollowersListener dataListener : userConnectionsDataSet) {
					if (dataListener != null) {
						dataListener.onPeopleProjectsDataManagerUserConnectionsFailure(error, params);
					}
				}
			}
		}
	}

	@Override
	public void onGetUserFollowersSuccess(List<BehanceUserDTO> userFollowers, GetUserFollowersAsyncTaskParams params) {
		synchronized (userConeectionsSyncLockObject) {
			// Example: page 1 replaces the cached list with its users, and pages 2 and 3 append
			// theirs. Listeners always receive only the page just loaded, not the merged list.
			if (params.getPageNumber() > 1) {
				getUsersList().addAll(userFollowers);
			}
			else {
				setUsersList(userFollowers);
			}

			if (userConnectionsDataSet != null) {
				for (IPeopleDataManagerUserConnectionsFollowersListener dataListener : userConnectionsDataSet) {
					if (dataListener != null) {
						dataListener.onPeopleDataManagerUserConnectionsSuccess(userFollowers, params);
					}
				}
			}

			getUserFollowersAsyncTask = null;
			setUserFollowersAsyncTaskInProgress(false);

			// Projects are requested after the flag is cleared, for exactly the users of this
			// page.
			fetchProjects(userFollowers);
		}
	}

	@Override
	public void onGetUserFollowersFailure(Exception error, GetUserFollowersAsyncTaskParams params) {
		HashMap<String, String> metaDataMap = new HashMap<String, String>();
		// String.valueOf turns the id into text for the metadata map; the error is logged outside
		// the lock and before listeners are told.
		metaDataMap.put("user_id", String.valueOf(params.getUserId()));
		AnalyticsManager.logError(AnalyticsErrorType.FOLLOWERS_LOAD_ERROR, error, metaDataMap);

		synchronized (userConeectionsSyncLockObject) {
			if (userConnectionsDataSet != null) {
				for (IPeopleDataManagerUserConnectionsFollowersListener dataListener : userConnectionsDataSet) {
					if (dataListener != null) {
						dataListener.onPeopleDataManagerUserConnectionsFailure(error, params);
					}
				}
			}

			getUserFollowersAsyncTask = null;
			setUserFollowersAsyncTaskInProgress(false);
		}
	}
}

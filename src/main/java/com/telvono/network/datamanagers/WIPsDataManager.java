/*
 * Keeps one shared, paged list of WIPs loaded from the server and fans task results out to
 * registered listeners. A load cancels any tracked task and starts a new one on a dedicated
 * executor. The task then calls back into the success or failure method. Success appends pages
 * after the first and replaces the list on page 1. A single lock object guards the listener set,
 * the cached list and the callback bookkeeping. The in-progress flag and task reference are
 * cleared at the end of each callback.
 */
package com.telvono.network.datamanagers;

import com.telvono.common.dto.WorkInProgressDTO;
import com.telvono.network.asynctasks.GetWIPsAsyncTask;
import com.telvono.network.asynctasks.params.GetWIPsAsyncTaskParams;
import com.telvono.network.executors.BehanceSerialExecutor;
import com.telvono.network.interfaces.listeners.IGetWIPsAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IWIPsDataManagerGetWIPsListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Encapsulates the logic of fetching WIPs.
 * 
 */
public class WIPsDataManager implements IGetWIPsAsyncTaskListener {
	
	private static WIPsDataManager instance;

	private WIPsDataManager() {
	}

	/**
	 * Created lazily on first call. The check and assignment take no lock.
	 */
	public static WIPsDataManager getInstance() {
		if (instance == null) {
			instance = new WIPsDataManager();
		}
		return instance;
	}

	private GetWIPsAsyncTask getWIPsAsyncTask;
	
	/**
	 * Set when a load starts and cleared in both callbacks. The setter is private, so only this
	 * class changes it.
	 */
	private boolean getWIPsAsyncTaskInProgress = false;

	private final Object getWIPsSyncLockObject = new Object(); 
	private BehanceSerialExecutor getWIPsExecutor = new BehanceSerialExecutor(GetWIPsAsyncTask.class.getSimpleName());
	
	public void loadWIPsFromServer(GetWIPsAsyncTaskParams getWIPsAsyncTaskParams) {
		
		// Cancelling and dropping the previous task means only the latest request's task reference
		// is kept.
		if (getWIPsAsyncTask != null) {
			getWIPsAsyncTask.cancel(true);
			getWIPsAsyncTask = null;
		}
		
		setGetWIPsAsyncTaskInProgress(true);
		getWIPsAsyncTask = new GetWIPsAsyncTask(this);
		getWIPsAsyncTask.executeOnExecutor(getWIPsExecutor,getWIPsAsyncTaskParams);

	}

	@Override
	public void onGetWIPsAsyncTaskSuccess(List<WorkInProgressDTO> wipsList, GetWIPsAsyncTaskParams asyncTaskParams) {

		synchronized (getWIPsSyncLockObject) {

			// Page 1 or lower replaces the cached list, and later pages append. For example, 20
			// items on page 1 give 20, then 20 on page 2 give 40.
			if (asyncTaskParams.getPageNumber() > 1) {
				getWipsList().addAll(wipsList);
			} else {
				setWipsList(wipsList);
			}

			if (getWIPsListenersSet != null) {
				for (IWIPsDataManagerGetWIPsListener getWIPsListener : getWIPsListenersSet) {
					if (getWIPsListener != null) {
						// Listeners get only the page just fetched. The accumulated list is
						// available through getWipsList.
						getWIPsListener.onWIPsDataManagerGetWIPsSuccess(wipsList, asyncTaskParams);
					}
				}
			}

			setGetWIPsAsyncTaskInProgress(false);
			getWIPsAsyncTask = null;
		}
	}

	@Override
	public void onGetWIPsAsyncTaskFailure(Exception e, GetWIPsAsyncTaskParams asyncTaskParams) {

		synchronized (getWIPsSyncLockObject) {

			if (getWIPsListenersSet != null) {
				for (IWIPsDataManagerGetWIPsListener getWIPsListener : getWIPsListenersSet) {
					if (getWIPsListener != null) {
						getWIPsListener.onWIPsDataManagerGetWIPsFailure(e, asyncTaskParams);
					}
				}
			}
			
			setGetWIPsAsyncTaskInProgress(false);
			getWIPsAsyncTask = null;
		}
	}

	public boolean isGetWIPsAsyncTaskInProgress() {
		return getWIPsAsyncTaskInProgress;
	}

	private void setGetWIPsAsyncTaskInProgress(boolean getWIPsAsyncTaskInProgress) {
		this.getWIPsAsyncTaskInProgress = getWIPsAsyncTaskInProgress;
	}

	private Set<IWIPsDataManagerGetWIPsListener> getWIPsListenersSet;

	public void addGetWIPsListener(IWIPsDataManagerGetWIPsListener getWIPsListener) {
		synchronized (getWIPsSyncLockObject) {
			if (getWIPsListenersSet == null) {
				getWIPsListenersSet = new HashSet<IWIPsDataManagerGetWIPsListener>();
			}
			// A HashSet already ignores duplicates, so this check only makes that explicit.
			if (!getWIPsListenersSet.contains(getWIPsListener)) {
				getWIPsListenersSet.add(getWIPsListener);
			}
		}
	}

	public void removeGetWIPsListener(IWIPsDataManagerGetWIPsListener getWIPsListener) {
		synchronized (getWIPsSyncLockObject) {
			if (getWIPsListenersSet != null) {
				getWIPsListenersSet.remove(getWIPsListener);
			}
		}
	}

	private List<WorkInProgressDTO> wipsList;

	/**
	 * Never returns null, because a missing list is created empty on demand.
	 */
	public List<WorkInProgressDTO> getWipsList() {
		if (wipsList == null) {
			wipsList = new ArrayList<WorkInProgressDTO>();
		}
		return wipsList;
	}

	/**
	 * Clears and refills the existing list instead of replacing it, so any reference from
	 * getWipsList sees the new contents.
	 */
	private void setWipsList(List<WorkInProgressDTO> wips) {
		getWipsList().clear();
		wipsList.addAll(wips);
	}

	public void clearWIPsDataManagerCache() {
		
		synchronized (getWIPsSyncLockObject) {
			// Empties the list in place and leaves a null list alone. Listeners and any running
			// task are not touched.
			if (wipsList != null && !wipsList.isEmpty()) {
				wipsList.clear();
			}
		}
		
	}
}

/*
 * Holds a user's list of message threads across activity recreation, since the instance is
 * retained. It loads the list page by page and runs bulk move-to-folder and delete requests on
 * sets of thread ids. Each operation has a task reference and an in-progress flag: the load starts
 * only when its task reference is null, moves and deletes also check their flag, and the listener
 * methods clear both before passing the outcome to the Callbacks host, if one is set. Loaded pages
 * are merged into one cached result, continued by the offset key the server returns. moreToLoad is
 * kept for the host and changes only through its setter.
 */
package com.telvono.network.ui.fragments.headless;

import androidx.fragment.app.Fragment;

import com.telvono.behancefoundation.analytics.AnalyticsErrorType;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.asynctasks.DeleteMultipleMessageThreadsAsyncTask;
import com.telvono.network.asynctasks.GetUserMessageThreadsAsyncTask;
import com.telvono.network.asynctasks.UpdateMultipleMessageThreadsAsyncTask;
import com.telvono.network.asynctasks.params.DeleteMultipleMessageThreadsAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUserMessageThreadsAsyncTaskParams;
import com.telvono.network.asynctasks.params.UpdateMultipleMessageThreadsAsyncTaskParams;
import com.telvono.network.dto.UserMessageThreadsResultDTO;
import com.telvono.network.dto.enums.MessageFolderType;
import com.telvono.network.interfaces.listeners.IDeleteMultipleMessageThreadsAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetUserMessageThreadsAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IUpdateMultipleMessageThreadsAsyncTaskListener;

import java.util.HashMap;
import java.util.Set;

/**
 * Acts as the listener for all three task types, so results land in this retained instance and are
 * then forwarded to the currently attached host.
 */
public class UserMessageThreadsHeadlessFragment extends Fragment implements IGetUserMessageThreadsAsyncTaskListener, IUpdateMultipleMessageThreadsAsyncTaskListener, IDeleteMultipleMessageThreadsAsyncTaskListener {

	private boolean							getMessageThreadsTaskInProgress	= false;
	private GetUserMessageThreadsAsyncTask	getMessageThreadsTask;
	/**
	 * All pages loaded since the last fresh load, merged into one object.
	 */
	private UserMessageThreadsResultDTO		userMessageThreadsResult;
	private Callbacks						callbacks;
	private UpdateMultipleMessageThreadsAsyncTask moveMessagesTask;
	private boolean moveMessagesTaskInProgress;
	/**
	 * Starts true and is never changed by this class itself; the host decides when paging is
	 * finished.
	 */
	private boolean moreToLoad = true;
	private DeleteMultipleMessageThreadsAsyncTask deleteMessagesTask;
	private boolean deleteMessagesTaskInProgress;

	public UserMessageThreadsHeadlessFragment() {
		super();
		setRetainInstance(true);
	}

	public boolean isAnyTaskInProgress() {
		// Lets a host check before starting new work, since each start method silently ignores a
		// call while its own task runs.
		return getMessageThreadsTaskInProgress || moveMessagesTaskInProgress || deleteMessagesTaskInProgress;
	}

	public boolean isGetMessageThreadsTaskInProgress() {
		return getMessageThreadsTaskInProgress;
	}

	private void setGetMessageThreadsTaskInProgress(boolean getMessageThreadsTaskInProgress) {
		this.getMessageThreadsTaskInProgress = getMessageThreadsTaskInProgress;
	}

	public void loadMessageThreadsFromServer(GetUserMessageThreadsAsyncTaskParams taskParams) {
		// Only the task reference guards the load, so a call made while a page is loading is
		// dropped.
		if (null == this.getMessageThreadsTask) {
			this.getMessageThreadsTask = new GetUserMessageThreadsAsyncTask(this);
			setGetMessageThreadsTaskInProgress(true);
			this.getMessageThreadsTask.execute(taskParams);
		}
	}

	@Override
	public void onGetUserMessageThreadsAsyncTaskSuccess(UserMessageThreadsResultDTO result, GetUserMessageThreadsAsyncTaskParams taskParams) {
		// A page is appended only when the request carried an offset key and a cached result
		// exists. For example, a first load without a key stores page one; a second load sent with
		// page one's key adds page two's threads to it.
		if ((null != taskParams.getOffsetKey()) && (null != this.userMessageThreadsResult)) {
			// we already have a messageThreadsResult object - so let's just append the new results...
			userMessageThreadsResult.setOffsetKey(result.getOffsetKey());
			userMessageThreadsResult.addThreads(result.getThreads());
		} else {
			// either this was a new fresh load (no offsetKey) OR the messageThreadsResult object hadn't been created yet
			setUserMessageThreadsResult(result);
		}

		this.getMessageThreadsTask = null;
		setGetMessageThreadsTaskInProgress(false);
		if (null != callbacks) {
			// The host gets only the page just loaded; the merged list is available from
			// getUserMessageThreadsResult.
			callbacks.onGetUserMessageThreadsSuccess(result, taskParams);
		}

	}

	@Override
	public void onGetUserMessageThreadsAsyncTaskCancel(GetUserMessageThreadsAsyncTaskParams taskParams) {
		// A cancel frees the slot but informs no callback, and the cached pages stay as they were.
		this.getMessageThreadsTask = null;
		setGetMessageThreadsTaskInProgress(false);
	}

	@Override
	public void onGetUserMessageThreadsAsyncTaskFailure(Exception exception, GetUserMessageThreadsAsyncTaskParams taskParams) {
		HashMap<String, String> params = new HashMap<String, String>();
		// The folder is logged only when both the params and their folder are present; otherwise
		// the error is logged with an empty map.
		if (taskParams != null && taskParams.getFolder() != null) {
			params.put("folder_type", taskParams.getFolder().name());
		}
		AnalyticsManager.logError(AnalyticsErrorType.USER_THREADS_LOAD_ERROR, exception, params);
		this.getMessageThreadsTask = null;
		setGetMessageThreadsTaskInProgress(false);
		if (null != callbacks) {
			callbacks.onGetUserMessageThreadsFailure(exception, taskParams);
		}
	}

	public Callbacks getCallbacks() {
		return callbacks;
	}

	public void setCallbacks(Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	public UserMessageThreadsResultDTO getUserMessageThreadsResult() {
		return userMessageThreadsResult;
	}

	private void setUserMessageThreadsResult(UserMessageThreadsResultDTO userMessageThreadsResult) {
		this.userMessageThreadsResult = userMessageThreadsResult;
	}
	
	public void deleteMessageThreads(Set<String> selectedMessageIds) {
		// Only one bulk delete may run at a time; a call made while one is pending is dropped
		// without notice.
		if (!isDeleteMessageThreadsTaskInProgress() && (null == deleteMessagesTask)) {
			setDeleteMessageThreadsTaskInProgress(true);
			deleteMessagesTask = new DeleteMultipleMessageThreadsAsyncTask(this);
			DeleteMultipleMessageThreadsAsyncTaskParams taskParams = new DeleteMultipleMessageThreadsAsyncTaskParams();
			taskParams.setThreadIdsSet(selectedMessageIds);

			deleteMessagesTask.execute(taskParams);
		}
	}

	@Override
	public void onDeleteMultipleMessageThreadsTaskSuccess(boolean result, DeleteMultipleMessageThreadsAsyncTaskParams taskParams) {
		setDeleteMessageThreadsTaskInProgress(false);
		deleteMessagesTask = null;
		if (null != callbacks) {
			callbacks.onDeleteMultipleMessageThreadsSuccess(result, taskParams);
		}
	}

	@Override
	public void onDeleteMultipleMessageThreadsTaskFailure(Exception exception, DeleteMultipleMessageThreadsAsyncTaskParams taskParams) {
		// Unlike the load failure, a failed bulk delete is not logged to analytics; it is only
		// cleared and forwarded.
		setDeleteMessageThreadsTaskInProgress(false);
		deleteMessagesTask = null;
		if (null != callbacks) {
			callbacks.onDeleteMultipleMessageThreadsFailure(exception, taskParams);
		}
	}
	
	public boolean isDeleteMessageThreadsTaskInProgress() {
		return deleteMessagesTaskInProgress;
	}

	private void setDeleteMessageThreadsTaskInProgress(boolean deleteMessagesTaskInProgress) {
		this.deleteMessagesTaskInProgress = deleteMessagesTaskInProgress;
	}

	public void moveMessageThreadsToFolder(Set<String> selectedMessageIds, MessageFolderType newFolder) {
		// Only one bulk move may run at a time; a call made while one is pending is dropped
		// without notice.
		if (!isMoveMessageThreadsToFolderTaskInProgress() && (null == moveMessagesTask)) {
			setMoveMessageThreadsToFolderTaskInProgress(true);
			moveMessagesTask = new UpdateMultipleMessageThreadsAsyncTask(this);
			UpdateMultipleMessageThreadsAsyncTaskParams taskParams = new UpdateMultipleMessageThreadsAsyncTaskParams();
			taskParams.setThreadIdsSet(selectedMessageIds);
			// Only the target folder is sent; no source folder is recorded for a bulk move.
			taskParams.setNewFolder(newFolder);

			moveMessagesTask.execute(taskParams);
		}

	}

	@Override
	public void onUpdateMultipleMessageThreadsTaskSuccess(boolean result, UpdateMultipleMessageThreadsAsyncTaskParams taskParams) {
		setMoveMessageThreadsToFolderTaskInProgress(false);
		moveMessagesTask = null;
		if (null != callbacks) {
			callbacks.onMoveMultipleMessageThreadsToFolderSuccess(result, taskParams);
		}
	}

	@Override
	public void onUpdateMultipleMessageThreadsTaskFailure(Exception exception, UpdateMultipleMessageThreadsAsyncTaskParams taskParams) {
		// As with deletes, a failed bulk move is only cleared and forwarded, with no analytics
		// error logged.
		setMoveMessageThreadsToFolderTaskInProgress(false);
		moveMessagesTask = null;
		if (null != callbacks) {
			callbacks.onMoveMultipleMessageThreadsToFolderFailure(exception, taskParams);
		}
	}

	public boolean isMoveMessageThreadsToFolderTaskInProgress() {
		return moveMessagesTaskInProgress;
	}

	private void setMoveMessageThreadsToFolderTaskInProgress(boolean moveMessagesTaskInProgress) {
		this.moveMessagesTaskInProgress = moveMessagesTaskInProgress;
	}
	
	public boolean isMoreToLoad() {
		return moreToLoad;
	}
	
	public void setMoreToLoad(boolean moreToLoad) {
		this.moreToLoad = moreToLoad;
	}

	/**
	 * Implemented by the host that registers through setCallbacks; when no host is set, loads
	 * still update the cached list but nothing is notified.
	 */
	public interface Callbacks {

		void onGetUserMessageThreadsSuccess(UserMessageThreadsResultDTO result, GetUserMessageThreadsAsyncTaskParams taskParams);

		void onGetUserMessageThreadsFailure(Exception exception, GetUserMessageThreadsAsyncTaskParams taskParams);

		void onMoveMultipleMessageThreadsToFolderSuccess(boolean result, UpdateMultipleMessageThreadsAsyncTaskParams taskParams);

		void onMoveMultipleMessageThreadsToFolderFailure(Exception exception, UpdateMultipleMessageThreadsAsyncTaskParams taskParams);
		
		void onDeleteMultipleMessageThreadsSuccess(boolean result, DeleteMultipleMessageThreadsAsyncTaskParams taskParams);

		void onDeleteMultipleMessageThreadsFailure(Exception exception, DeleteMultipleMessageThreadsAsyncTaskParams taskParams);
	}

}

/*
 * Holds the state of one open message thread across activity recreation, since the constructor
 * asks the framework to retain the instance. It loads the thread's messages, caches the result,
 * and runs reply, move-to-folder, mark-as-read and delete requests on that thread as async tasks.
 * Most operations pair a task reference with an in-progress flag: the start method runs only when
 * its slot is free, and the listener methods clear the slot before passing the outcome to the
 * Callbacks host, if one is set. The thread id recorded by loadThreadMessagesFromServer is the one
 * every later request targets, so a load has to come first.
 */
package com.telvono.network.ui.fragments.headless;

import androidx.fragment.app.Fragment;

import com.telvono.behancefoundation.analytics.AnalyticsErrorType;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.asynctasks.CreateThreadMessageReplyAsyncTask;
import com.telvono.network.asynctasks.DeleteMessageThreadAsyncTask;
import com.telvono.network.asynctasks.GetThreadMessagesAsyncTask;
import com.telvono.network.asynctasks.UpdateMessageThreadAsyncTask;
import com.telvono.network.asynctasks.params.CreateThreadMessageReplyAsyncTaskParams;
import com.telvono.network.asynctasks.params.DeleteMessageThreadAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetThreadMessagesAsyncTaskParams;
import com.telvono.network.asynctasks.params.MoveMessageThreadToFolderAsyncTaskParams;
import com.telvono.network.asynctasks.params.UpdateMessageThreadAsyncTaskParams;
import com.telvono.network.dto.ThreadMessageDTO;
import com.telvono.network.dto.ThreadMessagesResultDTO;
import com.telvono.network.dto.enums.MessageFolderType;
import com.telvono.network.interfaces.listeners.ICreateThreadMessageReplyAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IDeleteMessageThreadAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetThreadMessagesAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IUpdateMessageThreadAsyncTaskListener;
import com.telvono.network.ui.utils.CheckForNewMessagesService;

import java.util.HashMap;

/**
 * Acts as the listener for all four task types, so each task reports to this retained instance,
 * which forwards the outcome to whichever host is attached at that moment.
 */
public class ThreadMessagesHeadlessFragment extends Fragment implements IGetThreadMessagesAsyncTaskListener, ICreateThreadMessageReplyAsyncTaskListener,
		IUpdateMessageThreadAsyncTaskListener, IDeleteMessageThreadAsyncTaskListener {

	private boolean						getThreadMessagesTaskInProgress			= false;
	private GetThreadMessagesAsyncTask	getThreadMessagesTask;
	/**
	 * Result of the last successful load; a successful reply appends its message to this same
	 * object.
	 */
	private ThreadMessagesResultDTO		threadMessagesResult;
	private Callbacks					callbacks;
	/**
	 * Target of every reply, move, mark-as-read and delete request; null until a load has started.
	 */
	private String						activeThreadId;
	private CreateThreadMessageReplyAsyncTask createMessageTask;
	private boolean createThreadMessageReplyInProgress = false;
	/**
	 * Only stored and returned through its accessors; nothing in this class reads it, so it simply
	 * survives recreation together with the fragment.
	 */
	private String messageText;
	/**
	 * Used for mark-as-read requests; it has no in-progress flag and each call replaces it.
	 */
	private UpdateMessageThreadAsyncTask updateMessageTask;
	/**
	 * Same task type as updateMessageTask but used for folder moves; the listener methods tell the
	 * two apart by the type of their params.
	 */
	private UpdateMessageThreadAsyncTask moveMessageTask;
	private boolean moveMessageTaskInProgress = false;
	private DeleteMessageThreadAsyncTask deleteMessageTask;
	private boolean deleteMessageTaskInProgress = false;

	public ThreadMessagesHeadlessFragment() {
		super();
		// Keeps this instance, with its running tasks and cached result, when the hosting activity
		// is recreated.
		setRetainInstance(true);
	}

	public boolean isAnyTaskInProgress() {
		// The mark-as-read update has no flag, so it is never counted here.
		return getThreadMessagesTaskInProgress || createThreadMessageReplyInProgress || deleteMessageTaskInProgress || moveMessageTaskInProgress;
	}

	public boolean isGetThreadMessagesTaskInProgress() {
		return getThreadMessagesTaskInProgress;
	}

	private void setGetThreadMessagesTaskInProgress(boolean getThreadMessagesTaskInProgress) {
		this.getThreadMessagesTaskInProgress = getThreadMessagesTaskInProgress;
	}

	public void loadThreadMessagesFromServer(GetThreadMessagesAsyncTaskParams taskParams) {
		// The guard checks only the task reference, so a second call while a load runs is dropped,
		// even one for a different thread id.
		if (null == this.getThreadMessagesTask) {
			// Set before the task starts, so replies, moves and deletes issued during the load
			// already target this thread.
			setActiveThreadId(taskParams.getThreadId());
			this.getThreadMessagesTask = new GetThreadMessagesAsyncTask(this);
			setGetThreadMessagesTaskInProgress(true);
			this.getThreadMessagesTask.execute(taskParams);
		}
	}
	
	@Override
	public void onGetThreadMessagesAsyncTaskSuccess(ThreadMessagesResultDTO result, GetThreadMessagesAsyncTaskParams taskParams) {
		setActiveThreadId(taskParams.getThreadId());
		setThreadMessagesResult(result);
		// Cleared before the callback runs, so the host can start another load from inside
		// onGetThreadMessagesSuccess.
		this.getThreadMessagesTask = null;
		setGetThreadMessagesTaskInProgress(false);
		if (null != callbacks) {
			callbacks.onGetThreadMessagesSuccess(result, taskParams);
		}

	}

	@Override
	public void onGetThreadMessagesAsyncTaskCancel(GetThreadMessagesAsyncTaskParams taskParams) {
		// A cancel frees the slot but informs no callback and leaves the cached result unchanged.
		this.getThreadMessagesTask = null;
		setGetThreadMessagesTaskInProgress(false);
	}

	@Override
	public void onGetThreadMessagesAsyncTaskFailure(Exception exception, GetThreadMessagesAsyncTaskParams taskParams) {
		HashMap<String, String> params = new HashMap<String, String>();
		// The "message_id" key holds the thread id, not an individual message id.
		params.put("message_id", taskParams.getThreadId());
		AnalyticsManager.logError(AnalyticsErrorType.MESSAGES_LOAD_ERROR, exception, params);
		this.getThreadMessagesTask = null;
		setGetThreadMessagesTaskInProgress(false);
		if (null != callbacks) {
			callbacks.onGetThreadMessagesFailure(exception, taskParams);
		}
	}

	public Callbacks getCallbacks() {
		return callbacks;
	}

	public void setCallbacks(Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	public ThreadMessagesResultDTO getThreadMessagesResult() {
		return threadMessagesResult;
	}

	private void setThreadMessagesResult(ThreadMessagesResultDTO threadMessagesResult) {
		this.threadMessagesResult = threadMessagesResult;
	}

	/**
	 * Implemented by the host that sets itself through setCallbacks; while none is set, outcomes
	 * still update this fragment's state but reach no host.
	 */
	public interface Callbacks {

		void onGetThreadMessagesSuccess(ThreadMessagesResultDTO result, GetThreadMessagesAsyncTaskParams taskParams);

		void onGetThreadMessagesFailure(Exception exception, GetThreadMessagesAsyncTaskParams taskParams);
		
		void onCreateThreadMessageReplySuccess(ThreadMessageDTO result, CreateThreadMessageReplyAsyncTaskParams taskParams);
		void onCreateThreadMessageReplyFailure(Exception exception, CreateThreadMessageReplyAsyncTaskParams taskParams);
		void onMoveMessageThreadToFolderSuccess(boolean result, MoveMessageThreadToFolderAsyncTaskParams taskParams);
		void onMoveMessageThreadToFolderFailure(Exception exception, MoveMessageThreadToFolderAsyncTaskParams taskParams);
		void onDeleteMessageThreadSuccess(boolean result, DeleteMessageThreadAsyncTaskParams taskParams);
		void onDeleteMessageThreadFailure(Exception exception, DeleteMessageThreadAsyncTaskParams taskParams);
	}

	public String getActiveThreadId() {
		return activeThreadId;
	}

	private void setActiveThreadId(String activeThreadId) {
		this.activeThreadId = activeThreadId;
	}

	public boolean isCreateThreadMessageReplyInProgress() {
		return createThreadMessageReplyInProgress;
	}

	private void setCreateThreadMessageReplyInProgress(boolean createThreadMessageReplyInProgress) {
		this.createThreadMessageReplyInProgress = createThreadMessageReplyInProgress;
	}

	public String getMessageText() {
		return messageText;
	}

	public void setMessageText(String messageText) {
		this.messageText = messageText;
	}

	public void createNewThreadMessageReply(String content) {
		// Both the flag and the task reference must be clear, so only one reply can be in flight
		// at a time.
		if (!isCreateThreadMessageReplyInProgress() && (null == createMessageTask)) {
			setCreateThreadMessageReplyInProgress(true);
			createMessageTask = new CreateThreadMessageReplyAsyncTask(this);
			CreateThreadMessageReplyAsyncTaskParams params = new CreateThreadMessageReplyAsyncTaskParams();
			params.setMessageContent(content);
			// Uses whichever thread id was last set by a load; with no prior load this is null.
			params.setThreadId(activeThreadId);

			createMessageTask.execute(params);
		}
	}

	@Override
	public void onCreateThreadMessageReplyTaskSuccess(ThreadMessageDTO createdMessage, CreateThreadMessageReplyAsyncTaskParams taskParams) {
		createMessageTask = null;
		setCreateThreadMessageReplyInProgress(false);
		AnalyticsManager.logThreadReplySent(taskParams.getThreadId());
		ThreadMessagesResultDTO result = getThreadMessagesResult();
		// When the server returns no message, the cache is left alone, but the host is still
		// notified with the null message.
		if (null != createdMessage) {
			if (null != result) {
				// The cached object is changed in place, so a host that got it from
				// getThreadMessagesResult sees the new reply without reloading.
				result.addMessage(createdMessage);
				// make sure all messages are marked as read
				for (ThreadMessageDTO message : result.getMessages()) {
					if (null != message) {
						message.setRead(true);
					}
				}

			}
		}

		if (null != callbacks) {
			callbacks.onCreateThreadMessageReplySuccess(createdMessage, taskParams);
		}
	}

	@Override
	public void onCreateThreadMessageReplyTaskFailure(Exception exception, CreateThreadMessageReplyAsyncTaskParams taskParams) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("message_id", taskParams.getThreadId());
		AnalyticsManager.logError(AnalyticsErrorType.THREAD_REPLY_SEND_ERROR, exception, params);
		createMessageTask = null;
		setCreateThreadMessageReplyInProgress(false);
		if (null != callbacks) {
			callbacks.onCreateThreadMessageReplyFailure(exception, taskParams);
		}
	}

	public void markMessageThreadAsRead() {
		// There is no in-progress guard, so repeated calls start parallel requests, and the field
		// keeps only the newest task.
		updateMessageTask = new UpdateMessageThreadAsyncTask(this);
		UpdateMessageThreadAsyncTaskParams params = new UpdateMessageThreadAsyncTaskParams();
		params.setMarkAsRead(true);
		params.setThreadId(activeThreadId);
		updateMessageTask.execute(params);
		// The count goes down as soon as the request starts and once per call, without waiting for
		// the server's answer.
		CheckForNewMessagesService.getInstance().decrementNewMessagesCount();
	}

	public void moveMessageThreadToFolder(MessageFolderType newFolder, MessageFolderType oldFolder) {
		// Only one move can run at a time; a second call while one is pending is ignored.
		if (!isMoveMessageThreadToFolderTaskInProgress() && (null == moveMessageTask)) {
			setMoveMessageThreadToFolderTaskInProgress(true);
			moveMessageTask = new UpdateMessageThreadAsyncTask(this);
			MoveMessageThreadToFolderAsyncTaskParams params = new MoveMessageThreadToFolderAsyncTaskParams();
			params.setThreadId(activeThreadId);
			params.setNewFolder(newFolder);
			params.setOldFolder(oldFolder);

			moveMessageTask.execute(params);
		}
	}

	@Override
	public void onUpdateMessageThreadTaskSuccess(boolean result, UpdateMessageThreadAsyncTaskParams taskParams) {
		// Mark-as-read updates report through this same method; their params are not the move
		// type, so their outcome is ignored here.
		if (taskParams instanceof MoveMessageThreadToFolderAsyncTaskParams) {
			setMoveMessageThreadToFolderTaskInProgress(false);
			moveMessageTask = null;
			if (null != callbacks) {
				callbacks.onMoveMessageThreadToFolderSuccess(result, (MoveMessageThreadToFolderAsyncTaskParams) taskParams);
			}
		}
	}

	@Override
	public void onUpdateMessageThreadTaskFailure(Exception exception, UpdateMessageThreadAsyncTaskParams taskParams) {
		if (taskParams instanceof MoveMessageThreadToFolderAsyncTaskParams) {
			setMoveMessageThreadToFolderTaskInProgress(false);
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("message_id", taskParams.getThreadId());
			// The error type follows the direction of the move: to ARCHIVE logs an archive error,
			// from ARCHIVE to another folder logs an unarchive error, and any other pair of
			// folders logs nothing.
			if (taskParams.getNewFolder() == MessageFolderType.ARCHIVE) {
				AnalyticsManager.logError(AnalyticsErrorType.USER_THREADS_ARCHIVE_ERROR, exception, params);
			} else if (taskParams.getOldFolder() == MessageFolderType.ARCHIVE) {
				AnalyticsManager.logError(AnalyticsErrorType.USER_THREADS_UNARCHIVE_ERROR, exception, params);
			}
			
			moveMessageTask = null;
			if (null != callbacks) {
				callbacks.onMoveMessageThreadToFolderFailure(exception, (MoveMessageThreadToFolderAsyncTaskParams) taskParams);
			}
		}
	}

	public boolean isMoveMessageThreadToFolderTaskInProgress() {
		return moveMessageTaskInProgress;
	}

	private void setMoveMessageThreadToFolderTaskInProgress(boolean moveMessageTaskInProgress) {
		this.moveMessageTaskInProgress = moveMessageTaskInProgress;
	}

	public boolean isDeleteMessageTaskInProgress() {
		return deleteMessageTaskInProgress;
	}

	private void setDeleteMessageTaskInProgress(boolean deleteMessageTaskInProgress) {
		this.deleteMessageTaskInProgress = deleteMessageTaskInProgress;
	}

	public void deleteMessageThread() {
		// Both the flag and the task reference must be clear; a repeated delete while one is
		// pending is ignored.
		if (!isDeleteMessageTaskInProgress() && (null == deleteMessageTask)) {
			setDeleteMessageTaskInProgress(true);
			deleteMessageTask = new DeleteMessageThreadAsyncTask(this);
			DeleteMessageThreadAsyncTaskParams taskParams = new DeleteMessageThreadAsyncTaskParams();
			taskParams.setThreadId(activeThreadId);
			deleteMessageTask.execute(taskParams);
		}
	}

	@Override
	public void onDeleteMessageThreadTaskSuccess(boolean result, DeleteMessageThreadAsyncTaskParams taskParams) {
		// Clears the slot before notifying, so the host may issue another request from the
		// callback.
		setDeleteMessageTaskInProgress(false);
		deleteMessageTask = null;
		if (null != callbacks) {
			callbacks.onDeleteMessageThreadSuccess(result, taskParams);
		}
	}

	@Override
	public void onDeleteMessageThreadTaskFailure(Exception exception, DeleteMessageThreadAsyncTaskParams taskParams) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("message_id", taskParams.getThreadId());
		AnalyticsManager.logError(AnalyticsErrorType.USER_THREADS_DELETE_ERROR, exception, params);
		setDeleteMessageTaskInProgress(false);
		deleteMessageTask = null;
		if (null != callbacks) {
			callbacks.onDeleteMessageThreadFailure(exception, taskParams);
		}
	}	

}

/*
 * Retained fragment with no UI that runs two kinds of background work for composing a message:
 * recipient suggestion searches by query and creation of a new message thread. setRetainInstance
 * in the constructor keeps the fragment, and with it the task references, alive across
 * configuration changes, while Callbacks is the host's hook and must be set again by each new
 * host. A newer suggestion search cancels the running one; thread creation allows one task at a
 * time, guarded by a flag and the task field. Failures are logged to analytics, and only
 * thread-creation failure reaches the callbacks.
 */
package com.telvono.network.ui.fragments.headless;

import androidx.fragment.app.Fragment;

import com.telvono.behancefoundation.analytics.AnalyticsErrorType;
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.asynctasks.CreateNewMessageThreadAsyncTask;
import com.telvono.network.asynctasks.GetMessageRecipientSuggestionsAsyncTask;
import com.telvono.network.asynctasks.params.CreateNewMessageThreadAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetMessageRecipientSuggestionsTaskParams;
import com.telvono.network.dto.MessageRecipientDTO;
import com.telvono.network.interfaces.listeners.ICreateNewMessageThreadAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetMessageRecipientSuggestionsTaskListener;

import java.util.HashMap;
import java.util.List;

/**
 * fragment used to load autocomplete data and create a new message thread
 */
public class CreateNewMessageThreadHeadlessFragment extends Fragment implements IGetMessageRecipientSuggestionsTaskListener, ICreateNewMessageThreadAsyncTaskListener {

  private GetMessageRecipientSuggestionsAsyncTask getRecipientSuggestionsTask;
  private CreateNewMessageThreadAsyncTask createThreadTask;

  private boolean createNewMessageThreadTaskInProgress;

  /**
   * May be null, for example before a host calls setCallbacks; every result path checks it, and
   * results arriving then are dropped.
   */
  private Callbacks callbacks;

  public CreateNewMessageThreadHeadlessFragment() {
    setRetainInstance(true);
  }

  public Callbacks getCallbacks() {
    return callbacks;
  }

  public void setCallbacks(Callbacks callbacks) {
    this.callbacks = callbacks;
  }

  /**
   * Loads recipient suggestions from server
   * 
   * @param query text used to search
   */
  public void loadRecipientSuggestionsFromServer(String query) {
    if (getRecipientSuggestionsTask != null) {
      // Cancelling the previous search before starting a new one keeps a stale query from racing
      // the current text.
      getRecipientSuggestionsTask.cancel(true);
      getRecipientSuggestionsTask = null;
    }
    // A null query only cancels the pending search and starts none.
    if (query != null) {
      getRecipientSuggestionsTask = new GetMessageRecipientSuggestionsAsyncTask(this);
      GetMessageRecipientSuggestionsTaskParams params = new GetMessageRecipientSuggestionsTaskParams();
      params.setQueryString(query);
      getRecipientSuggestionsTask.execute(params);
    }
  }

  @Override
  public void onGetMessageRecipientSuggestionsTaskSuccess(List<MessageRecipientDTO> results, GetMessageRecipientSuggestionsTaskParams params) {
    getRecipientSuggestionsTask = null;

    if (callbacks != null) {
      // The query travels back with the results so the host can tell which text they answer.
      callbacks.onGetRecipientSuggestionsSuccess(results, params.getQueryString());
    }
  }

  @Override
  public void onGetMessageRecipientSuggestionsTaskCancel(GetMessageRecipientSuggestionsTaskParams params) {
    // A cancel from an older task must not clear the reference to a newer running task.
    if (getRecipientSuggestionsTask != null && getRecipientSuggestionsTask.isCancelled()) {
      getRecipientSuggestionsTask = null;
    }
  }

  @Override
  public void onGetMessageRecipientSuggestionsTaskFailure(Exception exception, GetMessageRecipientSuggestionsTaskParams params) {
    // log error and fail silently
    HashMap<String,String> loggerParams = new HashMap<String, String>();
    loggerParams.put("search_string", params.getQueryString());
    AnalyticsManager.logError(AnalyticsErrorType.USERS_AUTOCOMPLETE_LOAD_ERROR, exception.getMessage(), loggerParams, BehanceLoggerLevel.ERROR);
    // No callback is made here, so the host simply gets no suggestions for this query.
    getRecipientSuggestionsTask = null;
  }

  public boolean isCreateNewMessageThreadTaskInProgress() {
    return createNewMessageThreadTaskInProgress;
  }

  private void setCreateNewMessageThreadTaskInProgress(boolean createNewMessageThreadTaskInProgress) {
    this.createNewMessageThreadTaskInProgress = createNewMessageThreadTaskInProgress;
  }

  public void createNewMessageThread(List<MessageRecipientDTO> recipients, String messageContent) {
    // Both the flag and the task field must be clear; a call while a send is running is ignored
    // without any notice to the caller.
    if (!isCreateNewMessageThreadTaskInProgress() && createThreadTask == null) {
      setCreateNewMessageThreadTaskInProgress(true);
      createThreadTask = new CreateNewMessageThreadAsyncTask(this);
      CreateNewMessageThreadAsyncTaskParams params = new CreateNewMessageThreadAsyncTaskParams();
      params.setMessageContent(messageContent);
      params.setRecipients(recipients);
      createThreadTask.execute(params);
    }
  }

  @Override
  public void onCreateNewMessageThreadTaskSuccess(boolean success, CreateNewMessageThreadAsyncTaskParams params) {
    // Clearing both the flag and the task field lets createNewMessageThread start another send.
    setCreateNewMessageThreadTaskInProgress(false);
    createThreadTask = null;

    if (callbacks != null) {
      callbacks.onCreateNewMessageThreadSuccess(success, params);
    }
  }

  @Override
  public void onCreateNewMessageThreadTaskFailure(Exception exception, CreateNewMessageThreadAsyncTaskParams params) {
    setCreateNewMessageThreadTaskInProgress(false);
    HashMap<String, String> loggerParams = new HashMap<String, String>();
    StringBuilder userIds = new StringBuilder();
    // Example: recipients with ids 12 and 34 build "12,34,", and the substring below cuts the
    // trailing comma to give "12,34".
    for (MessageRecipientDTO recipient : params.getRecipients()) {
      userIds.append(recipient.getId());
      userIds.append(",");
    }
    loggerParams.put("user_id", userIds.subSequence(0, userIds.length() - 1).toString());
    AnalyticsManager.logError(AnalyticsErrorType.USERS_SEND_MESSAGE_ERROR, exception.getMessage(), loggerParams, BehanceLoggerLevel.ERROR);
    createThreadTask = null;
    if (callbacks != null) {
      // Unlike suggestion failures, the host is told, so it can react to the unsent message.
      callbacks.onCreateNewMessageThreadFailure(exception, params);
    }
  }

  /**
   * Callbacks for event associated with headless fragment tasks
   */
  public interface Callbacks {

    public void onGetRecipientSuggestionsSuccess(List<MessageRecipientDTO> results, String query);

    /**
     * success is the task's own result flag, so a task that completed may still report false.
     */
    public void onCreateNewMessageThreadSuccess(boolean success, CreateNewMessageThreadAsyncTaskParams params);

    public void onCreateNewMessageThreadFailure(Exception exception, CreateNewMessageThreadAsyncTaskParams params);

  }

}

package com.telvono.network.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvono.becore.interfaces.listeners.IEndlessScrollRecyclerViewListener;
import com.telvono.network.ui.customviews.EmptyStatesView;
import com.telvono.becore.ui.components.EndlessScrollRecyclerView;
import com.telvono.behance.R;
import com.telvono.network.asynctasks.params.DeleteMultipleMessageThreadsAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUserMessageThreadsAsyncTaskParams;
import com.telvono.network.asynctasks.params.UpdateMultipleMessageThreadsAsyncTaskParams;
import com.telvono.network.dto.UserMessageThreadDTO;
import com.telvono.network.dto.UserMessageThreadsResultDTO;
import com.telvono.network.dto.enums.MessageFolderType;
import com.telvono.network.ui.adapters.InboxRecyclerAdapter;
import com.telvono.network.ui.decorators.SpaceItemDecorationList;
import com.telvono.network.ui.fragments.headless.UserMessageThreadsHeadlessFragment;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;

import java.util.List;
import java.util.Set;

/**
 * Shows the list of User specific Message Threads
 */
public abstract class UserMessageThreadsAbstractFragment extends BehanceStatefulFragment implements
    UserMessageThreadsHeadlessFragment.Callbacks, SwipeRefreshLayout.OnRefreshListener, IEndlessScrollRecyclerViewListener,
    InboxRecyclerAdapter.Callbacks, EmptyStatesView.EmptyStateCallback {

    private static final String BUNDLE_KEY_SELECTED_THREAD_ID = "BUNDLE_KEY_SELECTED_THREAD_ID";

    private static final ILogger logger = LoggerFactory
        .getLogger(UserMessageThreadsAbstractFragment.class);

    /**
     * Retained by tag across recreation; it owns the loaded result, the paging flag and task
     * state, so a recreated view reads everything from here.
     */
    private UserMessageThreadsHeadlessFragment messagesHeadlessFragment;
    private EndlessScrollRecyclerView messagesRecycler;
    private SwipeRefreshLayout messagesSwipeRefresh;
    private View mainProgressSpinner;
    private View blockingProgressSpinner;
    private Callbacks callbacks;
    /**
     * Set by a long press and cleared only by resetMultiMsgsEditMode.
     */
    private boolean editMsgsModeEnabled;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_user_message_threads, container, false);
        messagesRecycler = (EndlessScrollRecyclerView) fragmentView.findViewById(R.id.userMessageThreadsFragmentRecycler);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        messagesRecycler.setLayoutManager(layoutManager);
        messagesRecycler.addItemDecoration(new SpaceItemDecorationList(2));
        messagesRecycler.setCallbackListener(this);
        messagesRecycler.initializeScrollListener(layoutManager);

        messagesSwipeRefresh = (SwipeRefreshLayout) fragmentView
            .findViewById(R.id.userMessageThreadsFragmentSwipeRefresh);
        messagesSwipeRefresh.setOnRefreshListener(this);
        messagesSwipeRefresh.setColorSchemeResources(R.color.behance_blue);

        mainProgressSpinner = fragmentView.findViewById(R.id.userMessageThreadsFragmentProgressSpinner);
        blockingProgressSpinner = fragmentView.findViewById(R.id.userMessageThreadsFragmentBlockingProgressSpinner);
        emptyStatesView = (EmptyStatesView) fragmentView.findViewById(R.id.userMessageThreadsFragmentEmptyStateView);
        emptyStatesView.setCallback(this);

        // Only the archive variant changes the empty-state title; the inbox keeps the layout's
        // default.
        if (UserMessageThreadsAbstractFragment.this instanceof UserArchivedMessageThreadsFragment) {
            emptyStatesView.setTitleText(getResources().getString(R.string.user_inbox_view_no_messages_title_archive));
        }

        // Obtain an instance to the headless fragment that retains this fragment's state across orientation changes
        messagesHeadlessFragment = (UserMessageThreadsHeadlessFragment) getActivity().getSupportFragmentManager()
            .findFragmentByTag(getHeadlessFragmentTag());

        // commit() runs later, so this new instance is used directly; a lookup by tag made before
        // the transaction runs would still return null.
        if (messagesHeadlessFragment == null) {
            // If the headless fragment does not exist, create a new one and add it to the stack so that it can persist (screen orientation changes)
            messagesHeadlessFragment = new UserMessageThreadsHeadlessFragment();
            getActivity().getSupportFragmentManager().beginTransaction()
                .add(messagesHeadlessFragment, getHeadlessFragmentTag()).commit();
        }

        // Set this as the callback for this headless
        messagesHeadlessFragment.setCallbacks(this);

        // Order matters: a running fetch wins over a running move or delete, and only with no task
        // running is the cached result shown or a fetch started.
        if (messagesHeadlessFragment.isGetMessageThreadsTaskInProgress()) {
            showMainProgressSpinner();
        }

        else if (messagesHeadlessFragment.isMoveMessageThreadsToFolderTaskInProgress()
            || messagesHeadlessFragment.isDeleteMessageThreadsTaskInProgress()) {
            showBlockingProgressSpinner();
        }

        // Check if we have a copy of the user messages, and if so display them
        else {
            loadUserMessages();
        }

        return fragmentView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saving currently visible Message ID so we can keep track of its highlighted state on orientation changes
        RecyclerView.Adapter currAdapter = messagesRecycler.getAdapter();
        // Only an InboxRecyclerAdapter tracks the visible item, and the adapter stays null until a
        // result has been bound.
        if (currAdapter != null && currAdapter instanceof InboxRecyclerAdapter) {
            outState.putString(BUNDLE_KEY_SELECTED_THREAD_ID, ((InboxRecyclerAdapter) currAdapter).getVisibleItemId());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Null if detached before onCreateView ran. Clearing it stops a task that finishes later
        // from calling into a detached fragment; a new instance registers itself again in
        // onCreateView.
        if (messagesHeadlessFragment != null) {
            // Remove the headless fragment's callback
            messagesHeadlessFragment.setCallbacks(null);
        }
    }

    /**
     * Forces to refresh Message Threads list with latest Message Threads data. (Refreshes from server not cached data)
     */
    public void refreshMessageThreads() {
        loadUserMessagesFromServer();
    }

    /**
     * This should be called any time outside logic wants to specifically disable multi edit of messages and reset any selected messages to
     * unselected
     */
    public void resetMultiMsgsEditMode() {
        editMsgsModeEnabled = false;
        
        if (messagesRecycler.getAdapter() instanceof InboxRecyclerAdapter) {
            InboxRecyclerAdapter msgsAdapter = (InboxRecyclerAdapter) messagesRecycler.getAdapter();

            // Only reset the selected messages if they are not being loaded
            if (!messagesHeadlessFragment.isGetMessageThreadsTaskInProgress()) {
                msgsAdapter.resetSelectedMessageHolders();
            }
        }
    }

    public boolean isEditMsgsModeEnabled() {
        return editMsgsModeEnabled;
    }

    public boolean isBackgroundTaskInProgress() {
        // Also false before onCreateView, since the headless fragment is only looked up there.
        return messagesHeadlessFragment != null && messagesHeadlessFragment.isAnyTaskInProgress();
    }

    protected abstract MessageFolderType getMessageFolderType();

    protected abstract String getHeadlessFragmentTag();

    /**
     * Does nothing while any task runs or when nothing is selected. The result arrives through
     * onMoveMultipleMessageThreadsToFolderSuccess or Failure.
     */
    public void moveSelectedMessagesToFolder() {
        if (messagesRecycler.getAdapter() instanceof InboxRecyclerAdapter) {
            InboxRecyclerAdapter msgsAdapter = (InboxRecyclerAdapter) messagesRecycler.getAdapter();

            // Only act if no background task is running
            if (messagesHeadlessFragment != null && !messagesHeadlessFragment.isAnyTaskInProgress()) {
                Set<String> ids = msgsAdapter.getSelectedMessageIdsSet();

                if (ids.size() > 0) {

                    showBlockingProgressSpinner();
                    // INBOX is the default, so any variant other than the inbox one moves threads
                    // back to INBOX.
                    MessageFolderType targetFolderType = MessageFolderType.INBOX;

                    if (this instanceof UserInboxMessageThreadsFragment) {
                        targetFolderType = MessageFolderType.ARCHIVE;
                    }

                    messagesHeadlessFragment.moveMessageThreadsToFolder(ids, targetFolderType);

                    if (callbacks != null) {
                        callbacks.onUserMessageThreadsUpdateStarted();
                    }
                }
            }
        }
    }

    /**
     * Same guards as the move. Both delete outcomes fetch page one again.
     */
    public void deleteSelectedMessages() {
        if (messagesRecycler.getAdapter() instanceof InboxRecyclerAdapter) {
            InboxRecyclerAdapter msgsAdapter = (InboxRecyclerAdapter) messagesRecycler.getAdapter();

            // Only act if no background task is running
            if (messagesHeadlessFragment != null && !messagesHeadlessFragment.isAnyTaskInProgress()) {
                Set<String> ids = msgsAdapter.getSelectedMessageIdsSet();

                if (ids.size() > 0) {
                    showBlockingProgressSpinner();
                    messagesHeadlessFragment.deleteMessageThreads(ids);

                    if (callbacks != null) {
                        callbacks.onUserMessageThreadsUpdateStarted();
                    }
                }
            }
        }
    }

    /**
     * Retrieves the Message Threads data and sets the Adapter with it. If the data does not exist (i.e. app has not retrieved it yet), then it
     * loads it from the Behance servers.
     */
    private void loadUserMessages() {
        UserMessageThreadsResultDTO userThreadsResult = messagesHeadlessFragment.getUserMessageThreadsResult();

        // A null result, a missing list and an empty list all count as nothing cached and start a
        // server fetch.
        if (userThreadsResult != null && userThreadsResult.getThreads() != null && !userThreadsResult.getThreads().isEmpty()) {
            // false keeps an existing adapter and only hands it the retained threads.
            setMessageThreadRecyclerAdapter(false);

            // Carries a retained "no more pages" state over to the adapter; a true flag leaves the
            // adapter as it is.
            if (!messagesHeadlessFragment.isMoreToLoad()) {
                ((InboxRecyclerAdapter) messagesRecycler.getAdapter()).setMoreToLoad(false);
            }

            hideMainProgressSpinner(true);
        } else {
            loadUserMessagesFromServer();
        }
    }

    /**
     * Sends a request to the Behance servers for the user's Message Threads
     */
    private void loadUserMessagesFromServer() {
        // Skipped while a fetch runs, so a refresh during a load starts no second request and
        // reports no second UpdateStarted.
        if (!messagesHeadlessFragment.isGetMessageThreadsTaskInProgress()) {
            showMainProgressSpinner();
            messagesHeadlessFragment.loadMessageThreadsFromServer(getAsyncTaskParams());

            if (callbacks != null) {
                callbacks.onUserMessageThreadsUpdateStarted();
            }
        }
    }

    /**
     * Sends a request to the Behance servers for the next set of User Message Threads
     */
    private void loadNextPageUserMessagesFromServer() {

        // If there are no messages being loaded, show the "loading more messages spinner"
        if (!messagesHeadlessFragment.isGetMessageThreadsTaskInProgress()) {

            // Set up the parameters for the task so a new page of messages gets loaded
            GetUserMessageThreadsAsyncTaskParams params = getAsyncTaskParams();
            UserMessageThreadsResultDTO userThreadsResult = messagesHeadlessFragment.getUserMessageThreadsResult();
            // The offset key from the last result points at the next page; null or empty means
            // there is none.
            String offsetKey = userThreadsResult != null ? userThreadsResult.getOffsetKey() : null;

            // Only load more messages if there are some to load!
            if (userThreadsResult != null && offsetKey != null && !offsetKey.isEmpty()) {
                showNextPageLoadingProgressBar();
                // A non-null offset key is what makes onGetUserMessageThreadsSuccess treat the
                // response as a later page and keep the current adapter.
                params.setOffsetKey(offsetKey);
                messagesHeadlessFragment.loadMessageThreadsFromServer(params);
            }
        }
    }

    /**
     * Shows the "loading..." indicator for the first set of messages being loaded
     */
    private void showMainProgressSpinner() {
        if (mainProgressSpinner != null) {
            mainProgressSpinner.setVisibility(View.VISIBLE);
        }

        emptyStatesView.hideAllViews();
    }

    /**
     * Hides the "loading..." indicator for the first set of messages being loaded
     * 
     * @param showRecycler
     *            - true if the recycler view should be visible, false other wise
     */
    private void hideMainProgressSpinner(boolean showRecycler) {
        messagesSwipeRefresh.setRefreshing(false);

        if (mainProgressSpinner != null) {
            mainProgressSpinner.setVisibility(View.INVISIBLE);
        }

        hideNextPageLoadingProgressBar(showRecycler);
    }

    /**
     * Shows the blocking progress spinner shown when a background task (e.g. moving msgs, deleting msgs) is running
     */
    private void showBlockingProgressSpinner() {
        if (blockingProgressSpinner != null) {
            blockingProgressSpinner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the blocking progress spinner shown when a background task (e.g. moving msgs, deleting msgs) is running
     */
    private void hideBlockingProgressSpinner() {
        if (blockingProgressSpinner != null) {
            blockingProgressSpinner.setVisibility(View.INVISIBLE);
        }
    }
    
    /**
     * Hook for a "loading more messages" indicator during subsequent loadings of messages; currently shows nothing
     */
    private void showNextPageLoadingProgressBar() {
    }

    /**
     * Removes the "loading more messages" indicator
     * 
     * @param showRecycler
     *            - true if the recycler view should be visible, false other wise
     */
    private void hideNextPageLoadingProgressBar(boolean showRecycler) {
        messagesSwipeRefresh.setRefreshing(false);
    }

    /**
     * Sets up the recycler adapter with Message Thread DTOs or updates its current items.
     * 
     * @param setNewAdapter
     *            - True if a brand new adapter should be created and used with the recycler, false if the current one should just be updated with
     *            the new data
     */
    private void setMessageThreadRecyclerAdapter(boolean setNewAdapter) {
        // Results can arrive after the fragment has left its activity, and the adapter needs the
        // activity as context.
        if (getActivity() != null) {
            // Retrieve the Adapter data that should be used to set/update RecyclerView items
            UserMessageThreadsResultDTO userThreadsResult = messagesHeadlessFragment.getUserMessageThreadsResult();

            if (userThreadsResult != null) {
                List<UserMessageThreadDTO> userThreadsDto = userThreadsResult.getThreads();

                if (userThreadsDto != null) {
                    // Set up the RecyclerView Adapter with the user's message threads
                    if (setNewAdapter) {
                        // Page one gets a fresh adapter. swapAdapter is used when one is already
                        // set, setAdapter otherwise.
                        InboxRecyclerAdapter msgsAdapter = new InboxRecyclerAdapter(getActivity(), userThreadsDto, getMessageFolderType().getFolderId());
                        msgsAdapter.setCallbacks(this);

                        if (messagesRecycler.getAdapter() != null) {
                            messagesRecycler.swapAdapter(msgsAdapter, false);
                        } else {
                            messagesRecycler.setAdapter(msgsAdapter);
                        }

                        // Page one replaces the list, so the endless-scroll state is reset for it.
                        messagesRecycler.resetScrollCount();
                        // Opens the first thread only if no item is marked visible yet.
                        showFirstMessage();
                    }

                    // Save the new messages to the current adapter
                    else {
                        RecyclerView.Adapter currAdapter = messagesRecycler.getAdapter();

                        // The adapter receives the retained result's whole thread list, not only
                        // the threads of the latest response.
                        if (currAdapter != null && currAdapter instanceof InboxRecyclerAdapter) {
                            ((InboxRecyclerAdapter) currAdapter).setMessageThreads(userThreadsDto);
                        }

                        else {
                            InboxRecyclerAdapter msgsAdapter = new InboxRecyclerAdapter(getActivity(), userThreadsDto, getMessageFolderType().getFolderId());
                            msgsAdapter.setCallbacks(this);
                            messagesRecycler.setAdapter(msgsAdapter);
                            showFirstMessage();
                        }
                    }

                    // The empty view shows for an empty or missing thread list; a null result
                    // leaves the views unchanged.
                    if (!userThreadsDto.isEmpty()) {
                        emptyStatesView.hideAllViews();
                    } else {
                        emptyStatesView.showEmptyView();
                    }
                } else {
                    emptyStatesView.showEmptyView();
                }
            }
        }
    }

    /**
     * Called when Message Threads are fetched from the server successfully
     * 
     * @param msgsResultDto
     * @param params
     */
    @Override
    public void onGetUserMessageThreadsSuccess(UserMessageThreadsResultDTO msgsResultDto, GetUserMessageThreadsAsyncTaskParams params) {
        if (getActivity() != null) {
            // Determine if the messages are from page 1 or 2...n
            // If the offsetkey of the params is not null, then this is page 2...n
            if (params.getOffsetKey() != null) {
                setMessageThreadRecyclerAdapter(false);
            } else {
                setMessageThreadRecyclerAdapter(true);
            }

            List<UserMessageThreadDTO> msgThreadsDtos = msgsResultDto.getThreads();
            // Logs the size of this response only, not of the whole list.
            logger.debug("Received %d more messages from server", msgThreadsDtos.size());

            // reset the "more to load" state
            ((InboxRecyclerAdapter) messagesRecycler.getAdapter()).setMoreToLoad(false);
            messagesHeadlessFragment.setMoreToLoad(false);

            if (!msgThreadsDtos.isEmpty() && msgsResultDto.getOffsetKey() != null) {
                hideMainProgressSpinner(true);
                hideNextPageLoadingProgressBar(true);
            } else {
                hideMainProgressSpinner(false);
                hideNextPageLoadingProgressBar(false);
            }

            if (callbacks != null) {
                callbacks.onUserMessageThreadsUpdateFinished();
            }
        }
    }

    /**
     * Called when Message Threads fail to be fetched from the server
     * 
     * @param exception
     * @param params
     */
    @Override
    public void onGetUserMessageThreadsFailure(Exception exception, GetUserMessageThreadsAsyncTaskParams params) {
        if (getActivity() != null) {
            // The current list is left as it was; only the indicators are cleared.
            hideMainProgressSpinner(false);
            logger.error(exception, "Problem getting User messages");

            Toast.makeText(getActivity(), R.string.user_inbox_view_retrieve_message_threads_error_msg, Toast.LENGTH_LONG).show();

            if (callbacks != null) {
                callbacks.onUserMessageThreadsUpdateFinished();
            }
        }
    }

    @Override
    public void onMoveMultipleMessageThreadsToFolderSuccess(boolean successForAllMsgs, UpdateMultipleMessageThreadsAsyncTaskParams params) {
        if (getActivity() != null) {
            hideBlockingProgressSpinner();

            // A partial success is still reported as moved and, unlike a failure, triggers no
            // refetch here.
            if (!successForAllMsgs) {
                logger.error("Problem moving one or move Message Threads to folder on server");

                Toast.makeText(
                    getActivity(),
                    R.string.thread_messages_view_move_multiple_msgs_to_folder_error_msg,
                    Toast.LENGTH_LONG)
                    .show();
            }

            if (callbacks != null) {
                callbacks.onUserMessageThreadsMovedToFolder();
            }
        }
    }

    @Override
    public void onMoveMultipleMessageThreadsToFolderFailure(Exception exception,
        UpdateMultipleMessageThreadsAsyncTaskParams params) {
        if (getActivity() != null) {
            hideBlockingProgressSpinner();

            logger.error(exception, "Problem moving one or move Message Threads to folder on server");

            // A verified user sees the generic error; otherwise the exception's own message is
            // shown.
            if (params.isUserVerified()) {
                Toast.makeText(
                    getActivity(),
                    R.string.thread_messages_view_move_multiple_msgs_to_folder_error_msg,
                    Toast.LENGTH_LONG)
                    .show();
            } else {
                Toast.makeText(getActivity(), exception.getMessage(), Toast.LENGTH_LONG).show();
            }

            // Fetches page one again so the list matches the server after a failed move.
            refreshMessageThreads();
        }
    }
    
    @Override
    public void onDeleteMultipleMessageThreadsSuccess(boolean successForAllMsgs, DeleteMultipleMessageThreadsAsyncTaskParams params) {
        if (getActivity() != null) {
            hideBlockingProgressSpinner();

            if (!successForAllMsgs) {
                logger.error("Problem deleting one or more Message Threads on server");

                Toast.makeText(getActivity(), R.string.thread_messages_view_delete_multiple_msgs_error_msg, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getActivity(), R.string.thread_messages_view_delete_multiple_msgs_success_msg, Toast.LENGTH_LONG).show();   
            }

            // Deletion fetches page one again after both full and partial success.
            refreshMessageThreads();
        }
    }

    @Override
    public void onDeleteMultipleMessageThreadsFailure(Exception exception, DeleteMultipleMessageThreadsAsyncTaskParams params) {
        if (getActivity() != null) {
            hideBlockingProgressSpinner();

            logger.error("Problem deleting one or more Message Threads on server");

            if (params.isUserVerified()) {
                Toast.makeText(getActivity(), R.string.thread_messages_view_delete_multiple_msgs_error_msg, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getActivity(), exception.getMessage(), Toast.LENGTH_LONG).show();
            }
            
            refreshMessageThreads();
        }
    }

    public Callbacks getCallbacks() {
        return callbacks;
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onRefresh() {
        // The pull indicator is cleared at once; the main spinner shows while the fetch runs.
        // RefreshedByUser is reported even when the fetch is skipped because one is already
        // running.
        messagesSwipeRefresh.setRefreshing(false);
        loadUserMessagesFromServer();

        if (callbacks != null) {
            callbacks.onUserMessageThreadsRefreshedByUser();
        }
    }

    @Override
    public void loadNextPage() {
        loadNextPageUserMessagesFromServer();
    }

    @Override
    public void onMessageClick(UserMessageThreadDTO userMessageThreadDto, String currThreadId, Bundle args) {
        if (callbacks != null) {
            callbacks.onUserMessageThreadItemSelected(userMessageThreadDto, currThreadId, args);
        }
    }

    @Override
    public void onMessageLongClick(UserMessageThreadDTO userMessageThreadDto) {
        // Set before the count is read, so it stays on even when the listener is asked to reset
        // edit mode.
        editMsgsModeEnabled = true;

        if (callbacks != null && messagesRecycler.getAdapter() instanceof InboxRecyclerAdapter) {
            InboxRecyclerAdapter recyclerAdapter = (InboxRecyclerAdapter) messagesRecycler.getAdapter();
            int numOfSelectedMsgs = recyclerAdapter.getSelectedMessageIdsSet().size();

            // Zero selected asks the listener to leave edit mode; otherwise it enters edit mode
            // and gets the count.
            if (numOfSelectedMsgs == 0) {
                callbacks.onUserMessageThreadsEditModeResetRequested();
            } else {
                callbacks.onUserMessageThreadsEditModeEnableRequested();
                callbacks.onUserMessageThreadsEditModeItemsSelected(numOfSelectedMsgs);
            }
        }
    }

    public void setRefreshEnabled(boolean refreshEnabled) {
        if (messagesSwipeRefresh != null) {
            messagesSwipeRefresh.setEnabled(refreshEnabled);
        }
    }

    /**
     * Resets the Recycler Adapter so that no Message Thread Item is selected as current
     */
    public void clearVisibleMessage() {
        if (messagesRecycler != null && messagesRecycler.getAdapter() != null && messagesRecycler.getAdapter() instanceof InboxRecyclerAdapter) {
            ((InboxRecyclerAdapter) messagesRecycler.getAdapter()).clearVisibleMessage();
        }
    }
    
    /**
     * Shows the first message in the list if and only if the message list is not empty AND the first message item in the list has not been
     * previously shown. NOTE: This should only be used when the entire view is refreshed and not from inner Adapter refreshes!
     */
    public void showFirstMessage() {
        if (messagesHeadlessFragment != null 
                && messagesHeadlessFragment.getUserMessageThreadsResult() != null 
                && messagesHeadlessFragment.getUserMessageThreadsResult().getThreads() != null 
                && messagesHeadlessFragment.getUserMessageThreadsResult().getThreads().size() > 0) {
            
            // -1 means no item is marked visible. The casts require an InboxRecyclerAdapter to be
            // set, which the callers in this class ensure just before.
            if (((InboxRecyclerAdapter) messagesRecycler.getAdapter()).getVisibleItemPos() == -1) {
                // The thread opens only if the listener agrees. Position 0 is then marked visible
                // so a later call does not open it again.
                if (callbacks != null && callbacks.displayFirstMessage(this)) {
                    // Thread id and args are null when a thread is opened automatically.
                    onMessageClick(messagesHeadlessFragment.getUserMessageThreadsResult().getThreads().get(0), null, null);
                    ((InboxRecyclerAdapter) messagesRecycler.getAdapter()).setVisibleItemPos(0);
                }
            }
        }
    }
    
    @Override
    public void onEmptyStateActionClicked() {
        // No action for the empty state
    }

    @Override
    public void onNetworkConnectionGained() {
        // Handled like a pull refresh, so the listener also gets RefreshedByUser.
        onRefresh();
    }

    /**
     * Returns the parameters to fetch the first set of Message Threads
     */
    private GetUserMessageThreadsAsyncTaskParams getAsyncTaskParams() {

        // Load the messages with default params (i.e. First batch of messages)
        GetUserMessageThreadsAsyncTaskParams params = new GetUserMessageThreadsAsyncTaskParams();
        // No offset key is set, which makes this a request for page one.
        params.setFolder(getMessageFolderType());
        return params;
    }

    /**
     * This interface allows this Fragment to communicate with the Activities it is used in
     */
    public interface Callbacks {

        /**
         * currVisibleMsgId and currVisibleMsgThreadArgs are null when showFirstMessage opens the
         * first thread.
         */
        public void onUserMessageThreadItemSelected(UserMessageThreadDTO userMsgThreadDto, String currVisibleMsgId, Bundle currVisibleMsgThreadArgs);

        /**
         * Reported when a fetch, move or delete starts. UpdateFinished follows only fetches; a
         * move ends with MovedToFolder, and a delete ends through the events of the refetch it
         * starts.
         */
        public void onUserMessageThreadsUpdateStarted();

        public void onUserMessageThreadsUpdateFinished();

        public void onUserMessageThreadsMovedToFolder();

        public void onUserMessageThreadsEditModeEnableRequested();

        public void onUserMessageThreadsEditModeResetRequested();

        public void onUserMessageThreadsEditModeItemsSelected(int numOfSelectedItems);

        public void onUserMessageThreadsRefreshedByUser();

        /**
         * Return true to let the first thread open automatically after page one loads.
         */
        public boolean displayFirstMessage(Fragment fragment);
    }
}

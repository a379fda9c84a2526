/*
 * Shows one message thread in a frameless dialog. It has a pull-to-refresh list of messages, a
 * reply box, and a popup menu that deletes the thread or moves it between inbox and archive. All
 * server work goes through a headless fragment kept in the activity's fragment manager under a
 * fixed tag. The dialog registers itself as that fragment's callbacks and reacts to each success
 * or failure callback by rebuilding the list, toggling spinners, showing toasts or closing. Thread
 * id, unread count, folder id, title label and recipient count come in through the arguments
 * bundle, and onCreateView reads them before choosing between cached results and a fresh fetch.
 * Closing is deferred while the dialog is paused. Move and delete outcomes reach the host through
 * the Callbacks interface.
 */
package com.telvono.network.ui.dialogs;

import com.telvono.becore.ui.fragments.GenericAlertDialog;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.asynctasks.params.CreateThreadMessageReplyAsyncTaskParams;
import com.telvono.network.asynctasks.params.DeleteMessageThreadAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetThreadMessagesAsyncTaskParams;
import com.telvono.network.asynctasks.params.MoveMessageThreadToFolderAsyncTaskParams;
import com.telvono.network.dto.ThreadMessageDTO;
import com.telvono.network.dto.ThreadMessagesResultDTO;
import com.telvono.network.dto.UserMessageThreadDTO;
import com.telvono.network.dto.enums.MessageFolderType;
import com.telvono.network.ui.adapters.ThreadMessageListItemArrayAdapter;
import com.telvono.network.ui.fragments.headless.ThreadMessagesHeadlessFragment;

import java.util.List;

import uk.co.senab.actionbarpulltorefresh.library.ActionBarPullToRefresh;
import uk.co.senab.actionbarpulltorefresh.library.PullToRefreshLayout;
import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;

public class ThreadMessagesDialog extends DialogFragment implements ThreadMessagesHeadlessFragment.Callbacks,ThreadMessageListItemArrayAdapter.Callbacks,View.OnClickListener,OnRefreshListener {

    private static final ILogger logger = LoggerFactory.getLogger(ThreadMessagesDialog.class);
    /**
     * Argument keys. The DTO-based factory writes all five; only the two public keys can be
     * referenced by name outside this class.
     */
    private static final String BUNDLE_KEY_MESSAGE_THREAD_UNREAD_COUNT = "BUNDLE_KEY_MESSAGE_THREAD_UNREAD_COUNT";
    public static final String BUNDLE_KEY_MESSAGE_THREAD_ID = "BUNDLE_KEY_MESSAGE_THREAD_ID";

    public static final String BUNDLE_KEY_THREAD_FOLDER = "BUNDLE_KEY_THREAD_FOLDER";
    private static final String BUNDLE_KEY_RECIPIENTS_TITLE_LABEL = "BUNDLE_KEY_RECIPIENTS_TITLE_LABEL";
    private static final String BUNDLE_KEY_MESSAGE_RECIPIENTS_COUNT = "BUNDLE_KEY_MESSAGE_RECIPIENTS_COUNT";

    /**
     * Holds the fetched messages and task state across activity recreation; it is assigned in
     * onCreateView before any other method reads it.
     */
    private ThreadMessagesHeadlessFragment messagesHeadlessFragment;
    private String messageThreadId;
    private ListView messagesListView;
    private PullToRefreshLayout messagesPullToRefreshLayout;
    private View mainProgressSpinner;
    private View createReplyProgressSpinner;
    private View noResultsTxtView;
    private EditText createMessageReplyEditText;
    private PopupMenu titleBarActionsPopup;
    private GenericAlertDialog deleteMsgConfirmationDialog;
    private View rootView;
    /**
     * Lives only in this field, not in the arguments, so a dialog recreated by the system has no
     * callbacks until the host calls setCallbacks again; the move and delete handlers check for
     * null.
     */
    private Callbacks callbacks;
    /**
     * Passed to the list adapter; falls back to 1 when the argument is missing.
     */
    private int recipientsCount;
    /**
     * ARCHIVE hides the reply box; INBOX selects the archive label and the archive target for the
     * move action, and any other folder selects inbox.
     */
    private MessageFolderType threadFolder;

    /**
     * Set only on first creation when the thread had unread messages; read after a successful load
     * to trigger the mark-as-read request.
     */
    private boolean sendRequestToMarkMessageAsRead = false;
    /**
     * True between onPause and onResume; closeThisView uses it to postpone dismissal until the
     * dialog is resumed.
     */
    private boolean viewPaused = false;
    private boolean closeThisViewOnResume = false; //call dismiss when we resume after rotating

    /**
     * The caller must build the bundle itself with the keys read in onCreateView; callbacks are
     * attached separately because they cannot go in a bundle.
     */
    public static ThreadMessagesDialog getInstance(Bundle bundle, Callbacks callbacks){
        ThreadMessagesDialog dialogInstance = new ThreadMessagesDialog();
        dialogInstance.setCallbacks(callbacks);
        dialogInstance.setArguments(bundle);
        return dialogInstance;
    }

    public static ThreadMessagesDialog getInstance(UserMessageThreadDTO messageThreadDTO, Callbacks callbacks, Context context){
        ThreadMessagesDialog dialogInstance = new ThreadMessagesDialog();
        dialogInstance.setCallbacks(callbacks);
        Bundle arguments = new Bundle();
        arguments.putString(BUNDLE_KEY_MESSAGE_THREAD_ID, messageThreadDTO.getId());
        arguments.putInt(BUNDLE_KEY_MESSAGE_THREAD_UNREAD_COUNT, messageThreadDTO.getUnreadCount());
        if(messageThreadDTO.getUnreadCount() > 0) {
            // The original count is already stored in the bundle, so zeroing the caller's DTO only
            // changes that object, which can then show the thread as read. The dialog still sends
            // the mark-as-read request later from the stored count.
            messageThreadDTO.setUnreadCount(0); //clear unread count
        }
        // The folder travels as its id string and is mapped back with
        // MessageFolderType.fromFolderId in onCreateView.
        arguments.putString(BUNDLE_KEY_THREAD_FOLDER, messageThreadDTO.getFolder().getFolderId());

        //add user name to title _bar label
        StringBuffer recipientsTitleLabel = new StringBuffer();
        List<BehanceUserDTO> recipientsList = messageThreadDTO.getRecipients();
        int recipientsCount = recipientsList.size();
        if(recipientsCount == 1){
            BehanceUserDTO firstRecipientDTO = recipientsList.get(0);
            if(firstRecipientDTO != null){
                recipientsTitleLabel.append(firstRecipientDTO.getDisplayName());
            }
        }
        else if(recipientsCount == 2){
            BehanceUserDTO firstRecipientDTO = recipientsList.get(0);
            BehanceUserDTO secondRecipientDTO = recipientsList.get(1);
            if( (firstRecipientDTO != null) && (secondRecipientDTO != null)){
                recipientsTitleLabel.append(context.getResources().getString(R.string.user_message_item_adapter_two_recipients_label,firstRecipientDTO.getDisplayName(), secondRecipientDTO.getDisplayName()));
            }
        }
        else if(recipientsCount > 2){
            // For recipients A, B, C: index 0 is formatted with the "more recipients" resource,
            // index 1 (second last) is appended bare, and index 2 is wrapped in the "final"
            // resource. That gives resource(A) + B + finalResource(C).
            for(int counter=0;counter < recipientsCount;counter++){
                BehanceUserDTO recipientDTO = recipientsList.get(counter);
                if(recipientDTO != null){
                    if(counter == recipientsCount-1){
                        recipientsTitleLabel.append(context.getResources().getString(R.string.user_message_item_adapter_more_recipients_final_label,recipientDTO.getFirstName()));
                    }
                    else if(counter == recipientsCount-2){
                        recipientsTitleLabel.append(recipientDTO.getFirstName()); //second last recipient gets no separator
                    }
                    else {
                        recipientsTitleLabel.append(context.getResources().getString(R.string.user_message_item_adapter_more_recipients_label,recipientDTO.getFirstName()));
                    }
                }
            }
        }
        arguments.putString(BUNDLE_KEY_RECIPIENTS_TITLE_LABEL,recipientsTitleLabel.toString());
        // Counts list entries including nulls, so it can exceed the number of names in the label.
        arguments.putInt(BUNDLE_KEY_MESSAGE_RECIPIENTS_COUNT,recipientsCount);
        dialogInstance.setArguments(arguments);
        return dialogInstance;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        // No frame; the look comes from the dialog theme.
        setStyle(DialogFragment.STYLE_NO_FRAME,R.style.UserMessageThreadDetailsDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.dialog_fragment_thread_messages, container, false);
        View closeDialogBtn = rootView.findViewById(R.id.messageThreadDetailsViewCloseDialogImageView);
        // The close button is optional in the layout; the actions and post buttons below are used
        // without a null check.
        if(closeDialogBtn != null) {
            closeDialogBtn.setOnClickListener(this);
        }

        View actionsBtn = rootView.findViewById(R.id.messageThreadDetailsViewActionsImageView);
        actionsBtn.setOnClickListener(this);
        TextView titleBarTitleTxtView = (TextView) rootView.findViewById(R.id.messageThreadDetailsViewTitleTxtView);
        Bundle arguments = getArguments();
        if( arguments != null){
            messageThreadId = arguments.getString(BUNDLE_KEY_MESSAGE_THREAD_ID);
            titleBarTitleTxtView.setText(arguments.getString(BUNDLE_KEY_RECIPIENTS_TITLE_LABEL));
            String storedFolderId = arguments.getString(BUNDLE_KEY_THREAD_FOLDER);
            // An unknown or missing folder id falls back to INBOX, so threadFolder is non-null
            // whenever arguments exist.
            threadFolder = MessageFolderType.fromFolderId(storedFolderId);
            if(threadFolder == null) {
                threadFolder = MessageFolderType.INBOX;
            }
            // savedInstanceState is null only on first creation, so a rotation never re-arms the
            // mark-as-read request.
            if(savedInstanceState == null){
                int unreadCount = arguments.getInt(BUNDLE_KEY_MESSAGE_THREAD_UNREAD_COUNT,0);
                if(unreadCount > 0) {
                    sendRequestToMarkMessageAsRead = true;
                }
            }
            recipientsCount = arguments.getInt(BUNDLE_KEY_MESSAGE_RECIPIENTS_COUNT,1);
        }

        messagesListView = (ListView)rootView.findViewById(R.id.messageThreadDetailsViewMessagesListView);

        messagesPullToRefreshLayout = (PullToRefreshLayout)rootView.findViewById(R.id.messageThreadDetailsFragmentPullToRefreshLayout);
        // Any child of the layout can start a pull; a pull calls onRefreshStarted on this dialog.
        ActionBarPullToRefresh.from(getActivity()).allChildrenArePullable()
                .listener(this)
                .setup(messagesPullToRefreshLayout);
        mainProgressSpinner = rootView.findViewById(R.id.messageThreadDetailsFragmentProgressSpinner);
        createReplyProgressSpinner = rootView.findViewById(R.id.messageThreadDetailsCreateReplyProgressSpinner);
        noResultsTxtView = rootView.findViewById(R.id.messageThreadDetailsFragmentNoMessagesTxtView);

        createMessageReplyEditText = (EditText)rootView.findViewById(R.id.messageThreadDetailsViewPostMessageEditText);
        View createMsgBtn = rootView.findViewById(R.id.messageThreadDetailsViewPostMessageBtn);
        createMsgBtn.setOnClickListener(this);

        View createMessageReplyContainer = rootView.findViewById(R.id.messageThreadDetailsViewPostMessageContainer);
        // Archived threads get no reply box; every other folder shows it.
        if(threadFolder == MessageFolderType.ARCHIVE){
            createMessageReplyContainer.setVisibility(View.GONE);
        }
        else{
            createMessageReplyContainer.setVisibility(View.VISIBLE);
        }

        // find the retained fragment on activity restarts
        messagesHeadlessFragment = (ThreadMessagesHeadlessFragment) getActivity().getSupportFragmentManager().findFragmentByTag("HEADLESS_FRAGMENT_TAG_GET_THREAD_MESSAGES");
        if (messagesHeadlessFragment == null) {
            messagesHeadlessFragment = new ThreadMessagesHeadlessFragment();
            // The add is committed asynchronously, but the new object is used directly right
            // after, so calls on it do not wait for the transaction.
            getActivity().getSupportFragmentManager().beginTransaction().add(messagesHeadlessFragment, "HEADLESS_FRAGMENT_TAG_GET_THREAD_MESSAGES").commit();
        }
        // Rebinds callbacks after recreation; onDetach clears them again.
        messagesHeadlessFragment.setCallbacks(this);
        // A task still running means its result will arrive through a callback, so only the
        // spinner is shown. On recreation cached results are tried first; on first creation the
        // messages are fetched.
        if(messagesHeadlessFragment.isAnyTaskInProgress()){
            showMainProgressSpinner();
        }
        else if(savedInstanceState != null){ //rotating device
            loadUserMessages();
        }
        else{
            //activity is starting for first time - load data from server
            loadUserMessagesFromServer();
        }

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        // Removes the layout listener while paused; onResume re-adds it, so it is registered only
        // while resumed.
        super.onPause();
        viewPaused = true;
        rootView.removeOnLayoutChangeListener(rootViewLayoutChangeListener);
    };

    @Override
    public void onResume() {
        // A close requested while paused is carried out here, before the listener is re-added.
        super.onResume();
        viewPaused = false;
        if(closeThisViewOnResume){
            closeThisViewOnResume = false;
            closeThisView();
        }
        rootView.addOnLayoutChangeListener(rootViewLayoutChangeListener);
    };

    @Override
    public void onDetach() {
        // Clears the headless fragment's reference so later task results do not reach a detached
        // dialog.
        super.onDetach();
        if(messagesHeadlessFragment != null){
            messagesHeadlessFragment.setCallbacks(null);
        }
    }

    /**
     * Reuses cached results only when they exist, belong to this thread (case-insensitive id
     * match) and contain messages; otherwise it fetches. Reuse passes false so an existing adapter
     * is refreshed instead of replaced.
     */
    private void loadUserMessages(){
        ThreadMessagesResultDTO userMessagesResult = messagesHeadlessFragment.getThreadMessagesResult();
        String activeThreadId = messagesHeadlessFragment.getActiveThreadId();
        if( (userMessagesResult != null) && (activeThreadId != null) && activeThreadId.equalsIgnoreCase(messageThreadId)  && (!userMessagesResult.getMessages().isEmpty())){
            setMessagesListAdapter(false);
            hideMainProgressSpinner();
        }
        else{
            loadUserMessagesFromServer();
        }
    }

    //load data from server unless a task is already running
    private void loadUserMessagesFromServer(){
        // Skipped when any task runs, including reply, move or delete. Clearing the adapter makes
        // the success callback's rebuild start from an empty list.
        if(! messagesHeadlessFragment.isAnyTaskInProgress()) {
            showMainProgressSpinner();
            messagesListView.setAdapter(null);
            GetThreadMessagesAsyncTaskParams params = new GetThreadMessagesAsyncTaskParams();
            params.setThreadId(messageThreadId);
            messagesHeadlessFragment.loadThreadMessagesFromServer(params);
        }
    }

    private void showMainProgressSpinner(){
        if(mainProgressSpinner != null){
            mainProgressSpinner.setVisibility(View.VISIBLE);
        }
        noResultsTxtView.setVisibility(View.INVISIBLE);
        // Blocks back-press and outside-touch dismissal while a main task runs;
        // hideMainProgressSpinner restores it. The reply spinner does not change this.
        setCancelable(false);
    }

    private void hideMainProgressSpinner(){
        // Also ends any pull-to-refresh indicator, so every completed main task resets it.
        messagesPullToRefreshLayout.setRefreshComplete();
        if(mainProgressSpinner != null){
            mainProgressSpinner.setVisibility(View.INVISIBLE);
        }
        setCancelable(true);

    }

    private void showCreateReplyProgressSpinner(){
        if(createReplyProgressSpinner != null){
            createReplyProgressSpinner.setVisibility(View.VISIBLE);
        }
    }

    private void hideCreateReplyProgressSpinner(){
        if(createReplyProgressSpinner != null){
            createReplyProgressSpinner.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * With forceCreateAdapter false and an adapter present, the existing adapter is only notified.
     * Otherwise a new adapter wraps the current result's list. The no-results text shows when the
     * result is null or has no messages.
     */
    @SuppressWarnings("unchecked")
    private void setMessagesListAdapter(boolean forceCreateAdapter){
        boolean resultsAvailable = false;
        ThreadMessagesResultDTO userMessagesResult = messagesHeadlessFragment.getThreadMessagesResult();
        if(userMessagesResult != null){
            ThreadMessageListItemArrayAdapter arrayAdapter = (ThreadMessageListItemArrayAdapter)messagesListView.getAdapter();
            List<ThreadMessageDTO> messagesList = userMessagesResult.getMessages();
            if( (messagesList != null) && (!messagesList.isEmpty())) {
                if ((arrayAdapter != null) && (!forceCreateAdapter)) {
                    arrayAdapter.notifyDataSetChanged(); //reload entire list
                }
                else {
                    arrayAdapter = new ThreadMessageListItemArrayAdapter(getActivity(), messagesList, recipientsCount);
                    messagesListView.setAdapter(arrayAdapter);
                }
                // Runs on both paths so the adapter always reports back to this dialog.
                arrayAdapter.setCallbacks(this);
                scrollMessagesListToLastMessage();
                resultsAvailable = true;
            }
        }

        if(resultsAvailable){
            noResultsTxtView.setVisibility(View.GONE);
        }
        else{
            noResultsTxtView.setVisibility(View.VISIBLE);
        }
    }

    //scroll to the last messages in the thread
    private void scrollMessagesListToLastMessage(){
        if( (messagesListView != null) && (messagesListView.getAdapter() != null) ){
            ListAdapter arrayAdapter = messagesListView.getAdapter();
            // Selects the last position, e.g. 12 messages selects index 11, which scrolls the list
            // to the newest message.
            messagesListView.setSelection(arrayAdapter.getCount() -1);
        }
    }


    @Override
    public void onGetThreadMessagesSuccess(ThreadMessagesResultDTO result,
                                           GetThreadMessagesAsyncTaskParams params) {

        // Without an activity the dialog is detached, so no view work is done.
        if(getActivity() != null) {
            // Forced rebuild because loadUserMessagesFromServer cleared the adapter before the
            // request.
            setMessagesListAdapter(true);
            List<ThreadMessageDTO> userMessageThreadsList = result.getMessages();
            logger.debug("Received %d messages from server", userMessageThreadsList.size());
            hideMainProgressSpinner();
            // Mark-as-read is sent only after the messages are shown.
            if(sendRequestToMarkMessageAsRead){
                messagesHeadlessFragment.markMessageThreadAsRead();
            }
        }
    }

    @Override
    public void onGetThreadMessagesFailure(Exception e,
                                           GetThreadMessagesAsyncTaskParams params) {
        // Re-enables cancelling and ends the pull indicator before the dialog closes.
        hideMainProgressSpinner();
        closeThisView(); //close on error
        logger.error(e, "Problem getting Thread messages");
        if(getActivity() != null) {
            Toast.makeText(getActivity(), R.string.thread_messages_view_retrieve_messages_error_msg,
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onUserMessageListItemClick(Object tagObject) {

    }

    /**
     * dismissAllowingStateLoss lets dismissal happen after state is saved without an exception;
     * while paused, only a flag is set and onResume closes the dialog.
     */
    private void closeThisView(){
        if(viewPaused){
            closeThisViewOnResume = true;
        }
        else{
            dismissAllowingStateLoss(); //handle rotation
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.messageThreadDetailsViewCloseDialogImageView) {
            closeThisView();
        }
        else if(v.getId() == R.id.messageThreadDetailsViewPostMessageBtn) {
            handleCreateMessageReplyBtnClick();
        }
        else if(v.getId() == R.id.messageThreadDetailsViewActionsImageView) {
            showTitleBarActionsPopupMenu(v);
        }
        else if(v.getId() == R.id.genericAlertDialogOKBtn) {
            handleDeleteMsgConfirmationBtnClick();
        }
        else if(v.getId() == R.id.genericAlertDialogNotOKBtn) {
            hideDeleteMsgConfirmationDialog();
        }
    }

    private void showTitleBarActionsPopupMenu(View v) {
        // No menu while detached or while any task runs, so two actions cannot overlap.
        if( (getActivity() != null) && (!messagesHeadlessFragment.isAnyTaskInProgress()) ) {
            // Built once and reused, so the move label is fixed at first display from
            // threadFolder.
            if (titleBarActionsPopup == null) {
                titleBarActionsPopup = new PopupMenu(getActivity(), v);
                titleBarActionsPopup.getMenuInflater().inflate(R.menu.thread_messages_view_actions, titleBarActionsPopup.getMenu());
                MenuItem moveToFolderMenuItem = titleBarActionsPopup.getMenu().findItem(R.id.threadMessagesViewMoveMsgToFolderAction);
                if (moveToFolderMenuItem != null) {
                    // Inbox threads offer "archive"; any other folder offers "move to inbox".
                    if(threadFolder == MessageFolderType.INBOX) {
                        moveToFolderMenuItem.setTitle(R.string.thread_messages_view_archive_msg_action_lbl);
                    }
                    else{
                        moveToFolderMenuItem.setTitle(R.string.thread_messages_view_move_msg_to_inbox_action_lbl);
                    }
                }
                titleBarActionsPopup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        handleTitleBarActionMenuItemClick(item);
                        return true;
                    }
                });
            }
            titleBarActionsPopup.show();
        }
    }

    private void handleTitleBarActionMenuItemClick(MenuItem menuItem){
        int itemId = menuItem.getItemId();
        if(itemId == R.id.threadMessagesViewDeleteMsgAction) {
            handleDeleteMessageBtnClick();
        }
        else if(itemId == R.id.threadMessagesViewMoveMsgToFolderAction) {
            handleMoveMessageToFolderBtnClick();
        }
    }

    private void handleDeleteMessageBtnClick() {
        displayDeleteMsgConfirmationDialog();
    }

    private void displayDeleteMsgConfirmationDialog() {
        // Both buttons send their clicks back to this dialog's onClick, which runs the delete or
        // just hides the dialog.
        deleteMsgConfirmationDialog = GenericAlertDialog.getInstance(getActivity(), R.string.thread_messages_view_delete_msg_confirmation_msg_title, R.string.thread_messages_view_delete_msg_confirmation_msg_body,
                R.string.thread_messages_view_delete_msg_confirmation_delete_btn_label, R.string.thread_messages_view_delete_msg_confirmation_cancel_btn_label);
        deleteMsgConfirmationDialog.setOnOKBtnClickListener(this);
        deleteMsgConfirmationDialog.setOnNotOKBtnClickListener(this);
        deleteMsgConfirmationDialog.show();
    }

    private void handleDeleteMsgConfirmationBtnClick() {
        // The confirmation is closed before the check, so a repeated click while a delete runs
        // only hides it.
        hideDeleteMsgConfirmationDialog();
        if(! messagesHeadlessFragment.isDeleteMessageTaskInProgress()) {
            // The spinner also makes the dialog non-cancellable until the delete callback arrives.
            showMainProgressSpinner();
            messagesHeadlessFragment.deleteMessageThread();
        }
    }

    private void hideDeleteMsgConfirmationDialog() {
        if(deleteMsgConfirmationDialog != null) {
            deleteMsgConfirmationDialog.dismiss();
            deleteMsgConfirmationDialog = null;
        }
    }

    private void handleMoveMessageToFolderBtnClick() {
        // Toggles the folder: INBOX goes to ARCHIVE, anything else to INBOX; the current folder is
        // passed as the second argument.
        if(! messagesHeadlessFragment.isMoveMessageThreadToFolderTaskInProgress()) {
            showMainProgressSpinner();
            if(threadFolder == MessageFolderType.INBOX){
                messagesHeadlessFragment.moveMessageThreadToFolder(MessageFolderType.ARCHIVE, threadFolder);
            }
            else {
                messagesHeadlessFragment.moveMessageThreadToFolder(MessageFolderType.INBOX, threadFolder);
            }
        }
    }

    private void handleCreateMessageReplyBtnClick() {
        String messageReplyContent = createMessageReplyEditText.getText().toString();
        // Only non-empty text is sent; whitespace-only text still counts as non-empty.
        if( (messageReplyContent != null) && (messageReplyContent.length() > 0)){
            showCreateReplyProgressSpinner();
            messagesHeadlessFragment.createNewThreadMessageReply(messageReplyContent);
            // The box is cleared and the keyboard hidden as soon as the request starts, before the
            // server answers. Analytics is also logged at send time, not on success.
            createMessageReplyEditText.getText().clear();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
            AnalyticsAgent.logThreadReplySent(messageThreadId);
        }
        else{
            Toast toast = Toast.makeText(getActivity(), R.string.thread_messages_view_create_msg_empty_msg_content_error_msg, Toast.LENGTH_LONG);
            toast.show();
        }
    }

    @Override
    public void onCreateThreadMessageReplySuccess(
            ThreadMessageDTO result,
            CreateThreadMessageReplyAsyncTaskParams params) {
        hideCreateReplyProgressSpinner();
        // A null result is handled as a failure with the same toast as
        // onCreateThreadMessageReplyFailure.
        if(result != null){
            if(getActivity() != null) {
                // Reuses cached results when they hold messages for this thread, otherwise
                // refetches; either way the list scrolls to the last message.
                loadUserMessages();
            }
        }
        else {
            logger.error("Problem creating new Thread message reply on server");
            if(getActivity() != null) {
                Toast.makeText(getActivity(), R.string.thread_messages_view_create_msg_error_msg,
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onCreateThreadMessageReplyFailure(Exception e,
                                                  CreateThreadMessageReplyAsyncTaskParams params) {
        hideCreateReplyProgressSpinner();
        logger.error(e,"Problem creating new Thread message reply on server");
        if(getActivity() != null) {
            Toast.makeText(getActivity(), R.string.thread_messages_view_create_msg_error_msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRefreshStarted(View view) {
        // The pull indicator is ended at once; the main spinner shows progress instead. Nothing is
        // fetched if a task is already running.
        messagesPullToRefreshLayout.setRefreshComplete();
        loadUserMessagesFromServer(); //refresh list
    }

    @Override
    public void onMoveMessageThreadToFolderSuccess(boolean result,
                                                   MoveMessageThreadToFolderAsyncTaskParams params) {
        // The dialog closes on both success and failure of the move.
        hideMainProgressSpinner();
        if(result) {
            if(getActivity() != null) {
                // Declared final so the posted Runnable can capture it.
                final MessageFolderType newFolder = params.getNewFolder();
                if(callbacks != null){
                    // Posting runs the host callback on a later main-thread pass, after this
                    // handler returns and closeThisView has run.
                    rootView.post(new Runnable() {
                        @Override
                        public void run() {
                            callbacks.onThreadMsgViewMessageThreadMoved(newFolder);
                        }
                    });

                }
                //don't need to show a message
            }
        }
        else {
            logger.error("Problem Archiving Thread on server");
            if(getActivity() != null) {
                Toast.makeText(getActivity(), R.string.thread_messages_view_move_msg_to_folder_error_msg, Toast.LENGTH_LONG).show();
            }
        }
        closeThisView();
    }

    @Override
    public void onMoveMessageThreadToFolderFailure(Exception e,
                                                   MoveMessageThreadToFolderAsyncTaskParams params) {
        hideMainProgressSpinner();
        logger.error(e,"Problem moving Thread to folder on server");
        if(getActivity() != null) {
            Toast.makeText(getActivity(), R.string.thread_messages_view_move_msg_to_folder_error_msg, Toast.LENGTH_LONG).show();
        }
        closeThisView();
    }

    @Override
    public void onDeleteMessageThreadSuccess(final boolean result,
                                             DeleteMessageThreadAsyncTaskParams params) {
        hideMainProgressSpinner();
        // A false result is reported with an error toast; the dialog closes in either case.
        if(result) {
            if(getActivity() != null) {
                if(callbacks != null){
                    // Posted like the move callback so the host is told after this handler
                    // returns.
                    rootView.post(new Runnable() {
                        @Override
                        public void run() {
                            callbacks.onThreadMsgViewMessageThreadDeleted();
                        }
                    });
                }
                Toast.makeText(getActivity(), R.string.thread_messages_view_delete_msg_success_msg, Toast.LENGTH_LONG).show();
            }
        }
        else{
            logger.error("Problem deleting Thread on server");
            if(getActivity() != null) {
                Toast.makeText(getActivity(), R.string.thread_messages_view_delete_msg_error_msg, Toast.LENGTH_LONG).show();
            }
        }
        closeThisView();
    }

    @Override
    public void onDeleteMessageThreadFailure(Exception e,
                                             DeleteMessageThreadAsyncTaskParams params) {
        // Logs, shows the delete error toast and closes the dialog.
        logger.error(e,"Problem deleting Thread on server");
        if(getActivity() != null) {
            Toast.makeText(getActivity(), R.string.thread_messages_view_delete_msg_error_msg, Toast.LENGTH_LONG).show();
        }
        closeThisView();
    }

    public Callbacks getCallbacks() {
        return callbacks;
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }


    /**
     * Implemented by the host so it can update its thread list after this dialog moves or deletes
     * a thread.
     */
    public static interface Callbacks {
        void onThreadMsgViewMessageThreadDeleted();
        void onThreadMsgViewMessageThreadMoved(MessageFolderType newFolder);
    }

    /**
     * Keeps the newest message in view when the root view is resized.
     */
    View.OnLayoutChangeListener rootViewLayoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right,
                                   int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // keep the last message visible when the view height changes
            int changeInHeightOfTheView = bottom - top - (oldBottom - oldTop);
            // For example, if the root shrinks from 1800 to 1100 pixels the change is -700, which
            // is non-zero, so the list scrolls; a layout pass with no height change does nothing.
            if (changeInHeightOfTheView != 0) {
                scrollMessagesListToLastMessage();
            }
        }
    };

}

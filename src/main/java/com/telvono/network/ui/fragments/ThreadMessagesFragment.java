/*
 * Shows the messages of one conversation thread, with a reply box and toolbar actions to archive
 * or un-archive and to delete the thread. Loading, replying, marking read, moving and deleting are
 * handed to a headless fragment looked up by a fixed tag in the activity's fragment manager; it
 * also holds the fetched result, the active thread id and the unsent draft. This fragment
 * registers itself as that headless fragment's callbacks on every view creation and reacts to each
 * outcome by rebinding the list, hiding spinners, showing toasts and closing itself. While the
 * list scrolls, a sticky avatar above it follows the sender of the topmost visible message.
 * Completed moves and deletes are reported to the caller's Callbacks, posted to the root view.
 */
package com.telvono.network.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.CreateThreadMessageReplyAsyncTaskParams;
import com.telvono.network.asynctasks.params.DeleteMessageThreadAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetThreadMessagesAsyncTaskParams;
import com.telvono.network.asynctasks.params.MoveMessageThreadToFolderAsyncTaskParams;
import com.telvono.network.dto.ThreadMessageDTO;
import com.telvono.network.dto.ThreadMessagesResultDTO;
import com.telvono.network.dto.UserMessageThreadDTO;
import com.telvono.network.dto.enums.MessageFolderType;
import com.telvono.network.ui.activities.ThreadMessagesSinglePaneActivity;
import com.telvono.network.ui.activities.UserMessagesActivity;
import com.telvono.network.ui.adapters.InboxMessageThreadRecyclerAdapter;
import com.telvono.network.ui.customviews.EmptyStatesView;
import com.telvono.becore.ui.fragments.GenericAlertDialog;
import com.telvono.network.ui.fragments.headless.ThreadMessagesHeadlessFragment;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ThreadMessagesFragment extends BehanceStatefulFragment implements
    ThreadMessagesHeadlessFragment.Callbacks, View.OnClickListener, EmptyStatesView.EmptyStateCallback,
    Toolbar.OnMenuItemClickListener {

    /**
     * Argument keys. The folder is stored as a folder-id string and read back with
     * MessageFolderType.fromFolderId, and the unread count only decides whether the thread gets
     * marked read after loading.
     */
    public static final String BUNDLE_KEY_MESSAGE_THREAD_ID = "BUNDLE_KEY_MESSAGE_THREAD_ID";
    public static final String BUNDLE_KEY_RECIPIENTS_TITLE_LABEL = "BUNDLE_KEY_RECIPIENTS_TITLE_LABEL";
    public static final String BUNDLE_KEY_MESSAGE_THREAD_UNREAD_COUNT = "BUNDLE_KEY_MESSAGE_THREAD_UNREAD_COUNT";
    public static final String BUNDLE_KEY_THREAD_FOLDER = "BUNDLE_KEY_THREAD_FOLDER";
    public static final String BUNDLE_KEY_MESSAGE_RECIPIENTS_COUNT = "BUNDLE_KEY_MESSAGE_RECIPIENTS_COUNT";

    private static final ILogger logger = LoggerFactory.getLogger(ThreadMessagesFragment.class);

    private RecyclerView messagesRecycler;
    private ThreadMessagesHeadlessFragment messagesHeadlessFragment;

    /**
     * Read from the arguments, sent with each fetch and compared case-insensitively with the
     * headless fragment's active thread id to decide whether its cached result belongs to this
     * thread.
     */
    private String messageThreadId;
    /**
     * Stays null when the fragment has no arguments; then the reply box stays visible and no
     * folder menu item is hidden.
     */
    private MessageFolderType threadFolder;

    private View rootView;

    private View mainProgressSpinner;
    private View createReplyProgressSpinner;

    private EditText createMessageReplyEditText;

    /**
     * Non-null only while the delete confirmation is showing; hideDeleteMsgConfirmationDialog
     * dismisses it and clears the reference.
     */
    private GenericAlertDialog deleteMsgConfirmationDialog;

    private SimpleDraweeView stickyAvatar;

    /**
     * Set only on first creation when the arguments carry an unread count above zero; read after a
     * successful fetch to call markMessageThreadAsRead. A recreated instance starts with false.
     */
    private boolean sendRequestToMarkMessageAsRead = false;

    /**
     * Positions of items in the toolbar menu inflated from thread_messages_view_actions. For an
     * INBOX thread the item at ARCHIVE_IDX is hidden, for any other folder the item at INVERT_IDX,
     * so only one folder action is ever offered.
     */
    private static interface FOLDER_MENU_ACTIONS {
        int FOLDER_MENU_ARCHIVE_IDX = 1;
        int FOLDER_MENU_INVERT_IDX = 0;
    }

    private Callbacks callbacks;

    /**
     * Told after a thread move or delete succeeds. Both calls are posted to the root view rather
     * than made inside the task callback.
     */
    public interface Callbacks {
        public void onThreadMsgViewMessageThreadMoved(MessageFolderType newFolder);

        public void onThreadMsgViewMessageThreadDeleted();
    }

    /**
     * Uses a ready-made bundle keyed by the BUNDLE_KEY_ constants. The callbacks live only in a
     * field, not in the arguments, so they are absent on any instance the framework builds by
     * itself until setCallbacks is called.
     */
    public static ThreadMessagesFragment getInstance(Bundle args, Callbacks callbacks) {
        ThreadMessagesFragment threadMessagesFragment = new ThreadMessagesFragment();
        threadMessagesFragment.setCallbacks(callbacks);
        threadMessagesFragment.setArguments(args);
        return threadMessagesFragment;
    }

    /**
     * Builds the arguments from a thread DTO and zeroes that caller-owned DTO's unread count after
     * the original count has been copied into the bundle. getFolder() and getRecipients() must not
     * be null, since both are dereferenced without checks.
     */
    public static ThreadMessagesFragment getInstance(UserMessageThreadDTO messageThreadDTO,
        Context context, Callbacks callbacks) {
        ThreadMessagesFragment threadMessagesFragment = new ThreadMessagesFragment();
        threadMessagesFragment.setCallbacks(callbacks);
        Bundle args = new Bundle();
        args.putString(BUNDLE_KEY_MESSAGE_THREAD_ID, messageThreadDTO.getId());
        args.putInt(BUNDLE_KEY_MESSAGE_THREAD_UNREAD_COUNT, messageThreadDTO.getUnreadCount());
        if (messageThreadDTO.getUnreadCount() > 0) {
            messageThreadDTO.setUnreadCount(0);
        }
        args.putString(BUNDLE_KEY_THREAD_FOLDER, messageThreadDTO.getFolder().getFolderId());

        // Title label by recipient count: none gives an empty string, one gives the display name,
        // and two give a two-name format string that stays empty if either entry is null.
        StringBuffer recipientsTitleLabel = new StringBuffer();
        List<BehanceUserDTO> recipientsList = messageThreadDTO.getRecipients();
        int recipientsCount = recipientsList.size();
        if (recipientsCount == 1) {
            BehanceUserDTO firstRecipientDTO = recipientsList.get(0);
            if (firstRecipientDTO != null) {
                recipientsTitleLabel
                    .append(firstRecipientDTO.getDisplayName());
            }
        } else if (recipientsCount == 2) {
            BehanceUserDTO firstRecipientDTO = recipientsList.get(0);
            BehanceUserDTO secondRecipientDTO = recipientsList.get(1);
            if (firstRecipientDTO != null && secondRecipientDTO != null) {
                recipientsTitleLabel.append(context
                    .getResources()
                    .getString(
                        R.string.user_message_item_adapter_two_recipients_label,
                        firstRecipientDTO.getDisplayName(),
                        secondRecipientDTO.getDisplayName()));
            }
        } else if (recipientsCount > 2) {
            // Three or more: each non-null recipient's first name goes through the "more" format,
            // and only the last position uses the "final" format. For [A, B, C] the label is
            // more(A) + more(B) + final(C); if C were null, no final part would be added.
            for (int counter = 0; counter < recipientsCount; counter++) {
                BehanceUserDTO recipientDTO = recipientsList.get(counter);
                if (recipientDTO != null) {
                    if (counter == recipientsCount - 1) {
                        recipientsTitleLabel.append(context
                            .getResources()
                            .getString(
                                R.string.user_message_item_adapter_more_recipients_final_label,
                                recipientDTO.getFirstName()));
                    } else {
                        recipientsTitleLabel.append(context
                            .getResources()
                            .getString(
                                R.string.user_message_item_adapter_more_recipients_label,
                                recipientDTO.getFirstName()));
                    }
                }
            }
        }

        args.putString(BUNDLE_KEY_RECIPIENTS_TITLE_LABEL,
            recipientsTitleLabel.toString());
        args.putInt(BUNDLE_KEY_MESSAGE_RECIPIENTS_COUNT, recipientsCount);

        threadMessagesFragment.setArguments(args);
        return threadMessagesFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_thread_messages, container, false);

        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.fragment_message_thread_toolbar);
        // Single-pane layouts get a back arrow that closes without refresh; other layouts keep no
        // navigation icon and set the toolbar height to filter_height.
        if (getResources().getBoolean(R.bool.activity_user_messages_single_pane)) {
            toolbar.setNavigationIcon(R.drawable.icon_actionbar_back_button);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeThisView(false);
                }
            });
        } else {
            toolbar.getLayoutParams().height =
                getResources().getDimensionPixelSize(R.dimen.filter_height);
        }

        toolbar.inflateMenu(R.menu.thread_messages_view_actions);
        toolbar.setOnMenuItemClickListener(this);

        TextView titleBarTitleTxtView =
            (TextView) rootView.findViewById(R.id.fragment_message_thread_toolbar_title);

        Bundle arguments = getArguments();
        if (arguments != null) {
            messageThreadId = arguments.getString(BUNDLE_KEY_MESSAGE_THREAD_ID);
            if (titleBarTitleTxtView != null) {
                titleBarTitleTxtView.setText(arguments
                    .getString(BUNDLE_KEY_RECIPIENTS_TITLE_LABEL));
            }
            String storedFolderId = arguments.getString(BUNDLE_KEY_THREAD_FOLDER);
            // An unknown or missing folder id falls back to INBOX.
            threadFolder = MessageFolderType.fromFolderId(storedFolderId);
            if (threadFolder == null) {
                threadFolder = MessageFolderType.INBOX;
            }
            // Checked only on first creation, so restoring after a configuration change does not
            // trigger another mark-as-read request.
            if (savedInstanceState == null) {
                int unreadCount = arguments.getInt(BUNDLE_KEY_MESSAGE_THREAD_UNREAD_COUNT, 0);
                if (unreadCount > 0) {
                    sendRequestToMarkMessageAsRead = true;
                }
            }
        }

        messagesRecycler =
            (RecyclerView) rootView.findViewById(R.id.fragment_message_thread_recycler);

        // The list stays invisible until setMessagesListAdapter builds a fresh adapter and fades
        // it to full opacity.
        messagesRecycler.setAlpha(0f);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        messagesRecycler.setLayoutManager(layoutManager);

        // Height of the sticky avatar's container, used below as the distance over which the
        // avatar is pushed up by the outgoing row.
        final int MSG_STICKY_AVATAR_CONT_HEIGHT = (int)getResources()
            .getDimensionPixelSize(R.dimen.message_sticky_avatar_container_height);

        stickyAvatar = (SimpleDraweeView) rootView.findViewById(R.id.fragment_message_thread_sticky_avatar);
        stickyAvatar.setOnClickListener(this);

        // Each scroll step rebinds the sticky avatar to the sender of the first visible row. Each
        // item view's tag must hold its adapter position as an Integer, and getItem must return
        // null for positions outside the list, since both neighbour lookups rely on that.
        messagesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (recyclerView.getChildCount() >= 1) {

                    final int firstMessagePos = (int) recyclerView.getChildAt(0).getTag();

                    ThreadMessageDTO dto =
                        ((InboxMessageThreadRecyclerAdapter) recyclerView.getAdapter()).getItem(firstMessagePos);

                    // Asks for the sender's profile image sized against the sticky view's current
                    // width; passing the old controller lets Fresco reuse it instead of starting
                    // over.
                    ImageRequest request =
                        ImageRequestBuilder
                            .newBuilderWithSource(Uri.parse(dto.getSender().findProfileImageInIncreasingSizeOrder(stickyAvatar.getWidth()).getUrl()))
                            .setProgressiveRenderingEnabled(true)
                            .build();

                    DraweeController controller =
                        Fresco
                            .newDraweeControllerBuilder()
                            .setImageRequest(request)
                            .setOldController(stickyAvatar.getController())
                            .build();

                    stickyAvatar.setController(controller);

                    // Bottom edge of the top row in list coordinates, that is, how many pixels of
                    // it are still visible.
                    final int remainingHeight = recyclerView.getChildAt(0).getBottom();

                    boolean nextMessageFromSameUser = false;
                    // True only when a next message exists and has the same sender id as the top
                    // one; a run of messages from one sender keeps the avatar pinned rather than
                    // pushed away.
                    if(((InboxMessageThreadRecyclerAdapter) recyclerView.getAdapter()).getItem(firstMessagePos + 1) == null){
                        nextMessageFromSameUser = false;
                    } else if(((InboxMessageThreadRecyclerAdapter) recyclerView.getAdapter()).getItem(firstMessagePos).getSender().getId() ==
                        ((InboxMessageThreadRecyclerAdapter) recyclerView.getAdapter()).getItem(firstMessagePos + 1).getSender().getId()){
                        nextMessageFromSameUser = true;
                    } else {
                        nextMessageFromSameUser = false;
                    }

                    // Top row still near its start (scrolled less than hide_dist): the row shows
                    // its own avatar, and the sticky one is shown only if the previous message has
                    // the same sender, so it continues an ongoing run.
                    if (Math.abs(recyclerView.getChildAt(0).getTop()) < getResources().getDimensionPixelSize(R.dimen.message_sticky_avatar_hide_dist)) {
                        recyclerView.getChildAt(0).findViewById(R.id.message_thread_item_card_avatar).setAlpha(1);

                        boolean previousMessageFromSameUser = false;
                        if(((InboxMessageThreadRecyclerAdapter) recyclerView.getAdapter()).getItem(firstMessagePos - 1) == null){
                            previousMessageFromSameUser = false;
                        } else if(((InboxMessageThreadRecyclerAdapter) recyclerView.getAdapter()).getItem(firstMessagePos).getSender().getId() ==
                            ((InboxMessageThreadRecyclerAdapter) recyclerView.getAdapter()).getItem(firstMessagePos - 1).getSender().getId()){
                            previousMessageFromSameUser = true;
                        } else {
                            previousMessageFromSameUser = false;
                        }

                        stickyAvatar.setVisibility(previousMessageFromSameUser ? View.VISIBLE : View.INVISIBLE);
                    } else if (remainingHeight < MSG_STICKY_AVATAR_CONT_HEIGHT && !nextMessageFromSameUser) {
                        stickyAvatar
                            .animate()
                            .translationY(remainingHeight - MSG_STICKY_AVATAR_CONT_HEIGHT)
                            .setDuration(0)
                            .start();
                        recyclerView.getChildAt(0).findViewById(R.id.message_thread_item_card_avatar).setAlpha(0);
                        stickyAvatar.setVisibility(View.VISIBLE);
                    } else {
                        stickyAvatar.setTranslationY(0);
                        recyclerView.getChildAt(0).findViewById(R.id.message_thread_item_card_avatar).setAlpha(0);
                        stickyAvatar.setVisibility(View.VISIBLE);
                    }

                    // Every row below the first gets its avatar back at full opacity, so an avatar
                    // faded while its row was on top reappears once another row takes the top.
                    for (int i = 1; i < recyclerView.getChildCount(); i++) {
                        recyclerView.getChildAt(i).findViewById(R.id.message_thread_item_card_avatar).setAlpha(1);
                    }

                }


            }
        });


        mainProgressSpinner =
            rootView.findViewById(R.id.fragment_message_thread_progress_spinner);
        createReplyProgressSpinner =
            rootView
                .findViewById(R.id.fragment_message_thread_create_reply_progress_spinner);

        // Inherited field; this fragment is its callback, but the empty-state action does nothing
        // here.
        emptyStatesView =
            (EmptyStatesView) rootView.findViewById(R.id.fragment_message_thread_empty_state_view);
        emptyStatesView.setCallback(this);

        createMessageReplyEditText =
            (EditText) rootView.findViewById(R.id.fragment_message_thread_post_message_edit_text);
        final View createMsgBtn =
            rootView.findViewById(R.id.fragment_message_thread_post_message_button);

        // The send button starts disabled and dim. The watcher enables it at full opacity only for
        // text that is not blank after newlines become spaces, so "\n \n" keeps it disabled at
        // half opacity.
        createMsgBtn.setEnabled(false);
        createMsgBtn.setAlpha(.3f);
        createMessageReplyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (createMessageReplyEditText.getText().length() == 0 || isMessageEmpty(createMessageReplyEditText.getText()
                    .toString())) {
                    createMsgBtn.setEnabled(false);
                    createMsgBtn.animate().alpha(0.5f).start();
                } else{
                    createMsgBtn.setEnabled(true);
                    createMsgBtn.animate().alpha(1).start();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        createMsgBtn.setOnClickListener(this);

        View createMessageReplyContainer =
            rootView.findViewById(R.id.fragment_message_thread_post_message_container);
        // Archived threads cannot be answered, so the reply box is removed from the layout.
        if (threadFolder == MessageFolderType.ARCHIVE) {
            createMessageReplyContainer.setVisibility(View.GONE);
        } else {
            createMessageReplyContainer.setVisibility(View.VISIBLE);
        }

        // Get a reference to the Headless Fragment for this Activity to enable data persistence
        // across Activity Death/Restarts.
        messagesHeadlessFragment =
            (ThreadMessagesHeadlessFragment) getActivity()
                .getSupportFragmentManager()
                .findFragmentByTag("HEADLESS_FRAGMENT_TAG_GET_THREAD_MESSAGES");

        // Create the Fragment the first time it's needed
        if (messagesHeadlessFragment == null) {
            // commit() runs later, but the new instance is kept in the field, so it is used at
            // once without being found by tag.
            messagesHeadlessFragment = new ThreadMessagesHeadlessFragment();
            getActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .add(messagesHeadlessFragment, "HEADLESS_FRAGMENT_TAG_GET_THREAD_MESSAGES")
                .commit();
        }

        // Registered again on every view creation, so results finished during recreation reach the
        // current instance.
        messagesHeadlessFragment.setCallbacks(this);

        if (messagesHeadlessFragment != null) {
            // Restores the draft saved in onSaveInstanceState. The watcher is already attached, so
            // the send button state follows the restored text.
            createMessageReplyEditText.setText(messagesHeadlessFragment.getMessageText());
        }

        // While any task runs nothing is started here and the result arrives through a callback. A
        // restored instance tries the cached result first, while a new one always fetches from the
        // server.
        if (!messagesHeadlessFragment.isAnyTaskInProgress()) {

            if (savedInstanceState != null) {
                loadUserMessages();
            } else {
                loadUserMessagesFromServer();
            }
        }
        if (threadFolder != null) {
            toolbar.getMenu()
                .getItem(
                    threadFolder == MessageFolderType.INBOX ? FOLDER_MENU_ACTIONS.FOLDER_MENU_ARCHIVE_IDX
                        : FOLDER_MENU_ACTIONS.FOLDER_MENU_INVERT_IDX).setVisible(false);
        }
        return rootView;
    }

    /**
     * True for text that is empty or only whitespace and newlines.
     */
    private boolean isMessageEmpty(final String messageTxt) {
        return StringUtils.isBlank(messageTxt.replace('\n', ' '));
    }

    /**
     * Reads the messages from the headless fragment, not from a task result. With
     * forceCreateAdapter a new adapter replaces any existing one and the list fades in; without it
     * the current adapter gets the new list, or a new adapter is set if there is none.
     */
    private void setMessagesListAdapter(final boolean forceCreateAdapter) {
        // Check for Fragment's attachment to Activity to prevent Activity Null Pointing
        if (getActivity() != null) {
            ThreadMessagesResultDTO userMessagesResult =
                messagesHeadlessFragment.getThreadMessagesResult();
            if (userMessagesResult != null) {
                List<ThreadMessageDTO> threadsList = userMessagesResult.getMessages();
                if (forceCreateAdapter) {
                    InboxMessageThreadRecyclerAdapter adapter = new InboxMessageThreadRecyclerAdapter(getActivity(), threadsList);
                    if (messagesRecycler.getAdapter() != null) {
                        messagesRecycler.swapAdapter(adapter, false);
                    } else {
                        messagesRecycler.setAdapter(adapter);
                    }

                    messagesRecycler.animate().alpha(1f).start();


                } else {
                    RecyclerView.Adapter adapter = messagesRecycler.getAdapter();
                    if (adapter instanceof InboxMessageThreadRecyclerAdapter) {
                        InboxMessageThreadRecyclerAdapter messageAdapter = (InboxMessageThreadRecyclerAdapter) adapter;
                        messageAdapter.setMessages(threadsList);
                    } else {
                    	InboxMessageThreadRecyclerAdapter recyclerAdapter = new InboxMessageThreadRecyclerAdapter(getActivity(), threadsList);
                        messagesRecycler.setAdapter(recyclerAdapter);
                    }
                }
                // A non-empty list hides the empty state and jumps to the last item; an empty list
                // shows the empty view.
                if (!threadsList.isEmpty()) {
                    emptyStatesView.hideAllViews();

                    if (threadsList.size() > 0) {
                        messagesRecycler.scrollToPosition(threadsList.size() - 1);
                    }

                } else {
                    emptyStatesView.showEmptyView();
                }
            }
        }
    }

    /**
     * The draft goes into the headless fragment instead of the bundle, and onCreateView reads it
     * back from there.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (createMessageReplyEditText != null
            && createMessageReplyEditText.getText() != null
            && messagesHeadlessFragment != null) {
            messagesHeadlessFragment.setMessageText(createMessageReplyEditText.getText()
                .toString());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The list is rebuilt from the headless fragment's stored result; the result parameter is only
     * used for the logged count. Mark-as-read is requested only after messages arrive.
     */
    @Override
    public void onGetThreadMessagesSuccess(ThreadMessagesResultDTO result,
        GetThreadMessagesAsyncTaskParams params) {
        // Check for Fragment's attachment to Activity to prevent Activity Null Pointing
        if (getActivity() != null) {
            setMessagesListAdapter(true);

            List<ThreadMessageDTO> userMessageThreadsList = result.getMessages();
            logger.debug("Received %d messages from server", userMessageThreadsList.size());
            hideMainProgressSpinner();

            if (sendRequestToMarkMessageAsRead) {
                messagesHeadlessFragment
                    .markMessageThreadAsRead();
            }

        }
    }

    @Override
    public void onGetThreadMessagesFailure(Exception e, GetThreadMessagesAsyncTaskParams params) {
        // The spinner is hidden and the error logged even when detached; only the toast needs an
        // activity.
        hideMainProgressSpinner();
        logger.error(e, "Problem getting Thread messages");
        // Check for Fragment's attachment to Activity to prevent Activity Null Pointing
        if (getActivity() != null) {
            Toast.makeText(getActivity(),
                R.string.thread_messages_view_retrieve_messages_error_msg, Toast.LENGTH_LONG)
                .show();
        }
    }

    /**
     * Does nothing without an attached activity. The keyboard is hidden before the view goes away.
     * In the two-pane activity the fragment is just removed, whatever forceRefresh says.
     */
    private void closeThisView(boolean forceRefresh) {
        if (getActivity() == null) {
            return;
        }
        // Focus is cleared and the keyboard hidden using the reply field's window token before the
        // activity removes this view.
        createMessageReplyEditText.clearFocus();

        InputMethodManager inputManager =
            (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        inputManager.hideSoftInputFromWindow(createMessageReplyEditText.getWindowToken(),
            InputMethodManager.HIDE_NOT_ALWAYS);

        Activity activity = getActivity();

        // In the single-pane activity forceRefresh chooses closeAndRefreshThisView or
        // closeThisView. Activities of any other type are left unchanged.
        if (activity instanceof ThreadMessagesSinglePaneActivity && forceRefresh) {
            ((ThreadMessagesSinglePaneActivity) activity)
                .closeAndRefreshThisView();
        } else if (activity instanceof ThreadMessagesSinglePaneActivity
            && !forceRefresh) {
            ((ThreadMessagesSinglePaneActivity) activity).closeThisView();
        } else if (activity instanceof UserMessagesActivity) {
            ((UserMessagesActivity) activity).removeThreadMessagesFragment();
        }
    }

    /**
     * Receives clicks from the send button, the sticky avatar, and the confirmation dialog's two
     * buttons, since this fragment is registered as both dialog listeners.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_message_thread_post_message_button:
                handleCreateMessageReplyBtnClick();
                break;
            case R.id.fragment_message_thread_sticky_avatar:
                handleStickyHeaderClick();
                break;
            case R.id.genericAlertDialogOKBtn:
                handleDeleteMsgConfirmationBtnClick();
                break;
            case R.id.genericAlertDialogNotOKBtn:
                hideDeleteMsgConfirmationDialog();
                break;
            default:
                break;
        }

    }

    /**
     * Opens the profile of the sender of the topmost visible row, found through the same position
     * tag the scroll listener reads.
     */
    private void handleStickyHeaderClick() {
        if (messagesRecycler != null && messagesRecycler.getChildCount() != 0) {
            ThreadMessageDTO dto =
                ((InboxMessageThreadRecyclerAdapter) messagesRecycler.getAdapter()).getItem((int)messagesRecycler.getChildAt(0).getTag());
            BehanceActivityLauncher
                .launchUserProfileActivity(getActivity(), dto.getSender());
        }
    }

    /**
     * Archive and un-archive share one handler, which picks the target folder from threadFolder.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.thread_message_archive:
            case R.id.thread_message_un_archive:
                handleMoveMessageToFolderBtnClick();
                return true;
            case R.id.thread_message_delete:
                displayDeleteMsgConfirmationDialog();
                return true;
            default:
                return false;
        }
    }

    /**
     * A null reply counts as failure. On success loadUserMessages runs, which re-binds the cached
     * result when it matches this thread and is non-empty, and fetches from the server otherwise.
     */
    @Override
    public void onCreateThreadMessageReplySuccess(ThreadMessageDTO result,
        CreateThreadMessageReplyAsyncTaskParams params) {
        hideCreateReplyProgressSpinner();
        if (result != null) {
            // Check for Fragment's attachment to Activity to prevent Activity Null Pointing
            if (getActivity() != null) {
                loadUserMessages();
            }
        } else {
            logger.error("Problem creating new Thread message reply on server");
            // Check for Fragment's attachment to Activity to prevent Activity Null Pointing
            if (getActivity() != null) {
                Toast.makeText(getActivity(),
                    R.string.thread_messages_view_create_msg_error_msg, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onCreateThreadMessageReplyFailure(Exception e,
        CreateThreadMessageReplyAsyncTaskParams params) {
        hideCreateReplyProgressSpinner();
        logger.error(e, "Problem creating new Thread message reply on server");

        // Check for Fragment's attachment to Activity to prevent Activity Null Pointing
        if (getActivity() != null) {
            // Verified users see a generic message; otherwise the exception's own message is
            // shown.
            if (params.isUserVerified()) {
                Toast.makeText(getActivity(),
                    R.string.thread_messages_view_create_msg_error_msg,
                    Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The OK and cancel buttons route back through onClick, so deletion only starts after
     * confirmation.
     */
    private void displayDeleteMsgConfirmationDialog() {
        deleteMsgConfirmationDialog =
            GenericAlertDialog
                .getInstance(
                    getActivity(),
                    R.string.thread_messages_view_delete_msg_confirmation_msg_title,
                    R.string.thread_messages_view_delete_msg_confirmation_msg_body,
                    R.string.thread_messages_view_delete_msg_confirmation_delete_btn_label,
                    R.string.thread_messages_view_delete_msg_confirmation_cancel_btn_label);

        deleteMsgConfirmationDialog.setOnOKBtnClickListener(this);
        deleteMsgConfirmationDialog.setOnNotOKBtnClickListener(this);
        deleteMsgConfirmationDialog.show();
    }

    /**
     * The cache is used only if all three hold: a result exists, the active thread id equals this
     * thread ignoring case, and the list is not empty. An empty cached thread is therefore fetched
     * again.
     */
    private void loadUserMessages() {
        ThreadMessagesResultDTO userMessagesResult =
            messagesHeadlessFragment.getThreadMessagesResult();
        String activeThreadId = messagesHeadlessFragment.getActiveThreadId();
        if (userMessagesResult != null && activeThreadId != null
            && activeThreadId.equalsIgnoreCase(messageThreadId)
            && !userMessagesResult.getMessages().isEmpty()) {
            setMessagesListAdapter(false);
            hideMainProgressSpinner();
        } else {
            loadUserMessagesFromServer();
        }
    }

    /**
     * Dropped, not queued, while the headless fragment reports any task in progress; a later
     * callback or reconnect is what reloads.
     */
    private void loadUserMessagesFromServer() {
        if (!messagesHeadlessFragment.isAnyTaskInProgress()) {

            GetThreadMessagesAsyncTaskParams params = new GetThreadMessagesAsyncTaskParams();
            params.setThreadId(messageThreadId);
            messagesHeadlessFragment.loadThreadMessagesFromServer(params);
        }
    }

    private void showMainProgressSpinner() {
        if (mainProgressSpinner != null) {
            mainProgressSpinner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the spinner's layout space. The null check covers calls
     * made before the view exists.
     */
    private void hideMainProgressSpinner() {
        if (mainProgressSpinner != null) {
            mainProgressSpinner.setVisibility(View.INVISIBLE);
        }
    }

    private void showCreateReplyProgressSpinner() {
        if (createReplyProgressSpinner != null) {
            createReplyProgressSpinner.setVisibility(View.VISIBLE);
        }
    }

    private void hideCreateReplyProgressSpinner() {
        if (createReplyProgressSpinner != null) {
            createReplyProgressSpinner.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The dialog is closed first, and a second delete is not started while one is still running.
     */
    private void handleDeleteMsgConfirmationBtnClick() {
        hideDeleteMsgConfirmationDialog();
        if (!messagesHeadlessFragment.isDeleteMessageTaskInProgress()) {
            showMainProgressSpinner();
            messagesHeadlessFragment.deleteMessageThread();
        }
    }

    private void hideDeleteMsgConfirmationDialog() {
        if (deleteMsgConfirmationDialog != null) {
            deleteMsgConfirmationDialog.dismiss();
            deleteMsgConfirmationDialog = null;
        }
    }

    /**
     * INBOX moves to ARCHIVE and every other folder moves to INBOX; the current folder is passed
     * as the second argument.
     */
    private void handleMoveMessageToFolderBtnClick() {
        if (!messagesHeadlessFragment.isMoveMessageThreadToFolderTaskInProgress()) {
            showMainProgressSpinner();
            if (threadFolder == MessageFolderType.INBOX) {
                messagesHeadlessFragment.moveMessageThreadToFolder(MessageFolderType.ARCHIVE,
                    threadFolder);
            } else {
                messagesHeadlessFragment.moveMessageThreadToFolder(MessageFolderType.INBOX,
                    threadFolder);
            }
        }
    }

    /**
     * The raw text is checked, not the blank test used by the button, so the toast only covers a
     * click with no text at all. The field is cleared right after handing off, so the draft is
     * gone even if sending fails.
     */
    private void handleCreateMessageReplyBtnClick() {
        String messageReplyContent = createMessageReplyEditText.getText().toString();
        if (messageReplyContent.length() > 0) {
            showCreateReplyProgressSpinner();
            messagesHeadlessFragment.createNewThreadMessageReply(messageReplyContent);
            createMessageReplyEditText.getText().clear();

            InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        } else {
            Toast toast =
                Toast.makeText(getActivity(),
                    R.string.thread_messages_view_create_msg_empty_msg_content_error_msg,
                    Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * The posted callback cannot run before closeThisView(true) below has finished. The view is
     * closed with refresh whether or not the move succeeded.
     */
    @Override
    public void onMoveMessageThreadToFolderSuccess(boolean result,
        MoveMessageThreadToFolderAsyncTaskParams params) {
        hideMainProgressSpinner();

        if (result) {
            // Check for Fragment's attachment to Activity to prevent Activity Null Pointing
            if (getActivity() != null) {
                final MessageFolderType newFolder = params.getNewFolder();

                if (callbacks != null) {
                    rootView.post(new Runnable() {
                        @Override
                        public void run() {
                            callbacks.onThreadMsgViewMessageThreadMoved(newFolder);
                        }
                    });
                }
            }
        } else {
            // A false result is logged and shown as a move error, then the view is still closed
            // with refresh.
            logger.error("Problem Archiving Thread on server");
            // Check for Fragment's attachment to Activity to prevent Activity Null Pointing
            if (getActivity() != null) {
                Toast.makeText(getActivity(),
                    R.string.thread_messages_view_move_msg_to_folder_error_msg,
                    Toast.LENGTH_LONG).show();
            }
        }
        closeThisView(true);
    }

    /**
     * Unlike the false-result path, an exception closes the view without refresh.
     */
    @Override
    public void onMoveMessageThreadToFolderFailure(Exception e,
        MoveMessageThreadToFolderAsyncTaskParams params) {
        hideMainProgressSpinner();
        logger.error(e, "Problem moving Thread to folder on server");
        // Check for Fragment's attachment to Activity to prevent Activity Null Pointing
        if (getActivity() != null) {
            if (params.isUserVerified()) {
                Toast.makeText(getActivity(),
                    R.string.thread_messages_view_move_msg_to_folder_error_msg,
                    Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        closeThisView(false);
    }

    /**
     * Same order as a move: callback posted, success toast, then close with refresh. A false
     * result shows the error toast and still closes with refresh.
     */
    @Override
    public void onDeleteMessageThreadSuccess(boolean result,
        DeleteMessageThreadAsyncTaskParams params) {
        hideMainProgressSpinner();
        if (result) {

            if (getActivity() != null) {
                if (callbacks != null) {
                    rootView.post(new Runnable() {
                        @Override
                        public void run() {
                            callbacks.onThreadMsgViewMessageThreadDeleted();
                        }
                    });
                }
                Toast.makeText(getActivity(), R.string.thread_messages_view_delete_msg_success_msg,
                    Toast.LENGTH_LONG).show();
            }

        } else {
            logger.error("Problem deleting Thread on server");
            // Check for Fragment's attachment to Activity to prevent Activity Null Pointing
            if (getActivity() != null) {
                Toast
                    .makeText(getActivity(),
                        R.string.thread_messages_view_delete_msg_error_msg, Toast.LENGTH_LONG)
                    .show();
            }
        }
        closeThisView(true);
    }

    /**
     * An exception shows either the generic error or the exception message, depending on
     * verification, and closes without refresh.
     */
    @Override
    public void onDeleteMessageThreadFailure(Exception e,
        DeleteMessageThreadAsyncTaskParams params) {
        hideMainProgressSpinner();
        logger.error(e, "Problem deleting Thread on server");
        // Check for Fragment's attachment to Activity to prevent Activity Null Pointing
        if (getActivity() != null) {
            if (params.isUserVerified()) {
                Toast.makeText(getActivity(),
                    R.string.thread_messages_view_delete_msg_error_msg, Toast.LENGTH_LONG)
                    .show();
            } else {
                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        closeThisView(false);
    }

    @Override
    public void onEmptyStateActionClicked() {
        // no-op
    }
    /**
     * Returns whatever setCallbacks last stored, possibly null.
     */
    public Callbacks getCallbacks() {
        return callbacks;
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * While this Thread Messages Fragment is active, if the Device regains network connectivity, simply refresh view.
     */
    @Override
    public void onNetworkConnectionGained() {
        // loadUserMessages reaches the server only when no matching non-empty result is cached, so
        // a reconnect with a cached thread just re-binds it.
        loadUserMessages();
    }
}

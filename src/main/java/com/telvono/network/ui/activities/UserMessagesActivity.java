/*
 * Hosts a three-page swipeable list of message threads, with pages 0, 1 and 2 backed by the inbox,
 * archive and jobs fragments. A selected thread is shown either in a right-hand pane, when the
 * layout holds the thread container, or in a separate activity started for a result. The fragments
 * and the thread view report back through callback interfaces, and the activity answers by
 * toggling a multi-select edit toolbar, confirming deletes through a dialog and refreshing the
 * lists after moves, deletes or new threads. The current page index and the arguments of the last
 * shown thread are kept in fields and saved with the instance state, so after recreation in a
 * different pane mode the thread can be shown again. Most handlers go through
 * getActiveMessageThreadsFragment, which maps the pager's current item to one of the three
 * fragment fields.
 */
package com.telvono.network.ui.activities;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.network.dto.UserMessageThreadDTO;
import com.telvono.network.dto.enums.MessageFolderType;
import com.telvono.network.ui.adapters.UserMessagesPagerAdapter;
import com.telvono.network.ui.components.CustomViewPager;
import com.telvono.becore.ui.fragments.GenericAlertDialog;
import com.telvono.network.ui.fragments.ThreadMessagesFragment;
import com.telvono.network.ui.fragments.UserArchivedMessageThreadsFragment;
import com.telvono.network.ui.fragments.UserInboxMessageThreadsFragment;
import com.telvono.network.ui.fragments.UserJobsMessageThreadsFragment;
import com.telvono.network.ui.fragments.UserMessageThreadsAbstractFragment;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.telvono.network.ui.utils.TabLayoutHelper;

/**
 * Acts as the single click listener for the edit-toolbar buttons, the new-message button and the
 * confirmation dialog buttons, and as the callback target for both list fragments and the thread
 * view.
 */
public class UserMessagesActivity extends BehanceAbstractActivityWithNavDrawer implements
	View.OnClickListener,
	CreateNewMessageThreadActivity.Callbacks,
	UserMessageThreadsAbstractFragment.Callbacks,
	ThreadMessagesFragment.Callbacks {

    /**
     * Tag of the one thread-messages fragment in the right pane; every add, replace and remove
     * looks it up by this tag, and onCreate uses it to reattach callbacks after recreation.
     */
    private static final String			FRAGMENT_TAG_THREAD_MESSAGES					= "FRAGMENT_THREAD_MESSAGES";
    /**
     * Request codes that onActivityResult uses to tell the compose screen's result from the
     * single-pane thread screen's result.
     */
    private static final int			NEW_MESSAGE_ACTIVITY_RESPONSE_IDENTIFIER		= 3002;
    public static final int				THREAD_MESSAGE_SINGLE_PANE_ACTIVITY_IDENTIFIER	= 3001;
    /**
     * Root of the inflated messages layout; made visible again on every onResume.
     */
    private View						messages_view;
    /**
     * Same object as the floating new-message button, kept as a View so its tint, alpha and scale
     * can be animated on launch and on return.
     */
    private View						newMessageButton;
    /**
     * The three list fragments are found by id in the inflated layout and can be null, so every
     * use below checks for null first.
     */
    private UserArchivedMessageThreadsFragment userArchivesFragment;
    private Toolbar						messagesEditToolbar;
    private ImageButton					messagesEditArchive;
    private TextView					messagesEditCountTextView;

    /**
     * Non-null only while the delete confirmation is on screen; hideDeleteMsgConfirmationDialog
     * clears it.
     */
    private GenericAlertDialog			deleteMsgConfirmationDialog;
    private UserInboxMessageThreadsFragment userInboxFragment;
    private UserJobsMessageThreadsFragment userJobsFragment;
    private CustomViewPager				viewPager;
    /**
     * Read from a boolean resource, so it follows the current configuration rather than the
     * presence of the thread container.
     */
    private boolean						messagesViewRenderedInSinglePane;
    private TabLayout					tabLayout;

    private static final String			BUNDLE_KEY_LAST_DISPLAYED_PAGE_INDEX			= "BUNDLE_KEY_LAST_DISPLAYED_PAGE_INDEX";
    private static final String			BUNDLE_KEY_MSGS_VIEW_DISPLAYED_IN_SINGLE_PANE	= "BUNDLE_KEY_MSGS_VIEW_DISPLAYED_IN_SINGLE_PANE";
    private static final String			BUNDLE_KEY_LAST_DISPLAYED_MSG_ARGS				= "BUNDLE_KEY_LAST_DISPLAYED_MSG_ARGS";

    /**
     * Updated only in onPageSelected and saved with the instance state; onCreate compares it with
     * the restored thread's folder.
     */
    private int							lastDisplayedPagerItemIndex						= 0;
    /**
     * Arguments of the thread last put in the right pane, or null; cleared when edit mode starts
     * and saved as-is, including null.
     */
    private Bundle						lastDisplayedThreadMessagesArguments;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	// Inflated into the base class's content frame and attached immediately, so findViewById below
	// can reach its children.
	messages_view = getLayoutInflater().inflate(R.layout.activity_user_messages, contentFrame, true);

	Toolbar toolbar = (Toolbar) this.findViewById(R.id.messages_toolbar);
	toolbar.setNavigationIcon(R.drawable.icon_actionbar_back_button);

	setSupportActionBar(toolbar);

	// The back arrow goes through onBackPressed so the drawer and edit-mode handling there also
	// apply to it.
	toolbar.setNavigationOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
		onBackPressed();
	    }
	});

	ActionBar actionBar = getSupportActionBar();
	if (actionBar != null) {
	    actionBar.setDisplayShowTitleEnabled(false);
	}

	this.viewPager = (CustomViewPager) findViewById(R.id.behanceMessagesViewPager);
	viewPager.setAdapter(new UserMessagesPagerAdapter(this));
	viewPager.addOnPageChangeListener(onViewPagerPageChangeListener);
	// An offscreen limit of 3 keeps pages up to three positions away from the current one alive,
	// so the fragments held in the fields stay attached while the user swipes.
	viewPager.setPageMargin(2);
	viewPager.setOffscreenPageLimit(3);

	this.tabLayout = (TabLayout) findViewById(R.id.inboxTabLayout);
	this.tabLayout.setupWithViewPager(viewPager);
	TabLayoutHelper.setupTabLayout(this.tabLayout);

	// Callbacks are wired here on each creation; without them the fragments could not report
	// selections or edit-mode changes to this activity.
	userInboxFragment = (UserInboxMessageThreadsFragment) getSupportFragmentManager().findFragmentById(R.id.behanceMessagesUserInboxFragment);
	if (userInboxFragment != null)
	    userInboxFragment.setCallbacks(this);
	userArchivesFragment = (UserArchivedMessageThreadsFragment) getSupportFragmentManager().findFragmentById(
	    R.id.behanceMessagesUserArchivesFragment);
	if (userArchivesFragment != null)
	    userArchivesFragment.setCallbacks(this);
	userJobsFragment = (UserJobsMessageThreadsFragment) getSupportFragmentManager().findFragmentById(R.id.behanceMessagesUserJobsFragment);
	if (userJobsFragment != null)
	    userJobsFragment.setCallbacks(this);

	// A thread fragment restored by the framework after recreation is found by tag and given this
	// activity as its callback again.
	final ThreadMessagesFragment threadMessagesViewFragment = (ThreadMessagesFragment) getSupportFragmentManager().findFragmentByTag(
		FRAGMENT_TAG_THREAD_MESSAGES);
	if (threadMessagesViewFragment != null)
	    threadMessagesViewFragment.setCallbacks(this);

	messagesEditToolbar = (Toolbar) findViewById(R.id.messages_edit_toolbar);
	messagesEditToolbar.setNavigationIcon(R.drawable.icon_actionbar_close);

	// The close icon on the edit toolbar ends multi-select mode.
	messagesEditToolbar.setNavigationOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
		onUserMessageThreadsEditModeResetRequested();
	    }
	});
	messagesEditArchive = (ImageButton) findViewById(R.id.messages_edit_archive);
	messagesEditArchive.setOnClickListener(this);
	ImageButton messagesEditDelete = (ImageButton) findViewById(R.id.messages_edit_delete);
	messagesEditDelete.setOnClickListener(this);
	messagesEditCountTextView = (TextView) findViewById(R.id.messages_edit_count_text);

	// Defaults to page 0 when the key is absent.
	if (savedInstanceState != null) {
	    this.lastDisplayedPagerItemIndex = savedInstanceState.getInt(BUNDLE_KEY_LAST_DISPLAYED_PAGE_INDEX, 0);
	}

	// Swiping stays off while the current list is loading, matching the pairing in
	// onUserMessageThreadsUpdateStarted and onUserMessageThreadsUpdateFinished.
	UserMessageThreadsAbstractFragment activeMessageThreadsFragment = getActiveMessageThreadsFragment();
	if (activeMessageThreadsFragment != null && activeMessageThreadsFragment.isBackgroundTaskInProgress()) {
	    viewPager.setPageChangeOnSwipeEnabled(false);
	} else {
	    viewPager.setPageChangeOnSwipeEnabled(true);
	}

	this.messagesViewRenderedInSinglePane = getResources().getBoolean(R.bool.activity_user_messages_single_pane);

	FloatingActionButton newMessageFAB = (FloatingActionButton) findViewById(R.id.newMessageFAB);
	newMessageFAB.setOnClickListener(this);
	newMessageButton = newMessageFAB;

	// In two-pane mode the button is shifted left by three fifths of the screen width using
	// integer division; for 1001 px that is (1001 / 5) * 3 = 200 * 3 = 600, so it moves to -600.
	if (!messagesViewRenderedInSinglePane) {
	    int screenWidth = getResources().getDisplayMetrics().widthPixels;
	    newMessageFAB.setTranslationX(-((screenWidth / 5) * 3));
	}

	/* restore previously displayed thread messages view */

	if (savedInstanceState != null) {

	    this.lastDisplayedThreadMessagesArguments = savedInstanceState.getBundle(BUNDLE_KEY_LAST_DISPLAYED_MSG_ARGS);

	    // Defaulting to the current mode means a bundle without this key never passes the
	    // mode-changed check below.
	    boolean lastDisplayedMsgsViewPaneMode = savedInstanceState.getBoolean(BUNDLE_KEY_MSGS_VIEW_DISPLAYED_IN_SINGLE_PANE,
		messagesViewRenderedInSinglePane);

	    // A thread is reopened only when the pane mode differs from the saved one and a thread was
	    // actually shown.
	    if (messagesViewRenderedInSinglePane != lastDisplayedMsgsViewPaneMode && lastDisplayedThreadMessagesArguments != null) {

		String storedFolderId = lastDisplayedThreadMessagesArguments.getString("BUNDLE_KEY_THREAD_FOLDER");
		MessageFolderType threadFolder = MessageFolderType.fromFolderId(storedFolderId);

		// The thread's folder must match the saved page: inbox with 0, archive with 1, jobs with
		// 2; an archived thread saved while page 0 was showing is not reopened.
		if ((threadFolder == MessageFolderType.INBOX && this.lastDisplayedPagerItemIndex == 0)
			|| (threadFolder == MessageFolderType.ARCHIVE && this.lastDisplayedPagerItemIndex == 1)
		    || (threadFolder == MessageFolderType.JOBS && lastDisplayedPagerItemIndex == 2)) {

		    final Bundle bundle = lastDisplayedThreadMessagesArguments;
		    // Posted to the pager's queue so the thread view is built after onCreate has returned
		    // instead of during it.
		    viewPager.post(new Runnable() {
			@Override
			public void run() {
			    displayThreadMessagesView(bundle);
			}
		    });
		}
	    }
	}
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
	super.onSaveInstanceState(bundle);
	// The saved arguments may be null, which makes the restore in onCreate skip reopening a
	// thread.
	bundle.putInt(BUNDLE_KEY_LAST_DISPLAYED_PAGE_INDEX, this.lastDisplayedPagerItemIndex);
	bundle.putBoolean(BUNDLE_KEY_MSGS_VIEW_DISPLAYED_IN_SINGLE_PANE, this.messagesViewRenderedInSinglePane);
	bundle.putBundle(BUNDLE_KEY_LAST_DISPLAYED_MSG_ARGS, this.lastDisplayedThreadMessagesArguments);
    }

    @Override
    public void onClick(View clickedView) {
	// Dialog buttons and edit-toolbar buttons share this listener, so the dialog's button ids are
	// matched here alongside the activity's own views.
	switch (clickedView.getId()) {
	case R.id.genericAlertDialogNotOKBtn:
	    hideDeleteMsgConfirmationDialog();
	    break;
	case R.id.genericAlertDialogOKBtn:
	    handleDeleteMsgConfirmationBtnClick();
	    break;
	case R.id.messages_edit_archive:
	    handleMultiMsgsEditMoveToFolderBtnClick();
	    break;
	case R.id.messages_edit_delete:
	    handleMultiMsgsEditDeleteMsgsBtnClick();
	    break;
	case R.id.newMessageFAB:
	    launchCreateMessage();
	    break;
	}
    }


    /**
     * Called from onUIRefreshRequested, so a UI refresh request closes this screen rather than
     * rebuilding it in place.
     */
    private void closeThisView() {
	finish();
    }

    @Override
    protected void onDestroy() {
	super.onDestroy();
    }

    @Override
    protected void onResume() {
	super.onResume();
	messages_view.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onUIRefreshRequested() {
	super.onUIRefreshRequested();
	closeThisView();
    }

    @Override
    public void onBackPressed() {

	// Back first closes an open drawer, then leaves edit mode if the current list is in it, and
	// only then finishes; when no list fragment matches the page, the default handling runs.
	if (mLeftNavigationListDrawer != null && mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mLeftNavigationListDrawer)) {

	    mDrawerLayout.closeDrawer(mLeftNavigationListDrawer);

	} else {

	    UserMessageThreadsAbstractFragment activeMessageThreadsFragment = getActiveMessageThreadsFragment();
	    if (activeMessageThreadsFragment != null) {

		if (activeMessageThreadsFragment.isEditMsgsModeEnabled()) {
		    resetMultiMsgsEditViews();
		} else {
		    finish();
		}
	    } else {
		super.onBackPressed();
	    }
	}
    }

    private void handleMultiMsgsEditDeleteMsgsBtnClick() {
	displayDeleteMsgConfirmationDialog();
    }

    private void displayDeleteMsgConfirmationDialog() {
	// A new dialog is built for each request, and its OK and cancel buttons route back to onClick
	// here.
	this.deleteMsgConfirmationDialog = GenericAlertDialog.getInstance(this, R.string.thread_messages_view_delete_multi_msg_confirmation_msg_title,
		R.string.thread_messages_view_delete_multi_msg_confirmation_msg_body,
		R.string.thread_messages_view_delete_msg_confirmation_delete_btn_label,
		R.string.thread_messages_view_delete_msg_confirmation_cancel_btn_label);

	this.deleteMsgConfirmationDialog.setOnOKBtnClickListener(this);
	this.deleteMsgConfirmationDialog.setOnNotOKBtnClickListener(this);
	this.deleteMsgConfirmationDialog.show();
    }

    private void handleDeleteMsgConfirmationBtnClick() {

	// The dialog is dismissed before the delete, and edit mode is reset afterwards on all three
	// lists.
	hideDeleteMsgConfirmationDialog();

	UserMessageThreadsAbstractFragment activeMessageThreadsFragment = getActiveMessageThreadsFragment();
	if (activeMessageThreadsFragment != null)
	    activeMessageThreadsFragment.deleteSelectedMessages();

	resetMultiMsgsEditViews();
    }

    private void hideDeleteMsgConfirmationDialog() {
	// The null check lets this be called when no dialog is showing, such as after a dismissal has
	// already happened.
	if (deleteMsgConfirmationDialog != null) {
	    deleteMsgConfirmationDialog.dismiss();
	    deleteMsgConfirmationDialog = null;
	}
    }

    /**
     * The move target is decided by the active fragment; edit mode is reset on every list
     * afterwards.
     */
    private void handleMultiMsgsEditMoveToFolderBtnClick() {

	UserMessageThreadsAbstractFragment activeMessageThreadsFragment = getActiveMessageThreadsFragment();
	if (activeMessageThreadsFragment != null)
	    activeMessageThreadsFragment.moveSelectedMessagesToFolder();

	resetMultiMsgsEditViews();
    }

    /**
     * Resets all three lists, not only the active one, and then hides the edit toolbar.
     */
    private void resetMultiMsgsEditViews() {

	if (userInboxFragment != null)
	    userInboxFragment.resetMultiMsgsEditMode();
	if (userArchivesFragment != null)
	    userArchivesFragment.resetMultiMsgsEditMode();
	if (userJobsFragment != null)
	    userJobsFragment.resetMultiMsgsEditMode();

	hideMessageEditView();
    }

    private void launchCreateMessage() {
	// On Lollipop and later the button tint animates from one color to another while the compose
	// screen opens with request code 3002; older versions pass -1, which never matches the compose
	// branch of onActivityResult.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
	    int newMessageColorFrom = getResources().getColor(R.color.behance_blue);
	    int newMessageColorTo = getResources().getColor(R.color.create_new_message_bg_color);

	    // ArgbEvaluator interpolates each color channel separately, and the listener applies each
	    // step as the button's tint.
	    ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), newMessageColorFrom, newMessageColorTo);
	    colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

		@Override
		@TargetApi (Build.VERSION_CODES.LOLLIPOP)
		public void onAnimationUpdate(ValueAnimator animator) {
		    // setBackgroundTintList needs API 21; this listener only exists inside the version
		    // check above.
		    newMessageButton.setBackgroundTintList(ColorStateList.valueOf((Integer) animator.getAnimatedValue()));
		}

	    });
	    colorAnimation.start();
	    BehanceActivityLauncher.launchCreateNewMessageActivity(this, true, NEW_MESSAGE_ACTIVITY_RESPONSE_IDENTIFIER);
	} else {
	    BehanceActivityLauncher.launchCreateNewMessageActivity(this, false, -1);
	}
    }

    /**
     * Returns null for a page index other than 0, 1 or 2, or when the matching fragment was not
     * found, so callers must check the result.
     */
    private UserMessageThreadsAbstractFragment getActiveMessageThreadsFragment() {
	UserMessageThreadsAbstractFragment activeMessageThreadsFragment = null;
	int currentItem = this.viewPager.getCurrentItem();
	switch (currentItem) {
	case 0:
	    activeMessageThreadsFragment = userInboxFragment;
	    break;
	case 1:
	    activeMessageThreadsFragment = userArchivesFragment;
	    break;
	case 2:
	    activeMessageThreadsFragment = userJobsFragment;
	    break;
	}
	return activeMessageThreadsFragment;
    }

    @Override
    public void onMessageThreadCreationSuccess() {
	// A new thread is shown by refreshing only the list on the current page.
	refreshActiveMessageThreads();
    }

    private void refreshActiveMessageThreads() {
	UserMessageThreadsAbstractFragment activeMessageThreadsFragment = getActiveMessageThreadsFragment();
	if (activeMessageThreadsFragment != null)
	    activeMessageThreadsFragment.refreshMessageThreads();
    }

    /**
     * Used where a change can touch more than one folder, such as moves or results from other
     * screens.
     */
    private void refreshAllMessageThreads() {
	if (userInboxFragment != null)
	    userInboxFragment.refreshMessageThreads();
	if (userArchivesFragment != null)
	    userArchivesFragment.refreshMessageThreads();
	if (userJobsFragment != null)
	    userJobsFragment.refreshMessageThreads();
    }

    @Override
    public void onUserMessageThreadItemSelected(UserMessageThreadDTO messageThreadDTO, String transitionName, Bundle bundle) {
	displayThreadMessagesView(messageThreadDTO, transitionName, bundle);
    }

    @Override
    public void onUserMessageThreadsEditModeItemsSelected(int totalMessagesSelected) {
	// A count of zero leaves the label unchanged.
	if (totalMessagesSelected > 0)
	    messagesEditCountTextView.setText(getResources().getString(R.string.inbox_edit_selected_count, String.valueOf(totalMessagesSelected)));
    }

    @Override
    public void onUserMessageThreadsEditModeResetRequested() {
	hideMessageEditView();
	resetMultiMsgsEditViews();
    }

    @Override
    public void onUserMessageThreadsEditModeEnableRequested() {
	showMessageEditView();
	clearSelectedThreadMessagesFromRightPane();
	lastDisplayedThreadMessagesArguments = null;
    }

    @Override
    public boolean displayFirstMessage(Fragment fragment) {
	return !this.messagesViewRenderedInSinglePane &&
		this.viewPager != null &&
		(
			(fragment instanceof UserInboxMessageThreadsFragment  && this.viewPager.getCurrentItem() == 0) ||
			(fragment instanceof UserArchivedMessageThreadsFragment && this.viewPager.getCurrentItem() == 1) ||
				(fragment instanceof UserJobsMessageThreadsFragment && this.viewPager.getCurrentItem() == 2));
    }

    @Override
    public void onUserMessageThreadsRefreshedByUser() {
	clearSelectedThreadMessagesFromRightPane();
	resetMultiMsgsEditViews();
    }

    /**
     * Edit mode dims and disables the tabs, stops swiping and turns off pull-to-refresh on all
     * lists, so the selection stays on one page.
     */
    private void showMessageEditView() {
	this.messagesEditToolbar.setVisibility(View.VISIBLE);
	this.tabLayout.animate().alpha(0.5f);
	this.tabLayout.setEnabled(false);
	this.viewPager.setEnabled(false);
	this.viewPager.setPageChangeOnSwipeEnabled(false);

	if (this.userInboxFragment != null)
	    this.userInboxFragment.setRefreshEnabled(false);
	if (this.userArchivesFragment != null)
	    this.userArchivesFragment.setRefreshEnabled(false);
	if (this.userJobsFragment != null)
	    this.userJobsFragment.setRefreshEnabled(false);

	// The move button's icon depends on the page: move to archive on page 0, move to inbox on page
	// 1, and it is hidden on page 2.
	switch (this.viewPager.getCurrentItem()) {
	case 0:
	    this.messagesEditArchive.setVisibility(View.VISIBLE);
	    this.messagesEditArchive.setImageResource(R.drawable.icon_actionbar_inbox_move_to_archive);
	    break;
	case 1:
	    this.messagesEditArchive.setVisibility(View.VISIBLE);
	    this.messagesEditArchive.setImageResource(R.drawable.icon_actionbar_inbox_move_to_inbox);
	    break;
	case 2:
	    this.messagesEditArchive.setVisibility(View.GONE);
	    break;
	}
    }

    /**
     * Undoes showMessageEditView except for the move button, whose visibility is set again each
     * time edit mode starts.
     */
    private void hideMessageEditView() {
	this.messagesEditToolbar.setVisibility(View.GONE);
	this.tabLayout.animate().alpha(1.0f);
	this.tabLayout.setEnabled(true);
	this.viewPager.setEnabled(true);
	this.viewPager.setPageChangeOnSwipeEnabled(true);
	if (this.userInboxFragment != null)
	    this.userInboxFragment.setRefreshEnabled(true);
	if (this.userArchivesFragment != null)
	    this.userArchivesFragment.setRefreshEnabled(true);
	if (this.userJobsFragment != null)
	    this.userJobsFragment.setRefreshEnabled(true);
    }

    @Override
    public void onUserMessageThreadsUpdateStarted() {
	// Swiping pages is blocked while a list reports that an update is running.
	this.viewPager.setPageChangeOnSwipeEnabled(false);
    }

    @Override
    public void onUserMessageThreadsUpdateFinished() {
	this.viewPager.setPageChangeOnSwipeEnabled(true);
    }

    @Override
    public void onUserMessageThreadsMovedToFolder() {
	refreshAllMessageThreads();
    }

    /**
     * commitAllowingStateLoss lets this run even after the state has been saved, at the cost that
     * the removal may not survive recreation.
     */
    private void clearSelectedThreadMessagesFromRightPane() {
	FragmentManager fragmentManager = getSupportFragmentManager();
	final Fragment previousInstance = fragmentManager.findFragmentByTag(FRAGMENT_TAG_THREAD_MESSAGES);
	if (previousInstance != null) {
	    final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
	    fragmentTransaction.remove(previousInstance);
	    fragmentTransaction.commitAllowingStateLoss();
	}

    }

    /**
     * The presence of the container view, not the single-pane flag, decides between the right pane
     * and a separate activity.
     */
    private void displayThreadMessagesView(UserMessageThreadDTO messageThreadDTO, @Nullable String transitionName, @Nullable Bundle bundle) {
    	View messagesContainer = findViewById(R.id.behanceMessagesThreadMessagesContainer);
    	if (messagesContainer != null) {
    		ThreadMessagesFragment threadMessagesFragment = ThreadMessagesFragment.getInstance(messageThreadDTO, this, this);
    		// These arguments are what onSaveInstanceState stores and what the Bundle variant of
    		// this method later uses to rebuild the fragment.
    		lastDisplayedThreadMessagesArguments = threadMessagesFragment.getArguments();
    		FragmentManager fragmentManager = getSupportFragmentManager();
    		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    		// Any existing thread fragment is removed in the same transaction that puts the new
    		// one in the container under the shared tag.
    		Fragment previousInstance = fragmentManager.findFragmentByTag(FRAGMENT_TAG_THREAD_MESSAGES);
    	if (previousInstance != null) {
    		fragmentTransaction.remove(previousInstance);
    	}
    	fragmentTransaction.replace(R.id.behanceMessagesThreadMessagesContainer, threadMessagesFragment, FRAGMENT_TAG_THREAD_MESSAGES);
    	fragmentTransaction.commitAllowingStateLoss();
    	} else {
    		launchThreadMessagesSinglePaneActivity(messageThreadDTO, transitionName, bundle);
    	}
    }

    /**
     * Rebuilds a thread view from saved arguments; it does nothing unless the arguments hold a
     * thread id.
     */
    private void displayThreadMessagesView(Bundle args) {

	if (args != null && args.getString("BUNDLE_KEY_MESSAGE_THREAD_ID", null) != null) {

	    getActiveMessageThreadsFragment();

	    View messagesContainer = findViewById(R.id.behanceMessagesThreadMessagesContainer);
	    if (messagesContainer != null) {
		// The fragment is created straight from the saved arguments, without a thread object.
		ThreadMessagesFragment threadMessagesView = ThreadMessagesFragment.getInstance(args, this);

		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

		Fragment previousInstance = fragmentManager.findFragmentByTag(FRAGMENT_TAG_THREAD_MESSAGES);
		if (previousInstance != null) {
		    fragmentTransaction.remove(previousInstance);
		}
		fragmentTransaction.replace(R.id.behanceMessagesThreadMessagesContainer, threadMessagesView, FRAGMENT_TAG_THREAD_MESSAGES);
		fragmentTransaction.commitAllowingStateLoss();

	    } else {
		// Without the container the saved arguments are handed to the single-pane activity
		// instead.
		launchThreadMessagesSinglePaneActivity(args);
	    }

	}
    }

	private void launchThreadMessagesSinglePaneActivity(UserMessageThreadDTO userMessageThreadDTO, @Nullable String transitionName, @Nullable Bundle bundle) {
		Intent detailIntent = new Intent(this, ThreadMessagesSinglePaneActivity.class);
		// The thread object travels as an extra, and the transition name is only added when
		// options for a shared-element start are present.
		detailIntent.putExtra("MESSAGE_DTO_BUNDLE", userMessageThreadDTO);

		// The activity starts for a result, with or without a shared-element transition, so
		// onActivityResult can refresh the lists when it closes.
		if (transitionName != null && bundle != null) {
			detailIntent.putExtra("BUNDLE_KEY_TRANSITION_NAME", transitionName);
    		startActivityForResult(detailIntent, THREAD_MESSAGE_SINGLE_PANE_ACTIVITY_IDENTIFIER, bundle);
		} else {
			startActivityForResult(detailIntent, THREAD_MESSAGE_SINGLE_PANE_ACTIVITY_IDENTIFIER);
		}
	}

    private void launchThreadMessagesSinglePaneActivity(Bundle args) {
    	// The saved arguments are passed under the same key used for the instance state.
    	Intent detailIntent = new Intent(this, ThreadMessagesSinglePaneActivity.class);
    	detailIntent.putExtra(BUNDLE_KEY_LAST_DISPLAYED_MSG_ARGS, args);
    	startActivityForResult(detailIntent, THREAD_MESSAGE_SINGLE_PANE_ACTIVITY_IDENTIFIER);
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	super.onActivityResult(requestCode, resultCode, data);

	switch (requestCode) {
	case THREAD_MESSAGE_SINGLE_PANE_ACTIVITY_IDENTIFIER:
	    if (resultCode == 4) {
		refreshAllMessageThreads();
	    }
	    break;
	case NEW_MESSAGE_ACTIVITY_RESPONSE_IDENTIFIER:
	    // The keyboard is hidden on every return from the compose screen, whatever its result.
	    hideSoftKeyboard();
	    if (resultCode == 5) {
		refreshAllMessageThreads();
	    }
	    // The button restarts invisible at 60% scale, gets its start tint back, and then grows
	    // back to full size after a 250 ms delay over 250 ms.
	    newMessageButton.setAlpha(0);
	    newMessageButton.setScaleX(0.6f);
	    newMessageButton.setScaleY(0.6f);

	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
		newMessageButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.behance_blue)));
	    }

	    newMessageButton.animate().alpha(1).scaleY(1).scaleX(1).setStartDelay(250).setDuration(250).start();
	    break;
	}
    }

    /**
     * Hides the soft keyboard
     */
    private void hideSoftKeyboard() {
	// Does nothing when no view has focus, since there is no window token to hide the keyboard
	// from.
	if (getCurrentFocus() != null) {
	    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
	    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
	}
    }

	@Override
	public void onThreadMsgViewMessageThreadDeleted() {
		refreshActiveMessageThreads();
	}

	@Override
	public void onThreadMsgViewMessageThreadMoved(MessageFolderType newFolder) {
		refreshAllMessageThreads();
	}

    /**
     * Unlike the other removals this uses commit, so it has to run before the state is saved,
     * because commit throws once it has been.
     */
    public void removeThreadMessagesFragment() {
	FragmentManager supportFragmentManager = getSupportFragmentManager();
	FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
	Fragment activityFragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_THREAD_MESSAGES);
	if (activityFragment != null) {
	    fragmentTransaction.remove(activityFragment);
	}
	fragmentTransaction.commit();
    }


    /**
     * Only page selection is handled; the scroll callbacks are left empty.
     */
    ViewPager.OnPageChangeListener onViewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

	@Override
	public void onPageScrollStateChanged(int i) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int pageIndex) {

	    switch (pageIndex) {
		case 0:
		    lastDisplayedPagerItemIndex = 0;
		    if (userArchivesFragment != null)
			userArchivesFragment.clearVisibleMessage();
		    if (userJobsFragment != null)
			userJobsFragment.clearVisibleMessage();
		    if (userInboxFragment != null)
			userInboxFragment.showFirstMessage();
		    break;
		case 1:
		    lastDisplayedPagerItemIndex = 1;
		    if (userInboxFragment != null)
			userInboxFragment.clearVisibleMessage();
		    if (userJobsFragment != null)
			userJobsFragment.clearVisibleMessage();
		    if (userArchivesFragment != null)
			userArchivesFragment.showFirstMessage();
		    break;
		case 2:
		    lastDisplayedPagerItemIndex = 2;
		    if (userInboxFragment != null)
			userInboxFragment.clearVisibleMessage();
		    if (userArchivesFragment != null)
			userArchivesFragment.clearVisibleMessage();
		    if (userJobsFragment != null)
			userJobsFragment.showFirstMessage();
		    break;
	    }

	    resetMultiMsgsEditViews();
	    clearSelectedThreadMessagesFromRightPane();
	}
    };

}

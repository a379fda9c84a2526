/*
 * Builds the messaging screen: a tabbed pager whose pages 0, 1 and 2 hold the inbox, archive and
 * jobs thread lists, plus a multi-select edit toolbar, a new-message button and a thread-messages
 * view. The child lists report selections, edit-mode changes and updates through the callback
 * methods, and this fragment routes them. If the layout has a thread container (two-pane), a
 * ThreadMessagesFragment is swapped into it under one fixed tag; otherwise a single-pane activity
 * is started for a result. onAttach must run before the toolbar helpers, since it sets mCallback.
 * The page index and last thread arguments are saved so a thread can be reopened after a pane-mode
 * change.
 */
package com.telvono.network.ui.fragments;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.ImageButton;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.network.dto.UserMessageThreadDTO;
import com.telvono.network.dto.enums.MessageFolderType;
import com.telvono.network.interfaces.INumberClickListener;
import com.telvono.network.interfaces.listeners.IFragmentBackPressedCallback;
import com.telvono.network.interfaces.listeners.IMainActivityCallbacks;
import com.telvono.network.ui.activities.BehanceAbstractActivityWithNavDrawer;
import com.telvono.network.ui.activities.CreateNewMessageThreadActivity;
import com.telvono.network.ui.activities.MainActivity;
import com.telvono.network.ui.activities.ThreadMessagesSinglePaneActivity;
import com.telvono.network.ui.adapters.UserMessagesPagerAdapter;
import com.telvono.network.ui.components.CustomViewPager;
import com.telvono.becore.ui.fragments.GenericAlertDialog;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.telvono.network.ui.utils.TabLayoutHelper;

public class InboxFragment extends BehanceMainFragment implements CreateNewMessageThreadActivity.Callbacks,
																  UserMessageThreadsAbstractFragment.Callbacks,
																  ThreadMessagesFragment.Callbacks,
																  View.OnClickListener,
																  IFragmentBackPressedCallback,
																  INumberClickListener
{
	/**
	 * Edit-mode toolbar, shown in place of the activity toolbar while threads are being
	 * multi-selected.
	 */
	private Toolbar messagesEditToolbar;
	private ImageButton messagesEditArchive;
	private TextView messagesEditCountTextView;
	private TabLayout tabLayout;
	/**
	 * The three list fragments come from the inflated layout; getActiveMessageThreadsFragment maps
	 * pager page 0, 1 and 2 to them.
	 */
	private UserInboxMessageThreadsFragment userInboxFragment;
	private UserArchivedMessageThreadsFragment userArchivesFragment;
	private UserJobsMessageThreadsFragment userJobsFragment;
	private View rootView;
	private CustomViewPager viewPager;
	private FloatingActionButton newMessageButton;
	
	/**
	 * Held so hideDeleteMsgConfirmationDialog can dismiss it; null whenever no dialog is showing.
	 */
	private GenericAlertDialog deleteMsgConfirmationDialog;	
		
	public static final int THREAD_MESSAGE_SINGLE_PANE_ACTIVITY_IDENTIFIER= 3001;
	
	public static final int NEW_MESSAGE_ACTIVITY_RESPONSE_IDENTIFIER = 3002;
    private static final String FRAGMENT_TAG_THREAD_MESSAGES = "FRAGMENT_THREAD_MESSAGES";
    /**
     * Read from a resource boolean, so it can change between configurations, for example on
     * rotation.
     */
    private boolean messagesViewRenderedInSinglePane;

    /**
     * Last selected page, set in onPageSelected and saved so a thread reopened after recreation
     * can be matched to its folder.
     */
    private int lastDisplayedPagerItemIndex = 0;
    /**
     * Arguments of the most recently created thread-messages fragment; null until a thread is
     * shown in the pane.
     */
    private Bundle lastDisplayedThreadMessagesArguments;
    private static final String BUNDLE_KEY_LAST_DISPLAYED_PAGE_INDEX = "BUNDLE_KEY_LAST_DISPLAYED_PAGE_INDEX";
    private static final String BUNDLE_KEY_MSGS_VIEW_DISPLAYED_IN_SINGLE_PANE = "BUNDLE_KEY_MSGS_VIEW_DISPLAYED_IN_SINGLE_PANE";
    private static final String BUNDLE_KEY_LAST_DISPLAYED_MSG_ARGS = "BUNDLE_KEY_LAST_DISPLAYED_MSG_ARGS";

    /**
     * Stays null when the host activity does not implement IMainActivityCallbacks, because the
     * cast failure in onAttach is swallowed.
     */
    private IMainActivityCallbacks mCallback;

    @Override
    public Bundle getBundleToSave() {
        // Offers nothing here; the page index, pane mode and last thread arguments are written in
        // onSaveInstanceState instead.
        return null;
    }

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
        // Makes the activity rebuild its options menu for this screen.
        getActivity().invalidateOptionsMenu();
		
		rootView = inflater.inflate(R.layout.activity_user_messages, container, false);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    // Pads the root by the bottom system inset so the content ends above it; the
                    // insets are returned unconsumed so other views still receive them.
                    rootView.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());

                    return insets;
                }
            });
        }
        
        viewPager = (CustomViewPager) rootView.findViewById(R.id.behanceMessagesViewPager);
        viewPager.setAdapter(new UserMessagesPagerAdapter(getActivity()));
        viewPager.addOnPageChangeListener(onViewPagerPageChangeListener);
        viewPager.setPageMargin(2);
        // Keeps up to three pages on each side of the current one alive, so the list fragments are
        // not torn down when swiping.
        viewPager.setOffscreenPageLimit(3);

        tabLayout = (TabLayout) rootView.findViewById(R.id.inboxTabLayout);
        tabLayout.setupWithViewPager(viewPager);
        TabLayoutHelper.setupTabLayout(tabLayout);
        
        // Each list is looked up by id in the child fragment manager and may be missing, hence the
        // null checks; callbacks are set again because restored instances need this new parent.
        userInboxFragment = (UserInboxMessageThreadsFragment)getChildFragmentManager().findFragmentById(R.id.behanceMessagesUserInboxFragment);
        if (userInboxFragment != null) {
        	userInboxFragment.setCallbacks(this);
        }
        
        userArchivesFragment = (UserArchivedMessageThreadsFragment)getChildFragmentManager().findFragmentById(R.id.behanceMessagesUserArchivesFragment);
        if (userArchivesFragment != null) {
        	userArchivesFragment.setCallbacks(this);
        }
        
        userJobsFragment = (UserJobsMessageThreadsFragment)getChildFragmentManager().findFragmentById(R.id.behanceMessagesUserJobsFragment);
        if (userJobsFragment != null) {
        	userJobsFragment.setCallbacks(this);
        }
        
        // After recreation a thread-messages fragment may already exist under the tag; it is
        // rewired to this instance.
        final ThreadMessagesFragment threadMessagesViewFragment = (ThreadMessagesFragment)getChildFragmentManager().findFragmentByTag(FRAGMENT_TAG_THREAD_MESSAGES);
        if (threadMessagesViewFragment != null) {
        	threadMessagesViewFragment.setCallbacks(this);
        }
        
        messagesEditToolbar = (Toolbar) rootView.findViewById(R.id.messages_edit_toolbar);
        messagesEditToolbar.setNavigationIcon(R.drawable.icon_actionbar_close);
        messagesEditToolbar.setNavigationOnClickListener(new View.OnClickListener() {
        	
        	//User hit "X" on top toolbar in multi message edit view:
			@Override
			public void onClick(View v) {
				onUserMessageThreadsEditModeResetRequested();
			}
		});
        
        messagesEditArchive = (ImageButton) rootView.findViewById(R.id.messages_edit_archive);
        messagesEditArchive.setOnClickListener(this);
        
        ImageButton messagesEditDelete = (ImageButton) rootView.findViewById(R.id.messages_edit_delete);
        messagesEditDelete.setOnClickListener(this);
        
        messagesEditCountTextView = (TextView) rootView.findViewById(R.id.messages_edit_count_text);
        
        // Only the saved page index is restored here; the pane arguments are read further down.
        if ((savedInstanceState != null)) {
        	lastDisplayedPagerItemIndex = savedInstanceState.getInt(BUNDLE_KEY_LAST_DISPLAYED_PAGE_INDEX, 0);
        }
        
        final UserMessageThreadsAbstractFragment activeMessageThreadsFragment = getActiveMessageThreadsFragment();
        // If the active list is still running a background task, swiping stays off until
        // onUserMessageThreadsUpdateFinished turns it back on.
        if ((activeMessageThreadsFragment != null) && activeMessageThreadsFragment.isBackgroundTaskInProgress()) {
			viewPager.setPageChangeOnSwipeEnabled(false);
		} else {
	        viewPager.setPageChangeOnSwipeEnabled(true);
		}
        
        messagesViewRenderedInSinglePane = getResources().getBoolean(R.bool.activity_user_messages_single_pane);
        
        newMessageButton = (FloatingActionButton) rootView.findViewById(R.id.newMessageFAB);
        newMessageButton.setOnClickListener(this);
        
        if (!messagesViewRenderedInSinglePane) {
	        // In two-pane mode the button is shifted left by three fifths of the screen width,
	        // using integer division: 1080 px gives 1080/5 = 216, times 3 = 648, so translationX
	        // is -648.
	        newMessageButton.setTranslationX(-((getResources().getDisplayMetrics().widthPixels/5)*3));
        }
        
        // Only when the saved pane mode differs from the current one is the last thread reopened.
        // It must belong to the folder of the saved page (INBOX with 0, ARCHIVE with 1, JOBS with
        // 2); for example, an archived thread with saved index 0 is dropped.
        if (savedInstanceState != null) {
        	lastDisplayedThreadMessagesArguments = savedInstanceState.getBundle(BUNDLE_KEY_LAST_DISPLAYED_MSG_ARGS);
        	
        	final boolean lastDisplayedMsgsViewPaneMode = savedInstanceState.getBoolean(BUNDLE_KEY_MSGS_VIEW_DISPLAYED_IN_SINGLE_PANE, messagesViewRenderedInSinglePane);
        	if (messagesViewRenderedInSinglePane != lastDisplayedMsgsViewPaneMode) {
        		if (lastDisplayedThreadMessagesArguments != null) {
                	final String storedFolderId = lastDisplayedThreadMessagesArguments.getString("BUNDLE_KEY_THREAD_FOLDER");
                	final MessageFolderType threadFolder = MessageFolderType.fromFolderId(storedFolderId);
                	if (((threadFolder == MessageFolderType.INBOX) && (lastDisplayedPagerItemIndex == 0)) ||
                		((threadFolder == MessageFolderType.ARCHIVE) && (lastDisplayedPagerItemIndex == 1)) ||
                		((threadFolder == MessageFolderType.JOBS) && (lastDisplayedPagerItemIndex == 2))) {
                     	final Bundle bundle = lastDisplayedThreadMessagesArguments;
                     	// Posted to the pager so it runs after view creation finishes; the Bundle
                     	// overload then chooses the pane or the single-pane activity for the new
                     	// layout.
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


        // Shows the host toolbar without its shadow and removes any filter container while this
        // screen is visible.
        if(mCallback != null) {
            mCallback.setToolbarContainerVisible(true);
            mCallback.showToolbarShadow(false);
            mCallback.setFilterContainer(null);
        }

        // Number-pad presses from the host drawer activity arrive in onNumberClicked.
        if(getActivity() instanceof BehanceAbstractActivityWithNavDrawer) {
            ((BehanceAbstractActivityWithNavDrawer) getActivity()).setNumpadClickListener(this);
        }

		return rootView;
	}

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        try {
            // A host without the interface leaves mCallback null; the exception is ignored.
            mCallback = (IMainActivityCallbacks) activity;
            if(mCallback != null) {
                mCallback.resetToolbarAndLoginPos();
            }
        } catch (ClassCastException e) {
        }

        if(getActivity() instanceof MainActivity) {
            // Back first leaves the threads' edit mode (onBackPressed); otherwise it goes on to the
            // activity's own handling.
            getActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (!onBackPressed()) {
                        // Disabled before re-dispatching, so the dispatcher passes the press to
                        // the next callback or the activity default instead of calling back into
                        // this one. It is enabled again for the next press.
                        setEnabled(false);
                        requireActivity().getOnBackPressedDispatcher().onBackPressed();
                        setEnabled(true);
                    }
                }
            });
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        
        // These three values drive the restore logic in onCreateView.
        outState.putInt(BUNDLE_KEY_LAST_DISPLAYED_PAGE_INDEX, lastDisplayedPagerItemIndex);
        outState.putBoolean(BUNDLE_KEY_MSGS_VIEW_DISPLAYED_IN_SINGLE_PANE, messagesViewRenderedInSinglePane);
        outState.putBundle(BUNDLE_KEY_LAST_DISPLAYED_MSG_ARGS, lastDisplayedThreadMessagesArguments);
    }
    
    
    @Override
    public void onClick(final View clickedView) {
    	// One listener serves the edit-toolbar buttons, both dialog buttons (registered in
    	// displayDeleteMsgConfirmationDialog) and the new-message button.
    	switch (clickedView.getId()) {
        case R.id.messages_edit_archive:
        	handleMultiMsgsEditMoveToFolderBtnClick();
            break;
        case R.id.messages_edit_delete:
        	handleMultiMsgsEditDeleteMsgsBtnClick();
            break;
        case R.id.genericAlertDialogNotOKBtn:
        	hideDeleteMsgConfirmationDialog();
        	break;
        case R.id.genericAlertDialogOKBtn:
        	handleDeleteMsgConfirmationBtnClick();
        	break;
        case R.id.newMessageFAB:
        	launchCreateMessage();
			break;
        }
    }
    
    private void handleMultiMsgsEditDeleteMsgsBtnClick() {
    	displayDeleteMsgConfirmationDialog();
	}
    
    private void displayDeleteMsgConfirmationDialog() {
    	// The OK button routes through onClick to handleDeleteMsgConfirmationBtnClick, and the
    	// cancel button to hideDeleteMsgConfirmationDialog.
    	deleteMsgConfirmationDialog = GenericAlertDialog.getInstance(getActivity(),
				R.string.thread_messages_view_delete_multi_msg_confirmation_msg_title,
				R.string.thread_messages_view_delete_multi_msg_confirmation_msg_body,
				R.string.thread_messages_view_delete_msg_confirmation_delete_btn_label,
				R.string.thread_messages_view_delete_msg_confirmation_cancel_btn_label);
		
		deleteMsgConfirmationDialog.setOnOKBtnClickListener(this);
		deleteMsgConfirmationDialog.setOnNotOKBtnClickListener(this);
		deleteMsgConfirmationDialog.show();
    }
    
    private void handleDeleteMsgConfirmationBtnClick() {
    	// The dialog is dismissed first. Only the current page deletes its selection, then edit
    	// mode is left on all pages.
    	hideDeleteMsgConfirmationDialog();
    	
    	UserMessageThreadsAbstractFragment activeMessageThreadsFragment = getActiveMessageThreadsFragment();
    	if (activeMessageThreadsFragment != null) {
    		activeMessageThreadsFragment.deleteSelectedMessages();
    	}
    	resetMultiMsgsEditViews();
    }
    
	private void hideDeleteMsgConfirmationDialog() {
		if (deleteMsgConfirmationDialog != null) {
			deleteMsgConfirmationDialog.dismiss();
			// Cleared after dismissing, so a second call does nothing.
			deleteMsgConfirmationDialog = null;
		}
	}

	/**
	 * The button is hidden on the jobs page (see showMessageEditView), so this runs for the inbox
	 * and archive pages.
	 */
	private void handleMultiMsgsEditMoveToFolderBtnClick() {
    	UserMessageThreadsAbstractFragment activeMessageThreadsFragment = getActiveMessageThreadsFragment();
    	if (activeMessageThreadsFragment != null) {
    		activeMessageThreadsFragment.moveSelectedMessagesToFolder();
    	}
    	
    	resetMultiMsgsEditViews();
    }
    
    /**
     * Every page leaves edit mode, not only the active one, and the edit toolbar is then hidden.
     */
    private void resetMultiMsgsEditViews() {
    	if (userInboxFragment != null) {
    		userInboxFragment.resetMultiMsgsEditMode();
    	}
    	
    	if (userArchivesFragment != null) {
    		userArchivesFragment.resetMultiMsgsEditMode();
    	}
    	
    	if (userJobsFragment != null) {
    		userJobsFragment.resetMultiMsgsEditMode();
    	}
    	
    	hideMessageEditView();
    }
    
    /**
     * From Lollipop on, the button tint is animated from the brand blue to the create-message
     * background while the activity starts. That path passes
     * NEW_MESSAGE_ACTIVITY_RESPONSE_IDENTIFIER, the code onActivityResult uses to restore the
     * button; older versions pass false and -1.
     */
    private void launchCreateMessage() {
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
    	    ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), getResources().getColor(R.color.behance_blue), getResources().getColor(R.color.create_new_message_bg_color));
    	    colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

    	        @Override
    	        public void onAnimationUpdate(ValueAnimator animator) {
    	            newMessageButton.setBackgroundTintList(ColorStateList.valueOf((Integer)animator.getAnimatedValue()));
    	        }

    	    });
    	    colorAnimation.start();
    	    BehanceActivityLauncher.launchCreateNewMessageActivity((AppCompatActivity)getActivity(), true, NEW_MESSAGE_ACTIVITY_RESPONSE_IDENTIFIER);
    	} else {
    		BehanceActivityLauncher.launchCreateNewMessageActivity((AppCompatActivity)getActivity(), false, -1);
    	}
    }
    
    /**
     * Pages 0 to 2 map to inbox, archive and jobs; any other index gives null, which every caller
     * checks.
     */
    private UserMessageThreadsAbstractFragment getActiveMessageThreadsFragment() {
    	UserMessageThreadsAbstractFragment activeFragment = null;
    	final int currentItem = viewPager.getCurrentItem();
    	switch (currentItem) {
		case 0:
			activeFragment = userInboxFragment;
			break;
		case 1:
			activeFragment = userArchivesFragment;
			break;
		case 2:
			activeFragment = userJobsFragment;
			break;
		default:
			break;
		}
    	
    	return activeFragment;
    }

	@Override
	public void onMessageThreadCreationSuccess() {
		// A new thread affects only the list now on screen, so only that list is refreshed.
		refreshActiveMessageThreads();
	}
	
	private void refreshActiveMessageThreads() {
		UserMessageThreadsAbstractFragment activeMessageThreadsFragment = getActiveMessageThreadsFragment();
    	if (activeMessageThreadsFragment != null) {
    		activeMessageThreadsFragment.refreshMessageThreads();
    	}
	}
	
	/**
	 * Used when threads change folder, because both the source and the destination lists change.
	 */
	private void refreshAllMessageThreads() {
		if (userInboxFragment != null) {
    		userInboxFragment.refreshMessageThreads();
    	}
    	
    	if (userArchivesFragment != null) {
    		userArchivesFragment.refreshMessageThreads();
    	}
    	
    	if (userJobsFragment != null) {
    		userJobsFragment.refreshMessageThreads();
    	}
	}

	@Override
	public void onUserMessageThreadItemSelected(UserMessageThreadDTO messageThreadDTO, final String transitionName, final Bundle bundle) {
		displayThreadMessagesView(messageThreadDTO, transitionName, bundle);
	}
	
	@Override
	public void onUserMessageThreadsEditModeItemsSelected(int totalMessagesSelected) {
		if (totalMessagesSelected > 0) {
			messagesEditCountTextView.setText(getResources().getString(R.string.inbox_edit_selected_count, String.valueOf(totalMessagesSelected)));
		}		
	}

	@Override
	public void onUserMessageThreadsEditModeResetRequested() {
		hideMessageEditView();
		resetMultiMsgsEditViews();		
	}

	@Override
	public void onUserMessageThreadsEditModeEnableRequested() {
		// Entering edit mode also empties the thread pane, so no single thread stays open beside
		// the selection.
		showMessageEditView();
		clearSelectedThreadMessagesFromRightPane();
	}

	@Override
	public boolean displayFirstMessage(Fragment callingFragment) {
		// Single-pane layouts never auto-show a first thread, since that would start an activity.
		if (messagesViewRenderedInSinglePane || (viewPager == null)) {
			return false;
		}
		
		// && binds tighter than ||, so each line is one list-and-page pair. For example, the
		// archive list asking while page 1 is shown gets true; asking while page 0 is shown gets
		// false.
		return ((callingFragment instanceof UserInboxMessageThreadsFragment) && (viewPager.getCurrentItem() == 0) ||
				(callingFragment instanceof UserArchivedMessageThreadsFragment) && (viewPager.getCurrentItem() == 1) ||
				(callingFragment instanceof UserJobsMessageThreadsFragment) && (viewPager.getCurrentItem() == 2));
	}
	
	@Override
	public void onUserMessageThreadsRefreshedByUser() {
		// A user-triggered refresh empties the pane and ends any multi-select.
		clearSelectedThreadMessagesFromRightPane();
		resetMultiMsgsEditViews();
	}

	/**
	 * Swaps in the edit toolbar, dims the tabs to half opacity, and locks paging and refresh in
	 * all three lists so a selection stays on one page. The move button's icon depends on the
	 * page: inbox offers move to archive, archive offers move to inbox, and jobs hides it.
	 */
	private void showMessageEditView() {
		messagesEditToolbar.setVisibility(View.VISIBLE);
        mCallback.setToolbarContainerVisible(false);
		tabLayout.animate().alpha(0.5f);
		tabLayout.setEnabled(false);
		viewPager.setEnabled(false);
		viewPager.setPageChangeOnSwipeEnabled(false);
		userInboxFragment.setRefreshEnabled(false);
		userArchivesFragment.setRefreshEnabled(false);
		userJobsFragment.setRefreshEnabled(false);
		switch (viewPager.getCurrentItem()) {
		case 0:
			messagesEditArchive.setVisibility(View.VISIBLE);
			messagesEditArchive.setImageResource(R.drawable.icon_actionbar_inbox_move_to_archive);
			break;
		case 1:
			messagesEditArchive.setVisibility(View.VISIBLE);
			messagesEditArchive.setImageResource(R.drawable.icon_actionbar_inbox_move_to_inbox);
			break;
		case 2:
			messagesEditArchive.setVisibility(View.GONE);
			break;
		}	
	}
	
	/**
	 * Reverses every change made by showMessageEditView, restoring the host toolbar without its
	 * shadow.
	 */
	private void hideMessageEditView() {
        mCallback.setToolbarContainerVisible(true);
        mCallback.showToolbarShadow(false);
		messagesEditToolbar.setVisibility(View.GONE);
		tabLayout.animate().alpha(1f);
		tabLayout.setEnabled(true);
		viewPager.setEnabled(true);
		viewPager.setPageChangeOnSwipeEnabled(true);		
		userInboxFragment.setRefreshEnabled(true);
		userArchivesFragment.setRefreshEnabled(true);
		userJobsFragment.setRefreshEnabled(true);
	}

	@Override
	public void onUserMessageThreadsUpdateStarted() {
		// Paired with onUserMessageThreadsUpdateFinished to lock paging while a list is updating.
		viewPager.setPageChangeOnSwipeEnabled(false);
	}
	
	@Override
	public void onUserMessageThreadsUpdateFinished() {
		viewPager.setPageChangeOnSwipeEnabled(true);
	}
	
	@Override
	public void onUserMessageThreadsMovedToFolder() {
		refreshAllMessageThreads();
	}
	
	private void clearSelectedThreadMessagesFromRightPane() {
     	final FragmentManager fragmentManager = getChildFragmentManager();
		final Fragment previousInstance = fragmentManager.findFragmentByTag(FRAGMENT_TAG_THREAD_MESSAGES);
		if (previousInstance != null) {
	    	final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
	    	fragmentTransaction.remove(previousInstance);
	    	// commitAllowingStateLoss lets this run after state was saved without throwing, but
	    	// the removal may then be missing after a restore.
	    	fragmentTransaction.commitAllowingStateLoss();
		}				
	}
	
	
	private void displayThreadMessagesView(final UserMessageThreadDTO messageThreadDTO, final @Nullable String transitionName, final @Nullable Bundle bundle) {
		final View messagesContainer = rootView.findViewById(R.id.behanceMessagesThreadMessagesContainer);
		// The container exists only in the two-pane layout; without it the thread opens in its own
		// activity.
		if (messagesContainer != null) {
			final ThreadMessagesFragment threadMessagesFragment = ThreadMessagesFragment.getInstance(messageThreadDTO, getActivity(), this);
			// Recorded so onSaveInstanceState can keep the thread for a later pane-mode change.
			lastDisplayedThreadMessagesArguments = threadMessagesFragment.getArguments();
			final FragmentManager fragmentManager = getChildFragmentManager();
	    	final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();                      
	        
	        // Any earlier thread fragment is removed by tag, then the new one is placed under the
	        // same tag so later lookups find it.
	        final Fragment previousInstance = fragmentManager.findFragmentByTag(FRAGMENT_TAG_THREAD_MESSAGES);
	        if (previousInstance != null) {
	        	fragmentTransaction.remove(previousInstance);
	        }
	        
	        fragmentTransaction.replace(R.id.behanceMessagesThreadMessagesContainer, threadMessagesFragment, FRAGMENT_TAG_THREAD_MESSAGES);
	    	fragmentTransaction.commitAllowingStateLoss();
		} else {
			launchThreadMessagesSinglePaneActivity(messageThreadDTO, transitionName, bundle);
		}									
	}
	
	private void displayThreadMessagesView(final Bundle args) {
		// Does nothing when the arguments are null or carry no thread id.
		if (args != null) {
			final String selectedMessageId = args.getString("BUNDLE_KEY_MESSAGE_THREAD_ID", null); 
			if (selectedMessageId == null) {
				return;
			}
			
			final View messagesContainer = rootView.findViewById(R.id.behanceMessagesThreadMessagesContainer);
			if (messagesContainer != null) {
				final ThreadMessagesFragment threadMessagesView = ThreadMessagesFragment.getInstance(args, this);
				                  
				final FragmentManager fragmentManager = getChildFragmentManager();
		    	final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();                      
		        
		        final Fragment previousInstance = fragmentManager.findFragmentByTag(FRAGMENT_TAG_THREAD_MESSAGES);
		        if (previousInstance != null) {
		        	fragmentTransaction.remove(previousInstance);
		        }
		        
				fragmentTransaction.replace(R.id.behanceMessagesThreadMessagesContainer, threadMessagesView, FRAGMENT_TAG_THREAD_MESSAGES);
		    	fragmentTransaction.commitAllowingStateLoss();
			} else {
				launchThreadMessagesSinglePaneActivity(args);
			}
		}
	}
	
	private void launchThreadMessagesSinglePaneActivity(final UserMessageThreadDTO userMessageThreadDTO, final @Nullable String transitionName, final @Nullable Bundle bundle) {
		final Intent detailIntent = new Intent(getActivity(), ThreadMessagesSinglePaneActivity.class);
        detailIntent.putExtra("MESSAGE_DTO_BUNDLE", userMessageThreadDTO);
        // The shared-element launch needs both the transition name and the options bundle. With
        // either missing, a plain result-returning launch is used. The transition path also
        // returns its result to onActivityResult.
        if (transitionName == null || bundle == null) {
        	startActivityForResult(detailIntent, THREAD_MESSAGE_SINGLE_PANE_ACTIVITY_IDENTIFIER);
        } else {
        	detailIntent.putExtra("BUNDLE_KEY_TRANSITION_NAME", transitionName);
        	startActivityForResult(detailIntent, THREAD_MESSAGE_SINGLE_PANE_ACTIVITY_IDENTIFIER, bundle);
        }
	}
	
	private void launchThreadMessagesSinglePaneActivity(final Bundle args) {
		final Intent detailIntent = new Intent(getActivity(), ThreadMessagesSinglePaneActivity.class);
		// The whole argument bundle is passed as one extra, keyed by the saved-state key.
		detailIntent.putExtra(BUNDLE_KEY_LAST_DISPLAYED_MSG_ARGS, args);
		startActivityForResult(detailIntent, THREAD_MESSAGE_SINGLE_PANE_ACTIVITY_IDENTIFIER);
	}
	
	@Override
	public void onActivityResult(int requestCode, final int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		switch (requestCode) {
		case THREAD_MESSAGE_SINGLE_PANE_ACTIVITY_IDENTIFIER:
			// Only result code 4 from the thread activity triggers a refresh of all lists.
			if (resultCode == 4) {
				refreshAllMessageThreads();
			}
			break;
		case NEW_MESSAGE_ACTIVITY_RESPONSE_IDENTIFIER:
			if (resultCode == 5) {
				refreshAllMessageThreads();
			}
			// On any new-message result the button is hidden and shrunk to 0.6, reset to blue,
			// then faded and scaled back in over 250 ms after a 250 ms delay.
			newMessageButton.setAlpha(0f);
			newMessageButton.setScaleX(0.6f);
			newMessageButton.setScaleY(0.6f);
			newMessageButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.behance_blue)));
			newMessageButton.animate().alpha(1f).scaleY(1f).scaleX(1f).setStartDelay(250).setDuration(250).start();
			break;
		}
	}

	@Override
	public void onThreadMsgViewMessageThreadDeleted() {
		// A deletion affects only the current folder, while a move, below, changes two lists.
		refreshActiveMessageThreads();
	}

	@Override
	public void onThreadMsgViewMessageThreadMoved(MessageFolderType newFolder) {
		refreshAllMessageThreads();
	}
	
	/**
	 * Records the new page for saving, clears the visible message in the other two lists and asks
	 * the new page's list to show its first one. It then ends edit mode and empties the thread
	 * pane.
	 */
	ViewPager.OnPageChangeListener onViewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
		
	    @Override
	    public void onPageSelected(int pageIndex) {
	    	switch (pageIndex) {
			case 0:
				lastDisplayedPagerItemIndex = 0;
				userArchivesFragment.clearVisibleMessage();
		    	userJobsFragment.clearVisibleMessage();
		    	userInboxFragment.showFirstMessage();
				break;
			case 1:
				lastDisplayedPagerItemIndex = 1;
				userInboxFragment.clearVisibleMessage();
		    	userJobsFragment.clearVisibleMessage();				
		    	userArchivesFragment.showFirstMessage();
				break;
			case 2:
				lastDisplayedPagerItemIndex = 2;
				userInboxFragment.clearVisibleMessage();
				userArchivesFragment.clearVisibleMessage();						
		    	userJobsFragment.showFirstMessage();
				break;
			}
	    	
	    	resetMultiMsgsEditViews();
	    	clearSelectedThreadMessagesFromRightPane();
	    }

		@Override
		public void onPageScrollStateChanged(int state) {
		}
		
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {			
		}
    };

	@Override
	public boolean onBackPressed() {
		// Returns true only when the active list was in edit mode; the callback from onAttach
		// forwards other presses to the activity.
		boolean actionHandled = false;
		
		final UserMessageThreadsAbstractFragment activeMessageThreadsFragment = getActiveMessageThreadsFragment();
		if ((activeMessageThreadsFragment != null) && activeMessageThreadsFragment.isEditMsgsModeEnabled()) {
			resetMultiMsgsEditViews();
			actionHandled = true;
		}
		
		return actionHandled;
	}


    @Override
    public void onNumberClicked(int number) {
        if(tabLayout != null) {
            // Non-zero numbers up to the tab count are used as one-based tab positions. With three
            // tabs, 2 selects index 1, while 0 or 4 is ignored.
            if(number != 0 && number <= tabLayout.getTabCount()) {
                tabLayout.getTabAt(number - 1).select();
            }
        }
    }
}

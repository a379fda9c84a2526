/*
 * Builds and runs the left navigation drawer shared by activities that extend this class, and
 * routes drawer choices, some activity results and hardware key presses to screens and actions.
 * initializeNavDrawer rebuilds the full item list on each call, choosing a logged-in or logged-out
 * layout. For a logged-in user it fills the profile row from a user cached in a static field, or
 * starts a headless fragment to fetch that user, whose success callback rebuilds the list again. A
 * drawer click or drawer number key stores its action in pendingOnDrawerCloseRunnable and closes
 * the drawer, and onDrawerClosed runs that action once. With the drawer closed, digit keys go to
 * an optional numpad listener.
 */
package com.telvono.network.ui.activities;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeUXAuthManagerRestricted;
import com.telvono.behance.R;
import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ImageDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsPageViewId;
import com.telvono.network.asynctasks.params.CreateNewCollectionAsyncTaskParams;
import com.telvono.network.asynctasks.params.DeleteCollectionAsyncTaskParams;
import com.telvono.network.asynctasks.params.FollowUnFollowCollectionAsyncTaskParams;
import com.telvono.network.asynctasks.params.FollowUnFollowUserAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUserProjectsListAsyncTaskParams;
import com.telvono.network.dto.MainNavListItemDTO;
import com.telvono.network.dto.MeDTO;
import com.telvono.network.interfaces.INumberClickListener;
import com.telvono.network.ui.adapters.MainNavDrawerListItemArrayAdapter;
import com.telvono.network.ui.fragments.CreativesToFollowFragment;
import com.telvono.network.ui.fragments.headless.UserDetailsHeadlessFragment;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.telvono.network.ui.utils.PermissionHelper;
import com.telvono.becore.utils.UIUtils;
import com.telvono.network.utils.BugReportUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * This is used to contain common nav-drawer functionality for all activities using a nav drawer.
 */
public class BehanceAbstractActivityWithNavDrawer extends BehanceAbstractActivity
        implements AdapterView.OnItemClickListener, UserDetailsHeadlessFragment.Callbacks, DrawerLayout.DrawerListener {

    /**
     * Ids 0 to 6 are stored as an item's fragment id; 0 through 5 form the range that is opened
     * inside MainActivity, so the values must stay contiguous.
     */
    public static final int FRAGMENT_ID_ACTIVITY = 0;
    public static final int FRAGMENT_ID_DISCOVER = 1;
    public static final int FRAGMENT_ID_CURATED_GALLERIES = 2;
    public static final int FRAGMENT_ID_MY_PROFILE = 3;
    public static final int FRAGMENT_ID_JOBS = 4;
    public static final int FRAGMENT_ID_INBOX = 5;
    public static final int FRAGMENT_ID_ADD_PROJECT = 6;
    /**
     * Settings and feedback reuse the fragment id field but are marked as secondary items, so
     * onItemClick sends them to the activity branch instead of the fragment range.
     */
    public static final int ACTIVITY_ID_SETTINGS = 7;
    public static final int ACTIVITY_ID_FEEDBACK = 8;
    /**
     * Tag under which the creatives-to-follow dialog is shown and later looked up so that an
     * earlier copy can be removed.
     */
    private static final String FRAGMENT_TAG_FIELDS_TO_FOLLOW = "FRAGMENT_TAG_FIELDS_TO_FOLLOW";
    private static final ILogger logger = LoggerFactory.getLogger(BehanceAbstractActivityWithNavDrawer.class);
    protected DrawerLayout mDrawerLayout;
    protected ListView mLeftNavigationListDrawer;
    protected CoordinatorLayout contentFrame;
    private List<MainNavListItemDTO> navigationItemsList;
    /**
     * Static, so one cached user is shared by every instance of this class and its subclasses in
     * the process; null means the profile row has to be loaded again.
     */
    private static BehanceUserDTO userDTO;
    /**
     * Holds at most one action waiting for the drawer to finish closing; a second choice made
     * before the close replaces the first.
     */
    private Runnable pendingOnDrawerCloseRunnable;
    /**
     * Receives digit keys while the drawer is closed; when null those keys fall back to the
     * default key handling.
     */
    private INumberClickListener numpadClickListener;

    private BehanceUserManager behanceUserManager;

    /**
     * Replaced with a new adapter on every rebuild, so selection set through setNavItemSelected
     * lasts only until the next initializeNavDrawer call.
     */
    private MainNavDrawerListItemArrayAdapter mDrawerListArrayAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the views below are looked up, or findViewById returns
        // null and the width change fails.
        setContentView(R.layout.activity_base_nav_drawer);
        this.behanceUserManager = BehanceUserManager.getInstance();

        this.mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout_two);
        this.mLeftNavigationListDrawer = (ListView) findViewById(R.id.nav_drawer);
        this.contentFrame = (CoordinatorLayout) findViewById(R.id.content_frame);

        final Resources res = getResources();
        // Caps the drawer at the smaller of the resource width and the screen width minus the
        // action bar size, so a strip of content stays visible; for example, a 320 px dimension on
        // a 1080 px screen with a 168 px action bar gives min(320, 912) = 320.
        mLeftNavigationListDrawer.getLayoutParams().width = Math.min(res.getDimensionPixelSize(R.dimen.nav_drawer_width), ((res.getDisplayMetrics().widthPixels - UIUtils.getActionBarSize(this))));

        // The list is built before the drawer listener is added, so the adapter and click listener
        // exist before any open or close event arrives.
        initializeNavDrawer();
        mDrawerLayout.addDrawerListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Drops the shared cached user after a logout, so the rebuild below uses the logged-out
        // layout and a later login has to fetch the user again.
        if (this.behanceUserManager == null || !this.behanceUserManager.isUserLoggedIn()) {
            this.userDTO = null;
        }
        // Rebuilding on every resume brings login changes made in other screens into the drawer.
        initializeNavDrawer();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The permission helper sees the result before the superclass passes it on, which lets a
        // denied or granted request for codes 1 or 4 be handled here.
        PermissionHelper.handlePermissionRequestResponse(this, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void initializeNavDrawer() {
        // Passing -1 matches none of the ids defined above, so no row is marked selected.
        initializeNavDrawer(-1);
    }

    /**
     * Initialize all the common actions
     *
     * @param selectedFragment
     */
    public void initializeNavDrawer(int selectedFragment) {
        // A new list is built on every call; nothing from the previous list is reused, so callers
        // may invoke this as often as they need.
        navigationItemsList = new ArrayList<MainNavListItemDTO>();
        if (behanceUserManager.isUserLoggedIn()) {

            MainNavListItemDTO meItem = new MainNavListItemDTO();
            meItem.setMeItem(true);
            meItem.setFragmentId(FRAGMENT_ID_MY_PROFILE);
            // With no cached user, the profile row comes from the headless fetch fragment, either
            // starting it or reading a user it has already loaded.
            if (userDTO == null) {
                UserDetailsHeadlessFragment userDetailsHeadlessFragment = (UserDetailsHeadlessFragment) getSupportFragmentManager().findFragmentByTag("HEADLESS_FRAGMENT_TAG_GET_USER_DETAILS");
                if (userDetailsHeadlessFragment == null) {
                    // When no fetch fragment exists yet, the login status is refreshed and a
                    // fragment is added that loads the user by Adobe id; in this branch the
                    // profile row is added without a MeDTO until the success callback rebuilds the
                    // list.
                    behanceUserManager.refreshUserLoginStatus(this);
                    try {
                        UserDetailsHeadlessFragment userDetailsFragment = new UserDetailsHeadlessFragment();
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        // commitAllowingStateLoss lets the fragment be added even after the
                        // activity state has been saved, for example when this is reached from
                        // onResume.
                        fragmentManager.beginTransaction().add(userDetailsFragment, "HEADLESS_FRAGMENT_TAG_GET_USER_DETAILS").commitAllowingStateLoss();
                        userDetailsFragment.setCallbacks(this);
                        userDetailsFragment.loadUserDetailsFromServer(behanceUserManager.getAdobeUserId());
                    } catch (IllegalStateException e) {
                        logger.error(e);
                    }

                } else {
                    MeDTO meDTO = new MeDTO();
                    // The user read from the existing fragment also fills the shared cache, so
                    // later rebuilds take the faster cached branch; if it is still null the row
                    // gets an empty MeDTO.
                    userDTO = userDetailsHeadlessFragment.getActiveUser();
                    if (userDTO != null) {
                        // When no profile image is found for size 230 the URL stays unset and only
                        // the counts and name are filled.
                        ImageDTO profileImage = userDTO.findProfileImageInIncreasingSizeOrder(230);
                        if (profileImage != null) {
                            meDTO.setUrl(profileImage.getUrl());
                        }
                        meDTO.setAppreciations(userDTO.getAppreciationsCount());
                        meDTO.setFollowers(userDTO.getFollowersCount());
                        meDTO.setViews(userDTO.getViewsCount());

                        // A name that is null, empty or exactly one space falls back to the
                        // display name from the Adobe auth profile; a name of two spaces does not
                        // match and is kept.
                        if (userDTO.getDisplayName() != null && !userDTO.getDisplayName().isEmpty() && !userDTO.getDisplayName().equalsIgnoreCase(" ")) {
                            meDTO.setName(userDTO.getDisplayName());
                        } else {
                            meDTO.setName(AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().getUserProfile().getDisplayName());
                        }
                    }
                    meItem.setMeDTO(meDTO);


                }

            } else {
                // Fills the profile row from the cached user in the same way as the branch that
                // reads it from the fetch fragment.
                MeDTO meDTO = new MeDTO();
                ImageDTO profileImage = userDTO.findProfileImageInIncreasingSizeOrder(230);
                if (profileImage != null) {
                    meDTO.setUrl(profileImage.getUrl());
                }
                meDTO.setAppreciations(userDTO.getAppreciationsCount());
                meDTO.setFollowers(userDTO.getFollowersCount());
                meDTO.setViews(userDTO.getViewsCount());

                if (userDTO.getDisplayName() != null && !userDTO.getDisplayName().isEmpty() && !userDTO.getDisplayName().equalsIgnoreCase(" ")) {
                    meDTO.setName(userDTO.getDisplayName());
                } else {
                    meDTO.setName(AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().getUserProfile().getDisplayName());
                }
                meItem.setMeDTO(meDTO);
            }

            // Logged-in order is profile, divider, activity, discover, galleries, jobs, inbox, add
            // project, short divider, settings, feedback; onNumKey maps keys 1 to 9 onto the
            // non-divider rows in this order.
            navigationItemsList.add(meItem);

            MainNavListItemDTO meDividerItem = new MainNavListItemDTO();
            meDividerItem.setDividerItem(true);
            navigationItemsList.add(meDividerItem);

            MainNavListItemDTO activityItem = new MainNavListItemDTO();
            activityItem.setDisplayLabelResourceId(R.string.navigation_activity);
            activityItem.setFragmentId(FRAGMENT_ID_ACTIVITY);
            activityItem.setIconResourceId(R.drawable.icon_nav_activity);
            navigationItemsList.add(activityItem);

            MainNavListItemDTO discoverItem = new MainNavListItemDTO();
            discoverItem.setDisplayLabelResourceId(R.string.navigation_discover);
            discoverItem.setFragmentId(FRAGMENT_ID_DISCOVER);
            discoverItem.setIconResourceId(R.drawable.icon_nav_discover);
            navigationItemsList.add(discoverItem);

            MainNavListItemDTO galleriesItem = new MainNavListItemDTO();
            galleriesItem.setDisplayLabelResourceId(R.string.navigation_curated_galleries);
            galleriesItem.setFragmentId(FRAGMENT_ID_CURATED_GALLERIES);
            galleriesItem.setIconResourceId(R.drawable.icon_nav_galleries);
            navigationItemsList.add(galleriesItem);

            MainNavListItemDTO jobsItem = new MainNavListItemDTO();
            jobsItem.setDisplayLabelResourceId(R.string.navigation_jobs);
            jobsItem.setFragmentId(FRAGMENT_ID_JOBS);
            jobsItem.setIconResourceId(R.drawable.icon_nav_jobs);
            navigationItemsList.add(jobsItem);

            MainNavListItemDTO inboxItem = new MainNavListItemDTO();
            inboxItem.setDisplayLabelResourceId(R.string.user_messages_view_header_nav_inbox_title);
            inboxItem.setFragmentId(FRAGMENT_ID_INBOX);
            inboxItem.setSecondaryItem(false);
            inboxItem.setIconResourceId(R.drawable.icon_nav_inbox);
            navigationItemsList.add(inboxItem);

            MainNavListItemDTO addProjectItem = new MainNavListItemDTO();
            addProjectItem.setDisplayLabelResourceId(R.string.navigation_add_project);
            addProjectItem.setFragmentId(FRAGMENT_ID_ADD_PROJECT);
            addProjectItem.setIconResourceId(R.drawable.icon_nav_add_project);
            navigationItemsList.add(addProjectItem);

            MainNavListItemDTO settingsDividerItem = new MainNavListItemDTO();
            settingsDividerItem.setDividerItem(true);
            settingsDividerItem.setShortDivider(true);
            navigationItemsList.add(settingsDividerItem);

            MainNavListItemDTO settingsItem = new MainNavListItemDTO();
            settingsItem.setDisplayLabelResourceId(R.string.common_action_bar_actions_settings_label);
            settingsItem.setFragmentId(ACTIVITY_ID_SETTINGS);
            settingsItem.setSecondaryItem(true);
            settingsItem.setIconResourceId(R.drawable.icon_nav_settings);
            navigationItemsList.add(settingsItem);

            MainNavListItemDTO feedbackItem = new MainNavListItemDTO();
            feedbackItem.setDisplayLabelResourceId(R.string.navigation_send_feedback);
            feedbackItem.setFragmentId(ACTIVITY_ID_FEEDBACK);
            feedbackItem.setIconResourceId(R.drawable.icon_nav_feedback);
            feedbackItem.setSecondaryItem(true);
            navigationItemsList.add(feedbackItem);

        } else {

            // Logged-out order is sign-up, discover, galleries, short divider, settings, feedback;
            // onNumKey maps keys 1 to 5 onto the non-divider rows in this order.
            MainNavListItemDTO signUpItem = new MainNavListItemDTO();
            signUpItem.setSignUpItem(true);
            navigationItemsList.add(signUpItem);

            MainNavListItemDTO discoverItem = new MainNavListItemDTO();
            discoverItem.setDisplayLabelResourceId(R.string.navigation_discover);
            discoverItem.setFragmentId(FRAGMENT_ID_DISCOVER);
            discoverItem.setIconResourceId(R.drawable.icon_nav_discover);
            navigationItemsList.add(discoverItem);

            MainNavListItemDTO galleriesItem = new MainNavListItemDTO();
            galleriesItem.setDisplayLabelResourceId(R.string.navigation_curated_galleries);
            galleriesItem.setFragmentId(FRAGMENT_ID_CURATED_GALLERIES);
            galleriesItem.setIconResourceId(R.drawable.icon_nav_galleries);
            navigationItemsList.add(galleriesItem);

            MainNavListItemDTO settingsDividerItem = new MainNavListItemDTO();
            settingsDividerItem.setDividerItem(true);
            settingsDividerItem.setShortDivider(true);
            navigationItemsList.add(settingsDividerItem);

            MainNavListItemDTO settingsItem = new MainNavListItemDTO();
            settingsItem.setDisplayLabelResourceId(R.string.common_action_bar_actions_settings_label);
            settingsItem.setFragmentId(ACTIVITY_ID_SETTINGS);
            settingsItem.setSecondaryItem(true);
            settingsItem.setIconResourceId(R.drawable.icon_nav_settings);
            navigationItemsList.add(settingsItem);

            MainNavListItemDTO feedbackItem = new MainNavListItemDTO();
            feedbackItem.setDisplayLabelResourceId(R.string.navigation_send_feedback);
            feedbackItem.setFragmentId(ACTIVITY_ID_FEEDBACK);
            feedbackItem.setIconResourceId(R.drawable.icon_nav_feedback);
            feedbackItem.setSecondaryItem(true);
            navigationItemsList.add(feedbackItem);
        }

        mDrawerListArrayAdapter = new MainNavDrawerListItemArrayAdapter(this, navigationItemsList);
        // The selection is set before the adapter is attached, so the first layout of the list
        // already shows it.
        mDrawerListArrayAdapter.setSelectedFragmentId(selectedFragment);
        mLeftNavigationListDrawer.setAdapter(mDrawerListArrayAdapter);
        mLeftNavigationListDrawer.setOnItemClickListener(this);

        // Window insets exist from API 20 on; older versions get zero padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            mLeftNavigationListDrawer.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @TargetApi(20)
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    // The listener checks login status each time insets arrive, so only the
                    // logged-in layout is pushed below the status bar, while the bottom inset is
                    // always applied.
                    mLeftNavigationListDrawer.setPadding(0, behanceUserManager.isUserLoggedIn() ? insets.getSystemWindowInsetTop() : 0, 0, insets.getSystemWindowInsetBottom());
                    return insets;
                }
            });
            // Asks for insets again at once, because a listener set after insets were dispatched
            // would not otherwise be called.
            mLeftNavigationListDrawer.requestApplyInsets();
        } else {
            mLeftNavigationListDrawer.setPadding(0, 0, 0, 0);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MainNavListItemDTO itemDTO = (MainNavListItemDTO) parent.getItemAtPosition(position);
        // Divider rows and positions with no item ignore the click and leave the drawer open.
        if (itemDTO == null || itemDTO.isDividerItem())
            return;
        if (itemDTO.isSecondaryItem()) {
            final int toOpenActivityId = itemDTO.getFragmentId();
            final BehanceAbstractActivityWithNavDrawer drawer = this;
            // The action is stored and run from onDrawerClosed instead of at once, so the new
            // screen starts only after the drawer has finished closing.
            pendingOnDrawerCloseRunnable = new Runnable() {
                @Override
                public void run() {
                    switch (toOpenActivityId) {

                        case ACTIVITY_ID_SETTINGS:
                            BehanceActivityLauncher.launchSettingsActivity(drawer);
                            break;
                        case ACTIVITY_ID_FEEDBACK:
                            // Request code 4 is passed to the permission helper; the bug report is
                            // sent only when the check returns true, and otherwise only the
                            // request is made.
                            if (PermissionHelper.checkPermissionAndRequest(BehanceAbstractActivityWithNavDrawer.this, 4))
                                BugReportUtil.sendBugReport(BehanceAbstractActivityWithNavDrawer.this, true);
                            break;
                    }
                }
            };
            mDrawerLayout.closeDrawer(mLeftNavigationListDrawer);

        } else {
            final int toDisplayFragmentId = itemDTO.getFragmentId();
            pendingOnDrawerCloseRunnable = new Runnable() {
                @Override
                public void run() {
                    // Ids 0 through 5, including my profile, open inside MainActivity, id 6 starts
                    // the add-project flow, and any other id does nothing once the drawer closes.
                    if (toDisplayFragmentId >= FRAGMENT_ID_ACTIVITY && toDisplayFragmentId <= FRAGMENT_ID_INBOX) {
                        displayMainActivityFragment(toDisplayFragmentId);
                    } else if (toDisplayFragmentId == FRAGMENT_ID_ADD_PROJECT) {
                        launchAddProjectWorkflowActivity();
                    }
                }
            };
            mDrawerLayout.closeDrawer(mLeftNavigationListDrawer);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1357 removes stored bug-report logs whatever the result, while 5001 opens
        // the creatives-to-follow dialog only on RESULT_OK.
        switch (requestCode) {
            case 1357:
                BugReportUtil.deleteLogs(this);
                break;
            case 5001:
                if (resultCode == RESULT_OK) {
                    displayFieldsToFollowView();
                }
                break;
        }
    }

    private void displayFieldsToFollowView() {
        DialogFragment fieldsToFollowFragment = new CreativesToFollowFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Any copy already shown is removed in the same transaction, so at most one of these
        // dialogs is on screen at a time.
        Fragment previousInstance = fragmentManager.findFragmentByTag(FRAGMENT_TAG_FIELDS_TO_FOLLOW);
        if (previousInstance != null) {
            fragmentTransaction.remove(previousInstance);
        }
        // With the transaction on the back stack, Back pops it and removes the dialog; show
        // commits the transaction itself.
        fragmentTransaction.addToBackStack(null);
        fieldsToFollowFragment.show(fragmentTransaction, FRAGMENT_TAG_FIELDS_TO_FOLLOW);
        AnalyticsAgent.logPageView(AnalyticsPageViewId.CREATIVES_TO_FOLLOW);
    }

    private void displayMainActivityFragment(int fragmentNum) {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.putExtra("BUNDLE_KEY_FRAGMENT_TO_DISPLAY", fragmentNum);
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task is brought forward,
        // activities above it are finished, and it receives the new extra instead of a second copy
        // being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        // Marks the chosen row in this activity's drawer; this depends on initializeNavDrawer
        // having created the adapter.
        setNavItemSelected(fragmentNum);
    }

    private void onNavDrawerClose(View drawerView) {
        if (pendingOnDrawerCloseRunnable != null) {
            // runOnUiThread runs the action at once when already on the UI thread; clearing the
            // field afterward makes sure each stored action runs no more than once.
            runOnUiThread(pendingOnDrawerCloseRunnable);
            pendingOnDrawerCloseRunnable = null;
        }
    }

    protected void launchAddProjectWorkflowActivity() {
        // Needs both a logged-in user and a granted permission for request code 1; when the
        // permission is missing the helper asks for it and nothing launches until the user chooses
        // again.
        if (this.behanceUserManager.isUserLoggedIn() && PermissionHelper.checkPermissionAndRequest(this, 1)) {
            BehanceActivityLauncher.launchAddProjectActivity(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and only reaches the superclass when the drawer is
        // closed or its views are missing.
        if (mLeftNavigationListDrawer != null && mDrawerLayout != null) {
            if (mDrawerLayout.isDrawerOpen(mLeftNavigationListDrawer)) {
                mDrawerLayout.closeDrawer(mLeftNavigationListDrawer);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * These drawer helpers assume onCreate has already run, as they use the drawer views without a
     * null check.
     */
    public void openNavDrawer() {
        mDrawerLayout.openDrawer(mLeftNavigationListDrawer);
    }

    public void closeNavDrawer() {
        mDrawerLayout.closeDrawer(mLeftNavigationListDrawer);
    }

    public boolean isNavDrawerOpen() {
        return mDrawerLayout.isDrawerOpen(mLeftNavigationListDrawer);
    }

    /**
     * Used by the grave key to switch the drawer between open and closed.
     */
    private void toggleNavDrawerOpen() {
        if (mDrawerLayout.isDrawerOpen(mLeftNavigationListDrawer)) {
            closeNavDrawer();
        } else {
            openNavDrawer();
        }
    }

    public void setNavItemSelected(int selectedFragment) {
        mDrawerListArrayAdapter.setSelectedFragmentId(selectedFragment);
    }

    @Override
    public void onGetUserDetailsSuccess() {

        // Rebuilding lets the new pass find the fetch fragment, read its loaded user into the
        // shared cache and fill the profile row.
        initializeNavDrawer();
    }

    /**
     * Only the user-details success callback acts here; the other callbacks of the fetch fragment
     * interface have empty bodies in this class.
     */
    @Override
    public void onGetUserDetailsFailure(@SuppressWarnings("UnusedParameters") Exception exception) {

    }

    @Override
    public void onGetUserProjectsSuccess(@SuppressWarnings("UnusedParameters") List<ProjectDTO> project, @SuppressWarnings("UnusedParameters") GetUserProjectsListAsyncTaskParams params) {

    }

    @Override
    public void onGetUserProjectsFailure(@SuppressWarnings("UnusedParameters") Exception exception) {

    }

    @Override
    public void onGetUserDraftProjectsSuccess(@SuppressWarnings("UnusedParameters") List<ProjectDTO> result) {

    }

    @Override
    public void onGetUserDraftProjectsFailure(@SuppressWarnings("UnusedParameters") Exception exception) {

    }

    @Override
    public void onGetUserCollectionsSuccess() {

    }

    @Override
    public void onGetUserCollectionsFailure(@SuppressWarnings("UnusedParameters") Exception exception) {

    }

    @Override
    public void onGetUserFollowedCollectionsSuccess() {

    }

    @Override
    public void onGetUserFollowedCollectionsFailure(@SuppressWarnings("UnusedParameters") Exception exception) {

    }

    @Override
    public void onFollowUnFollowUserSuccess(@SuppressWarnings("UnusedParameters") boolean isSuccess, @SuppressWarnings("UnusedParameters") FollowUnFollowUserAsyncTaskParams params) {

    }

    @Override
    public void onFollowUnFollowUserFailure(@SuppressWarnings("UnusedParameters") Exception exception, @SuppressWarnings("UnusedParameters") FollowUnFollowUserAsyncTaskParams params) {

    }

    @Override
    public void onCreateNewCollectionAsyncTaskSuccess(@SuppressWarnings("UnusedParameters") BehanceCollectionDTO behanceCollectionDTO, @SuppressWarnings("UnusedParameters") CreateNewCollectionAsyncTaskParams params) {

    }

    @Override
    public void onCreateNewCollectionAsyncTaskFailure(@SuppressWarnings("UnusedParameters") Exception exception, @SuppressWarnings("UnusedParameters") CreateNewCollectionAsyncTaskParams params) {

    }

    @Override
    public void onDeleteCollectionAsyncTaskSuccess(@SuppressWarnings("UnusedParameters") boolean isSuccess, @SuppressWarnings("UnusedParameters") DeleteCollectionAsyncTaskParams params) {

    }

    @Override
    public void onDeleteCollectionAsyncTaskFailure(@SuppressWarnings("UnusedParameters") Exception exception, @SuppressWarnings("UnusedParameters") DeleteCollectionAsyncTaskParams params) {

    }

    @Override
    public void onFollowUnFollowCollectionSuccess(@SuppressWarnings("UnusedParameters") boolean isSuccess, @SuppressWarnings("UnusedParameters") FollowUnFollowCollectionAsyncTaskParams params) {

    }

    @Override
    public void onFollowUnFollowCollectionFailure(@SuppressWarnings("UnusedParameters") Exception exception, @SuppressWarnings("UnusedParameters") FollowUnFollowCollectionAsyncTaskParams params) {

    }

    public void refreshUserNavItem(BehanceUserDTO userDTO) {
        // Writes the static cache shared by all instances before rebuilding; passing null sends
        // the rebuild down the fetch path again for a logged-in user.
        this.userDTO = userDTO;
        initializeNavDrawer();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        onNavDrawerClose(drawerView);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Hides the soft keyboard when the drawer opens so it does not cover the list; this only
        // happens while a view has focus.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        //DO NOTHING
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        //DO NOTHING
    }

    /**
     * Returns the shared cached user, which is null before it has been loaded or after onResume
     * finds the user logged out.
     */
    public BehanceUserDTO getUserDTO() {
        return userDTO;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Starts as consumed, so the grave key and the logged-in space key report the event as
        // handled with no further checks.
        boolean consumed = true;
        // While a text field has focus every key goes to normal handling, so digits, space and
        // grave can be typed instead of acting as shortcuts.
        if (getCurrentFocus() != null && getCurrentFocus() instanceof EditText) {
            consumed = super.onKeyUp(keyCode, event);
        } else {
            switch (keyCode) {
                case KeyEvent.KEYCODE_0:
                    consumed = onNumKey(0, keyCode, event);
                    break;
                case KeyEvent.KEYCODE_1:
                    consumed = onNumKey(1, keyCode, event);
                    break;
                case KeyEvent.KEYCODE_2:
                    consumed = onNumKey(2, keyCode, event);
                    break;
                case KeyEvent.KEYCODE_3:
                    consumed = onNumKey(3, keyCode, event);
                    break;
                case KeyEvent.KEYCODE_4:
                    consumed = onNumKey(4, keyCode, event);
                    break;
                case KeyEvent.KEYCODE_5:
                    consumed = onNumKey(5, keyCode, event);
                    break;
                case KeyEvent.KEYCODE_6:
                    consumed = onNumKey(6, keyCode, event);
                    break;
                case KeyEvent.KEYCODE_7:
                    consumed = onNumKey(7, keyCode, event);
                    break;
                case KeyEvent.KEYCODE_8:
                    consumed = onNumKey(8, keyCode, event);
                    break;
                case KeyEvent.KEYCODE_9:
                    consumed = onNumKey(9, keyCode, event);
                    break;
                case KeyEvent.KEYCODE_GRAVE:
                    toggleNavDrawerOpen();
                    break;
                case KeyEvent.KEYCODE_SPACE:
                    // Space starts the add-project flow only for a logged-in user; otherwise the
                    // key falls through to default handling.
                    if (behanceUserManager.isUserLoggedIn()) {
                        launchAddProjectWorkflowActivity();
                    } else {
                        consumed = super.onKeyUp(keyCode, event);
                    }
                    break;
                default:
                    consumed = super.onKeyUp(keyCode, event);
                    break;
            }
        }
        return consumed;
    }

    private boolean onNumKey(int num, int keyCode, KeyEvent event) {
        boolean consumed = true;
        // With the drawer open, digits select drawer rows; with it closed, they go to the numpad
        // listener or to default handling.
        if (mDrawerLayout.isDrawerOpen(mLeftNavigationListDrawer)) {
            if (behanceUserManager.isUserLoggedIn()) {
                switch (num) {
                    case 1:
                        // Logged-in keys 1 to 7 queue their screen through displayFragment, so it
                        // opens only once the drawer closes; for example, key 5 stores an action
                        // for id 4, closes the drawer, and MainActivity is then asked to show
                        // jobs.
                        displayFragment(FRAGMENT_ID_MY_PROFILE);
                        break;
                    case 2:
                        displayFragment(FRAGMENT_ID_ACTIVITY);
                        break;
                    case 3:
                        displayFragment(FRAGMENT_ID_DISCOVER);
                        break;
                    case 4:
                        displayFragment(FRAGMENT_ID_CURATED_GALLERIES);
                        break;
                    case 5:
                        displayFragment(FRAGMENT_ID_JOBS);
                        break;
                    case 6:
                        displayFragment(FRAGMENT_ID_INBOX);
                        break;
                    case 7:
                        displayFragment(FRAGMENT_ID_ADD_PROJECT);
                        break;
                    case 8:
                        // Settings and feedback act at once and then close the drawer, without
                        // storing a pending action.
                        BehanceActivityLauncher.launchSettingsActivity(this);
                        closeNavDrawer();
                        break;
                    case 9:
                        if (PermissionHelper.checkPermissionAndRequest(this, 4))
                            BugReportUtil.sendBugReport(this, true);
                        closeNavDrawer();
                        break;
                    default:
                        // Keys 0 in the logged-in layout and 0, 6, 7, 8 and 9 in the logged-out
                        // one have no row and go to default handling.
                        consumed = super.onKeyUp(keyCode, event);
                }
            } else {
                switch (num) {
                    case 1:
                        // Key 1 starts sign-up directly, without storing a pending action or
                        // closing the drawer.
                        BehanceActivityLauncher.launchAdobeSignUpActivity(this);
                        break;
                    case 2:
                        displayFragment(FRAGMENT_ID_DISCOVER);
                        break;
                    case 3:
                        displayFragment(FRAGMENT_ID_CURATED_GALLERIES);
                        break;
                    case 4:
                        BehanceActivityLauncher.launchSettingsActivity(this);
                        closeNavDrawer();
                        break;
                    case 5:
                        if (PermissionHelper.checkPermissionAndRequest(this, 4))
                            BugReportUtil.sendBugReport(this, true);
                        closeNavDrawer();
                        break;
                    default:
                        consumed = super.onKeyUp(keyCode, event);
                }
            }
        } else if (numpadClickListener != null) {
            // The digit is always reported as consumed once it has been passed to the listener.
            numpadClickListener.onNumberClicked(num);
        } else {
            consumed = super.onKeyUp(keyCode, event);
        }
        return consumed;
    }

    private void displayFragment(final int fragmentId) {
        // Uses the same deferred pattern as a primary drawer click, replacing any pending action
        // so that only the most recent key press runs.
        pendingOnDrawerCloseRunnable = new Runnable() {
            @Override
            public void run() {
                if (fragmentId >= FRAGMENT_ID_ACTIVITY && fragmentId <= FRAGMENT_ID_INBOX) {
                    displayMainActivityFragment(fragmentId);
                } else if (fragmentId == FRAGMENT_ID_ADD_PROJECT) {
                    launchAddProjectWorkflowActivity();
                }
            }
        };
        mDrawerLayout.closeDrawer(mLeftNavigationListDrawer);
    }

    /**
     * A listener set here receives digits 0 to 9 only while the drawer is closed and no text field
     * has focus; passing null returns those keys to default handling.
     */
    public void setNumpadClickListener(INumberClickListener numpadClickListener) {
        this.numpadClickListener = numpadClickListener;
    }

}

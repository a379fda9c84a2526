/*
 * Shows one user's followers, the people they follow and their teams on three swipeable pages,
 * with a tab strip above them. Each list is fetched by its own headless fragment, which is found
 * by tag or created, given this activity as its callback target, and then either left to finish a
 * request already running or asked to load. The two people lists are read from shared data
 * managers, and the teams list from its fragment. Scrolling to the end of a people list asks for
 * the next page, guarded by a per-list in-progress flag. Results come back through the callback
 * methods, which build or refresh the list adapters and show or hide the empty-state views.
 */
package com.telvono.network.ui.activities;

import android.content.Context;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsPageViewId;
import com.telvono.network.asynctasks.params.FollowUnFollowTeamAsyncTaskParams;
import com.telvono.network.asynctasks.params.FollowUnFollowUserAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUserFollowersAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUserFollowingAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUserTeamsAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUsersProjectsAsyncTaskParams;
import com.telvono.network.datamanagers.UserConnectionsFollowersDataManager;
import com.telvono.network.datamanagers.UserConnectionsFollowingDataManager;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.interfaces.listeners.IEndlessScrollRecyclerViewListener;
import com.telvono.network.ui.adapters.PeopleRecyclerViewAdapter;
import com.telvono.network.ui.adapters.TeamsRecyclerViewAdapter;
import com.telvono.network.ui.components.EndlessScrollRecyclerView;
import com.telvono.network.ui.customviews.EmptyStatesView;
import com.telvono.network.ui.decorators.SpaceItemDecorationList;
import com.telvono.network.ui.fragments.CreativesToFollowFragment;
import com.telvono.network.ui.fragments.headless.GetUserFollowersHeadlessFragment;
import com.telvono.network.ui.fragments.headless.GetUserFollowingHeadlessFragment;
import com.telvono.network.ui.fragments.headless.UserTeamsHeadlessFragment;
import com.telvono.becore.utils.NetworkUtils;
import com.telvono.network.ui.utils.TabLayoutHelper;

import java.util.List;

public class UserConnectionsActivity extends BehanceAbstractActivityWithNavDrawer implements GetUserFollowersHeadlessFragment.Callbacks, GetUserFollowingHeadlessFragment.Callbacks,
		UserTeamsHeadlessFragment.Callbacks, EmptyStatesView.EmptyStateCallback {

	/**
	 * Used by every failure callback to record the exception before a toast is shown.
	 */
	private ILogger															logger														= LoggerFactory.getLogger(UserConnectionsActivity.class);;

	/**
	 * Tag for the suggestions dialog, so a dialog already showing under this tag is removed before
	 * a new one is shown.
	 */
	private final static String												FRAGMENT_TAG_CREATIVES_TO_FOLLOW					= "FRAGMENT_TAG_BEHANCE_USER_CONNECTIONS_ACTIVITY_CREATIVES_TO_FOLLOW";

	/**
	 * Set when a followers request is sent and cleared by hideFollowersProgressBar. While it is
	 * true, loadNextPagePeopleFromServerFollowers sends nothing, so at most one request is
	 * outstanding for this list.
	 */
	private boolean															followersPeopleLoadingInProgress;
	/**
	 * Set to 1 by a fresh load and raised by one for each next-page load. A failure rolls it back
	 * by one. It is saved in getBundleToSave and restored in onCreate.
	 */
	private int																lastLoadedFollowersPageNumber;
	/**
	 * Position of the page last selected in the pager; it starts at the followers page and is read
	 * only by showProgressBar.
	 */
	private int																lastDisplayedItemIndex						= 0;
	private boolean															followingPeopleLoadingInProgress;

	/**
	 * The user id is read with a default of 0 when the extra is absent. The name fills the
	 * empty-state titles when the viewer is not that user.
	 */
	public static final String												INTENT_EXTRA_CONNECTIONS_USER_ID				= "INTENT_EXTRA_CONNECTIONS_USER_ID";
	public static final String												INTENT_EXTRA_CONNECTIONS_USER_NAME				= "INTENT_EXTRA_CONNECTIONS_USER_NAME";

	/**
	 * Keys under which the two page counters are written to the saved-state bundle and read back
	 * in onCreate.
	 */
	private static final String												STATE_LOADED_FOLLOWERS_PAGE_NUMBER				= "STATE_LOADED_FOLLOWERS_PAGE_NUMBER";
	private static final String												STATE_LOADED_FOLLOWING_PAGE_NUMBER				= "STATE_LOADED_FOLLOWING_PAGE_NUMBER";

	private GetUserFollowersHeadlessFragment								getUserFollowersHeadlessFragment;
	private GetUserFollowingHeadlessFragment								getUserFollowingHeadlessFragment;
	private UserTeamsHeadlessFragment										userTeamsHeadlessFragment;
	private EndlessScrollRecyclerView										followersRecycler;
	private EndlessScrollRecyclerView										followingRecycler;
	private EndlessScrollRecyclerView										teamsRecycler;
	/**
	 * Id of the user whose connections are shown; it is compared with the teams fragment's cached
	 * id and the logged-in user's id.
	 */
	private int																userId;
	private UserConnectionsFollowersDataManager								userConnectionsFollowersDataManager;
	private UserConnectionsFollowingDataManager								userConnectionsFollowingDataManager;

	private int																lastLoadedFollowingPageNumber;
	private EmptyStatesView													followersEmptyStatesView;
	private EmptyStatesView													followingEmptyStatesView;

	private EmptyStatesView													teamsEmptyStatesView;

	private ViewPager														mViewPager;
	private UserConnectionsPagerAdapter										mCustomPagerAdapter;
	private ProgressBar														mainProgressSpinner;

	private View															teamsProgressSpinner;

	/**
	 * These match the positions handed out by the pager adapter: 0 followers, 1 following, 2
	 * teams.
	 */
	private static final int												VIEW_FLIPPER_FOLLOWERS_VIEW_INDEX				= 0;
	private static final int												VIEW_FLIPPER_FOLLOWING_VIEW_INDEX				= 1;
	private static final int												VIEW_FLIPPER_TEAMS_VIEW_INDEX					= 2;
	
	/**
	 * Creates no views. Each position returns a wrapper layout that already exists in the inflated
	 * activity layout, found by id, and that view is also the key object the pager tracks.
	 */
	class UserConnectionsPagerAdapter extends PagerAdapter {
	    private Context context;

	    public UserConnectionsPagerAdapter(Context context){
	        this.context = context;
	    }

	    @Override
	    public RelativeLayout instantiateItem(ViewGroup collection, int position) {
	    	final int resId;
	    	switch(position) {
	        case 0:
	            resId = R.id.followersWrapper;
	            break;
	        case 1:
	            resId = R.id.followingWrapper;
	            break;
	        case 2:
	        	resId = R.id.userConnectionsViewTeamsWrapper;
	        	break;
	        default:
	            // getCount caps positions at 0 to 2, so the pager itself never asks for this
	            // branch.
	            resId = 0;
	            break;
	    }

	    RelativeLayout wrapper = (RelativeLayout)findViewById(resId);
	    return wrapper;
	    }

		@Override
		public int getCount() {
			return 3;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// The object returned by instantiateItem is the wrapper view itself, so a plain
			// identity check matches a page to its view.
			return view == (View)object;
		}
		
	    /**
	     * The wrappers are part of the activity's own layout, so nothing is removed here; with an
	     * offscreen limit of 3 the pager keeps all three pages anyway.
	     */
	    @Override
	    public void destroyItem(View container, int position, Object object) {
	        // Do nothing.
	    }

	    /**
	     * The tab strip labels its tabs from these titles through setupWithViewPager.
	     */
	    @Override
	    public CharSequence getPageTitle(int position) {

	    	final String title;
	        switch(position) {
	            case 0:
	                title = context.getResources().getString(R.string.user_connections_followers_title);
	                break;
	            case 1:
	            	title = context.getResources().getString(R.string.user_connections_following_title);
	                break;
	            case 2:
	            	title = context.getResources().getString(R.string.user_connections_teams_title);
	            	break;
	            default:
	            	title = null;
	                break;
	        }

	        return title;
	    }
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is inflated into the base class's content frame before any findViewById, and
		// userId plus the empty-state callbacks are set before any load can report back.
		super.onCreate(savedInstanceState);
		
		getLayoutInflater().inflate(R.layout.activity_user_connections, contentFrame, true);
		
		mViewPager = (ViewPager)findViewById( R.id.userConnectionsViewPager );
		// Three is at least the page count minus one, so all three wrappers stay attached and
		// their lists keep their state while the user swipes.
		mViewPager.setOffscreenPageLimit(3);
        mCustomPagerAdapter = new UserConnectionsPagerAdapter( this );
        mViewPager.setAdapter( mCustomPagerAdapter );
        mViewPager.setPageMargin( getResources().getDimensionPixelSize( R.dimen.card_view_vertical_spacing ));
        mViewPager.addOnPageChangeListener( new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// Stores the selected position for showProgressBar.
				lastDisplayedItemIndex = position;
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
			
			@Override
			public void onPageScrollStateChanged(int state) {}
		});
        
        Toolbar toolbar = (Toolbar) findViewById(R.id.connectionsToolbar);
		toolbar.setNavigationIcon(R.drawable.icon_actionbar_back_button);
		setSupportActionBar(toolbar);
		final ActionBar actionBar = getSupportActionBar();
		if(actionBar != null) {
			actionBar.setDisplayShowTitleEnabled(false);	
		}
		
		toolbar.setNavigationOnClickListener(new View.OnClickListener() { 
		    @Override 
		    public void onClick(View v) { 
		        // The toolbar's back arrow behaves like the system back button.
		        onBackPressed();
		    } 
		});
		
		TabLayout tabLayout = (TabLayout)findViewById(R.id.connectionsTabLayout);
		// Builds one tab per adapter page with its title, then hands the layout to the helper for
		// more setup.
		tabLayout.setupWithViewPager(mViewPager);
		TabLayoutHelper.setupTabLayout(tabLayout);
		
		mainProgressSpinner = (ProgressBar) findViewById(R.id.userConnectionProgressSpinner);
		
		teamsProgressSpinner = findViewById(R.id.userConnectionsViewTeamsProgressSpinner);

		// The people lists shown on the first two pages are read from these managers through
		// getFollowersUsersList and getFollowingUsersList.
		userConnectionsFollowersDataManager = UserConnectionsFollowersDataManager.getInstance();
		userConnectionsFollowingDataManager = UserConnectionsFollowingDataManager.getInstance();
		
		//Setup Followers Recycler View
		{
		followersRecycler = (EndlessScrollRecyclerView)findViewById(R.id.userConnectionsFollowersRecycler);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		followersRecycler.setLayoutManager(layoutManager);
		// The scroll listener is given the same layout manager the list uses. It calls the
		// listener set below when the end of the list is reached.
		followersRecycler.initializeScrollListener(layoutManager);
		followersRecycler.addItemDecoration(new SpaceItemDecorationList(this));
		
		followersRecycler.setCallbackListener(new IEndlessScrollRecyclerViewListener() {
			@Override
			public void loadNextPage() {
				loadNextPagePeopleFromServerFollowers();
			}
		});
		}
		
		//Setup Following Recycler View
		{
		followingRecycler = (EndlessScrollRecyclerView)findViewById(R.id.userConnectionsFollowingRecycler);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		followingRecycler.setLayoutManager(layoutManager);
		followingRecycler.initializeScrollListener(layoutManager);
		followingRecycler.addItemDecoration(new SpaceItemDecorationList(this));
		
		followingRecycler.setCallbackListener(new IEndlessScrollRecyclerViewListener() {
			@Override
			public void loadNextPage() {
				loadNextPagePeopleFromServerFollowing();
			}
		});
		}
		
		//Setup Teams Recycler View
		{
			teamsRecycler = (EndlessScrollRecyclerView)findViewById(R.id.userConnectionsTeamsRecycler);
			LinearLayoutManager layoutManager = new LinearLayoutManager(this);
			teamsRecycler.setLayoutManager(layoutManager);
			teamsRecycler.initializeScrollListener(layoutManager);
			teamsRecycler.addItemDecoration(new SpaceItemDecorationList(this));
			
			// The teams list has an empty next-page handler, so scrolling it never fetches more.
			teamsRecycler.setCallbackListener(new IEndlessScrollRecyclerViewListener() {
				@Override
				public void loadNextPage() {
				}
			});
		}
		
		// Must be set before the loads below, since every request and cache check uses it.
		userId = getIntent().getIntExtra(INTENT_EXTRA_CONNECTIONS_USER_ID, 0);
		
		followersEmptyStatesView = (EmptyStatesView) findViewById(R.id.userConnectionsFollowersEmptyStatesLayout);
		followingEmptyStatesView = (EmptyStatesView) findViewById(R.id.userConnectionsFollowingEmptyStatesLayout);
		teamsEmptyStatesView = (EmptyStatesView) findViewById(R.id.userConnectionsTeamsEmptyStatesLayout);
		
		followersEmptyStatesView.setCallback(this);
		followingEmptyStatesView.setCallback(this);
		teamsEmptyStatesView.setCallback(this);
		
		// Restored counters survive only when no fresh load follows. A fresh load from
		// loadPeopleFromServerFollowers or loadPeopleFromServerFollowing resets the counter to 1.
		if (savedInstanceState != null) {
			lastLoadedFollowersPageNumber = savedInstanceState.getInt(STATE_LOADED_FOLLOWERS_PAGE_NUMBER,  0);
			lastLoadedFollowingPageNumber = savedInstanceState.getInt(STATE_LOADED_FOLLOWING_PAGE_NUMBER,  0);
		}
		
		// Reusing the fragment found by tag lets a request begun by an earlier instance of this
		// activity finish and report here.
		getUserFollowersHeadlessFragment = (GetUserFollowersHeadlessFragment) getSupportFragmentManager().findFragmentByTag(getFollowersHeadlessFragmentTag());
		
		if (getUserFollowersHeadlessFragment == null) {
			getUserFollowersHeadlessFragment = getFollowersHeadlessFragmentNewInstance();
			// commit only schedules the add, but the fragment object is used directly below, so
			// nothing here waits on the transaction.
			getSupportFragmentManager().beginTransaction().add(getUserFollowersHeadlessFragment, getFollowersHeadlessFragmentTag()).commit();
		}
		
		// Registered on each creation so results reach the current activity rather than an earlier
		// one.
		getUserFollowersHeadlessFragment.setCallbacks(this);
		
		// While a request is still running, only the flag is set and whatever list the manager
		// already holds is shown; the pending result refreshes it later.
		if (getUserFollowersHeadlessFragment.isGetUserFollowersAsyncTaskInProgress()) {
			followersPeopleLoadingInProgress = true;
			setFollowersRecyclerAdapter(false);
		} else {
			loadPeopleFollowers();
		}
		
		getUserFollowingHeadlessFragment = (GetUserFollowingHeadlessFragment) getSupportFragmentManager().findFragmentByTag(getFollowingHeadlessFragmentTag());
		
		if (getUserFollowingHeadlessFragment == null) {
			getUserFollowingHeadlessFragment = getFollowingHeadlessFragmentNewInstance();
			getSupportFragmentManager().beginTransaction().add(getUserFollowingHeadlessFragment, getFollowingHeadlessFragmentTag()).commit();
		}
		
		getUserFollowingHeadlessFragment.setCallbacks(this);

		if (getUserFollowingHeadlessFragment.isGetUserFollowingAsyncTaskInProgress()) {
			followingPeopleLoadingInProgress = true;
			setFollowingRecyclerAdapter(false);
		} else {
			loadPeopleFollowing();
		}
		
		// The teams fragment uses a literal tag instead of an overridable getter.
		userTeamsHeadlessFragment = (UserTeamsHeadlessFragment) getSupportFragmentManager().findFragmentByTag("HEADLESS_FRAGMENT_TAG_USER_CONNECTIONS_GET_USER_TEAMS");
		
		if(userTeamsHeadlessFragment == null) {
			userTeamsHeadlessFragment = new UserTeamsHeadlessFragment();
			getSupportFragmentManager().beginTransaction().add(userTeamsHeadlessFragment, "HEADLESS_FRAGMENT_TAG_USER_CONNECTIONS_GET_USER_TEAMS").commit();
		}
		
		userTeamsHeadlessFragment.setCallbacks(this);
		
		// A running teams request just gets its spinner shown; otherwise cached teams are reused
		// or fetched.
		if(userTeamsHeadlessFragment.isTeamsLoadingInProgress()) {
			showTeamsLoadingProgressBar();
		} else {
			loadUserTeams();
		}
	}
	
	@Override 
	public void onResume() {
		super.onResume();
		
		if (!NetworkUtils.isDeviceOnline(this)) {
			mainProgressSpinner.setVisibility(View.GONE);
			followersEmptyStatesView.showNoNetworkView();
			followingEmptyStatesView.showNoNetworkView();
			teamsEmptyStatesView.showNoNetworkView();
		} else {
			followersEmptyStatesView.hideAllViews();
			followingEmptyStatesView.hideAllViews();
			teamsEmptyStatesView.hideAllViews();
		}
	}

	@Override
	public void onNetworkConnectionGained() {
		loadPeopleFollowers();
		loadPeopleFollowing();
		loadUserTeams();
	}
	
	/*
	 * Empty States View call back interface implementation
	 */
	@Override
	public void onEmptyStateActionClicked() {
		// Opens the suggestions dialog from any page's empty-state action button.
		displayCreativesToFollowView();
	}

	/**
	 * Tags and fragment factories are methods rather than constants, so a subclass can override
	 * them to use its own fragments.
	 */
	public String getFollowersHeadlessFragmentTag() {
		return "HEADLESS_FRAGMENT_TAG_GET_USER_FOLLOWERS";
	}
	
	public String getFollowingHeadlessFragmentTag() {
		return "HEADLESS_FRAGMENT_TAG_GET_USER_FOLLOWING";
	}
	
	protected GetUserFollowersHeadlessFragment getFollowersHeadlessFragmentNewInstance() {
		GetUserFollowersHeadlessFragment fragment = new GetUserFollowersHeadlessFragment();
		return fragment;
	}
	
	protected GetUserFollowingHeadlessFragment getFollowingHeadlessFragmentNewInstance() {
		GetUserFollowingHeadlessFragment fragment = new GetUserFollowingHeadlessFragment();
		return fragment;
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}
	
	/*
	 * Teams 
	 */
	
	private void loadUserTeams() {
		// Cached teams count only when they belong to this userId. For example, if the fragment
		// holds teams for user 7 and this screen is for user 9, the teams are fetched again.
		if(userTeamsHeadlessFragment.getActiveUserTeamsList() != null && userTeamsHeadlessFragment.getActiveUserId() == userId) {
			setTeamsRecyclerAdapter(false);
			hideTeamsLoadingProgressBar(true);
		} else {
			loadUserTeamsFromServer();
		}
	}
	
	private void loadUserTeamsFromServer() {
		// Skips sending while a teams request is already running, so repeated calls do not stack
		// requests.
		if(!userTeamsHeadlessFragment.isTeamsLoadingInProgress()) {
			showTeamsLoadingProgressBar();
			userTeamsHeadlessFragment.loadTeamsFromServer(userId);
		}
	}
	
	/*
	 * Uses Data manipulator objects to get the proper recycler view to load and sets the adapter
	 */
	
	private void setFollowersRecyclerAdapter(boolean forceCreateAdapter) {
		// When the manager has no list, no adapter is touched, but the main spinner is still
		// hidden.
		List<BehanceUserDTO> usersList = getFollowersUsersList();
		
		if (usersList != null) {
			// A new adapter is made when forced or when the list has no people adapter yet.
			// Otherwise the existing adapter is given the list, so the scroll position is kept.
			// resetScrollCount follows each new adapter so the endless-scroll listener starts
			// counting from the top.
			if (forceCreateAdapter || !(followersRecycler.getAdapter() instanceof PeopleRecyclerViewAdapter)) {
				PeopleRecyclerViewAdapter adapter = new PeopleRecyclerViewAdapter(this, usersList);
				adapter.setMoreToLoad(false);
				followersRecycler.setAdapter(adapter);
				followersRecycler.resetScrollCount();
			} else {
				RecyclerView.Adapter adapter = followersRecycler.getAdapter();
				if (adapter instanceof PeopleRecyclerViewAdapter) {
					PeopleRecyclerViewAdapter peopleAdapter = (PeopleRecyclerViewAdapter) adapter;
					peopleAdapter.setPeople(usersList);
				}
			}
		}
		
		if (mainProgressSpinner != null)
			mainProgressSpinner.setVisibility(View.GONE);
	}
	
	private void setFollowingRecyclerAdapter(boolean forceCreateAdapter) {
		List<BehanceUserDTO> usersList = getFollowingUsersList();
		
		if (usersList != null) {
			if (forceCreateAdapter || !(followingRecycler.getAdapter() instanceof PeopleRecyclerViewAdapter)) {
				PeopleRecyclerViewAdapter adapter = new PeopleRecyclerViewAdapter(this, usersList);
				adapter.setMoreToLoad(false);
				followingRecycler.setAdapter(adapter);
				followingRecycler.resetScrollCount();
			} else {
				RecyclerView.Adapter adapter = followingRecycler.getAdapter();
				if (adapter instanceof PeopleRecyclerViewAdapter) {
					PeopleRecyclerViewAdapter peopleAdapter = (PeopleRecyclerViewAdapter) adapter;
					peopleAdapter.setPeople(usersList);
				}
			}
		}
		
		if (mainProgressSpinner != null)
			mainProgressSpinner.setVisibility(View.GONE);
	}

	private void setTeamsRecyclerAdapter(boolean forceCreateAdapter) {
		List<TeamDTO> teamsList = userTeamsHeadlessFragment.getActiveUserTeamsList();
		
		// A null or empty teams list shows the empty view instead of an adapter.
		if(teamsList != null && teamsList.size() > 0) {
			if (forceCreateAdapter || !(teamsRecycler.getAdapter() instanceof TeamsRecyclerViewAdapter)) {
				TeamsRecyclerViewAdapter adapter = new TeamsRecyclerViewAdapter(this, teamsList);
				adapter.setMoreToLoad(false);
				teamsRecycler.setAdapter(adapter);
				teamsRecycler.resetScrollCount();
			} else {
				RecyclerView.Adapter adapter = teamsRecycler.getAdapter();
				if (adapter instanceof TeamsRecyclerViewAdapter) {
					TeamsRecyclerViewAdapter peopleAdapter = (TeamsRecyclerViewAdapter) adapter;
					peopleAdapter.setTeams(teamsList);
				}
			}
		} else if(teamsList == null || teamsList.size() == 0) {
			BehanceUserManager userManager = BehanceUserManager.getInstance();
			// The title is replaced only when nobody is logged in or the viewer is someone else.
			// Short-circuit evaluation means getUserDTO is only called when a user is logged in.
			// On the viewer's own profile, the layout's own title stays.
			if(!userManager.isUserLoggedIn() || userManager.getUserDTO().getId() != userId) {
				teamsEmptyStatesView.setTitleText(getResources().getString(R.string.user_connections_no_teams, getIntent().getStringExtra(INTENT_EXTRA_CONNECTIONS_USER_NAME)));
			}
			
			teamsEmptyStatesView.showEmptyView();
		}
		
		if(mainProgressSpinner != null) {
			mainProgressSpinner.setVisibility(View.GONE);
		}
	}
	
	// returns a list of users to display in the adapter
	protected List<BehanceUserDTO> getFollowersUsersList() {
		return userConnectionsFollowersDataManager.getUsersList();
	}

	// returns a list of users to display in the adapter
	protected List<BehanceUserDTO> getFollowingUsersList() {
		return userConnectionsFollowingDataManager.getUsersList();
	}
	
	/*
	 * Followers 
	 */
	
	protected void loadPeopleFollowers() {
		// Calls size() directly, so the manager must return a non-null list. Any held users are
		// shown as they are, without a request.
		if (getFollowersUsersList().size() <= 0) {
			loadPeopleFromServerFollowers();
		} else {
			setFollowersRecyclerAdapter(false);
			hideFollowersProgressBar(true);
			// already have data, lets not re-load
		}
	}

	protected void loadPeopleFromServerFollowers() {
		loadPeopleFromServerFollowers(false);
	}

	/**
	 * Passing true would send even while a request is running; the only caller here passes false.
	 */
	private void loadPeopleFromServerFollowers(boolean ignoreCurrentInProgressLoading) {
		if (followersPeopleLoadingInProgress && !ignoreCurrentInProgressLoading) {
			// With a request already running, this branch clears the flag and sends nothing.
			hideFollowersProgressBar(false);
		} else {
			// Must come before building the params, because getFollowersAsyncTaskParams copies
			// this field into the request.
			lastLoadedFollowersPageNumber = 1;
			GetUserFollowersAsyncTaskParams params = getFollowersAsyncTaskParams();
			params.setUserId(userId);
			getUserFollowersHeadlessFragment.loadPeopleFromServer(params);
			followersPeopleLoadingInProgress = true;
		}
	}

	private void loadNextPagePeopleFromServerFollowers() {
		if (!followersPeopleLoadingInProgress) {
			// Example: with pages 1 and 2 loaded, the counter becomes 3 and page 3 is requested.
			// If that fails, onGetUserFollowersFailure sets it back to 2, so the next scroll asks
			// for page 3 again.
			lastLoadedFollowersPageNumber += 1;
			GetUserFollowersAsyncTaskParams params = getFollowersAsyncTaskParams() ;
			params.setUserId(userId);
			getUserFollowersHeadlessFragment.loadPeopleFromServer(params);
			followersPeopleLoadingInProgress = true;
		}
	}
	
	/*
	 * Following 
	 */
	
	protected void loadPeopleFollowing() {
		if (getFollowingUsersList().size() <= 0) {
			loadPeopleFromServerFollowing();
		} else {
			setFollowingRecyclerAdapter(false);
			hideFollowingProgressBar(true);
			// already have data, lets not re-load
		}
	}

	protected void loadPeopleFromServerFollowing() {
		loadPeopleFromServerFollowing(false);
	}

	private void loadPeopleFromServerFollowing(boolean ignoreCurrentInProgressLoading) {
		if (followingPeopleLoadingInProgress && !ignoreCurrentInProgressLoading) {
			hideFollowingProgressBar(false);
		} else {
			lastLoadedFollowingPageNumber = 1;
			GetUserFollowingAsyncTaskParams params = getFollowingAsyncTaskParams();
			params.setUserId(userId);
			getUserFollowingHeadlessFragment.loadPeopleFromServer(params);
			followingPeopleLoadingInProgress = true;
		}
	}

	private void loadNextPagePeopleFromServerFollowing() {
		if (!followingPeopleLoadingInProgress) {
			lastLoadedFollowingPageNumber += 1;
			GetUserFollowingAsyncTaskParams params = getFollowingAsyncTaskParams() ;
			params.setUserId(userId);
			getUserFollowingHeadlessFragment.loadPeopleFromServer(params);
			followingPeopleLoadingInProgress = true;
		}
	}
	
	/**
	 * Copies the current counter, so callers update the counter first. The userId is added by the
	 * caller.
	 */
	protected GetUserFollowersAsyncTaskParams getFollowersAsyncTaskParams() {
		GetUserFollowersAsyncTaskParams params = new GetUserFollowersAsyncTaskParams();
		params.setPageNumber(lastLoadedFollowersPageNumber);
		return params;
	}
	
	protected GetUserFollowingAsyncTaskParams getFollowingAsyncTaskParams() {
		GetUserFollowingAsyncTaskParams params = new GetUserFollowingAsyncTaskParams();
		params.setPageNumber(lastLoadedFollowingPageNumber);
		return params;
	}
	
	/**
	 * The flag to set is chosen by the page on screen, not by which list is loading. On the teams
	 * page (index 2) neither flag is set. lastDisplayedItemIndex starts at 0, so before any swipe
	 * it sets the followers flag.
	 */
	private void showProgressBar() {
		if ( lastDisplayedItemIndex == VIEW_FLIPPER_FOLLOWING_VIEW_INDEX ) {
			followingPeopleLoadingInProgress = true;
		} else if ( lastDisplayedItemIndex == VIEW_FLIPPER_FOLLOWERS_VIEW_INDEX ){
			followersPeopleLoadingInProgress = true;
		}
	}

	/**
	 * Only clears the in-progress flag, which lets the next scroll or reload send a request.
	 */
	private void hideFollowersProgressBar(boolean loadingSuccessful) {
		followersPeopleLoadingInProgress = false;
	}
	
	private void hideFollowingProgressBar(boolean loadingSuccessful) {
		followingPeopleLoadingInProgress = false;
	}

	/**
	 * Null-checked because the spinner is looked up by id and may be absent from the layout.
	 */
	private void showTeamsLoadingProgressBar() {
		if(teamsProgressSpinner != null) {
			teamsProgressSpinner.setVisibility(View.VISIBLE);
		}
	}

	private void hideTeamsLoadingProgressBar(boolean loadingSuccessful) {
		if(teamsProgressSpinner != null) {
			teamsProgressSpinner.setVisibility(View.GONE);
		}
	}
	
	@Override
	public Bundle getBundleToSave() {
		// Both the followers and the following page numbers are written here.
		Bundle b = super.getBundleToSave();
		b.putInt(STATE_LOADED_FOLLOWERS_PAGE_NUMBER, lastLoadedFollowersPageNumber);
		b.putInt(STATE_LOADED_FOLLOWING_PAGE_NUMBER, lastLoadedFollowingPageNumber);
		return b;
	}
	
	@Override
	public void onGetUserFollowersSuccess(List<BehanceUserDTO> result, GetUserFollowersAsyncTaskParams params) {
		// Page 1 forces a fresh adapter and resets the scroll count. Later pages hand the
		// manager's list to the existing adapter.
		if (params.getPageNumber() > 1) {
			setFollowersRecyclerAdapter(false);
		} else {
			setFollowersRecyclerAdapter(true);
		}

		if (result != null && !result.isEmpty()) {
			followersEmptyStatesView.hideAllViews();
			hideFollowersProgressBar(true);
			// if the result is less than a whole page worth of data, set more to load to be false
			if (result.size() % 20 != 0) {
				RecyclerView.Adapter adapter = followersRecycler.getAdapter();
				if (adapter instanceof PeopleRecyclerViewAdapter) {
					((PeopleRecyclerViewAdapter) adapter).setMoreToLoad(false);
				}
			}
		} else {
			// An empty first page shows the empty view. An empty later page only clears the flag,
			// and the rows already loaded stay.
			if (params.getPageNumber() == 1) {
				BehanceUserManager userManager = BehanceUserManager.getInstance();
				if(!userManager.isUserLoggedIn() || userManager.getUserDTO().getId() != userId) {
					followersEmptyStatesView.setTitleText(getResources().getString(R.string.user_connections_no_followers,
							getIntent().getStringExtra(INTENT_EXTRA_CONNECTIONS_USER_NAME)));
					// Removing the action text drops the suggestions button from another user's
					// empty list. On the viewer's own list it stays, and onEmptyStateActionClicked
					// handles it.
					followersEmptyStatesView.setActionText(null);
				}
				
				followersEmptyStatesView.showEmptyView();
			}
			hideFollowersProgressBar(false);
		}
	}

	@Override
	public void onGetUserFollowersFailure(Exception e, GetUserFollowersAsyncTaskParams params) {
		logger.error(e, "Problem getting People from server");
		// Rolls the counter back to the last page that loaded. For example, a failed page 4 leaves
		// it at 3.
		lastLoadedFollowersPageNumber = params.getPageNumber() - 1;
		hideFollowersProgressBar(false);
		Toast.makeText(this, getResources().getString(R.string.problem_loading_people_suggestions), Toast.LENGTH_LONG).show();
	}

	/**
	 * These refresh the adapter from the manager's current list without touching the in-progress
	 * flag or the empty views.
	 */
	@Override
	public void onGetUserFollowersProjectSuccess(List<BehanceUserDTO> result, GetUsersProjectsAsyncTaskParams params) {
		setFollowersRecyclerAdapter(false);
	}

	@Override
	public void onGetUserFollowersProjectFailure(Exception e, GetUsersProjectsAsyncTaskParams params) {
		logger.error(e, "Problem getting People from server");
		hideFollowersProgressBar(false);
		Toast.makeText(this, getResources().getString(R.string.project_detail_fragment_problem_loading_project_details_msg), Toast.LENGTH_LONG).show();
	}
	
	@Override
	public void onGetUserFollowingSuccess(List<BehanceUserDTO> result, GetUserFollowingAsyncTaskParams params) {
		if (params.getPageNumber() > 1) {
			setFollowingRecyclerAdapter(false);
		} else {
			setFollowingRecyclerAdapter(true);
		}

		if (result != null && !result.isEmpty()) {
			followingEmptyStatesView.hideAllViews();
			hideFollowingProgressBar(true);
			// if the result is less than a whole page worth of data, set more to load to be false
			if (result.size() % 20 != 0) {
				RecyclerView.Adapter adapter = followingRecycler.getAdapter();
				if (adapter instanceof PeopleRecyclerViewAdapter) {
					((PeopleRecyclerViewAdapter) adapter).setMoreToLoad(false);
				}
			}
		} else {
			if (params.getPageNumber() == 1) {
				BehanceUserManager userManager = BehanceUserManager.getInstance();
				if(!userManager.isUserLoggedIn() || userManager.getUserDTO().getId() != userId) {
					followingEmptyStatesView.setTitleText(getResources().getString(R.string.user_connections_no_following,
							getIntent().getStringExtra(INTENT_EXTRA_CONNECTIONS_USER_NAME)));
					followingEmptyStatesView.setActionText(null);
				}
				
				followingEmptyStatesView.showEmptyView();
			}
			hideFollowingProgressBar(false);
		}
	}

	@Override
	public void onGetUserFollowingFailure(Exception e, GetUserFollowingAsyncTaskParams params) {
		logger.error(e, "Problem getting People from server");
		lastLoadedFollowingPageNumber = params.getPageNumber() - 1;
		hideFollowingProgressBar(false);
		Toast.makeText(this, getResources().getString(R.string.problem_loading_people_suggestions), Toast.LENGTH_LONG).show();
	}
	
	@Override
	public void onGetUserFollowingProjectSuccess(List<BehanceUserDTO> result, GetUsersProjectsAsyncTaskParams params) {
		setFollowingRecyclerAdapter(false);
	}

	@Override
	public void onGetUserFollowingProjectFailure(Exception e, GetUsersProjectsAsyncTaskParams params) {
		logger.error(e, "Problem getting People from server");
		hideFollowingProgressBar(false);
		Toast.makeText(this, getResources().getString(R.string.project_detail_fragment_problem_loading_project_details_msg), Toast.LENGTH_LONG).show();
	}

	@Override
	public void onFollowUnFollowUserSuccess(boolean result, FollowUnFollowUserAsyncTaskParams params) {
		// Only a false result does anything. The flag is set opposite to the requested action, so
		// a failed follow becomes not-following and a failed unfollow becomes following again, and
		// a toast names the user.
		BehanceUserDTO userDTO = params.getUserDTO();
		if (userDTO != null) {
			if (!result) {
				String displayString;
				// reverting the change
				if (params.isFollowUser()) {
					userDTO.setCurrentUserFollowing(false);
					displayString = getResources().getString(R.string.follow_user_view_follow_user_failure_msg, userDTO.getDisplayName());
				} else {
					userDTO.setCurrentUserFollowing(true);
					displayString = getResources().getString(R.string.follow_user_view_unfollow_user_failure_msg, userDTO.getDisplayName());
				}
				Toast.makeText(this, displayString, Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public void onFollowUnFollowUserFailure(Exception e, FollowUnFollowUserAsyncTaskParams params) {
		// The DTO is restored the same way as for a false result, but the exception is also
		// logged. Nothing at all happens when the params carry no user.
		BehanceUserDTO userDTO = params.getUserDTO();
		if (userDTO != null) {
			logger.error(e, "Problem following user [User id - %d]", userDTO.getId());
			String displayErrorString;
			// reverting the change
			if (params.isFollowUser()) {
				userDTO.setCurrentUserFollowing(false);
				displayErrorString = getResources().getString(R.string.follow_user_view_follow_user_failure_msg, userDTO.getDisplayName());
			} else {
				userDTO.setCurrentUserFollowing(true);
				displayErrorString = getResources().getString(R.string.follow_user_view_unfollow_user_failure_msg, userDTO.getDisplayName());
			}
			Toast.makeText(this, displayErrorString, Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Removing the old dialog and showing the new one in a single transaction keeps only one
	 * dialog under this tag. addToBackStack lets the back button dismiss it, and show commits the
	 * transaction.
	 */
	private void displayCreativesToFollowView() {

		DialogFragment creativesToFollowFragment = new CreativesToFollowFragment();
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();

		Fragment prev = fm.findFragmentByTag(FRAGMENT_TAG_CREATIVES_TO_FOLLOW);
		if (prev != null) {
			ft.remove(prev);
		}
		ft.addToBackStack(null);

		creativesToFollowFragment.show(ft, FRAGMENT_TAG_CREATIVES_TO_FOLLOW);
		
		// The page view is logged each time the dialog is opened.
		AnalyticsAgent.logPageView(AnalyticsPageViewId.CREATIVES_TO_FOLLOW);
	}
	
	@Override
	public void onGetUserTeamsSuccess(List<TeamDTO> result, GetUserTeamsAsyncTaskParams params) {
		// Always forces a new teams adapter, and the teams spinner is hidden whether or not a list
		// came back.
		setTeamsRecyclerAdapter(true);
		if(result != null) {
			hideTeamsLoadingProgressBar(true);
		} else {
			hideTeamsLoadingProgressBar(false);
		}
	}

	@Override
	public void onGetUserTeamsFailure(Exception e, GetUserTeamsAsyncTaskParams params) {
		logger.error(e, "Problem getting User Teams from server");
		hideTeamsLoadingProgressBar(false);
		Toast.makeText(this, R.string.user_connections_teams_loading_error, Toast.LENGTH_LONG).show();
	}

	/**
	 * Refreshes the existing teams adapter in place, or shows the empty view if the list is now
	 * empty.
	 */
	@Override
	public void onGetTeamsProjectsSuccess() {
		setTeamsRecyclerAdapter(false);
	}

	@Override
	public void onGetTeamsProjectsFailure(Exception e) {
		logger.error(e, "Problem getting Projects for Teams");
	}

	@Override
	public void onFollowUnFollowTeamSuccess(boolean result, FollowUnFollowTeamAsyncTaskParams params) {
		TeamDTO teamDTO = params.getTeamDTO();
		if(teamDTO != null) {
			if(result) {
				if(params.isFollowTeam()) {
					teamDTO.setCurrentUserFollowing(true);
				} else {
					teamDTO.setCurrentUserFollowing(false);
				}
			} else {
				String displayString;
				if(params.isFollowTeam()) {
					displayString = getResources().getString(R.string.follow_team_view_follow_team_failure_msg, teamDTO.getDisplayName());
				} else {
					displayString = getResources().getString(R.string.follow_team_view_unfollow_team_failure_msg, teamDTO.getDisplayName());
				}
				
				Toast.makeText(this, displayString, Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public void onFollowUnFollowTeamFailure(Exception e, FollowUnFollowTeamAsyncTaskParams params) {
		TeamDTO teamDTO = params.getTeamDTO();
		
		if(teamDTO != null) { 
			logger.error(e, "Problem following Team [Team id - %d]", teamDTO.getId());
			String displayErrorString;
			if(params.isFollowTeam()) {
				displayErrorString = getResources().getString(R.string.follow_team_view_follow_team_failure_msg, teamDTO.getDisplayName());
			} else {
				displayErrorString = getResources().getString(R.string.follow_team_view_unfollow_team_failure_msg, teamDTO.getDisplayName());
			}
			
			Toast.makeText(this, displayErrorString, Toast.LENGTH_LONG).show();
		}
	}
}

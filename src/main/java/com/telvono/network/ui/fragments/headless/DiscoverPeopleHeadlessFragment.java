package com.telvono.network.ui.fragments.headless;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsErrorType;
import com.telvono.becore.networking.asynctasks.FollowUnFollowUserAsyncTask;
import com.telvono.network.asynctasks.params.DiscoverPeopleAsyncTaskParams;
import com.telvono.network.asynctasks.params.FollowUnFollowUserAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUsersProjectsAsyncTaskParams;
import com.telvono.network.datamanagers.PeopleDataManager;
import com.telvono.network.interfaces.listeners.IFollowUserAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IPeopleDataManagerDiscoverPeopleListener;

import java.util.HashMap;
import java.util.List;

/**
 * This Fragment has a data manager to facilitate notifying UI Layers that People data is ready.
 * Then customized data is fetched for using in UI.
 * 
 * This Fragment is headless so that we can hold onto the {@link Fragment} across activities with the {@link #setRetainInstance(boolean)} flag
 */
public class DiscoverPeopleHeadlessFragment extends Fragment implements IPeopleDataManagerDiscoverPeopleListener,
	IFollowUserAsyncTaskListener {
	
	/**
	 * Replaced on every follow or unfollow call, so it refers only to the most recently started
	 * task.
	 */
	private FollowUnFollowUserAsyncTask followUnFollowUserAsyncTask;
	// The callback interfaces that our Activity will implement to be notified of
	// async task results
	public interface Callbacks {
		/**
		 * Called when discover people task returns successfully
		 */
		public void onDiscoverPeopleSuccess(List<BehanceUserDTO> behanceUserDTOs, DiscoverPeopleAsyncTaskParams asyncTaskParams);
		
		/**
		 * Called when discover people task returns with errors
		 */
		public void onDiscoverPeopleFailure(Exception e, DiscoverPeopleAsyncTaskParams asyncTaskParams);
		
		/**
		 * Called when discover people for projects task returns successfully
		 */
		public void onDiscoverPeopleProjectSuccess(List<BehanceUserDTO> behanceUserDTOs, GetUsersProjectsAsyncTaskParams asyncTaskParams);
		
		/**
		 * Called when discover people for projects task returns with errors
		 */
		public void onDiscoverPeopleProjectFailure(Exception e, GetUsersProjectsAsyncTaskParams asyncTaskParams);
		
		/**
		 * Called when follow or unfollow people task returns successfully
		 */
		public void onFollowUnFollowUserSuccess(boolean isFollowing, FollowUnFollowUserAsyncTaskParams asyncTaskParams);
		
		/**
		 * Called when follow or unfollow people task returns with errors
		 */
		public void onFollowUnFollowUserFailure(Exception e, FollowUnFollowUserAsyncTaskParams asyncTaskParams);
	}
	
	// Our instance of data manager to facilitate notifying of successful/non-successful data loading
	private PeopleDataManager peopleDataManager;
	
	/**
	 * Filters of the last load request. Discover results whose filters do not match these are
	 * dropped, so only the latest request reaches the UI.
	 */
	protected DiscoverPeopleAsyncTaskParams latestParams;
	
	/** This is the object we will be invoking call backs on. (Generally, this will be our  {@link Activity}) */
	private Callbacks callbacks;
	
	/**
	 * The data manager comes from getInstance(), and this fragment registers with it here rather
	 * than in onCreate. With the instance retained, the registration lasts until onDestroy removes
	 * it.
	 */
	public DiscoverPeopleHeadlessFragment() {
		peopleDataManager = PeopleDataManager.getInstance();
		
		//Set to retain instance across Activity changes
		setRetainInstance(true);
		
		//Listen to people load events
		addPeopleDataManagerListener();
		
	}
	
	
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
	}
	
	/**
	 * Calls out to data manager to load requested people
	 * (Either serves them from data manager's cache or spawns async task to fetch new people)
	 */
	public void loadPeopleFromServer(DiscoverPeopleAsyncTaskParams asyncTaskParams) {
		
		// Stored before the data manager is asked to load. If the manager answers before
		// returning, for example from its cache, the filter check in the success handler already
		// compares against these params.
		this.latestParams = asyncTaskParams;
		
		peopleDataManager.loadPeopleFromServer(asyncTaskParams);
		
	}
	
	public boolean isDiscoverPeopleAsyncTaskInProgress() {
		return peopleDataManager.isDiscoverPeopleAsyncTaskInProgress();
	}
	
	/** Called by parent UI layer to set which object we will be listening to async call backs on */
	public void setCallbacks(Callbacks callbacks) {
		this.callbacks = callbacks;
	}
	
	/** Be sure to unregister the data manager listener when this fragment is destroyed */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregister first so no result arrives while the cache is being cleared. The cache
		// cleared is the one held by the getInstance() data manager, not a copy owned by this
		// fragment.
		removePeopleDataManagerListener();
		clearPeopleDataManagerCache();
		
	}
	
	/**
	 * clears People data manager cache
	 */
	protected void clearPeopleDataManagerCache() {
		if (peopleDataManager != null) {
			peopleDataManager.clearPeopleDataManagerCache();
		}
	}
	
	/** Adds this fragment to the People data manager listener list */
	protected void addPeopleDataManagerListener() {
		peopleDataManager.addDiscoverPeopleListener(this);
	}
	
	/** Removes this fragment from the People data manager listener list */
	protected void removePeopleDataManagerListener() {
		if (peopleDataManager != null) {
			peopleDataManager.removeDiscoverPeopleListener(this);
		}
	}
	
	/** Called by Data Manager when people are successfully fetched from cache or server */
	@Override
	public void onPeopleDataManagerDiscoverPeopleSuccess(List<BehanceUserDTO> behanceUserDTOs, DiscoverPeopleAsyncTaskParams mostRecentPeopleTaskParams) {
		// Results for older or different filters are ignored, as are results with null params.
		// They are not queued, so a superseded request produces no callback at all.
		if (callbacks != null && mostRecentPeopleTaskParams != null && mostRecentPeopleTaskParams.compareSearchFilters(latestParams)) {
			callbacks.onDiscoverPeopleSuccess(behanceUserDTOs, mostRecentPeopleTaskParams);
		}
	}
	
	/** Called by Data Manager when people async task fail */
	@Override
	public void onPeopleDataManagerDiscoverPeopleFailure(Exception exception, DiscoverPeopleAsyncTaskParams searchFilters) {
		// Failures use the same filter check as successes, so an error from a superseded request
		// is not shown.
		if (callbacks != null && searchFilters != null && searchFilters.compareSearchFilters(latestParams)) {
			callbacks.onDiscoverPeopleFailure(exception, searchFilters);
		}
	}
	
	// Follow & un follow
	
	public void followUser(BehanceUserDTO userDTO) {
		// A new task is built per call. Earlier tasks are not cancelled, and each result comes
		// back with its own params.
		followUnFollowUserAsyncTask = new FollowUnFollowUserAsyncTask(this);
		FollowUnFollowUserAsyncTaskParams asyncTaskParams = new FollowUnFollowUserAsyncTaskParams();
		asyncTaskParams.setUserDTO(userDTO);
		asyncTaskParams.setFollowUser(true);
		followUnFollowUserAsyncTask.execute(asyncTaskParams);
	}
	
	public void unFollowUser(BehanceUserDTO userDTO) {
		followUnFollowUserAsyncTask = new FollowUnFollowUserAsyncTask(this);
		FollowUnFollowUserAsyncTaskParams asyncTaskParams = new FollowUnFollowUserAsyncTaskParams();
		asyncTaskParams.setUserDTO(userDTO);
		asyncTaskParams.setFollowUser(false);
		followUnFollowUserAsyncTask.execute(asyncTaskParams);
	}
	
	/**
	 * A follow or unfollow event is logged only when the task reports isFollowing true. The
	 * requested action, not the result, picks which event is logged.
	 */
	@Override
	public void onFollowUserAsyncTaskSuccess(boolean isFollowing, FollowUnFollowUserAsyncTaskParams params) {
		//Since DM/fragment is activity independent, we could check for activity attach here see if it is ok to call back to activity
		if (isFollowing) {
			if (params.isFollowUser()) {
				AnalyticsAgent.logProfileFollowed(String.valueOf(params.getUserDTO().getId()));
				
			} else {
				AnalyticsAgent.logProfileUnFollowed(String.valueOf(params.getUserDTO().getId()));
			}
		}
		// With no callbacks set, for example between activities, the result is dropped and not
		// delivered later.
		if (callbacks != null) {
			callbacks.onFollowUnFollowUserSuccess(isFollowing, params);
		}
		
	}
	
	@Override
	public void onFollowUserAsyncTaskFailure(Exception e, FollowUnFollowUserAsyncTaskParams params) {
		
		//Analytics is separate from other calls
		HashMap<String, String> eventAttributes = new HashMap<String, String>();
		// Both result handlers read the user's id, so the user passed to followUser or
		// unFollowUser must not be null.
		eventAttributes.put("user_id", String.valueOf(params.getUserDTO().getId()));
		
		if (params.isFollowUser()) {
			AnalyticsAgent.logError(AnalyticsErrorType.FOLLOW_USER_ERROR, e, eventAttributes);
		} else {
			AnalyticsAgent.logError(AnalyticsErrorType.UNFOLLOW_USER_ERROR, e, eventAttributes);
		}
		
		//Since DM/fragment is activity independent, we could check for activity attach here see if it is ok to call back to activity
		if (callbacks != null) {
			callbacks.onFollowUnFollowUserFailure(e, params);
		}
		
	}
	
	/** Called by Data Manager when people projects are successfully fetched from cache or server */
	@Override
	public void onPeopleProjectsDataManagerDiscoverPeopleSuccess(List<BehanceUserDTO> behanceUserDTOs, GetUsersProjectsAsyncTaskParams getProjectsAsyncTaskParams) {
		// Unlike people results, project results are passed on without checking them against
		// latestParams.
		if (callbacks != null) {
			callbacks.onDiscoverPeopleProjectSuccess(behanceUserDTOs, getProjectsAsyncTaskParams);
		}
	}
	
	/** Called by Data Manager when people projects async task fail */
	@Override
	public void onPeopleProjectsDataManagerDiscoverPeopleFailure(Exception exception, GetUsersProjectsAsyncTaskParams getUsersProjectsAsyncTaskParams) {
		if (callbacks != null) {
			callbacks.onDiscoverPeopleProjectFailure(exception, getUsersProjectsAsyncTaskParams);
		}
	}
	
}

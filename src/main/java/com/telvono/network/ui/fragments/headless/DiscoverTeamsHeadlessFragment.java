package com.telvono.network.ui.fragments.headless;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.SparseArray;

import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsErrorType;
import com.telvono.network.asynctasks.FollowUnFollowTeamAsyncTask;
import com.telvono.network.asynctasks.params.DiscoverTeamsAsyncTaskParams;
import com.telvono.network.asynctasks.params.FollowUnFollowTeamAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetTeamsProjectsAsyncTaskParams;
import com.telvono.network.datamanagers.TeamsDataManager;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.interfaces.listeners.IFollowUnfollowTeamAsyncTaskListener;
import com.telvono.network.interfaces.listeners.ITeamsDataManagerDiscoverTeamsListener;

import java.util.HashMap;
import java.util.List;

/**
 * This Fragment has a data manager to facilitate notifying UI Layers that Teams data is ready.
 * Then customized data is fetched for using in UI.
 * 
 * This Fragment is headless so that we can hold onto the {@link Fragment} across activities with the  {@link #setRetainInstance(boolean)} flag
 */
public class DiscoverTeamsHeadlessFragment extends Fragment implements ITeamsDataManagerDiscoverTeamsListener,
	IFollowUnfollowTeamAsyncTaskListener {
	
	/**
	 * Replaced on every follow or unfollow call, so it refers only to the most recently started
	 * task.
	 */
	private FollowUnFollowTeamAsyncTask followUnFollowTeamAsyncTask;
	
	// The callback interfaces that our Activity will implement to be notified of
	// async task results
	public interface Callbacks {
		/**
		 * Called when discover Teams task returns successfully
		 */
		public void onDiscoverTeamsSuccess(List<TeamDTO> teamDTO, DiscoverTeamsAsyncTaskParams asyncTaskParams);
		
		/**
		 * Called when discover Teams task returns with errors
		 */
		public void onDiscoverTeamsFailure(Exception e, DiscoverTeamsAsyncTaskParams asyncTaskParams);
		

		/**
		 * Called when discover Teams projects task returns successfully
		 */
		public void onDiscoverTeamsProjectSuccess(SparseArray<List<ProjectDTO>> projectDTOs, GetTeamsProjectsAsyncTaskParams asyncTaskParams);
		
		/**
		 * Called when discover Teams projects task returns with errors
		 */
		public void onDiscoverTeamsProjectFailure(Exception e, GetTeamsProjectsAsyncTaskParams asyncTaskParams);
		
		
		/**
		 * Called when follow or unfollow team task returns successfully
		 */
		public void onFollowUnFollowTeamSuccess(boolean isFollowing, FollowUnFollowTeamAsyncTaskParams asyncTaskParams);
		
		/**
		 * Called when follow or unfollow team task returns with errors
		 */
		public void onFollowUnFollowTeamFailure(Exception e, FollowUnFollowTeamAsyncTaskParams asyncTaskParams);
	}
	
	// Our instance of data manager to facilitate notifying of successful/non-successful data
	// loading
	private TeamsDataManager teamsDataManager;
	
	/**
	 * Filters of the last load request. Discover results whose filters do not match these are
	 * dropped, so only the latest request reaches the UI.
	 */
	protected DiscoverTeamsAsyncTaskParams latestParams;
	
	/** This is the object we will be invoking call backs on. (Generally, this will be our  {@link Activity}) */
	private Callbacks callbacks;
	
	/**
	 * The data manager comes from getInstance(), and the listener is registered here once per
	 * instance. With the instance retained, it stays registered until onDestroy.
	 */
	public DiscoverTeamsHeadlessFragment() {
		this.teamsDataManager = TeamsDataManager.getInstance();
		
		// Set to retain instance across Activity changes
		setRetainInstance(true);
		
		// Listen to teams load events
		addTeamsDataManagerListener();
		
	}
	
	public void setCallbacks(Callbacks callbacks) {
		this.callbacks = callbacks;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	
	/**
	 * Calls out to data manager to load requested Teams
	 * (Either serves them from data manager's cache or spawns async task to fetch new Teams)
	 */
	public void loadTeamsFromServer(DiscoverTeamsAsyncTaskParams asyncTaskParams){
		// Stored before the data manager is asked to load. A result delivered during that call,
		// for example from the cache, is then checked against these params.
		this.latestParams = asyncTaskParams;
		
		teamsDataManager.loadTeamsFromServer(asyncTaskParams);
	}
	
	public boolean isDiscoverTeamsAsyncTaskInProgress(){
		return teamsDataManager.isDiscoverTeamsAsyncTaskInProgress();
	}

	
	/** Be sure to unregister the data manager listener when this fragment is destroyed */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregister before clearing so no callback arrives mid-clear. The cleared cache belongs
		// to the getInstance() data manager.
		removeTeamsDataManagerListener();
		clearTeamsDataManagerCache();
		
	}
	
	/**
	 * clears Teams data manager cache
	 */
	protected void clearTeamsDataManagerCache() {
		if (teamsDataManager != null) {
			teamsDataManager.clearTeamsDataManagerCache();
		}
	}
	
	/** Adds this fragment to the Teams data manager listener list */
	protected void addTeamsDataManagerListener() {
		teamsDataManager.addDiscoverTeamsListener(this);
	}
	
	/** Removes this fragment from the Teams data manager listener list */
	protected void removeTeamsDataManagerListener() {
		if (teamsDataManager != null) {
			teamsDataManager.removeDiscoverTeamsListener(this);
		}
	}
	
	/** Called by Data Manager when Teams are successfully fetched from cache or server */
	@Override
	public void onTeamsDataManagerDiscoverTeamsSuccess(List<TeamDTO> teamDTOs, DiscoverTeamsAsyncTaskParams mostRecentTeamsTaskParams) {
		// Results for older or different filters, or with null params, are ignored and not queued.
		if (callbacks != null && mostRecentTeamsTaskParams != null && mostRecentTeamsTaskParams.compareSearchFilters(latestParams)) {
			callbacks.onDiscoverTeamsSuccess(teamDTOs, mostRecentTeamsTaskParams);
		}
	}
	
	/** Called by Data Manager when Teams async task fail */
	@Override
	public void onTeamsDataManagerDiscoverTeamsFailure(Exception exception, DiscoverTeamsAsyncTaskParams mostRecentTeamsTaskParams) {
		// Failures are filtered the same way, so errors from superseded requests are not shown.
		if (callbacks != null && mostRecentTeamsTaskParams != null && mostRecentTeamsTaskParams.compareSearchFilters(latestParams)) {
			callbacks.onDiscoverTeamsFailure(exception, mostRecentTeamsTaskParams);
		}
	}
	
	
	// Team Follow & unfollow

	public void followTeam(TeamDTO teamDTO) {
		// A new task is built per call, and earlier tasks are not cancelled.
		followUnFollowTeamAsyncTask = new FollowUnFollowTeamAsyncTask(this);
		FollowUnFollowTeamAsyncTaskParams asyncTaskParams = new FollowUnFollowTeamAsyncTaskParams();
		asyncTaskParams.setTeamDTO(teamDTO);
		asyncTaskParams.setFollowTeam(true);
		followUnFollowTeamAsyncTask.execute(asyncTaskParams);
	}
	
	public void unFollowTeam(TeamDTO teamDTO) {
		followUnFollowTeamAsyncTask = new FollowUnFollowTeamAsyncTask(this);
		FollowUnFollowTeamAsyncTaskParams asyncTaskParams = new FollowUnFollowTeamAsyncTaskParams();
		asyncTaskParams.setTeamDTO(teamDTO);
		asyncTaskParams.setFollowTeam(false);
		followUnFollowTeamAsyncTask.execute(asyncTaskParams);
	}
	
	/**
	 * An event is logged only when the task reports isFollowing true. The requested action selects
	 * which event is logged.
	 */
	@Override
	public void onFollowUnfollowTeamAsyncTaskSuccess(boolean isFollowing, FollowUnFollowTeamAsyncTaskParams asyncTaskParams) {
		if (isFollowing) {
			if (asyncTaskParams.isFollowTeam()) {
				AnalyticsAgent.logTeamFollowed(String.valueOf(asyncTaskParams.getTeamDTO().getId()));
				
			} else {
				AnalyticsAgent.logTeamUnFollowed(String.valueOf(asyncTaskParams.getTeamDTO().getId()));
			}
		}
		// With no callbacks set, the result is dropped.
		if (callbacks != null) {
			callbacks.onFollowUnFollowTeamSuccess(isFollowing, asyncTaskParams);
		}
	}
	
	@Override
	public void onFollowUnfollowTeamAsyncTaskFailure(Exception exception, FollowUnFollowTeamAsyncTaskParams asyncTaskParams) {
		
		HashMap<String, String> eventAttributes = new HashMap<String, String>();
		// Both result handlers read the team's id, so the team passed to followTeam or
		// unFollowTeam must not be null.
		eventAttributes.put("collection_id", String.valueOf(asyncTaskParams.getTeamDTO().getId()));
		
		if (asyncTaskParams.isFollowTeam()) {
			AnalyticsAgent.logError(AnalyticsErrorType.FOLLOW_TEAM_ERROR, exception, eventAttributes);
		} else {
			AnalyticsAgent.logError(AnalyticsErrorType.UNFOLLOW_TEAM_ERROR, exception, eventAttributes);
		}
		
		if (callbacks != null) {
			callbacks.onFollowUnFollowTeamFailure(exception, asyncTaskParams);
		}
	}

	/** Called by Data Manager when Teams projects are successfully fetched from cache or server */
	@Override
	public void onTeamsProjectsDataManagerDiscoverTeamsSuccess(SparseArray<List<ProjectDTO>> projectDTOs, GetTeamsProjectsAsyncTaskParams getCollectionsProjectsAsyncTaskParams) {
		// Project results are not checked against latestParams.
		if (callbacks != null) {
			callbacks.onDiscoverTeamsProjectSuccess(projectDTOs, getCollectionsProjectsAsyncTaskParams);
		}
	}
	
	/** Called by Data Manager when Teams projects async task fail */
	@Override
	public void onTeamsProjectsDataManagerDiscoverTeamsFailure(Exception exception, GetTeamsProjectsAsyncTaskParams getCollectionsProjectsAsyncTaskParams) {
		if (callbacks != null) {
			callbacks.onDiscoverTeamsProjectFailure(exception, getCollectionsProjectsAsyncTaskParams);
		}
	}
	
}

/*
 * Loads one team's details, first page of projects and member list in parallel and keeps them on a
 * retained TeamDTO, reporting each outcome to the host through Callbacks.
 * loadTeamDetailsFromServer starts all three requests, so the first projects page can finish
 * before the details; it is parked in pendingProjectsResponse and replayed once the details set
 * activeTeam. A members result is stored on activeTeam and then starts a fetch of those members'
 * projects. Later project pages are appended using the offset returned by the previous page.
 * In-progress flags and task references guard the details load, project loads and team follow
 * changes against duplicate requests, and failures are also logged to AnalyticsAgent.
 */
package com.telvono.network.ui.fragments.headless;

import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.SparseArray;

import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsErrorType;
import com.telvono.network.asynctasks.FollowUnFollowTeamAsyncTask;
import com.telvono.becore.networking.asynctasks.FollowUnFollowUserAsyncTask;
import com.telvono.network.asynctasks.GetTeamDetailsAsyncTask;
import com.telvono.network.asynctasks.GetTeamProjectsInPagesAsyncTask;
import com.telvono.network.asynctasks.GetTeamsMembersAsyncTask;
import com.telvono.network.asynctasks.GetUsersProjectsAsyncTask;
import com.telvono.network.asynctasks.params.FollowUnFollowTeamAsyncTaskParams;
import com.telvono.network.asynctasks.params.FollowUnFollowUserAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetTeamDetailsAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetTeamProjectsInPagesTaskParams;
import com.telvono.network.asynctasks.params.GetTeamsMembersAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUsersProjectsAsyncTaskParams;
import com.telvono.network.asynctasks.response.GetTeamProjectsInPagesTaskResponse;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.interfaces.listeners.IFollowUnfollowTeamAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IFollowUserAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetTeamDetailsAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetTeamProjectsInPagesTaskListener;
import com.telvono.network.interfaces.listeners.IGetTeamsMembersAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetUsersProjectsAsyncTaskListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeamDetailsHeadlessFragment extends Fragment 
						 implements IGetTeamDetailsAsyncTaskListener,
						 IGetTeamProjectsInPagesTaskListener, IGetTeamsMembersAsyncTaskListener,
						 IFollowUnfollowTeamAsyncTaskListener,
						 IGetUsersProjectsAsyncTaskListener, IFollowUserAsyncTaskListener{
	
	/**
	 * The details, members and members-projects success callbacks carry no data; the host reads
	 * the results through getActiveTeam.
	 */
	public static interface Callbacks {
		public void onGetTeamDetailsSuccess();
		public void onGetTeamDetailsFailure(Exception exception);
		public void onGetTeamProjectsSuccess(GetTeamProjectsInPagesTaskResponse result, GetTeamProjectsInPagesTaskParams params);
		public void onGetTeamProjectsFailure(Exception exception);
		public void onGetTeamMembersSuccess();
		public void onGetTeamMembersFailure(Exception exception);
		public void onGetTeamMembersProjectsSuccess();
		public void onGetTeamMembersProjectsFailure(Exception exception);
		public void onFollowUnFollowTeamSuccess(boolean result, FollowUnFollowTeamAsyncTaskParams params);
		public void onFollowUnFollowTeamFailure(Exception exception, FollowUnFollowTeamAsyncTaskParams params);
		public void onFollowUnFollowUserSuccess(boolean result, FollowUnFollowUserAsyncTaskParams params);
		public void onFollowUnFollowUserFailure(Exception exception, FollowUnFollowUserAsyncTaskParams params);
	}
	
	private Callbacks callbacks;
	private TeamDTO activeTeam;
	/**
	 * Offset for the next page: reset to 0 by a fresh load and replaced by the response's offset
	 * after each page.
	 */
	private long projectsOffset;	
	private boolean getTeamDetailsAsyncTaskInProgress = false;
	private boolean getTeamProjectsTaskInProgress = false;
	private boolean getTeamMembersTaskInProgress = false;
	private boolean followUnFollowTeamTaskInProgress = false;
	/**
	 * Task references are non-null while a request runs; several loaders check the reference as
	 * well as the matching flag before starting another.
	 */
	private FollowUnFollowTeamAsyncTask followUnFollowTeamAsyncTask;
	private FollowUnFollowUserAsyncTask followUnFollowUserAsyncTask;
	private GetTeamsMembersAsyncTask getTeamMembersTask;
	private GetTeamProjectsInPagesAsyncTask getTeamProjectsTask;
	private GetTeamDetailsAsyncTask getTeamDetailsAsyncTask;
	/**
	 * First page held while activeTeam is null; cleared when replayed or when a new first-page
	 * load starts.
	 */
	private GetTeamProjectsInPagesTaskResponse pendingProjectsResponse;
	private GetTeamProjectsInPagesTaskParams pendingProjectsParams;
	
	public TeamDetailsHeadlessFragment(){
		setRetainInstance(true);   //Important to ensure the data persists
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void loadTeamDetailsFromServer(int teamId){
		// A second call while a details load is running is ignored, including its project and
		// member loads.
		if(!isGetTeamDetailsAsyncTaskInProgress() && getTeamDetailsAsyncTask == null) {
			setGetTeamDetailsAsyncTaskInProgress(true);
			GetTeamDetailsAsyncTaskParams params = new GetTeamDetailsAsyncTaskParams();
			// The details request takes the id as a string, while the project and member requests
			// take the int.
			params.setTeamId(String.valueOf(teamId));
			getTeamDetailsAsyncTask = new GetTeamDetailsAsyncTask(this);
			getTeamDetailsAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
			// Projects and members are requested at once rather than after the details, which is
			// why their results may arrive before activeTeam exists.
			loadTeamProjectsFromServer(teamId);
			loadTeamMembersFromServer(teamId);
		}
	}

	public boolean isGetTeamDetailsAsyncTaskInProgress(){
		return getTeamDetailsAsyncTaskInProgress;
	}
	
	public  void setCallbacks(Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	private void setGetTeamDetailsAsyncTaskInProgress(boolean value){
		getTeamDetailsAsyncTaskInProgress = value;
	}

	@Override
	public void onGetTeamDetailsTaskSuccess(TeamDTO result,
			GetTeamDetailsAsyncTaskParams params) {
		// Set before the callback so the host can read the team inside onGetTeamDetailsSuccess.
		setActiveTeam(result);
		if(callbacks != null){
			callbacks.onGetTeamDetailsSuccess();
		}
		setGetTeamDetailsAsyncTaskInProgress(false);
		// Clearing both the flag and the reference allows a new details load.
		getTeamDetailsAsyncTask = null;
		// The parked page is cleared before replay so a later details success cannot apply it
		// twice; with activeTeam now set, the replay takes the first-page branch and reaches
		// onGetTeamProjectsSuccess.
		if(pendingProjectsResponse != null){
			GetTeamProjectsInPagesTaskResponse pending = pendingProjectsResponse;
			pendingProjectsResponse = null;
			onGetTeamProjectsTaskSuccess(pending, pendingProjectsParams);
		}
	}

	@Override
	public void onGetTeamDetailsTaskFailure(Exception e,
			GetTeamDetailsAsyncTaskParams params) {
		// The team id comes from the request params, since activeTeam may still be null here.
		HashMap<String, String> errorParams = new HashMap<String, String>();
		errorParams.put("team_id", params.getTeamId());
		AnalyticsAgent.logError(AnalyticsErrorType.TEAM_LOAD_ERROR, e, errorParams);
		if(callbacks != null){
			callbacks.onGetTeamDetailsFailure(e);
		}
		setGetTeamDetailsAsyncTaskInProgress(false);
		getTeamDetailsAsyncTask = null;
	}
	
	@Override
	public void onDestroy(){
	super.onDestroy();
	// Only the team is dropped; flags, offset and task references keep their values.
	setActiveTeam(null);
	}
	
	public TeamDTO getActiveTeam(){
		return activeTeam;
	}

	public void setActiveTeam(TeamDTO value){
		activeTeam = value;
	}

	public boolean isGetTeamProjectsTaskInProgress() {
		return getTeamProjectsTaskInProgress;
	}

	private void setGetTeamProjectsTaskInProgress(
			boolean getTeamProjectsTaskInProgress) {
		this.getTeamProjectsTaskInProgress = getTeamProjectsTaskInProgress;
	}

	public void loadTeamProjectsFromServer(int teamId){
		// Skipped while the flag is set; the next-page loader does not set it, so a task reference
		// can still be non-null here.
		if(!isGetTeamProjectsTaskInProgress()){
			if(getTeamProjectsTask != null){
				// Any leftover task is cancelled with interruption before the fresh first page
				// starts.
				getTeamProjectsTask.cancel(true);
			}
			setGetTeamProjectsTaskInProgress(true);
			pendingProjectsResponse = null;
			GetTeamProjectsInPagesTaskParams params = new GetTeamProjectsInPagesTaskParams();
			params.setTeamId(teamId);
			// Offset 0 marks a first page; the success handler branches on the request's offset.
			projectsOffset = 0;
			params.setOffset(projectsOffset);
			getTeamProjectsTask = new GetTeamProjectsInPagesAsyncTask(this);
			getTeamProjectsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
		}
	}

	public void loadTeamProjectsNextPageFromServer(int teamId) {
		// Needs both the flag clear and no running task, and requests from the offset the last
		// response returned.
		if(!isGetTeamProjectsTaskInProgress() && getTeamProjectsTask == null){
			GetTeamProjectsInPagesTaskParams params = new GetTeamProjectsInPagesTaskParams();
			params.setTeamId(teamId);
			params.setOffset(projectsOffset);
			getTeamProjectsTask = new GetTeamProjectsInPagesAsyncTask(this);
			getTeamProjectsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,params);
		}
	}

	@Override
	public void onGetTeamProjectsTaskSuccess(
			GetTeamProjectsInPagesTaskResponse result,
			GetTeamProjectsInPagesTaskParams params) {
		// Example: a first page requested at offset 0 whose response reports offset 12 makes the
		// next page request offset 12.
		projectsOffset = result.getOffset();
		setGetTeamProjectsTaskInProgress(false);
		getTeamProjectsTask = null;
		// A first page that arrives while activeTeam is null is kept and applied once the team
		// details arrive.
		if(activeTeam == null && result != null && params.getOffset() == 0){
			pendingProjectsResponse = result;
			pendingProjectsParams = params;
		}
		if(activeTeam != null && result != null){
			// Pages after the first are appended; a null or empty project list is first replaced
			// with a new ArrayList.
			if(params.getOffset() > 0){
				if(activeTeam.getProjects() == null || activeTeam.getProjects().isEmpty()){
					activeTeam.setProjects(new ArrayList<>());
				}
				activeTeam.getProjects().addAll(result.getProjectsList());
				getTeamProjectsTask = null;
			}else{
				// A first page replaces the whole project list.
				activeTeam.setProjects(result.getProjectsList());
				getTeamProjectsTask = null;
				setGetTeamProjectsTaskInProgress(false);
			}
			// The host hears of a page only once it is applied to activeTeam; a parked first page
			// is reported during the replay.
			if(callbacks != null){
				callbacks.onGetTeamProjectsSuccess(result, params);
			}
		}
	}
	
	@Override
	public void onGetTeamProjectsTaskFailure(Exception e, GetTeamProjectsInPagesTaskParams params) {
		// Clearing the flag and the reference lets the host retry with either loader; no analytics
		// are logged for this failure.
		if(callbacks != null){
			callbacks.onGetTeamProjectsFailure(e);
		}
		setGetTeamProjectsTaskInProgress(false);
		getTeamProjectsTask = null;
	}

	public boolean isGetTeamMembersTaskInProgress() {
		return getTeamMembersTaskInProgress;
	}

	private void setGetTeamMembersTaskInProgress(boolean getTeamMembersTaskInProgress) {
		this.getTeamMembersTaskInProgress = getTeamMembersTaskInProgress;
	}
	
private void loadTeamMembersFromServer(int teamId) {
	// Not guarded by the flag, so every accepted details load starts one.
	setGetTeamMembersTaskInProgress(true);
	GetTeamsMembersAsyncTaskParams params = new GetTeamsMembersAsyncTaskParams();
        params.setNumberOfMembers(-1);
        // One team id is requested; the result is keyed by team id and read back with activeTeam's
        // id.
        List<Integer> teamIdsList = new ArrayList<Integer>(1);
        teamIdsList.add(teamId);
        params.setTeamIdsList(teamIdsList);
        getTeamMembersTask = new GetTeamsMembersAsyncTask(this);
        getTeamMembersTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,params);
}
	
	@Override
	public void onGetTeamsMembersTaskSuccess(
			SparseArray<List<BehanceUserDTO>> result,
			GetTeamsMembersAsyncTaskParams params) {
		setGetTeamMembersTaskInProgress(false);
		getTeamMembersTask = null;
		// Applied only when activeTeam is set; unlike the projects page, a members result that
		// arrives first is not kept.
		if(activeTeam != null && result != null){
			// If the result has no entry for this team, SparseArray.get gives null, so members
			// become null and no member-projects fetch starts.
			activeTeam.setMembers(result.get(activeTeam.getId()));
			if(callbacks != null){
				callbacks.onGetTeamMembersSuccess();
			}
			// Chains the members' projects load directly after the members are stored.
			getTeamMembersProjectsFromServer(activeTeam.getMembers());
		}
	}

	@Override
	public void onGetTeamsMembersTaskFailure(Exception e, GetTeamsMembersAsyncTaskParams params) {
		HashMap<String, String> errorParams = new HashMap<String, String>();
		// The team id is logged only when the team is already known.
		if(activeTeam != null){
			errorParams.put("team_id", String.valueOf(activeTeam.getId()));
		}
		AnalyticsAgent.logError(AnalyticsErrorType.TEAM_MEMBERS_LOAD_ERROR, e, errorParams);
		setGetTeamMembersTaskInProgress(false);
		getTeamMembersTask = null;
		if(activeTeam != null){
			// The host is told only when the failed request was for the team currently held.
			if(params.getTeamIdsList() != null && params.getTeamIdsList().size() > 0){
				Integer teamId = params.getTeamIdsList().get(0);
				if(teamId.intValue() == activeTeam.getId()){
					if(callbacks != null){
						callbacks.onGetTeamMembersFailure(e);
					}
				}
			}
		}
	}
	
	private void getTeamMembersProjectsFromServer(List<BehanceUserDTO> result){
		// A null or empty member list starts no task and fires no callback.
		if(result != null && !result.isEmpty()) {
			GetUsersProjectsAsyncTaskParams params = new GetUsersProjectsAsyncTaskParams();
			params.setUsers(result);
			// The task is not stored, so these loads are neither guarded nor cancellable.
			GetUsersProjectsAsyncTask discoverPeopleProjectAsyncTask = new GetUsersProjectsAsyncTask(this);
			discoverPeopleProjectAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
		}
	}
	
	@Override
	public void onGetUsersProjectsAsyncTaskSuccess(List<BehanceUserDTO> result,
			GetUsersProjectsAsyncTaskParams params) {
		if(callbacks != null){
			callbacks.onGetTeamMembersProjectsSuccess();
		}
	}

	@Override
	public void onGetUsersProjectsAsyncTaskFailure(Exception e,
			GetUsersProjectsAsyncTaskParams params) {
		if(callbacks != null){
			callbacks.onGetTeamMembersProjectsFailure(e);
		}
	}
	
	public void followTeam(TeamDTO teamDTO) {
		// Ignored while a follow change is running; the flag and reference are both cleared when
		// it finishes.
		if(isFollowUnFollowTeamTaskInProgress() || followUnFollowTeamAsyncTask != null) {
			return;
		}
		setFollowUnFollowTeamTaskInProgress(true);
            	followUnFollowTeamAsyncTask = new FollowUnFollowTeamAsyncTask(this);
            	FollowUnFollowTeamAsyncTaskParams params = new FollowUnFollowTeamAsyncTaskParams();
            	params.setTeamDTO(teamDTO);
            	params.setFollowTeam(true);
            	// Uses the default serial executor, unlike the loads, which run on the thread
            	// pool.
            	followUnFollowTeamAsyncTask.execute(params);
	}
	
	public void unFollowTeam(TeamDTO teamDTO) {
		if(isFollowUnFollowTeamTaskInProgress() || followUnFollowTeamAsyncTask != null) {
			return;
		}
		setFollowUnFollowTeamTaskInProgress(true);
		followUnFollowTeamAsyncTask = new FollowUnFollowTeamAsyncTask(this);
		FollowUnFollowTeamAsyncTaskParams params = new FollowUnFollowTeamAsyncTaskParams();
		params.setTeamDTO(teamDTO);
		params.setFollowTeam(false);
		followUnFollowTeamAsyncTask.execute(params);
	}

	public boolean isFollowUnFollowTeamTaskInProgress() {
		return followUnFollowTeamTaskInProgress;
	}

	private void setFollowUnFollowTeamTaskInProgress(boolean followUnFollowTaskInProgress) {
		this.followUnFollowTeamTaskInProgress = followUnFollowTaskInProgress;
	}

	@Override
	public void onFollowUnfollowTeamAsyncTaskSuccess(boolean result,
			FollowUnFollowTeamAsyncTaskParams params) {
		// Analytics are logged only when the task reports true; the host is called either way.
		if(result){
			if(params.isFollowTeam()){
				AnalyticsAgent.logTeamFollowed(String.valueOf(params.getTeamDTO().getId()));
			}else{
				AnalyticsAgent.logTeamUnFollowed(String.valueOf(params.getTeamDTO().getId()));
			}
		}
		if(callbacks != null){
			callbacks.onFollowUnFollowTeamSuccess(result, params);
		}
		setFollowUnFollowTeamTaskInProgress(false);
		followUnFollowTeamAsyncTask = null;
	}

	@Override
	public void onFollowUnfollowTeamAsyncTaskFailure(Exception e,
			FollowUnFollowTeamAsyncTaskParams params) {
		HashMap<String, String> errorParams = new HashMap<String, String>();
		// The team id is logged under the key "collection_id".
		errorParams.put("collection_id", String.valueOf(params.getTeamDTO().getId()));
		if(params.isFollowTeam()){
			AnalyticsAgent.logError(AnalyticsErrorType.FOLLOW_TEAM_ERROR, e, errorParams);
		}else{
			AnalyticsAgent.logError(AnalyticsErrorType.UNFOLLOW_TEAM_ERROR, e, errorParams);
		}
		if(callbacks != null){
			callbacks.onFollowUnFollowTeamFailure(e, params);
		}
		setFollowUnFollowTeamTaskInProgress(false);
		followUnFollowTeamAsyncTask = null;
	}
	
	public void followUser(BehanceUserDTO userDTO){
		// No in-progress guard; each call replaces the stored task reference.
		followUnFollowUserAsyncTask = new FollowUnFollowUserAsyncTask(this);
		FollowUnFollowUserAsyncTaskParams params = new FollowUnFollowUserAsyncTaskParams();
		params.setUserDTO(userDTO);
		params.setFollowUser(true);
		followUnFollowUserAsyncTask.execute(params);
	}
	
	public void unFollowUser(BehanceUserDTO userDTO){
		followUnFollowUserAsyncTask = new FollowUnFollowUserAsyncTask(this);
            	FollowUnFollowUserAsyncTaskParams params = new FollowUnFollowUserAsyncTaskParams();
            	params.setUserDTO(userDTO);
            	params.setFollowUser(false);
            	followUnFollowUserAsyncTask.execute(params);
	}

	@Override
	public void onFollowUserAsyncTaskSuccess(boolean isFollowing, FollowUnFollowUserAsyncTaskParams params) {
		// Follow and unfollow are logged only when the task reports isFollowing as true; params
		// tell which one was asked for.
		if(isFollowing){
			if(params.isFollowUser()){
				AnalyticsAgent.logProfileFollowed(String.valueOf(params.getUserDTO().getId()));
			}else{
				AnalyticsAgent.logProfileUnFollowed(String.valueOf(params.getUserDTO().getId()));
			}
		}
		if(callbacks != null){
			callbacks.onFollowUnFollowUserSuccess(isFollowing, params);
		}
	}

	@Override
	public void onFollowUserAsyncTaskFailure(Exception e, FollowUnFollowUserAsyncTaskParams params) {
		HashMap<String, String> errorParams = new HashMap<String, String>();
		errorParams.put("user_id", String.valueOf(params.getUserDTO().getId()));
		if(params.isFollowUser()){
			AnalyticsAgent.logError(AnalyticsErrorType.FOLLOW_USER_ERROR, e, errorParams);
		}else{
			AnalyticsAgent.logError(AnalyticsErrorType.UNFOLLOW_USER_ERROR, e, errorParams);
		}
		if(callbacks != null){
			callbacks.onFollowUnFollowUserFailure(e, params);
		}
	}
}

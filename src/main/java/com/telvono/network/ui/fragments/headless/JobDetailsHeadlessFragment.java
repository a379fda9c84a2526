/*
 * Loads job data by running its own AsyncTasks: the job details, whether the user follows the
 * job's team, follow and unfollow requests, the user's details and the first page of their
 * projects. Results are kept in fields (active job, active user, project list, following state) on
 * a retained instance, so a recreated host can read them back through the getters. Some steps
 * start the next: a job-details success starts the following-status lookup for the job's team, and
 * a user-details success starts the project load. Callbacks serves the job and team screen and
 * Callbacks_Apply serves the apply flow; either may be unset. Failures are logged through
 * AnalyticsAgent with the relevant id before being passed on.
 */
package com.telvono.network.ui.fragments.headless;

import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsErrorType;
import com.telvono.network.asynctasks.FollowUnFollowTeamAsyncTask;
import com.telvono.network.asynctasks.GetUserDetailsAsyncTask;
import com.telvono.network.asynctasks.GetUserFollowingTeamAsyncTask;
import com.telvono.network.asynctasks.GetUserProjectsListAsyncTask;
import com.telvono.network.asynctasks.JobDetailsAsyncTask;
import com.telvono.network.asynctasks.params.FollowUnFollowTeamAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetTeamDetailsAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUserDetailsAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUserProjectsListAsyncTaskParams;
import com.telvono.network.asynctasks.params.JobDetailsAsyncTaskParams;
import com.telvono.network.dto.JobsDTO;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.interfaces.IGetUserFollowingTeamAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IFollowUnfollowTeamAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetUserDetailsAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetUserProjectsListAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IJobDetailsAsyncTaskListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Headless fragment that performs the asynctasks to 
 * retrieve, show and apply for jobs related details/actions 
 */
public class JobDetailsHeadlessFragment extends Fragment 
	implements IJobDetailsAsyncTaskListener, IGetUserProjectsListAsyncTaskListener, IGetUserDetailsAsyncTaskListener, 
				IGetUserFollowingTeamAsyncTaskListener, IFollowUnfollowTeamAsyncTaskListener{

	/**
	 * Set by loadJobDetailsFromServer before its task starts, so the failure handler can report
	 * which job failed; it stays empty until the first load.
	 */
	private String jobId = "";
	/**
	 * Together with jobDetailsAsyncTask being non-null, this flag blocks a second job-details
	 * request; both are reset in the success and failure handlers.
	 */
	public boolean getJobDetailsAsyncTaskInProgress = false;
	public boolean getUserDetailsAsyncTaskInProgress = false;
	private boolean isTeamFollowing;
	private boolean getUserProjectsTaskInProgress;
	private BehanceUserDTO activeUser;
	private JobsDTO activeJob;
	private List<ProjectDTO> projectList;
	/**
	 * Always reset to 1 when a project load starts, so only the first page of projects is ever
	 * requested here.
	 */
	private int projectsLastRetrievedPageNumber = 0;
	private Callbacks callbacks;
	private Callbacks_Apply callbacks_apply;
	/**
	 * Holds the running task and acts as a second guard beside the matching flag; the handlers set
	 * it back to null.
	 */
	private GetUserDetailsAsyncTask getUserDetailsAsyncTask;
	private GetUserProjectsListAsyncTask getUserProjectsTask;
	private JobDetailsAsyncTask jobDetailsAsyncTask;
	/**
	 * Only the latest follow or unfollow task is kept here; earlier ones keep running and still
	 * report to this fragment.
	 */
	private FollowUnFollowTeamAsyncTask followUnFollowTeamAsyncTask;
	private GetUserFollowingTeamAsyncTask getUserFollowingTeamAsyncTask;
	
	// callback interface used to indicate the status of the data retrieval operation
	public interface Callbacks{
		public void onGetJobDetailSuccess(JobsDTO jobDTO);
		public void onGetJobDetailFailure(Exception exp);
		public void onGetUserFollowingSuccess(Boolean isTeamFollowing, GetTeamDetailsAsyncTaskParams params);
		public void onGetUserFollowingFailure(Exception exp, GetTeamDetailsAsyncTaskParams params);
		public void onFollowUnFollowTeamSuccess(boolean isFollowing, FollowUnFollowTeamAsyncTaskParams params);
		public void onFollowUnFollowTeamFailure(Exception exp, FollowUnFollowTeamAsyncTaskParams params);
	}
	
	// callback interface used to indicate the status of the data retrieval operation
	public interface Callbacks_Apply{
		public void onGetUserProjectsSuccess(List<ProjectDTO> result, GetUserProjectsListAsyncTaskParams params);
		public void onGetUserProjectsFailure(Exception exp, GetUserProjectsListAsyncTaskParams params );
		public void onGetUserDetailsSuccess(BehanceUserDTO result, GetUserDetailsAsyncTaskParams params );
		public void onGetUserDetailsFailure(Exception exp, GetUserDetailsAsyncTaskParams params);
	}
	
	public JobDetailsHeadlessFragment(){
		super();
		// Retaining the instance lets running tasks, which hold this fragment as their listener,
		// deliver to the same object after the host is recreated.
		this.setRetainInstance(true);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	
	// sets the callbacks
	public void setCallbacks(Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	// sets the callbacks_apply
	public void setCallbacks_apply(Callbacks_Apply callback_apply) {
		this.callbacks_apply = callback_apply;
	}
	
	/*
	 * GETTER SETTER METHODS
	 */
	public JobsDTO getActiveJob(){
		return activeJob;
	}
	
	public void setActiveJob(JobsDTO activeJob){
		this.activeJob = activeJob;
	}
	
	public void setActiveJobId(String jobId) {
		this.jobId = jobId;
	}

	public String getActiveJobId() {
		return jobId;
	}

	public void setActiveUser(BehanceUserDTO activeUser) {
		this.activeUser = activeUser;
	}

	public BehanceUserDTO getActiveUser() {
		return activeUser;
	}
	
	public void setProjectList(List<ProjectDTO> projects) {
		this.projectList = projects;
	}

	public List<ProjectDTO> getProjectList() {
		return this.projectList;
	}
	
	public boolean isJobDetailsAsyncTaskInProgress() {
		return getJobDetailsAsyncTaskInProgress;
	}
	
	public void setJobDetailsAsyncTaskInProgress(boolean getJobDetailsAsyncTaskInProgress) {
		this.getJobDetailsAsyncTaskInProgress = getJobDetailsAsyncTaskInProgress;
	}
	
	public boolean isGetUserDetailsAsyncTaskInProgress() {
		return getUserDetailsAsyncTaskInProgress;
	}
	
	public void setGetUserDetailsAsyncTaskInProgress(boolean getUserDetailsAsyncTaskInProgress) {
		this.getUserDetailsAsyncTaskInProgress = getUserDetailsAsyncTaskInProgress;
	}
	
	
	public boolean isTeamFollowing() {
		return isTeamFollowing;
	}
	
	public void setTeamFollowing(boolean isTeamFollowing) {
		this.isTeamFollowing = isTeamFollowing;
	}
	
	
	public boolean isGetUserProjectsTaskInProgress() {
		return getUserProjectsTaskInProgress;
	}

	public void setGetUserProjectsTaskInProgress(boolean getUserProjectsTaskInProgress) {
		this.getUserProjectsTaskInProgress = getUserProjectsTaskInProgress;
	}
	
	
	/*
	 * METHODS TO BE CALLED BY THE CLIENT TO LOAD THE DATA EITHER FROM CACHE OR SERVER
	 */

	public void getUserFollowingTeam(String teamName){
		// Guarded by the task reference rather than by a flag; the team id is passed as a string
		// through setTeamId.
		if(getUserFollowingTeamAsyncTask == null){
			GetTeamDetailsAsyncTaskParams params = new GetTeamDetailsAsyncTaskParams();
			params.setTeamId(teamName);
			getUserFollowingTeamAsyncTask = new GetUserFollowingTeamAsyncTask(this);
			getUserFollowingTeamAsyncTask.execute(params);
		}
	}
	
	
	public void loadJobDetailsFromServer(String jobId) {
		// Both guards must pass, so a request is skipped while a task is running even if the flag
		// was reset by hand through setJobDetailsAsyncTaskInProgress.
		if (!isJobDetailsAsyncTaskInProgress() && jobDetailsAsyncTask == null) {
			// The id is stored before the task starts, so getActiveJobId already returns the new
			// id while the request is in flight.
			setActiveJobId(jobId);
			jobDetailsAsyncTask = new JobDetailsAsyncTask(this);
			JobDetailsAsyncTaskParams params = new JobDetailsAsyncTaskParams();
			params.setJobId(jobId);

			jobDetailsAsyncTask.execute(params);
			setJobDetailsAsyncTaskInProgress(true);
		}
	}
	
	public void followTeam(TeamDTO teamDTO){
		// No in-progress guard, so quick repeated taps start several requests that finish in any
		// order.
		followUnFollowTeamAsyncTask = new FollowUnFollowTeamAsyncTask(this);
		
		FollowUnFollowTeamAsyncTaskParams params = new FollowUnFollowTeamAsyncTaskParams();
		params.setTeamDTO(teamDTO);
		// This direction flag is all the success handler has for working out the state before the
		// request.
		params.setFollowTeam(true);
		followUnFollowTeamAsyncTask.execute(params);
	}
	
	public void unFollowTeam(TeamDTO teamDTO){
		followUnFollowTeamAsyncTask = new FollowUnFollowTeamAsyncTask(this);
		
		FollowUnFollowTeamAsyncTaskParams params = new FollowUnFollowTeamAsyncTaskParams();
		params.setTeamDTO(teamDTO);
		params.setFollowTeam(false);
		followUnFollowTeamAsyncTask.execute(params);
	}
	
	public void loadUserDetailsFromServer(int userId) {	
		if (!isGetUserDetailsAsyncTaskInProgress() && getUserDetailsAsyncTask == null) {
			setGetUserDetailsAsyncTaskInProgress(true);
			GetUserDetailsAsyncTaskParams params = new GetUserDetailsAsyncTaskParams();
			params.setUserId(userId);
			
			// executeOnExecutor returns the task itself, hence the cast; the thread pool lets this
			// run in parallel instead of waiting behind other tasks on the default serial
			// executor.
			getUserDetailsAsyncTask = (GetUserDetailsAsyncTask) new GetUserDetailsAsyncTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
		}
	}

	public void loadUserProjectsFromServer(int userId) {

    	// The flag is the guard here; cancel(true) only stops a leftover task that is still
    	// referenced once the flag is clear.
    	if (!isGetUserProjectsTaskInProgress()) {
    		if(getUserProjectsTask!= null){
				getUserProjectsTask.cancel(true);
			}
    		setGetUserProjectsTaskInProgress(true);
    		getUserProjectsTask = (GetUserProjectsListAsyncTask) new GetUserProjectsListAsyncTask(this);
    		GetUserProjectsListAsyncTaskParams getUserProjectListAsyncTaskParams = new GetUserProjectsListAsyncTaskParams();
			getUserProjectListAsyncTaskParams.setUserId(userId);
			
			projectsLastRetrievedPageNumber = 1;
			getUserProjectListAsyncTaskParams.setPageNumber(projectsLastRetrievedPageNumber);
    		
    		getUserProjectsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getUserProjectListAsyncTaskParams);
    	}
    }
	

	/*
	 * LISTENER METHODS
	 */
	@Override
	public void onGetUserProjectsListSuccess(List<ProjectDTO> result, GetUserProjectsListAsyncTaskParams params) {
		// Only a non-null result updates the cached list and clears the in-progress state; the
		// host is told of success either way and gets the raw result, which may be null.
		if (result != null) {
			projectList = new ArrayList<ProjectDTO>();
			projectList.addAll(result);
			getUserProjectsTask = null;
			setProjectList(result);
			setGetUserProjectsTaskInProgress(false);	
		}
		if (this.callbacks_apply != null) {
			this.callbacks_apply.onGetUserProjectsSuccess(result, params);
		}
	}

	@Override
	public void onGetUserProjectsListFailure(Exception exp, GetUserProjectsListAsyncTaskParams params) {

		HashMap<String, String> eventAttributes = new HashMap<String, String>();
		// params.getUserId() is read without a null check, so params must be supplied by the task.
		eventAttributes.put("user_id", String.valueOf(params.getUserId()));
		AnalyticsAgent.logError(AnalyticsErrorType.USERS_PROJECTS_LOAD_ERROR, exp, eventAttributes);
		
		if (this.callbacks_apply != null) {
			this.callbacks_apply.onGetUserProjectsFailure(exp, params);
		}
		getUserProjectsTask = null;
		setGetUserProjectsTaskInProgress(false);
	}
	
	@Override
	public void onGetUserDetailsSuccess(BehanceUserDTO result, GetUserDetailsAsyncTaskParams params) {
		setActiveUser(result);
		
		// result must be non-null here; its id starts the project load, so the apply flow receives
		// the details callback and then, later, the projects callback.
		int userId = result.getId();
		loadUserProjectsFromServer(userId);
		
		if (this.callbacks_apply != null) {
			this.callbacks_apply.onGetUserDetailsSuccess(result, params);
		}
		// Both guards are cleared only after the callback, so a reload requested from inside
		// onGetUserDetailsSuccess is ignored.
		setGetUserDetailsAsyncTaskInProgress(false);
        getUserDetailsAsyncTask = null;
	}

	@Override
	public void onGetUserDetailsFailure(Exception exception, GetUserDetailsAsyncTaskParams params) {
		HashMap<String, String> eventAttributes = new HashMap<String, String>();
		eventAttributes.put("user_id", String.valueOf(params.getUserId()));
		AnalyticsAgent.logError(AnalyticsErrorType.USER_LOAD_ERROR, exception, eventAttributes);
		if (this.callbacks_apply != null) {
			this.callbacks_apply.onGetUserDetailsFailure(exception, params);
		}

		setGetUserDetailsAsyncTaskInProgress(false);
        getUserDetailsAsyncTask = null;
	}

	@Override
	public void onFollowUnfollowTeamAsyncTaskSuccess(boolean result, FollowUnFollowTeamAsyncTaskParams params) {
		//Checking the follow/unfollow team status
		boolean previouslyTeamFollowing = !params.isFollowTeam();
		// A true result means the change took effect: the unfollow example sets isTeamFollowing to
		// false, logs an unfollow and reports false to the host.
		if(result){
			if(previouslyTeamFollowing){
				//Previously the team is following. 
				setTeamFollowing(false);
				AnalyticsAgent.logTeamUnFollowed(String.valueOf(params.getTeamDTO().getId()));
			}else{
				//Previously the team is not following.
				setTeamFollowing(true);
				AnalyticsAgent.logTeamFollowed(String.valueOf(params.getTeamDTO().getId()));
			}
			if(callbacks != null){
				callbacks.onFollowUnFollowTeamSuccess(previouslyTeamFollowing ? false : true, params);
			}
		}else{
			// A false result leaves isTeamFollowing untouched and reports the earlier state, e.g.
			// a failed follow reports false, so the UI can revert the toggle.
			if(callbacks != null){
				callbacks.onFollowUnFollowTeamSuccess(previouslyTeamFollowing ? true : false, params);
			}
		}
	}

	@Override
	public void onFollowUnfollowTeamAsyncTaskFailure(Exception exp, FollowUnFollowTeamAsyncTaskParams params) {
		HashMap<String, String> eventAttributes = new HashMap<String, String>();
		// The team id is logged under the key "collection_id"; the error type is chosen by the
		// direction of the request.
		eventAttributes.put("collection_id", String.valueOf(params.getTeamDTO().getId()));
		
		if(params.isFollowTeam()){
			AnalyticsAgent.logError(AnalyticsErrorType.FOLLOW_TEAM_ERROR, exp, eventAttributes);
		}else{
			AnalyticsAgent.logError(AnalyticsErrorType.UNFOLLOW_TEAM_ERROR, exp, eventAttributes);
		}
		if(callbacks != null){
			callbacks.onFollowUnFollowTeamFailure(exp, params);
		}
	}
	
	@Override
	public void onGetJobDetailsAsyncTaskSuccess(JobsDTO activeJob) {
		// activeJob.getTeam() must be non-null, since its id starts the following-status lookup
		// before the host is told of the job.
		setActiveJob(activeJob);
		getUserFollowingTeam(String.valueOf(activeJob.getTeam().getId()));
		setJobDetailsAsyncTaskInProgress(false);
		jobDetailsAsyncTask = null;
		if (this.callbacks != null) {
			this.callbacks.onGetJobDetailSuccess(activeJob);
		}
	}

	@Override
	public void onGetJobDetailsAsyncTaskFailure(Exception exp) {
		HashMap<String, String> eventAttributes = new HashMap<String, String>();
		// Uses the id stored when the load began, which is empty if no load was started through
		// loadJobDetailsFromServer.
		eventAttributes.put("job_id", getActiveJobId());
		AnalyticsAgent.logError(AnalyticsErrorType.CREATIVE_JOBS_JOB_LOAD_ERROR, exp, eventAttributes);
		
		jobDetailsAsyncTask = null;
		setJobDetailsAsyncTaskInProgress(false);
		if (this.callbacks != null) {
			this.callbacks.onGetJobDetailFailure(exp);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();  
		// A retained fragment reaches onDestroy only when it is really removed, not on rotation;
		// the job is cleared here, but the other cached fields are kept.
		setActiveJob(null);
	}

	@Override
	public void onGetUserFollowingSuccess(Boolean isTeamFollowing, GetTeamDetailsAsyncTaskParams params) {
		// The Boolean is unboxed here, so a null value from the task would throw before the host
		// is told.
		setTeamFollowing(isTeamFollowing);
		if(callbacks != null){
			callbacks.onGetUserFollowingSuccess(isTeamFollowing, params);
		}
	}

	@Override
	public void onGetUserFollowingFailure(Exception exception, GetTeamDetailsAsyncTaskParams params) {
		if(callbacks != null){
			callbacks.onGetUserFollowingFailure(exception, params);
		}
	}

}

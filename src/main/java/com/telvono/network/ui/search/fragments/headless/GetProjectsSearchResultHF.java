package com.telvono.network.ui.search.fragments.headless;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.telvono.behancefoundation.analytics.AnalyticsErrorType;
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.asynctasks.GetProjectsAsyncTask;
import com.telvono.network.asynctasks.params.GetProjectsAsyncTaskParams;
import com.telvono.network.interfaces.listeners.IGetProjectsAsyncTaskListener;
import com.telvono.network.ui.fragments.headless.GetProjectsHeadlessFragment;
import com.telvono.sdk.s3.BehanceS3Uploader;
import com.telvono.sdk.s3.BehanceS3UtilCallbacks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GetProjectsSearchResultHF extends GetProjectsHeadlessFragment implements IGetProjectsAsyncTaskListener, BehanceS3UtilCallbacks {
	
	private GetProjectsAsyncTask getProjectsAsyncTask;
	private List<ProjectDTO> projectsList;
	
	private boolean s3UploadInProgress = false;
	private String imageUrl = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void addProjectManagerListener() {
		// do nothing
	}
	
	@Override
	protected void removeProjectManagerListener() {
		// do nothing
	}
	
	@Override
	protected void clearProjectsDataManagerCache() {
		// do nothing
	}
	
	@Override
	public void loadProjectsFromServer(GetProjectsAsyncTaskParams taskParams) {
		this.latestParams = taskParams;
		if(s3UploadInProgress){
			//You don't need to make search calls if s3 call is in progress
			return;
		}
		
		if(imageUrl != null){
			this.latestParams.setImageURL(imageUrl);
			
			if(nextOrdinal%12 != 0){
				//this is quick hack to emulate the S3 success callback on pages other than page 1
				callbacks.onGetProjectsSuccess(new ArrayList<ProjectDTO>(0), latestParams);
				return;
			} else {
				//set ordinal
				latestParams.setNextOrdinal(nextOrdinal);
			}
		}
		
		if (isGetProjectsAsyncTaskInProgress()) {
			projectsList = null;
			if (getProjectsAsyncTask != null) {
				getProjectsAsyncTask.cancel(true);
				getProjectsAsyncTask = null;
			}
		}
		
		getProjectsAsyncTask = new GetProjectsAsyncTask(this);
		getProjectsAsyncTask.execute(latestParams);
	}
	
	@Override
	public void onGetProjectsAsyncTaskSuccess(List<ProjectDTO> projectDTOs, GetProjectsAsyncTaskParams params) {
		if (params == null || !params.compareSearchFilters(latestParams)) {
			// callback does not match most recent request
			return;
		}
		//Initialize the nextOrdinal
		nextOrdinal = params.getNextOrdinal();
		//Set or fill up the list of projects based on the latest search task call.
		if(params.getPageNumber() <= 1 && nextOrdinal <=0){
			setProjects(projectDTOs);
		}else {
		getProjects().addAll(projectDTOs);
		}
		super.onProjectsDataManagerGetProjectsSuccess(projectDTOs, params);
	}


	public List<ProjectDTO> getProjects() {
		if (projectsList == null) {
			projectsList = new ArrayList<ProjectDTO>();
		}
		return projectsList;
	}
	
	private void setProjects(List<ProjectDTO> projects) {
		// copy entries to new array
		projectsList = new ArrayList<ProjectDTO>();
		projectsList.addAll(projects);
	}
	
	@Override
	public void onGetProjectsAsyncTaskFailure(Exception e, GetProjectsAsyncTaskParams params) {
		final HashMap<String, String> paramMap = new HashMap<String, String>();
		AnalyticsManager.logError(AnalyticsErrorType.PROJECTS_LOAD_ERROR, e.getMessage(), paramMap, BehanceLoggerLevel.ERROR);
		if (params == null || !params.compareSearchFilters(latestParams)) {
			// callback does not match most recent request
			return;
		}

		super.onProjectsDataManagerGetProjectsFailure(e, params);
	}
	
	public void startS3Upload(Context context, String filePath) {
		try {
			s3UploadInProgress = true;
			
			BehanceS3Uploader uploader = new BehanceS3Uploader(context,0, filePath, this);
			uploader.startUpload();
		} catch (Exception e) {
			//There was an exception while atempting the S3 image upload.
			s3UploadInProgress = false;
			notifyUploadFailure(e);
		}
	}

	private void notifyUploadFailure(Exception e) {
		// The upload runs before any search, so latestParams may still be null; the failure then
		// goes out with the params onUploadComplete would have searched with.
		if (callbacks != null) {
			callbacks.onGetProjectsFailure(e, latestParams != null ? latestParams : new GetProjectsAsyncTaskParams());
		}
	}
	

	@Override
	public void onUploadProgress(float uploadProgress, int uploadIdentifier) {
		
	}

	@Override
	public void onUploadComplete(String imageURL, int uploadIdentifier) {
		imageUrl = imageURL;
		s3UploadInProgress = false;
		
		//Fire the search call with the uploaded image
		loadProjectsFromServer(new GetProjectsAsyncTaskParams());
	}

	@Override
	public void onUploadError(Exception e, int uploadIdentifier) {
		s3UploadInProgress = false;
		// The uploader reports on its network thread, so the failure is handed to the UI on the main
		// thread.
		new Handler(Looper.getMainLooper()).post(() -> notifyUploadFailure(e));
	}
	@Override
	public void resetOrdinal(){
		//Resets the ordinal
		super.resetOrdinal();
		//Resets the projectslist so there won't be a race-condition while filling up the list.
		projectsList = null;
	}
	
}

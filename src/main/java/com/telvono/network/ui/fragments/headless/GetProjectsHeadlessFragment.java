/*
 * Bridges the shared projects data manager and a screen that wants project lists, passing on only
 * the results that match its most recent request. It registers itself with the manager when
 * constructed. On destroy it unregisters and clears the manager's cache. Each load records its
 * params as the latest request. Each response is checked against those params, so a reply to an
 * older search with different filters is dropped and not shown.
 */
package com.telvono.network.ui.fragments.headless;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.asynctasks.params.GetProjectsAsyncTaskParams;
import com.telvono.network.datamanagers.ProjectsDataManager;
import com.telvono.network.interfaces.listeners.IProjectsDataManagerGetProjectsListener;

import java.util.List;

public class GetProjectsHeadlessFragment extends Fragment implements IProjectsDataManagerGetProjectsListener
{

	public interface Callbacks
	{
		void onGetProjectsSuccess(List<ProjectDTO> projectDtos, GetProjectsAsyncTaskParams params);

		void onGetProjectsFailure(Exception exception, GetProjectsAsyncTaskParams params);
	}

	protected Callbacks						callbacks;
	protected GetProjectsAsyncTaskParams	latestParams;
	private ProjectsDataManager				projectsDataManager;
	protected int							nextOrdinal = 0;

	public GetProjectsHeadlessFragment()
	{
		// The manager is obtained as a single shared instance; this fragment adds and removes
		// itself as one of its listeners.
		projectsDataManager = ProjectsDataManager.getInstance();

		// Retaining the instance keeps latestParams and the listener registration across
		// configuration changes, so a reply that arrives after rotation still reaches the new
		// callbacks.
		setRetainInstance(true);
		addProjectManagerListener();
	}

	protected void addProjectManagerListener()
	{
		projectsDataManager.addGetProjectsListener(this);
	}

	protected void removeProjectManagerListener()
	{
		if(projectsDataManager != null)
		{
			projectsDataManager.removeGetProjectsListener(this);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	public void loadProjectsFromServer(GetProjectsAsyncTaskParams params)
	{
		// Recorded before the request is sent, so a response already in flight for earlier filters
		// fails the compareSearchFilters check and is ignored.
		this.latestParams = params;
		projectsDataManager.loadProjectsFromServer(params);
	}

	public boolean isGetProjectsAsyncTaskInProgress()
	{
		return projectsDataManager.isGetProjectsAsyncTaskInProgress();
	}

	public void setCallbacks(Callbacks callbacks)
	{
		this.callbacks = callbacks;
	}

	@Override
	public void onProjectsDataManagerGetProjectsSuccess(List<ProjectDTO> projects, GetProjectsAsyncTaskParams params)
	{
		if(callbacks == null)
		{
			return;
		}

		if(params == null)
		{
			return;
		}

		// Drops responses whose search filters differ from the newest request, including replies
		// triggered by other listeners of the shared manager.
		if(!params.compareSearchFilters(latestParams))
		{
			return;
		}
		callbacks.onGetProjectsSuccess(projects, params);
	}

	@Override
	public void onProjectsDataManagerGetProjectsFailure(Exception exception, GetProjectsAsyncTaskParams params)
	{
		if(callbacks == null)
		{
			return;
		}

		if(params == null)
		{
			return;
		}

		if(!params.compareSearchFilters(latestParams))
		{
			return;
		}

		callbacks.onGetProjectsFailure(exception, params);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Unregistering keeps the manager from holding and calling this destroyed fragment; the
		// cache is then cleared so stale projects are not reused.
		removeProjectManagerListener();
		clearProjectsDataManagerCache();
	}

	protected void clearProjectsDataManagerCache()
	{
		if(projectsDataManager != null)
		{
			projectsDataManager.clearProjectsDataManagerCache();
		}
	}

	public void resetOrdinal()
	{
		nextOrdinal = 0;
	}
}

/*
 * Holds people search results by running DiscoverPeopleAsyncTask directly, without the data
 * manager. Each load records latestParams and cancels a running task. A matching success replaces
 * the list on page 1 or appends on later pages, notifies the inherited handler, then starts a
 * second task that fetches projects for the users just returned. Project results go straight to
 * the inherited handlers.
 */
package com.telvono.network.ui.search.fragments.headless;

import android.os.AsyncTask;

import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.network.asynctasks.DiscoverPeopleAsyncTask;
import com.telvono.network.asynctasks.GetUsersProjectsAsyncTask;
import com.telvono.network.asynctasks.params.DiscoverPeopleAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUsersProjectsAsyncTaskParams;
import com.telvono.network.interfaces.listeners.IDiscoverPeopleAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetUsersProjectsAsyncTaskListener;
import com.telvono.network.ui.fragments.headless.DiscoverPeopleHeadlessFragment;

import java.util.ArrayList;
import java.util.List;

public class DiscoverPeopleSearchResultHF extends DiscoverPeopleHeadlessFragment implements IDiscoverPeopleAsyncTaskListener,
				IGetUsersProjectsAsyncTaskListener {

	@Override
	protected void addPeopleDataManagerListener() {

		// No listeners required
	}

	@Override
	protected void removePeopleDataManagerListener() {

		// No listeners required
	}

	@Override
	protected void clearPeopleDataManagerCache() {

		// Nothing to clear;

	}

	@Override
	public void loadPeopleFromServer(final DiscoverPeopleAsyncTaskParams params) {

		this.latestParams = params;

		if (isDiscoverPeopleAsyncTaskInProgress()) {

			// Clearing the list makes getUsersList hand out a new empty list until the replacement
			// load reports.
			this.usersList = null;

			if (this.discoverPeopleAsyncTask != null) {

				this.discoverPeopleAsyncTask.cancel(true);
				this.discoverPeopleAsyncTask = null;
			}
		}

		this.discoverPeopleAsyncTask = new DiscoverPeopleAsyncTask(this);
		this.discoverPeopleAsyncTask.execute(params);

	}

	private List<BehanceUserDTO>	usersList;
	private DiscoverPeopleAsyncTask	discoverPeopleAsyncTask;

	public List<BehanceUserDTO> getUsersList() {

		if (this.usersList == null) {

			this.usersList = new ArrayList<BehanceUserDTO>();
		}

		return usersList;
	}

	private void setUsersList(List<BehanceUserDTO> usersList) {

		this.usersList = new ArrayList<BehanceUserDTO>();
		this.usersList.addAll(usersList);
	}

	@Override
	public void onDiscoverPeopleAsyncTaskSuccess(List<BehanceUserDTO> result, DiscoverPeopleAsyncTaskParams params) {

		if ((params != null) && params.compareSearchFilters(latestParams)) {

			if (params.getPageNumber() > 1) {
				getUsersList().addAll(result);
			}
			else {
				setUsersList(result);
			}
			super.onPeopleDataManagerDiscoverPeopleSuccess(result, params);

			// Only this page's users are passed, not the whole held list, so each page triggers
			// its own project fetch.
			fetchProjects(result);

		}
	}

	@Override
	public void onDiscoverPeopleAsyncTaskFailure(Exception exception, DiscoverPeopleAsyncTaskParams params) {

		if ((params != null) && params.compareSearchFilters(latestParams)) {

			super.onPeopleDataManagerDiscoverPeopleFailure(exception, params);
		}

	}

	private void fetchProjects(List<BehanceUserDTO> result) {

		// A null or empty page starts no project fetch.
		if (result != null && !result.isEmpty()) {
			GetUsersProjectsAsyncTaskParams asyncTaskParams = new GetUsersProjectsAsyncTaskParams();
			asyncTaskParams.setUsers(result);

			GetUsersProjectsAsyncTask discoverPeopleAsyncTask = new GetUsersProjectsAsyncTask(this);
			// Runs on the shared thread pool, so it need not wait behind tasks started with plain
			// execute, which run one at a time.
			discoverPeopleAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, asyncTaskParams);
		}

	}

	@Override
	public void onGetUsersProjectsAsyncTaskSuccess(List<BehanceUserDTO> result, GetUsersProjectsAsyncTaskParams params) {

		// Unlike the people callbacks, no latestParams check is made here; the result is forwarded
		// as delivered.
		super.onPeopleProjectsDataManagerDiscoverPeopleSuccess(result, params);
	}

	@Override
	public void onGetUsersProjectsAsyncTaskFailure(Exception exception, GetUsersProjectsAsyncTaskParams params) {

		super.onPeopleProjectsDataManagerDiscoverPeopleFailure(exception, params);
	}
}

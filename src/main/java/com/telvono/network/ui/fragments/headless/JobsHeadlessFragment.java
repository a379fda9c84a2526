/*
 * Passes job-list requests to the shared JobsDataManager and delivers only the results that match
 * the search filters of the most recent request. The fragment is retained and registers itself as
 * a manager listener in its constructor; onDestroy removes the listener and clears the manager's
 * job cache. Whether a load is in progress is read from the manager, not kept here. The add,
 * remove and clear steps are protected so subclasses can reuse or override them.
 */
package com.telvono.network.ui.fragments.headless;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.telvono.network.asynctasks.params.JobsAsyncTaskParams;
import com.telvono.network.datamanagers.JobsDataManager;
import com.telvono.network.dto.JobsDTO;
import com.telvono.network.interfaces.listeners.IJobsDataManagerListener;

import java.util.List;

public class JobsHeadlessFragment extends Fragment implements
		IJobsDataManagerListener {
	public interface Callbacks {
		public void onGetJobsSuccess(List<JobsDTO> result,
				JobsAsyncTaskParams params);

		public void onGetJobsFailure(Exception exp, JobsAsyncTaskParams params);
	}

	private Callbacks callbacks;
	/**
	 * Replaced by every loadJobsFromServer call; it is the filter that incoming results are
	 * compared against.
	 */
	protected JobsAsyncTaskParams latestparams;
	private JobsDataManager jobsDataManager;

	public JobsHeadlessFragment() {
		super();
		// The manager is fetched before addJobsManagerListener runs, because that method does
		// nothing when the field is null.
		this.jobsDataManager = JobsDataManager.getInstance();
		this.setRetainInstance(true);
		addJobsManagerListener();
	}

	protected void addJobsManagerListener() {
		if (this.jobsDataManager != null) {
			this.jobsDataManager.addJobsListener(this);
		}
	}

	protected void removeJobsManagerListener() {
		if (this.jobsDataManager != null) {
			this.jobsDataManager.removeJobsListener(this);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void loadJobsFromServer(JobsAsyncTaskParams params) {
		this.latestparams = params;
		// No local guard: each call replaces latestparams, and any older request still in flight
		// has its result dropped in the listener methods.
		this.jobsDataManager.loadJobsFromServer(params);
	}

	public boolean isJobsAsyncTaskInProgress() {
		return this.jobsDataManager.isJobsAsyncTaskInProgress();
	}

	public void setCallbacks(Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	@Override
	public void onJobsDataManagerSuccess(List<JobsDTO> result,
			JobsAsyncTaskParams params) {
		if (callbacks != null) {
			if (params != null) {
				// only deliver results that match the latest requested filters
				if (params.compareSearchFilters(latestparams)) {
					this.callbacks.onGetJobsSuccess(result, params);
				}
			}
		}
	}

	@Override
	public void onJobsDataManagerFailure(Exception exp,
			JobsAsyncTaskParams params) {
		if (callbacks != null) {
			if (params != null) {
				// Failures are filtered the same way, so an error from an outdated request never
				// reaches the host.
				if (params.compareSearchFilters(latestparams)) {
					this.callbacks.onGetJobsFailure(exp, params);
				}
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		removeJobsManagerListener();
		// The listener is removed first, so clearing the cache cannot trigger a delivery to this
		// fragment while it is being destroyed.
		clearJobsDataManagerCache();
	}

	protected void clearJobsDataManagerCache() {
		if (this.jobsDataManager != null) {
			this.jobsDataManager.clearJobsDataManagerCache();
		}
	}
}

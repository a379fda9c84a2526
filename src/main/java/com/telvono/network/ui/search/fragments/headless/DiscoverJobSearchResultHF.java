/*
 * Holds job search results by running JobsAsyncTask itself rather than going through the jobs data
 * manager. Each load stores its params as latestparams and cancels any task still running.
 * Callbacks are applied only when their params match latestparams: page 1 replaces the held list,
 * later pages append to it, and the inherited handlers are then notified.
 */
package com.telvono.network.ui.search.fragments.headless;

import android.os.Bundle;

import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsErrorType;
import com.telvono.network.asynctasks.JobsAsyncTask;
import com.telvono.network.asynctasks.params.JobsAsyncTaskParams;
import com.telvono.network.dto.JobsDTO;
import com.telvono.network.interfaces.listeners.IJobsAsyncTaskListener;
import com.telvono.network.ui.fragments.headless.JobsHeadlessFragment;

import java.util.ArrayList;
import java.util.List;

public class DiscoverJobSearchResultHF extends JobsHeadlessFragment implements IJobsAsyncTaskListener {

	private List<JobsDTO>	jobsDTOList;
	private JobsAsyncTask	jobsAsyncTask;

	public DiscoverJobSearchResultHF() {

		// Retaining the instance keeps the held list and the running task across activity
		// recreation.
		setRetainInstance(true);
	}

	@Override
	protected void addJobsManagerListener() {

		// No listeners required
	}

	@Override
	protected void removeJobsManagerListener() {

		// No listeners required
	}

	@Override
	protected void clearJobsDataManagerCache() {

		// Nothing to clear.

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	}

	@Override
	public void loadJobsFromServer(final JobsAsyncTaskParams params) {

		this.latestparams = params;

		if (isJobsAsyncTaskInProgress()) {

			// Dropping the list here means getJobs returns a fresh empty list until the new task
			// reports.
			this.jobsDTOList = null;

			if (this.jobsAsyncTask != null) {
				this.jobsAsyncTask.cancel(true);
				this.jobsAsyncTask = null;
			}
		}

		this.jobsAsyncTask = new JobsAsyncTask(this);

		this.jobsAsyncTask.execute(params);

	}

	@Override
	public void onGetJobsAsyncTaskSuccess(List<JobsDTO> result, JobsAsyncTaskParams jobsAsyncTaskParams) {

		if ((jobsAsyncTaskParams != null) && jobsAsyncTaskParams.compareSearchFilters(latestparams)) {

			if (jobsAsyncTaskParams.getPageNumber() > 1) {
				getJobs().addAll(result);

			}
			else {

				setJobs(result);
			}
			super.onJobsDataManagerSuccess(result, jobsAsyncTaskParams);
		}

	}

	/**
	 * @return the jobsDTOList
	 */
	public List<JobsDTO> getJobs() {

		if (this.jobsDTOList == null) {
			this.jobsDTOList = new ArrayList<JobsDTO>();
		}
		return jobsDTOList;
	}

	/**
	 * @param jobsDTOList
	 *            the jobsDTOList to set
	 */
	public void setJobs(List<JobsDTO> jobsDTOList) {

		// Copies into a new list, so later page appends change only the held copy and not the list
		// the caller passed in.
		this.jobsDTOList = new ArrayList<JobsDTO>();
		this.jobsDTOList.addAll(jobsDTOList);
	}

	/*
	 * (non-Javadoc)
	 * @see com.telvono.network.interfaces.listeners.IJobsAsyncTaskListener#onGetJobsAsyncTaskFailure(java.lang.Exception
	 * , com.telvono.network.asynctasks.params.JobsAsyncTaskParams)
	 */
	@Override
	public void onGetJobsAsyncTaskFailure(Exception exception, JobsAsyncTaskParams jobsAsyncTaskParams) {

		// Logged before the params check, so failures of superseded loads are still reported even
		// though the inherited handler is not told.
		AnalyticsAgent.logError(AnalyticsErrorType.CREATIVE_JOBS_LOAD_ERROR, exception, null);

		if ((jobsAsyncTaskParams != null) && jobsAsyncTaskParams.compareSearchFilters(latestparams)) {

			super.onJobsDataManagerFailure(exception, jobsAsyncTaskParams);
		}

	}

}

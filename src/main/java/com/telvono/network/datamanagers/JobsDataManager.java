/*
 * Lazily created singleton that loads job listings page by page and caches them.
 * loadJobsFromServer cancels any earlier task, sets the in-progress flag, and runs a JobsAsyncTask
 * on this manager's executor with the manager as its listener. On success, page 1 or lower
 * replaces the cache under the lock, later pages are appended, and each listener gets only the new
 * page. Both callbacks then clear the flag and the task field.
 */
package com.telvono.network.datamanagers;

import com.telvono.network.asynctasks.JobsAsyncTask;
import com.telvono.network.asynctasks.params.JobsAsyncTaskParams;
import com.telvono.network.dto.JobsDTO;
import com.telvono.network.executors.BehanceSerialExecutor;
import com.telvono.network.interfaces.listeners.IJobsAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IJobsDataManagerListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The lock object guards the cache update, listener registration and cache clearing.
 */
public class JobsDataManager implements IJobsAsyncTaskListener
{
    private static JobsDataManager instance;

    private Set<IJobsDataManagerListener> jobsDataManagerListenerSet;

    private JobsAsyncTask jobsAsyncTask;

    private boolean jobsAsyncTaskInProgress = false;

    private List<JobsDTO> jobsList;

    private final Object jobsSyncLockObject = new Object();

    private BehanceSerialExecutor jobsExecutor = new BehanceSerialExecutor(JobsAsyncTask.class.getSimpleName());

    /**
     * Singleton private constructor
     */
    private JobsDataManager()
    {

    }

    public static JobsDataManager getInstance()
    {
        if (instance == null)
        {
            instance = new JobsDataManager();
        }
        return instance;
    }

    /**
     * Never returns null. It creates the list on first call and returns the live cache.
     */
    public List<JobsDTO> getJobs()
    {
        if (jobsList == null)
        {
            jobsList = new ArrayList<JobsDTO>();
        }
        return jobsList;
    }

    /**
     * Returns null only if the cache was never created. Otherwise pos must be a valid index into
     * the current cache.
     */
    public String getTitle(int pos)
    {
        return jobsList == null ? null : jobsList.get(pos).getTitle();
    }

    public String getId(int pos)
    {
        return jobsList == null ? null : jobsList.get(pos).getId();
    }

    /**
     * Method to set the jobs
     * 
     * @param jobs
     */
    private void setJobs(List<JobsDTO> jobs)
    {
        // Clears and refills the same list object, so lists already returned by getJobs keep
        // tracking the cache.
        getJobs().clear();
        jobsList.addAll(jobs);
    }

    /**
     * Method to load jobs from server
     * 
     * @param jobsAsyncTaskParams
     */
    public void loadJobsFromServer(JobsAsyncTaskParams jobsAsyncTaskParams)
    {
        // Cancels the earlier request, interrupting it if it is running, before a new one replaces
        // it in the field.
        if (jobsAsyncTask != null)
        {
            jobsAsyncTask.cancel(true);
            jobsAsyncTask = null;
        }
        setJobsAsyncTaskInProgress(true);
        jobsAsyncTask = new JobsAsyncTask(this);
        jobsAsyncTask.executeOnExecutor(jobsExecutor, jobsAsyncTaskParams);
    }

    @Override
    public void onGetJobsAsyncTaskSuccess(List<JobsDTO> list, JobsAsyncTaskParams params)
    {

        synchronized (jobsSyncLockObject)
        {
            // For example, page 1 with 10 jobs then page 2 with 10 jobs caches 20, and a fresh
            // page 1 brings it back to 10.
            if (params.getPageNumber() > 1)
            {
                getJobs().addAll(list);
            }
            else
            {
                setJobs(list);
            }
        }

        if (jobsDataManagerListenerSet != null)
        {

            // Listeners receive only this page's jobs, not the accumulated cache.
            for (IJobsDataManagerListener jobsDataManagerListener : jobsDataManagerListenerSet)
            {
                if (jobsDataManagerListener != null)
                {
                    jobsDataManagerListener.onJobsDataManagerSuccess(list, params);
                }
            }
        }

        // Cleared after notification, so listeners checking isJobsAsyncTaskInProgress during their
        // callback still see true.
        setJobsAsyncTaskInProgress(false);
        jobsAsyncTask = null;

    }

    @Override
    public void onGetJobsAsyncTaskFailure(Exception excp, JobsAsyncTaskParams params)
    {
        // On failure the cache is left untouched, and listeners are called while the lock is held.
        synchronized (jobsSyncLockObject)
        {
            if (jobsDataManagerListenerSet != null)
            {
                for (IJobsDataManagerListener jobsDataManagerListener : jobsDataManagerListenerSet)
                {
                    if (jobsDataManagerListener != null)
                    {
                        jobsDataManagerListener.onJobsDataManagerFailure(excp, params);
                    }
                }
            }
        }
        setJobsAsyncTaskInProgress(false);
        jobsAsyncTask = null;
    }

    public void addJobsListener(IJobsDataManagerListener jobsDataManagerListener)
    {
        synchronized (jobsSyncLockObject)
        {
            if (jobsDataManagerListenerSet == null)
            {
                jobsDataManagerListenerSet = new HashSet<IJobsDataManagerListener>();
            }
            if (!jobsDataManagerListenerSet.contains(jobsDataManagerListener))
            {
                jobsDataManagerListenerSet.add(jobsDataManagerListener);
            }
        }
    }

    public void removeJobsListener(IJobsDataManagerListener jobsDataManagerListener)
    {
        synchronized (jobsSyncLockObject)
        {
            if (jobsDataManagerListenerSet != null)
            {
                jobsDataManagerListenerSet.remove(jobsDataManagerListener);
            }
        }
    }

    public boolean isJobsAsyncTaskInProgress()
    {
        return jobsAsyncTaskInProgress;
    }

    /**
     * Public, so callers can also change the flag directly, outside the load callbacks.
     */
    public void setJobsAsyncTaskInProgress(boolean jobsAsyncTaskInProgress)
    {
        this.jobsAsyncTaskInProgress = jobsAsyncTaskInProgress;
    }

    /**
     * Empties the cached list but keeps the same object for later pages.
     */
    public void clearJobsDataManagerCache()
    {
        synchronized (jobsSyncLockObject)
        {
            if (jobsList != null && !jobsList.isEmpty())
            {
                jobsList.clear();
            }
        }
    }

}

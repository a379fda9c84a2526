/*
 * Keeps one project's detail-screen state across activity recreation and runs its network actions.
 * These are checking and toggling the user's appreciation, following or unfollowing every owner,
 * and refreshing the project's details. Each action starts an async task that calls back into this
 * fragment. The callback updates activeProject and then notifies the Callbacks listener if one is
 * set. setActiveProject must be called before any action, since every task reads the project's id
 * or owners from it.
 */
package com.telvono.network.ui.fragments.headless;

import android.os.AsyncTask;
import androidx.fragment.app.Fragment;

import com.telvono.common.dto.AbstractProjectModuleDTO;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.ProjectModuleImageDTO;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsErrorType;
import com.telvono.network.asynctasks.AppreciateProjectAsyncTask;
import com.telvono.network.asynctasks.CheckAppreciationAsyncTask;
import com.telvono.becore.networking.asynctasks.FollowUnFollowUserAsyncTask;
import com.telvono.network.asynctasks.GetProjectDetailsAsyncTask;
import com.telvono.network.asynctasks.params.AppreciateProjectAsyncTaskParams;
import com.telvono.network.asynctasks.params.CheckAppreciationAsyncTaskParams;
import com.telvono.network.asynctasks.params.FollowUnFollowUserAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetProjectDetailsAsyncTaskParams;
import com.telvono.network.asynctasks.params.PostProjectCommentAsyncTaskParams;
import com.telvono.network.asynctasks.response.CheckAppreciationAsyncTaskResult;
import com.telvono.network.interfaces.listeners.IAppreciateProjectAsyncTaskListener;
import com.telvono.network.interfaces.listeners.ICheckAppreciationAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IFollowUserAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetProjectDetailsAsyncTaskListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProjectDetailLiteHeadlessFragment extends Fragment implements
        IAppreciateProjectAsyncTaskListener, ICheckAppreciationAsyncTaskListener,
        IFollowUserAsyncTaskListener, IGetProjectDetailsAsyncTaskListener {

	private Callbacks callbacks;
	/**
	 * Together with appreciateProjectTask, this flag keeps at most one appreciate request running
	 * at a time.
	 */
	private boolean appreciateProjectTaskInProgress = false;
	private CheckAppreciationAsyncTask checkAppreciationAsyncTask;
	private AppreciateProjectAsyncTask appreciateProjectTask;
    private ProjectDTO activeProject;
    /**
     * HD image URLs of the active project's image modules in module order, built on first use.
     */
    private List<String> imageURLs;

	public ProjectDetailLiteHeadlessFragment() {
		setRetainInstance(true);
	}

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

	/**
	 * Starts 2 asyncTasks: 1) to check if the project has been appreciated by the user 2) to refresh the project details
	 */
	public void logViewAndCheckAppreciateStatus() {
		// Starts work only while no check task has been created on this instance. The details
		// refresh shares this guard, so both tasks start together.
		if (checkAppreciationAsyncTask == null) {
			checkAppreciationAsyncTask = new CheckAppreciationAsyncTask(ProjectDetailLiteHeadlessFragment.this);
			CheckAppreciationAsyncTaskParams params = new CheckAppreciationAsyncTaskParams();
			params.setProjectId(activeProject.getId());
			checkAppreciationAsyncTask.execute(params);

            GetProjectDetailsAsyncTask getProjectDetailsAsyncTask = new GetProjectDetailsAsyncTask(ProjectDetailLiteHeadlessFragment.this);
            GetProjectDetailsAsyncTaskParams getProjectDetailsAsyncTaskParams = new GetProjectDetailsAsyncTaskParams();
            getProjectDetailsAsyncTaskParams.setProjectID(activeProject.getId());
            getProjectDetailsAsyncTask.execute(getProjectDetailsAsyncTaskParams);
		}
	}

	/**
	 * Invokes an API call to add/remove appreciate to the project.
	 *
	 * @param shouldAppreciate Boolean indicating if we want to appreciate or unappreciate
	 */
	public void appreciateProject(boolean shouldAppreciate) {
		// A request made while another one is running is dropped, not queued.
		if (!isAppreciateProjectTaskInProgress() && appreciateProjectTask == null) {
			setAppreciateProjectTaskInProgress(true);
			appreciateProjectTask = new AppreciateProjectAsyncTask(ProjectDetailLiteHeadlessFragment.this);
			AppreciateProjectAsyncTaskParams params = new AppreciateProjectAsyncTaskParams();
			params.setAppreciate(shouldAppreciate);
			params.setProjectId(activeProject.getId());
			appreciateProjectTask.execute(params);
		}
	}

	private void logAnalytics(Exception ex, PostProjectCommentAsyncTaskParams params) {
		HashMap<String, String> analyticsParams = new HashMap<String, String>();
		analyticsParams.put("project_id", params.getProjectId());
		AnalyticsAgent.logError(AnalyticsErrorType.COMMENT_POST_ERROR, ex, analyticsParams);
	}

	private boolean isAppreciateProjectTaskInProgress() {
		return appreciateProjectTaskInProgress;
	}

	private void setAppreciateProjectTaskInProgress(boolean appreciateProjectTaskInProgress) {
		this.appreciateProjectTaskInProgress = appreciateProjectTaskInProgress;
	}

	/**
	 * The result is the new appreciated state and chooses the analytics event. The listener is
	 * notified before the local project is updated. Then the project's flag is set and its
	 * appreciation count moves by one. Example: a count of 10 becomes 11 on true and 9 on false.
	 */
	@Override
	public void onAppreciateProjectAsyncTaskSuccess(boolean result, AppreciateProjectAsyncTaskParams AppreciateProjectAsyncTaskParams) {
		setAppreciateProjectTaskInProgress(false);
		if (result) {
			AnalyticsAgent.logProjectAppreciated(AppreciateProjectAsyncTaskParams.getProjectId());
		} else {
			AnalyticsAgent.logProjectUnAppreciated(AppreciateProjectAsyncTaskParams.getProjectId());
		}
		appreciateProjectTask = null;

        if(this.callbacks != null) {
            this.callbacks.onAppreciateProjectAsyncTaskSuccess(result);
        }

        activeProject.setAppreciatedByUser(result);
        activeProject.getStats().setAppreciationsCount(activeProject.getStats().getAppreciationsCount() + (result ? 1 : -1));
	}

	@Override
	public void onAppreciateProjectAsyncTaskFailure(Exception ex, AppreciateProjectAsyncTaskParams AppreciateProjectAsyncTaskParams) {
		HashMap<String, String> analyticsParams = new HashMap<String, String>();
		analyticsParams.put("project_id", AppreciateProjectAsyncTaskParams.getProjectId());
		AnalyticsAgent.logError(AnalyticsErrorType.PROJECT_APPRECIATION_ERROR, ex, analyticsParams);
		setAppreciateProjectTaskInProgress(false);
		appreciateProjectTask = null;

        if(callbacks != null) {
            callbacks.onAppreciateProjectAsyncTaskFailure(ex);
        }
	}

    public ProjectDTO getActiveProject() {
        return activeProject;
    }

    public void setActiveProject(ProjectDTO activeProject) {
        this.activeProject = activeProject;
    }

	/**
	 * Only the appreciated flag on the active project changes here; the count stays as loaded.
	 */
	@Override
	public void onCheckAppreciationAsyncTaskSuccess(CheckAppreciationAsyncTaskResult result, CheckAppreciationAsyncTaskParams params) {
		activeProject.setAppreciatedByUser(result.isAppreciatedByUser());
        if(callbacks != null) {
            callbacks.onGetAppreciateStatusSuccess(result.isAppreciatedByUser());
        }
	}

	@Override
	public void onCheckAppreciationAsyncTaskFailure(Exception ex, CheckAppreciationAsyncTaskParams params) {
	}

	/**
	 * Follow all owners of the project
	 */
	public void followAllOwners() {
		followUnFollowAllOwners(true);
	}

	/**
	 * Unfollow all owners of the project
	 */
	public void unFollowAllOwners() {
		followUnFollowAllOwners(false);
	}

	/**
	 * Starts one task per owner on the thread-pool executor, so the requests run in parallel
	 * instead of queuing on AsyncTask's default serial executor.
	 */
	private void followUnFollowAllOwners(boolean follow) {
		for (BehanceUserDTO userDTO : activeProject.getOwners()) {
			FollowUnFollowUserAsyncTask moduleRemoveTask = new FollowUnFollowUserAsyncTask(ProjectDetailLiteHeadlessFragment.this);
			FollowUnFollowUserAsyncTaskParams params = new FollowUnFollowUserAsyncTaskParams();
			params.setUserDTO(userDTO);
			params.setFollowUser(follow);
			moduleRemoveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
		}
	}

    @Override
    public void onFollowUserAsyncTaskSuccess(boolean result, FollowUnFollowUserAsyncTaskParams params) {

    }

    @Override
    public void onFollowUserAsyncTaskFailure(Exception ex, FollowUnFollowUserAsyncTaskParams params) {

    }

    /**
     * Replaces the whole active project with the refreshed copy, so any flag or count set locally
     * gives way to the server's values.
     */
    @Override
    public void onGetProjectDetailsAsyncTaskSuccess(ProjectDTO projectDTO) {
        activeProject = projectDTO;
        if(callbacks != null) {
            callbacks.onProjectDetailsRefreshed();
        }
    }

    @Override
    public void onGetProjectDetailsAsyncTaskFailure(Exception ex) {

    }

    // Helpers
    public String[] getImageURLsArray() {
        // Calls getImageURLs first so the list exists before the loop reads the field directly.
        String[] imageURLsArray = new String[getImageURLs().size()];
        for(int i = 0; i < imageURLsArray.length; i++) {
            imageURLsArray[i] = imageURLs.get(i);
        }
        return imageURLsArray;
    }

    /**
     * Built on the first call from the modules that are image modules, skipping other types; later
     * calls return the same list.
     */
    public List<String> getImageURLs() {
        if(imageURLs == null) {
            imageURLs = new ArrayList<>();
            for(AbstractProjectModuleDTO moduleDTO : activeProject.getModules()) {
                if(moduleDTO instanceof ProjectModuleImageDTO) {
                    imageURLs.add(((ProjectModuleImageDTO)moduleDTO).getHDSrcUrl());
                }
            }
        }
        return imageURLs;
    }

    //Callbacks
    public interface Callbacks {
        void onAppreciateProjectAsyncTaskSuccess(boolean result);

        void onAppreciateProjectAsyncTaskFailure(Exception ex);

        void onGetAppreciateStatusSuccess(boolean appreciated);

        void onProjectDetailsRefreshed();

    }

}

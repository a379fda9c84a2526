package com.telvono.network.ui.fragments.headless;

import androidx.fragment.app.Fragment;

import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsEventType;
import com.telvono.network.asynctasks.FollowUnFollowTeamAsyncTask;
import com.telvono.network.asynctasks.params.FollowUnFollowTeamAsyncTaskParams;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.interfaces.listeners.IFollowUnfollowTeamAsyncTaskListener;

/**
 * <code>FollowUnfollowTeamHeadlessFragment</code> detaches actual data fetching work from UI fragment so that
 * UI fragment could go down/come up (landscape portratit) without interrupting the data fetching. 
 */
public class FollowUnfollowTeamHeadlessFragment extends Fragment implements IFollowUnfollowTeamAsyncTaskListener  {
	
	/**
	 * Replaced on every call, so it refers only to the latest task.
	 */
	private FollowUnFollowTeamAsyncTask followUnFollowAsyncTask;

	// The callback interfaces that our Activity will implement to be notified of
	// async task results
	public interface Callbacks {
		/**
		 * Called when follow/unfollow team  task finishes
		 */
		public void onFollowUnFollowTeamSuccess(boolean isFollowing, FollowUnFollowTeamAsyncTaskParams asyncTaskParams);

		/**
		 * Called when follow/unfollow team  task fails
		 */
		public void onFollowUnFollowTeamFailure(Exception e, FollowUnFollowTeamAsyncTaskParams asyncTaskParams);
	}

	/** This is the object we will be invoking call backs on. (Generally, this will be our  {@link Activity}) */
	private Callbacks callbacks;

	/**
	 * Called by parent UI layer to set which object we will be listening to async call backs on
	 */
	public void setCallbacks(Callbacks callbacks) {
		this.callbacks = callbacks;
	}
	
	/** Starts an async task to follow the given team */
	public void followTeam(final TeamDTO collectionDTO) {
		// These overloads store -1 as the position in the params returned to the callbacks.
		followTeam(collectionDTO, -1);

	}

	public void unFollowTeam(final TeamDTO collectionDTO) {
		unFollowTeam(collectionDTO, -1);
	}



	/** Starts an async task to follow the given team, remembering its list position */
	public void followTeam(final TeamDTO collectionDTO, int pos) {
		followUnFollowAsyncTask = new FollowUnFollowTeamAsyncTask(this);
		FollowUnFollowTeamAsyncTaskParams asyncTaskParams = new FollowUnFollowTeamAsyncTaskParams();
		asyncTaskParams.setTeamDTO(collectionDTO);
		asyncTaskParams.setFollowTeam(true);
		asyncTaskParams.setPos(pos);
		followUnFollowAsyncTask.execute(asyncTaskParams);
		
		// Logged as soon as the task is started, whatever its outcome. The result handlers below
		// log no analytics.
		AnalyticsAgent.logEvent(AnalyticsEventType.TEAM_FOLLOWED);
	}

	public void unFollowTeam(final TeamDTO collectionDTO, int pos) {
		followUnFollowAsyncTask = new FollowUnFollowTeamAsyncTask(this);
		FollowUnFollowTeamAsyncTaskParams asyncTaskParams = new FollowUnFollowTeamAsyncTaskParams();
		asyncTaskParams.setTeamDTO(collectionDTO);
		asyncTaskParams.setFollowTeam(false);
		asyncTaskParams.setPos(pos);
		followUnFollowAsyncTask.execute(asyncTaskParams);
		
		AnalyticsAgent.logEvent(AnalyticsEventType.TEAM_UNFOLLOWED);
	}

	/**
	 * Unlike DiscoverTeamsHeadlessFragment, success here only forwards the result.
	 */
	@Override
	public void onFollowUnfollowTeamAsyncTaskSuccess(boolean isFollowing, FollowUnFollowTeamAsyncTaskParams asyncTaskParams) {
		if (callbacks != null) {
			callbacks.onFollowUnFollowTeamSuccess(isFollowing, asyncTaskParams);
		}
	}

	/**
	 * Failures are forwarded without any analytics error event. With no callbacks set, they are
	 * dropped.
	 */
	@Override
	public void onFollowUnfollowTeamAsyncTaskFailure(Exception exception, FollowUnFollowTeamAsyncTaskParams asyncTaskParams) {
		if (callbacks != null) {
			callbacks.onFollowUnFollowTeamFailure(exception, asyncTaskParams);
		}
		
	}	
	
}

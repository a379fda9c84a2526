/*
 * A retained, UI-less fragment that starts and owns the background tasks for one work-in-progress
 * item: loading its details and its revision comments, following or unfollowing a user, and
 * posting or deleting a comment. It passes each result on to a Callbacks object that the client
 * sets. Each starter method builds a params object, creates a task with this fragment as its
 * listener and executes it. The matching listener method forwards the outcome to callbacks when
 * one is set, then clears the task field and the in-progress flag so that another request can
 * start. The loaded details are held in activeWIP until onDestroy.
 */
package com.telvono.network.ui.fragments.headless;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.WIPRevisionCommentDTO;
import com.telvono.common.dto.WorkInProgressDTO;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.asynctasks.DeleteWIPRevisionCommentAsyncTask;
import com.telvono.becore.networking.asynctasks.FollowUnFollowUserAsyncTask;
import com.telvono.network.asynctasks.GetWIPDetailsAsyncTask;
import com.telvono.network.asynctasks.GetWIPRevisionCommentsAsyncTask;
import com.telvono.network.asynctasks.PostWIPCommentAsyncTask;
import com.telvono.network.asynctasks.params.DeleteWIPRevisionCommentAsyncTaskParams;
import com.telvono.network.asynctasks.params.FollowUnFollowUserAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetWIPDetailsAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetWIPRevisionCommentsAsyncTaskParams;
import com.telvono.network.asynctasks.params.PostWIPCommentAsyncTaskParams;
import com.telvono.network.interfaces.listeners.IDeleteWIPRevisionCommentAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IFollowUserAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetWIPDetailsAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetWIPRevisionCommentsAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IPostWIPCommentAsyncTaskListener;

import java.util.List;

/**
 * Implements all five task listener interfaces, so every task reports back to this fragment, which
 * then relays the result to callbacks.
 */
public class WIPDetailsHeadlessFragment extends Fragment implements IGetWIPRevisionCommentsAsyncTaskListener, IFollowUserAsyncTaskListener, IPostWIPCommentAsyncTaskListener, IGetWIPDetailsAsyncTaskListener, IDeleteWIPRevisionCommentAsyncTaskListener {

	// ////////////////////////////////////////////////////////////
	// CALLBACKS TO BE IMPLEMENTED BY THE CLIENT TO PROPOGATE UP UPDATES
	// ////////////////////////////////////////////////////////////

	public interface Callbacks {
		/**
		 * The params object passed back is the one the caller gave to
		 * loadWIPRevisionCommentsFromServer, so the client can tell which request a result belongs
		 * to.
		 */
		void onGetWIPRevisionCommentsSuccess(List<WIPRevisionCommentDTO> wipRevisionCommentsList, GetWIPRevisionCommentsAsyncTaskParams taskParams);

		void onGetWIPRevisionCommentsFailure(Exception e, GetWIPRevisionCommentsAsyncTaskParams params);

		void onFollowUnFollowUserSuccess(boolean result, FollowUnFollowUserAsyncTaskParams params);

		void onFollowUnFollowUserFailure(Exception e, FollowUnFollowUserAsyncTaskParams params);

		void onPostCommentSuccess(boolean result, PostWIPCommentAsyncTaskParams params);

		void onPostCommentFailure(Exception e, PostWIPCommentAsyncTaskParams params);

		void onDeleteCommentSuccess(boolean result, DeleteWIPRevisionCommentAsyncTaskParams params);

		void onDeleteCommentFailure(Exception e, DeleteWIPRevisionCommentAsyncTaskParams params);

		/**
		 * Carries no data; activeWIP is set before this call, so the client reads the result
		 * through getActiveWIP.
		 */
		void onGetWIPDetailsSuccess();

		void onGetWIPDetailsFailure(Exception e);
	}

	// ////////////////////////////////////////////////////////////
	// Variables
	// ////////////////////////////////////////////////////////////

	private Callbacks callbacks;

	/**
	 * Each task field is non-null from the start of a request until its success or failure handler
	 * clears it, except the comments task, which is never cleared and is only replaced by the next
	 * load.
	 */
	private GetWIPRevisionCommentsAsyncTask getWIPCommentsAsyncTask;
	private FollowUnFollowUserAsyncTask followUnFollowUserAsyncTask;
	private PostWIPCommentAsyncTask postCommentAsyncTask;
	private DeleteWIPRevisionCommentAsyncTask deleteCommentAsyncTask;
	private GetWIPDetailsAsyncTask getWipDetailsAsyncTask;

	/**
	 * Each flag is true from the start of a request until its handler runs. Comment loading has no
	 * flag because it is never blocked.
	 */
	private boolean getWIPDetailsAsyncTaskInProgress = false;
	private boolean followUnFollowTaskInProgress = false;
	private boolean postCommentTaskInProgress = false;
	private boolean deleteCommentTaskInProgress = false;

	// ////////////////////////////////////////////////////////////
	// Headless Fragment Overrides
	// ////////////////////////////////////////////////////////////

	public WIPDetailsHeadlessFragment() {
		// Keeps this instance, with its running tasks, flags and activeWIP, when the host activity
		// is recreated, so a new activity can call setCallbacks again and read the current state.
		setRetainInstance(true);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops the loaded item, so getActiveWIP returns null after the fragment is destroyed.
		setActiveWIP(null);
	}

	/**
	 * Sets the callbacks to be used to relay back updates to the client
	 * 
	 * @param callbacks
	 */
	public void setCallbacks(Callbacks callbacks) {
		// May be null. Every handler checks for null, so a result that arrives while no callbacks
		// are set is dropped, but the flags and task fields are still reset.
		this.callbacks = callbacks;
	}

	// ////////////////////////////////////////////////////////////
	// The WIPDTO loaded from the server
	// ////////////////////////////////////////////////////////////

	private WorkInProgressDTO activeWIP;

	public WorkInProgressDTO getActiveWIP() {
		return activeWIP;
	}

	private void setActiveWIP(WorkInProgressDTO activeWIP) {
		this.activeWIP = activeWIP;
	}

	/**
	 * Load WIP Details display from the server
	 * 
	 * @param wipId
	 */
	public void loadWIPDetailsFromServer(int wipId) {
		// Only the task field guards this method, so a call made while a load is running is
		// ignored, even if it asks for a different wipId.
		if (getWipDetailsAsyncTask == null) {
			setGetWIPDetailsAsyncTaskInProgress(true);
			getWipDetailsAsyncTask = new GetWIPDetailsAsyncTask(this);
			GetWIPDetailsAsyncTaskParams params = new GetWIPDetailsAsyncTaskParams();
			// The id is sent as text, for example 42 becomes "42".
			params.setWipId(String.valueOf(wipId));
			getWipDetailsAsyncTask.execute(params);
		}
	}

	public boolean isGetWIPDetailsAsyncTaskInProgress() {
		return getWIPDetailsAsyncTaskInProgress;
	}

	// ////////////////////////////////////////////////////////////
	// Methods to fetch WIP Details
	// ////////////////////////////////////////////////////////////

	private void setGetWIPDetailsAsyncTaskInProgress(boolean getWIPDetailsAsyncTaskInProgress) {
		this.getWIPDetailsAsyncTaskInProgress = getWIPDetailsAsyncTaskInProgress;
	}

	@Override
	public void onGetWIPDetailsSuccess(WorkInProgressDTO result) {
		// Stored before the callback runs, so the client's onGetWIPDetailsSuccess can read it
		// through getActiveWIP.
		setActiveWIP(result);
		if (callbacks != null) {
			callbacks.onGetWIPDetailsSuccess();
		}
		// This is reset after the callback returns, so during the callback
		// isGetWIPDetailsAsyncTaskInProgress still returns true, and a loadWIPDetailsFromServer
		// call made from inside it is ignored.
		setGetWIPDetailsAsyncTaskInProgress(false);
		getWipDetailsAsyncTask = null;
	}

	@Override
	public void onGetWIPDetailsFailure(Exception e) {
		if (callbacks != null) {
			callbacks.onGetWIPDetailsFailure(e);
		}
		setGetWIPDetailsAsyncTaskInProgress(false);
		getWipDetailsAsyncTask = null;
	}

	// ////////////////////////////////////////////////////////////
	// Methods to fetch WIP Comments
	// ////////////////////////////////////////////////////////////

	/**
	 * Method to fetch comments from the server
	 * 
	 * @param params
	 */
	public void loadWIPRevisionCommentsFromServer(GetWIPRevisionCommentsAsyncTaskParams params) {
		// Unlike the other starters, the newest request wins: any earlier comments task is
		// cancelled and replaced instead of blocking the new call.
		if (getWIPCommentsAsyncTask != null) {
			getWIPCommentsAsyncTask.cancel(true);
		}

		getWIPCommentsAsyncTask = new GetWIPRevisionCommentsAsyncTask(this);
		getWIPCommentsAsyncTask.execute(params);
	}

	@Override
	public void onGetWIPRevisionCommentsAsyncTaskSuccess(List<WIPRevisionCommentDTO> result, GetWIPRevisionCommentsAsyncTaskParams params) {
		// The finished task is not cleared here; the next load simply cancels the stale reference
		// and replaces it.
		if (callbacks != null) {
			callbacks.onGetWIPRevisionCommentsSuccess(result, params);
		}
	}

	@Override
	public void onGetWIPRevisionCommentsAsyncTaskFailure(Exception e, GetWIPRevisionCommentsAsyncTaskParams params) {
		if (callbacks != null) {
			callbacks.onGetWIPRevisionCommentsFailure(e, params);
		}

	}

	// ////////////////////////////////////////////////////////////
	// Methods to Follow/UnFollow a Behance User
	// ////////////////////////////////////////////////////////////

	public void followUser(BehanceUserDTO userDTO) {
		// Checks both the flag and the task field. A second follow or unfollow request made while
		// one is running is dropped with no callback, because both operations share one task slot.
		if (!isFollowUnFollowTaskInProgress() && followUnFollowUserAsyncTask == null) {
			setFollowUnFollowTaskInProgress(true);
			followUnFollowUserAsyncTask = new FollowUnFollowUserAsyncTask(this);
			FollowUnFollowUserAsyncTaskParams params = new FollowUnFollowUserAsyncTaskParams();
			params.setUserDTO(userDTO);
			// true asks the task to follow the user; unFollowUser sends false through the same
			// task type.
			params.setFollowUser(true);
			followUnFollowUserAsyncTask.execute(params);

			// Logged when the request starts, not when it succeeds, so a failed follow is still
			// counted. userDTO must be non-null here because its id is read.
			AnalyticsAgent.logProfileFollowed(String.valueOf(userDTO.getId()));
		}
	}

	public void unFollowUser(BehanceUserDTO userDTO) {
		if (!isFollowUnFollowTaskInProgress() && followUnFollowUserAsyncTask == null) {
			setFollowUnFollowTaskInProgress(true);
			followUnFollowUserAsyncTask = new FollowUnFollowUserAsyncTask(this);
			FollowUnFollowUserAsyncTaskParams params = new FollowUnFollowUserAsyncTaskParams();
			params.setUserDTO(userDTO);
			// false asks the task to unfollow the user.
			params.setFollowUser(false);
			followUnFollowUserAsyncTask.execute(params);

			// As with following, this is logged whether or not the server call later succeeds.
			AnalyticsAgent.logProfileUnFollowed(String.valueOf(userDTO.getId()));
		}
	}

	public boolean isFollowUnFollowTaskInProgress() {
		return followUnFollowTaskInProgress;
	}

	private void setFollowUnFollowTaskInProgress(boolean followUnFollowTaskInProgress) {
		this.followUnFollowTaskInProgress = followUnFollowTaskInProgress;
	}

	@Override
	public void onFollowUserAsyncTaskSuccess(boolean result, FollowUnFollowUserAsyncTaskParams params) {
		if (callbacks != null) {
			callbacks.onFollowUnFollowUserSuccess(result, params);
		}

		// This is reset after the callback, so a followUser or unFollowUser call made from inside
		// the callback is ignored.
		setFollowUnFollowTaskInProgress(false);
		followUnFollowUserAsyncTask = null;
	}

	@Override
	public void onFollowUserAsyncTaskFailure(Exception e, FollowUnFollowUserAsyncTaskParams params) {

		if (callbacks != null) {
			callbacks.onFollowUnFollowUserFailure(e, params);
		}
		// The failure path clears the same state as success, so the user can retry straight after
		// an error.
		setFollowUnFollowTaskInProgress(false);
		followUnFollowUserAsyncTask = null;
	}

	// ////////////////////////////////////////////////////////////
	// Methods for Posting a Comment
	// ////////////////////////////////////////////////////////////

	public boolean isPostCommentTaskInProgress() {
		return postCommentTaskInProgress;
	}

	public void postComment(String commentContent, int wipId, int wipRevisionId) {
		// Only one comment post runs at a time; a second call during a post is ignored with no
		// callback.
		if (!isPostCommentTaskInProgress() && postCommentAsyncTask == null) {
			setPostCommentTaskInProgress(true);
			postCommentAsyncTask = new PostWIPCommentAsyncTask(this);
			PostWIPCommentAsyncTaskParams params = new PostWIPCommentAsyncTaskParams();
			params.setCommentContent(commentContent);
			params.setWipId(wipId);
			params.setWipRevisionId(wipRevisionId);
			postCommentAsyncTask.execute(params);
		}
	}

	private void setPostCommentTaskInProgress(boolean postCommentTaskInProgress) {
		this.postCommentTaskInProgress = postCommentTaskInProgress;
	}

	@Override
	public void onPostWIPCommentAsyncTaskSuccess(boolean result, PostWIPCommentAsyncTaskParams params) {
		if (callbacks != null) {
			callbacks.onPostCommentSuccess(result, params);
		}
		// This is reset after the callback, so a postComment call made from within
		// onPostCommentSuccess is ignored.
		setPostCommentTaskInProgress(false);
		postCommentAsyncTask = null;
	}

	@Override
	public void onPostWIPCommentAsyncTaskFailure(Exception e, PostWIPCommentAsyncTaskParams params) {
		if (callbacks != null) {
			callbacks.onPostCommentFailure(e, params);
		}
		// Clearing this on failure allows the client to resubmit the same comment.
		setPostCommentTaskInProgress(false);
		postCommentAsyncTask = null;
	}

	// ////////////////////////////////////////////////////////////
	// Methods for Deleting a Comment
	// ////////////////////////////////////////////////////////////

	/**
	 * Delete WIP Comment
	 * 
	 * @param commentId
	 * @param wipId
	 * @param wipRevisionId
	 */
	public void deleteComment(String commentId, int wipId, int wipRevisionId) {
		// Only one delete runs at a time; overlapping delete requests are dropped with no
		// callback.
		if (!isDeleteCommentTaskInProgress() && deleteCommentAsyncTask == null) {
			setDeleteCommentTaskInProgress(true);
			DeleteWIPRevisionCommentAsyncTaskParams params = new DeleteWIPRevisionCommentAsyncTaskParams();
			params.setCommentId(commentId);
			params.setWipId(wipId);
			params.setWipRevisionId(wipRevisionId);
			deleteCommentAsyncTask = new DeleteWIPRevisionCommentAsyncTask(this);
			deleteCommentAsyncTask.execute(params);
		}
	}

	public boolean isDeleteCommentTaskInProgress() {
		return deleteCommentTaskInProgress;
	}

	private void setDeleteCommentTaskInProgress(boolean deleteCommentTaskInProgress) {
		this.deleteCommentTaskInProgress = deleteCommentTaskInProgress;
	}

	@Override
	public void onDeleteWIPRevisionCommentAsyncTaskSuccess(boolean result, DeleteWIPRevisionCommentAsyncTaskParams params) {
		// Unlike the other handlers, this resets the state before the callback, so the client may
		// start another deleteComment from inside onDeleteCommentSuccess.
		setDeleteCommentTaskInProgress(false);
		deleteCommentAsyncTask = null;
		if (callbacks != null) {
			callbacks.onDeleteCommentSuccess(result, params);
		}
	}

	@Override
	public void onDeleteWIPRevisionCommentAsyncTaskFailure(Exception e, DeleteWIPRevisionCommentAsyncTaskParams params) {
		// The state is reset before the failure callback as well, so a retry issued from
		// onDeleteCommentFailure is accepted.
		setDeleteCommentTaskInProgress(false);
		deleteCommentAsyncTask = null;
		if (callbacks != null) {
			callbacks.onDeleteCommentFailure(e, params);
		}
	}

}

/*
 * Runs project comment requests on a retained fragment with no UI: a paged load, a post and a
 * delete. It keeps the loaded comment list and forwards each result to one registered
 * CommentsCallbacks listener. Each operation pairs an in-progress flag with a task reference, and
 * a request starts only when both show idle; the task's listener methods reset them. Paging uses a
 * page counter and a more-available flag, so a next-page load runs only after a full page.
 * activeProject must be set before the no-argument load methods or deleteComment, since they read
 * its id.
 */
package com.telvono.network.ui.fragments.headless;

import androidx.fragment.app.Fragment;

import com.telvono.behancefoundation.analytics.AnalyticsErrorType;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.CommentTagDTO;
import com.telvono.common.dto.ProjectCommentDTO;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.asynctasks.DeleteProjectCommentAsyncTask;
import com.telvono.network.asynctasks.GetProjectCommentsAsyncTask;
import com.telvono.network.asynctasks.PostProjectCommentAsyncTask;
import com.telvono.network.asynctasks.params.DeleteProjectCommentAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetProjectCommentsAsyncTaskParams;
import com.telvono.network.asynctasks.params.PostProjectCommentAsyncTaskParams;
import com.telvono.network.interfaces.listeners.IDeleteProjectCommentAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetProjectCommentsAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IPostProjectCommentAsyncTaskListener;

import java.util.HashMap;
import java.util.List;

public class ProjectFeedCommentsHeadlessFragment extends Fragment implements IGetProjectCommentsAsyncTaskListener, IPostProjectCommentAsyncTaskListener, IDeleteProjectCommentAsyncTaskListener {

	// Data Elements
	protected ProjectDTO activeProject;
	/**
	 * Page one stores the task's own list object, and later pages are appended to that same
	 * object, so the list handed to the listener for page one grows as well.
	 */
	private List<ProjectCommentDTO> comments;

	// Callbacks
	private CommentsCallbacks commentsCallbacks;

	// AsyncTasks
	private GetProjectCommentsAsyncTask getProjectCommentsTask;
	/**
	 * Holds the number of the last page requested, not the last page received, because it is
	 * advanced before the request is sent.
	 */
	private int lastLoadedProjectCommentsPageNumber;
	private boolean getProjectCommentsAsyncTaskInProgress = false;
	private boolean postProjectCommentTaskInProgress = false;
	private PostProjectCommentAsyncTask postProjectCommentTask;
	private DeleteProjectCommentAsyncTask deleteCommentTask;
	private boolean deleteCommentTaskInProgress = false;
	/**
	 * Becomes true only when a page returns at least 50 items. It is cleared whenever a load
	 * starts and whenever a load fails.
	 */
	private boolean moreCommentsAvailable = false;

	public ProjectFeedCommentsHeadlessFragment() {
		// Keeps this instance, its fields and its running tasks when the host activity is
		// recreated, for example on rotation.
		setRetainInstance(true);
	}

	public interface CommentsCallbacks {
		void onGetProjectCommentsSuccess(List<ProjectCommentDTO> projectComments, boolean moreCommentsAvailable, GetProjectCommentsAsyncTaskParams params);

		void onGetProjectCommentsFailure(Exception ex, GetProjectCommentsAsyncTaskParams params);

		void onDeleteCommentSuccess(boolean success, DeleteProjectCommentAsyncTaskParams params);

		void onDeleteCommentFailure(Exception ex, DeleteProjectCommentAsyncTaskParams params);

		void onPostCommentFailure(Exception exception);

		void onPostCommentSuccess(int currentCommentId, PostProjectCommentAsyncTaskParams params);
	}

	/**
	 * Only one listener is held, and setting a new one replaces the old one. With null, results
	 * are still stored but are not forwarded.
	 */
	public void setCommentsCallbacks(CommentsCallbacks commentsCallbacks) {
		this.commentsCallbacks = commentsCallbacks;
	}

	public boolean isGetProjectCommentsAsyncTaskInProgress() {
		return getProjectCommentsAsyncTaskInProgress;
	}

	private void setGetProjectCommentsAsyncTaskInProgress(boolean getProjectCommentsAsyncTaskInProgress) {
		this.getProjectCommentsAsyncTaskInProgress = getProjectCommentsAsyncTaskInProgress;
	}

	public boolean isPostProjectCommentTaskInProgress() {
		return postProjectCommentTaskInProgress;
	}

	private void setPostProjectCommentTaskInProgress(boolean postProjectCommentTaskInProgress) {
		this.postProjectCommentTaskInProgress = postProjectCommentTaskInProgress;
	}

	public List<ProjectCommentDTO> getProjectCommentsList() {
		return comments;
	}

	public void setProjectCommentsList(List<ProjectCommentDTO> projectCommentsList) {
		this.comments = projectCommentsList;
	}

	public void loadProjectCommentsFromServer() {
		GetProjectCommentsAsyncTaskParams params = new GetProjectCommentsAsyncTaskParams();
		params.setProjectId(activeProject.getId());
		loadProjectCommentsFromServer(params);
	}

	public void loadProjectCommentsFromServer(GetProjectCommentsAsyncTaskParams params) {

		// A request made while one is running is dropped, not queued. The flag and the task
		// reference are cleared together in the result callbacks.
		if (!isGetProjectCommentsAsyncTaskInProgress() && getProjectCommentsTask == null) {
			// Clearing this blocks next-page loads while this first-page request is running.
			setMoreCommentsAvailable(false);
			setGetProjectCommentsAsyncTaskInProgress(true);

			getProjectCommentsTask = new GetProjectCommentsAsyncTask(this);
			lastLoadedProjectCommentsPageNumber = 1;

			params.setPageNumber(1);
			params.setPageSize(50);
			getProjectCommentsTask.execute(params);

		}
	}

	public void loadProjectCommentsNextPageFromServer() {
		GetProjectCommentsAsyncTaskParams params = new GetProjectCommentsAsyncTaskParams();
		params.setProjectId(activeProject.getId());
		loadProjectCommentsNextPageFromServer(params);
	}

	public void loadProjectCommentsNextPageFromServer(GetProjectCommentsAsyncTaskParams params) {

		if (!isGetProjectCommentsAsyncTaskInProgress() && getProjectCommentsTask == null && isMoreCommentsAvailable()) {
			setMoreCommentsAvailable(false);
			setGetProjectCommentsAsyncTaskInProgress(true);

			getProjectCommentsTask = new GetProjectCommentsAsyncTask(this);

			// Pre-increment: after a first-page load the counter is 1, so this sends page 2 and
			// leaves the counter at 2.
			params.setPageNumber(++lastLoadedProjectCommentsPageNumber);
			params.setPageSize(50);
			getProjectCommentsTask.execute(params);
		}
	}

	public void postComment(String content, String projectId, List<CommentTagDTO> tags) {
		// A post made while another post is running is silently ignored.
		if (!isPostProjectCommentTaskInProgress() && postProjectCommentTask == null) {
			setPostProjectCommentTaskInProgress(true);
			postProjectCommentTask = new PostProjectCommentAsyncTask(this);

			PostProjectCommentAsyncTaskParams params = new PostProjectCommentAsyncTaskParams();
			params.setCommentContent(content);
			params.setProjectId(projectId);
			params.setCommentTags(tags);
			postProjectCommentTask.execute(params);
		}
	}

	public void deleteComment(String commentId) {
		if (!isDeleteCommentTaskInProgress() && deleteCommentTask == null) {
			setDeleteCommentTaskInProgress(true);

			DeleteProjectCommentAsyncTaskParams params = new DeleteProjectCommentAsyncTaskParams();
			params.setCommentId(commentId);
			// The project id comes from activeProject, not from the caller, unlike postComment.
			params.setProjectId(activeProject.getId());
			deleteCommentTask = new DeleteProjectCommentAsyncTask(this);
			deleteCommentTask.execute(params);
		}
	}
	/**
	 * Project Comments callbacks
	 */
	@Override
	public void onGetProjectCommentsSuccess(List<ProjectCommentDTO> projectComments, GetProjectCommentsAsyncTaskParams params) {

		// For page 2 or later with an existing list, the new items are appended. Page 1 always
		// replaces the list. A later page that arrives with no list becomes the whole list.
		if (params.getPageNumber() > 1 && getProjectCommentsList() != null) {
			getProjectCommentsList().addAll(projectComments);
		} else {
			setProjectCommentsList(projectComments);
		}

		// State is cleared before the listener is called, so the listener can start the next page
		// from inside its callback.
		getProjectCommentsTask = null;
		setGetProjectCommentsAsyncTaskInProgress(false);

		// The 50 matches the page size. With 50 items more is assumed, and if the next page comes
		// back empty the flag turns false. With 37 items paging stops.
		if (projectComments.size() >= 50) {
			setMoreCommentsAvailable(true);
		} else {
			setMoreCommentsAvailable(false);
		}
		if (commentsCallbacks != null) {
			// Only this page's items are passed, not the accumulated list from
			// getProjectCommentsList.
			commentsCallbacks.onGetProjectCommentsSuccess(projectComments, isMoreCommentsAvailable(), params);
		}
	}

	@Override
	public void onGetProjectCommentsFailure(Exception ex, GetProjectCommentsAsyncTaskParams params) {

		getProjectCommentsTask = null;
		// The page counter stays advanced after a failure. Because the flag is now false, only a
		// new first-page load can resume paging.
		setMoreCommentsAvailable(false);
		setGetProjectCommentsAsyncTaskInProgress(false);
		if (commentsCallbacks != null) {
			commentsCallbacks.onGetProjectCommentsFailure(ex, params);
		}
	}

	@Override
	public void onPostProjectCommentAsyncTaskSuccess(int currentCommentId, PostProjectCommentAsyncTaskParams params) {
		// The listener runs before the flag and the task are cleared, so a postComment call made
		// inside onPostCommentSuccess is ignored.
		if (commentsCallbacks != null) {
			commentsCallbacks.onPostCommentSuccess(currentCommentId, params);
		}

		setPostProjectCommentTaskInProgress(false);
		postProjectCommentTask = null;
	}

	/**
	 * Records a comment-post error whose only extra attribute is the project id.
	 */
	private void logAnalytics(Exception ex, PostProjectCommentAsyncTaskParams params){
		HashMap<String, String> map = new HashMap<>();
		map.put("project_id", params.getProjectId());
		AnalyticsManager.logError(AnalyticsErrorType.COMMENT_POST_ERROR, ex, map);
	}
	@Override
	public void onPostProjectCommentAsyncTaskFailure(Exception exception, PostProjectCommentAsyncTaskParams params) {

		// The error is logged before the listener is told, and it is logged even when no listener
		// is set.
		logAnalytics(exception, params);

		if (commentsCallbacks != null) {
			commentsCallbacks.onPostCommentFailure(exception);
		}

		setPostProjectCommentTaskInProgress(false);
		postProjectCommentTask = null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// After this, the no-argument load methods and deleteComment need a new setActiveProject
		// call, or activeProject.getId() throws a NullPointerException.
		setActiveProject(null);
	}

	public boolean isDeleteCommentTaskInProgress() {
		return deleteCommentTaskInProgress;
	}

	private void setDeleteCommentTaskInProgress(boolean deleteProjectCommentAsyncTaskInProgress) {
		this.deleteCommentTaskInProgress = deleteProjectCommentAsyncTaskInProgress;
	}

	@Override
	public void onDeleteProjectCommentAsyncTaskSuccess(boolean success, DeleteProjectCommentAsyncTaskParams deleteProjectCommentAsyncTaskParams) {
		// Unlike post, the delete state is cleared before the listener runs, so the listener can
		// delete another comment from inside the callback.
		setDeleteCommentTaskInProgress(false);
		deleteCommentTask = null;
		if (commentsCallbacks != null) {
			commentsCallbacks.onDeleteCommentSuccess(success, deleteProjectCommentAsyncTaskParams);
		}
	}

	@Override
	public void onDeleteProjectCommentAsyncTaskFailure(Exception ex, DeleteProjectCommentAsyncTaskParams deleteProjectCommentAsyncTaskParams) {
		setDeleteCommentTaskInProgress(false);
		deleteCommentTask = null;
		if (commentsCallbacks != null) {
			commentsCallbacks.onDeleteCommentFailure(ex, deleteProjectCommentAsyncTaskParams);
		}
	}

	/**
	 * loadProjectCommentsNextPageFromServer checks this, so callers can use it to decide whether
	 * to show a load-more control.
	 */
	public boolean isMoreCommentsAvailable() {
		return moreCommentsAvailable;
	}

	private void setMoreCommentsAvailable(boolean moreCommentsAvailable) {
		this.moreCommentsAvailable = moreCommentsAvailable;
	}

	public void setActiveProject(ProjectDTO activeProject) {
		this.activeProject = activeProject;
	}

	public ProjectDTO getActiveProject(){
		return this.activeProject;
	}

}

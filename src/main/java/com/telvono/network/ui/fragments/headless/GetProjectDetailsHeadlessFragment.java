/*
 * Keeps the state of one project detail screen and starts its network tasks, acting as the
 * listener of every task. Each load or post method checks its in-progress flag, sets it and starts
 * a task. The matching success or failure handler clears the flag, updates the cached data and
 * forwards the result to the callbacks when one is set. Comments are paged: a first-page load
 * resets paging, next-page loads move it forward, and the success handler appends or replaces the
 * list and decides whether another page exists. Follow tasks are counted rather than flagged, so
 * several can run at once.
 */
package com.telvono.network.ui.fragments.headless;

import android.os.AsyncTask;
import androidx.fragment.app.Fragment;

import com.telvono.becore.networking.asynctasks.FollowUnFollowUserAsyncTask;
import com.telvono.common.dto.AbstractProjectModuleDTO;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.CommentTagDTO;
import com.telvono.common.dto.ProjectCommentDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.ProjectModuleImageDTO;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.asynctasks.AppreciateProjectAsyncTask;
import com.telvono.network.asynctasks.DeleteProjectCommentAsyncTask;
import com.telvono.network.asynctasks.GetProjectCommentsAsyncTask;
import com.telvono.network.asynctasks.GetProjectDetailsAsyncTask;
import com.telvono.network.asynctasks.GetUserProjectsListAsyncTask;
import com.telvono.network.asynctasks.PostProjectCommentAsyncTask;
import com.telvono.network.asynctasks.PostUserSettingsOnServerAsyncTask;
import com.telvono.network.asynctasks.params.AppreciateProjectAsyncTaskParams;
import com.telvono.network.asynctasks.params.DeleteProjectCommentAsyncTaskParams;
import com.telvono.network.asynctasks.params.FollowUnFollowUserAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetProjectCommentsAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetProjectDetailsAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUserProjectsListAsyncTaskParams;
import com.telvono.network.asynctasks.params.PostProjectCommentAsyncTaskParams;
import com.telvono.network.asynctasks.params.PostUserSettingsOnServerAsyncTaskParams;
import com.telvono.network.interfaces.listeners.IAppreciateProjectAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IDeleteProjectCommentAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IFollowUserAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetProjectCommentsAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetProjectDetailsAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetUserProjectsListAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IPostProjectCommentAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IPostUserSettingsOnServerAsyncTaskListener;
import com.telvono.network.webservices.apis.ProjectsApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Headless fragment of one project detail screen: it holds the project, its comments, its
 * owner's other projects and the comment draft, and runs the screen's requests. It is retained,
 * so running tasks and loaded data survive the screen's recreation; results go to the Callbacks
 * set last, and are dropped while none is set.
 */
public class GetProjectDetailsHeadlessFragment extends Fragment implements IGetProjectDetailsAsyncTaskListener,
        IGetProjectCommentsAsyncTaskListener, IGetUserProjectsListAsyncTaskListener, IPostProjectCommentAsyncTaskListener,
        IDeleteProjectCommentAsyncTaskListener, IFollowUserAsyncTaskListener, IPostUserSettingsOnServerAsyncTaskListener,
        IAppreciateProjectAsyncTaskListener {

    /**
     * Used only by unpublishProject, whose result reaches no callback.
     */
    private static final ILogger logger = LoggerFactory.getLogger(GetProjectDetailsHeadlessFragment.class);

    /**
     * A full page of comments means more may follow.
     */
    private static final int COMMENTS_PAGE_SIZE = 50;

    /**
     * Implemented by the detail screen.
     */
    public interface Callbacks {
        void onGetProjectDetailsSuccess(ProjectDTO result);

        void onGetProjectDetailsFailure(Exception e);

        /**
         * The params tell which page arrived; moreCommentsAvailable is true when that page was
         * full.
         */
        void onGetProjectCommentsSuccess(List<ProjectCommentDTO> result, boolean moreCommentsAvailable,
                                         GetProjectCommentsAsyncTaskParams asyncTaskParams);

        void onGetProjectCommentsFailure(Exception e, GetProjectCommentsAsyncTaskParams asyncTaskParams);

        void onGetProjectListSuccess(List<ProjectDTO> result);

        void onGetProjectListFailure(Exception ex);

        void onPostCommentSuccess(int commentId, PostProjectCommentAsyncTaskParams params);

        void onPostCommentFailure(Exception e, PostProjectCommentAsyncTaskParams params);

        void onFollowUnFollowUserSuccess(boolean result, FollowUnFollowUserAsyncTaskParams params);

        void onFollowUnFollowUserFailure(Exception e, FollowUnFollowUserAsyncTaskParams params);

        /**
         * result is false when the task reports null.
         */
        void onPostSettingsTaskSuccess(boolean result, PostUserSettingsOnServerAsyncTaskParams params);

        void onPostSettingsTaskFailure(Exception e);

        /**
         * result is the new appreciated state. The active project's flag and count have already
         * been updated when this is called.
         */
        void onAppreciateProjectAsyncTaskSuccess(boolean result);

        void onAppreciateProjectAsyncTaskFailure(Exception e);

        void onDeleteCommentSuccess(boolean result, DeleteProjectCommentAsyncTaskParams params);

        void onDeleteCommentFailure(Exception e, DeleteProjectCommentAsyncTaskParams params);
    }

    /**
     * Every handler checks this field for null before calling it, so results that arrive while no
     * screen is attached still update the cached state.
     */
    private Callbacks callbacks;

    private ProjectDTO activeProject;
    private List<ProjectCommentDTO> activeProjectComments;
    private List<ProjectDTO> userProjectList;
    /**
     * Filled on demand by getImageURLs; null means not yet built for the current project.
     */
    private List<String> imageURLs;
    /**
     * Holds the comment draft across recreation; it is cleared only when a post succeeds.
     */
    private String messageText;

    private boolean getProjectDetailsAsyncTaskInProgress = false;
    private boolean getProjectCommentsAsyncTaskInProgress = false;
    private boolean getUserProjectListAsyncTaskInProgress = false;
    private boolean postProjectCommentTaskInProgress = false;
    private boolean appreciateProjectTaskInProgress = false;
    /**
     * A counter rather than a flag, since followUnFollowUser has no guard and starts a task on
     * every call.
     */
    private int followUnFollowTasksInProgress = 0;
    private boolean moreCommentsAvailable = false;
    /**
     * The page number of the last comments request, set when the request starts; 0 before any
     * load.
     */
    private int lastLoadedCommentsPageNumber = 0;

    public GetProjectDetailsHeadlessFragment() {
        // Retaining keeps this instance and its fields across configuration changes, so the tasks,
        // which hold this object as their listener, still report into the same cached state.
        setRetainInstance(true);
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public ProjectDTO getActiveProject() {
        return activeProject;
    }

    /**
     * A new project starts without cached images; null clears the project, as after a failed load.
     */
    public void setActiveProject(ProjectDTO activeProject) {
        this.activeProject = activeProject;
        // Clearing the cache makes the next getImageURLs call rebuild the list from the new
        // project.
        this.imageURLs = null;
    }

    public List<ProjectCommentDTO> getActiveProjectCommentsList() {
        return activeProjectComments;
    }

    public void setActiveProjectComments(List<ProjectCommentDTO> activeProjectComments) {
        // Later comment pages are appended to whatever list is set here.
        this.activeProjectComments = activeProjectComments;
    }

    public List<ProjectDTO> getUserProjectList() {
        return userProjectList;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public boolean isGetProjectDetailsAsyncTaskInProgress() {
        return getProjectDetailsAsyncTaskInProgress;
    }

    public boolean isGetProjectCommentsAsyncTaskInProgress() {
        return getProjectCommentsAsyncTaskInProgress;
    }

    public boolean isGetUserProjectListAsyncTaskInProgress() {
        return getUserProjectListAsyncTaskInProgress;
    }

    public boolean isPostProjectCommentTaskInProgress() {
        return postProjectCommentTaskInProgress;
    }

    public boolean isFollowUnFollowTaskInProgress() {
        // True while at least one follow or unfollow task has not yet reported back.
        return followUnFollowTasksInProgress > 0;
    }

    public boolean isMoreCommentsAvailable() {
        return moreCommentsAvailable;
    }

    /**
     * The image modules' HD URLs, in module order, built from the active project at the first call.
     */
    public List<String> getImageURLs() {
        // The list is built once per project. With no active project it stays empty, and that
        // empty list is returned until setActiveProject clears the cache.
        if (imageURLs == null) {
            imageURLs = new ArrayList<>();
            if (activeProject != null) {
                for (AbstractProjectModuleDTO moduleDTO : activeProject.getModules()) {
                    if (moduleDTO instanceof ProjectModuleImageDTO) {
                        imageURLs.add(((ProjectModuleImageDTO) moduleDTO).getHDSrcUrl());
                    }
                }
            }
        }
        return imageURLs;
    }

    public String[] getImageURLsArray() {
        return getImageURLs().toArray(new String[0]);
    }

    public void loadProjectDetailsFromServer(GetProjectDetailsAsyncTaskParams params) {
        // A call made while a load is running is ignored, along with its params.
        if (!getProjectDetailsAsyncTaskInProgress) {
            getProjectDetailsAsyncTaskInProgress = true;
            new GetProjectDetailsAsyncTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        }
    }

    /**
     * Loads the first page again; the list is replaced when it arrives.
     */
    public void loadProjectCommentsFromServer(GetProjectCommentsAsyncTaskParams params) {
        if (!getProjectCommentsAsyncTaskInProgress) {
            getProjectCommentsAsyncTaskInProgress = true;
            // Paging is reset before the request, so a next-page call cannot start until this
            // first page has arrived and set moreCommentsAvailable.
            moreCommentsAvailable = false;
            lastLoadedCommentsPageNumber = 1;
            params.setPageNumber(1);
            params.setPageSize(COMMENTS_PAGE_SIZE);
            new GetProjectCommentsAsyncTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        }
    }

    /**
     * Loads the page after the last one loaded; it is appended to the list when it arrives.
     */
    public void loadProjectCommentsNextPageFromServer(GetProjectCommentsAsyncTaskParams params) {
        if (!getProjectCommentsAsyncTaskInProgress && moreCommentsAvailable) {
            getProjectCommentsAsyncTaskInProgress = true;
            // Cleared so that repeated scroll triggers cannot ask for the same page twice.
            moreCommentsAvailable = false;
            // Pre-increment: after page 1 this asks for page 2, and the counter records page 2
            // before it loads.
            params.setPageNumber(++lastLoadedCommentsPageNumber);
            params.setPageSize(COMMENTS_PAGE_SIZE);
            new GetProjectCommentsAsyncTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        }
    }

    /**
     * The owner's first page of published projects, for the more-projects row.
     */
    public void loadProjectListForUserFromServer(BehanceUserDTO owner) {
        // Only one owner-list load runs at a time; owner must not be null, since its id is read.
        if (!getUserProjectListAsyncTaskInProgress) {
            getUserProjectListAsyncTaskInProgress = true;
            GetUserProjectsListAsyncTaskParams params = new GetUserProjectsListAsyncTaskParams();
            params.setUserId(owner.getId());
            params.setPageNumber(1);
            // Only page 1 is ever requested for this list.
            new GetUserProjectsListAsyncTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        }
    }

    public void postComment(String content, String projectId, List<CommentTagDTO> tags) {
        if (!postProjectCommentTaskInProgress) {
            postProjectCommentTaskInProgress = true;
            PostProjectCommentAsyncTaskParams params = new PostProjectCommentAsyncTaskParams();
            params.setCommentContent(content);
            params.setProjectId(projectId);
            params.setCommentTags(tags);
            // execute runs on AsyncTask's serial executor, unlike the loads above, which use the
            // thread pool.
            new PostProjectCommentAsyncTask(this).execute(params);
        }
    }

    public void deleteComment(String projectId, String commentId) {
        DeleteProjectCommentAsyncTaskParams params = new DeleteProjectCommentAsyncTaskParams();
        params.setProjectId(projectId);
        params.setCommentId(commentId);
        // There is no in-progress guard here, so several deletes can be queued; they run one after
        // another on the serial executor.
        new DeleteProjectCommentAsyncTask(this).execute(params);
    }

    public void followUser(BehanceUserDTO user) {
        followUnFollowUser(user, true);
    }

    public void unFollowUser(BehanceUserDTO user) {
        followUnFollowUser(user, false);
    }

    /**
     * One task per user, run in parallel, so that all owners of a project can be followed at once.
     */
    private void followUnFollowUser(BehanceUserDTO user, boolean follow) {
        // The counter goes up before the task starts, so isFollowUnFollowTaskInProgress is already
        // true when this returns.
        followUnFollowTasksInProgress++;
        FollowUnFollowUserAsyncTaskParams params = new FollowUnFollowUserAsyncTaskParams();
        params.setUserDTO(user);
        params.setFollowUser(follow);
        new FollowUnFollowUserAsyncTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * Only one appreciate or unappreciate request at a time; calls made meanwhile are dropped.
     */
    public void appreciateProject(boolean appreciate, String projectId) {
        if (!appreciateProjectTaskInProgress) {
            appreciateProjectTaskInProgress = true;
            AppreciateProjectAsyncTaskParams params = new AppreciateProjectAsyncTaskParams();
            params.setAppreciate(appreciate);
            params.setProjectId(projectId);
            new AppreciateProjectAsyncTask(this).execute(params);
        }
    }

    /**
     * The user's settings, such as mature content access, are saved on the server.
     */
    public void setMatureContentAccessForUser(PostUserSettingsOnServerAsyncTaskParams params) {
        // There is no guard here, so each call starts its own task.
        new PostUserSettingsOnServerAsyncTask(this).execute(params);
    }

    /**
     * Takes the project back to the drafts. The screen closes at once, so the result is only
     * logged.
     */
    public void unpublishProject(final String projectId) {
        ProjectsApi.unpublish(projectId, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                logger.error(e, "Problem unpublishing project [ID - %s]", projectId);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    logger.error("Problem unpublishing project [ID - %s] [Response code - %d]", projectId, response.code());
                }
                // The response is closed in both cases so that its connection is released.
                response.close();
            }
        });
    }

    @Override
    public void onGetProjectDetailsAsyncTaskSuccess(ProjectDTO project) {
        getProjectDetailsAsyncTaskInProgress = false;
        // setActiveProject also clears the image URL cache, so the new project's images are read
        // on the next getImageURLs call.
        setActiveProject(project);
        if (callbacks != null) {
            callbacks.onGetProjectDetailsSuccess(project);
        }
    }

    @Override
    public void onGetProjectDetailsAsyncTaskFailure(Exception exception) {
        getProjectDetailsAsyncTaskInProgress = false;
        // The active project is left unchanged on failure.
        if (callbacks != null) {
            callbacks.onGetProjectDetailsFailure(exception);
        }
    }

    @Override
    public void onGetProjectCommentsSuccess(List<ProjectCommentDTO> result, GetProjectCommentsAsyncTaskParams params) {
        getProjectCommentsAsyncTaskInProgress = false;
        // A later page is appended to the cached list. Page 1, or a later page when no list is
        // cached, replaces it with a fresh copy. Example: pages of 50 and then 20 give a list of
        // 70.
        if (params.getPageNumber() > 1 && activeProjectComments != null) {
            activeProjectComments.addAll(result);
        } else {
            activeProjectComments = new ArrayList<>(result);
        }
        // 50 results set it true and 20 set it false. If the last page held exactly 50, the next
        // request returns 0 and paging stops then.
        moreCommentsAvailable = result.size() >= COMMENTS_PAGE_SIZE;
        if (callbacks != null) {
            // Only the page just loaded is passed on.
            callbacks.onGetProjectCommentsSuccess(result, moreCommentsAvailable, params);
        }
    }

    @Override
    public void onGetProjectCommentsFailure(Exception exception, GetProjectCommentsAsyncTaskParams params) {
        getProjectCommentsAsyncTaskInProgress = false;
        // A failed page stops paging until the next first-page load, which resets the page
        // counter.
        moreCommentsAvailable = false;
        if (callbacks != null) {
            callbacks.onGetProjectCommentsFailure(exception, params);
        }
    }

    @Override
    public void onGetUserProjectsListSuccess(List<ProjectDTO> userProjectsList, GetUserProjectsListAsyncTaskParams inputParams) {
        getUserProjectListAsyncTaskInProgress = false;
        // Replaces any earlier list; no pages are appended.
        userProjectList = userProjectsList;
        if (callbacks != null) {
            callbacks.onGetProjectListSuccess(userProjectsList);
        }
    }

    @Override
    public void onGetUserProjectsListFailure(Exception e, GetUserProjectsListAsyncTaskParams inputParams) {
        getUserProjectListAsyncTaskInProgress = false;
        if (callbacks != null) {
            callbacks.onGetProjectListFailure(e);
        }
    }

    @Override
    public void onPostProjectCommentAsyncTaskSuccess(int commentId, PostProjectCommentAsyncTaskParams params) {
        postProjectCommentTaskInProgress = false;
        // The draft is cleared only on success; after a failure it stays for another attempt.
        messageText = null;
        if (callbacks != null) {
            callbacks.onPostCommentSuccess(commentId, params);
        }
    }

    @Override
    public void onPostProjectCommentAsyncTaskFailure(Exception exception, PostProjectCommentAsyncTaskParams params) {
        postProjectCommentTaskInProgress = false;
        if (callbacks != null) {
            callbacks.onPostCommentFailure(exception, params);
        }
    }

    @Override
    public void onDeleteProjectCommentAsyncTaskSuccess(boolean result, DeleteProjectCommentAsyncTaskParams params) {
        // Deletes leave the cached comments list as it is.
        if (callbacks != null) {
            callbacks.onDeleteCommentSuccess(result, params);
        }
    }

    @Override
    public void onDeleteProjectCommentAsyncTaskFailure(Exception exception, DeleteProjectCommentAsyncTaskParams params) {
        if (callbacks != null) {
            callbacks.onDeleteCommentFailure(exception, params);
        }
    }

    @Override
    public void onFollowUserAsyncTaskSuccess(boolean success, FollowUnFollowUserAsyncTaskParams inputParams) {
        // Each task's handler decrements the counter once, on success or failure, so it returns to
        // zero when every started task has reported.
        followUnFollowTasksInProgress--;
        if (callbacks != null) {
            callbacks.onFollowUnFollowUserSuccess(success, inputParams);
        }
    }

    @Override
    public void onFollowUserAsyncTaskFailure(Exception e, FollowUnFollowUserAsyncTaskParams inputParams) {
        followUnFollowTasksInProgress--;
        if (callbacks != null) {
            callbacks.onFollowUnFollowUserFailure(e, inputParams);
        }
    }

    @Override
    public void onPostUserSettingsOnServerAsyncTaskSuccess(Boolean result, PostUserSettingsOnServerAsyncTaskParams params) {
        if (callbacks != null) {
            // A null result counts as false.
            callbacks.onPostSettingsTaskSuccess(result != null && result, params);
        }
    }

    @Override
    public void onPostUserSettingsOnServerAsyncTaskFailure(Exception exception, PostUserSettingsOnServerAsyncTaskParams params) {
        if (callbacks != null) {
            callbacks.onPostSettingsTaskFailure(exception);
        }
    }

    /**
     * The project's flag and count follow the new state before the screen is told, since it reads
     * the count from the project. Example: 10 becomes 11 on appreciate, 9 on unappreciate.
     */
    @Override
    public void onAppreciateProjectAsyncTaskSuccess(boolean result, AppreciateProjectAsyncTaskParams params) {
        appreciateProjectTaskInProgress = false;
        // result is read as the new state: true logs an appreciation, false an unappreciation.
        if (result) {
            AnalyticsAgent.logProjectAppreciated(params.getProjectId());
        } else {
            AnalyticsAgent.logProjectUnAppreciated(params.getProjectId());
        }
        // The count changes only while the project is still the active one and its flag differs
        // from the result, so the same result arriving twice does not count twice.
        if (activeProject != null && activeProject.getId().equals(params.getProjectId())
                && activeProject.isAppreciatedByUser() != result) {
            activeProject.setAppreciatedByUser(result);
            activeProject.getStats().setAppreciationsCount(activeProject.getStats().getAppreciationsCount() + (result ? 1 : -1));
        }
        if (callbacks != null) {
            callbacks.onAppreciateProjectAsyncTaskSuccess(result);
        }
    }

    @Override
    public void onAppreciateProjectAsyncTaskFailure(Exception exception, AppreciateProjectAsyncTaskParams params) {
        // A failure leaves the project's flag and count untouched.
        appreciateProjectTaskInProgress = false;
        if (callbacks != null) {
            callbacks.onAppreciateProjectAsyncTaskFailure(exception);
        }
    }
}

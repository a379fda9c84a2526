/*
 * Caches one user's profile data (details, projects, drafts, owned and followed collections) and
 * runs the network tasks that fetch or change it, passing each result on to a host through the
 * Callbacks interface. A details load is the entry point: its success stores the user and then
 * starts the projects, drafts, collections and followed-collections loads. Each operation keeps a
 * boolean in-progress flag and/or a reference to its running task, and later requests are ignored
 * while those show a task running. Every completion handler clears that state and forwards the
 * outcome, and most also log an analytics event or error.
 */
package com.telvono.network.ui.fragments.headless;

import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsErrorType;
import com.telvono.network.asynctasks.CreateNewCollectionAsyncTask;
import com.telvono.network.asynctasks.DeleteCollectionAsyncTask;
import com.telvono.network.asynctasks.FollowUnFollowCollectionAsyncTask;
import com.telvono.becore.networking.asynctasks.FollowUnFollowUserAsyncTask;
import com.telvono.network.asynctasks.GetUserCollectionsForProfileAsyncTask;
import com.telvono.network.asynctasks.GetUserDetailsAsyncTask;
import com.telvono.network.asynctasks.GetUserDraftProjectsAsyncTask;
import com.telvono.network.asynctasks.GetUserFollowedCollectionsAsyncTask;
import com.telvono.network.asynctasks.GetUserProjectsListAsyncTask;
import com.telvono.network.asynctasks.params.CreateNewCollectionAsyncTaskParams;
import com.telvono.network.asynctasks.params.DeleteCollectionAsyncTaskParams;
import com.telvono.network.asynctasks.params.FollowUnFollowCollectionAsyncTaskParams;
import com.telvono.network.asynctasks.params.FollowUnFollowUserAsyncTaskParams;
import com.telvono.network.asynctasks.params.GenericAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUserCollectionsForProfileTaskParams;
import com.telvono.network.asynctasks.params.GetUserDetailsAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUserFollowedCollectionsTaskParams;
import com.telvono.network.asynctasks.params.GetUserProjectsListAsyncTaskParams;
import com.telvono.network.interfaces.listeners.ICreateNewCollectionAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IDeleteCollectionAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IFollowUnFollowCollectionAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IFollowUserAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetUserCollectionsForProfileTaskListener;
import com.telvono.network.interfaces.listeners.IGetUserDetailsAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetUserDraftProjectsAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetUserFollowedCollectionsTaskListener;
import com.telvono.network.interfaces.listeners.IGetUserProjectsListAsyncTaskListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the listener for every task it starts, so each task reports back to one of the
 * onXxxSuccess/onXxxFailure methods below, which update the cached lists before telling the host.
 */
public class UserDetailsHeadlessFragment extends Fragment implements IGetUserDetailsAsyncTaskListener, IFollowUserAsyncTaskListener,
	ICreateNewCollectionAsyncTaskListener, IDeleteCollectionAsyncTaskListener, IFollowUnFollowCollectionAsyncTaskListener,
	IGetUserProjectsListAsyncTaskListener, IGetUserCollectionsForProfileTaskListener, IGetUserFollowedCollectionsTaskListener,
	IGetUserDraftProjectsAsyncTaskListener {

	/**
	 * Host-side notifications; the host registers through setCallbacks, and every call site checks
	 * for null, so results that arrive with no host registered still update the cache and are not
	 * delivered.
	 */
	public interface Callbacks {

		public void onGetUserDetailsSuccess();

		public void onGetUserDetailsFailure(Exception e);

		/**
		 * The boolean is the server's outcome for a request that did not throw; the params say
		 * which user was targeted and whether it was a follow or an unfollow.
		 */
		public void onFollowUnFollowUserSuccess(boolean success, FollowUnFollowUserAsyncTaskParams params);

		public void onFollowUnFollowUserFailure(Exception e, FollowUnFollowUserAsyncTaskParams params);

		/**
		 * The list is the page just received, not the whole cache; the params carry the page
		 * number, so the host can tell a first page from an appended one.
		 */
		public void onGetUserProjectsSuccess(List<ProjectDTO> projects, GetUserProjectsListAsyncTaskParams params);

		public void onGetUserProjectsFailure(Exception e);

		/**
		 * Receives the cached drafts list, which may be a list cached earlier if the latest
		 * response had no list.
		 */
		public void onGetUserDraftProjectsSuccess(List<ProjectDTO> projects);

		public void onGetUserDraftProjectsFailure(Exception e);

		/**
		 * Carries no data; the host reads the refreshed list through getActiveUserCollectionsList.
		 */
		public void onGetUserCollectionsSuccess();

		public void onGetUserCollectionsFailure(Exception e);

		public void onGetUserFollowedCollectionsSuccess();

		public void onGetUserFollowedCollectionsFailure(Exception e);

		public void onCreateNewCollectionAsyncTaskSuccess(BehanceCollectionDTO collection, CreateNewCollectionAsyncTaskParams params);

		public void onCreateNewCollectionAsyncTaskFailure(Exception e, CreateNewCollectionAsyncTaskParams params);

		public void onDeleteCollectionAsyncTaskSuccess(boolean success, DeleteCollectionAsyncTaskParams params);

		public void onDeleteCollectionAsyncTaskFailure(Exception e, DeleteCollectionAsyncTaskParams params);

		public void onFollowUnFollowCollectionSuccess(boolean success, FollowUnFollowCollectionAsyncTaskParams params);

		public void onFollowUnFollowCollectionFailure(Exception e, FollowUnFollowCollectionAsyncTaskParams params);
	}

	/**
	 * Each operation pairs an in-progress flag with its task reference; the load methods check
	 * both, so the flag and the reference must be cleared together when a task ends.
	 */
	private boolean getUserDetailsAsyncTaskInProgress = false;
	private GetUserDetailsAsyncTask getUserDetailsAsyncTask;
	private Callbacks callbacks;

	/**
	 * For projects the flag alone blocks a fresh first-page load, while a next-page load also
	 * needs the task reference to be null.
	 */
	private boolean getUserProjectsTaskInProgress;
	private GetUserProjectsListAsyncTask getUserProjectsTask;
	private GetUserDraftProjectsAsyncTask getUserDraftProjectsTask;
	private boolean getUserDraftProjectsTaskInProgress;

	/**
	 * Shared by follow and unfollow of users, so only one of the two can run at a time.
	 */
	private boolean followUnFollowTaskInProgress = false;
	private FollowUnFollowUserAsyncTask followUnFollowUserAsyncTask;

	/**
	 * One-based page number of the most recent projects request; a fresh load resets it to 1, each
	 * next-page request raises it by one, and a failed later page lowers it again.
	 */
	private int projectsLastRetrievedPageNumber;
	/**
	 * The user whose profile is cached; set by a successful details load and cleared in onDestroy.
	 */
	private BehanceUserDTO activeUser;
	/**
	 * Built page by page: page 1 replaces it with a new list, later pages are appended, and it
	 * stays null until a first page arrives.
	 */
	private List<ProjectDTO> activeUserProjectsList;
	private List<ProjectDTO> activeUserDraftProjectsList;
	/**
	 * Replaced with a fresh copy on each successful collections load;
	 * removeCollectionFromCacheList edits it in place.
	 */
	private List<BehanceCollectionDTO> activeUserCollectionsList;
	private List<BehanceCollectionDTO> activeUserFollowedCollectionsList;
	private boolean getUserCollectionsTaskInProgress;
	private GetUserCollectionsForProfileAsyncTask getUserCollectionsTask;
	private boolean getUserFollowedCollectionsTaskInProgress;
	private GetUserFollowedCollectionsAsyncTask getFollowedCollectionsTask;

	/**
	 * Guards creation together with createANewCollectionAsyncTask, so a second create is ignored
	 * until the first reports back.
	 */
	private boolean createNewCollectionTaskInProgress = false;
	private CreateNewCollectionAsyncTask createANewCollectionAsyncTask;

	private boolean deleteCollectionAsyncTaskInProgress = false;
	private DeleteCollectionAsyncTask deleteCollectionAsyncTask;

	/**
	 * Holds only the most recently started collection follow task; nothing in this class reads it
	 * or clears it.
	 */
	private FollowUnFollowCollectionAsyncTask followUnFollowCollectionAsyncTask;

	public UserDetailsHeadlessFragment() {
		// Retaining the instance keeps these fields and the running tasks across recreation of the
		// host activity, so a rotated screen can reattach through setCallbacks instead of
		// reloading.
		setRetainInstance(true);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Converts the numeric id to its decimal string and delegates, so both overloads follow the
	 * same guard.
	 */
	public void loadUserDetailsFromServer(int userId) {
		loadUserDetailsFromServer(String.valueOf(userId));
	}

	public void loadUserDetailsFromServer(String userId) {
		// A second request while one is running is dropped silently, not queued; the first load's
		// result is what the host receives.
		if (!isGetUserDetailsAsyncTaskInProgress() && getUserDetailsAsyncTask == null) {
			setGetUserDetailsAsyncTaskInProgress(true);
			GetUserDetailsAsyncTaskParams params = new GetUserDetailsAsyncTaskParams();
			params.setUserId(userId);

			getUserDetailsAsyncTask = new GetUserDetailsAsyncTask(this);
			// Runs on the shared thread pool rather than the default serial executor, so this load
			// does not wait behind other AsyncTasks in the app.
			getUserDetailsAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
		}
	}

	public boolean isGetUserDetailsAsyncTaskInProgress() {
		return getUserDetailsAsyncTaskInProgress;
	}

	public void setCallbacks(Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	private void setGetUserDetailsAsyncTaskInProgress(boolean getUserDetailsAsyncTaskInProgress) {
		this.getUserDetailsAsyncTaskInProgress = getUserDetailsAsyncTaskInProgress;
	}

	/**
	 * Stores the user, starts the dependent loads, then notifies the host; those loads are only
	 * started here, so their results come later through their own callbacks.
	 */
	@Override
	public void onGetUserDetailsSuccess(BehanceUserDTO behanceUser, GetUserDetailsAsyncTaskParams params) {
		setActiveUser(behanceUser);
		// The id from the loaded user object, not the id the caller passed in, is used for the
		// follow-up loads.
		int userId = behanceUser.getId();

		BehanceUserManager behanceUserManager = BehanceUserManager.getInstance();
		// Starts a fresh first page, cancelling any unfinished projects task first unless the
		// in-progress flag is already set.
		loadUserProjectsFromServer(userId);
		// Drafts are requested only when someone is logged in and the loaded profile has the
		// logged-in user's id; the draft request takes no user id of its own.
		if (behanceUserManager.isUserLoggedIn() && userId == behanceUserManager.getUserDTO().getId()) {
			loadUserDraftProjectsFromServer();
		}
		loadUserCollectionsFromServer(userId);

		loadUserFollowedCollectionsFromServer(userId);
		// The host hears of success while the projects and collections loads are still running.
		if (callbacks != null) {
			callbacks.onGetUserDetailsSuccess();
		}
		// Cleared after the callback, so a loadUserDetailsFromServer call made from inside
		// onGetUserDetailsSuccess finds the flag still set and is ignored.
		setGetUserDetailsAsyncTaskInProgress(false);
		getUserDetailsAsyncTask = null;
	}

	/**
	 * Logs the requested id with the error before telling the host; the cached user from any
	 * earlier load is left in place.
	 */
	@Override
	public void onGetUserDetailsFailure(Exception exception, GetUserDetailsAsyncTaskParams params) {
		HashMap<String, String> details = new HashMap<String, String>();
		details.put("user_id", String.valueOf(params.getUserId()));
		AnalyticsAgent.logError(AnalyticsErrorType.USER_LOAD_ERROR, exception, details);
		if (callbacks != null) {
			callbacks.onGetUserDetailsFailure(exception);
		}
		setGetUserDetailsAsyncTaskInProgress(false);
		getUserDetailsAsyncTask = null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Only the user is cleared here; the project and collection lists keep their last
		// contents.
		setActiveUser(null);
	}

	public BehanceUserDTO getActiveUser() {
		return activeUser;
	}

	public void setActiveUser(BehanceUserDTO activeUser) {
		this.activeUser = activeUser;
	}

	/**
	 * These getters return the live cached lists, not copies, so changes a caller makes to them
	 * change the cache; each is null until its first successful load.
	 */
	public List<ProjectDTO> getActiveUserProjectsList() {
		return activeUserProjectsList;
	}

	public List<ProjectDTO> getActiveUserDraftProjectsList() {
		return activeUserDraftProjectsList;
	}

	public List<BehanceCollectionDTO> getActiveUserCollectionsList() {
		return activeUserCollectionsList;
	}

	public List<BehanceCollectionDTO> getActiveUserFollowedCollectionsList() {
		return activeUserFollowedCollectionsList;
	}

	/**
	 * Removes the first cached project whose id equals projectId; a null id, a missing list or an
	 * empty list makes this do nothing, and no server call is made.
	 */
	public void removeProjectFromCacheList(String projectId) {
		if (projectId == null || activeUserProjectsList == null || activeUserProjectsList.isEmpty()) {
			return;
		}
		ProjectDTO identifiedProjectDTO = null;
		for (ProjectDTO projectDTO : activeUserProjectsList) {
			// Null entries are skipped, and comparing from projectId's side keeps a project with a
			// null id from throwing.
			if (projectDTO != null && projectId.equals(projectDTO.getId())) {
				identifiedProjectDTO = projectDTO;
				break;
			}
		}
		// Removal happens after the loop so the list is not changed while it is being iterated.
		if (identifiedProjectDTO != null) {
			activeUserProjectsList.remove(identifiedProjectDTO);
		}
	}

	/**
	 * Same as removeProjectFromCacheList, except each collection id is turned into a string before
	 * comparing, so "42" matches a collection whose id prints as 42.
	 */
	public void removeCollectionFromCacheList(String collectionId) {
		if (collectionId == null || activeUserCollectionsList == null || activeUserCollectionsList.isEmpty()) {
			return;
		}
		BehanceCollectionDTO identifiedCollectionDTO = null;
		for (BehanceCollectionDTO collectionDTO : activeUserCollectionsList) {
			if (collectionDTO != null && collectionId.equals(String.valueOf(collectionDTO.getId()))) {
				identifiedCollectionDTO = collectionDTO;
				break;
			}
		}
		if (identifiedCollectionDTO != null) {
			activeUserCollectionsList.remove(identifiedCollectionDTO);
		}
	}

	/**
	 * Follow and unfollow differ only in the follow flag; while either request runs, both methods
	 * ignore further calls.
	 */
	public void followUser(BehanceUserDTO behanceUserDTO) {
		if (!isFollowUnFollowTaskInProgress() && followUnFollowUserAsyncTask == null) {
			setFollowUnFollowTaskInProgress(true);
			followUnFollowUserAsyncTask = new FollowUnFollowUserAsyncTask(this);
			FollowUnFollowUserAsyncTaskParams params = new FollowUnFollowUserAsyncTaskParams();
			params.setUserDTO(behanceUserDTO);
			params.setFollowUser(true);
			// Plain execute uses the default executor, so this request waits behind other
			// AsyncTasks started the same way, unlike the load methods.
			followUnFollowUserAsyncTask.execute(params);
		}
	}

	public void unFollowUser(BehanceUserDTO behanceUserDTO) {
		if (!isFollowUnFollowTaskInProgress() && followUnFollowUserAsyncTask == null) {
			setFollowUnFollowTaskInProgress(true);
			followUnFollowUserAsyncTask = new FollowUnFollowUserAsyncTask(this);
			FollowUnFollowUserAsyncTaskParams params = new FollowUnFollowUserAsyncTaskParams();
			params.setUserDTO(behanceUserDTO);
			params.setFollowUser(false);
			followUnFollowUserAsyncTask.execute(params);
		}
	}

	public boolean isFollowUnFollowTaskInProgress() {
		return followUnFollowTaskInProgress;
	}

	private void setFollowUnFollowTaskInProgress(boolean followUnFollowTaskInProgress) {
		this.followUnFollowTaskInProgress = followUnFollowTaskInProgress;
	}

	/**
	 * Called with a result for a request that did not throw; an analytics event is logged only
	 * when isSuccess is true, but the host is told in both cases.
	 */
	@Override
	public void onFollowUserAsyncTaskSuccess(boolean isSuccess, FollowUnFollowUserAsyncTaskParams params) {

		if (isSuccess) {
			if (params.isFollowUser()) {
				AnalyticsAgent.logProfileFollowed(String.valueOf(params.getUserDTO().getId()));
			} else {
				AnalyticsAgent.logProfileUnFollowed(String.valueOf(params.getUserDTO().getId()));
			}
		}

		if (callbacks != null) {
			callbacks.onFollowUnFollowUserSuccess(isSuccess, params);
		}
		// The guard is reset after the host callback, so a follow or unfollow started from inside
		// that callback is ignored.
		setFollowUnFollowTaskInProgress(false);
		followUnFollowUserAsyncTask = null;
	}

	/**
	 * Picks the analytics error type by direction, follow or unfollow, and records the target
	 * user's id.
	 */
	@Override
	public void onFollowUserAsyncTaskFailure(Exception exception, FollowUnFollowUserAsyncTaskParams params) {
		HashMap<String, String> details = new HashMap<String, String>();
		details.put("user_id", String.valueOf(params.getUserDTO().getId()));
		if (params.isFollowUser()) {
			AnalyticsAgent.logError(AnalyticsErrorType.FOLLOW_USER_ERROR, exception, details);
		} else {
			AnalyticsAgent.logError(AnalyticsErrorType.UNFOLLOW_USER_ERROR, exception, details);
		}
		if (callbacks != null) {
			callbacks.onFollowUnFollowUserFailure(exception, params);
		}
		setFollowUnFollowTaskInProgress(false);
		followUnFollowUserAsyncTask = null;
	}

	/**
	 * Always requests page 1 and resets the page counter, so cached later pages are dropped when
	 * the first page replaces the list.
	 */
	public void loadUserProjectsFromServer(int userId) {
		if (!isGetUserProjectsTaskInProgress()) {
			// A task can still be held here with the flag clear, for example a next-page task,
			// which never sets the flag; cancelling it keeps an older page from being appended
			// after the new first page.
			if (getUserProjectsTask != null) {
				getUserProjectsTask.cancel(true);
			}
			setGetUserProjectsTaskInProgress(true);
			getUserProjectsTask = new GetUserProjectsListAsyncTask(this);
			GetUserProjectsListAsyncTaskParams getUserProjectListAsyncTaskParams = new GetUserProjectsListAsyncTaskParams();
			getUserProjectListAsyncTaskParams.setUserId(userId);
			// Example: after pages 1 to 3 the counter is 3; a refresh sets it to 1 and the next
			// next-page call asks for page 2.
			projectsLastRetrievedPageNumber = 1;
			getUserProjectListAsyncTaskParams.setPageNumber(projectsLastRetrievedPageNumber);
			getUserProjectsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getUserProjectListAsyncTaskParams);
		}
	}

	/**
	 * Takes no user id; each call that gets past the flag cancels any held drafts task before
	 * starting a new one.
	 */
	public void loadUserDraftProjectsFromServer() {
		if (!isGetUserDraftProjectsTaskInProgress()) {
			if (getUserDraftProjectsTask != null) {
				getUserDraftProjectsTask.cancel(true);
			}
			setGetUserDraftProjectsTaskInProgress(true);
			getUserDraftProjectsTask = new GetUserDraftProjectsAsyncTask(this);
			getUserDraftProjectsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new GenericAsyncTaskParams());
		}
	}

	/**
	 * Needs both the flag clear and no task held, so it does nothing while a first-page or
	 * next-page request is still running.
	 */
	public void loadUserProjectsNextPageFromServer(int userId) {
		if (!isGetUserProjectsTaskInProgress() && getUserProjectsTask == null) {
			getUserProjectsTask = new GetUserProjectsListAsyncTask(this);
			GetUserProjectsListAsyncTaskParams getUserProjectListAsyncTaskParams = new GetUserProjectsListAsyncTaskParams();
			getUserProjectListAsyncTaskParams.setUserId(userId);
			// The counter is raised before the request is sent; onGetUserProjectsListFailure
			// lowers it again so the same page can be asked for once more.
			++projectsLastRetrievedPageNumber;
			getUserProjectListAsyncTaskParams.setPageNumber(projectsLastRetrievedPageNumber);
			getUserProjectsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getUserProjectListAsyncTaskParams);
		}
	}

	/**
	 * Page 1 replaces the cache with a new list, later pages are appended, and a null result
	 * leaves the cache as it was.
	 */
	@Override
	public void onGetUserProjectsListSuccess(List<ProjectDTO> projectDTOs, GetUserProjectsListAsyncTaskParams params) {

		if (projectDTOs != null) {
			if (params.getPageNumber() > 1) {
				// A later page that arrives while no first page is cached is not stored, though
				// the host still receives it.
				if (activeUserProjectsList != null) {
					activeUserProjectsList.addAll(projectDTOs);
					getUserProjectsTask = null;
				}
			} else {
				// A new list is built instead of keeping the task's list, so
				// removeProjectFromCacheList and appends change only this fragment's copy.
				activeUserProjectsList = new ArrayList<ProjectDTO>();
				activeUserProjectsList.addAll(projectDTOs);
				getUserProjectsTask = null;
				setGetUserProjectsTaskInProgress(false);
			}
		}
		// Task state is cleared on every path, including null results, before the host is told, so
		// a next-page call made from the callback can start.
		getUserProjectsTask = null;
		setGetUserProjectsTaskInProgress(false);
		// Passes on the raw page, which may be null; the host should read the full cache through
		// getActiveUserProjectsList.
		if (callbacks != null) {
			callbacks.onGetUserProjectsSuccess(projectDTOs, params);
		}
	}

	/**
	 * Logs the user id, tells the host, then undoes the page counter only when it still points at
	 * the page that failed.
	 */
	@Override
	public void onGetUserProjectsListFailure(Exception exception, GetUserProjectsListAsyncTaskParams getUserProjectListAsyncTaskParams) {
		HashMap<String, String> details = new HashMap<String, String>();
		details.put("user_id", String.valueOf(getUserProjectListAsyncTaskParams.getUserId()));
		AnalyticsAgent.logError(AnalyticsErrorType.USERS_PROJECTS_LOAD_ERROR, exception, details);
		if (callbacks != null) {
			callbacks.onGetUserProjectsFailure(exception);
		}
		// Example: page 2 fails while the counter is 2, so it drops to 1 and the next next-page
		// call asks for page 2 again; a failed page 1 or a counter that has moved on is left as
		// is.
		if (getUserProjectListAsyncTaskParams.getPageNumber() > 1
				&& projectsLastRetrievedPageNumber == getUserProjectListAsyncTaskParams.getPageNumber()) {
			--projectsLastRetrievedPageNumber;
		}
		getUserProjectsTask = null;
		setGetUserProjectsTaskInProgress(false);
	}

	/**
	 * Keeps the returned list itself rather than a copy, and a null result keeps the previously
	 * cached drafts.
	 */
	@Override
	public void onGetUserDraftProjectsSuccess(List<ProjectDTO> projects) {
		if (projects != null) {
			activeUserDraftProjectsList = projects;
		}
		if (callbacks != null) {
			// Passes the cached list, not the argument, so the host can receive earlier drafts or
			// null when nothing has loaded.
			callbacks.onGetUserDraftProjectsSuccess(activeUserDraftProjectsList);
		}

		getUserDraftProjectsTask = null;
		setGetUserDraftProjectsTaskInProgress(false);
	}

	/**
	 * Only notifies the host and clears task state; the cached drafts are kept and nothing is
	 * logged.
	 */
	@Override
	public void onGetUserDraftProjectsFailure(Exception exception) {
		if (callbacks != null) {
			callbacks.onGetUserDraftProjectsFailure(exception);
		}
		getUserDraftProjectsTask = null;
		setGetUserDraftProjectsTaskInProgress(false);
	}

	public boolean isGetUserProjectsTaskInProgress() {
		return getUserProjectsTaskInProgress;
	}

	public void setGetUserProjectsTaskInProgress(boolean getUserProjectsTaskInProgress) {
		this.getUserProjectsTaskInProgress = getUserProjectsTaskInProgress;
	}

	public boolean isGetUserDraftProjectsTaskInProgress() {
		return getUserDraftProjectsTaskInProgress;
	}

	public void setGetUserDraftProjectsTaskInProgress(boolean getUserDraftProjectsTaskInProgress) {
		this.getUserDraftProjectsTaskInProgress = getUserDraftProjectsTaskInProgress;
	}

	/**
	 * The guard needs both the flag clear and no task held; a call during a running load is
	 * dropped, and the user id is not compared with the one already loading.
	 */
	public void loadUserCollectionsFromServer(int userId) {
		if (!isGetUserCollectionsTaskInProgress() && getUserCollectionsTask == null) {
			setGetUserCollectionsTaskInProgress(true);
			getUserCollectionsTask = new GetUserCollectionsForProfileAsyncTask(this);

			GetUserCollectionsForProfileTaskParams getUserCollectionsTaskParams = new GetUserCollectionsForProfileTaskParams();
			getUserCollectionsTaskParams.setUserId(userId);
			getUserCollectionsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getUserCollectionsTaskParams);
		}
	}

	/**
	 * A non-null result replaces the cache with a copy; a null result keeps the old list but still
	 * counts as success for the host.
	 */
	@Override
	public void onGetUserCollectionsSuccess(List<BehanceCollectionDTO> collectionDTOs, GetUserCollectionsForProfileTaskParams params) {
		if (collectionDTOs != null) {
			activeUserCollectionsList = new ArrayList<BehanceCollectionDTO>();
			activeUserCollectionsList.addAll(collectionDTOs);
		}
		if (callbacks != null) {
			callbacks.onGetUserCollectionsSuccess();
		}
		getUserCollectionsTask = null;
		setGetUserCollectionsTaskInProgress(false);
	}

	/**
	 * Cached collections are left as they were; unlike the followed-collections load, nothing is
	 * logged here.
	 */
	@Override
	public void onGetUserCollectionsFailure(Exception exception, GetUserCollectionsForProfileTaskParams params) {
		if (callbacks != null) {
			callbacks.onGetUserCollectionsFailure(exception);
		}
		getUserCollectionsTask = null;
		setGetUserCollectionsTaskInProgress(false);
	}

	public boolean isGetUserCollectionsTaskInProgress() {
		return getUserCollectionsTaskInProgress;
	}

	public void setGetUserCollectionsTaskInProgress(boolean getUserCollectionsTaskInProgress) {
		this.getUserCollectionsTaskInProgress = getUserCollectionsTaskInProgress;
	}

	/**
	 * Works like loadUserCollectionsFromServer, filling activeUserFollowedCollectionsList.
	 */
	public void loadUserFollowedCollectionsFromServer(int userId) {
		if (!isGetUserFollowedCollectionsTaskInProgress() && getFollowedCollectionsTask == null) {
			setGetUserFollowedCollectionsTaskInProgress(true);

			getFollowedCollectionsTask = new GetUserFollowedCollectionsAsyncTask(this);
			GetUserFollowedCollectionsTaskParams getCollectionsTaskParams = new GetUserFollowedCollectionsTaskParams();
			getCollectionsTaskParams.setUserId(userId);
			getFollowedCollectionsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getCollectionsTaskParams);
		}
	}

	public boolean isGetUserFollowedCollectionsTaskInProgress() {
		return getUserFollowedCollectionsTaskInProgress;
	}

	public void setGetUserFollowedCollectionsTaskInProgress(boolean getUserFollowedCollectionsTaskInProgress) {
		this.getUserFollowedCollectionsTaskInProgress = getUserFollowedCollectionsTaskInProgress;
	}

	/**
	 * A null result leaves the previous followed list in place; the host is told in either case
	 * and reads the list through its getter.
	 */
	@Override
	public void onGetUserFollowedCollectionsSuccess(List<BehanceCollectionDTO> collectionDTOs, GetUserFollowedCollectionsTaskParams params) {
		if (collectionDTOs != null) {
			activeUserFollowedCollectionsList = new ArrayList<BehanceCollectionDTO>();
			activeUserFollowedCollectionsList.addAll(collectionDTOs);
		}
		if (callbacks != null) {
			callbacks.onGetUserFollowedCollectionsSuccess();
		}
		getFollowedCollectionsTask = null;
		setGetUserFollowedCollectionsTaskInProgress(false);
	}

	/**
	 * Logs the requested user id with the error, tells the host, then clears task state; the
	 * cached list is kept.
	 */
	@Override
	public void onGetUserFollowedCollectionsFailure(Exception exception, GetUserFollowedCollectionsTaskParams params) {

		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("user_id", String.valueOf(params.getUserId()));
		AnalyticsAgent.logError(AnalyticsErrorType.FOLLOWED_COLLECTIONS_LOAD_ERROR, exception, parameters);
		if (callbacks != null) {
			callbacks.onGetUserFollowedCollectionsFailure(exception);
		}
		getFollowedCollectionsTask = null;
		setGetUserFollowedCollectionsTaskInProgress(false);
	}

	public boolean isCreateNewCollectionTaskInProgress() {
		return createNewCollectionTaskInProgress;
	}

	public void setCreateNewCollectionTaskInProgress(boolean createNewCollectionTaskInProgress) {
		this.createNewCollectionTaskInProgress = createNewCollectionTaskInProgress;
	}

	/**
	 * One creation at a time; a call made while a creation runs is ignored without telling the
	 * host.
	 */
	public void createNewCollection(CreateNewCollectionAsyncTaskParams params) {
		if (!isCreateNewCollectionTaskInProgress() && createANewCollectionAsyncTask == null) {
			createANewCollectionAsyncTask = new CreateNewCollectionAsyncTask(this);
			// The task is started before the flag is set; both stay set until a success or failure
			// handler clears them.
			createANewCollectionAsyncTask.execute(params);
			setCreateNewCollectionTaskInProgress(true);
		}
	}

	/**
	 * Reads the new collection's id for analytics, so a null collection would throw here before
	 * any state is cleared.
	 */
	@Override
	public void onCreateNewCollectionAsyncTaskSuccess(BehanceCollectionDTO collection, CreateNewCollectionAsyncTaskParams params) {
		AnalyticsAgent.logCollectionCreated(String.valueOf(collection.getId()));
		setCreateNewCollectionTaskInProgress(false);
		createANewCollectionAsyncTask = null;
		if (callbacks != null) {
			callbacks.onCreateNewCollectionAsyncTaskSuccess(collection, params);
		}
	}

	/**
	 * Logs the requested title with the error, clears the guard, then tells the host with the
	 * original params so it can retry or report.
	 */
	@Override
	public void onCreateNewCollectionAsyncTaskFailure(Exception exception, CreateNewCollectionAsyncTaskParams params) {

		HashMap<String, String> details = new HashMap<String, String>();
		details.put("collection_title", params.getCollectionTitle());
		AnalyticsAgent.logError(AnalyticsErrorType.COLLECTION_CREATE_ERROR, exception, details);

		setCreateNewCollectionTaskInProgress(false);
		createANewCollectionAsyncTask = null;
		if (callbacks != null) {
			callbacks.onCreateNewCollectionAsyncTaskFailure(exception, params);
		}
	}

	/**
	 * @return the deleteCollectionAsyncTaskInProgress
	 */
	private boolean isDeleteCollectionAsyncTaskInProgress() {
		return deleteCollectionAsyncTaskInProgress;
	}

	/**
	 * @param deleteCollectionAsyncTaskInProgress
	 * the deleteCollectionAsyncTaskInProgress to set
	 */
	private void setDeleteCollectionAsyncTaskInProgress(boolean deleteCollectionAsyncTaskInProgress) {
		this.deleteCollectionAsyncTaskInProgress = deleteCollectionAsyncTaskInProgress;
	}

	/**
	 * Like createNewCollection, a second delete while one runs is dropped, and the cached
	 * collections list is not changed here.
	 */
	public void deleteCollection(DeleteCollectionAsyncTaskParams params) {
		if (!isDeleteCollectionAsyncTaskInProgress() && deleteCollectionAsyncTask == null) {
			deleteCollectionAsyncTask = new DeleteCollectionAsyncTask(this);
			deleteCollectionAsyncTask.execute(params);
			setDeleteCollectionAsyncTaskInProgress(true);
		}
	}

	@Override
	public void onDeleteCollectionAsyncTaskSuccess(boolean isSuccess, DeleteCollectionAsyncTaskParams params) {
		// A completed request that reports false is not logged as a deletion but still reaches the
		// host as a success callback with false.
		if (isSuccess) {
			AnalyticsAgent.logCollectionDeleted(params.getCollectionId());
		}
		setDeleteCollectionAsyncTaskInProgress(false);
		deleteCollectionAsyncTask = null;
		if (callbacks != null) {
			callbacks.onDeleteCollectionAsyncTaskSuccess(isSuccess, params);
		}
	}

	/**
	 * Records the collection id with the error; task state is cleared before the host is notified.
	 */
	@Override
	public void onDeleteCollectionAsyncTaskFailure(Exception exception, DeleteCollectionAsyncTaskParams params) {
		HashMap<String, String> details = new HashMap<String, String>();
		details.put("collection_id", params.getCollectionId());
		AnalyticsAgent.logError(AnalyticsErrorType.COLLECTION_DELETE_ERROR, exception, details);
		setDeleteCollectionAsyncTaskInProgress(false);
		deleteCollectionAsyncTask = null;
		if (callbacks != null) {
			callbacks.onDeleteCollectionAsyncTaskFailure(exception, params);
		}
	}

	/**
	 * Has no in-progress guard: each call starts a new task and replaces the stored reference.
	 */
	public void followCollection(BehanceCollectionDTO mCollectionDTO) {
		followUnFollowCollectionAsyncTask = new FollowUnFollowCollectionAsyncTask(this);
		FollowUnFollowCollectionAsyncTaskParams params = new FollowUnFollowCollectionAsyncTaskParams();
		params.setCollectionDTO(mCollectionDTO);
		params.setFollowCollection(true);
		followUnFollowCollectionAsyncTask.execute(params);
	}

	/**
	 * Same as followCollection with the follow flag false.
	 */
	public void unFollowCollection(BehanceCollectionDTO mCollectionDTO) {
		followUnFollowCollectionAsyncTask = new FollowUnFollowCollectionAsyncTask(this);
		FollowUnFollowCollectionAsyncTaskParams params = new FollowUnFollowCollectionAsyncTaskParams();
		params.setCollectionDTO(mCollectionDTO);
		params.setFollowCollection(false);
		followUnFollowCollectionAsyncTask.execute(params);
	}

	/**
	 * Logs a follow or unfollow event only when isSuccess is true; there is no task state to
	 * clear.
	 */
	@Override
	public void onFollowUnFollowCollectionAsyncTaskSuccess(boolean isSuccess, FollowUnFollowCollectionAsyncTaskParams params) {

		if (isSuccess) {
			if (params.isFollowCollection()) {
				AnalyticsAgent.logCollectionFollowed(String.valueOf(params.getCollectionDTO().getId()));
			} else {
				AnalyticsAgent.logCollectionUnFollowed(String.valueOf(params.getCollectionDTO().getId()));
			}
		}
		if (callbacks != null) {
			callbacks.onFollowUnFollowCollectionSuccess(isSuccess, params);
		}
	}

	/**
	 * Chooses the error type by direction and records the collection id before telling the host.
	 */
	@Override
	public void onFollowUnFollowCollectionAsyncTaskFailure(Exception exception, FollowUnFollowCollectionAsyncTaskParams params) {
		HashMap<String, String> details = new HashMap<String, String>();
		details.put("collection_id", String.valueOf(params.getCollectionDTO().getId()));
		if (params.isFollowCollection()) {
			AnalyticsAgent.logError(AnalyticsErrorType.FOLLOW_COLLECTION_ERROR, exception, details);
		} else {
			AnalyticsAgent.logError(AnalyticsErrorType.UNFOLLOW_COLLECTION_ERROR, exception, details);
		}
		if (callbacks != null) {
			callbacks.onFollowUnFollowCollectionFailure(exception, params);
		}
	}
}

/*
 * Keeps a retained, UI-less fragment that starts network tasks for a collection screen and holds
 * their state across configuration changes. The screen calls the load, follow and delete methods.
 * Each one starts an async task with this fragment as listener. The task's success or failure
 * method then updates the cached project list or logs analytics, and forwards to the registered
 * Callbacks. Each kind of operation has its own in-progress flag, set when the task starts and
 * cleared when it reports back, so a repeat call while one is running is ignored.
 * Collection-project loads and appreciated-project loads share one flag and one project list.
 */
package com.telvono.network.ui.fragments.headless;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsErrorType;
import com.telvono.network.asynctasks.DeleteCollectionAsyncTask;
import com.telvono.network.asynctasks.DeleteProjectFromCollectionAsyncTask;
import com.telvono.network.asynctasks.FollowUnFollowCollectionAsyncTask;
import com.telvono.network.asynctasks.GetCollectionProjectsAsyncTask;
import com.telvono.network.asynctasks.GetUserAppreciatedProjectsAsyncTask;
import com.telvono.network.asynctasks.params.DeleteCollectionAsyncTaskParams;
import com.telvono.network.asynctasks.params.DeleteProjectFromCollectionAsyncTaskParams;
import com.telvono.network.asynctasks.params.FollowUnFollowCollectionAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetCollectionProjectsAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUserAppreciatedProjectsAsyncTaskParams;
import com.telvono.network.interfaces.listeners.IDeleteCollectionAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IDeleteProjectFromCollectionAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IFollowUnFollowCollectionAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetCollectionProjectsAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetUserAppreciatedProjectsAsyncTaskListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Android Fragment used for maintaining state for projects within a collection, across orientation changes
 */

@SuppressWarnings("unused")
public class CollectionDetailsHeadlessFragment extends Fragment implements IGetCollectionProjectsAsyncTaskListener, IFollowUnFollowCollectionAsyncTaskListener,
    IDeleteProjectFromCollectionAsyncTaskListener, IGetUserAppreciatedProjectsAsyncTaskListener, IDeleteCollectionAsyncTaskListener {
  /**
   * Task references are held only while a task runs; each completion handler sets its reference
   * back to null.
   */
  private DeleteCollectionAsyncTask deleteCollectionAsyncTask;
  private DeleteProjectFromCollectionAsyncTask deleteProjectAsyncTask;
  private FollowUnFollowCollectionAsyncTask followUnFollowCollectionAsyncTask;
  private GetCollectionProjectsAsyncTask getProjectsAsyncTask;
  private GetUserAppreciatedProjectsAsyncTask getAppreciatedProjectsTask;
  /**
   * Cached projects for the active collection, created lazily by getCollectionProjects and filled
   * page by page; once created, the same list instance is reused and never replaced.
   */
  private List<ProjectDTO> collectionProjects;
  /**
   * Collection id of the most recent project load, recorded only when a load actually starts.
   */
  private int activeCollectionId;

  /**
   * Receiver of all results; when null, results still update this fragment's state but are not
   * forwarded.
   */
  private Callbacks callbacks;
  /**
   * Shared by loadCollectionProjectsFromServer and loadAppreciatedProjectsFromServer, so only one
   * of the two loads can run at a time.
   */
  private boolean getProjectsAsyncTaskInProgress = false;
  private boolean isFollowUnFollowCollectionInProgress;
  private boolean deleteCollectionAsyncTaskInProgress = false;
  private boolean deleteProjectAsyncTaskInProgress;
  /**
   * Lock for clearing and refilling collectionProjects in setCollectionProjects and
   * clearDataCache.
   */
  private Object getCollectionProjectsLockObject;

  /**
   * Implemented by the screen that shows the results; appreciated-project loads also report
   * through the two GetCollectionProjects methods.
   */
  public interface Callbacks {

    public void onDeleteCollectionAsyncTaskFailure(Exception ex, DeleteCollectionAsyncTaskParams params);

    public void onDeleteCollectionAsyncTaskSuccess(boolean result, DeleteCollectionAsyncTaskParams params);

    void onDeleteProjectFromCollectionFailure(Exception ex, DeleteProjectFromCollectionAsyncTaskParams params);

    void onDeleteProjectFromCollectionSuccess(boolean result, DeleteProjectFromCollectionAsyncTaskParams params);

    void onFollowUnFollowCollectionFailure(Exception ex, FollowUnFollowCollectionAsyncTaskParams params);

    void onFollowUnFollowCollectionSuccess(boolean result, FollowUnFollowCollectionAsyncTaskParams params);

    void onGetCollectionProjectsFailure(Exception ex, GetCollectionProjectsAsyncTaskParams params);

    void onGetCollectionProjectsSuccess(List<ProjectDTO> result, GetCollectionProjectsAsyncTaskParams params);
  }

  /**
   * Retaining the instance keeps this fragment and its cached list alive when the host activity is
   * recreated, so tasks started earlier still report to the object that holds the state.
   */
  public CollectionDetailsHeadlessFragment() {
    super();
    setRetainInstance(true);
    // Created in the constructor so that every synchronized block locks the same object.
    this.getCollectionProjectsLockObject = new Object();
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Loads a page of a user's appreciated projects into the same cache that collection projects
   * use. It is ignored while a load of either kind is running. The flag is set before execute so a
   * second call made before this task finishes is dropped.
   */
  public void loadAppreciatedProjectsFromServer(GetUserAppreciatedProjectsAsyncTaskParams params) {
    if (!isGetProjectsAsyncTaskInProgress()) {
      setGetProjectsAsyncTaskInProgress(true);
      setActiveCollectionId(params.getCollectionId());
      getAppreciatedProjectsTask = new GetUserAppreciatedProjectsAsyncTask(this);
      getAppreciatedProjectsTask.execute(params);
    }
  }

  /**
   * Loads list of projects within the specified user's collection
   * 
   * @param params
   */
  public void loadCollectionProjectsFromServer(GetCollectionProjectsAsyncTaskParams params) {
    // Returns without doing anything when a load of either kind is already running, and the caller
    // gets no callback for the dropped request.
    if (!isGetProjectsAsyncTaskInProgress()) {
      setGetProjectsAsyncTaskInProgress(true);
      setActiveCollectionId(params.getCollectionId());
      getProjectsAsyncTask = new GetCollectionProjectsAsyncTask(this);
      getProjectsAsyncTask.execute(params);
    }
  }

  public boolean isGetProjectsAsyncTaskInProgress() {
    return getProjectsAsyncTaskInProgress;
  }

  public void setCallbacks(Callbacks value) {
    this.callbacks = value;
  }

  protected void setGetProjectsAsyncTaskInProgress(boolean getProjectsAsyncTaskInProgress) {
    this.getProjectsAsyncTaskInProgress = getProjectsAsyncTaskInProgress;
  }

  /**
   * Example: pages 1, 2 and 3 of 20 projects each leave 60 cached items. Callbacks run before the
   * in-progress flag is cleared, so a load started from inside the callback is ignored.
   */
  @Override
  public void onGetCollectionProjectsSuccess(List<ProjectDTO> result, GetCollectionProjectsAsyncTaskParams params) {
    // if the pageNumber is greater than 1, we are loading more data...append the data to what we have
    if (params.getPageNumber() > 1) {
      getCollectionProjects().addAll(result);
    }
    // else, we are loading the 1st page of data...replace any existing data with this data
    else {
      setCollectionProjects(result);
    }
    if (callbacks != null) {
      callbacks.onGetCollectionProjectsSuccess(result, params);
    }
    getProjectsAsyncTask = null;
    setGetProjectsAsyncTaskInProgress(false);
  }

  /**
   * Logs the failure with the collection id. When a later page fails, the cache keeps what it has:
   * if page 3 fails, pages 1 and 2 stay listed.
   */
  @Override
  public void onGetCollectionProjectsFailure(Exception ex, GetCollectionProjectsAsyncTaskParams params) {

    HashMap<String, String> paramsHash = new HashMap<String, String>();
    paramsHash.put("collection_id", String.valueOf(params.getCollectionId()));
    AnalyticsAgent.logError(AnalyticsErrorType.COLLECTION_PROJECTS_ERROR, ex, paramsHash);

    // On a first-page failure the cache is emptied. The list is cleared, not set to null.
    if (params.getPageNumber() <= 1) {
      setCollectionProjects(null);
    }
    if (callbacks != null) {
      callbacks.onGetCollectionProjectsFailure(ex, params);
    }
    getProjectsAsyncTask = null;
    setGetProjectsAsyncTaskInProgress(false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    clearDataCache();
  }

  /**
   * Empties the list in place under the lock; the list object itself stays, so anyone holding it
   * sees an empty list.
   */
  protected void clearDataCache() {
    synchronized (this.getCollectionProjectsLockObject) {
      if (this.collectionProjects != null && !this.collectionProjects.isEmpty()) {
        this.collectionProjects.clear();
      }
    }
  }

  /**
   * Returns the live cached list, creating an empty one on first use, so callers never get null;
   * changes made through the returned list alter the cache itself.
   */
  public List<ProjectDTO> getCollectionProjects() {
    if (collectionProjects == null) {
      collectionProjects = new ArrayList<ProjectDTO>();
    }

    return collectionProjects;
  }

  /**
   * Refills the existing list instead of swapping it, so any list reference already handed out
   * reflects the new contents; a null value just empties it.
   */
  private void setCollectionProjects(List<ProjectDTO> value) {
    synchronized (this.getCollectionProjectsLockObject) {
      getCollectionProjects().clear();
      if (value != null) {
        getCollectionProjects().addAll(value);
      }
    }
  }

  public int getActiveCollectionId() {
    return activeCollectionId;
  }

  private void setActiveCollectionId(int activeCollectionId) {
    this.activeCollectionId = activeCollectionId;
  }

  /**
   * Follow and unfollow share one in-progress flag, so while either is running both methods ignore
   * new calls.
   */
  public void followCollection(BehanceCollectionDTO collection) {
    if (!isFollowUnFollowCollectionInProgress()) {
      setFollowUnFollowCollectionInProgress(true);
      followUnFollowCollectionAsyncTask = new FollowUnFollowCollectionAsyncTask(this);
      FollowUnFollowCollectionAsyncTaskParams params = new FollowUnFollowCollectionAsyncTaskParams();
      params.setCollectionDTO(collection);
      params.setFollowCollection(true);
      followUnFollowCollectionAsyncTask.execute(params);
    }
  }

  /**
   * Same as followCollection except that the follow flag is false, which the completion handlers
   * use to pick the analytics event.
   */
  public void unFollowCollection(BehanceCollectionDTO collection) {
    if (!isFollowUnFollowCollectionInProgress()) {
      setFollowUnFollowCollectionInProgress(true);
      followUnFollowCollectionAsyncTask = new FollowUnFollowCollectionAsyncTask(this);
      FollowUnFollowCollectionAsyncTaskParams params = new FollowUnFollowCollectionAsyncTaskParams();
      params.setCollectionDTO(collection);
      params.setFollowCollection(false);
      followUnFollowCollectionAsyncTask.execute(params);
    }
  }

  /**
   * Analytics are logged only when the result is true. The callback is forwarded for either
   * result, and the flag is cleared after it.
   */
  @Override
  public void onFollowUnFollowCollectionAsyncTaskSuccess(boolean result, FollowUnFollowCollectionAsyncTaskParams params) {
    if (result) {
      if (params.isFollowCollection()) {
        AnalyticsAgent.logCollectionFollowed(String.valueOf(params.getCollectionDTO().getId()));
      }
      else {
        AnalyticsAgent.logCollectionUnFollowed(String.valueOf(params.getCollectionDTO().getId()));
      }
    }

    if (callbacks != null) {
      callbacks.onFollowUnFollowCollectionSuccess(result, params);
    }
    setFollowUnFollowCollectionInProgress(false);
    followUnFollowCollectionAsyncTask = null;
  }

  /**
   * Picks the follow or unfollow error type from the request's follow flag and logs it with the
   * collection id.
   */
  @Override
  public void onFollowUnFollowCollectionAsyncTaskFailure(Exception ex, FollowUnFollowCollectionAsyncTaskParams params) {

    HashMap<String, String> paramsHash = new HashMap<String, String>();
    paramsHash.put("collection_id", String.valueOf(params.getCollectionDTO().getId()));
    if (params.isFollowCollection()) {
      AnalyticsAgent.logError(AnalyticsErrorType.FOLLOW_COLLECTION_ERROR, ex, paramsHash);
    }
    else {
      AnalyticsAgent.logError(AnalyticsErrorType.UNFOLLOW_COLLECTION_ERROR, ex, paramsHash);
    }

    if (callbacks != null) {
      callbacks.onFollowUnFollowCollectionFailure(ex, params);
    }
    setFollowUnFollowCollectionInProgress(false);
    followUnFollowCollectionAsyncTask = null;
  }

  public boolean isFollowUnFollowCollectionInProgress() {
    return isFollowUnFollowCollectionInProgress;
  }

  private void setFollowUnFollowCollectionInProgress(boolean isFollowUnFollowCollectionInProgress) {
    this.isFollowUnFollowCollectionInProgress = isFollowUnFollowCollectionInProgress;
  }

  public boolean isDeleteProjectAsyncTaskInProgress() {
    return deleteProjectAsyncTaskInProgress;
  }

  private void setDeleteProjectAsyncTaskInProgress(boolean deleteProjectAsyncTaskInProgress) {
    this.deleteProjectAsyncTaskInProgress = deleteProjectAsyncTaskInProgress;
  }

  /**
   * Ignored while another removal is running. Neither this method nor its completion handlers
   * change the cached project list.
   */
  public void deleteProjectFromCollection(int collectionId, String projectId) {
    if (!isDeleteProjectAsyncTaskInProgress()) {
      setDeleteProjectAsyncTaskInProgress(true);
      deleteProjectAsyncTask = new DeleteProjectFromCollectionAsyncTask(this);
      DeleteProjectFromCollectionAsyncTaskParams params = new DeleteProjectFromCollectionAsyncTaskParams();
      params.setCollectionId(collectionId);
      params.setProjectId(projectId);
      deleteProjectAsyncTask.execute(params);
    }
  }

  @Override
  public void onDeleteProjectFromCollectionAsyncTaskSuccess(boolean result, DeleteProjectFromCollectionAsyncTaskParams params) {
    if (callbacks != null) {
      callbacks.onDeleteProjectFromCollectionSuccess(result, params);
    }
    setDeleteProjectAsyncTaskInProgress(false);
    deleteProjectAsyncTask = null;
  }

  @Override
  public void onDeleteProjectFromCollectionAsyncTaskFailure(Exception ex, DeleteProjectFromCollectionAsyncTaskParams params) {
    if (callbacks != null) {
      callbacks.onDeleteProjectFromCollectionFailure(ex, params);
    }
    setDeleteProjectAsyncTaskInProgress(false);
    deleteProjectAsyncTask = null;
  }

  /**
   * Mirrors onGetCollectionProjectsSuccess for appreciated projects. The language allows passing
   * these params to onGetCollectionProjectsSuccess only because they are assignable to
   * GetCollectionProjectsAsyncTaskParams.
   */
  @Override
  public void onGetUserAppreciatedProjectsSuccess(List<ProjectDTO> result, GetUserAppreciatedProjectsAsyncTaskParams params) {
    // if the pageNumber is greater than 1, we are loading more data...append the data to what we have
    if (params.getPageNumber() > 1) {
      getCollectionProjects().addAll(result);
    }
    // else, we are loading the 1st page of data...replace any existing data with this data
    else {
      setCollectionProjects(result);
    }
    if (callbacks != null) {
      callbacks.onGetCollectionProjectsSuccess(result, params);
    }
    getAppreciatedProjectsTask = null;
    setGetProjectsAsyncTaskInProgress(false);
  }

  /**
   * Logs under the same error type as collection loads but with an empty parameter map; a
   * first-page failure empties the cache as in onGetCollectionProjectsFailure.
   */
  @Override
  public void onGetUserAppreciatedProjectsFailure(Exception ex, GetUserAppreciatedProjectsAsyncTaskParams params) {

    HashMap<String, String> paramsHash = new HashMap<String, String>();
    AnalyticsAgent.logError(AnalyticsErrorType.COLLECTION_PROJECTS_ERROR, ex, paramsHash);
    if (params.getPageNumber() <= 1) {
      setCollectionProjects(null);
    }
    if (callbacks != null) {
      callbacks.onGetCollectionProjectsFailure(ex, params);
    }
    getAppreciatedProjectsTask = null;
    setGetProjectsAsyncTaskInProgress(false);

  }

  private boolean isDeleteCollectionAsyncTaskInProgress() {
    return deleteCollectionAsyncTaskInProgress;
  }

  private void setDeleteCollectionAsyncTaskInProgress(boolean deleteCollectionAsyncTaskInProgress) {
    this.deleteCollectionAsyncTaskInProgress = deleteCollectionAsyncTaskInProgress;
  }

  /**
   * Starts only when both the flag and the task reference show no delete running; both are reset
   * in the two completion handlers.
   */
  public void deleteCollection(DeleteCollectionAsyncTaskParams params) {
    if (!isDeleteCollectionAsyncTaskInProgress() && deleteCollectionAsyncTask == null) {
      deleteCollectionAsyncTask = new DeleteCollectionAsyncTask(this);
      deleteCollectionAsyncTask.execute(params);
      setDeleteCollectionAsyncTaskInProgress(true);

    }
  }

  /**
   * Unlike the other handlers, this one clears the in-progress state before calling back, so the
   * callback may start another delete.
   */
  @Override
  public void onDeleteCollectionAsyncTaskSuccess(boolean result, DeleteCollectionAsyncTaskParams params) {
    if (result) {
      AnalyticsAgent.logCollectionDeleted(params.getCollectionId());
    }

    setDeleteCollectionAsyncTaskInProgress(false);
    deleteCollectionAsyncTask = null;

    if (callbacks != null) {
      callbacks.onDeleteCollectionAsyncTaskSuccess(result, params);
    }
  }

  @Override
  public void onDeleteCollectionAsyncTaskFailure(Exception ex, DeleteCollectionAsyncTaskParams params) {

    // The collection id goes into the map unconverted, because the delete params hold it as a
    // String.
    HashMap<String, String> paramsHash = new HashMap<String, String>();
    paramsHash.put("collection_id", params.getCollectionId());
    AnalyticsAgent.logError(AnalyticsErrorType.COLLECTION_DELETE_ERROR, ex, paramsHash);

    setDeleteCollectionAsyncTaskInProgress(false);
    deleteCollectionAsyncTask = null;

    if (callbacks != null) {
      callbacks.onDeleteCollectionAsyncTaskFailure(ex, params);
    }
  }
}

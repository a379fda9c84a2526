/*
 * Keeps a retained, UI-less fragment that relays collection-discovery results from the shared
 * CollectionsDataManager and runs follow and unfollow requests for the discover screen. It
 * registers itself as a data manager listener when constructed and unregisters in onDestroy.
 * loadCollectionsFromServer records the latest request. Incoming results go to Callbacks only when
 * their search filters match that request, so replies to superseded searches are dropped. Follow
 * and unfollow tasks report back here, log analytics and forward to Callbacks.
 */
package com.telvono.network.ui.fragments.headless;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsErrorType;
import com.telvono.network.asynctasks.FollowUnFollowCollectionAsyncTask;
import com.telvono.network.asynctasks.params.DiscoverCollectionsAsyncTaskParams;
import com.telvono.network.asynctasks.params.FollowUnFollowCollectionAsyncTaskParams;
import com.telvono.network.datamanagers.CollectionsDataManager;
import com.telvono.network.interfaces.listeners.ICollectionsDataManagerDiscoverCollectionsListener;
import com.telvono.network.interfaces.listeners.IFollowUnFollowCollectionAsyncTaskListener;

import java.util.HashMap;
import java.util.List;

public class DiscoverCollectionsHeadlessFragment extends Fragment implements ICollectionsDataManagerDiscoverCollectionsListener, IFollowUnFollowCollectionAsyncTaskListener {

  private Callbacks callbacks;
  /**
   * Filters of the newest search; set by loadCollectionsFromServer and compared against every
   * result the data manager delivers.
   */
  protected DiscoverCollectionsAsyncTaskParams latestParams;

  /**
   * Instance obtained through getInstance; the loading and in-progress state live there rather
   * than in this fragment.
   */
  private CollectionsDataManager collectionsDataManager = CollectionsDataManager.getInstance();
  private FollowUnFollowCollectionAsyncTask followUnFollowCollectionAsyncTask;

  /**
   * With the instance retained, the constructor's registration happens once per fragment object,
   * not on each activity recreation.
   */
  public DiscoverCollectionsHeadlessFragment() {
    super();
    setRetainInstance(true);
    addCollectionsDataManagerListener();
  }

  protected void addCollectionsDataManagerListener() {
    collectionsDataManager.addDiscoverCollectionsListener(this);
  }

  protected void removeCollectionsDataManagerListener() {
    if (this.collectionsDataManager != null) {
      this.collectionsDataManager.removeDiscoverCollectionsListener(this);
    }
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Stores the params before delegating, so that the result for this request passes the filter
   * check in the listener methods.
   */
  public void loadCollectionsFromServer(DiscoverCollectionsAsyncTaskParams params) {
    latestParams = params;
    collectionsDataManager.loadCollectionsFromServer(params);
  }

  public boolean isDiscoverCollectionsAsyncTaskInProgress() {
    return collectionsDataManager.isDiscoverCollectionsAsyncTaskInProgress();

  }

  public void setCallbacks(Callbacks callbacks) {
    this.callbacks = callbacks;

  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Stops results from reaching this fragment once it is destroyed, then asks the data manager
    // to clear its cache.
    removeCollectionsDataManagerListener();
    clearCollectionsDataManagerCache();
  }

  protected void clearCollectionsDataManagerCache() {
    if (this.collectionsDataManager != null) {
      collectionsDataManager.clearCollectionsDataManagerCache();
    }
  }

  /**
   * Drops the result when no Callbacks is set, when the params are null, or when
   * compareSearchFilters finds they differ from the latest request. Example: a search for A
   * followed by one for B; A's late reply fails the check against B and is not forwarded.
   */
  @Override
  public void onCollectionsDataManagerDiscoverCollectionsSuccess(List<BehanceCollectionDTO> result, DiscoverCollectionsAsyncTaskParams params) {
    if (this.callbacks != null && params != null && params.compareSearchFilters(latestParams)) {
      this.callbacks.onDiscoverCollectionsSuccess(result, params);
    }
  }

  @Override
  public void onCollectionsDataManagerDiscoverCollectionsFailure(Exception ex, DiscoverCollectionsAsyncTaskParams params) {
    if (this.callbacks != null && params != null && params.compareSearchFilters(latestParams)) {
      this.callbacks.onDiscoverCollectionsFailure(ex, params);
    }
  }

  /**
   * No in-progress guard here: each call starts a new task and overwrites the field, which is
   * never reset.
   */
  public void followCollection(BehanceCollectionDTO collection) {
    followUnFollowCollectionAsyncTask = new FollowUnFollowCollectionAsyncTask(this);
    FollowUnFollowCollectionAsyncTaskParams params = new FollowUnFollowCollectionAsyncTaskParams();
    params.setCollectionDTO(collection);
    params.setFollowCollection(true);
    followUnFollowCollectionAsyncTask.execute(params);
  }

  public void unFollowCollection(BehanceCollectionDTO collection) {
    followUnFollowCollectionAsyncTask = new FollowUnFollowCollectionAsyncTask(this);
    FollowUnFollowCollectionAsyncTaskParams params = new FollowUnFollowCollectionAsyncTaskParams();
    params.setCollectionDTO(collection);
    params.setFollowCollection(false);
    followUnFollowCollectionAsyncTask.execute(params);
  }

  /**
   * Logs followed or unfollowed only on a true result, then forwards the result whatever it is.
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
  }

  /**
   * The error type is chosen by the request's follow flag, and the collection id is the only
   * logged parameter.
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

  }

  /**
   * Receives discovery and follow results; while none is set, results are dropped.
   */
  public interface Callbacks {

    void onDiscoverCollectionsFailure(Exception ex, DiscoverCollectionsAsyncTaskParams params);

    void onDiscoverCollectionsSuccess(List<BehanceCollectionDTO> result, DiscoverCollectionsAsyncTaskParams params);

    void onFollowUnFollowCollectionFailure(Exception ex, FollowUnFollowCollectionAsyncTaskParams params);

    void onFollowUnFollowCollectionSuccess(boolean result, FollowUnFollowCollectionAsyncTaskParams params);
  }
}

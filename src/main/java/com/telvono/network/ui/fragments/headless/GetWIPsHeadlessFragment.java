/*
 * Retained, viewless fragment that sends WIP list requests through the WIPsDataManager singleton
 * and forwards the results to a Callbacks host. It registers itself as a listener when
 * constructed, then unregisters and clears the manager's cache in onDestroy. The manager reports
 * results to its listeners, and each one is forwarded only when its params match the search
 * filters of the latest request made here. Results for older or different filters are therefore
 * dropped.
 */
package com.telvono.network.ui.fragments.headless;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.telvono.common.dto.WorkInProgressDTO;
import com.telvono.network.asynctasks.params.GetWIPsAsyncTaskParams;
import com.telvono.network.datamanagers.WIPsDataManager;
import com.telvono.network.interfaces.listeners.IWIPsDataManagerGetWIPsListener;

import java.util.List;

public class GetWIPsHeadlessFragment extends Fragment implements IWIPsDataManagerGetWIPsListener {

    private Callbacks callbacks;
    private WIPsDataManager wipsDataManager = WIPsDataManager.getInstance();

    /**
     * Replaced on every load; it stays null until the first one, so earlier results are compared
     * against null.
     */
    protected GetWIPsAsyncTaskParams latestParams;

    public GetWIPsHeadlessFragment() {
        // don't let the fragment be recreated if the host activity is
        setRetainInstance(true);

        // Registered in the constructor; since the instance is retained, this single registration
        // lasts until onDestroy.
        addWIPsDataManagerListener();
    }

    protected void addWIPsDataManagerListener() {
        wipsDataManager.addGetWIPsListener(this);
    }

    protected void removeWIPsDataManagerListener() {
        if (wipsDataManager != null) {
            wipsDataManager.removeGetWIPsListener(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void loadWIPsFromServer(GetWIPsAsyncTaskParams params) {
        // Recorded before the request starts, so the reply to this request already matches when it
        // arrives.
        latestParams = params;
        wipsDataManager.loadWIPsFromServer(params);
    }

    public boolean isGetWIPsAsyncTaskInProgress() {
        return wipsDataManager.isGetWIPsAsyncTaskInProgress();
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onWIPsDataManagerGetWIPsSuccess(List<WorkInProgressDTO> result, GetWIPsAsyncTaskParams params) {
        // If the filters change twice quickly, the reply to the first request no longer matches
        // latestParams and is ignored.
        if (callbacks != null && params != null && params.compareSearchFilters(latestParams)) {
            callbacks.onGetWIPsSuccess(result, params);
        }
    }

    @Override
    public void onWIPsDataManagerGetWIPsFailure(Exception e, GetWIPsAsyncTaskParams params) {
        if (callbacks != null && params != null && params.compareSearchFilters(latestParams)) {
            callbacks.onGetWIPsFailure(e, params);
        }
    }

    /**
     * Remove the listener and clear the WIPsDataManager cache.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering means the manager no longer calls back into the destroyed fragment.
        removeWIPsDataManagerListener();
        clearWIPsDataManagerCache();
    }

    /**
     * Clear the WIPsDataManager cache.
     */
    protected void clearWIPsDataManagerCache() {
        if (wipsDataManager != null) {
            wipsDataManager.clearWIPsDataManagerCache();
        }
    }

    public interface Callbacks {
        public void onGetWIPsSuccess(List<WorkInProgressDTO> projects, GetWIPsAsyncTaskParams params);

        public void onGetWIPsFailure(Exception e, GetWIPsAsyncTaskParams params);
    }

}

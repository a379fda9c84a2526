package com.telvono.sdk.datamanager;

import com.telvono.sdk.asynctasks.BehanceSDKLoadCreativeFieldsAsyncTask;
import com.telvono.network.interfaces.listeners.IFiltersDataManagerListener;
import com.telvono.network.interfaces.listeners.IGetCreativeFieldsAsyncTaskListener;
import com.telvono.sdk.ui.fragments.BehanceSDKCreativeFieldsFilterDialog$onCreateView$2;

import java.util.ArrayList;

/**
 * Single shared loader for creative fields. It caches the result and passes each outcome to
 * listeners.
 */
public class FiltersDataManager implements IGetCreativeFieldsAsyncTaskListener {

    public ArrayList<Object> creativeFields;

    public BehanceSDKLoadCreativeFieldsAsyncTask loadTask;

    public final ArrayList<IFiltersDataManagerListener> listeners = new ArrayList<>();
    public boolean loading;
    public static final FiltersDataManager INSTANCE = new FiltersDataManager();

    private FiltersDataManager() {}

    public final void notifyListeners() {
        if (!listeners.isEmpty()) {
            for (IFiltersDataManagerListener listener : this.listeners) {
                listener.onCreativeFieldsReady(creativeFields);
            }
        }
    }

    public final void loadCreativeFields(BehanceSDKCreativeFieldsFilterDialog$onCreateView$2 userCredentials) {
        // Fetches only when nothing is cached and no task is running. An empty result therefore
        // triggers a new fetch next time. A call during a running load does nothing.
        if (this.creativeFields == null || this.creativeFields.isEmpty()) {
            if (this.loadTask == null) {
                this.loading = true;
                BehanceSDKLoadCreativeFieldsAsyncTask task = new BehanceSDKLoadCreativeFieldsAsyncTask(this);
                this.loadTask = task;
                task.userCredentials = userCredentials;
                task.execute(new Void[0]);
            }
        } else {
            // Cached fields go to the current listeners right away, on the calling thread.
            notifyListeners();
        }
    }

    @Override
    public final void onCreativeFieldsFailed(Exception exception) {
        if (!listeners.isEmpty()) {
            for (IFiltersDataManagerListener listener : this.listeners) {
                listener.onCreativeFieldsError(exception);
            }
        }
        // Clearing loadTask lets a later call retry the fetch.
        this.loadTask = null;
        this.loading = false;
    }

    @Override
    public final void onCreativeFieldsLoaded(ArrayList creativeFieldsList) {
        // Keeps the same list instance, so references already given to listeners show the
        // refreshed contents.
        if (this.creativeFields == null) {
            this.creativeFields = new ArrayList<>(creativeFieldsList.size());
        }
        this.creativeFields.clear();
        this.creativeFields.addAll(creativeFieldsList);
        notifyListeners();
        this.loadTask = null;
        this.loading = false;
    }
}

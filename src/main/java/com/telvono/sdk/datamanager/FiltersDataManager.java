/*
 * Load methods start at most one task of each kind at a time, answering straight from a non-empty
 * cache and otherwise starting a task whose callbacks fill the cache, notify, and clear the task
 * field. While a task field is non-null, load calls start nothing and notify no one; the listeners
 * registered when the callback arrives get the outcome.
 */
package com.telvono.sdk.datamanager;

import com.telvono.network.asynctasks.LoadCreativeFieldsAsyncTask;
import com.telvono.network.asynctasks.LoadWIPTagsAsyncTask;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.dto.WIPTagDTO;
import com.telvono.network.interfaces.listeners.IFiltersDataManagerListener;
import com.telvono.network.interfaces.listeners.IGetCreativeFieldsAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetWIPTagsAsyncTaskListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Single shared loader for the search filters' creative fields and WIP tags. It caches each result
 * and passes each outcome to listeners.
 */
public class FiltersDataManager implements IGetCreativeFieldsAsyncTaskListener, IGetWIPTagsAsyncTaskListener {

    public List<CreativeFieldDTO> creativeFields;

    /**
     * Non-null only from task start until its callback; the in-progress checks and
     * loadCreativeFields treat it as the busy mark.
     */
    public LoadCreativeFieldsAsyncTask loadTask;

    public List<WIPTagDTO> wipTags;

    public LoadWIPTagsAsyncTask wipTagsTask;

    public final ArrayList<IFiltersDataManagerListener> listeners = new ArrayList<>();
    /**
     * Covers creative field loads only; the WIP tag path never touches it.
     */
    public boolean loading;
    public static final FiltersDataManager INSTANCE = new FiltersDataManager();

    private FiltersDataManager() {}

    public static FiltersDataManager getInstance() {
        return INSTANCE;
    }

    public final void addListener(IFiltersDataManagerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void removeListener(IFiltersDataManagerListener listener) {
        listeners.remove(listener);
    }

    public final boolean isLoadCreativeFieldsTaskInProgress() {
        return loadTask != null;
    }

    public final boolean isLoadWIPTagsTaskInProgress() {
        return wipTagsTask != null;
    }

    public final void notifyCreativeFieldsLoaded() {
        // A copy is walked, so a listener may remove itself while it is told.
        for (IFiltersDataManagerListener listener : new ArrayList<>(this.listeners)) {
            listener.onCreativeFieldsLoadingSuccess(creativeFields);
        }
    }

    public final void loadCreativeFields() {
        // An empty cache counts as unloaded, so it leads to a request rather than a notice with no
        // items.
        if (this.creativeFields == null || this.creativeFields.isEmpty()) {
            if (this.loadTask == null) {
                this.loading = true;
                LoadCreativeFieldsAsyncTask task = new LoadCreativeFieldsAsyncTask(this);
                // The task field is set before execute, so a repeat call made right away finds it
                // busy.
                this.loadTask = task;
                task.execute();
            }
        } else {
            notifyCreativeFieldsLoaded();
        }
    }

    public final void loadWIPTags() {
        // Same cache and busy rules as loadCreativeFields, except loading is left untouched.
        if (this.wipTags != null && !this.wipTags.isEmpty()) {
            for (IFiltersDataManagerListener listener : new ArrayList<>(this.listeners)) {
                listener.onWIPTagsLoadingSuccess(wipTags);
            }
        } else if (this.wipTagsTask == null) {
            LoadWIPTagsAsyncTask task = new LoadWIPTagsAsyncTask(this);
            this.wipTagsTask = task;
            task.execute();
        }
    }

    @Override
    public final void onCreativeFieldsFailed(Exception exception) {
        for (IFiltersDataManagerListener listener : new ArrayList<>(this.listeners)) {
            listener.onCreativeFieldsLoadingFailure(exception);
        }
        // Cleared after listeners run, so a listener that calls loadCreativeFields from this
        // callback, with the cache still empty, starts no second task.
        this.loadTask = null;
        this.loading = false;
    }

    @Override
    public final void onCreativeFieldsLoaded(List<CreativeFieldDTO> creativeFieldsList) {
        if (this.creativeFields == null) {
            // Example: a first success with 12 fields makes a list of capacity 12; later successes
            // refill it in place, so a held reference sees the new contents.
            this.creativeFields = new ArrayList<>(creativeFieldsList.size());
        }
        this.creativeFields.clear();
        this.creativeFields.addAll(creativeFieldsList);
        notifyCreativeFieldsLoaded();
        this.loadTask = null;
        this.loading = false;
    }

    @Override
    public final void onLoadWIPTagsFailure(Exception exception) {
        for (IFiltersDataManagerListener listener : new ArrayList<>(this.listeners)) {
            listener.onWIPTagsLoadingFailure(exception);
        }
        this.wipTagsTask = null;
    }

    @Override
    public final void onLoadWIPTagsSuccess(List<WIPTagDTO> wipTagsList) {
        // Each success replaces wipTags with a new copy, so lists handed out before keep the old
        // tags.
        this.wipTags = new ArrayList<>(wipTagsList);
        for (IFiltersDataManagerListener listener : new ArrayList<>(this.listeners)) {
            listener.onWIPTagsLoadingSuccess(wipTags);
        }
        this.wipTagsTask = null;
    }
}

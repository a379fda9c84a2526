/*
 * Runs the same four collection requests from a retained fragment but keeps far less state. Only
 * the load of the user's collections is guarded, by whether its task field is set, while create,
 * add and remove start a fresh task on every call and keep no reference to it. Add and remove log
 * an analytics event for each affected collection before the request is sent, and create logs one
 * after a successful reply. Results go to the current Callbacks, and the loaded collection list is
 * cached for later reads.
 */
package com.telvono.network.ui.fragments.headless;

import androidx.fragment.app.Fragment;

import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.common.dto.UserCreatedCollectionDTO;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.asynctasks.AddProjectToCollectionsAsyncTask;
import com.telvono.network.asynctasks.CreateNewCollectionAsyncTask;
import com.telvono.network.asynctasks.DeleteProjectFromCollectionAsyncTask;
import com.telvono.network.asynctasks.GetUserCreatedCollectionsAsyncTask;
import com.telvono.network.asynctasks.params.AddProjectToCollectionAsyncTaskParams;
import com.telvono.network.asynctasks.params.CreateNewCollectionAsyncTaskParams;
import com.telvono.network.asynctasks.params.DeleteProjectFromCollectionAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUserCreatedCollectionsAsyncTaskParams;
import com.telvono.network.asynctasks.response.GetUserCreatedCollectionsAsyncTaskResponse;
import com.telvono.network.interfaces.listeners.IAddProjectToCollectionAsyncTaskListener;
import com.telvono.network.interfaces.listeners.ICreateNewCollectionAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IDeleteProjectFromCollectionAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetUserCreatedCollectionsAsyncTaskListener;

import java.util.List;

public class AddToCollectionNewHeadlessFragment extends Fragment implements IGetUserCreatedCollectionsAsyncTaskListener,
        ICreateNewCollectionAsyncTaskListener, IAddProjectToCollectionAsyncTaskListener, IDeleteProjectFromCollectionAsyncTaskListener {

    /**
     * The only task kept; non-null exactly while a load is pending, which is also what
     * isGetUserCreatedCollectionTaskInProgress reports.
     */
    private GetUserCreatedCollectionsAsyncTask getUserCreatedCollectionsAsyncTask;
    
    private Callbacks                               callbacks;

    /**
     * Null until a load succeeds; the already-selected list carried in the response is not kept
     * here.
     */
    private List<UserCreatedCollectionDTO>  userCreatedCollectionList;
    
    public AddToCollectionNewHeadlessFragment() {
        super();
        // Retained across configuration changes so a pending load can still report to this object;
        // the host must call setCallbacks again after it is recreated.
        this.setRetainInstance(true);
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks                              = callbacks;
    }

    public List<UserCreatedCollectionDTO> getUserCreatedCollectionList() {
        return userCreatedCollectionList;
    }

    private void setUserCreatedCollectionList(List<UserCreatedCollectionDTO> userCreatedCollectionList) {
        this.userCreatedCollectionList = userCreatedCollectionList;
    }

    public boolean isGetUserCreatedCollectionTaskInProgress() {
        return (getUserCreatedCollectionsAsyncTask != null);
    }

    /**
     * Calls made while a load is pending are ignored along with their params.
     */
    public void loadUserCreatedCollectionsFromServer(GetUserCreatedCollectionsAsyncTaskParams params) {
        if (!this.isGetUserCreatedCollectionTaskInProgress() && getUserCreatedCollectionsAsyncTask == null) {
            getUserCreatedCollectionsAsyncTask = new GetUserCreatedCollectionsAsyncTask(this);
            getUserCreatedCollectionsAsyncTask.execute(params);
        }
    }

    public void createNewCollection(CreateNewCollectionAsyncTaskParams params) {
        // No guard, so two calls run two create requests side by side, and each result comes back
        // with its own params to tell them apart.
        new CreateNewCollectionAsyncTask(this).execute(params);
    }

    public void addProjectToCollections(AddProjectToCollectionAsyncTaskParams params) {
        // One event per collection in the params, logged before the request runs, so a request for
        // three collections logs three events even if it then fails.
        for(UserCreatedCollectionDTO collection : params.getCollectionList()) {
            AnalyticsAgent.logProjectAddedToCollection(String.valueOf(collection.getId()), params.getProjectId());
        }
        new AddProjectToCollectionsAsyncTask(this).execute(params);

    }

    public void deleteProjectFromCollections(DeleteProjectFromCollectionAsyncTaskParams params) {
        // Logged up front for the single collection id, whatever the outcome of the request.
        AnalyticsAgent.logProjectRemovedFromCollection(String.valueOf(params.getCollectionId()), params.getProjectId());
        new DeleteProjectFromCollectionAsyncTask(this).execute(params);
    }

    @Override
    public void onGetUserCreatedCollectionsSuccess(GetUserCreatedCollectionsAsyncTaskResponse response) {
        // Cleared before notifying so the callback may start a new load at once without being
        // blocked by the guard.
        getUserCreatedCollectionsAsyncTask = null;
        this.setUserCreatedCollectionList(response.getUserCreatedCollectionList());
        if (this.callbacks != null) {
            callbacks.onGetUserCreatedCollectionsSuccess(response);
        }
    }

    @Override
    public void onGetUserCreatedCollectionsFailure(Exception exception) {
        // Clearing on failure too lets the next load call go ahead; a previously cached list is
        // left as it was.
        getUserCreatedCollectionsAsyncTask = null;

        if (this.callbacks != null) {
            callbacks.onGetUserCreatedCollectionsFailure(exception);
        }
    }

    @Override
    public void onCreateNewCollectionAsyncTaskSuccess(BehanceCollectionDTO createdCollection, CreateNewCollectionAsyncTaskParams params) {
        if (this.callbacks != null) {
            callbacks.onCreateNewCollectionAsyncTaskSuccess(createdCollection, params);
        }
        // Logged after the callbacks and even when none are set, so only creates the server
        // confirmed are counted.
        AnalyticsAgent.logCollectionCreated(String.valueOf(createdCollection.getId()));
    }

    @Override
    public void onCreateNewCollectionAsyncTaskFailure(Exception exception, CreateNewCollectionAsyncTaskParams params) {
        if (this.callbacks != null) {
            callbacks.onCreateNewCollectionAsyncTaskFailure(exception, params);
        }
    }

    @Override
    public void onAddProjectToCollectionAsyncTaskSuccess(boolean success, AddProjectToCollectionAsyncTaskParams params) {
        // Create, add and remove keep no local state, so these listeners only forward; without
        // callbacks the result is not kept.
        if (this.callbacks != null) {
            callbacks.onAddProjectToCollectionAsyncTaskSuccess(success, params);
        }
    }

    @Override
    public void onAddProjectToCollectionAsyncTaskFailure(Exception exception, AddProjectToCollectionAsyncTaskParams params) {
        if (this.callbacks != null) {
            callbacks.onAddProjectToCollectionAsyncTaskFailure(exception, params);
        }
    }

    @Override
    public void onDeleteProjectFromCollectionAsyncTaskSuccess(boolean success, DeleteProjectFromCollectionAsyncTaskParams params) {
        if (this.callbacks != null) {
            callbacks.onDeleteProjectFromCollectionAsyncTaskSuccess(success, params);
        }
    }

    @Override
    public void onDeleteProjectFromCollectionAsyncTaskFailure(Exception exception, DeleteProjectFromCollectionAsyncTaskParams params) {
        if (this.callbacks != null) {
            callbacks.onDeleteProjectFromCollectionAsyncTaskFailure(exception, params);
        }
    }

    /**
     * Same contract as the other headless fragment's Callbacks; each method receives exactly the
     * arguments the task reported.
     */
    public static interface Callbacks {
        public void onGetUserCreatedCollectionsSuccess(GetUserCreatedCollectionsAsyncTaskResponse response);

        public void onGetUserCreatedCollectionsFailure(Exception exception);

        public void onCreateNewCollectionAsyncTaskSuccess(BehanceCollectionDTO createdCollection, CreateNewCollectionAsyncTaskParams params);

        public void onCreateNewCollectionAsyncTaskFailure(Exception exception, CreateNewCollectionAsyncTaskParams params);

        public void onAddProjectToCollectionAsyncTaskSuccess(boolean success, AddProjectToCollectionAsyncTaskParams params);

        public void onAddProjectToCollectionAsyncTaskFailure(Exception exception, AddProjectToCollectionAsyncTaskParams params);

        public void onDeleteProjectFromCollectionAsyncTaskSuccess(boolean success, DeleteProjectFromCollectionAsyncTaskParams params);

        public void onDeleteProjectFromCollectionAsyncTaskFailure(Exception exception, DeleteProjectFromCollectionAsyncTaskParams params);
    }
}

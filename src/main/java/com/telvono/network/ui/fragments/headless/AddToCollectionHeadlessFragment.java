/*
 * Runs four collection requests (load the user's collections, create one, add a project to
 * collections, remove a project from a collection) from a fragment whose instance is kept across
 * host recreation. Each request has its own task field and in-progress flag. A start method
 * launches a task only when both show idle, and the matching success or failure listener clears
 * both before forwarding the result to the current Callbacks. Results reach a host only after it
 * has passed itself to setCallbacks, while the lists from the last successful load stay readable
 * through the getters.
 */
package com.telvono.network.ui.fragments.headless;

import androidx.fragment.app.Fragment;

import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.common.dto.UserCreatedCollectionDTO;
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

public class AddToCollectionHeadlessFragment extends Fragment implements IGetUserCreatedCollectionsAsyncTaskListener,
        ICreateNewCollectionAsyncTaskListener, IAddProjectToCollectionAsyncTaskListener, IDeleteProjectFromCollectionAsyncTaskListener {

    /**
     * Each task field is non-null from its start method until its listener fires, and together
     * with the matching flag it blocks a second request of that kind.
     */
    private GetUserCreatedCollectionsAsyncTask      getUserCreatedCollectionsAsyncTask;
    private CreateNewCollectionAsyncTask            createNewCollectionAsyncTask;
    private AddProjectToCollectionsAsyncTask        addProjectToCollectionsAsyncTask;
    private DeleteProjectFromCollectionAsyncTask    deleteProjectFromCollectionAsyncTask;

    /**
     * Receives forwarded results and may be null, in which case only the load leaves anything
     * behind, in the two list fields, and every other result is dropped.
     */
    private Callbacks                               callbacks;

    /**
     * Null until the first successful load; a failed load leaves the previous value in place.
     */
    private List<UserCreatedCollectionDTO>  userCreatedCollectionList;
    private boolean                         getUserCreatedCollectionTaskInProgress          = false;

    private boolean                         createNewCollectionTaskInProgress               = false;
    private boolean                         addProjectToCollectionTaskInProgress            = false;
    private boolean                         deleteProjectFromCollectionTaskInProgress       = false;

    /**
     * Set in the same listener call as userCreatedCollectionList, so once set the two lists come
     * from the same server response.
     */
    private List<UserCreatedCollectionDTO>  alreadySelectedCollectionList;

    public AddToCollectionHeadlessFragment() {
        super();
        // Retaining the instance keeps the task fields, flags and cached lists through
        // configuration changes, but callbacks still points at whatever object was last set, so a
        // recreated host must register itself again.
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
        return getUserCreatedCollectionTaskInProgress;
    }

    private void setGetUserCreatedCollectionTaskInProgress(boolean getUserCreatedCollectionTaskInProgress) {
        this.getUserCreatedCollectionTaskInProgress = getUserCreatedCollectionTaskInProgress;
    }

    public boolean isCreateNewCollectionTaskInProgress() {
        return createNewCollectionTaskInProgress;
    }

    private void setCreateNewCollectionTaskInProgress(boolean createNewCollectionTaskInProgress) {
        this.createNewCollectionTaskInProgress = createNewCollectionTaskInProgress;
    }

    public boolean isAddProjectToCollectionTaskInProgress() {
        return addProjectToCollectionTaskInProgress;
    }

    /**
     * Unlike the load and create flag setters this one is public, but clearing the flag alone does
     * not allow a new add request while addProjectToCollectionsAsyncTask is still set, because
     * addProjectToCollections checks both.
     */
    public void setAddProjectToCollectionTaskInProgress(boolean addProjectToCollectionTaskInProgress) {
        this.addProjectToCollectionTaskInProgress = addProjectToCollectionTaskInProgress;
    }

    public boolean isDeleteProjectFromCollectionTaskInProgress() {
        return deleteProjectFromCollectionTaskInProgress;
    }

    /**
     * Same rule as the add flag: deleteProjectFromCollections also requires
     * deleteProjectFromCollectionAsyncTask to be null.
     */
    public void setDeleteProjectFromCollectionTaskInProgress(boolean deleteProjectFromCollectionTaskInProgress) {
        this.deleteProjectFromCollectionTaskInProgress = deleteProjectFromCollectionTaskInProgress;
    }

    public List<UserCreatedCollectionDTO> getAlreadySelectedCollectionList() {
        return alreadySelectedCollectionList;
    }

    private void setAlreadySelectedCollectionList(List<UserCreatedCollectionDTO> alreadySelectedCollectionList) {
        this.alreadySelectedCollectionList = alreadySelectedCollectionList;
    }

    /**
     * A call made while an earlier load is pending is ignored, its params are discarded and no
     * callback fires for it.
     */
    public void loadUserCreatedCollectionsFromServer(GetUserCreatedCollectionsAsyncTaskParams params) {
        if (!this.isGetUserCreatedCollectionTaskInProgress() && getUserCreatedCollectionsAsyncTask == null) {
            getUserCreatedCollectionsAsyncTask = new GetUserCreatedCollectionsAsyncTask(this);
            getUserCreatedCollectionsAsyncTask.execute(params);
            // The flag and the task field are reset only by the two load listener methods below.
            this.setGetUserCreatedCollectionTaskInProgress(true);
        }
    }

    /**
     * Same guard as the load, so only one create request runs at a time and extra calls are
     * dropped.
     */
    public void createNewCollection(CreateNewCollectionAsyncTaskParams params) {
        if (!this.isCreateNewCollectionTaskInProgress() && createNewCollectionAsyncTask == null) {
            createNewCollectionAsyncTask = new CreateNewCollectionAsyncTask(this);
            createNewCollectionAsyncTask.execute(params);
            this.setCreateNewCollectionTaskInProgress(true);
        }
    }

    /**
     * One add request at a time; a call during a pending add is ignored with its params.
     */
    public void addProjectToCollections(AddProjectToCollectionAsyncTaskParams params) {
        if (!this.isAddProjectToCollectionTaskInProgress() && addProjectToCollectionsAsyncTask == null) {
            addProjectToCollectionsAsyncTask = new AddProjectToCollectionsAsyncTask(this);
            addProjectToCollectionsAsyncTask.execute(params);
            this.setAddProjectToCollectionTaskInProgress(true);
        }
    }

    /**
     * One remove request at a time; a call during a pending remove is ignored with its params.
     */
    public void deleteProjectFromCollections(DeleteProjectFromCollectionAsyncTaskParams params) {
        if (!this.isDeleteProjectFromCollectionTaskInProgress() && deleteProjectFromCollectionAsyncTask == null) {
            deleteProjectFromCollectionAsyncTask = new DeleteProjectFromCollectionAsyncTask(this);
            deleteProjectFromCollectionAsyncTask.execute(params);
            this.setDeleteProjectFromCollectionTaskInProgress(true);
        }
    }

    @Override
    public void onGetUserCreatedCollectionsSuccess(GetUserCreatedCollectionsAsyncTaskResponse response) {
        // State is reset before notifying so the callback can start another load straight away; in
        // the reverse order the guard would still see this task and drop the new request.
        this.setGetUserCreatedCollectionTaskInProgress(false);
        getUserCreatedCollectionsAsyncTask = null;
        // Both lists are replaced from the response even when no callbacks are set, so a host that
        // attaches later can still read them.
        this.setUserCreatedCollectionList(response.getUserCreatedCollectionList());
        this.setAlreadySelectedCollectionList(response.getAlreadySelectedCollectionList());

        if (this.callbacks != null) {
            callbacks.onGetUserCreatedCollectionsSuccess(response);
        }
    }

    @Override
    public void onGetUserCreatedCollectionsFailure(Exception exception) {
        // Only the busy state is reset; lists cached by an earlier success are kept.
        this.setGetUserCreatedCollectionTaskInProgress(false);
        getUserCreatedCollectionsAsyncTask = null;

        if (this.callbacks != null) {
            callbacks.onGetUserCreatedCollectionsFailure(exception);
        }
    }

    @Override
    public void onCreateNewCollectionAsyncTaskSuccess(BehanceCollectionDTO createdCollection, CreateNewCollectionAsyncTaskParams params) {
        // Same reset-then-notify order as the load listener; nothing is cached, so with no
        // callbacks set the created collection is not kept anywhere.
        this.setCreateNewCollectionTaskInProgress(false);
        createNewCollectionAsyncTask = null;
        if (this.callbacks != null) {
            callbacks.onCreateNewCollectionAsyncTaskSuccess(createdCollection, params);
        }
    }

    @Override
    public void onCreateNewCollectionAsyncTaskFailure(Exception exception, CreateNewCollectionAsyncTaskParams params) {
        this.setCreateNewCollectionTaskInProgress(false);
        createNewCollectionAsyncTask = null;
        if (this.callbacks != null) {
            callbacks.onCreateNewCollectionAsyncTaskFailure(exception, params);
        }
    }

    @Override
    public void onAddProjectToCollectionAsyncTaskSuccess(boolean success, AddProjectToCollectionAsyncTaskParams params) {
        // The success value is passed through unchanged, and state is reset whether it is true or
        // false.
        this.setAddProjectToCollectionTaskInProgress(false);
        addProjectToCollectionsAsyncTask = null;
        if (this.callbacks != null) {
            callbacks.onAddProjectToCollectionAsyncTaskSuccess(success, params);
        }
    }

    @Override
    public void onAddProjectToCollectionAsyncTaskFailure(Exception exception, AddProjectToCollectionAsyncTaskParams params) {
        // Failure resets the same state as success, so the add can be retried immediately.
        this.setAddProjectToCollectionTaskInProgress(false);
        addProjectToCollectionsAsyncTask = null;
        if (this.callbacks != null) {
            callbacks.onAddProjectToCollectionAsyncTaskFailure(exception, params);
        }
    }

    @Override
    public void onDeleteProjectFromCollectionAsyncTaskSuccess(boolean success, DeleteProjectFromCollectionAsyncTaskParams params) {
        // As with add, state is reset regardless of the success value before forwarding.
        this.setDeleteProjectFromCollectionTaskInProgress(false);
        deleteProjectFromCollectionAsyncTask = null;
        if (this.callbacks != null) {
            callbacks.onDeleteProjectFromCollectionAsyncTaskSuccess(success, params);
        }
    }

    @Override
    public void onDeleteProjectFromCollectionAsyncTaskFailure(Exception exception, DeleteProjectFromCollectionAsyncTaskParams params) {
        // Clearing here lets the host retry the removal from inside its failure callback.
        this.setDeleteProjectFromCollectionTaskInProgress(false);
        deleteProjectFromCollectionAsyncTask = null;
        if (this.callbacks != null) {
            callbacks.onDeleteProjectFromCollectionAsyncTaskFailure(exception, params);
        }
    }

    /**
     * Host-side mirror of the four task listeners; each method gets the same arguments the task
     * reported, after this fragment's busy state for that request has been cleared.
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

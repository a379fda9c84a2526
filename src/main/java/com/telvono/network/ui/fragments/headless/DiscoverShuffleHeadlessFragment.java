/*
 * Retained, viewless fragment that gathers five distinct project IDs by requesting one project at
 * a time from randomly chosen pages. Each request runs a GetProjectsAsyncTask with a page size of
 * one. Its success callback records the returned ID and starts another request until the list
 * holds five, then hands the last result to the registered Callbacks. A repeated ID just triggers
 * a new random request, and a failure goes straight to the callbacks, which ends the chain.
 */
package com.telvono.network.ui.fragments.headless;

import androidx.fragment.app.Fragment;

import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.asynctasks.GetProjectsAsyncTask;
import com.telvono.network.asynctasks.params.GetProjectsAsyncTaskParams;
import com.telvono.network.interfaces.listeners.IGetProjectsAsyncTaskListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DiscoverShuffleHeadlessFragment extends Fragment implements IGetProjectsAsyncTaskListener {

    /**
     * Upper bound for the random page: nextInt(MAX_PAGES + 1) picks a page from 0 to 400
     * inclusive.
     */
    public final int MAX_PAGES=400;
    private Callbacks callbacks;
    private List<String> projectIds= new ArrayList<String>();
    private GetProjectsAsyncTaskParams params;
    private Random random =new Random();
    
    public DiscoverShuffleHeadlessFragment(){
        // Retained so the collected IDs and the pending request chain survive activity recreation.
        setRetainInstance(true);
        
        params = new GetProjectsAsyncTaskParams();
        // With one project per page, each random page number selects a single project.
        params.setPageSize(1);
    }


    public List<String> getProjectIds() {
        return projectIds;
    }

    public void setProjectIds(List<String> projectIds) {
        this.projectIds = projectIds;
    }
    
    public void addProjectId(String id){
        projectIds.add(id);
    }
    
    public String getProjectId(int pos){
        return projectIds.get(pos);
    }
    
    public int getProjectIdsSize(){
        return projectIds.size();
    }

    public Callbacks getCallbacks() {
        return callbacks;
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }
    
    public void loadProjectFromServer(){
        GetProjectsAsyncTask asyncTask= new GetProjectsAsyncTask(this);
        params.setPageNumber(random.nextInt(MAX_PAGES + 1));
        asyncTask.execute(params);
    }

    @Override
    public void onGetProjectsAsyncTaskSuccess(List<ProjectDTO> result, GetProjectsAsyncTaskParams params) {
        // keep loading random projects until five distinct ones have been collected
        if(projectIds.contains(result.get(0).getId())){
            loadProjectFromServer();
        } else {
            addProjectId(result.get(0).getId());
            // Starting from an empty list, the fifth new ID brings the size to 5 and stops the
            // chain.
            if(projectIds.size()<5){
                loadProjectFromServer();
            } else {
                // With no callbacks registered, the chain ends without any notification.
                if(callbacks!=null){
                    // Only the last fetched project is passed on; all five IDs remain in
                    // projectIds.
                    callbacks.onGetProjectsSuccess(result, params);
                }
            }
        }
    }

    @Override
    public void onGetProjectsAsyncTaskFailure(Exception e, GetProjectsAsyncTaskParams params) {
        if(callbacks!=null){
            callbacks.onGetProjectsFailure(e, params);
        }
    }

    public interface Callbacks{
        public void onGetProjectsSuccess(List<ProjectDTO> result, GetProjectsAsyncTaskParams params);
        public void onGetProjectsFailure(Exception e, GetProjectsAsyncTaskParams params);
    }

}

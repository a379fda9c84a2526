/*
 * Shows a full-screen dialog where the user picks which of their projects belong to a team, then
 * saves the new membership. getInstance packs the team's current project ids, team id and admin
 * flag into the arguments. onCreateView reads them, restores or seeds the selection, and finds or
 * creates a headless fragment by tag that runs the loads and holds the fetched lists. It registers
 * this dialog as that fragment's listener and starts any load not already running. Grid taps
 * update the selection and the save button. Save sends the update, the outcome is passed to the
 * host's Callbacks, and then the dialog closes, with dismissal put off while paused.
 */
package com.telvono.network.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.UpdateTeamProjectsTaskParams;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.ui.adapters.TeamManageProjectRecyclerViewAdapter;
import com.telvono.network.ui.decorators.SpaceItemDecorationGrid;
import com.telvono.network.ui.fragments.headless.ManageTeamProjectsHeadlessFragment;
import com.telvono.network.ui.utils.ColumnCountUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for the headless fragment's load and update results, the grid adapter's
 * selection changes, the save button click and the dialog's key events.
 */
public class ManageTeamProjectsDialog extends DialogFragment implements
        com.telvono.network.ui.fragments.headless.ManageTeamProjectsHeadlessFragment.ManageTeamProjectsCallbacks,
        com.telvono.network.ui.fragments.headless.ManageTeamProjectsHeadlessFragment.SelectProjectsToAddCallbacks,
        TeamManageProjectRecyclerViewAdapter.Callbacks,
        View.OnClickListener,
        DialogInterface.OnKeyListener
    {
    
    /**
     * Used only by the failure callbacks to log the exception behind a failed load or update.
     */
    private static final ILogger logger = LoggerFactory.getLogger(ManageTeamProjectsDialog.class);
    
    
    /**
     * View references are looked up once in onCreateView and used by the load, spinner and save
     * helpers.
     */
    private View rootView;
    private RecyclerView userProjectsRecycler;
    private TextView userProjectsNoResultsTextView;
    private View userProjectsProgressSpinner;
    private View addProjectsSaveBtn;
    
    /**
     * Ids the user ticked in this session that have not been sent yet. It stays null until the
     * first toggle unless restored from saved state, and it is cleared after each save.
     */
    private ArrayList<String> projectsSelectedForAddIdsList;
    /**
     * The complete team membership the user wants. It starts as a copy of currentProjectIdsList,
     * grid toggles add or remove ids, and save sends it as the new list.
     */
    private ArrayList<String> selectedProjectIdsList;
    
    /**
     * Obtained from the activity's fragment manager rather than created per dialog, so a recreated
     * dialog finds the loads already in flight and the lists already cached.
     */
    private ManageTeamProjectsHeadlessFragment headlessFragment;
    
    /**
     * Keys for the two selection lists kept across instance-state saves; the ARGS keys below are
     * written by getInstance and read in onCreateView.
     */
    private static final String BUNDLE_KEY_SELECTED_PROJECT_IDS = "BUNDLE_KEY_SELECTED_PROJECT_IDS";
    private static final String BUNDLE_KEY_ADDED_PROJECT_IDS = "BUNDLE_KEY_ADDED_PROJECT_IDS";
    
    private static final String ARGS_KEY_EXISTING_PROJECT_IDS = "ARGS_KEY_EXISTING_PROJECT_IDS";
    private static final String ARGS_TEAM_ID = "ARGS_KEY_TEAM_ID";
    private static final String ARGS_IS_CURRENT_USER_ADMIN = "ARGS_IS_CURRENT_USER_ADMIN";
    
    /**
     * Team membership as it was when the dialog opened. It is the baseline for
     * teamProjectsModified and the "before" list passed to the update.
     */
    private ArrayList<String> currentProjectIdsList;
    /**
     * Stays 0 when BehanceUserManager has no user DTO; it is also compared against the headless
     * fragment's active user id to decide whether cached user projects can be reused.
     */
    private int loggedInUserId;
    private int teamId;
    private boolean currentUserAdmin;
    
    /**
     * A plain field, not stored in the arguments, so an instance recreated from saved state has no
     * callbacks until setCallbacks is called; the result handlers check for null.
     */
    private Callbacks callbacks;
    
    // Used to prevent DialogFragment from being dismissed after view paused/instance state saved.
    private boolean viewPaused = false;
    /**
     * Set by closeDialog when it runs while paused, and acted on in onResume, so the dismissal
     * happens once the fragment is active again.
     */
    private boolean closeDialogOnResume = false;
    
    
    /**
     * Lets the host learn whether saving the team's projects worked; exactly one of these fires
     * per completed update attempt.
     */
    public interface Callbacks {
        public abstract void onUpdateTeamProjectsSuccess();
        public abstract void onUpdateTeamProjectsFailure();
    }
    
    
    /**
     * Builds the arguments from the team. For a team with projects p1 and p2 the id list is [p1,
     * p2]; a null or empty project list still stores an empty list, never null.
     */
    public static ManageTeamProjectsDialog getInstance(TeamDTO team, Callbacks callbacks) {
        ManageTeamProjectsDialog dialogInstance = new ManageTeamProjectsDialog();
        dialogInstance.setCallbacks(callbacks);
        Bundle args = new Bundle();
        
        List<ProjectDTO> existingProjectsList = team.getProjects();
        ArrayList<String> existingProjectIdsList = new ArrayList<String>();
        if (existingProjectsList != null && !existingProjectsList.isEmpty()) {
            for (ProjectDTO project : existingProjectsList) {
                existingProjectIdsList.add(project.getId());
            }
        }
        
        args.putStringArrayList(ARGS_KEY_EXISTING_PROJECT_IDS, existingProjectIdsList);
        args.putInt(ARGS_TEAM_ID, team.getId());
        args.putBoolean(ARGS_IS_CURRENT_USER_ADMIN, team.isCurrentUserAdmin());
        
        dialogInstance.setArguments(args);
        return dialogInstance;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame, so the layout and ManageTeamProjectsDialogTheme control the whole look,
        // including the toolbar.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ManageTeamProjectsDialogTheme);
    }
    
    @Override
    public void onStart() {
        super.onStart();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_fragment_manage_team_projects, container, false);
        
        // getDialog can be null when the fragment is not shown as a dialog, so the back-key
        // listener is attached only when there is one.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(this);
        }
        
        BehanceUserDTO loggedInUserDTO = BehanceUserManager.getInstance().getUserDTO();
        if (loggedInUserDTO != null) {
            loggedInUserId = loggedInUserDTO.getId();
        }
        
        Bundle arguments = getArguments();
        // Assumes the dialog was built by getInstance; with no arguments set, these reads would
        // throw.
        currentProjectIdsList = arguments.getStringArrayList(ARGS_KEY_EXISTING_PROJECT_IDS);
        teamId = arguments.getInt(ARGS_TEAM_ID);
        currentUserAdmin = arguments.getBoolean(ARGS_IS_CURRENT_USER_ADMIN, false);        
        
        // Restored lists win over the arguments so toggles survive rotation; on a fresh start the
        // selection is seeded from the team's current ids, e.g. [p1, p2].
        if (savedInstanceState != null) {
            selectedProjectIdsList = savedInstanceState.getStringArrayList(BUNDLE_KEY_SELECTED_PROJECT_IDS);
            projectsSelectedForAddIdsList = savedInstanceState.getStringArrayList(BUNDLE_KEY_ADDED_PROJECT_IDS);
        } else {
            selectedProjectIdsList = new ArrayList<String>();
            if (currentProjectIdsList != null) {
                selectedProjectIdsList.addAll(currentProjectIdsList);
            }
        }
        
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.manageTeamToolbar);
        toolbar.setNavigationIcon(R.drawable.icon_actionbar_back_button);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
        
        // The fixed tag lets every instance of this dialog share one headless fragment.
        headlessFragment = (ManageTeamProjectsHeadlessFragment) getActivity().getSupportFragmentManager().findFragmentByTag(
                "HEADLESS_FRAGMENT_TAG_MANAGE_TEAM_PROJECTS");
        
        if (headlessFragment == null) {
            headlessFragment = new ManageTeamProjectsHeadlessFragment();
            // commit is asynchronous, but the new instance is used right away below through the
            // local reference.
            getActivity().getSupportFragmentManager().beginTransaction().add(headlessFragment,
                                                                             "HEADLESS_FRAGMENT_TAG_MANAGE_TEAM_PROJECTS").commit();
        }
        
        // Both listener hooks point at this dialog; onDetach sets them back to null.
        headlessFragment.setManageTeamProjectsCallbacks(this);
        headlessFragment.setSelectProjectsToAddCallbacks(this);
        
        userProjectsProgressSpinner = rootView.findViewById(R.id.manageTeamProjectsProgressSpinner);
        userProjectsNoResultsTextView = (TextView) rootView.findViewById(R.id.addProjectsToTeamViewNoResultsTextView);
        
        addProjectsSaveBtn = rootView.findViewById(R.id.manageTeamSaveButton);
        addProjectsSaveBtn.setOnClickListener(this);
        
        userProjectsRecycler = (RecyclerView) rootView.findViewById(R.id.manageTeamProjectsRecycler);
        // Vertical grid using the standard column count for this device.
        userProjectsRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 
                                                                    ColumnCountUtil.getGridStandardColumnCount(getActivity()),
                                                                    GridLayoutManager.VERTICAL, 
                                                                    false));
        userProjectsRecycler.addItemDecoration(new SpaceItemDecorationGrid(getActivity()));
        
        // If a team load is already running its result arrives through the callbacks, so no second
        // request is started.
        if (!headlessFragment.isGetTeamProjectsAsyncTaskInProgress()) {
            loadTeamProjects();
        }
        
        // A user-projects load in progress only needs the spinner; onGetUserProjectsSuccess will
        // fill the grid.
        if (headlessFragment.isGetUserProjectListAsyncTaskInProgress()) {
            showUserProjectsProgressSpinner();
        } else {
            loadUserProjects();
        }
        
        return rootView;
    }
    
    
    protected void loadTeamProjects() {
        // Reloads when nothing is cached or the cache belongs to another team; otherwise the
        // cached team list is reused and nothing is requested.
        if (headlessFragment.getTeamProjectsList() == null || headlessFragment.getActiveTeamId() != teamId) {
            loadTeamProjectsFromServer();
        }
    }
    
    private void loadTeamProjectsFromServer() {
        if (!headlessFragment.isGetTeamProjectsAsyncTaskInProgress()) {
            // Non-admins pass true for "only updatable", so the team request is narrowed for them;
            // admins pass false.
            headlessFragment.loadTeamProjectsFromServer(teamId, // Team ID
                                                        !currentUserAdmin, // Only updatable
                                                        loggedInUserId); // User ID
        }
    }
    
    protected void loadUserProjects() {
        // Cached user projects are reused only when they belong to the same logged-in user; reuse
        // builds the grid at once and hides the spinner.
        if (headlessFragment.getUserProjectList() == null || headlessFragment.getActiveUserId() != loggedInUserId) {
            loadUserProjectsFromServer();
        } else {
            setProjectsRecyclerAdapter();
            hideUserProjectsProgressSpinner();
        }
    }
    
    private void loadUserProjectsFromServer() {
        if (!headlessFragment.isGetUserProjectListAsyncTaskInProgress()) {
            showUserProjectsProgressSpinner();
            // The spinner is shown before the request, and the team's current ids go with it.
            headlessFragment.loadUserProjectsFromServer(loggedInUserId, currentProjectIdsList);
        }
    }
    
    private void setProjectsRecyclerAdapter() {
        // Also called from async success callbacks, which may arrive after the activity is gone,
        // so it does nothing without one.
        if (getActivity() != null) {
            // The list shown depends on the admin flag; the headless fragment decides how.
            List<ProjectDTO> projects = headlessFragment.getProjectsList(currentUserAdmin);
            if (projects != null && !projects.isEmpty()) {
                RecyclerView.Adapter<?> adapter = userProjectsRecycler.getAdapter();
                // An existing adapter only gets the new list, so its selection and callbacks stay
                // in place; only the first build sets the selected ids and this listener.
                if (adapter instanceof TeamManageProjectRecyclerViewAdapter) {
                    TeamManageProjectRecyclerViewAdapter projectsAdapter = (TeamManageProjectRecyclerViewAdapter) adapter;
                    projectsAdapter.setProjects(projects);
                } else {
                    TeamManageProjectRecyclerViewAdapter projectsAdapter = new TeamManageProjectRecyclerViewAdapter(getActivity(), projects);
                    // Setting selected so check mark correctly displayed on team projects
                    projectsAdapter.setSelectedProjectIdsList(selectedProjectIdsList);
                    projectsAdapter.setCallbacks(this);
                    userProjectsRecycler.setAdapter(projectsAdapter);
                }
            } else {
                // The list is empty, so a message is shown. The total count chooses the text: with
                // 5 user projects and none listed it says all were added; with 0 it says the user
                // has no projects.
                userProjectsNoResultsTextView.setVisibility(View.VISIBLE);
                
                int totalUserProjectsCount = headlessFragment.getTotalUserProjectsCount();
                // Does user have any projects at all?
                if (totalUserProjectsCount > 0) {
                    userProjectsNoResultsTextView.setText(R.string.add_projects_to_team_all_user_projects_added_msg);
                } else {
                    userProjectsNoResultsTextView.setText(R.string.add_projects_to_team_no_user_projects_msg);
                }
            }
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // closeDialog reads this flag to decide between dismissing now and waiting for onResume.
        viewPaused = true;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        viewPaused = false;
        // The flag is reset before closeDialog, which now sees viewPaused false and dismisses.
        if (closeDialogOnResume) {
            closeDialogOnResume = false;
            closeDialog();
        }
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Either list may be null here, in which case null is stored and restored.
        outState.putStringArrayList(BUNDLE_KEY_SELECTED_PROJECT_IDS, selectedProjectIdsList);
        outState.putStringArrayList(BUNDLE_KEY_ADDED_PROJECT_IDS, projectsSelectedForAddIdsList);
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the headless fragment from calling back into a detached dialog; a new instance
        // registers again in onCreateView.
        if(headlessFragment != null) {
            headlessFragment.setManageTeamProjectsCallbacks(null);
            headlessFragment.setSelectProjectsToAddCallbacks(null);
        }
    }
    
    private void closeDialog() {
        // While paused the close is only recorded and done in onResume. Otherwise the headless
        // fragment's cache is cleared, so the next opening reloads, and the dialog is dismissed
        // without needing saved state.
        if (viewPaused) {
            closeDialogOnResume = true;
        } else {
            if (headlessFragment != null) {
                headlessFragment.clearCache();
            }
            dismissAllowingStateLoss();
        }
    }
    
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean keyEventConsumed = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) { 
            // Acts on any back action other than ACTION_DOWN, so one press closes once; the down
            // event is not consumed.
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                closeDialog();
                keyEventConsumed = true;
            }
        }
        return keyEventConsumed;
    }
    
    @Override
    public void onClick(View v) {
        // The save button is the only view given this listener; other ids fall through.
        switch (v.getId()) {
            case R.id.manageTeamSaveButton:
                handleAddProjectsSaveBtnClick();
                break;
            default:
                break;
        }
    }
    
    private void handleAddProjectsSaveBtnClick() {
        // Merges the pending additions into the full selection without duplicates. With current
        // [a], pending [b] and selection [a, b], nothing new is added because b is already there.
        if (projectsSelectedForAddIdsList != null && !projectsSelectedForAddIdsList.isEmpty()) {
            if (selectedProjectIdsList == null) {
                selectedProjectIdsList = new ArrayList<String>();
            }
            
            // Combining team project ids and selected "possible add" project ids
            for (String addedProjectId : projectsSelectedForAddIdsList) {
                if (addedProjectId != null && !selectedProjectIdsList.contains(addedProjectId)) {
                    selectedProjectIdsList.add(addedProjectId);
                }
            }
            
            // The pending ids go to the headless fragment first, then the list is emptied so a
            // second save does not add them again.
            headlessFragment.addSelectedProjectsToTeam(projectsSelectedForAddIdsList);
            projectsSelectedForAddIdsList.clear();
        }
        // A running update blocks another submit. Otherwise the full selection is sent against the
        // original list, and with no selection list the dialog just closes.
        if (!headlessFragment.isUpdateTeamProjectsTaskInProgress()) {
            if (selectedProjectIdsList != null) {
                headlessFragment.updateTeamProjects(teamId, currentProjectIdsList, selectedProjectIdsList);
            } else {
                closeDialog();
            }
        }
    }
    
    private void showUserProjectsProgressSpinner() {
        if (userProjectsProgressSpinner != null) {
            userProjectsProgressSpinner.setVisibility(View.VISIBLE);
        }
        if (userProjectsNoResultsTextView != null) {
            userProjectsNoResultsTextView.setVisibility(View.GONE);
        }
    }
    
    private void hideUserProjectsProgressSpinner() {
        if (userProjectsProgressSpinner != null) {
            userProjectsProgressSpinner.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the host listener, which may be null.
     */
    public Callbacks getCallbacks() {
        return callbacks;
    }

    /**
     * getInstance calls this; a host must call it again on an instance recreated from state.
     */
    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }
    
    
    // *********************************************************************************************************
    // BEGIN: ManageTeamProjectsCallbacks implementation
    // *********************************************************************************************************

    @Override
    public void onGetTeamProjectsSuccess(List<ProjectDTO> result) {
        // Nothing to do. Recycler adapter is setup in loadUserProjects and 
        // selected entry check mark is setup in setProjectsRecyclerAdapter
    }

    @Override
    public void onGetTeamProjectsFailure(Exception e) {
        // A failed team load logs, shows a toast and closes, since the selection cannot be shown
        // reliably without it.
        logger.error(e, "Problem getting Projects for team");
        Toast.makeText(getActivity(), R.string.team_details_fragment_loading_team_projects_error_msg, Toast.LENGTH_LONG).show();
        closeDialog();
    }

    @Override
    public void onGetUserProjectsSuccess() {
        // Builds or refreshes the grid from the freshly loaded list, then hides the spinner.
        setProjectsRecyclerAdapter();
        hideUserProjectsProgressSpinner();
    }

    @Override
    public void onGetUserProjectsFailure(Exception e) {
        // A failed user load is handled like a failed team load: log, toast, close.
        logger.error(e, "Problem getting Projects for user");
        Toast.makeText(getActivity(), R.string.team_details_fragment_loading_user_projects_error_msg, Toast.LENGTH_LONG).show();
        closeDialog();
    }

    @Override
    public void onUpdateTeamProjectsSuccess(boolean updateTeamProjectedSuccess, UpdateTeamProjectsTaskParams params) {
        if (callbacks != null) {
            if (updateTeamProjectedSuccess) {
                callbacks.onUpdateTeamProjectsSuccess();
            } else {
                callbacks.onUpdateTeamProjectsFailure();
            }
        }
        closeDialog();
    }

    @Override
    public void onUpdateTeamProjectsFailure(Exception e, UpdateTeamProjectsTaskParams params) {
        // An exception during the update is reported to the host as a failure before closing.
        logger.error(e, "Problem updating Projects for Team");
        if (callbacks != null) {
            callbacks.onUpdateTeamProjectsFailure();
        }
        closeDialog();
    }

    // *********************************************************************************************************
    // END: ManageTeamProjectsCallbacks implementation
    // *********************************************************************************************************
    
    
    /**
     * @return true if modifiedList differs from originalList.
     */
    private boolean teamProjectsModified(ArrayList<String> originalList, ArrayList<String> modifiedList) {
        // Compares by size and then containment, ignoring order. [a, b] against [b, a] is
        // unchanged; [a, b] against [a, c] is modified; a null modified list counts as unchanged;
        // a null original with a non-null modified list counts as modified; two empty lists are
        // unchanged.
        boolean projectsModified = false;
        
        if (modifiedList == null) {
            projectsModified = false;
        } else if (originalList == null) {
            projectsModified = true;
        } else if (!(modifiedList.isEmpty() && originalList.isEmpty())) {
            // Unless both lists are empty, check if they contain the same ids
            if (modifiedList.size() != originalList.size()) {
                projectsModified = true;
            } else {
                // If both lists are the same size, check if modifiedList contains all original items
                if (!modifiedList.containsAll(originalList)) {
                    projectsModified = true;
                }
            }
        }
        
        return projectsModified;
    }

    // *********************************************************************************************************
    // BEGIN: TeamManageProjectRecyclerViewAdapter.Callbacks implementation
    // *********************************************************************************************************
    
    /**
     * @see com.telvono.network.ui.adapters.TeamManageProjectRecyclerViewAdapter.Callbacks#onTeamProjectGridItemSelectionChanged(ProjectDTO, boolean)
     */
    @Override
    public void onTeamProjectGridItemSelectionChanged(ProjectDTO selectedProject, boolean selected) {
        // The same toggle is applied to the pending list and to the full selection, so they stay
        // in step.
        String selectedProjectId = selectedProject.getId();
        // Created here when the first toggle happens before anything was restored.
        if (projectsSelectedForAddIdsList == null) {
            projectsSelectedForAddIdsList = new ArrayList<String>();
        }
        if (selected) {
            // Add to projects selected for adding
            if (!projectsSelectedForAddIdsList.contains(selectedProjectId)) {
                projectsSelectedForAddIdsList.add(selectedProjectId);
            }
        } else {
            // Remove from projects selected for adding
            projectsSelectedForAddIdsList.remove(selectedProjectId);
        }
        
        // Update project ids that will be used when saving team project updates
        if (selectedProjectIdsList == null) {
            selectedProjectIdsList = new ArrayList<String>();
        }
        if (selected) {
            // Add project id to the selected team project ids
            if (!selectedProjectIdsList.contains(selectedProjectId)) {
                selectedProjectIdsList.add(selectedProjectId);
            }
        } else {
            // Remove project id from the selected team project ids
            selectedProjectIdsList.remove(selectedProjectId);
        }
        
        // *** Enable/disable Save Button based on whether or not list was modified ***
        if (teamProjectsModified(currentProjectIdsList, selectedProjectIdsList)) {
            addProjectsSaveBtn.setEnabled(true);
            addProjectsSaveBtn.animate().alpha(1).start();
        } else {
            addProjectsSaveBtn.setEnabled(false);
            addProjectsSaveBtn.animate().alpha(.4f).start();
        }
    }
    
    // *********************************************************************************************************
    // END: TeamManageProjectRecyclerViewAdapter.Callbacks implementation
    // *********************************************************************************************************

}

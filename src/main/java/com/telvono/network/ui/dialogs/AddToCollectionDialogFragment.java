/*
 * Shows a dialog where the user picks which of their own collections a project belongs to, then
 * saves the additions and removals. A headless fragment, kept in the activity's fragment manager
 * under a fixed tag, runs all network work and reports back through its Callbacks. Because of
 * that, a task started before the view is recreated still reaches the new instance. The list
 * adapter tracks selected and deselected collections and tells the dialog whether Save should be
 * enabled. Save sends one add request for every newly selected collection, then deletes deselected
 * collections one at a time, each delete callback starting the next. Once neither an add nor a
 * delete is running, the dialog removes the headless fragment and dismisses itself.
 */
package com.telvono.network.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.dto.UserCreatedCollectionDTO;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.asynctasks.params.AddProjectToCollectionAsyncTaskParams;
import com.telvono.network.asynctasks.params.CreateNewCollectionAsyncTaskParams;
import com.telvono.network.asynctasks.params.DeleteProjectFromCollectionAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUserCreatedCollectionsAsyncTaskParams;
import com.telvono.network.asynctasks.response.GetUserCreatedCollectionsAsyncTaskResponse;
import com.telvono.network.ui.adapters.AddToCollectionCollectionsArrayAdapter;
import com.telvono.network.ui.fragments.headless.AddToCollectionHeadlessFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class handles Projects view collection list
 * 
 */
public class AddToCollectionDialogFragment extends DialogFragment implements AddToCollectionHeadlessFragment.Callbacks,
		CreateANewCollectionDialog.CallBacks, AddToCollectionCollectionsArrayAdapter.Callbacks, View.OnClickListener {

    //Keys for saving the selected and deselected collections in the instance state.
    private static final String SELECTED_COLLECTIONS = "SELECTED_COLLECTIONS";
    private static final String DESELECTED_COLLECTIONS = "DESELECTED_COLLECTIONS";

	private static final ILogger logger = LoggerFactory.getLogger(AddToCollectionDialogFragment.class);
	
    /**
     * Read from the ARG_PROJECT_ID argument and sent with the fetch, add and delete requests, so
     * every request refers to the same project.
     */
    private String projectId;

	private View rootView;
	private AddToCollectionCollectionsArrayAdapter userCreatedCollectionsAdapter;
	private View progressSpinner;

	private AddToCollectionHeadlessFragment addToCollectionHeadlessFragment;

	/**
	 * The cached server list comes from the headless fragment, so it survives view recreation
	 * without a new fetch.
	 */
	private List<UserCreatedCollectionDTO> userCreatedCollectionList;
	/**
	 * Selections made in this session, handed to the adapter and restored from saved state; they
	 * start as empty lists when nothing was saved.
	 */
	private List<UserCreatedCollectionDTO> currentlySelectedCollectionList;
	private List<UserCreatedCollectionDTO> currentlyDeselectedCollectionList;
	/**
	 * A fresh copy of the headless fragment's list of collections that already hold the project,
	 * taken each time the list view is built.
	 */
	private List<UserCreatedCollectionDTO> alreadySelectedCollectionList;

	private CreateANewCollectionDialog createANewCollectionDialog;

	/**
	 * Index into the adapter's deselected list of the next collection to delete; each delete
	 * request advances it by one, so repeated calls walk that list in order.
	 */
	private int deleteProjectFromCollectionCounter = 0;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AddToCollectionDialogTheme);
    }
    
    @Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog addToCollectionDialog = super.onCreateDialog(savedInstanceState);
		// A window feature must be requested before the dialog's content is set, which is why it
		// is done here, right after the dialog is built.
		addToCollectionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		return addToCollectionDialog;
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// projectId stays empty only when both arguments and saved state are null; if a bundle
		// exists but lacks the key, getString returns null instead.
		projectId = new String();
		Bundle arguments = getArguments();
		// When the fragment was created without arguments, the saved state bundle is searched for
		// the project id.
		arguments = arguments == null ? savedInstanceState : arguments;
		if(arguments != null) {
		    projectId = arguments.getString("ARG_PROJECT_ID");
		}
		// A missing key yields null, which fails the instanceof check, so an absent entry simply
		// leaves the field null and it is replaced by an empty list below.
		if (savedInstanceState != null) {
            Serializable currentUserSelectedCollectionList = savedInstanceState.getSerializable(SELECTED_COLLECTIONS);
            if (currentUserSelectedCollectionList instanceof ArrayList) {
                @SuppressWarnings("unchecked")
                ArrayList<UserCreatedCollectionDTO> currentSelectedCollectionList = (ArrayList<UserCreatedCollectionDTO>) currentUserSelectedCollectionList;
                currentlySelectedCollectionList = currentSelectedCollectionList;
            }
            Serializable currentUserDeselectedCollectionList = savedInstanceState.getSerializable(DESELECTED_COLLECTIONS);
            if (currentUserDeselectedCollectionList instanceof ArrayList) {
                @SuppressWarnings("unchecked")
                ArrayList<UserCreatedCollectionDTO> currentDeselectedCollectionList = (ArrayList<UserCreatedCollectionDTO>) currentUserDeselectedCollectionList;
                currentlyDeselectedCollectionList = currentDeselectedCollectionList;
            }
        }
		if (currentlySelectedCollectionList == null) {
            currentlySelectedCollectionList = new ArrayList<UserCreatedCollectionDTO>();
        }
        if (currentlyDeselectedCollectionList == null) {
            currentlyDeselectedCollectionList = new ArrayList<UserCreatedCollectionDTO>();
        }
		// Inflated with no parent; the DialogFragment attaches the returned view to its dialog
		// itself.
		rootView = inflater.inflate(R.layout.dialog_fragment_add_to_collection, null);
		
		View backButton = rootView.findViewById(R.id.addToCollectionDialogCloseDialogImageView);
		backButton.setOnClickListener(this);
		
		TextView saveButton = (TextView) rootView.findViewById(R.id.addToCollectionDialogTitleSaveTextView);
		saveButton.setOnClickListener(this);
		progressSpinner = rootView.findViewById(R.id.addToCollectionProgressSpinnerView);
		
		// Reusing an existing headless fragment keeps any task it started before a configuration
		// change, so its result is delivered to this new instance.
		addToCollectionHeadlessFragment = (AddToCollectionHeadlessFragment) getActivity().getSupportFragmentManager()
				.findFragmentByTag("HEADLESS_FRAGMENT_TAG_ADD_TO_COLLECTION");

		if (addToCollectionHeadlessFragment == null) {
			addToCollectionHeadlessFragment = new AddToCollectionHeadlessFragment();
			// The commit runs asynchronously, so a tag lookup right after it could still miss the
			// fragment; the code therefore keeps using the local reference.
			getActivity().getSupportFragmentManager().beginTransaction()
					.add(addToCollectionHeadlessFragment, "HEADLESS_FRAGMENT_TAG_ADD_TO_COLLECTION").commitAllowingStateLoss();
		}

		// Points the headless fragment's results at this instance; the previous instance is no
		// longer in use after a recreation.
		addToCollectionHeadlessFragment.setCallbacks(this);

		// While a fetch, add or create task is running, only the spinner is shown; the callback
		// fills the list when the task finishes, so a second fetch is not started.
		if (addToCollectionHeadlessFragment.isGetUserCreatedCollectionTaskInProgress() || addToCollectionHeadlessFragment.isAddProjectToCollectionTaskInProgress() || addToCollectionHeadlessFragment.isCreateNewCollectionTaskInProgress()) {
			// A collection task is still in progress
			showProgressSpinner();
		} else {
		    loadCollectionListFromServer(false);
		}

		return rootView;
	}

    /**
     * Reuses the list cached in the headless fragment unless forceload is set or nothing is cached
     * yet. For example, after a rotation with three cached collections, the list is built at once
     * with no request; after a new collection is created, forceload refetches it.
     */
    private void loadCollectionListFromServer(boolean forceload) {
        userCreatedCollectionList = addToCollectionHeadlessFragment.getUserCreatedCollectionList();
		if(forceload || userCreatedCollectionList == null ) {
		    GetUserCreatedCollectionsAsyncTaskParams params = new GetUserCreatedCollectionsAsyncTaskParams();
		    // The id comes from the signed-in user, so the server returns that user's collections
		    // for this project.
		    params.setUserId(String.valueOf(BehanceUserManager.getInstance().getUserDTO().getId()));
		    params.setProjectId(projectId);
		    addToCollectionHeadlessFragment.loadUserCreatedCollectionsFromServer(params);
		} else if(userCreatedCollectionList.size() == 0) {
		    // No collections found
            displayNoCollectionsAvailable();
        } else {
            // Collection list exists
            populateListView(userCreatedCollectionList, LayoutInflater.from(getActivity()));
        }
    }


	private void showProgressSpinner() {
		progressSpinner.setVisibility(View.VISIBLE);
	}


	private void hideProgressSpinner() {
	    progressSpinner.setVisibility(View.INVISIBLE);
	}


	/**
	 * Builds a new list view each time and swaps it into the placeholder. It does nothing when the
	 * view or activity is gone, since a callback can arrive while the fragment is detached.
	 */
	private void populateListView(List<UserCreatedCollectionDTO> userCreatedCollections, LayoutInflater inflater) {
		if (rootView != null && getActivity() != null) {
		    //If  add to collection dialog is already opened and activitiy is resumed again - this method will be called to repopulate the collection view
			hideProgressSpinner();
			View userCreatedCollectionsView = inflater.inflate(R.layout.adapter_add_to_collection_list_layout, null);

			View createNewCollectionButton = userCreatedCollectionsView.findViewById(R.id.addToCollectionCreateNewCollectionButton);
			createNewCollectionButton.setOnClickListener(this);

			ListView collectionsListView = (ListView) userCreatedCollectionsView.findViewById(R.id.addToCollectionUserCreatedCollectionList);
			// The footer is added with null data, so tapping it yields a null item, which
			// handleCollectionSelection ignores.
			collectionsListView.addFooterView(new View(getActivity()), null, true);
			// A copy, so that changes the adapter makes do not alter the headless fragment's own
			// list.
			alreadySelectedCollectionList = new ArrayList<UserCreatedCollectionDTO>(addToCollectionHeadlessFragment.getAlreadySelectedCollectionList());
			userCreatedCollectionsAdapter = new AddToCollectionCollectionsArrayAdapter(getActivity(), userCreatedCollections, alreadySelectedCollectionList,
			    currentlySelectedCollectionList, currentlyDeselectedCollectionList);
			userCreatedCollectionsAdapter.setCallbacks(this);

			collectionsListView.setAdapter(userCreatedCollectionsAdapter);
			collectionsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					handleCollectionSelection(parent, position);
				}
			});

			RelativeLayout addToCollectionsPlaceHolder = (RelativeLayout) rootView.findViewById(R.id.addToCollectionCollectionsPlaceHolder);

			// Clears an earlier list or the empty-state view, as when the list is rebuilt after a
			// new collection is created.
			if (addToCollectionsPlaceHolder.getChildCount() > 0) {
				addToCollectionsPlaceHolder.removeAllViews();
			}

			// Resets the centering set by the empty-state view so the list fills the placeholder
			// from the top.
			addToCollectionsPlaceHolder.setGravity(Gravity.NO_GRAVITY);
			addToCollectionsPlaceHolder.addView(userCreatedCollectionsView);
		}
	}


	/**
	 * Only real collection rows pass the instanceof check; the adapter toggles that row's state
	 * and the list is redrawn to show it.
	 */
	private void handleCollectionSelection(AdapterView<?> parent, int position) {
		Object itemAtPosition = parent.getItemAtPosition(position);
		if (itemAtPosition instanceof UserCreatedCollectionDTO) {
			userCreatedCollectionsAdapter.handleTagSelection((UserCreatedCollectionDTO) itemAtPosition);
			userCreatedCollectionsAdapter.notifyDataSetChanged();
		}
	}


	/**
	 * Save is disabled before any request is sent, so a second tap cannot send the same changes
	 * twice. The single add request goes first, then the first delete of the chain.
	 */
	private void handleSaveButtonOnClick() {
		TextView saveButton = (TextView) rootView.findViewById(R.id.addToCollectionDialogTitleSaveTextView);
		if (saveButton.isEnabled()) {
			saveButton.setEnabled(false);
			saveButton.setTextColor(getResources().getColor(R.color.add_to_collection_dialog_title_save_text_view_disabled_color));
			addProjectToUserSelectedCollections();
			deleteProjectFromUserSelectedCollections();
		}
	}


	private void addProjectToUserSelectedCollections() {
		addProjectToCollections(userCreatedCollectionsAdapter.getCurrentlySelectedCollections());
	}


	/**
	 * With nothing selected, no request is sent and the spinner is not shown.
	 */
	private void addProjectToCollections(List<UserCreatedCollectionDTO> finalListOfSelectedCollections) {
		if (finalListOfSelectedCollections.size() > 0) {
			showProgressSpinner();
			
			AddProjectToCollectionAsyncTaskParams params = new AddProjectToCollectionAsyncTaskParams();
			params.setCollectionList(finalListOfSelectedCollections);
			params.setProjectId(projectId);
			addToCollectionHeadlessFragment.addProjectToCollections(params);
			logAnalytics(finalListOfSelectedCollections);
		}
	}

	private void deleteProjectFromUserSelectedCollections() {
		deleteProjectFromCollections(userCreatedCollectionsAdapter.getCurrentlyDeselectedCollections());
	}

	/**
	 * Each call sends one delete at the counter's index. For example, with deselected A and B, the
	 * first call sends A and sets the counter to 1. The delete callback calls again and sends B,
	 * setting it to 2. A third call finds 2 > 2 false and stops.
	 */
	private void deleteProjectFromCollections(List<UserCreatedCollectionDTO> finalListOfDeselectedCollections) {
		if (finalListOfDeselectedCollections.size() > deleteProjectFromCollectionCounter) {
			showProgressSpinner();
			DeleteProjectFromCollectionAsyncTaskParams params = new DeleteProjectFromCollectionAsyncTaskParams();
			params.setCollectionId(finalListOfDeselectedCollections.get(deleteProjectFromCollectionCounter++).getId());
			params.setProjectId(projectId);
			addToCollectionHeadlessFragment.deleteProjectFromCollections(params);
			logAnalytics(finalListOfDeselectedCollections);
		}
	}

	/**
	 * Logs one analytics event per collection in the list it is given; a null or empty list logs
	 * nothing.
	 */
	private void logAnalytics(List<UserCreatedCollectionDTO> finalListOfSelectedCollections) {
		if (finalListOfSelectedCollections != null && finalListOfSelectedCollections.size() > 0) {
			for (UserCreatedCollectionDTO collectionDTO : finalListOfSelectedCollections) {
				AnalyticsAgent.logProjectAddedToCollection(String.valueOf(collectionDTO.getId()), projectId);
			}
		}
	}

	
	/**
	 * Callbacks are detached first so that late results from the headless fragment, the create
	 * dialog or the adapter never reach a dismissed fragment. Removing the headless fragment
	 * discards its cached list, so the next dialog fetches again.
	 */
	private void dismissAddToCollectionDialog(){
		if(addToCollectionHeadlessFragment != null) {
			addToCollectionHeadlessFragment.setCallbacks(null);
		}
		if(createANewCollectionDialog != null) {
			createANewCollectionDialog.setCallbacks(null);
		}
		if(userCreatedCollectionsAdapter != null) {
			userCreatedCollectionsAdapter.setCallbacks(null);
		}
		removeAddToCollectionHeadlessFragment();
		dismissAllowingStateLoss();
	}


	private void removeAddToCollectionHeadlessFragment() {
		FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
		Fragment activityFragment = supportFragmentManager.findFragmentByTag("HEADLESS_FRAGMENT_TAG_ADD_TO_COLLECTION");
		if(activityFragment != null) {
		    fragmentTransaction.remove(activityFragment);
		}
		// Committed even when nothing was found to remove; state loss is allowed because this can
		// run after the activity has saved its state.
		fragmentTransaction.commitAllowingStateLoss();
	}

	// <--- Callback implementation of AddToCollectionHeadlessFragment [START]  --->
	@Override
	public void onGetUserCreatedCollectionsSuccess(GetUserCreatedCollectionsAsyncTaskResponse response) {
	    // The list is read from the headless fragment, which holds the fetched result, rather than
	    // from the response argument.
	    final List<UserCreatedCollectionDTO> collectionList = addToCollectionHeadlessFragment.getUserCreatedCollectionList();
		if (collectionList != null && collectionList.size() != 0) {
			Activity activity = getActivity();
			if (activity != null) {
				populateListView(collectionList, LayoutInflater.from(activity));
			}
		} else if (getActivity() != null) {
			displayNoCollectionsAvailable();
		}
	}

	@Override
	public void onGetUserCreatedCollectionsFailure(Exception e) {
		logger.error(e, "Error retrieving collection details of user");
		if (getActivity() != null) {
			Toast.makeText(getActivity(), R.string.add_to_collection_get_user_collections_failure_msg, Toast.LENGTH_SHORT).show();
		}
		// A failed fetch leaves nothing to choose from, so the whole dialog is closed.
		dismissAddToCollectionDialog();
	}

	// <--- Callback implementation of AddToCollectionHeadlessFragment [END]  --->
	
	// <--- Callbacks of No collections available [START] --->
	private void displayNoCollectionsAvailable() {
		// The empty-state view is added to the placeholder and centered there.
		hideProgressSpinner();
		View addToCollectionsNoCollectionsAvailableView = ((LayoutInflater)getActivity().getSystemService
				(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_add_to_collections_no_collections, null);
		View noCollectionsCreateNewCollectionTextView = addToCollectionsNoCollectionsAvailableView.findViewById
				(R.id.addToCollectionNoCollectionCreateNewCollectionTextView);
		noCollectionsCreateNewCollectionTextView.setOnClickListener(this);
		
		RelativeLayout addToCollectionsPlaceHolderView = (RelativeLayout) rootView.findViewById(R.id.addToCollectionCollectionsPlaceHolder);
		addToCollectionsPlaceHolderView.addView(addToCollectionsNoCollectionsAvailableView);
		addToCollectionsPlaceHolderView.setGravity(Gravity.CENTER);
	}

	// <--- Callbacks of No collections available [END] --->
	
	// <--- Implements the OnClickListener [START] --->
	@Override
	public void onClick(View clickedView) {
		// Two different buttons open the create dialog: one in the list view and one in the
		// empty-state view.
		switch (clickedView.getId()) {
		case R.id.addToCollectionCreateNewCollectionButton:
			displayCreateNewCollectionDialog();
			break;
		case R.id.addToCollectionDialogCloseDialogImageView:
			dismissAddToCollectionDialog();
			break;
		case R.id.addToCollectionDialogTitleSaveTextView:
			handleSaveButtonOnClick();
			break;
		case R.id.addToCollectionNoCollectionCreateNewCollectionTextView:
			displayCreateNewCollectionDialog();
			break;
		}
	}


	private void displayCreateNewCollectionDialog() {
		// The reference is kept so that dismissing this dialog can clear the create dialog's
		// callbacks.
		createANewCollectionDialog = CreateANewCollectionDialog.getInstance(getActivity());
		createANewCollectionDialog.setCallbacks(this);
		createANewCollectionDialog.show();
	}

	// <--- Implements the OnClickListener [END] --->
	
	// <--- Dialog cycle lifecycle [START] --->
	@Override
	public void onDestroyView() {
		// Clear the dismiss message before the view is destroyed
		if (getDialog() != null) {
			getDialog().setDismissMessage(null);
		}
		super.onDestroyView();
	}

	// <--- Dialog cycle lifecycle [END] --->
	
	// <--- Create new collection callback interface implementation [START] --->
	/**
	 * Called by {@link CreateANewCollectionDialog} when the user creates a new collection
	 */
	@Override
	public void createANewCollectionClicked(String collectionTitle) {
		// The headless fragment is only null if the view was never created, in which case no
		// request is sent.
		if (addToCollectionHeadlessFragment != null) {
			showProgressSpinner();
			CreateNewCollectionAsyncTaskParams params = new CreateNewCollectionAsyncTaskParams();
			params.setCollectionTitle(collectionTitle);
			addToCollectionHeadlessFragment.createNewCollection(params);
		}
	}

	@Override
	public void onCreateNewCollectionAsyncTaskSuccess(com.telvono.common.dto.BehanceCollectionDTO createdCollection, CreateNewCollectionAsyncTaskParams params) {
		if (getActivity() != null) {
			if (userCreatedCollectionsAdapter != null && userCreatedCollectionsAdapter.getCurrentlySelectedCollections() != null) {
				// Current selections are cleared because the list is about to be rebuilt from a
				// fresh fetch; deselections are left as they are.
				userCreatedCollectionsAdapter.clearCurrentlySelectedCollections();
			}
			// A forced reload makes the new collection appear even though a cached list already
			// exists.
			loadCollectionListFromServer(true);
		}
	}

	@Override
	public void onCreateNewCollectionAsyncTaskFailure(Exception e, CreateNewCollectionAsyncTaskParams params) {
		logger.error(e, "Error creating a new collection");
		if (getActivity() != null) {
			Toast.makeText(getActivity(), R.string.create_a_new_collection_error_creating_collection_msg, Toast.LENGTH_SHORT).show();
			hideProgressSpinner();
		}
	}

	// <--- Create new collection callback interface implementation [END] --->
	
	// <--- AddToCollectionCollectionsArrayAdapter callbacks interface implementation [START] --->
	@Override
	public void onNewItemAddedToSelectedCollection(boolean enableSave) {
		// enableSave comes from the adapter. The text color is changed together with the enabled
		// state, and only when that state actually changes.
		TextView saveButton = (TextView) rootView.findViewById(R.id.addToCollectionDialogTitleSaveTextView);
		if (enableSave) {
			if (!saveButton.isEnabled()) {
				saveButton.setEnabled(true);
				saveButton.setTextColor(getResources().getColor(R.color.add_to_collection_dialog_title_save_text_view_enabled_color));
			}
		} else {
			if (saveButton.isEnabled()) {
				saveButton.setEnabled(false);
				saveButton.setTextColor(getResources().getColor(R.color.add_to_collection_dialog_title_save_text_view_disabled_color));
			}
		}
	}

	// <--- AddToCollectionCollectionsArrayAdapter callbacks interface implementation [END] --->
	
	// <--- Callbacks for add / delete project collection async tasks [START] --->

	@Override
	public void onAddProjectToCollectionAsyncTaskSuccess(boolean result, AddProjectToCollectionAsyncTaskParams params) {
		// The dialog closes only if no delete is still running; closeDialog checks both task
		// kinds.
		closeDialog();
	}


	@Override
	public void onAddProjectToCollectionAsyncTaskFailure(Exception e, AddProjectToCollectionAsyncTaskParams params) {
		logger.error(e, "Add project to collection failed");
		if (getActivity() != null) {
			Toast.makeText(getActivity(), R.string.add_to_collection_failed_to_add_project_to_collection_msg_txt, Toast.LENGTH_SHORT).show();
		}
		closeDialog();
	}

	@Override
	public void onDeleteProjectFromCollectionAsyncTaskSuccess(boolean result, DeleteProjectFromCollectionAsyncTaskParams params) {
		// The next delete is started before closeDialog checks. If the headless fragment marks a
		// delete as in progress when it starts one, the dialog stays open until the last delete
		// returns.
		deleteProjectFromUserSelectedCollections();
		closeDialog();
	}

	@Override
	public void onDeleteProjectFromCollectionAsyncTaskFailure(Exception e, DeleteProjectFromCollectionAsyncTaskParams params) {
		// A failed delete still starts the next one, so one failure does not stop the remaining
		// removals.
		deleteProjectFromUserSelectedCollections();
		logger.error(e, "Delete project from collection failed");
		if (getActivity() != null) {
			Toast.makeText(getActivity(), R.string.collection_details_view_delete_project_from_collection_error_msg, Toast.LENGTH_LONG).show();
		}
		closeDialog();
	}

	private void closeDialog() {
		// Both the add and the delete tasks must be idle, because they can finish in either order.
		if (!addToCollectionHeadlessFragment.isAddProjectToCollectionTaskInProgress() && !addToCollectionHeadlessFragment.isDeleteProjectFromCollectionTaskInProgress()) {
			dismissAddToCollectionDialog();
		}
	}
	
	// <--- Callbacks for add / delete project collection async tasks [END] --->

	// <--- saving the current state of the selected collections
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saving happens only once the adapter exists, since its lists hold the latest selections.
        if (userCreatedCollectionsAdapter != null && userCreatedCollectionsAdapter.getCurrentlySelectedCollections() != null) {
            currentlySelectedCollectionList = userCreatedCollectionsAdapter.getCurrentlySelectedCollections();
            if (!currentlySelectedCollectionList.isEmpty()) {
                // Copied into an ArrayList so the list can be stored with putSerializable. Empty
                // lists are not written, and onCreateView then falls back to new empty lists.
                ArrayList<UserCreatedCollectionDTO> currentUserSelectedCollectionList = new ArrayList<UserCreatedCollectionDTO>();
                currentUserSelectedCollectionList.addAll(currentlySelectedCollectionList);
                outState.putSerializable(SELECTED_COLLECTIONS, currentUserSelectedCollectionList);
            }
            currentlyDeselectedCollectionList = userCreatedCollectionsAdapter.getCurrentlyDeselectedCollections();
            if (!currentlyDeselectedCollectionList.isEmpty()) {
                ArrayList<UserCreatedCollectionDTO> currentUserDeselectedCollectionList = new ArrayList<UserCreatedCollectionDTO>();
                currentUserDeselectedCollectionList.addAll(currentlyDeselectedCollectionList);
                outState.putSerializable(DESELECTED_COLLECTIONS, currentUserDeselectedCollectionList);
            }
        }
    }
    
}

/*
 * Shows shuffled projects one per page in a ViewPager and loads them through a headless fragment,
 * which reports back through the Callbacks methods. On first creation the activity adds that
 * fragment and starts a load. After recreation it finds the fragment by tag and gives the pager
 * its adapter at once. Paging near the end of the loaded list starts another load, and if the user
 * pages past that list a loading view replaces the pager. The action bar buttons and the popup
 * menu act on the active project, read from a per-position details fragment whose tag is built
 * from the pager's current item.
 */
package com.telvono.network.ui.activities;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsPageViewId;
import com.telvono.network.asynctasks.params.GetProjectsAsyncTaskParams;
import com.telvono.network.dto.enums.ShareContentType;
import com.telvono.network.ui.adapters.DiscoverShufflePagerAdapter;
import com.telvono.network.ui.dialogs.AddToCollectionDialogFragment;
import com.telvono.network.ui.dialogs.LoginToProceedUserDialog;
import com.telvono.network.ui.dialogs.ShareContentDialog;
import com.telvono.network.ui.fragments.ProjectInfoDialogFragment;
import com.telvono.network.ui.fragments.headless.DiscoverShuffleHeadlessFragment;
import com.telvono.network.ui.fragments.headless.GetProjectDetailsHeadlessFragment;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.telvono.network.ui.utils.BehanceShareContentDialogLauncher;

import java.util.List;

public class DiscoverShuffleActivity extends BehanceAbstractActivity implements ViewPager.OnPageChangeListener, DiscoverShuffleHeadlessFragment.Callbacks, View.OnClickListener
{
    /**
     * Before showing, the info and add-to-collection dialogs each remove any fragment already
     * under their tag. The share tag is handed to the share dialog launcher.
     */
    private static final String FRAGMENT_TAG_PROJECT_INFO_DIALOG = "FRAGMENT_TAG_PROJECT_INFO_DIALOG";
    private static final String FRAGMENT_TAG_ADD_TO_COLLECTION_DIALOG = "PROJECT_DETAILS_FRAGMENT_FRAGMENT_TAG_ADD_TO_COLLECTION_DIALOG";
    private static final String FRAGMENT_TAG_SHARE_PROJECT_DIALOG = "PROJECT_DETAILS_FRAGMENT_FRAGMENT_TAG_SHARE_PROJECT_DIALOG";

    private ViewPager          projects;
    private FragmentManager    fm;
    private DiscoverShufflePagerAdapter adapter;
    /**
     * While this loading view is visible, the info, share, cast and add-to-collection actions do
     * nothing.
     */
    private View               shuffleLoading;
    private DiscoverShuffleHeadlessFragment headlessFragment;
    private LoginToProceedUserDialog   loginToProceedDialog;

    private ShareContentDialog shareProjectDialog;
    private PopupMenu          actionbarActionsPopup;

    private ViewGroup actionBarLayout;
    private ActionBar actionBar;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This slide-in animation is reversed by close() with slide_out_to_bottom.
        overridePendingTransition(R.anim.slide_in_from_bottom, android.R.anim.fade_out);

        setContentView(R.layout.activity_discover_shuffle);
        fm = getSupportFragmentManager();

        projects = (ViewPager) findViewById(R.id.discoverShuffleViewPager);
        // Page selections drive the loading of more projects through onPageSelected.
        projects.setOnPageChangeListener(this);

        shuffleLoading = findViewById(R.id.shuffleLoading);
        
        headlessFragment = (DiscoverShuffleHeadlessFragment) getSupportFragmentManager().findFragmentByTag("HEADLESS_FRAGMENT_TAG_DISCOVER_SHUFFLE_DATA");
        // A null result means first creation: the fragment is added under the tag and the first
        // load starts. Otherwise the fragment from before recreation is reused, no load starts,
        // and the pager is shown with a fresh adapter.
        if (headlessFragment == null)
        {
            headlessFragment = new DiscoverShuffleHeadlessFragment();
            getSupportFragmentManager().beginTransaction().add(headlessFragment, "HEADLESS_FRAGMENT_TAG_DISCOVER_SHUFFLE_DATA").commit();
            kickoffAsync();
        }
        else
        {
            adapter = new DiscoverShufflePagerAdapter(fm);
            projects.setAdapter(adapter);
            shuffleLoading.setVisibility(View.GONE);
        }

        // Callbacks are set on both paths so that results reach this instance. close() clears them
        // again.
        headlessFragment.setCallbacks(this);

        actionBarLayout = (ViewGroup) getLayoutInflater().inflate(R.layout.actionbar_custom_view_discover_shuffle, null);

        actionBar = getActionBar();
        // getActionBar() can return null, in which case none of the action bar buttons are wired.
        if(actionBar!=null){

	        actionBar.setCustomView(actionBarLayout);
	
	        View actionBarCustomView = actionBar.getCustomView();
	        if (actionBarCustomView != null)
	        {
	            View backButton = actionBarLayout.findViewById(R.id.projectDetails_actionbar_backButton_image_view);
	            backButton.setOnClickListener(this);
	
	            View infoButton = actionBarLayout.findViewById(R.id.projectDetails_actionbar_project_info_button);
	            infoButton.setOnClickListener(this);
	
	            View shareButton = actionBarLayout.findViewById(R.id.projectDetails_actionbar_share_project_button);
	            shareButton.setOnClickListener(this);
	
	            View overflowButton = actionBarLayout.findViewById(R.id.projectDetails_actionbar_actions_button);
	            overflowButton.setOnClickListener(this);
	        }
        }
    }

    private void kickoffAsync()
    {
        // This asks the headless fragment for another batch. The fragment reports back through the
        // Callbacks methods below.
        headlessFragment.loadProjectFromServer();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public void onPageSelected(int position)
    {
        // Worked example with 20 loaded ids: selecting pages 0 to 15 does nothing, and pages 16 to
        // 19 start another load. Page 20 or later also starts a load and hides the pager behind
        // the loading view until a result arrives. A load starts on every selection in that range.
        int size = headlessFragment.getProjectIdsSize();
        // Load more projects when the user nears the end of the loaded list
        if (position > size - 5)
        {
                kickoffAsync();
                if (position > size - 1)
                {
                    shuffleLoading.setVisibility(View.VISIBLE);
                    projects.setVisibility(View.GONE);
                }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
    }

    @Override
    public void onGetProjectsSuccess(List<ProjectDTO> result, GetProjectsAsyncTaskParams params)
    {
        // The first successful result creates the adapter. The result list itself isn't read here;
        // notifyDataSetChanged makes the pager ask the adapter for its pages again.
        if (projects.getAdapter() == null)
        {
            adapter = new DiscoverShufflePagerAdapter(fm);
            projects.setAdapter(adapter);
            shuffleLoading.setVisibility(View.GONE);
        }

        // This undoes the swap made in onPageSelected when the user paged past the loaded list.
        if (shuffleLoading.getVisibility() == View.VISIBLE)
        {
            shuffleLoading.setVisibility(View.GONE);
            projects.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetProjectsFailure(Exception e, GetProjectsAsyncTaskParams params)
    {
        // The failure is shown. With nothing loaded yet the screen closes; otherwise the pager comes
        // back with the projects already loaded, and paging near its end tries again.
        Toast.makeText(this, R.string.generic_network_error_message, Toast.LENGTH_LONG).show();
        if (projects.getAdapter() == null)
        {
            close();
        }
        else
        {
            shuffleLoading.setVisibility(View.GONE);
            projects.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed()
    {
        // The default back handling already finishes the activity. close() is still called to
        // clear the callbacks and play the exit animation.
        super.onBackPressed();
        close();
    }

    /**
     * Clearing the callbacks first keeps late load results from reaching a finished activity. The
     * transition is set right after finish() so that it applies to this exit.
     */
    private void close()
    {
        headlessFragment.setCallbacks(null);
        finish();
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_to_bottom);
    }

    @Override
    public void onClick(View v){

        switch (v.getId()) {
            case R.id.projectDetails_actionbar_backButton_image_view:

                close();

                break;

            case R.id.projectDetails_actionbar_project_info_button:

                displayProjectInfoDialog();

                break;

            case R.id.projectDetails_actionbar_share_project_button:

                handleShareProjectClick();

                break;

            case R.id.projectDetails_actionbar_actions_button:
                showActionBarActionsPopupMenu(v);
                break;

            default:
                break;
        }
    }

    /**
     * The popup is built only once, anchored to the first view passed in, and is reused on later
     * clicks.
     */
    private void showActionBarActionsPopupMenu(View anchorView)
    {
        if (actionbarActionsPopup == null)
        {
            actionbarActionsPopup = new PopupMenu(this, anchorView);

            actionbarActionsPopup.getMenuInflater().inflate(R.menu.project_details_view_actions, actionbarActionsPopup.getMenu());

            actionbarActionsPopup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
            {
                @Override
                public boolean onMenuItemClick(MenuItem item)
                {
                    // Add to collection, cast and settings each run their handler. Any other item
                    // falls through, but every click is still reported as handled.
                    switch (item.getItemId())
                    {
                        case R.id.projectDetailsViewAddToCollectionAction:
                            handleAddToCollectionClick();
                            break;

                        case R.id.projectCastAction:
                            handleCastClick();
                            break;

                        case R.id.projectDetailsViewSettingsAction:
                            handleSettingsClick();
                            break;

                        default:
                            break;
                    }

                    return true;
                }
            });
        }

        actionbarActionsPopup.show();
    }

    private void handleSettingsClick()
    {
        BehanceActivityLauncher.launchAppSettingsActivity(this);
    }

    private void displayProjectInfoDialog(){

    	// This needs both a finished load and a details fragment for the current page; otherwise
    	// the click does nothing.
    	if(shuffleLoading.getVisibility() != View.VISIBLE) {

	    	if(getActiveProject()!=null){
	
		        DialogFragment projectDialogFragment = new ProjectInfoDialogFragment();
		        Bundle args = new Bundle();
		        // The dialog receives only the pager position, under frag_num.
		        args.putInt("frag_num", projects.getCurrentItem());
		        projectDialogFragment.setArguments(args);
	
		        // Get a reference to the Fragment Manager and Create a Fragment
		        // Transaction
		        FragmentManager fragmentManager = getSupportFragmentManager();
		        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
	
		        Fragment previousInstance = fragmentManager.findFragmentByTag(FRAGMENT_TAG_PROJECT_INFO_DIALOG);
		        if (previousInstance != null)
		        {
		            fragmentTransaction.remove(previousInstance);
		        }
		        // Adding the transaction to the back stack lets back dismiss the dialog by popping
		        // it. show() commits the transaction.
		        fragmentTransaction.addToBackStack(null);
	
		        // Show the Dialog
		        projectDialogFragment.show(fragmentTransaction, FRAGMENT_TAG_PROJECT_INFO_DIALOG);
	    	}
    	}
    }

    private void handleAddToCollectionClick()
    {
        BehanceUserManager behanceUserManager = BehanceUserManager.getInstance();
        if (behanceUserManager.isUserLoggedIn() == false)
        {
            // Logged-out users get a login prompt that names the project's first owner. The prompt
            // needs a loaded active project; otherwise the click is ignored.
            if (shuffleLoading.getVisibility() == View.VISIBLE || getActiveProject() == null)
            {
                return;
            }
            String displayName = ((BehanceUserDTO) (getActiveProject().getOwners().get(0))).getDisplayName();

            String messageText = getResources().getString(R.string.login_to_proceed_add_to_collection_msg, displayName);
            displayLoginToProceedAlertDialog(messageText);
        }
        else
        {
            // Logged-in users go straight to the dialog, which repeats the loading and
            // active-project checks itself.
            displayAddToCollection();
        }
    }

    private void displayLoginToProceedAlertDialog(String message)
    {
        // A new dialog is created for each prompt and kept in loginToProceedDialog.
        loginToProceedDialog = LoginToProceedUserDialog.getLoginToProceedDialogInstance(this, message);
        loginToProceedDialog.show();
    }

    private void displayAddToCollection(){

    	if(shuffleLoading.getVisibility() != View.VISIBLE) {

    		if(getActiveProject()!=null){
    	        AddToCollectionDialogFragment addToCollectionDialogFragment = new AddToCollectionDialogFragment();
    	
    	        try
    	        {
    	            // A project without an id shows nothing and logs no page view. The analytics
    	            // event is logged only after the dialog is shown.
    	            if (getActiveProject().getId() != null)
    	            {
    	                Bundle arguments = new Bundle();
    	                arguments.putString("ARG_PROJECT_ID", getActiveProject().getId());
    	                arguments.putString("ARG_PROJECT_TITLE", getActiveProject().getName());
    
    	                // Get a reference to the Fragment Manager and Create a Fragment
    	                // Transaction
    	                FragmentManager fragmentManager = getSupportFragmentManager();
    	                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    
    	                Fragment previousInstance = fragmentManager.findFragmentByTag(FRAGMENT_TAG_ADD_TO_COLLECTION_DIALOG);
    	                if (previousInstance != null)
    	                {
    	                    fragmentTransaction.remove(previousInstance);
    	                }
    
    	                addToCollectionDialogFragment.setArguments(arguments);
    	                addToCollectionDialogFragment.show(fragmentTransaction, FRAGMENT_TAG_ADD_TO_COLLECTION_DIALOG);
    	                
    	                AnalyticsAgent.logPageView(AnalyticsPageViewId.COLLECTIONS_PROJECT);
    	            }
    	        }
    	        catch (Exception e)
    	        {
    	        }
    		}
    	}
    }
    
    /**
     * Returns the project held by the details fragment tagged with the current pager position. For
     * example, position 3 looks up HEADLESS_FRAGMENT_TAG_GET_PROJECT_DETAILS3. Returns null when
     * no fragment has that tag.
     */
    private ProjectDTO getActiveProject(){
    	GetProjectDetailsHeadlessFragment detailsFragment = (GetProjectDetailsHeadlessFragment)getSupportFragmentManager().findFragmentByTag("HEADLESS_FRAGMENT_TAG_GET_PROJECT_DETAILS" + projects.getCurrentItem());
    	return detailsFragment != null ? detailsFragment.getActiveProject() : null;
    }

    private void handleCastClick()
    {
    	if(shuffleLoading.getVisibility() != View.VISIBLE) {

	    	GetProjectDetailsHeadlessFragment headlessFragment = (GetProjectDetailsHeadlessFragment)getSupportFragmentManager().findFragmentByTag("HEADLESS_FRAGMENT_TAG_GET_PROJECT_DETAILS" + projects.getCurrentItem());
	    	ProjectDTO project = headlessFragment.getActiveProject();
	    	String imageURLsArray[] = headlessFragment.getImageURLsArray();
	
	    	// The cast screen takes parallel arrays. The image URL array comes from the details
	    	// fragment. Each other array has one entry: the project name, the first owner's
	    	// display name, and that owner's profile image URL found with 115.
	    	if(imageURLsArray!=null && project!=null){
	    		 Intent castIntent = new Intent(this,ChromecastSlideshowActivity.class);
	             castIntent.putExtra("KEY_URLS", imageURLsArray);
	
	             String titles[] = new String[1];
	             titles[0] = project.getName();
	             castIntent.putExtra("KEY_TITLES", titles);
	
	             String artists[] = new String[1];
	             artists[0] = ((BehanceUserDTO)project.getOwners().get(0)).getDisplayName();
	             castIntent.putExtra("KEY_ARTISTS", artists);
	
	             String imageURLs[] = new String[1];
	             imageURLs[0] = ((BehanceUserDTO)project.getOwners().get(0)).findProfileImageInIncreasingSizeOrder(115).getUrl();
	             castIntent.putExtra("KEY_PROFILE_IMAGE_URLS", imageURLs);
	
	             AnalyticsAgent.logPageView(AnalyticsPageViewId.CHROME_CAST_PROJECT);
	             startActivity(castIntent);
	    	}
    	}
    }

    private void handleShareProjectClick() {
    	if(shuffleLoading.getVisibility() != View.VISIBLE) {
    		// Share is offered only once loading is done and the current page has a project. The
    		// launcher then receives the project and the share tag.
    		ProjectDTO mActiveProject = getActiveProject();
	    	if(mActiveProject!=null){
		        if (shareProjectDialog == null)
		        {
		            shareProjectDialog = ShareContentDialog.getInstance(ShareContentType.PROJECT);
		        }
	
		        BehanceShareContentDialogLauncher.launchProjectShareContentDialog(mActiveProject, ((DiscoverShuffleActivity)this), FRAGMENT_TAG_SHARE_PROJECT_DIALOG /*fragmentTag*/);
	    	}
    	}
    }

}//end class

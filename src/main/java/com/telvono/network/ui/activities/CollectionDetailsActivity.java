/*
 * Shows one collection: the activity reads the collection DTO and user extras from its intent,
 * sets the toolbar title, then hosts a CollectionDetailsFragment that receives those same extras
 * as arguments. Each helper reads the intent again rather than keeping fields, so the extras are
 * the only shared state. A UI refresh removes the tagged fragment synchronously and then loads a
 * new one, and a missing collection DTO ends the activity with a toast.
 */
package com.telvono.network.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.network.ui.fragments.CollectionDetailsFragment;

public class CollectionDetailsActivity extends BehanceAbstractActivityWithNavDrawer
{
    
    private static final String FRAGMENT_TAG_COLLECTION_DETAIL = "FRAGMENT_TAG_COLLECTION_DETAIL";
    
    public static final String INTENT_EXTRA_COLLECTION_DTO = "INTENT_EXTRA_COLLECTION_DTO";
    public static final String INTENT_EXTRA_USER_DISPLAY_NAME = "INTENT_EXTRA_USER_DISPLAY_NAME";
    public static final String INTENT_EXTRA_USER_ID = "INTENT_EXTRA_USER_ID";
    public static final String INTENT_EXTRA_APPRECIATED_PROJECTS_COLLECTION = "INTENT_EXTRA_APPRECIATED_PROJECTS_COLLECTION";
    
    public static final String RESULT_PARAM_INT_DELETE_COLLECTION_ID = "RESULT_PARAM_INT_DELETE_COLLECTION_ID";
    
        
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout is inflated into the inherited contentFrame, so the toolbar and fragment
        // container used below exist only after this call.
        getLayoutInflater().inflate(R.layout.activity_collection_detail, contentFrame, true);
        String toolbarTitlePrefix;
    	
    	// setup toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.collection_toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_actionbar_back_button);
        setSupportActionBar(toolbar);

    	toolbar.setNavigationOnClickListener(new View.OnClickListener(){
    		@Override
    		public void onClick(View v)
    		{
    			onBackPressed();
    		}

    	});
    	
    	Intent intent = getIntent();
    	
    	BehanceCollectionDTO collectionDTO = (BehanceCollectionDTO) intent.getSerializableExtra(INTENT_EXTRA_COLLECTION_DTO);
    	boolean isAppreciatedProjectsCollection = intent.getBooleanExtra(INTENT_EXTRA_APPRECIATED_PROJECTS_COLLECTION, false);
    	// The title comes from one of three cases. An appreciated collection owned by the
    	// logged-in user gets a fixed string. An appreciated collection owned by someone else gets
    	// that string formatted with the display-name extra. Any other collection uses its own
    	// title, or null when the DTO extra is missing.
    	if(isAppreciatedProjectsCollection)
    	{
    	    if(isCollectionOwnedByLoggedInUser())
    	    {
    	        toolbarTitlePrefix= getResources().getString(R.string.user_details_fragment_collection_adapter_appreciated_projects_collection_title);
    	    }
    	    else
    	    {
    	        String userDisplayName = intent.getStringExtra(INTENT_EXTRA_USER_DISPLAY_NAME);
    	        toolbarTitlePrefix= getResources().getString(R.string.collection_details_view_appreciated_projects_collection_title, userDisplayName);
    	    }
    		
    	}
    	else
    	{
    		toolbarTitlePrefix = collectionDTO != null ? collectionDTO.getTitle() : null;
    	}

        TextView title = ((TextView)toolbar.findViewById(R.id.collectionToolbarTitle));
        title.setText(toolbarTitlePrefix);
        ActionBar actionBar = getSupportActionBar();
        // The action bar title is turned off so only the custom TextView in the toolbar shows the
        // title.
        if(actionBar!=null){
            actionBar.setDisplayShowTitleEnabled(false);
        }
    	loadCollectionDetailFragment();
    }
    
    
    private void loadCollectionDetailFragment()
    {
        Intent intent = getIntent();
        BehanceCollectionDTO collectionDTO = (BehanceCollectionDTO) intent.getSerializableExtra(INTENT_EXTRA_COLLECTION_DTO);
        boolean isAppreciatedProjectsCollection = intent.getBooleanExtra(INTENT_EXTRA_APPRECIATED_PROJECTS_COLLECTION, false);
        // A missing user id extra defaults to -1 and is passed through unchanged.
        int userId = intent.getIntExtra(INTENT_EXTRA_USER_ID, -1);
        String userDisplayName = intent.getStringExtra(INTENT_EXTRA_USER_DISPLAY_NAME);
        
        // Without a collection DTO no fragment is created; a toast is shown and the activity
        // finishes.
        if(collectionDTO != null )
        {
            Bundle args = new Bundle();
            args.putSerializable("ARG_COLLECTION_DTO", collectionDTO);
            args.putBoolean("ARG_APPRECIATED_PROJECTS_COLLECTION", isAppreciatedProjectsCollection);
            args.putInt("ARG_USER_ID", userId);
            args.putString("ARG_USER_DISPLAY_NAME", userDisplayName);
            
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment prevCollectionDetailsFragment=fragmentManager.findFragmentByTag(FRAGMENT_TAG_COLLECTION_DETAIL);
            // Adding only when no fragment carries the tag keeps a single fragment: after
            // recreation the restored one is reused, and during a refresh the removal has already
            // run.
            if(prevCollectionDetailsFragment==null)
            {
                CollectionDetailsFragment collectionDetailsFragment = new CollectionDetailsFragment();
                collectionDetailsFragment.setArguments(args);
                fragmentManager.beginTransaction().add(
                        R.id.collectionDetailsActivityDetailsFragmentContainer, 
                        collectionDetailsFragment,
                        FRAGMENT_TAG_COLLECTION_DETAIL)
                        .commit();
            }
        }
        else
        {
            Toast.makeText(this, R.string.problem_loading_collection_details, Toast.LENGTH_SHORT).show();
            finish();
        }
    }
    
    
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }
    
    
    @Override
    protected void onUIRefreshRequested()
    {
        super.onUIRefreshRequested();
        // Order matters: the removal must finish before the load, because the load skips adding
        // whenever a tagged fragment is still found.
        removeCollectionDetailFragment();
        loadCollectionDetailFragment();
    }
    
    
    private void removeCollectionDetailFragment()
    {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment activityFragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG_COLLECTION_DETAIL);
        if(activityFragment != null){
            fragmentTransaction.remove(activityFragment);
        }
        // commitNow applies the removal at once, so the tag lookup in the following load no longer
        // finds the old fragment; an empty transaction is committed when no fragment existed.
        fragmentTransaction.commitNow();
    }
    
    
    private boolean isCollectionOwnedByLoggedInUser()
    {
        // Stays false when the DTO extra is missing; otherwise it is true only when the logged-in
        // user's id equals the collection's creator id.
        boolean isCollectionOwnedByLoggedInUser = false;
        
        Intent intent = getIntent();
        BehanceCollectionDTO collectionDTO = (BehanceCollectionDTO) intent.getSerializableExtra(INTENT_EXTRA_COLLECTION_DTO);
        if(collectionDTO!=null)
        {
            BehanceUserDTO loggedInUserDTO = BehanceUserManager.getInstance().getUserDTO();
            if(loggedInUserDTO.getId() == collectionDTO.getCreatorId())
            {
                isCollectionOwnedByLoggedInUser = true;
            }
        }
        
        return isCollectionOwnedByLoggedInUser;
    }
    
}

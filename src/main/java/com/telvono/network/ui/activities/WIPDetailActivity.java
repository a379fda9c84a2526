/*
 * Hosts a WIP details fragment inside the navigation-drawer activity's content frame, passing the
 * WIP id from the intent as "ARG_WIP_ID". The fragment is added only on a fresh start, since a
 * saved state brings the existing one back. A UI refresh removes the tagged fragment and adds a
 * new one. A missing id (-1) shows a toast and finishes. The custom action bar's back image closes
 * an open drawer first, otherwise it finishes.
 */
package com.telvono.network.ui.activities;

import android.app.ActionBar;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.network.ui.fragments.WIPDetailsFragment;

/**
 * Activity which holds the WIP Details Fragment
 */
public class WIPDetailActivity extends BehanceAbstractActivityWithNavDrawer{
	
	/**
	 * Callers put the int WIP id under this key; a missing value reads as -1.
	 */
	public static final String INTENT_EXTRA_WIP_ID = "INTENT_EXTRA_WIP_ID";
	
	/**
	 * The fragment is added under this tag so that removeWIPDetailFragment can find it later.
	 */
	private static final String FRAGMENT_TAG_WIP_DETAIL = "FRAGMENT_TAG_WIP_DETAIL";
	
	private int wipId; 
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup frameLayout  = (ViewGroup)findViewById(R.id.content_frame);
        // The layout is inflated into the parent's content_frame, so the fragment container only
        // exists after this call.
        getLayoutInflater().inflate(R.layout.activity_wip_detail, frameLayout, true);
        wipId = getIntent().getIntExtra(INTENT_EXTRA_WIP_ID, -1);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // would create a duplicate.
        if (savedInstanceState == null) {
        	loadWIPDetailFragment();
        }
        
        ActionBar actionBar = getActionBar();
        if(actionBar != null){
        	actionBar.setCustomView(R.layout.actionbar_custom_view_wip_details_activity);    
            View actionBarCustomView  = actionBar.getCustomView();
            if( actionBarCustomView != null){
            	// The back image is looked up inside the custom view just set, and it is only
            	// wired up when that view exists.
            	View backNavImageView = actionBarCustomView.findViewById(R.id.wipDetailsActionBarBackNavImageView);
            	backNavImageView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						handleBackBtnClick();
					}
				});            	
            }
        }
    }
    
    
    private void loadWIPDetailFragment(){
    	// -1 marks a missing or invalid WIP id
    	if(wipId != -1){
        	// Example: an intent with INTENT_EXTRA_WIP_ID 42 gives the fragment the argument
        	// ARG_WIP_ID = 42.
        	Bundle bundle = new Bundle();
        	bundle.putInt("ARG_WIP_ID", wipId);
        	WIPDetailsFragment wipDetailsFragment = new WIPDetailsFragment();
        	wipDetailsFragment.setArguments(bundle);
        	getSupportFragmentManager().beginTransaction()
    	    .add(R.id.wipDetailsActivityDetailsFragmentContainer, wipDetailsFragment, FRAGMENT_TAG_WIP_DETAIL)
    	    .commit();
        	
        }else{
        	Toast.makeText(this, "Problem Loading WIP Details. Try Again", Toast.LENGTH_SHORT).show();
        	finish();
        }

    }    
    private void handleBackBtnClick(){
    	// Both drawer fields are checked for null before use; when the drawer is open, the first
    	// press only closes it.
    	if (mLeftNavigationListDrawer != null && mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mLeftNavigationListDrawer)){
        	mDrawerLayout.closeDrawer(mLeftNavigationListDrawer);
        }else{
            finish();
        }
    }



	@Override
	protected boolean overrideDefaultTransition() {
		return true;
	}
	@Override
	protected void onUIRefreshRequested(){
            // To remove duplicate insertion of Fragments
        super.onUIRefreshRequested();
        // Removal is committed before the add, and transactions apply in commit order, so at most
        // one fragment holds the tag after a refresh.
        removeWIPDetailFragment();
        loadWIPDetailFragment(); 
    }

    /**
     * Commits the transaction even when no tagged fragment is found, in which case it is empty.
     */
    private void removeWIPDetailFragment() {
    	FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment activityFragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG_WIP_DETAIL);
        if (activityFragment != null) {
        	fragmentTransaction.remove(activityFragment);
        }
        fragmentTransaction.commit();
	}
	

}

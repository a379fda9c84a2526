/*
 * Hosts a TeamFragment for the team id from the intent, tagged FRAGMENT_TAG_TEAM_DETAIL in
 * team_container. The fragment is added only on first creation, because after recreation the
 * fragment manager restores it. On a login change, the overridden removeHeadlessFragments also
 * removes the team fragment and adds a fresh one, so it reloads for the new state. A missing or
 * non-numeric id shows a toast and closes the activity.
 */
package com.telvono.network.ui.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvono.becore.utils.SystemUiUtil;
import com.telvono.behance.R;
import com.telvono.network.analytics.AnalyticsPageViewId;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.profile.ui.fragments.TeamFragment;

public class TeamDetailsActivity extends BehanceAbstractActivity{
	
	/**
	 * The value -1 means there is no valid id; showTeamFragment sets this field from the intent.
	 */
	public long teamId = -1;
	
	@Override
	public final void removeHeadlessFragments() {
		super.removeHeadlessFragments();
		
		FragmentManager fm = getSupportFragmentManager();
    	FragmentTransaction ft = fm.beginTransaction();
    	
    	Fragment oldFragment = fm.findFragmentByTag("FRAGMENT_TAG_TEAM_DETAIL");
        if (oldFragment != null)
        {
            ft.remove(oldFragment);
        }
        // commitAllowingStateLoss lets this run after the state is saved, where a plain commit
        // would throw.
        ft.commitAllowingStateLoss();
		
		// The removal is committed before the new fragment is added, so the old fragment and its
		// replacement never coexist under the tag.
		showTeamFragment();
	}

	@Override
    public final void onCreate(Bundle savedInstanceState)
    { 
        super.onCreate(savedInstanceState);

        setContentView(2131624009);
        
        SystemUiUtil.Companion.setupSystemUi(this);
        
        if(savedInstanceState == null){
        	showTeamFragment();
        }
    }
	
	public final void showTeamFragment() {
		
		// The profile's Info tab and links send the id as an Int, the other screens as a Long.
		Object extraTeamId = getIntent().getExtras() == null ? null : getIntent().getExtras().get("INTENT_EXTRA_TEAM_ID");
		// Any Number is widened to long, so Integer 42 becomes 42L. A missing extra, another type
		// or an explicit -1 all yield -1.
		teamId = extraTeamId instanceof Number ? ((Number) extraTeamId).longValue() : -1L;
		if(teamId != -1){
			boolean showUpdateTeamOptions = getIntent().getBooleanExtra("INTENT_EXTRA_SHOW_UPDATE_TEAM_OPTIONS",false);
		
			TeamFragment fragment = null;
			// The two branches differ only in passing the share dialog flag to the fragment.
			if(getIntent().getBooleanExtra("INTENT_EXTRA_PROFILE_SHARE_DIALOG",false)) {
				Bundle arguments = new Bundle();
				arguments.putLong("ARG_TEAM_ID", teamId);
				arguments.putBoolean("ARG_SHOW_UPDATE_TEAM_OPTIONS", showUpdateTeamOptions);
				arguments.putBoolean("INTENT_EXTRA_PROFILE_SHARE_DIALOG", true);
				fragment = new TeamFragment();
				fragment.setArguments(arguments);
				
				} else {
				Bundle arguments = new Bundle();
				arguments.putLong("ARG_TEAM_ID", teamId);
				arguments.putBoolean("ARG_SHOW_UPDATE_TEAM_OPTIONS", showUpdateTeamOptions);
				fragment = new TeamFragment();
				fragment.setArguments(arguments);
				
			}
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
	        ft.add(R.id.team_container, fragment, "FRAGMENT_TAG_TEAM_DETAIL");
	        ft.commitAllowingStateLoss();
	        
			// The page view is logged each time the fragment is added, including when it is added
			// again after a login change.
			AnalyticsManager.logPageView(AnalyticsPageViewId.TEAM);
			
		} else {
			Toast.makeText(this, getResources().getString(2132085846), Toast.LENGTH_SHORT).show();
			finish();
		}
	}
}

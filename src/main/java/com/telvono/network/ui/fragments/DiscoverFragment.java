/*
 * Hosts one of four discover child fragments in a single body container and switches between them
 * when a header navigation item is picked. Each child is tagged with its navigation id, and that
 * tag also keys a map of saved child bundles. onCreateView reads the last shown tag and that map
 * from the arguments, then calls displayFragment. The outgoing child's state is stored in the map
 * on every switch and in getBundleToSave. The user manager is set in onCreateView and is used in
 * onResume and onPause to register and unregister this listener.
 */
package com.telvono.network.ui.fragments;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvono.behance.R;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.common.user.enums.BehanceUserAuthenticationState;
import com.telvono.common.user.interfaces.IBehanceUserStateChangeListener;
import com.telvono.network.SearchAction;
import com.telvono.network.dto.HeaderNavigationItemDTO;
import com.telvono.network.ui.utils.SystUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DiscoverFragment extends BehanceMainFragment implements IBehanceUserStateChangeListener {
		
	/**
	 * Key for the child-bundle map inside the bundle returned by getBundleToSave and read back in
	 * onCreateView.
	 */
	private static final String BUNDLE_KEY_CHILD_FRAGMENTS_BUNDLE_MAP = "BUNDLE_KEY_CHILD_FRAGMENTS_BUNDLE_MAP";
	
	/**
	 * These ids are also the child fragment tags and the map keys, so a tag read from the
	 * container can be passed straight back to displayFragment.
	 */
	public static final String FRAGMENT_ID_DISCOVER_PROJECTS = "FRAGMENT_ID_DISCOVER_PROJECTS"; 
	public static final String FRAGMENT_ID_DISCOVER_PEOPLE = "FRAGMENT_ID_DISCOVER_PEOPLE";
	public static final String FRAGMENT_ID_DISCOVER_TEAMS = "FRAGMENT_ID_DISCOVER_TEAMS";
	public static final String FRAGMENT_ID_DISCOVER_COLLECTIONS = "FRAGMENT_ID_DISCOVER_COLLECTIONS";
	
	/**
	 * Maps a child tag to the last bundle that child returned from getBundleToSave. It is passed
	 * as arguments when that child is shown again.
	 */
	private HashMap<String, Bundle> childFragmentsBundleMap = new HashMap<String, Bundle>();
	private List<HeaderNavigationItemDTO> navigationItemsList;
	private BehanceUserManager behanceUserManager;
	private View rootView; 
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		getActivity().invalidateOptionsMenu();
		
		behanceUserManager = BehanceUserManager.getInstance();
		
		rootView = inflater.inflate(R.layout.fragment_discover, container, false);		
		
		String lastDisplayedHeaderNavigationItemId = null; 

		Bundle arguments = getArguments(savedInstanceState);
		if (arguments != null) {
			// This literal key must match the one written in getBundleToSave, or the last shown
			// child is forgotten and projects is shown.
			lastDisplayedHeaderNavigationItemId = arguments.getString("BUNDLE_KEY_LAST_DISPLAYED_HEADER_NAVIGATION_ITEM_ID", null);
			if (arguments.containsKey(BUNDLE_KEY_CHILD_FRAGMENTS_BUNDLE_MAP)) {			
				childFragmentsBundleMap = (HashMap<String, Bundle>) arguments.getSerializable(BUNDLE_KEY_CHILD_FRAGMENTS_BUNDLE_MAP);
				// A stored but null map is replaced, so later put and get calls never run on null.
				if (childFragmentsBundleMap == null) {				
					childFragmentsBundleMap = new HashMap<String, Bundle>();
				}
			}
		}		
		
		// A null tag lets displayFragment keep the current child, or fall back to projects when
		// none exists.
		displayFragment(lastDisplayedHeaderNavigationItemId);
		
		return rootView;
	}
	
	@Override
	public void onUserAuthenticationStateChange(BehanceUserAuthenticationState oldState, BehanceUserAuthenticationState newState) {
		// no-op
	}
	
	/**
	 * Returns whichever child is in the body container, or null before the first display.
	 */
	protected Fragment getActiveChildFragment() {
		return getChildFragmentManager().findFragmentById(R.id.discoverFragmentBodyContainer);
	}

	@Override
	public List<HeaderNavigationItemDTO> getHeaderNavigationItems() {
		// Built once and cached. The list order sets the header order: projects, people, teams,
		// collections.
		if (navigationItemsList == null) {
			navigationItemsList = new ArrayList<HeaderNavigationItemDTO>(4);
			HeaderNavigationItemDTO dto = null;
			
			dto = new HeaderNavigationItemDTO();
			dto.setId(FRAGMENT_ID_DISCOVER_PROJECTS);
			dto.setLabelResourceId(R.string.discover_fragment_nav_label_projects);		
			dto.setIconResourceId(R.drawable.selector_actionbar_spinner_icon_project);			
			navigationItemsList.add(dto);
			
			dto = new HeaderNavigationItemDTO();
			dto.setId(FRAGMENT_ID_DISCOVER_PEOPLE);
			dto.setLabelResourceId(R.string.discover_fragment_nav_label_people);
			dto.setIconResourceId(R.drawable.selector_actionbar_spinner_icon_people);
			navigationItemsList.add(dto);
			
			dto = new HeaderNavigationItemDTO();
			dto.setId(FRAGMENT_ID_DISCOVER_TEAMS);
			dto.setLabelResourceId(R.string.discover_fragment_nav_label_teams);
			dto.setIconResourceId(R.drawable.selector_actionbar_spinner_icon_team);				
			navigationItemsList.add(dto);
			
			dto = new HeaderNavigationItemDTO();
			dto.setId(FRAGMENT_ID_DISCOVER_COLLECTIONS);
			dto.setLabelResourceId(R.string.discover_fragment_nav_label_collections);
			dto.setIconResourceId(R.drawable.selector_actionbar_spinner_icon_collection);				
			navigationItemsList.add(dto);
		}
		
		return navigationItemsList;
	}
	
	@Override
	public void handleNavigationItemSelected(HeaderNavigationItemDTO selectedHeaderNavigationItem) {
		displayFragment(selectedHeaderNavigationItem.getId());		
	}
	
	
	@Override
	public Bundle getBundleToSave() {
		Bundle bundle = new Bundle();
		
		// The active child's tag is saved so onCreateView can show the same child again.
		Fragment activeChildFragment = getActiveChildFragment();
		if (activeChildFragment != null) {
			bundle.putString("BUNDLE_KEY_LAST_DISPLAYED_HEADER_NAVIGATION_ITEM_ID", activeChildFragment.getTag());
		}
		
		// instanceof is false for null, so no child state is stored when the container is empty.
		if (activeChildFragment instanceof BehanceStatefulFragment) {
			childFragmentsBundleMap.put(activeChildFragment.getTag(), ((BehanceStatefulFragment) activeChildFragment).getBundleToSave());
		}
		// The map holds every child visited so far, not only the active one.
		bundle.putSerializable(BUNDLE_KEY_CHILD_FRAGMENTS_BUNDLE_MAP, childFragmentsBundleMap);
		
		return bundle;
	}


	@Override
	public void onResume() {
		super.onResume();
		// Relies on behanceUserManager having been set in onCreateView. Each registration here is
		// undone in onPause.
		behanceUserManager.registerStateChangeListener(this);
		behanceUserManager.registerLogoutClient();
	}


	@Override
	public void onPause() {
		super.onPause();
		behanceUserManager.unregisterStateChangeListener(this);
		behanceUserManager.unregisterLogoutClient();
	}
	
	@SuppressLint("NewApi")
	private void displayFragment(String fragmentTag) {
		
		FragmentManager fragmentManager = getChildFragmentManager();
		int fragmentBodyContainerId = R.id.discoverFragmentBodyContainer;
		Fragment activeFragment = fragmentManager.findFragmentById(fragmentBodyContainerId);

		// For example, a null tag with people shown becomes the people tag and returns at the
		// check below. With nothing shown, it becomes the projects tag.
		if (fragmentTag == null) {
			// no fragment was requested
			if (activeFragment != null) {
				// fragment already exists
				fragmentTag = activeFragment.getTag();
			} else {
				// no fragment in view yet
				fragmentTag = FRAGMENT_ID_DISCOVER_PROJECTS;
			}
		}

		if (activeFragment != null && activeFragment.getTag().equals(fragmentTag)) {
			// requested fragment is already displayed
			return;
		}		
			 
		Fragment fragmentToDisplay = null;
		// A fragment still held by the manager under this tag is reused instead of rebuilt.
		Fragment existingFragment = fragmentManager.findFragmentByTag(fragmentTag);
		if (existingFragment == null) {
			// we'll need to construct the requested fragment
			switch (fragmentTag) {
				case FRAGMENT_ID_DISCOVER_PROJECTS:
					// uiMode is masked to its type bits, so a desk dock matches whatever the
					// night bits are.
					if (SystUtils.isChromebook(getActivity()) || (getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_DESK ||
							getResources().getConfiguration().uiMode == (Configuration.UI_MODE_TYPE_DESK | Configuration.UI_MODE_NIGHT_NO) || getResources().getBoolean(R.bool.big_screen)) {
						fragmentToDisplay = new ProjectsFeedFragment();
					} else {
						fragmentToDisplay = new ProjectsFeedInlineFragment();
					}
					break;
				case FRAGMENT_ID_DISCOVER_PEOPLE:
					fragmentToDisplay = new DiscoverPeopleFragment();
					break;
				case FRAGMENT_ID_DISCOVER_TEAMS:
					fragmentToDisplay = new DiscoverTeamsFragment();
					break;
				case FRAGMENT_ID_DISCOVER_COLLECTIONS:
					fragmentToDisplay = new DiscoverCollectionsFragment();					
					break;
			}
		} else {
			fragmentToDisplay = existingFragment;
		}
		
		// A tag matching no case leaves this null, so the current child stays and nothing is
		// committed.
		if (fragmentToDisplay != null) { 
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
					
			// Save the current fragment's bundle state
			if (activeFragment instanceof BehanceStatefulFragment) {
				childFragmentsBundleMap.put(activeFragment.getTag(), ((BehanceStatefulFragment) activeFragment).getBundleToSave());
			}
			
			// Gets null when this tag has no saved bundle yet, so a first visit starts without
			// arguments.
			fragmentToDisplay.setArguments(childFragmentsBundleMap.get(fragmentTag));
			
			transaction.replace(fragmentBodyContainerId, fragmentToDisplay, fragmentTag);
			transaction.commit();
			
			// Runs the commit at once, so findFragmentById returns the new child right after this
			// call, for example in getSearchAction.
			fragmentManager.executePendingTransactions();
	
			// requestApplyInsets exists only from API 20, which explains both this guard and the
			// NewApi suppression.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
				rootView.requestApplyInsets();
			}
		}
	}
	
	
	@Override
	public SearchAction getSearchAction() {
		Fragment activeChildFragment = getActiveChildFragment();
		if (activeChildFragment != null) {
			// The cast expects every child in the container to be a BehanceStatefulFragment. With
			// no child, the superclass action is used.
			BehanceStatefulFragment childFragment = (BehanceStatefulFragment) activeChildFragment;
			return childFragment.getSearchAction();	
		}
		
		return super.getSearchAction();
	}
	
}

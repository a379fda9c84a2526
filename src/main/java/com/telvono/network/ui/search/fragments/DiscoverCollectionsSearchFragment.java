/*
 * The collections search screen. It reuses the teams search layout and sets its generic filter
 * view to the COLLECTIONS feed. Filter choices are restored from saved state or arguments and
 * saved again through the view's own onSaveInstanceState. Searches run under SEARCH_COLLECTIONS.
 */
package com.telvono.network.ui.search.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvono.behance.R;
import com.telvono.network.SearchAction;
import com.telvono.network.dto.enums.FeedType;
import com.telvono.network.ui.search.customviews.DiscoverGenericFilterView;
import com.telvono.network.ui.search.filters.FiltersSelectedBase;

public class DiscoverCollectionsSearchFragment extends BehanceStatefulSearchFragment{
	
	private DiscoverGenericFilterView discoverTeamsFilterView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The superclass inflates getLayout() and wires the buttons before the filter view is
		// looked up here.
		View rootView =  super.onCreateView(inflater, container, savedInstanceState);
		
		discoverTeamsFilterView = (DiscoverGenericFilterView) rootView.findViewById(R.id.discoverTeamsFilterView);
		// The feed type is set before restoring selections, so they apply to the collections feed.
		discoverTeamsFilterView.setFeedType(FeedType.COLLECTIONS);
		Bundle savedInstState = getBundleArguments(savedInstanceState);
		if(savedInstState != null ){
			discoverTeamsFilterView.setSelectedFilters(savedInstState);
		}
		return rootView;
	}
	
	@Override
	public SearchAction getSearchAction() {
		return SearchAction.SEARCH_COLLECTIONS;
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if(discoverTeamsFilterView != null){
			discoverTeamsFilterView.onSaveInstanceState(outState);
		}
	}

	@Override
	protected int getLayout() {
		return R.layout.fragment_discover_teams_search;
	}

	@Override
	protected FiltersSelectedBase getSelectedFilters() {
		// Returns null until onCreateView has found the filter view.
		return discoverTeamsFilterView != null ? discoverTeamsFilterView.getSelectedFilters() : null;
	}
	
	@Override
	public void resetFilters() {
		if(discoverTeamsFilterView != null){
			discoverTeamsFilterView.resetFilters();
		}
	}

	@Override
	public String getSearchFragmentTag() {
		// Matches no tag that the superclass looks up; only the search text field is found by a
		// fixed tag.
		return "DISCOVER_COLLECTIONS_SEARCH_FRAGMENT";
	}
}

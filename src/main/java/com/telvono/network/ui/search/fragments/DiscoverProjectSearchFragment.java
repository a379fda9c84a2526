/*
 * Project search screen that adds a DiscoverGenericFilterView, fixed to the project feed, to the
 * layout its superclass inflates. The filter view holds the selected filters: it restores them
 * from a bundle when the view is created, writes them out on save, and answers the superclass's
 * requests for the current filters and for a reset.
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

public class DiscoverProjectSearchFragment extends BehanceStatefulSearchFragment {
	
	private DiscoverGenericFilterView discoverProjectsFilterView;

	/*
	 * Behaviors
	 */
	@Override
	public SearchAction getSearchAction() {
		return SearchAction.SEARCH_PROJECT;
	}
	
	@Override
	public String getSearchFragmentTag () {
		return "DISCOVER_PROJECT_SEARCH_FRAGMENT";
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		
		// The layout returned by getLayout must contain discoverProjectsFilter, or the next line
		// fails.
		discoverProjectsFilterView = (DiscoverGenericFilterView) view.findViewById(R.id.discoverProjectsFilter);
		discoverProjectsFilterView.setFeedType(FeedType.PROJECTS);
		
		//Restore from bundle
        Bundle bundle = getBundleArguments(savedInstanceState);
        if (bundle != null) {
        	// Selections from saved state or arguments are applied only after the feed type is
        	// set.
        	discoverProjectsFilterView.setSelectedFilters (bundle);
        }
		
		 return view;
	}
	
	@Override
    public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
	    //Persist the state of the filter view
		if (discoverProjectsFilterView != null) {
			discoverProjectsFilterView.onSaveInstanceState(outState);
		}
    }
	
	@Override
	protected int getLayout() {
		return R.layout.fragment_discover_project_search;
	}
	
	@Override
	protected FiltersSelectedBase getSelectedFilters() {
		FiltersSelectedBase selectedFilters = null;
		// Before the view exists there are no filters and null is returned.
		if (discoverProjectsFilterView != null) {
			selectedFilters = discoverProjectsFilterView.getSelectedFilters();
		}
		return selectedFilters;
	}
	
	@Override
	public void resetFilters() {
		if (discoverProjectsFilterView != null) {
			discoverProjectsFilterView.resetFilters();
		}
	}
}

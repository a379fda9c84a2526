/*
 * A search screen for people that holds a generic filter view set to the people feed. The fragment
 * passes the view the filters to restore, the save-state calls, the selected filters and reset
 * requests. Each hook checks for a missing view, so it is harmless before the layout is inflated.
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

public class DiscoverPeopleSearchFragment extends BehanceStatefulSearchFragment {

	private DiscoverGenericFilterView discoverPeopleFilterView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View searchView = super.onCreateView(inflater, container, savedInstanceState);
		// The view with this id must exist in the layout that getLayout names.
		discoverPeopleFilterView = (DiscoverGenericFilterView) searchView.findViewById(R.id.discoverPeopleFilter);
		// The shared generic filter view is told it serves the people feed before any saved
		// selections are given to it.
		discoverPeopleFilterView.setFeedType(FeedType.PEOPLE);
		
		// Selections are restored only when there is a saved-state or arguments bundle.
		Bundle bundle = getBundleArguments(savedInstanceState);
		if(bundle != null){
			discoverPeopleFilterView.setSelectedFilters(bundle);
		}
		
		return searchView;
	}
	
	@Override
	public SearchAction getSearchAction() {
		return SearchAction.SEARCH_PEOPLE;
	}
	
	@Override
	public String getSearchFragmentTag() {
		return "DISCOVER_PEOPLE_SEARCH_FRAGMENT";
	}
	
	@Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The state can be saved before the view exists, so the filter view is checked first.
        if(discoverPeopleFilterView != null) {
            discoverPeopleFilterView.onSaveInstanceState(outState);
        }
    }

	@Override
	protected int getLayout() {
		return R.layout.fragment_discover_people_search;
	}

	@Override
	protected FiltersSelectedBase getSelectedFilters() {
		// Gives null until onCreateView has set up the filter view.
		return discoverPeopleFilterView != null ? discoverPeopleFilterView.getSelectedFilters() : null;
	}

	@Override
	public void resetFilters() {
		if(discoverPeopleFilterView != null) {
			// Resetting before the view exists does nothing.
			discoverPeopleFilterView.resetFilters();
		}
	}
}

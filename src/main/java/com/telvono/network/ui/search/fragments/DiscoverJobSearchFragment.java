/*
 * A search screen for jobs, built on the shared stateful search fragment. The fragment holds a job
 * filter view and passes it the filters to restore, the save-state calls, the selected filters and
 * reset requests. Each hook checks for a missing view, so it does nothing before the layout is
 * inflated.
 */
package com.telvono.network.ui.search.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvono.behance.R;
import com.telvono.network.SearchAction;
import com.telvono.network.ui.search.customviews.DiscoverJobFilterView;
import com.telvono.network.ui.search.filters.FiltersSelectedBase;

public class DiscoverJobSearchFragment extends BehanceStatefulSearchFragment {

	private DiscoverJobFilterView discoverJobFilterView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View searchView = super.onCreateView(inflater, container, savedInstanceState);
		// The filter view comes from the layout that getLayout names, so the id must be in that
		// layout.
		discoverJobFilterView = (DiscoverJobFilterView) searchView.findViewById(R.id.discoverJobsFilter);
			
		// Filter selections are restored only when a bundle is available, whether saved state or
		// arguments.
		Bundle bundle = getBundleArguments(savedInstanceState);
		if(bundle != null){
			discoverJobFilterView.setSelectedFilters(bundle);
		}
		
		return searchView;
	}
    
	@Override
	public String getSearchFragmentTag() {
		return "DISCOVER_JOB_SEARCH_FRAGMENT";
	}
	
	@Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The state can be saved before onCreateView has run, when there is no filter view yet.
        if(discoverJobFilterView != null) {
            discoverJobFilterView.onSaveInstanceState(outState);
        }
    }
 
	@Override
	public SearchAction getSearchAction() {
		return SearchAction.SEARCH_JOB;
	}

	@Override
	protected int getLayout() {
		return R.layout.fragment_discover_job_search;
	}

	@Override
	protected FiltersSelectedBase getSelectedFilters() {
		// Gives null until the view exists, so callers have to deal with having no filters.
		return discoverJobFilterView != null ? discoverJobFilterView.getSelectedFilters() : null;
	}

	@Override
	public void resetFilters() {
		if(discoverJobFilterView != null) {
			// Clears the selections in the filter view; nothing happens before the view is
			// created.
			discoverJobFilterView.resetFilters();
		}
	}
}

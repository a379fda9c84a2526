/*
 * A teams search page that inflates its own layout through the base fragment and fixes the generic
 * filter view to the TEAMS feed. Filter selections are restored from a bundle when one exists.
 * Saving, reading and resetting filters all go through that view, and each step is skipped while
 * the view is null.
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

public class DiscoverTeamsSearchFragment extends BehanceStatefulSearchFragment {
    private DiscoverGenericFilterView discoverTeamsFilterView ;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        final View searchView = super.onCreateView (inflater, container, savedInstanceState);

        discoverTeamsFilterView = (DiscoverGenericFilterView) searchView.findViewById (R.id.discoverTeamsFilterView);

        discoverTeamsFilterView.setFeedType (FeedType.TEAMS);

        // No bundle means no earlier selections, so the filter view keeps its initial state.
        final Bundle bundleArguments = getBundleArguments(savedInstanceState);
        if(bundleArguments != null) {
            discoverTeamsFilterView.setSelectedFilters(bundleArguments);
        }

        return searchView;
    }

    @Override
    public SearchAction getSearchAction (){
        return SearchAction.SEARCH_TEAMS;
    }

    @Override
    public String getSearchFragmentTag (){
        return "DISCOVER_TEAMS_SEARCH_FRAGMENT";
    }

    @Override
    public void onSaveInstanceState (Bundle outState){
        super.onSaveInstanceState (outState);


        if (discoverTeamsFilterView != null){
            discoverTeamsFilterView.onSaveInstanceState (outState);
        }
    }

    @Override
    protected int getLayout (){
        return R.layout.fragment_discover_teams_search;
    }

    @Override
    protected FiltersSelectedBase getSelectedFilters (){
        // Null until onCreateView has found the filter view.
        return discoverTeamsFilterView != null ? discoverTeamsFilterView.getSelectedFilters () : null;
    }

    @Override
    public void resetFilters (){
        if(discoverTeamsFilterView != null) {
            discoverTeamsFilterView.resetFilters();
        }
    }

}

/*
 * A WIP search screen that plugs a DiscoverWIPFilterView into BehanceStatefulSearchFragment. The
 * parent builds the view from getLayout; this class then finds the filter view, restores its
 * choices from a bundle, and forwards saving, reading and resetting of filters to it.
 * getSearchAction and getSearchFragmentTag identify the search kind and the fragment.
 */
package com.telvono.network.ui.search.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvono.behance.R;
import com.telvono.network.SearchAction;
import com.telvono.network.ui.search.customviews.DiscoverWIPFilterView;
import com.telvono.network.ui.search.filters.FiltersSelectedBase;

public class DiscoverWIPSearchFragment extends BehanceStatefulSearchFragment {

    private DiscoverWIPFilterView discoverWIPsFilterView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View searchView = super.onCreateView(inflater, container, savedInstanceState);

        discoverWIPsFilterView = (DiscoverWIPFilterView) searchView.findViewById(R.id.discoverWIPFieldsFilter);

        // Whichever bundle getBundleArguments returns is given to the filter view; a null bundle
        // leaves the view's defaults in place.
        Bundle bundleArguments = getBundleArguments(savedInstanceState);
        if (bundleArguments != null) {
            discoverWIPsFilterView.setSelectedFilters(bundleArguments);
        }

        return searchView;
    }

    @Override
    public SearchAction getSearchAction() {
        return SearchAction.SEARCH_WIP;
    }

    @Override
    public String getSearchFragmentTag() {
        return "DISCOVER_WIP_SEARCH_FRAGMENT";
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The filter view is null until onCreateView has run, so saving is skipped before then.
        if (discoverWIPsFilterView != null) {
            discoverWIPsFilterView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_discover_wip_search;
    }

    @Override
    protected FiltersSelectedBase getSelectedFilters() {
        // Returns null before the view exists, so callers must handle missing filters.
        return discoverWIPsFilterView != null ? discoverWIPsFilterView.getSelectedfilters() : null;
    }

    @Override
    public void resetFilters() {
        if (discoverWIPsFilterView != null) {
            discoverWIPsFilterView.resetFilters();
        }
    }

}

/*
 * Hosts the search screen inside the navigation-drawer base activity, and shows a single
 * DiscoverSearchFragment in the body container. On first creation, the intent's action picks the
 * SearchAction. That action is passed as a string argument, together with all intent extras, such
 * as filters that SearchResultActivity sends. On recreation, the fragment already in the container
 * is kept and only gets this activity set again as its header navigation listener, which forwards
 * each header selection back to the fragment.
 */
package com.telvono.network.ui.search.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvono.behance.R;
import com.telvono.network.SearchAction;
import com.telvono.network.ui.search.fragments.DiscoverSearchFragment;
import com.telvono.network.ui.activities.BehanceAbstractActivityWithNavDrawer;
import com.telvono.network.ui.search.fragments.BehanceMainSearchFragment;
import com.telvono.network.ui.search.interfaces.listeners.IHeaderNavigationListener;

public class SearchActivity extends BehanceAbstractActivityWithNavDrawer implements
    IHeaderNavigationListener {

    /**
     * Constants
     */
    private static final String BUNDLE_KEY_FOR_SEARCH_ACTION = "BUNDLE_KEY_FOR_SEARCH_ACTION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_search, contentFrame, true);
        // On recreation the fragment already in the container is reused, so only the navigation
        // listener is set again instead of building a new fragment.
        if (savedInstanceState == null) {
            // savedInstanceState is null on this path, so getSearchAction reads the action from
            // the intent.
            SearchAction searchAction = getSearchAction(savedInstanceState);
            displayFragment(searchAction);
        } else {
            BehanceMainSearchFragment searchFragment = getActiveFragment();
            searchFragment.setNavigationSelectionListener(this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private BehanceMainSearchFragment getActiveFragment() {
        return (BehanceMainSearchFragment) getSupportFragmentManager().findFragmentById(
            R.id.searchActivityBodyContainer);
    }

    /**
     * Create, set up and display the appropriate fragment according to the
     * selection of the user.
     * 
     * @param searchAction
     */
    private void displayFragment(SearchAction searchAction) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();

        Fragment activeSearchFragment = supportFragmentManager
            .findFragmentById(R.id.searchActivityBodyContainer);
        if (activeSearchFragment != null) {
            BehanceMainSearchFragment searchFragment = (BehanceMainSearchFragment) activeSearchFragment;
            SearchAction activeSearchAction = searchFragment.getSearchAction();
            // Returns early when the shown fragment already has this action, so no replace
            // transaction is made for an unchanged choice.
            if (searchAction == activeSearchAction) {
                return;
            }
        }

        // Instantiate the selected fragment
        // DiscoverSearchFragment is the one search fragment; it shows the tab of the action that
        // the arguments below carry.
        BehanceMainSearchFragment fragment = new DiscoverSearchFragment();
        Bundle arguments = new Bundle();
        arguments.putString(BUNDLE_KEY_FOR_SEARCH_ACTION, searchAction.toString());

        // Extras are added after the action entry, so an extra under the same key would replace
        // it; filters sent under "SELECTED_FILTERS_BUNDLE_KEY" reach the fragment this way.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            arguments.putAll(extras);
        }

        fragment.setArguments(arguments);

        // Setting the navigation listener so we can switch to
        // other header button selection
        fragment.setNavigationSelectionListener(this);

        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.searchActivityBodyContainer, fragment,
            fragment.getSearchFragmentTag());

        fragmentTransaction.commit();
    }

    private SearchAction getSearchAction(Bundle savedInstanceState) {
        String actionString = null;
        if (savedInstanceState != null) {
            actionString = savedInstanceState.getString(BUNDLE_KEY_FOR_SEARCH_ACTION);
        } else {
            actionString = getIntent().getAction();
        }

        // SEARCH_PROJECT is the default argument given to SearchAction.value for the action
        // string.
        return SearchAction.value(actionString, SearchAction.SEARCH_PROJECT);
    }

    @Override
    public void navigationItemSelected(SearchAction searchAction) {
        // Forwards a header selection to the fragment currently in the container; with an empty
        // container the selection is dropped.
        Fragment activeSearchFragment = getSupportFragmentManager().findFragmentById(
            R.id.searchActivityBodyContainer);
        if (activeSearchFragment != null) {
            BehanceMainSearchFragment activeFragment = (BehanceMainSearchFragment) activeSearchFragment;
            activeFragment.handleNavigationSelection(searchAction);
        }
    }
}

/*
 * Shows search results for one SearchAction in the body container and wires the toolbar and the
 * refine controls. An intent with the Google search action has its spoken query parsed into a
 * result type and filters. Any other intent action maps directly to a SearchAction, and the intent
 * extras become the fragment's arguments. Tapping the filters area, the refine button or the
 * search icon opens SearchActivity with the current action and filters and finishes this screen.
 * Going back deletes the image-search directory first.
 */
package com.telvono.network.ui.search.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.network.SearchAction;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsPageViewId;
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.ui.activities.BehanceAbstractActivityWithNavDrawer;
import com.telvono.network.ui.fragments.BehanceStatefulFragment;
import com.telvono.network.ui.search.filters.FiltersSelectedBase;
import com.telvono.network.ui.search.filters.JobFiltersSelected;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;
import com.telvono.network.ui.search.fragments.DiscoverCollectionsSearchResultFragment;
import com.telvono.network.ui.search.fragments.DiscoverJobSearchResultFragment;
import com.telvono.network.ui.search.fragments.DiscoverPeopleSearchResultFragment;
import com.telvono.network.ui.search.fragments.DiscoverProjectSearchResultFragment;
import com.telvono.network.ui.search.fragments.DiscoverTeamsSearchResultFragment;
import com.telvono.network.ui.search.interfaces.ISearchResultView;
import com.telvono.network.ui.utils.ImageSearchUtil;

public class SearchResultActivity extends BehanceAbstractActivityWithNavDrawer implements
    View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_search_result, contentFrame, true);


        // Intents carrying the Google search action hold free text in the "query" extra; every
        // other action string names a SearchAction directly.
        String action = getIntent().getAction();
        if (action.equals("com.google.android.gms.actions.SEARCH_ACTION")) {
            String query = getIntent().getStringExtra("query");
            displayFragmentGMSSearch(query);
        } else {
            displayFragment(SearchAction.value(action, SearchAction.SEARCH_PROJECT));
        }

        // The filters container, the refine button and the search icon all share this activity as
        // their click listener, and onClick treats the three alike.
        View filtersContainer = findViewById(R.id.filtersContainer);

        Toolbar toolbar = (Toolbar) findViewById(R.id.searchResultActivityToolbar);
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.searchResultActivityTitle);
        toolbarTitle.setText(R.string.search_result_activity_title_label);

        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_actionbar_back_button);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        filtersContainer.setOnClickListener(this);
        findViewById(R.id.searchResultRefineButton).setOnClickListener(this);
        findViewById(R.id.search_result_search_icon).setOnClickListener(this);



    }

    /**
     * Passes the shown fragment's action as the intent action, which SearchActivity reads with
     * getIntent().getAction(). Only ISearchResultView fragments add their filters. finish()
     * removes this screen, so Back from search does not return to stale results.
     */
    private void startSearchActivity() {
        Intent addProjectIntent = new Intent(this, SearchActivity.class);
        BehanceStatefulFragment fragment = getActiveFragment();
        SearchAction searchAction = fragment.getSearchAction();
        addProjectIntent.setAction(searchAction.toString());

        if (fragment instanceof ISearchResultView) {
            FiltersSelectedBase selectedFilters = ((ISearchResultView) fragment)
                .getSelectedFilters();

            addProjectIntent.putExtra("SELECTED_FILTERS_BUNDLE_KEY", selectedFilters);
        }

        startActivity(addProjectIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The image-search directory is deleted before the normal back handling runs.
        ImageSearchUtil.deleteSearchDir(this);
        super.onBackPressed();
    }

    private BehanceStatefulFragment getActiveFragment() {
        return (BehanceStatefulFragment) getSupportFragmentManager().findFragmentById(
            R.id.searchResultActivityBodyContainer);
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
            .findFragmentById(R.id.searchResultActivityBodyContainer);
        if (activeSearchFragment != null) {
            BehanceStatefulFragment searchResultFragment = (BehanceStatefulFragment) activeSearchFragment;
            SearchAction activeSearchAction = searchResultFragment.getSearchAction();
            if (searchAction == activeSearchAction) {
                return;
            }
        }

        // Extras are passed through unchanged and may be null, in which case the fragment gets no
        // arguments.
        Bundle extras = getIntent().getExtras();
        // Instantiate the selected fragment
        BehanceStatefulFragment fragment = getSearchResultFragment(searchAction);
        fragment.setArguments(extras);

        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.replace(R.id.searchResultActivityBodyContainer, fragment,
            fragment.getFragmentTag());

        fragmentTransaction.commit();
    }

    /**
     * Unlike displayFragment, this path does not check the current fragment and always replaces
     * it.
     */
    private void displayFragmentGMSSearch(String query) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Instantiate the selected fragment

        SearchAction searchAction;
        Bundle extras = new Bundle();
        FiltersSelectedBase selectedFilters;

        // Checks run in this order and the first match wins, and matching is case-sensitive. "team
        // projects" therefore goes to projects, and "Projects" falls to the default branch.
        // replaceFirst strips only the first keyword: "projects about cats" becomes " about cats",
        // leading space kept.
        if (query.contains("project")) {
            // search for projects
            query = query.replaceFirst("(project)(?:es|s)?", "");
            searchAction = SearchAction.SEARCH_PROJECT;
            selectedFilters = new ProjectPeopleTeamsFiltersSelected();
            ((ProjectPeopleTeamsFiltersSelected) selectedFilters).setSearchString(query);

        } else if (query.contains("job")) {
            // search for jobs
            query = query.replaceFirst("(job)(?:es|s)?", "");
            searchAction = SearchAction.SEARCH_JOB;
            selectedFilters = new JobFiltersSelected();
            ((JobFiltersSelected) selectedFilters).setSearchString(query);

        } else if (query.contains("user") || query.contains("person") || query.contains("people")) {
            // search for people results
            query = query.replaceFirst("(user|person|people)(?:es|s)?", "");
            searchAction = SearchAction.SEARCH_PEOPLE;
            selectedFilters = new ProjectPeopleTeamsFiltersSelected();
            ((ProjectPeopleTeamsFiltersSelected) selectedFilters).setSearchString(query);

        } else if (query.contains("collection")) {
            // search for collection results
            query = query.replaceFirst("(collection)(?:es|s)?", "");
            searchAction = SearchAction.SEARCH_COLLECTIONS;
            selectedFilters = new ProjectPeopleTeamsFiltersSelected();
            ((ProjectPeopleTeamsFiltersSelected) selectedFilters).setSearchString(query);

        } else if (query.contains("team")) {
            // search for team results
            query = query.replaceFirst("(team)(?:es|s)?", "");
            searchAction = SearchAction.SEARCH_TEAMS;
            selectedFilters = new ProjectPeopleTeamsFiltersSelected();
            ((ProjectPeopleTeamsFiltersSelected) selectedFilters).setSearchString(query);

        } else {
            // just search projects
            searchAction = SearchAction.SEARCH_PROJECT;
            selectedFilters = new ProjectPeopleTeamsFiltersSelected();
            ((ProjectPeopleTeamsFiltersSelected) selectedFilters).setProjectSortOption(RefineSortOption.FEATURED_DATE);
            ((ProjectPeopleTeamsFiltersSelected) selectedFilters).setSearchString(query);
        }

        // Uses the same key as startSearchActivity, so both paths hand filters over under one
        // name.
        extras.putSerializable("SELECTED_FILTERS_BUNDLE_KEY", selectedFilters);
        BehanceStatefulFragment fragment = getSearchResultFragment(searchAction);
        fragment.setArguments(extras);

        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.replace(R.id.searchResultActivityBodyContainer, fragment,
            fragment.getFragmentTag());

        fragmentTransaction.commit();
    }

    /**
     * A new fragment that lists the results of the given search. Image and WIP searches list
     * projects: the WIP results screen is left out of the build (see the README).
     */
    private static BehanceStatefulFragment getSearchResultFragment(SearchAction searchAction) {
        // SEARCH_PEOPLE, SEARCH_COLLECTIONS, SEARCH_TEAMS and SEARCH_JOB each get their own
        // fragment. Every other action, including SEARCH_PROJECT, gets the project results
        // fragment.
        switch (searchAction) {
            case SEARCH_PEOPLE:
                return new DiscoverPeopleSearchResultFragment();
            case SEARCH_COLLECTIONS:
                return new DiscoverCollectionsSearchResultFragment();
            case SEARCH_TEAMS:
                return new DiscoverTeamsSearchResultFragment();
            case SEARCH_JOB:
                return new DiscoverJobSearchResultFragment();
            default:
                return new DiscoverProjectSearchResultFragment();
        }
    }

    @Override
    public void onClick(View v) {
        // The three ids fall through to one branch: open search with the current filters, then log
        // a SEARCH_REFINE page view. Any other id does nothing.
        switch (v.getId()) {
            case R.id.filtersContainer:
            case R.id.searchResultRefineButton:
            case R.id.search_result_search_icon:
                startSearchActivity();
                AnalyticsAgent.logPageView(AnalyticsPageViewId.SEARCH_REFINE);
                break;
        }
    }
}

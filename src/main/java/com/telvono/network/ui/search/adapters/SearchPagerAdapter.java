/*
 * Supplies the search screen's tab pages. getItem creates a new search fragment for each of five
 * fixed indexes, getPageTitle gives the matching label, and getCount drops the jobs page when
 * logged out. Callers can set a filters object and a target page index, and when that page's
 * fragment is next created it receives the filters as a serialized argument. instantiateItem and
 * destroyItem keep a position-to-fragment map of the attached pages, which getFragment reads.
 */
package com.telvono.network.ui.search.adapters;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.appcompat.app.AppCompatActivity;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.telvono.behance.R;
import com.telvono.network.ui.search.filters.FiltersSelectedBase;
import com.telvono.network.ui.search.fragments.DiscoverCollectionsSearchFragment;
import com.telvono.network.ui.search.fragments.DiscoverJobSearchFragment;
import com.telvono.network.ui.search.fragments.DiscoverPeopleSearchFragment;
import com.telvono.network.ui.search.fragments.DiscoverProjectSearchFragment;
import com.telvono.network.ui.search.fragments.DiscoverTeamsSearchFragment;

public class SearchPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * These indexes fix tab order and must match between getItem and getPageTitle; jobs is last so
     * that a count of 4 can leave it out.
     */
    public static final int VIEW_PAGER_PROJECTS_INDEX    = 0;
    public static final int VIEW_PAGER_PEOPLE_INDEX      = 1;
    public static final int VIEW_PAGER_TEAMS_INDEX       = 2;
    public static final int VIEW_PAGER_COLLECTIONS_INDEX = 3;
    public static final int VIEW_PAGER_JOBS_INDEX        = 4;

    private Context          context;
    private boolean          loggedIn;
    /**
     * -1 matches no page, so no fragment gets filters until setSelectedFiltersFragmentNum is
     * called.
     */
    private int              selectedFiltersFragmentNum = -1;
    private FiltersSelectedBase selectedFilters;
    private SparseArray<Fragment> pageReference;

    public SearchPagerAdapter(Context context, boolean loggedIn) {
        super(((AppCompatActivity)context).getSupportFragmentManager());
        this.context = context;
        this.loggedIn = loggedIn;
        pageReference = new SparseArray<>();
    }

    @Override
    public Fragment getItem(int index) {

    	Fragment result = null;

        switch (index) {
            case VIEW_PAGER_PROJECTS_INDEX:
                result = new DiscoverProjectSearchFragment();
                break;
            case VIEW_PAGER_PEOPLE_INDEX:
                result = new DiscoverPeopleSearchFragment();
                break;
            case VIEW_PAGER_TEAMS_INDEX:
                result = new DiscoverTeamsSearchFragment();
                break;
            case VIEW_PAGER_COLLECTIONS_INDEX:
                result = new DiscoverCollectionsSearchFragment();
                break;
            case VIEW_PAGER_JOBS_INDEX:
                result = new DiscoverJobSearchFragment();
                break;
            default:
                break;
        }

        // Filters go in only when a fragment is created, so both setters must be called before the
        // target page is built; a page already created keeps its old arguments. The values are not
        // cleared afterwards, so a destroyed and recreated target page receives them again.
        if(selectedFiltersFragmentNum == index && selectedFilters != null && result != null){
            Bundle bundle = new Bundle();
            bundle.putSerializable("SELECTED_FILTERS_BUNDLE_KEY", selectedFilters);

            result.setArguments(bundle);
        }

        return result;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position){
        // Records the fragment super returns, whether it was just built by getItem or an existing
        // instance, so getFragment sees the one actually shown.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        pageReference.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed before super destroys the page, so getFragment returns null for pages that are
        // no longer attached.
        pageReference.remove(position);
        super.destroyItem(container  , position, object);
    }

    @Override
    public int getCount() {
        // For example, logged in gives 5 pages (indexes 0 to 4), logged out gives 4 and index 4,
        // jobs, is never requested.
        return loggedIn ? 5 : 4;
    }

    @Override
    public CharSequence getPageTitle(int index) {

        // An index outside the five cases returns a null title.
        String fragmentName = null;

        switch (index) {
            case VIEW_PAGER_PROJECTS_INDEX:
                fragmentName = context.getResources().getString(R.string.discover_fragment_nav_label_projects);
                break;
            case VIEW_PAGER_PEOPLE_INDEX:
                fragmentName = context.getResources().getString(R.string.discover_fragment_nav_label_people);
                break;
            case VIEW_PAGER_TEAMS_INDEX:
                fragmentName = context.getResources().getString(R.string.discover_fragment_nav_label_teams);
                break;
            case VIEW_PAGER_COLLECTIONS_INDEX:
                fragmentName = context.getResources().getString(R.string.discover_fragment_nav_label_collections);
                break;
            case VIEW_PAGER_JOBS_INDEX:
                fragmentName = context.getResources().getString(R.string.discover_fragment_nav_label_jobs);
                break;
            default:
                break;
        }

        return fragmentName;
    }

    public void setSelectedFilters(FiltersSelectedBase selectedFilters) {
        this.selectedFilters = selectedFilters;
    }

    public void setSelectedFiltersFragmentNum(int index){
        selectedFiltersFragmentNum = index;
    }

    /**
     * Returns null for a position whose fragment is not currently instantiated.
     */
    public Fragment getFragment(int position) {
        return pageReference.get(position);
    }
}

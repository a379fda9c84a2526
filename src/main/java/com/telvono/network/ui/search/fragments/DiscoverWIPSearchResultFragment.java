/*
 * Shows WIP search results by reusing DiscoverWIPFragment with a search-specific headless
 * fragment, GetWIPsSearchResultHF, that holds the list. The chosen filters arrive as a serialized
 * WIPFiltersSelected in saved state or in the arguments. The search string is added to the request
 * parameters, and all the filters are written as text into the activity's filter bar while the
 * discover filters are hidden. isSearchLoaded sends the first loadWIPs to the server and later
 * calls to the parent's loading.
 */
package com.telvono.network.ui.search.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.common.dto.WorkInProgressDTO;
import com.telvono.network.asynctasks.params.GetWIPsAsyncTaskParams;
import com.telvono.network.dto.WIPTagDTO;
import com.telvono.network.ui.fragments.DiscoverWIPFragment;
import com.telvono.network.ui.fragments.headless.GetWIPsHeadlessFragment;
import com.telvono.network.ui.search.filters.FiltersSelectedBase;
import com.telvono.network.ui.search.filters.WIPFiltersSelected;
import com.telvono.network.ui.search.fragments.headless.GetWIPsSearchResultHF;
import com.telvono.network.ui.search.interfaces.ISearchResultView;

import java.util.List;

import org.apache.http.util.TextUtils;

public class DiscoverWIPSearchResultFragment extends DiscoverWIPFragment implements ISearchResultView {

    private static final String SEARCH_LOADED_BUNDLE_KEY = "SEARCH_LOADED_BUNDLE_KEY";

    /**
     * Placed between tag names, so the tags a, b and c read "a, b, c".
     */
    private static final String TAG_STRING_SEPERATOR = ", ";

    private WIPFiltersSelected searchFiltersSelected;

    /**
     * False until the first load; it is saved so a recreated fragment does not fetch from the
     * server again.
     */
    private boolean isSearchLoaded;

    @Override
    protected GetWIPsHeadlessFragment getHeadlessFragmentNewInstance() {
        // getWipsList casts the headless fragment to GetWIPsSearchResultHF, so this factory and
        // that cast must stay in step.
        return new GetWIPsSearchResultHF();
    }

    @Override
    protected List<WorkInProgressDTO> getWipsList() {
        GetWIPsSearchResultHF headlessFragment = (GetWIPsSearchResultHF) getHeadlessFragment();
        return headlessFragment.getWipsList();
    }

    @Override
    public String getHeadlessFragmentTag() {
        return "HEADLESS_FRAGMENT_DISCOVER_WIP_SEARCH_RESULT";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Saved state wins over arguments. The result is used without a null check, so the
        // fragment must be created with arguments.
        Bundle bundleArguments = getBundleArguments(savedInstanceState);

        // This literal key must match the one written in onSaveInstanceState and by whoever builds
        // the arguments.
        searchFiltersSelected = (WIPFiltersSelected) bundleArguments.getSerializable("SELECTED_FILTERS_BUNDLE_KEY");
        isSearchLoaded = bundleArguments.getBoolean(SEARCH_LOADED_BUNDLE_KEY, false);

        // The filters and the flag are read before the parent builds its view, so they are already
        // set for any overridden method the parent calls.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // populateFilters looks up views in the activity, not in this fragment's view, so the
        // activity layout must contain filtersContainer.
        populateFilters();

        hideDiscoverFilters();

        return view;
    }

    @Override
    protected GetWIPsAsyncTaskParams getAsyncTaskParams() {
        // Only the search string is added here; tags and sort option are not set on the parameters
        // in this method.
        GetWIPsAsyncTaskParams asyncTaskParams = super.getAsyncTaskParams();

        if (searchFiltersSelected != null) {
            asyncTaskParams.setSearchString(searchFiltersSelected.getSearchString());
        }

        return asyncTaskParams;
    }

    private Bundle getBundleArguments(Bundle savedInstanceState) {
        Bundle arguments = savedInstanceState;
        if (arguments == null) {
            arguments = getArguments();
        }
        return arguments;
    }

    @Override
    protected void loadWIPs() {
        // The first call always goes to the server and then sets the flag; every later call uses
        // the parent's loading.
        if (!isSearchLoaded) {
            loadWIPsFromServer();
            isSearchLoaded = true;
        } else {
            super.loadWIPs();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("SELECTED_FILTERS_BUNDLE_KEY", searchFiltersSelected);
        // The boolean is autoboxed to a Boolean, which getBoolean in onCreateView reads back.
        outState.putSerializable(SEARCH_LOADED_BUNDLE_KEY, isSearchLoaded);
    }

    @Override
    public String getFragmentTag() {
        return "DISCOVER_WIP_SEARCH_RESULT_FRAGMENT";
    }

    private void populateFilters() {
        // With no filters, the filter bar is left as the layout defines it.
        if (searchFiltersSelected != null) {

            View view = getActivity().findViewById(R.id.filtersContainer);

            TextView title = (TextView) view.findViewById(R.id.searchDiscoverFraagmentTitle);
            title.setText(R.string.discover_fragment_nav_label_wip);

            TextView search = (TextView) (TextView) view.findViewById(R.id.searchItemTextView);
            String searchString = searchFiltersSelected.getSearchString();
            // An empty or null search string hides the text and its divider; otherwise it is shown
            // in quotes, so cats becomes "cats".
            if (TextUtils.isEmpty(searchString)) {
                search.setVisibility(View.GONE);
                view.findViewById(R.id.searchItemTextViewDivider).setVisibility(View.GONE);
            } else {
                search.setText("\"" + searchString + "\"");
            }

            TextView first = (TextView) view.findViewById(R.id.firstFilterFieldsText);
            String tagsString = getTagsString(searchFiltersSelected.getWIPTags());
            first.setText(tagsString);

            TextView secondFilterTypeTxtView = (TextView)view.findViewById(R.id.secondFilterTypeText);
            GetWIPsAsyncTaskParams.WIPsSortOption sortOption = searchFiltersSelected.getWIPSortOption();
            // Without a sort option, the second text keeps its layout value.
            if(sortOption != null) {
                secondFilterTypeTxtView.setText(sortOption.getDisplayNameResourceId());
            }
                       
            // The third slot and the divider before it are hidden.
            view.findViewById(R.id.secondFilterTypeDivider).setVisibility(View.GONE);
            view.findViewById(R.id.thirdFilterLocationText).setVisibility(View.GONE);
        }
    }

    private String getTagsString(List<WIPTagDTO> wipTags) {
        String result;
        // Null or empty shows the all-tags string. Otherwise a separator goes before every name
        // except when nothing has been written yet, so an empty first name means no separator
        // before the second.
        if ((wipTags == null) || wipTags.isEmpty()) {
            result = getResources().getString(R.string.discover_wip_filter_all_tags);
        } else {

            StringBuffer tags = new StringBuffer();
            for (WIPTagDTO wipTagDTO : wipTags) {
                if (tags.length() > 0) {
                    tags.append(TAG_STRING_SEPERATOR);
                }
                tags.append(wipTagDTO.getName());
            }

            result = tags.toString();
        }
        return result;
    }

    @Override
    public FiltersSelectedBase getSelectedFilters() {
        return searchFiltersSelected;
    }

}

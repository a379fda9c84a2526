/*
 * Shows collection search results using the filters passed in from the search screen, reusing the
 * collections list and loading logic of its parent fragment. In onCreateView the selected filters
 * and a loaded flag are read from the saved state or the arguments, and the filter header in the
 * activity is filled in. The empty-state view is reworded for searches. getAsyncTaskParams turns
 * the stored filters into request parameters. The first loadCollections call fetches from the
 * server, and later calls use the parent's path, so a restored fragment does not request again.
 */
package com.telvono.network.ui.search.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.network.asynctasks.params.DiscoverCollectionsAsyncTaskParams;
import com.telvono.network.dto.CityDTO;
import com.telvono.network.dto.CountryDTO;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.dto.StateDTO;
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.ui.fragments.DiscoverCollectionsFragment;
import com.telvono.network.ui.fragments.headless.DiscoverCollectionsHeadlessFragment;
import com.telvono.network.ui.search.filters.FiltersSelectedBase;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;
import com.telvono.network.ui.search.fragments.headless.DiscoverCollectionsSearchResultHF;
import com.telvono.network.ui.search.interfaces.ISearchResultView;
import com.telvono.becore.utils.UIUtils;
import com.telvono.sdk.util.BehanceSDKUtils;

import java.util.List;

/**
 * Fragment which displays search result for collections
 */
public class DiscoverCollectionsSearchResultFragment extends DiscoverCollectionsFragment implements ISearchResultView{

    /**
     * Filters chosen on the search screen, taken from the bundle in onCreateView and written back
     * in onSaveInstanceState; null when the bundle holds none, in which case no filter is applied
     * and the header is left untouched.
     */
    private ProjectPeopleTeamsFiltersSelected searchFiltersSelected;
    /**
     * False until the first loadCollections call has started a server fetch; it is saved with the
     * state so the fetch is not repeated after recreation.
     */
    private boolean isSearchLoaded;
    private final static String SEARCH_LOADED_BUNDLE_KEY = "SEARCH_LOADED_BUNDLE_KEY";
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved state wins over the fragment arguments, so filters restored after recreation take
        // the place of the ones the fragment was first opened with.
        Bundle bundle = getBundleArguments(savedInstanceState);
        searchFiltersSelected = (ProjectPeopleTeamsFiltersSelected) bundle.getSerializable("SELECTED_FILTERS_BUNDLE_KEY");
        isSearchLoaded = bundle.getBoolean(SEARCH_LOADED_BUNDLE_KEY, false);
        
        // The parent builds the views here, so collectionsRecyclerView and emptyStatesView can
        // only be used after this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        
        populateFilters();
        
        collectionsRecyclerView.setPadding(UIUtils.getRecyclerTopPadding(getActivity(), false, true));
        // The title with the query is set only for a non-empty search string; with no query the
        // parent's default title stays.
        if(searchFiltersSelected != null && searchFiltersSelected.getSearchString() != null && !searchFiltersSelected.getSearchString().isEmpty()){
            emptyStatesView.setTitleText(getResources().getString(R.string.search_result_no_result_title_with_query, searchFiltersSelected.getSearchString()));
        }
        
        emptyStatesView.setDescriptionText(getResources().getString(R.string.search_result_no_result_body));
        emptyStatesView.setActionText(null);
        emptyStatesView.setIcon(getResources().getDrawable(R.drawable.empty_icon_search_results));
        // Keeps the empty-state content level with the list, whose top padding was just set.
        emptyStatesView.setPaddingTop(collectionsRecyclerView.getPaddingTop());
        
        return view;
    }
    
    @Override
    public String getHeadlessFragmentTag() {
        return "HEADLESS_FRAGMENT_DISCOVER_COLLECTIONS_SEARCH_RESULT_HF";
    }
    
    @Override
    protected DiscoverCollectionsHeadlessFragment getHeadlessFragmentNewInstance() {
        return new DiscoverCollectionsSearchResultHF();
    }
    
    @Override
    protected List<BehanceCollectionDTO> getCollectionsList() {
        // The cast holds because getHeadlessFragmentNewInstance creates this headless type.
        DiscoverCollectionsSearchResultHF discoverCollectionsSearchHF = (DiscoverCollectionsSearchResultHF)getHeadlessFragment();
        
        return discoverCollectionsSearchHF.getCollectionsList();
    }
    
    @Override
    protected DiscoverCollectionsAsyncTaskParams getAsyncTaskParams() {
        // Starts from the parent's parameters and adds the search filters to them.
        DiscoverCollectionsAsyncTaskParams params = super.getAsyncTaskParams();
        
        if(searchFiltersSelected != null){
            CreativeFieldDTO creativeFieldDTO = searchFiltersSelected.getCreativeFieldDTO();
            // The all-creative-fields choice sends no field, so results are not limited to one
            // field.
            if(creativeFieldDTO != null && !"ALL_CREATIVE_FIELDS_ID".equals(creativeFieldDTO.getId())){
                params.setField(creativeFieldDTO.getId());
            }
            
            // Sort, time span and search string are copied as they are, nulls included.
            params.setSortOption(searchFiltersSelected.getSortOption());
            params.setTimeSpan(searchFiltersSelected.getTimeSortOption());
            params.setSearchString(searchFiltersSelected.getSearchString());
            
            setLocationFilters(params);
        }
        
        return params;
    }
    
    /**
     * State and city are read only when a real country is chosen, so a worldwide search never
     * carries a state or city.
     */
    private void setLocationFilters(DiscoverCollectionsAsyncTaskParams params) {
    	CountryDTO countryDTO = searchFiltersSelected.getCountryDTO();
        if( countryDTO != null && !"WORLD_WIDE_COUNTRY_ID".equals(countryDTO.getId()) ){
        	params.setCountry(countryDTO.getId());
        	StateDTO stateDTO = searchFiltersSelected.getStateDTO();
            if( stateDTO != null && !"ALL_STATES_ID".equals(stateDTO.getId()) ){
            	// The country is sent by id, but the state and city are sent by display name.
            	params.setState(stateDTO.getDisplayName());
            }
            CityDTO cityDTO = searchFiltersSelected.getCityDTO();
            if( cityDTO != null && !"ALL_CITIES_ID".equals(cityDTO.getId()) ){
            		params.setCity(cityDTO.getDisplayName());
            }
        }
    }
    
    /**
     * Returns the saved state if there is one, else the arguments.
     */
    private Bundle getBundleArguments(Bundle savedInstanceState) {
        Bundle arguments = savedInstanceState;
        if (arguments == null) {
            arguments = getArguments();
        }
        return arguments;
    }
    
    @Override
    protected void loadCollections(){
    	// The first load always goes to the server with the search parameters, and the flag is set
    	// right after so later calls go to the parent's loading instead.
    	if(!isSearchLoaded){
            loadCollectionsFromServer();
            isSearchLoaded = true;
    	}else{
    		super.loadCollections();
    	}
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        
        // Saved under the same keys that onCreateView reads, so the filters and flag survive
        // recreation.
        outState.putSerializable("SELECTED_FILTERS_BUNDLE_KEY", searchFiltersSelected);
        outState.putSerializable(SEARCH_LOADED_BUNDLE_KEY, isSearchLoaded);
    }
    
    @Override
    public String getFragmentTag() {
        return "DISCOVER_COLLECTIONS_SEARCH_RESULT_FRAGMENT";
    }
    
    private void populateFilters() {
    	if(searchFiltersSelected != null){
    		// The filter header is in the activity's layout, not in this fragment's view, so it is
    		// found through getActivity.
    		View container = getActivity().findViewById(R.id.filtersContainer);
    		((TextView) container.findViewById(R.id.searchDiscoverFragmentTitle)).setText(R.string.discover_fragment_nav_label_collections);
    		
    		TextView searchStrTxtView = (TextView) container.findViewById(R.id.searchItemTextView);
    		String searchString = searchFiltersSelected.getSearchString();
    		// With an empty search string, both the text and its divider are hidden.
    		if(BehanceSDKUtils.isEmpty(searchString)){
      		  	searchStrTxtView.setVisibility(View.GONE);
      		 container.findViewById(R.id.searchItemTextViewDivider).setVisibility(View.GONE);
      	    }else{
      	    	searchStrTxtView.setText(String.format(getString(R.string.search_result_searchString), searchString));
      	    }
    		
    		TextView firstFilterTxtView = (TextView) container.findViewById(R.id.firstFilterFieldsText);
    		RefineSortOption sortOption = searchFiltersSelected.getSortOption();
    		// With no sort option the first filter slot is left as it was.
    		if( sortOption != null ){
    			firstFilterTxtView.setText(sortOption.getDisplayNameResourceId());
    			firstFilterTxtView.setVisibility(View.VISIBLE);
    		}
    		
    		// Collections show only the search string and the sort option, so the other filter
    		// slots and the first divider are hidden.
    		container.findViewById(R.id.firstFilterFieldsTextDivider).setVisibility(View.GONE);
    		container.findViewById(R.id.secondFilterTypeDivider).setVisibility(View.GONE);
    		container.findViewById(R.id.secondFilterTypeText).setVisibility(View.GONE);
    		container.findViewById(R.id.thirdFilterLocationText).setVisibility(View.GONE);
    	}
    }

	/**
	 * Returns the same object that onSaveInstanceState stores, or null.
	 */
	@Override
	public FiltersSelectedBase getSelectedFilters() {
		return searchFiltersSelected;
	}

}

/*
 * Shows people search results for one fixed set of filters, taken from the fragment arguments or
 * from saved state, and reuses the discover-people list of its superclass. onCreateView reads the
 * filters and a loaded flag, fills the activity's filter summary bar and sets the empty-state
 * texts. getAsyncTaskParams turns the filters into request parameters. loadPeople uses the flag so
 * the fresh server query runs once, and onSaveInstanceState writes both values back under the keys
 * they are read from.
 */
package com.telvono.network.ui.search.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.network.asynctasks.params.DiscoverPeopleAsyncTaskParams;
import com.telvono.network.dto.CityDTO;
import com.telvono.network.dto.CountryDTO;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.dto.StateDTO;
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.ui.fragments.DiscoverPeopleFragment;
import com.telvono.network.ui.fragments.headless.DiscoverPeopleHeadlessFragment;
import com.telvono.network.ui.search.filters.FiltersSelectedBase;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;
import com.telvono.network.ui.search.fragments.headless.DiscoverPeopleSearchResultHF;
import com.telvono.network.ui.search.interfaces.ISearchResultView;
import com.telvono.becore.utils.UIUtils;
import com.telvono.sdk.util.BehanceSDKUtils;

import java.util.List;

/**
 * The user list lives in a DiscoverPeopleSearchResultHF headless fragment found by the tag
 * returned below, which is what lets getUsersList cast it.
 */
public class DiscoverPeopleSearchResultFragment extends DiscoverPeopleFragment implements ISearchResultView {


	/**
	 * Key for the loaded flag; the filters use the literal "SELECTED_FILTERS_BUNDLE_KEY" both when
	 * read and when saved, so those two strings must stay equal.
	 */
	private static final String SEARCH_LOADED_BUNDLE_KEY = "SEARCH_LOADED_BUNDLE_KEY";
	private ProjectPeopleTeamsFiltersSelected searchFiltersSelected;
	/**
	 * False until the first loadPeople call sends the query; it is saved so a recreated fragment
	 * does not start a fresh request again.
	 */
	private boolean isSearchLoaded;

	/*
	 * Behaviors
	 */
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// Get from bundle
		Bundle bundle = getBundleArguments(savedInstanceState);
		// Both fields are read before super.onCreateView, so they are already set if the
		// superclass calls back into getAsyncTaskParams or loadPeople.
		searchFiltersSelected = (ProjectPeopleTeamsFiltersSelected)bundle.getSerializable("SELECTED_FILTERS_BUNDLE_KEY");
		isSearchLoaded = bundle.getBoolean(SEARCH_LOADED_BUNDLE_KEY, false);
		
		View view = super.onCreateView (inflater, container, savedInstanceState);
		
		populateFilters();
		
		peopleRecyclerView.setPadding(UIUtils.getRecyclerTopPadding(getActivity(), false, true));

		// No filters, or a null or empty query, leave the default title.
		if (searchFiltersSelected != null && searchFiltersSelected.getSearchString() != null
						&& !searchFiltersSelected.getSearchString().isEmpty()) {
			// Only a non-empty query goes into the title; for the query "logo" the string's
			// placeholder is filled with "logo".
			emptyStatesView.setTitleText(getResources().getString(R.string.search_result_no_result_title_with_query, searchFiltersSelected.getSearchString()));
		}
		emptyStatesView.setDescriptionText(getResources().getString(R.string.search_result_no_result_body));
		emptyStatesView.setActionText(null);
		emptyStatesView.setIcon(getResources().getDrawable(R.drawable.empty_icon_search_results));
		// Matches the list's top padding so the empty state starts below the same header area.
		emptyStatesView.setPaddingTop(peopleRecyclerView.getPaddingTop());
		
		return view;
	}
	
	@Override
	public String getHeadlessFragmentTag() {
		return "HEADLESS_FRAGMENT_DISCOVER_PEOPLE_SEARCH_RESULT";
	}
	
	@Override
	protected DiscoverPeopleHeadlessFragment getHeadlessFragmentNewInstance() {
		return new DiscoverPeopleSearchResultHF();
	}
	
	@Override
	protected List<BehanceUserDTO> getUsersList() {
		// The cast holds as long as the headless fragment was created by
		// getHeadlessFragmentNewInstance; any other headless class would throw ClassCastException
		// here.
		DiscoverPeopleSearchResultHF discoverPeopleHF = (DiscoverPeopleSearchResultHF)getHeadlessFragment();
		return discoverPeopleHF.getUsersList();
	}
	
	@Override
	protected DiscoverPeopleAsyncTaskParams getAsyncTaskParams () {
		// Filter values are set on top of the superclass parameters; when the filters are null
		// those parameters are returned unchanged.
		DiscoverPeopleAsyncTaskParams params = super.getAsyncTaskParams();
		
		// The filters may not be set yet when this is called
		if(searchFiltersSelected!=null) {
			
	        CreativeFieldDTO creativeFieldDTO = searchFiltersSelected.getCreativeFieldDTO();
			// The "all fields" sentinel means no field filter, so the field keeps the value from
			// the superclass parameters.
			if (creativeFieldDTO != null && !"ALL_CREATIVE_FIELDS_ID".equals(creativeFieldDTO.getId())) {
				params.setField(creativeFieldDTO.getId());				
			}
			
			// Sort option, time span and query are copied even when they are null.
			params.setSortOption(searchFiltersSelected.getSortOption());	
			params.setTimeSpan(searchFiltersSelected.getTimeSortOption());
		    params.setSearchString(searchFiltersSelected.getSearchString());
		    
		    setLocationFilters(params);
		}
		
		return params;
	}
	
	private void setLocationFilters(DiscoverPeopleAsyncTaskParams params) {
		CountryDTO countryDTO = searchFiltersSelected.getCountryDTO();
	    // State and city are only looked at when a specific country is chosen; with the worldwide
	    // sentinel no location is sent at all.
	    if (countryDTO != null && !"WORLD_WIDE_COUNTRY_ID".equals(countryDTO.getId())) {
	    	 params.setCountry(countryDTO.getId());
	    	 
	    	 StateDTO stateDTO = searchFiltersSelected.getStateDTO();
	   	     if (stateDTO != null && !"ALL_STATES_ID".equals(stateDTO.getId())) {
	   	    	// State and city are sent by display name, while the country is sent by its id.
	   	    	params.setState(stateDTO.getDisplayName());
	   	     }
	   	     
	      	 CityDTO cityDTO = searchFiltersSelected.getCityDTO();
	      	 if (cityDTO != null && !"ALL_CITIES_ID".equals(cityDTO.getId())) {
	      		params.setCity(cityDTO.getDisplayName());
	      	 }
	    }
	}
	
	
	/**
	 * Retrieves a bundle for use with this fragment
	 * @param bundle - If the fragment is being re-created, this param will not be null.  Otherwise it will be null, and the fragment arguments are used.
	 * @return the saved state if present, otherwise the fragment arguments
	 */
	private Bundle getBundleArguments (Bundle bundle) {
		if (bundle == null) {
			bundle = getArguments();
		}
		return bundle;
	}
	
	@Override
	protected void loadPeople() {
		// The first call always goes to the server; later calls, including after a restore with
		// the flag saved as true, use the superclass path instead.
		if (isSearchLoaded == false) {
			loadPeopleFromServer();
			isSearchLoaded = true;
		} else {
			super.loadPeople();
		}		
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putSerializable("SELECTED_FILTERS_BUNDLE_KEY", searchFiltersSelected);
		// The flag is stored as a serializable Boolean, which getBoolean reads back in
		// onCreateView.
		outState.putSerializable(SEARCH_LOADED_BUNDLE_KEY, isSearchLoaded);
	}
	
	@Override
	public String getFragmentTag() {
		return "DISCOVER_PEOPLE_SEARCH_RESULT_FRAGMENT";
	}
	
	private void populateFilters () {
		if(searchFiltersSelected!=null) {
			
			// Looks the bar up in the activity's layout, not this fragment's, so the hosting
			// activity must contain filtersContainer.
			View filtersLayout = getActivity().findViewById(R.id.filtersContainer);
			
			TextView sectionText = (TextView)filtersLayout.findViewById(R.id.searchDiscoverFragmentTitle);
			sectionText.setText(R.string.discover_fragment_nav_label_people);
			
			TextView searchItemTextView = (TextView)filtersLayout.findViewById(R.id.searchItemTextView);
			String searchString = searchFiltersSelected.getSearchString();
			// With no query the query label and its divider are hidden together, so no empty entry
			// is left in the bar.
			if (BehanceSDKUtils.isEmpty(searchString)) {
				//hide this filter
				searchItemTextView.setVisibility(View.GONE);
				filtersLayout.findViewById(R.id.searchItemTextViewDivider).setVisibility(View.GONE);
			} else {
				String searchStringDecorated = String.format(getString(R.string.search_result_searchString), searchString);
				searchItemTextView.setText(searchStringDecorated);
			}
			
			
			TextView creativeFieldTextView = (TextView)filtersLayout.findViewById(R.id.firstFilterFieldsText);
			CreativeFieldDTO creativeFieldDTO = searchFiltersSelected.getCreativeFieldDTO();
			if (creativeFieldDTO != null) {
				creativeFieldTextView.setText(creativeFieldDTO.getName());
			} else {
				creativeFieldTextView.setText(R.string.search_discover_projects_creative_fields);
			}
			// The creative field view is always shown, falling back to a generic label when no
			// field is chosen.
			creativeFieldTextView.setVisibility(View.VISIBLE);
			
			TextView sortOptionTextView = (TextView)filtersLayout.findViewById(R.id.secondFilterTypeText);
			RefineSortOption sortOption = searchFiltersSelected.getSortOption();
			// This view and the location view are only ever made visible, never hidden, so without
			// a value they keep the visibility from the layout.
			if (sortOption != null) {
				sortOptionTextView.setText(getResources().getString(sortOption.getDisplayNameResourceId()));
				sortOptionTextView.setVisibility(View.VISIBLE);
			}
			
			TextView filterSecondTxtView  = (TextView)filtersLayout.findViewById(R.id.thirdFilterLocationText);
			String location = getLocationString();
			if (!BehanceSDKUtils.isBlank(location)) {
				filterSecondTxtView.setText(location);
				filterSecondTxtView.setVisibility(View.VISIBLE);
			}
			
		}
	}

	/**
	 * Joins country id, state name and city name with backslashes, for example "US", "California"
	 * and "Oakland" give "US\California\Oakland"; parts set to their "all" sentinel are left out.
	 */
	private String getLocationString() {
		StringBuffer locationSB = new StringBuffer();
		
		String locationString = null;
		
		CountryDTO countryDTO = searchFiltersSelected.getCountryDTO();
        if (countryDTO != null && !"WORLD_WIDE_COUNTRY_ID".equals(countryDTO.getId())) {
        	locationSB.append (countryDTO.getId());
        	
        	StateDTO stateDTO = searchFiltersSelected.getStateDTO();
            if (stateDTO != null && !"ALL_STATES_ID".equals(stateDTO.getId())) {
            	locationSB.append ('\\');
            	locationSB.append (stateDTO.getDisplayName());
            }
            
            CityDTO cityDTO = searchFiltersSelected.getCityDTO();
    		if (cityDTO != null && !"ALL_CITIES_ID".equals(cityDTO.getId())) {
    			locationSB.append ('\\');
    			locationSB.append (cityDTO.getDisplayName());
    		}
    		locationString = locationSB.toString();
        } else {
        	// The worldwide label is never blank, so in this case the location view is still
        	// shown.
        	locationString = getResources().getString(R.string.location_filter_dialog_country_worldwide_label);
        }
		
		return locationString;
	}

	@Override
	public FiltersSelectedBase getSelectedFilters() {
		return searchFiltersSelected;
	}


}

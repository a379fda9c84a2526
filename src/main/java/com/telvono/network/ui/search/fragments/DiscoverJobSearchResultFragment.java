/*
 * Shows job search results for the filters chosen on the job search screen, using JobsFragment for
 * the list and loading. onCreateView reads the filters and a loaded flag from the saved state or
 * the arguments, fills the filter header in the activity, then lets the parent build the views and
 * rewords the empty state. getAsyncTaskParams adds each chosen filter to the request and skips the
 * "all" choices. The first loadJobs call always fetches from the server. Later calls go through
 * the parent, and the flag is saved across recreation.
 */
package com.telvono.network.ui.search.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.network.asynctasks.params.JobsAsyncTaskParams;
import com.telvono.network.dto.CityDTO;
import com.telvono.network.dto.CountryDTO;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.dto.JobsDTO;
import com.telvono.network.dto.StateDTO;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.ui.fragments.JobsFragment;
import com.telvono.network.ui.fragments.headless.JobsHeadlessFragment;
import com.telvono.network.ui.search.filters.FiltersSelectedBase;
import com.telvono.network.ui.search.filters.JobFiltersSelected;
import com.telvono.network.ui.search.fragments.headless.DiscoverJobSearchResultHF;
import com.telvono.network.ui.search.interfaces.ISearchResultView;
import com.telvono.becore.utils.UIUtils;
import com.telvono.sdk.util.BehanceSDKUtils;

import java.util.List;

/**
 * Fragment which displays search result for jobs
 */
public class DiscoverJobSearchResultFragment extends JobsFragment implements ISearchResultView{
	
    /**
     * Filters from the search screen; null means no filters are applied and the header is left
     * alone.
     */
    private JobFiltersSelected filtersSelected;
    /**
     * Set once the first server fetch has started; saved and restored so a recreated fragment does
     * not fetch again.
     */
    private boolean isSearchLoaded;
    private final static String SEARCH_LOADED_BUNDLE_KEY = "SEARCH_LOADED_BUNDLE_KEY";
    
    @Override
    protected List<JobsDTO> getJobsList() {
    	// The cast holds because getHeadlessFragmentNewInstance creates this headless type.
    	DiscoverJobSearchResultHF discoverJobsSearchResultHF = (DiscoverJobSearchResultHF)getHeadlessFragment();
        return discoverJobsSearchResultHF.getJobs();
    }
    
    @Override
    protected JobsHeadlessFragment getHeadlessFragmentNewInstance() {
    	return new DiscoverJobSearchResultHF();
    }
    
    @Override
	public String getHeadlessFragmentTag() {
		return "HEADLESS_FRAGMENT_DISCOVER_JOB_SEARCH_RESULT";
	}
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved state wins over the arguments, so restored filters replace the ones first passed
        // in.
        Bundle bundle = getBundleArguments(savedInstanceState);
        filtersSelected = (JobFiltersSelected) bundle.getSerializable("SELECTED_FILTERS_BUNDLE_KEY");
        isSearchLoaded = bundle.getBoolean(SEARCH_LOADED_BUNDLE_KEY, false);
        
        // Runs before the parent creates its views, since it only changes views in the activity.
        populateFilters();
        
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // jobsRecyclerView is only ready here, after the parent's onCreateView.
        jobsRecyclerView.setPadding(UIUtils.getJobsRecyclerTopPadding(getActivity(), true));
        // The title with the query is used only when the search string is non-empty; otherwise the
        // parent's title stays.
        if(filtersSelected != null && filtersSelected.getSearchString() != null && !filtersSelected.getSearchString().isEmpty()){
            emptyStatesView.setTitleText(getResources().getString(R.string.search_result_no_result_title_with_query, filtersSelected.getSearchString()));
        }
        emptyStatesView.setDescriptionText(getResources().getString(R.string.search_result_no_result_body));
        emptyStatesView.setActionText(null);
        emptyStatesView.setIcon(getResources().getDrawable(R.drawable.empty_icon_search_results));
        // Keeps the empty state level with the list's top padding.
        emptyStatesView.setPaddingTop(jobsRecyclerView.getPaddingTop());
        
        return view;
    }
    
    @Override
    protected JobsAsyncTaskParams getAsyncTaskParams() {
    	// Adds the selected filters to the parent's base parameters.
    	JobsAsyncTaskParams params = super.getAsyncTaskParams();
        if(filtersSelected != null){
        	params.setSearchString(filtersSelected.getSearchString());
            CityDTO cityDTO = filtersSelected.getCityDTO();
            StateDTO stateDTO = filtersSelected.getStateDTO();
            TeamDTO companyDTO = filtersSelected.getCompanyDTO();
            CountryDTO countryDTO = filtersSelected.getCountryDTO();
            CreativeFieldDTO creativeFieldDTO = filtersSelected.getCreativeFieldDTO();
            
            // City and state are sent unless they are the all-cities or all-states sentinel.
            // The state goes by id here.
            if(cityDTO != null && !"ALL_CITIES_ID".equals(cityDTO.getId())){
                params.setCity(cityDTO.getDisplayName());
            }
            if(countryDTO != null && !countryDTO.getId().equals("WORLD_WIDE_COUNTRY_ID")){
            	params.setCountry(countryDTO.getId());
            }
            if(stateDTO != null && !"ALL_STATES_ID".equals(stateDTO.getId())){
                params.setState(stateDTO.getId());
            }
            // A company id of -1 is not sent, and other companies go by display name.
            if(companyDTO != null && companyDTO.getId() != -1){
                params.setCompany(companyDTO.getDisplayName());
            }
            // The all-creative-fields choice sends no field.
            if(creativeFieldDTO != null && !creativeFieldDTO.getId().equals("ALL_CREATIVE_FIELDS_ID")){
                params.setField(creativeFieldDTO.getId());
            }
            
        }
        return params;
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
    protected void loadJobs(){
    	// Only the first call fetches from the server with the search parameters, and after that
    	// the flag sends loads through the parent.
    	if(!isSearchLoaded){
            loadJobsFromServer();
            isSearchLoaded = true;
    	}else{
    		super.loadJobs();
    	}
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        
        // Uses the same keys as onCreateView, so the filters and flag come back after recreation.
        outState.putSerializable("SELECTED_FILTERS_BUNDLE_KEY", filtersSelected);
        outState.putSerializable(SEARCH_LOADED_BUNDLE_KEY, isSearchLoaded);
    }
    
    @Override
    public String getFragmentTag() {
        return "DISCOVER_JOB_SEARCH_RESULT_FRAGMENT";
    }
    
    /**
     * Logic to populate navigation header with filter info
     */
    private void populateFilters() {
    	// Nothing in the header changes without filters, and the views are found in the activity's
    	// layout, not in this fragment's view.
    	if(filtersSelected != null){
    		View container = getActivity().findViewById(R.id.filtersContainer);
    		((TextView) container.findViewById(R.id.searchDiscoverFragmentTitle)).setText(R.string.discover_fragment_nav_label_jobs);
    		
    		//search string
    		TextView search = (TextView) container.findViewById(R.id.searchItemTextView);
    		String searchString = filtersSelected.getSearchString();
    		// An empty search string hides the text and its divider.
    		if(BehanceSDKUtils.isEmpty(searchString)){
    		  	search.setVisibility(View.GONE);
    		 container.findViewById(R.id.searchItemTextViewDivider).setVisibility(View.GONE);
    	    }else{
    	        search.setText(String.format(getString(R.string.search_result_searchString), searchString));
    	    }
    		
    		//creative field
    		TextView firstTxtView = (TextView) container.findViewById(R.id.firstFilterFieldsText);
    		CreativeFieldDTO creativeFieldDTO = filtersSelected.getCreativeFieldDTO();
    		// Shows the chosen creative field's name, or the generic creative-fields label when
    		// none is chosen, and the slot is always visible.
    		if( creativeFieldDTO != null ){
    			firstTxtView.setText(creativeFieldDTO.getName());
    		}else{
    			firstTxtView.setText(R.string.search_discover_projects_creative_fields);
    		}    		
    		firstTxtView.setVisibility(View.VISIBLE);
    		
    		//Company
    		TextView second = (TextView) container.findViewById(R.id.secondFilterTypeText);
    		TeamDTO teamDTO = filtersSelected.getCompanyDTO();
    		// Shows the company name, or the generic company label when none is chosen.
    		if(teamDTO != null){
    			second.setText(teamDTO.getDisplayName());
    		}else{
    			second.setText(R.string.company_filter_label);
    		}
    		
    		//location
    		TextView third = (TextView) container.findViewById(R.id.thirdFilterLocationText);
    		// The location slot is shown only for a non-blank string; getLocationString gives the
    		// worldwide label when no country is set.
    		String locationString = getLocationString();
    		if(!BehanceSDKUtils.isBlank(locationString)){
    			third.setText(locationString);
    			third.setVisibility(View.VISIBLE);
    		}
    	}
    	
    }
    
    /**
     * Builds the country id, then the state and city display names when they are specific, joined
     * by a backslash; for example country id "US", state "California" and no city give
     * "US\California". With no country, or the worldwide sentinel, it returns the worldwide label
     * instead.
     */
    private String getLocationString(){
        String location = null;
        StringBuffer tempLocation = new StringBuffer();
        
        CountryDTO countryDTO = filtersSelected.getCountryDTO();
        if( countryDTO != null && !"WORLD_WIDE_COUNTRY_ID".equals(countryDTO.getId()) ){
            tempLocation.append(countryDTO.getId());
            
            //add state info
            StateDTO stateDTO = filtersSelected.getStateDTO();
            if( stateDTO != null && !"ALL_STATES_ID".equals(stateDTO.getId()) ){
                // The char literal is a single backslash used as the separator.
                tempLocation.append('\\');
                tempLocation.append(stateDTO.getDisplayName());
            }
            //add city info
            CityDTO cityDTO = filtersSelected.getCityDTO();
            if( cityDTO != null && !"ALL_CITIES_ID".equals(cityDTO.getId()) ){
                tempLocation.append('\\');
                tempLocation.append(cityDTO.getDisplayName());
            }
            
            location = tempLocation.toString();
        }else{
            // Covers both a missing country and the worldwide sentinel.
            location = getResources().getString(R.string.location_filter_dialog_country_worldwide_label);
        }
        
        return location;
    }

	/**
	 * Returns the filters this result screen was built with, or null.
	 */
	@Override
	public FiltersSelectedBase getSelectedFilters() {
		return filtersSelected;
	}
}

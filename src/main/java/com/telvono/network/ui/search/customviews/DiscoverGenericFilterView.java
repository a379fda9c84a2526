/*
 * Shows a row of filter buttons for a search screen (creative field, country, state, city, sort
 * order and time range) and keeps the user's current choices in fields. Each button opens a dialog
 * fragment that reports back through one of the callback interfaces this view implements. That
 * callback stores the choice, then updates the button text and which location rows are visible.
 * Countries, states and creative fields arrive from two shared data-manager singletons, and the
 * dialogs for them open only once a non-empty list has been stored. The choices can be packed into
 * a ProjectPeopleTeamsFiltersSelected for a Bundle or a caller, and restored from one, after which
 * initializeFilters repaints the buttons.
 */
package com.telvono.network.ui.search.customviews;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.network.asynctasks.params.GetCitiesAsyncTaskParams;
import com.telvono.sdk.datamanager.FiltersDataManager;
import com.telvono.network.datamanagers.LocationFiltersDataManager;
import com.telvono.network.dto.CityDTO;
import com.telvono.network.dto.CountryDTO;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.dto.StateDTO;
import com.telvono.network.dto.enums.FeedType;
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.dto.enums.TimeSortOption;
import com.telvono.network.interfaces.listeners.IFiltersDataManagerListener;
import com.telvono.network.interfaces.listeners.ILocationFiltersDataManagerListener;
import com.telvono.network.ui.dialogs.FilterSortTimeDialog;
import com.telvono.network.ui.search.dialogs.CreativeFieldsFilterDialog;
import com.telvono.network.ui.search.dialogs.GenericSortOptionFilterDialog;
import com.telvono.network.ui.search.dialogs.LocationFilterDialogCity;
import com.telvono.network.ui.search.dialogs.LocationFilterDialogCountry;
import com.telvono.network.ui.search.dialogs.LocationFilterDialogState;
import com.telvono.network.ui.search.filters.FiltersSelectedBase;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;

import java.util.List;

/**
 * Filter layout for displaying search and refine options used for various searches.
 */
public class DiscoverGenericFilterView extends LinearLayout implements GenericSortOptionFilterDialog.Callbacks,
View.OnClickListener, CreativeFieldsFilterDialog.Callbacks, LocationFilterDialogCountry.Callbacks, LocationFilterDialogState.Callbacks,
LocationFilterDialogCity.Callbacks, ILocationFiltersDataManagerListener, IFiltersDataManagerListener, FilterSortTimeDialog.Callbacks {

    /**
     * Tags under which each dialog is shown in the activity's support FragmentManager, one per
     * kind of dialog.
     */
    private static final String FRAGMENT_TAG_REFINE_FIELDS = "FRAGMENT_TAG_REFINE_FIELDS";
    private static final String FRAGMENT_TAG_REFINE_COUNTRY = "FRAGMENT_TAG_REFINE_COUNTRY";
    private static final String FRAGMENT_TAG_REFINE_STATE = "FRAGMENT_TAG_REFINE_STATE";
    private static final String FRAGMENT_TAG_REFINE_CITY = "FRAGMENT_TAG_REFINE_CITY";
    private static final String FRAGMENT_TAG_REFINE_SORT_BY = "FRAGMENT_TAG_REFINE_SORT_BY";
    private static final String FRAGMENT_TAG_REFINE_TIME = "FRAGMENT_TAG_REFINE_TIME";

    /**
     * Selected creative field.
     */
    private CreativeFieldDTO selectedField;
    /**
     * Selected country.
     */
    private CountryDTO selectedCountry;
    /**
     * Selected state.
     */
    private StateDTO selectedState;
    /**
     * Selected city.
     */
    private CityDTO selectedCity;
    /**
     * Selected sort option.
     */
    private RefineSortOption selectedSortOption;
    /**
     * Selected time.
     */
    private TimeSortOption selectedTimeSort;
    /**
     * Buttons that open the dialogs. createView looks each one up by id and onClick matches those
     * ids, so any layout returned by getLayout must contain all six.
     */
    private TextView projectFilterFieldsButton, projectFilterSortOptionButton, projectFilterTimeOptionButton, projectFilterLocationCountryButton,
                    projectFilterLocationStateButton, projectFilterLocationCityButton;
    /**
     * Rows holding the state and city buttons. The location logic hides and shows them so that the
     * state row appears only for countries with states, and the city row follows from that.
     */
    private LinearLayout projectFilterLocationCityContainer, projectFilterLocationStateContainer;
    protected View rootView;
    /**
     * Must be a FragmentActivity, because every click handler casts it to reach the support
     * FragmentManager; any other Context throws ClassCastException on the first click.
     */
    private Context context;
    /**
     * Null until setFeedType is called. While it is null the default sort is APPRECIATIONS and the
     * sort dialog gets no feed-specific options.
     */
    private FeedType feedType;

    /**
     * List of all the countries.
     */
    private List<CountryDTO> countries;
    /**
     * List of the states of the selected country.
     */
    private List<StateDTO> states;
    /**
     * List of all the creative fields.
     */
    private List<CreativeFieldDTO> creativeFields;
    /**
     * Shared singleton kept in a field so that the attach and detach callbacks register with and
     * remove from the same instance.
     */
    private LocationFiltersDataManager locationDataManager;

    /**
     * Passes null attributes so that both constructors end up running createView.
     */
    public DiscoverGenericFilterView(Context context) {
        this(context, null);
    }

    public DiscoverGenericFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stored before createView runs, because createView needs it to get the inflater.
        this.context = context;
        createView();
    }

    /**
     * Inflates the layout, wires the click listeners and registers with both data managers. It
     * starts the country load and, unless one is already running, the creative-field load. The
     * results come back in the on...LoadingSuccess callbacks, which only store the lists; no
     * button changes when data arrives. A subclass can override getLayout to supply another layout
     * with the same ids.
     */
    protected void createView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a root and attachToRoot set to true, inflate adds the views to this LinearLayout
        // and returns the root, so rootView refers to this view itself.
        rootView = inflater.inflate(getLayout(), this, true);

        projectFilterFieldsButton = (TextView) rootView.findViewById(R.id.projectFilterFieldsSpinner);
        projectFilterFieldsButton.setOnClickListener(this);

        projectFilterSortOptionButton = (TextView) rootView.findViewById(R.id.projectFilterTypeSpinner);
        projectFilterSortOptionButton.setOnClickListener(this);

        projectFilterTimeOptionButton = (TextView) rootView.findViewById(R.id.projectFilterTimeSpinner);
        projectFilterTimeOptionButton.setOnClickListener(this);

        projectFilterLocationCountryButton = (TextView) rootView.findViewById(R.id.projectFilterLocationCountrySpinner);
        projectFilterLocationCountryButton.setOnClickListener(this);

        projectFilterLocationStateButton = (TextView) rootView.findViewById(R.id.projectFilterLocationStateSpinner);
        projectFilterLocationStateButton.setOnClickListener(this);

        projectFilterLocationCityButton = (TextView) rootView.findViewById(R.id.projectFilterLocationCitySpinner);
        projectFilterLocationCityButton.setOnClickListener(this);

        projectFilterLocationStateContainer = (LinearLayout) rootView.findViewById(R.id.projectFilterLocationStateContainer);
        projectFilterLocationCityContainer = (LinearLayout) rootView.findViewById(R.id.projectFilterLocationCityContainer);

        //--- Location DM Listener ------
        locationDataManager = LocationFiltersDataManager.getInstance();
        locationDataManager.addListener(this);
        locationDataManager.loadCountries();

        //--- Filters DM Listener ------
        FiltersDataManager filtersDataManager = FiltersDataManager.getInstance();
        filtersDataManager.addListener(this);
        // Skips a second request while one is running; the pending result can still reach this
        // view because it registered just above.
        if (!filtersDataManager.isLoadCreativeFieldsTaskInProgress()) {
            filtersDataManager.loadCreativeFields();
        }
    }

    /**
     * The listeners added in createView are held only while the view is attached, so the managers
     * do not keep a view that has left its screen.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        locationDataManager.addListener(this);
        FiltersDataManager.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Undoes the registrations made in onAttachedToWindow.
        locationDataManager.removeListener(this);
        FiltersDataManager.getInstance().removeListener(this);
    }

    /**
     * Default sort option for the current feed type.
     */
    protected RefineSortOption getDefaultSortOption() {
        // Example: COLLECTIONS gives PUBLISHED_DATE, which setSortBy also uses to disable the time
        // button; PEOPLE, TEAMS or a null feedType give APPRECIATIONS.
        return feedType == FeedType.COLLECTIONS ? RefineSortOption.PUBLISHED_DATE : RefineSortOption.APPRECIATIONS;
    }

    /**
     * Applied by both resetFilters and setFeedType; a subclass may override it.
     */
    protected TimeSortOption getDefaultTimeSortOption() {
        return TimeSortOption.ALL;
    }

    protected int getLayout() {
        return R.layout.customview_discover_search_project_teams_and_people_filters;
    }

    /**
     * Repaints every button from the selected fields, falling back to the label string when a
     * choice is null. The hiding in the state and city blocks runs after showStatesOrCity, so when
     * there is no country, or the "WORLD_WIDE_COUNTRY_ID" literal is the country, those rows end
     * hidden whatever showStatesOrCity set.
     */
    protected void initializeFilters() {
        if (selectedField != null) {
            projectFilterFieldsButton.setText(selectedField.getName());
        } else {
            projectFilterFieldsButton.setText(R.string.search_discover_projects_creative_fields);
        }

        if (selectedCountry != null) {
            projectFilterLocationCountryButton.setText(selectedCountry.getDisplayName());
            // Sets state and city row visibility for the chosen country. It reads selectedState,
            // so the state has to be assigned before this runs, as setSelectedFilters does.
            showStatesOrCity(selectedCountry.getId());
        } else {
            projectFilterLocationCountryButton.setText(R.string.location_filter_dialog_country_label);
        }

        if (selectedState != null) {
            projectFilterLocationStateButton.setText(selectedState.getDisplayName());
        } else {
            //Set children visibility to GONE, if filters are initialized and there is no country selected
            // (so by default there is no selected state too)            
            if (selectedCountry == null || selectedCountry.getId().equals("WORLD_WIDE_COUNTRY_ID")) {
                projectFilterLocationStateContainer.setVisibility(View.GONE);
            }
            projectFilterLocationStateButton.setText(R.string.location_filter_dialog_state_label);
        }

        if (selectedCity != null) {
            projectFilterLocationCityButton.setText(selectedCity.getDisplayName());
        } else {
            //Set children visibility to GONE, if filters are initialized and there is no country selected
            // (so by default there is no selected city too)            
            if (selectedCountry == null || selectedCountry.getId().equals("WORLD_WIDE_COUNTRY_ID")) {
                projectFilterLocationCityContainer.setVisibility(View.GONE);
            }
            projectFilterLocationCityButton.setText(R.string.location_filter_dialog_city_label);
        }

        // selectedSortOption is null until a feed type or saved filters are set
        // -1 means the option has no display name.
        if (selectedSortOption != null && selectedSortOption.getDisplayNameResourceId() != -1) {
            // setSortBy also enables or disables the time button, so after a repaint the time
            // button's state follows the sort.
            setSortBy(selectedSortOption);
        }

        if (selectedTimeSort != null) {
            // The time label is set even for PUBLISHED_DATE; in that case the button is only
            // disabled and dimmed.
            projectFilterTimeOptionButton.setText(selectedTimeSort.getDisplayNameResourceId());
        }
    }

    /**
     * Not a View override, since it takes a Bundle, so the owning screen must call it. It writes
     * the snapshot under the key that setSelectedFilters reads.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("SELECTED_FILTERS_BUNDLE_KEY", getSelectedFilters());
    }

    /**
     * Restores the choices from a bundle written by onSaveInstanceState, and a missing key leaves
     * every field untouched. Field and location entries are copied even when null, but a null sort
     * or time keeps the current value, so a default set earlier by setFeedType survives.
     */
    public void setSelectedFilters(Bundle outStateBundle) {
        // The cast throws ClassCastException if the key holds some other FiltersSelectedBase
        // subtype.
        ProjectPeopleTeamsFiltersSelected selectedFiltersMemento = (ProjectPeopleTeamsFiltersSelected) outStateBundle
                        .getSerializable("SELECTED_FILTERS_BUNDLE_KEY");
        if (selectedFiltersMemento != null) {
            selectedField = selectedFiltersMemento.getCreativeFieldDTO();
            selectedCountry = selectedFiltersMemento.getCountryDTO();
            selectedState = selectedFiltersMemento.getStateDTO();
            selectedCity = selectedFiltersMemento.getCityDTO();
            if (selectedFiltersMemento.getProjectSortOption() != null) {
                selectedSortOption = selectedFiltersMemento.getProjectSortOption();
            }
            if (selectedFiltersMemento.getTimeSortOption() != null) {
                selectedTimeSort = selectedFiltersMemento.getTimeSortOption();
            }
            // Only repaints; it does not request states for the restored country, so states stays
            // null until the state button is clicked.
            initializeFilters();
        }
    }

    /**
     * Builds a new snapshot from the current fields on each call, where a null field means no
     * choice for that filter.
     */
    public FiltersSelectedBase getSelectedFilters() {
        ProjectPeopleTeamsFiltersSelected selectedFiltersMemento = new ProjectPeopleTeamsFiltersSelected();
        selectedFiltersMemento.setCreativeFieldDTO(selectedField);
        selectedFiltersMemento.setCountryDTO(selectedCountry);
        selectedFiltersMemento.setStateDTO(selectedState);
        selectedFiltersMemento.setCityDTO(selectedCity);
        selectedFiltersMemento.setProjectSortOption(selectedSortOption);
        selectedFiltersMemento.setTimeSortOption(selectedTimeSort);
        return selectedFiltersMemento;
    }

    /**
     * Reset the filters, set the default values and initialize them.
     */
    public void resetFilters() {
        // Because the country is cleared, the repaint below hides the state and city rows.
        selectedField = null;
        selectedCountry = null;
        selectedState = null;
        selectedCity = null;
        selectedSortOption = getDefaultSortOption();
        selectedTimeSort = getDefaultTimeSortOption();
        initializeFilters();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. Only the six ids wired in createView are handled; any other
        // id falls to the default and does nothing.
        switch (v.getId()) {
        case R.id.projectFilterFieldsSpinner:
            handleFieldsClicked();
            break;
        case R.id.projectFilterLocationCountrySpinner:
            handleCountryClicked();
            break;
        case R.id.projectFilterLocationStateSpinner:
            handleStateClicked();
            break;
        case R.id.projectFilterLocationCitySpinner:
            handleCityClicked();
            break;
        case R.id.projectFilterTimeSpinner:
            handleTimeClicked();
            break;
        case R.id.projectFilterTypeSpinner:
            handleSortByClicked();
            break;
        default:
            break;
        }

    }

    /**
     * Handle SortBy-Spinner Clicked.
     */
    private void handleSortByClicked() {
        // Open the filterSortSelector   	    
        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
        // A new dialog instance for each click; it receives the current sort so it can mark that
        // option.
        GenericSortOptionFilterDialog sortOptionDialog = new GenericSortOptionFilterDialog();
        sortOptionDialog.setSelectedSortOption(selectedSortOption);
        sortOptionDialog.setCallbacks(this);
        // The relevant option is requested for every feed. PEOPLE and TEAMS also get the followed
        // option, and COLLECTIONS is limited to collection options.
        sortOptionDialog.setIncludeRelevantOption(true);
        if (feedType != null) {
            switch (feedType) {
            case PEOPLE:
            case TEAMS:
                sortOptionDialog.setIncludeFollowedOption(true);
                break;
            case COLLECTIONS:
                sortOptionDialog.setCollectionsOptionOnly(true);
                break;
            default:
                break;
            }
        }
        sortOptionDialog.show(fm, FRAGMENT_TAG_REFINE_SORT_BY);
    }

    /**
     * Handle Time-spinner Clicked.
     */
    private void handleTimeClicked() {
        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
        // setSortBy disables the time button for PUBLISHED_DATE, so this dialog opens only while
        // another sort is selected.
        FilterSortTimeDialog filterTimeSortDialog = new FilterSortTimeDialog();
        filterTimeSortDialog.setSelectedTimeSort(selectedTimeSort);
        filterTimeSortDialog.setCallbacks(this);
        filterTimeSortDialog.show(fm, FRAGMENT_TAG_REFINE_TIME);
    }

    /**
     * Handle Fields-Spinner Clicked.
     */
    private void handleFieldsClicked() {
        // Does nothing until onCreativeFieldsLoadingSuccess has stored a non-empty list; the click
        // is dropped, not queued.
        if (creativeFields != null && creativeFields.size() > 0) {
            FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
            CreativeFieldsFilterDialog creativeFieldsFilter = new CreativeFieldsFilterDialog();
            creativeFieldsFilter.setCreativeFieldsList(creativeFields);
            if (selectedField != null) {
                creativeFieldsFilter.setSelectedField(selectedField);
            }
            creativeFieldsFilter.setCallbacks(this);
            creativeFieldsFilter.show(fm, FRAGMENT_TAG_REFINE_FIELDS);
        }
    }

    /**
     * Handle Country-Spinner Clicked
     */
    private void handleCountryClicked() {
        // Same rule as the fields button: the click is dropped until onCountriesLoadingSuccess has
        // stored a non-empty list.
        if (countries != null && countries.size() > 0) {
            FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
            LocationFilterDialogCountry countryFilterDialog = new LocationFilterDialogCountry();
            countryFilterDialog.setCountries(countries);
            if (selectedCountry != null) {
                countryFilterDialog.setSelectedCountry(selectedCountry);
            }
            countryFilterDialog.setCallbacks(this);
            countryFilterDialog.show(fm, FRAGMENT_TAG_REFINE_COUNTRY);
        }
    }

    /**
     * Handle State-Spinner Clicked
     */
    private void handleStateClicked() {
        // States are not loaded yet for the selected country, so trigger loading them
        if (states == null && selectedCountry != null) {
            // Reuses the country callback with the same country. Because the id matches, nothing
            // is cleared, and for a country in COUNTRY_CODES_FOR_LOAD_STATES it asks the manager
            // for that country's states. The dialog below opens only if states is non-empty by the
            // time of the next check.
            onLocationCountrySelected(selectedCountry);
        }
        if (states != null && states.size() > 0) {
            FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
            LocationFilterDialogState stateFilterDialog = new LocationFilterDialogState();
            stateFilterDialog.setStates(states);
            if (selectedState != null) {
                stateFilterDialog.setSelectedState(selectedState);
            }
            stateFilterDialog.setCallbacks(this);
            stateFilterDialog.setTitleString(selectedCountry.getStateString());
            stateFilterDialog.show(fm, FRAGMENT_TAG_REFINE_STATE);
        }
    }

    /**
     * Handle City-Spinner Clicked
     */
    private void handleCityClicked() {
        // Unlike the other location handlers, this one opens without waiting for any list. The
        // dialog gets the country, state and city, each only when it is set.
        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
        LocationFilterDialogCity cityFilterDialog = new LocationFilterDialogCity();
        if (selectedCountry != null) {
            cityFilterDialog.setSelectedCountry(selectedCountry);
        }
        if (selectedState != null) {
            cityFilterDialog.setSelectedState(selectedState);
        }
        if (selectedCity != null) {
            cityFilterDialog.setSelectedCity(selectedCity);
        }
        cityFilterDialog.setCallbacks(this);
        cityFilterDialog.show(fm, FRAGMENT_TAG_REFINE_CITY);
    }

    /**
     * Shows the state picker for countries that have states, otherwise the city picker.
     */
    private void showStatesOrCity(String countryId) {
        // Example: for a country id in COUNTRY_CODES_FOR_LOAD_STATES the state row is shown, and
        // the city row appears only once a state is chosen. For any other id the state row is
        // hidden and the city row is shown directly.
        if (CountryDTO.COUNTRY_CODES_FOR_LOAD_STATES.contains(countryId)) {
            projectFilterLocationStateContainer.setVisibility(View.VISIBLE);
            projectFilterLocationCityContainer.setVisibility(selectedState != null ? View.VISIBLE : View.GONE);
        } else {
            projectFilterLocationCityContainer.setVisibility(View.GONE);
            projectFilterLocationStateContainer.setVisibility(View.GONE);
            projectFilterLocationCityContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the sorting type to the TextView and enables/disabled the time option
     */
    private void setSortBy(RefineSortOption sortBy) {
        // PUBLISHED_DATE disables the time button and dims it to half opacity; any other option
        // re-enables it at full opacity.
        projectFilterSortOptionButton.setText(sortBy.getDisplayNameResourceId());
        if (sortBy == RefineSortOption.PUBLISHED_DATE) {
            projectFilterTimeOptionButton.setEnabled(false);
            projectFilterTimeOptionButton.setAlpha(0.5f);
        } else {
            projectFilterTimeOptionButton.setEnabled(true);
            projectFilterTimeOptionButton.setAlpha(1.0f);
        }
    }

    /**
     * Callback method for Sort Option Selected.
     */
    @Override
    public void onSortOptionSelected(RefineSortOption refineSortOption) {
        // Stores the choice, then updates the label and the time button's enabled state through
        // setSortBy.
        selectedSortOption = refineSortOption;
        if (null != projectFilterSortOptionButton) {
            setSortBy(selectedSortOption);
        }
    }

    /**
     * Callback method for CreativeField Selected.
     */
    @Override
    public void onCreativeFieldSelected(CreativeFieldDTO field) {
        // A null field clears the choice, but the button keeps its old text until
        // initializeFilters runs.
        selectedField = field;
        if (selectedField != null && projectFilterFieldsButton != null) {
            projectFilterFieldsButton.setText(field.getName());
        }
    }

    /**
     * Callback method for Location Country Selected.
     */
    @Override
    public void onLocationCountrySelected(CountryDTO country) {
        // A null country skips all label and visibility work and only clears selectedCountry at
        // the end, leaving state, city and states as they were.
        if (country != null) {
            // If the selected country is new, then reload the hierarchy
            if (selectedCountry == null || !selectedCountry.getId().equalsIgnoreCase(country.getId())) {
                selectedState = null;
                states = null;
                projectFilterLocationStateButton.setText(country.getStateString());

                selectedCity = null;
                projectFilterLocationCityButton.setText(R.string.location_filter_dialog_city_label);
            }
            if (projectFilterLocationCountryButton != null) {
                projectFilterLocationCountryButton.setText(country.getDisplayName());
                // selectedState has already been cleared for a new country, so for a country with
                // states the city row starts hidden here.
                showStatesOrCity(country.getId());
                if (CountryDTO.COUNTRY_CODES_FOR_LOAD_STATES.contains(country.getId())) {
                    // Assigned before loadStates because onStatesLoadingSuccess keeps results only
                    // for selectedCountry; this way states for this country are accepted even if
                    // they are reported during the call.
                    selectedCountry = country;
                    locationDataManager.loadStates(country.getId());
                }
            }
        }
        selectedCountry = country;
    }

    /**
     * Callback method for Location State Selected.
     */
    @Override
    public void onLocationStateSelected(StateDTO state) {
        if (state != null) {
            // Only a switch from one state to a different one clears the city; the first state
            // choice keeps any city already set.
            if (selectedState != null && !selectedState.getId().equalsIgnoreCase(state.getId())) {
                selectedCity = null;
                projectFilterLocationCityButton.setText(R.string.location_filter_dialog_city_label);
            }
            if (projectFilterLocationStateButton != null) {
                projectFilterLocationStateButton.setText(state.getDisplayName());
                // Set the visibility of City to be VISIBLE now
                projectFilterLocationCityContainer.setVisibility(View.VISIBLE);
            }
        }
        // A null state is stored without touching labels or visibility.
        selectedState = state;
    }

    /**
     * Callback method for Location City Selected.
     */
    @Override
    public void onLocationCitySelected(CityDTO city) {
        // A null city clears the choice, but the button keeps its previous text.
        selectedCity = city;
        if (selectedCity != null && projectFilterLocationCityButton != null) {
            projectFilterLocationCityButton.setText(city.getDisplayName());
        }
    }

    /**
     * Only stored; the country dialog reads the list on the next click.
     */
    @Override
    public void onCountriesLoadingSuccess(List<CountryDTO> countries) {
        // Keep the loaded countries list
        this.countries = countries;
    }

    /**
     * Leaves countries unchanged, so if no list has arrived the country button keeps doing
     * nothing.
     */
    @Override
    public void onCountriesLoadingFailure(Exception exception) {

    }

    /**
     * Results for any other country id, for example a reply to a request made before the user
     * switched countries, are dropped, so a late reply cannot replace the current country's list.
     */
    @Override
    public void onStatesLoadingSuccess(String countryID, List<StateDTO> states) {
        // Keep the loaded states list
        if (selectedCountry != null && selectedCountry.getId().equalsIgnoreCase(countryID)) {
            this.states = states;
        }
    }

    @Override
    public void onStatesLoadingFailure(String countryID, Exception exception) {

    }

    /**
     * Cities are not kept in this view; the city dialog receives only the selected country, state
     * and city.
     */
    @Override
    public void onCitiesLoadingSuccess(GetCitiesAsyncTaskParams params, List<CityDTO> cities) {

    }

    @Override
    public void onCitiesLoadingFailure(GetCitiesAsyncTaskParams params, Exception exception) {

    }

    /**
     * Stored for handleFieldsClicked, replacing any earlier list.
     */
    @Override
    public void onCreativeFieldsLoadingSuccess(List<CreativeFieldDTO> creativeFields) {
        this.creativeFields = creativeFields;
    }

    @Override
    public void onCreativeFieldsLoadingFailure(Exception exception) {

    }

    @Override
    public void onSortOptionSelected(TimeSortOption selectedTimeSort) {
        this.selectedTimeSort = selectedTimeSort;
        if (selectedTimeSort != null && projectFilterTimeOptionButton != null) {
            projectFilterTimeOptionButton.setText(selectedTimeSort.getDisplayNameResourceId());
        }
    }

    /**
     * Resets sort and time to this feed's defaults, overwriting any stored choice. Calling it
     * after setSelectedFilters therefore discards the restored sort and time, while the field and
     * location choices remain.
     */
    public void setFeedType(FeedType feedType) {
        this.feedType = feedType;
        selectedSortOption = getDefaultSortOption();
        selectedTimeSort = getDefaultTimeSortOption();
        initializeFilters();
    }
}

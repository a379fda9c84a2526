/*
 * Shows a full-screen refine-search dialog that holds a working copy of the chosen creative field,
 * sort order, time range and country, state and city. The user changes each choice through a child
 * picker dialog, and the result goes to a registered Callbacks object when Apply is pressed.
 * Starting values come from getInstance, or after recreation from the bundle read in onCreate.
 * onCreate also registers with the two data managers, whose load callbacks fill the country, state
 * and creative-field lists the pickers need. Each picker reports back through a callback method
 * that updates both the field and its label, while refreshSelectedFilters re-derives labels and
 * row visibility from the fields.
 */
package com.telvono.network.ui.dialogs;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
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
import com.telvono.network.ui.search.dialogs.CreativeFieldsFilterDialog;
import com.telvono.network.ui.search.dialogs.GenericSortOptionFilterDialog;
import com.telvono.network.ui.search.dialogs.LocationFilterDialogCity;
import com.telvono.network.ui.search.dialogs.LocationFilterDialogCountry;
import com.telvono.network.ui.search.dialogs.LocationFilterDialogState;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;

import java.util.List;

/**
 * Implements every child picker's callback interface and both data-manager listener interfaces
 * itself, so one instance receives all selection and loading events. The pickers are shown on the
 * activity's fragment manager under the tags below.
 */
public class RefineSearchDialog extends DialogFragment implements OnClickListener, GenericSortOptionFilterDialog.Callbacks, ILocationFiltersDataManagerListener, IFiltersDataManagerListener, LocationFilterDialogCountry.Callbacks, LocationFilterDialogState.Callbacks, LocationFilterDialogCity.Callbacks, CreativeFieldsFilterDialog.Callbacks, FilterSortTimeDialog.Callbacks {

    // region constants

    private static final String BUNDLE_KEY_SELECTED_FIELD = "BUNDLE_KEY_SELECTED_FIELD";
    /**
     * Bundle keys for the selection fields, written in onSaveInstanceState and read back in
     * onCreate. A key changed in one place must change in the other, or that value is lost on
     * recreation.
     */
    private static final String BUNDLE_KEY_SELECTED_SORT = "BUNDLE_KEY_SELECTED_SORT";
    private static final String BUNDLE_KEY_SELECTED_TIME_SORT = "BUNDLE_KEY_SELECTED_TIME_SORT";
    private static final String BUNDLE_KEY_SELECTED_COUNTRY = "BUNDLE_KEY_SELECTED_COUNTRY";
    private static final String BUNDLE_KEY_SELECTED_STATE = "BUNDLE_KEY_SELECTED_STATE";
    private static final String BUNDLE_KEY_SELECTED_CITY = "BUNDLE_KEY_SELECTED_CITY";
    private static final String BUNDLE_KEY_ORIGINAL_SELECTED_SORT = "BUNDLE_KEY_ORIGINAL_SELECTED_SORT";

    /**
     * Tags under which each child picker is shown on the activity's fragment manager.
     */
    private static final String FRAGMENT_TAG_REFINE_SORT_BY = "FRAGMENT_TAG_REFINE_SORT_BY";
    private static final String FRAGMENT_TAG_REFINE_TIME = "FRAGMENT_TAG_REFINE_TIME";
    private static final String FRAGMENT_TAG_REFINE_COUNTRY = "FRAGMENT_TAG_REFINE_COUNTRY";
    private static final String FRAGMENT_TAG_REFINE_STATE = "FRAGMENT_TAG_REFINE_STATE";
    private static final String FRAGMENT_TAG_REFINE_CITY = "FRAGMENT_TAG_REFINE_CITY";
    private static final String FRAGMENT_TAG_REFINE_FIELDS = "FRAGMENT_TAG_REFINE_FIELDS";

    // endregion

    public interface Callbacks {
        /**
         * As called from handleApplyClicked, the argument is always a newly built object, but any
         * of its parts may be null, for example when no country was chosen.
         */
        void onFiltersSelected(@Nullable ProjectPeopleTeamsFiltersSelected selectedFilters);
    }

    // region model variables

    private CreativeFieldDTO selectedField = null;
    /**
     * Working selections: they change as pickers report back and are handed out only on Apply, so
     * closing through the back icon drops them.
     */
    private RefineSortOption selectedSort = null;
    private TimeSortOption selectedTimeSort = null;

    /**
     * Location chain: choosing a country clears the state and city, and choosing a state clears
     * the city, so a deeper choice is reset whenever one above it changes.
     */
    private CountryDTO selectedCountry = null;
    private StateDTO selectedState = null;
    private CityDTO selectedCity = null;

    /**
     * Choice lists filled by the data-manager callbacks. They stay null until a load succeeds, and
     * the matching picker won't open while its list is null (for countries and states, also while
     * it is empty).
     */
    private List<CountryDTO> countries;
    /**
     * Holds only the states of selectedCountry: it is cleared when the country changes or has no
     * states, and load results for any other country are ignored.
     */
    private List<StateDTO> states;
    private List<CreativeFieldDTO> creativeFields;

    /**
     * The sort passed to getInstance, kept so Reset can return to it rather than to a fixed
     * default.
     */
    private RefineSortOption originalSelectedSort = null;

    // endregion

    // region view elements

    private TextView sortBy;
    /**
     * Rows wrapping the state and city labels; their visibility, not the labels' visibility,
     * decides which location levels are offered.
     */
    private LinearLayout stateContainer;
    private LinearLayout cityContainer ;
    private TextView country;
    private TextView state;
    private TextView city;
    private TextView creativeField;
    private TextView time;

    // endregion

    private LocationFiltersDataManager locationDataManager;
    /**
     * Not written to the bundle, so after recreation it stays null until setCallbacks is called
     * again; Apply then only dismisses.
     */
    private Callbacks callbacks;

    /**
     * Decides which options the sort picker offers. It is not saved either, so after recreation it
     * is null and the picker keeps its default set.
     */
    private FeedType feedType;

    /**
     * The initial selections are set directly on the new instance. After recreation, only the
     * values written in onSaveInstanceState come back.
     */
    public static RefineSearchDialog getInstance(@NonNull ProjectPeopleTeamsFiltersSelected filters) {
        RefineSearchDialog dialogInstance = new RefineSearchDialog();

        dialogInstance.selectedField = filters.getCreativeFieldDTO();

        // The sort is copied into both fields so that Reset can restore it later while
        // selectedSort changes freely.
        dialogInstance.originalSelectedSort = filters.getSortOption();
        dialogInstance.selectedSort = dialogInstance.originalSelectedSort;
        dialogInstance.selectedTimeSort = filters.getTimeSortOption();
        dialogInstance.selectedCountry = filters.getCountryDTO();
        dialogInstance.selectedState = filters.getStateDTO();
        dialogInstance.selectedCity = filters.getCityDTO();

        return dialogInstance;
    }

    /**
     * May be null; handleApplyClicked checks for it before building the result.
     */
    public void setCallbacks(@Nullable Callbacks callbacks) {
        this.callbacks = callbacks;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style is set in onCreate, before the dialog window is created, which DialogFragment
        // requires for it to take effect.
        this.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MoreUserInfoDialogTheme);

        // A saved bundle overrides the values placed by getInstance; on a fresh start, those
        // values stay as they are.
        if (savedInstanceState != null) {
            this.selectedField = (CreativeFieldDTO) savedInstanceState.getSerializable(BUNDLE_KEY_SELECTED_FIELD);
            this.selectedSort = (RefineSortOption) savedInstanceState.getSerializable(BUNDLE_KEY_SELECTED_SORT);
            this.selectedTimeSort = (TimeSortOption)savedInstanceState.getSerializable(BUNDLE_KEY_SELECTED_TIME_SORT);
            selectedCountry = (CountryDTO) savedInstanceState.getSerializable(BUNDLE_KEY_SELECTED_COUNTRY);
            selectedState = (StateDTO) savedInstanceState.getSerializable(BUNDLE_KEY_SELECTED_STATE);
            selectedCity = (CityDTO) savedInstanceState.getSerializable(BUNDLE_KEY_SELECTED_CITY);
            this.originalSelectedSort = (RefineSortOption) savedInstanceState.getSerializable(BUNDLE_KEY_ORIGINAL_SELECTED_SORT);
        }

        // Registers as a listener before starting loads so completion callbacks reach this
        // instance. The creative-field load is skipped while one is already in progress.
        FiltersDataManager filtersDataManager = FiltersDataManager.getInstance();
        filtersDataManager.addListener(this);
        if (! filtersDataManager.isLoadCreativeFieldsTaskInProgress()) {
            filtersDataManager.loadCreativeFields();
        }

        locationDataManager = LocationFiltersDataManager.getInstance();
        locationDataManager.addListener(this);

        // Countries load every time. States load only for a restored country in the states list,
        // so the state picker can open without the user picking the country again.
        locationDataManager.loadCountries();

        if (this.selectedCountry != null && CountryDTO.COUNTRY_CODES_FOR_LOAD_STATES.contains(selectedCountry.getId())) {
            locationDataManager.loadStates(selectedCountry.getId());
        }

        // Time defaults to ALL, so the time label and the Apply result get a value even when the
        // caller supplied none.
        if (selectedTimeSort == null) {
            selectedTimeSort = TimeSortOption.ALL;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from both managers, matching the registrations in onCreate, so loads that
        // finish later do not call into a destroyed dialog.
        super.onDestroy();
        FiltersDataManager.getInstance().removeListener(this);
        locationDataManager.removeListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every label and both containers are bound before refreshSelectedFilters runs, because
        // the refresh writes to them.
        View rootView = inflater.inflate(R.layout.dialog_fragment_refine_search, container, false);

        Toolbar refineToolbar = (Toolbar)rootView.findViewById(R.id.dialog_refine_toolbar);
        refineToolbar.setNavigationIcon(R.drawable.icon_actionbar_back_button);
        // The back icon dismisses without notifying Callbacks, discarding the working selections.
        refineToolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                RefineSearchDialog.this.dismiss();
            }
        });

        // Apply, Reset and all six labels share onClick, which dispatches on the clicked view's
        // id.
        rootView.findViewById(R.id.dialog_refine_apply).setOnClickListener(this);
        rootView.findViewById(R.id.dialog_refine_reset).setOnClickListener(this);
        sortBy = ((TextView)rootView.findViewById(R.id.dialog_refine_sort_by));
        country = ((TextView)rootView.findViewById(R.id.dialog_refine_country));
        state = ((TextView)rootView.findViewById(R.id.dialog_refine_state));
        city = ((TextView)rootView.findViewById(R.id.dialog_refine_city));
        creativeField = ((TextView)rootView.findViewById(R.id.dialog_refine_field));
        time  = ((TextView)rootView.findViewById(R.id.dialog_refine_time));
        sortBy.setOnClickListener(this);
        country.setOnClickListener(this);
        state.setOnClickListener(this);
        city.setOnClickListener(this);
        creativeField.setOnClickListener(this);
        time.setOnClickListener(this);

        stateContainer = (LinearLayout) rootView.findViewById(R.id.dialog_refine_container_state);
        cityContainer = (LinearLayout) rootView.findViewById(R.id.dialog_refine_container_city);

        refreshSelectedFilters();

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes every selection field, including null ones. getSerializable then returns null for
        // those, which restores the unset state in onCreate.
        super.onSaveInstanceState(outState);

        outState.putSerializable(BUNDLE_KEY_SELECTED_FIELD, selectedField);
        outState.putSerializable(BUNDLE_KEY_SELECTED_SORT, selectedSort);
        outState.putSerializable(BUNDLE_KEY_SELECTED_TIME_SORT, selectedTimeSort);
        outState.putSerializable(BUNDLE_KEY_SELECTED_COUNTRY, selectedCountry);
        outState.putSerializable(BUNDLE_KEY_SELECTED_STATE, selectedState);
        outState.putSerializable(BUNDLE_KEY_SELECTED_CITY, selectedCity);
        outState.putSerializable(BUNDLE_KEY_ORIGINAL_SELECTED_SORT, originalSelectedSort);
    }

    /**
     * Labels for a null sort, time or field keep their current text. With a country set,
     * showStatesOrCity picks which row shows, and then a set state forces the city row visible.
     * For example, a country in the states list with a state chosen shows both rows, while a
     * country outside the list hides the state row and shows the city row. With no country, all
     * three location labels go back to their prompts and both rows are hidden.
     */
    private void refreshSelectedFilters() {
        if (selectedSort != null) {
            setSortBy(selectedSort);
        }

        if (selectedTimeSort != null) {
            time.setText(selectedTimeSort.getDisplayNameResourceId());
        }

        if (selectedField != null) {
            creativeField.setText(selectedField.getName());
        }
        if (selectedCountry != null) {
            country.setText(selectedCountry.getDisplayName());
            showStatesOrCity(selectedCountry.getId());
            if (selectedState != null) {
                state.setText(selectedState.getDisplayName());
                cityContainer.setVisibility(View.VISIBLE);
            }
            if (selectedCity != null) {
                city.setText(selectedCity.getDisplayName());
            }
        } else {
            country.setText(R.string.location_filter_dialog_country_label);
            state.setText(R.string.location_filter_dialog_state_label);
            city.setText(R.string.location_filter_dialog_city_label);

            stateContainer.setVisibility(View.GONE);
            cityContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

        // Ids other than the eight listed fall through to default and do nothing.
        switch (v.getId()) {
            case R.id.dialog_refine_apply:
                handleApplyClicked();
                break;

            case R.id.dialog_refine_city:
                handleCityClicked();
                break;

            case R.id.dialog_refine_country:
                handleCountryClicked();
                break;

            case R.id.dialog_refine_field:
                handleFieldClicked();
                break;

            case R.id.dialog_refine_reset:
                handleResetClicked();
                break;

            case R.id.dialog_refine_sort_by:
                handleSortByClicked();
                break;

            case R.id.dialog_refine_state:
                handleStateClicked();
                break;

            case R.id.dialog_refine_time:
                handleTimeClicked();
                break;
            default:
                break;
        }
    }

    /**
     * Reset does not clear the creative field to null; it sets a synthetic all-fields entry from
     * getAllCreativeFieldDTO. It returns the sort to the original value rather than to a fixed
     * default. Nothing reaches Callbacks until Apply is pressed.
     */
    private void handleResetClicked() {
        selectedCountry = null;
        selectedState = null;
        selectedCity = null;
        selectedField = getAllCreativeFieldDTO();
        selectedSort = originalSelectedSort;
        selectedTimeSort = TimeSortOption.ALL;

        refreshSelectedFilters();
    }

    /**
     * Builds a new filters object from the working fields, so later changes in this dialog do not
     * alter what was delivered. The dialog is dismissed whether or not a listener is set.
     */
    private void handleApplyClicked() {
        if (callbacks != null) {
            ProjectPeopleTeamsFiltersSelected selectedFilters = new ProjectPeopleTeamsFiltersSelected();
            selectedFilters.setCreativeFieldDTO(selectedField);
            selectedFilters.setTimeSortOption(selectedTimeSort);
            selectedFilters.setSortOption(selectedSort);
            selectedFilters.setCountryDTO(selectedCountry);
            selectedFilters.setStateDTO(selectedState);
            selectedFilters.setCityDTO(selectedCity);

            callbacks.onFiltersSelected(selectedFilters);
        }

        dismiss();
    }

    /**
     * PEOPLE and TEAMS feeds add the followed option, and COLLECTIONS limits the picker to
     * collection options. Any other feed, or a null feedType, leaves the picker's default set.
     */
    private void handleSortByClicked() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        GenericSortOptionFilterDialog filterDialog = new GenericSortOptionFilterDialog();
        filterDialog.setSelectedSortOption(selectedSort);
        filterDialog.setCallbacks(this);

        // Set what options are available depending on what feed is being shown.
        if (feedType != null) {
            switch (feedType) {
                case PEOPLE:
                case TEAMS:
                    filterDialog.setIncludeFollowedOption(true);
                    break;
                case COLLECTIONS:
                    filterDialog.setCollectionsOptionOnly(true);
                    break;
                default: break;
            }
        }

        filterDialog.show(fm, FRAGMENT_TAG_REFINE_SORT_BY);
    }

    /**
     * The picker reports back through the TimeSortOption overload of onSortOptionSelected.
     */
    private void handleTimeClicked() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FilterSortTimeDialog timeDialog = new FilterSortTimeDialog();
        timeDialog.setSelectedTimeSort(selectedTimeSort);
        timeDialog.setCallbacks(this);

        timeDialog.show(fm, FRAGMENT_TAG_REFINE_TIME);
    }

    private void handleCountryClicked() {
        // The tap is ignored until countries have loaded with at least one entry.
        if (countries != null && countries.size() > 0) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            LocationFilterDialogCountry country = new LocationFilterDialogCountry();
            country.setCountries(countries);
            country.setSelectedCountry(selectedCountry);
            country.setCallbacks(this);
            country.show(fm, FRAGMENT_TAG_REFINE_COUNTRY);
        }
    }

    private void handleStateClicked() {
        // Opens only once states for the current country have arrived. The picker's title comes
        // from the country's own wording for its states.
        if (states != null && states.size() > 0) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            LocationFilterDialogState state = new LocationFilterDialogState();
            state.setStates(states);
            state.setSelectedState(selectedState);
            state.setCallbacks(this);
            state.setTitleString(selectedCountry.getStateString());
            state.show(fm, FRAGMENT_TAG_REFINE_STATE);
        }
    }

    /**
     * No preloaded list is passed here; the picker receives only the current country, state and
     * city.
     */
    private void handleCityClicked() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        LocationFilterDialogCity city = new LocationFilterDialogCity();
        city.setSelectedCountry(selectedCountry);
        city.setSelectedState(selectedState);
        city.setSelectedCity(selectedCity);
        city.setCallbacks(this);
        city.show(fm, FRAGMENT_TAG_REFINE_CITY);
    }

    private void handleFieldClicked() {
        // There is only a null check here, so an empty loaded list still opens the picker.
        if (creativeFields != null) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            CreativeFieldsFilterDialog field = new CreativeFieldsFilterDialog();
            field.setCreativeFieldsList(creativeFields);
            field.setSelectedField(selectedField);
            field.setCallbacks(this);
            field.show(fm, FRAGMENT_TAG_REFINE_FIELDS);
        }
    }

    /**
     * For a country id in COUNTRY_CODES_FOR_LOAD_STATES, the state row shows and the city row
     * stays hidden until a state is picked. For any other id, the state list is dropped and the
     * city row shows at once.
     */
    private void showStatesOrCity(String countryId) {
        if (CountryDTO.COUNTRY_CODES_FOR_LOAD_STATES.contains(countryId)) {
            // Countries in this list require we show the States in the refine menu.
            stateContainer.setVisibility(View.VISIBLE);
            cityContainer.setVisibility(View.GONE);
        } else {
            // States are not required; clear them and show the City Menu.
            states = null;
            stateContainer.setVisibility(View.GONE);
            cityContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For PUBLISHED_DATE, the time label is disabled and drawn at half alpha. selectedTimeSort
     * itself is kept and is still sent on Apply.
     */
    private void setSortBy(RefineSortOption sortOption) {
        sortBy.setText(sortOption.getDisplayNameResourceId());

        if (sortOption == RefineSortOption.PUBLISHED_DATE) {
            time.setEnabled(false);
            time.setAlpha(0.5f);
        } else {
            time.setEnabled(true);
            time.setAlpha(1.0f);
        }
    }

    // callbacks

    @Override
    public void onSortOptionSelected(RefineSortOption sortOption) {
        // Storing the sort and calling setSortBy also updates whether the time row is enabled.
        selectedSort = sortOption;
        setSortBy(sortOption);
    }

    @Override
    public void onLocationCountrySelected(CountryDTO country) {
        // Resets the state label to the country's own prompt and drops the old state list, so the
        // state picker stays closed until the new country's states arrive. States are requested
        // only for countries in the states list.
        state.setText(country.getStateString());
        city.setText(R.string.location_filter_dialog_city_label);

        this.country.setText(country.getDisplayName());

        selectedCountry = country;
        selectedState = null;
        selectedCity = null;
        states = null;

        showStatesOrCity(country.getId());
        if (CountryDTO.COUNTRY_CODES_FOR_LOAD_STATES.contains(country.getId())) {
            locationDataManager.loadStates(country.getId());
        }
    }

    @Override
    public void onLocationStateSelected(StateDTO state) {
        // Picking a state reveals the city row and clears any city chosen under the previous
        // state.
        city.setText(R.string.location_filter_dialog_city_label);

        this.state.setText(state.getDisplayName());
        cityContainer.setVisibility(View.VISIBLE);

        selectedState = state;
        selectedCity = null;
    }

    @Override
    public void onLocationCitySelected(CityDTO city) {
        this.city.setText(city.getDisplayName());

        selectedCity = city;
    }

    @Override
    public void onCreativeFieldSelected(CreativeFieldDTO selectedField) {
        creativeField.setText(selectedField.getName());
        this.selectedField = selectedField;
    }

    @Override
    public void onSortOptionSelected(TimeSortOption selectedTimeSort) {
        time.setText(selectedTimeSort.getDisplayNameResourceId());
        this.selectedTimeSort = selectedTimeSort;
    }

    @Override
    public void onCountriesLoadingSuccess(List<CountryDTO> countries) {
        // Stored as received; an empty list still keeps the country picker closed.
        this.countries = countries;
    }

    @Override
    public void onCountriesLoadingFailure(Exception e) {
        // no failure behavior here.
    }

    @Override
    public void onStatesLoadingSuccess(String countryId, List<StateDTO> states) {
        // Drops results for any country other than the current one, so a slow load for an earlier
        // choice cannot fill the state picker with the wrong list.
        if (selectedCountry != null && selectedCountry.getId().equals(countryId)) {
            this.states = states;
        }
    }

    @Override
    public void onStatesLoadingFailure(String countryId, Exception e) {
        // no failure behavior here.
    }

    @Override
    public void onCitiesLoadingSuccess(GetCitiesAsyncTaskParams getCitiesParams, List<CityDTO> cities) {
        // no success behavior here.
    }

    @Override
    public void onCitiesLoadingFailure(GetCitiesAsyncTaskParams getCitiesParams, Exception e) {
        // no failure behavior here
    }

    @Override
    public void onCreativeFieldsLoadingSuccess(List<CreativeFieldDTO> creativeFields) {
        // Once set, the creative-field picker can open, even if the list is empty.
        this.creativeFields = creativeFields;
    }

    @Override
    public void onCreativeFieldsLoadingFailure(Exception e) {
        // no failure behavior here.
    }

    /**
     * Builds a new entry standing for every creative field on each call. Its name comes from a
     * string resource, which needs the fragment to be attached, and it is marked by a fixed id
     * string.
     */
    private CreativeFieldDTO getAllCreativeFieldDTO() {
        CreativeFieldDTO allCreativeFieldsDTO = new CreativeFieldDTO();
        String allCreativeFieldsName = getString(R.string.search_discover_projects_creative_fields);

        allCreativeFieldsDTO.setName(allCreativeFieldsName);
        allCreativeFieldsDTO.setId("ALL_CREATIVE_FIELDS_ID");

        return allCreativeFieldsDTO;
    }

    /**
     * Read only when handleSortByClicked runs, so it must be set before the user opens the sort
     * picker to take effect.
     */
    public void setFeedType(FeedType feedType) {
        this.feedType = feedType;
    }
}

/*
 * A job search filter panel lets the user pick a creative field, a company, and a country, state
 * and city, each through its own dialog fragment. The constructor inflates the layout, wires the
 * five buttons to onClick, registers with three shared data managers and starts loading countries
 * and creative fields. Results arrive through the listener callbacks and are cached in the list
 * fields, which are then handed to the dialogs. Each dialog reports back through a Callbacks
 * method that stores the choice and updates its button's label and the visibility of the state and
 * city rows. The selection round-trips through a Bundle as a JobFiltersSelected, and every dialog
 * needs the context to be a FragmentActivity.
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
import com.telvono.network.asynctasks.params.GetCompaniesAsyncTaskParams;
import com.telvono.network.datamanagers.CompanyFilterDataManager;
import com.telvono.sdk.datamanager.FiltersDataManager;
import com.telvono.network.datamanagers.LocationFiltersDataManager;
import com.telvono.network.dto.CityDTO;
import com.telvono.network.dto.CountryDTO;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.dto.StateDTO;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.interfaces.listeners.ICompaniesFiltersDataManagerListener;
import com.telvono.network.interfaces.listeners.IFiltersDataManagerListener;
import com.telvono.network.interfaces.listeners.ILocationFiltersDataManagerListener;
import com.telvono.network.ui.search.dialogs.CompanyFilterDialog;
import com.telvono.network.ui.search.dialogs.CreativeFieldsFilterDialog;
import com.telvono.network.ui.search.dialogs.LocationFilterDialogCity;
import com.telvono.network.ui.search.dialogs.LocationFilterDialogCountry;
import com.telvono.network.ui.search.dialogs.LocationFilterDialogState;
import com.telvono.network.ui.search.filters.FiltersSelectedBase;
import com.telvono.network.ui.search.filters.JobFiltersSelected;

import java.util.List;

public class DiscoverJobFilterView extends LinearLayout implements View.OnClickListener,
    CreativeFieldsFilterDialog.Callbacks, LocationFilterDialogCountry.Callbacks,
    LocationFilterDialogState.Callbacks, LocationFilterDialogCity.Callbacks, ILocationFiltersDataManagerListener,
    IFiltersDataManagerListener, CompanyFilterDialog.Callbacks, ICompaniesFiltersDataManagerListener {

    /**
     * Because inflate is called with attachToRoot true, LayoutInflater returns the root passed in,
     * so this holds this view itself rather than the layout's top element.
     */
    protected View rootView;

    /**
     * Tags under which each dialog is shown in the activity's support FragmentManager, one per
     * filter button.
     */
    private static final String FRAGMENT_TAG_REFINE_FIELDS = "FRAGMENT_TAG_REFINE_FIELDS";
    private static final String FRAGMENT_TAG_REFINE_COUNTRY = "FRAGMENT_TAG_REFINE_COUNTRY";
    private static final String FRAGMENT_TAG_REFINE_STATE = "FRAGMENT_TAG_REFINE_STATE";
    private static final String FRAGMENT_TAG_REFINE_CITY = "FRAGMENT_TAG_REFINE_CITY";
    private static final String FRAGMENT_TAG_REFINE_COMPANY = "FRAGMENT_TAG_REFINE_COMPANY";

    /**
     * The current choice for each filter, where null means that filter is not applied;
     * getSelectedFilters and setSelectedFilters copy exactly these five fields.
     */
    protected CountryDTO selectedCountry;
    protected StateDTO selectedState;
    protected CityDTO selectedCity;
    protected CreativeFieldDTO selectedField;
    protected TeamDTO selectedCompany;

    /**
     * Every dialog-opening handler casts this to FragmentActivity, so building the view with any
     * other context makes those clicks throw ClassCastException.
     */
    private Context context;

    private TextView jobFilterFieldsButton;
    private TextView jobFilterLocationCountryButton;
    private TextView jobFilterLocationStateButton;
    private TextView jobFilterLocationCityButton;
    private TextView jobFilterCompanyButton;

    private LocationFiltersDataManager locationDataManager;
    private CompanyFilterDataManager companyFilterDataManager;

    /**
     * Lists cached from the data-manager callbacks; each stays null until its load succeeds, and
     * the field, country and state buttons do nothing while their list is null or empty.
     */
    private List<CountryDTO> countries;
    private List<StateDTO> states;
    private List<CreativeFieldDTO> creativeFields;
    private List<TeamDTO> companies;

    /**
     * Rows whose visibility follows the chosen country and state, set by showStatesOrCity,
     * initializeFilters and the selection callbacks.
     */
    private LinearLayout jobFilterLocationStateContainer;
    private LinearLayout jobFilterLocationCityContainer;

    public DiscoverJobFilterView(Context context) {
        this(context, null);
    }

    /**
     * The context is stored before createView runs because createView uses it to get the inflater.
     */
    public DiscoverJobFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        createView();
    }

    /**
     * Runs from the constructor, so the view is registered with the managers before it is ever
     * attached; a load finishing early still reaches the callbacks below.
     */
    protected void createView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(getLayout(), this, true);

        jobFilterFieldsButton = (TextView) rootView.findViewById(R.id.jobFilterFieldsSpinner);
        jobFilterFieldsButton.setOnClickListener(this);

        jobFilterCompanyButton = (TextView) rootView.findViewById(R.id.jobFilterCompanySpinner);
        jobFilterCompanyButton.setOnClickListener(this);

        jobFilterLocationCountryButton = (TextView) rootView.findViewById(R.id.jobFilterLocationCountrySpinner);
        jobFilterLocationCountryButton.setOnClickListener(this);

        jobFilterLocationStateButton = (TextView) rootView.findViewById(R.id.jobFilterLocationStateSpinner);
        jobFilterLocationStateButton.setOnClickListener(this);

        jobFilterLocationCityButton = (TextView) rootView.findViewById(R.id.jobFilterLocationCitySpinner);
        jobFilterLocationCityButton.setOnClickListener(this);

        jobFilterLocationStateContainer = (LinearLayout) rootView.findViewById(R.id.jobFilterLocationStateContainer);
        jobFilterLocationCityContainer = (LinearLayout) rootView.findViewById(R.id.jobFilterLocationCityContainer);

        // Countries are requested on every construction; the list comes back through
        // onCountriesLoadingSuccess.
        locationDataManager = LocationFiltersDataManager.getInstance();
        locationDataManager.addListener(this);
        locationDataManager.loadCountries();

        companyFilterDataManager = CompanyFilterDataManager.getInstance();
        companyFilterDataManager.addListener(this);

        FiltersDataManager dataManager = FiltersDataManager.getInstance();
        dataManager.addListener(this);
        // A creative-field load already running is not started again; this view, now registered,
        // receives its result through onCreativeFieldsLoadingSuccess when that load reports.
        if (!dataManager.isLoadCreativeFieldsTaskInProgress()) {
            dataManager.loadCreativeFields();
        }
        // With every selection still null this shows the default labels and hides the state and
        // city rows.
        initializeFilters();
    }

    /**
     * The listeners added in createView are held only while the view is attached, so the managers
     * do not keep a view that has left its screen.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        locationDataManager.addListener(this);
        companyFilterDataManager.addListener(this);
        FiltersDataManager.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        locationDataManager.removeListener(this);
        companyFilterDataManager.removeListener(this);
        FiltersDataManager.getInstance().removeListener(this);
    }

    /**
     * Subclasses may return another layout, but it must contain all five button ids and both
     * container ids, or the findViewById results are null and createView throws.
     */
    protected int getLayout() {
        return R.layout.customview_job_search_filters;
    }

    /**
     * Brings labels and row visibility in line with the five selection fields. Example: a country
     * not in COUNTRY_CODES_FOR_LOAD_STATES with no state or city makes showStatesOrCity hide the
     * state row and show the city row, and the null branches below leave that as is. With no
     * country, both rows are hidden.
     */
    protected void initializeFilters() {

        if (selectedField != null) {
            jobFilterFieldsButton.setText(selectedField.getName());
        }
        else {
            jobFilterFieldsButton.setText(R.string.search_discover_projects_creative_fields);
        }

        if (selectedCountry != null) {
            jobFilterLocationCountryButton.setText(selectedCountry.getDisplayName());
            showStatesOrCity(selectedCountry.getId());
        }
        else {
            jobFilterLocationCountryButton.setText(R.string.location_filter_dialog_country_label);
        }

        if (selectedState != null) {
            jobFilterLocationStateButton.setText(selectedState.getDisplayName());
            // A chosen state always makes the city row visible, whatever showStatesOrCity set
            // above.
            jobFilterLocationCityContainer.setVisibility(VISIBLE);
        }
        else {
            // Rows are only hidden here, never shown, so a country that is set and not the
            // worldwide id keeps whatever visibility showStatesOrCity gave it.
            if ((selectedCountry == null) || selectedCountry.getId().equals("WORLD_WIDE_COUNTRY_ID")) {
                jobFilterLocationStateContainer.setVisibility(GONE);
            }
            jobFilterLocationStateButton.setText(R.string.location_filter_dialog_state_label);
        }

        if (selectedCity != null) {
            jobFilterLocationCityButton.setText(selectedCity.getDisplayName());
        }
        else {
            if ((selectedCountry == null) || selectedCountry.getId().equals("WORLD_WIDE_COUNTRY_ID")) {
                jobFilterLocationCityContainer.setVisibility(GONE);
            }
            jobFilterLocationCityButton.setText(R.string.location_filter_dialog_city_label);
        }
        if (selectedCompany != null) {
            jobFilterCompanyButton.setText(selectedCompany.getDisplayName());
        }
        else {
            jobFilterCompanyButton.setText(R.string.company_filter_label);
        }
    }

    /**
     * Not a View override; the owner must call it, and the key must match the one read in
     * setSelectedFilters.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("SELECTED_FILTERS_BUNDLE_KEY", getSelectedFilters());
    }

    /**
     * The stored value is cast to JobFiltersSelected, so a different type under this key throws
     * ClassCastException. A missing key gives null and leaves the current selection untouched.
     * States are not reloaded here; handleStateClicked requests them on the first state click.
     */
    public void setSelectedFilters(Bundle outStateBundle) {
        JobFiltersSelected filters = (JobFiltersSelected) outStateBundle.getSerializable(
            "SELECTED_FILTERS_BUNDLE_KEY");
        if (filters != null) {
            selectedField = filters.getCreativeFieldDTO();
            selectedCountry = filters.getCountryDTO();
            selectedState = filters.getStateDTO();
            selectedCity = filters.getCityDTO();
            selectedCompany = filters.getCompanyDTO();
            initializeFilters();
        }
    }

    /**
     * Builds a new JobFiltersSelected holding the current DTO references; null fields mean that
     * filter is unset.
     */
    public FiltersSelectedBase getSelectedFilters() {
        JobFiltersSelected filters = new JobFiltersSelected();
        filters.setCreativeFieldDTO(selectedField);
        filters.setCountryDTO(selectedCountry);
        filters.setStateDTO(selectedState);
        filters.setCityDTO(selectedCity);
        filters.setCompanyDTO(selectedCompany);
        return filters;
    }

    /**
     * Clears only the selections; the cached country, state, field and company lists are kept, so
     * the dialogs can open again without waiting for a reload.
     */
    public void resetFilters() {
        selectedField = null;
        selectedCountry = null;
        selectedState = null;
        selectedCity = null;
        selectedCompany = null;

        initializeFilters();
    }

    @Override
    public void onClick(final View v) {
        // Dispatches on the id of the clicked button; ids not listed are ignored.
        switch (v.getId()) {
            case R.id.jobFilterCompanySpinner:
                handleCompanyClicked();
                break;
            case R.id.jobFilterFieldsSpinner:
                handleFieldsClicked();
                break;
            case R.id.jobFilterLocationCitySpinner:
                handleCityClicked();
                break;
            case R.id.jobFilterLocationCountrySpinner:
                handleCountryClicked();
                break;
            case R.id.jobFilterLocationStateSpinner:
                handleStateClicked();
                break;
            default:
                break;
        }
    }

    /**
     * Unlike the other pickers this opens without a preloaded list, passing only the current
     * company so the dialog can mark it.
     */
    private void handleCompanyClicked() {
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        CompanyFilterDialog dialog = new CompanyFilterDialog();
        if (selectedCompany != null) {
            dialog.setSelectedCompany(selectedCompany);
        }
        dialog.setCallbacks(this);
        dialog.show(fragmentManager, FRAGMENT_TAG_REFINE_COMPANY);
    }

    /**
     * A click before creative fields have loaded, or after an empty load, does nothing and opens
     * no dialog.
     */
    private void handleFieldsClicked() {
        if ((creativeFields != null) && (creativeFields.size() > 0)) {
            FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            CreativeFieldsFilterDialog dialog = new CreativeFieldsFilterDialog();
            dialog.setCreativeFieldsList(creativeFields);
            if (selectedField != null) {
                dialog.setSelectedField(selectedField);
            }
            dialog.setCallbacks(this);
            dialog.show(fragmentManager, FRAGMENT_TAG_REFINE_FIELDS);
        }
    }

    /**
     * Same rule as the fields button: the country dialog opens only once a non-empty country list
     * is cached.
     */
    private void handleCountryClicked() {
        if ((countries != null) && (countries.size() > 0)) {
            FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            LocationFilterDialogCountry dialog = new LocationFilterDialogCountry();
            dialog.setCountries(countries);
            if (selectedCountry != null) {
                dialog.setSelectedCountry(selectedCountry);
            }

            dialog.setCallbacks(this);
            dialog.show(fragmentManager, FRAGMENT_TAG_REFINE_COUNTRY);
        }

    }

    /**
     * Re-selecting the same country does not clear the state or city, because
     * onLocationCountrySelected compares ids; it only repeats loadStates. This click opens the
     * dialog only if onStatesLoadingSuccess has stored the list by the time the next check runs.
     */
    private void handleStateClicked() {
        // States not loaded yet: re-trigger loading for the current country
        if ((states == null) && (selectedCountry != null)) {
            onLocationCountrySelected(selectedCountry);
        }
        if ((states != null) && (states.size() > 0)) {
            FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            LocationFilterDialogState dialog = new LocationFilterDialogState();
            dialog.setStates(states);
            if (selectedState != null) {
                dialog.setSelectedState(selectedState);
            }
            dialog.setCallbacks(this);
            // The dialog title is the selected country's state label rather than a fixed string.
            dialog.setTitleString(selectedCountry.getStateString());
            dialog.show(fragmentManager, FRAGMENT_TAG_REFINE_STATE);
        }

    }

    /**
     * No city list is cached or checked here; the dialog receives whichever of country, state and
     * city are set.
     */
    private void handleCityClicked() {
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        LocationFilterDialogCity dialog = new LocationFilterDialogCity();
        if (selectedCountry != null) {
            dialog.setSelectedCountry(selectedCountry);
        }
        if (selectedState != null) {
            dialog.setSelectedState(selectedState);
        }
        if (selectedCity != null) {
            dialog.setSelectedCity(selectedCity);
        }
        dialog.setCallbacks(this);
        dialog.show(fragmentManager, FRAGMENT_TAG_REFINE_CITY);
    }

    // Countries with states show the state picker first; others go straight to the city picker
    private void showStatesOrCity(String countryId) {
        if (CountryDTO.COUNTRY_CODES_FOR_LOAD_STATES.contains(countryId)) {
            jobFilterLocationStateContainer.setVisibility(VISIBLE);
            jobFilterLocationCityContainer.setVisibility(GONE);
        }
        else {
            jobFilterLocationCityContainer.setVisibility(GONE);
            jobFilterLocationStateContainer.setVisibility(GONE);
            jobFilterLocationCityContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * A null company updates the field but leaves the old label on the button; the same holds for
     * the field and city callbacks below.
     */
    @Override
    public void onCompanySelected(final TeamDTO selectedCompany) {
        this.selectedCompany = selectedCompany;
        if ((selectedCompany != null) && (jobFilterCompanyButton != null)) {
            jobFilterCompanyButton.setText(selectedCompany.getDisplayName());
        }
    }

    @Override
    public void onCreativeFieldSelected(final CreativeFieldDTO selectedField) {
        this.selectedField = selectedField;
        if ((selectedField != null) && (jobFilterFieldsButton != null)) {
            jobFilterFieldsButton.setText(selectedField.getName());
        }
    }

    /**
     * Picking a different country clears the state, the cached states and the city; the ids are
     * compared without case, so "us" and "US" count as the same. The state button then shows the
     * new country's state label, not the generic one.
     */
    @Override
    public void onLocationCountrySelected(final CountryDTO selectedCountry) {
        if (selectedCountry != null) {
            if ((this.selectedCountry == null)
                || !this.selectedCountry.getId().equalsIgnoreCase(selectedCountry.getId())) {
                selectedState = null;
                states = null;
                jobFilterLocationStateButton.setText(selectedCountry.getStateString());
                selectedCity = null;
                jobFilterLocationCityButton.setText(R.string.location_filter_dialog_city_label);
            }
            if (jobFilterLocationCountryButton != null) {
                jobFilterLocationCountryButton.setText(selectedCountry.getDisplayName());
                showStatesOrCity(selectedCountry.getId());
                // For countries that have states, the selection is stored before loadStates so
                // that onStatesLoadingSuccess, which keeps only results for selectedCountry,
                // accepts a reply even if it comes back before this method returns.
                if (CountryDTO.COUNTRY_CODES_FOR_LOAD_STATES.contains(selectedCountry.getId())) {
                    this.selectedCountry = selectedCountry;
                    locationDataManager.loadStates(selectedCountry.getId());
                }
            }
        }
        // This also runs for a null country, clearing the selection but leaving the state, city
        // and labels unchanged.
        this.selectedCountry = selectedCountry;
    }

    /**
     * The city is cleared only when an earlier state is replaced by one with a different id; the
     * first state chosen after none keeps any existing city.
     */
    @Override
    public void onLocationStateSelected(final StateDTO selectedState) {
        if (selectedState != null) {
            if ((this.selectedState != null)
                && !this.selectedState.getId().equalsIgnoreCase(selectedState.getId())) {
                selectedCity = null;
                jobFilterLocationCityButton.setText(R.string.location_filter_dialog_city_label);
            }
            if (jobFilterLocationStateButton != null) {
                jobFilterLocationStateButton.setText(selectedState.getDisplayName());
                jobFilterLocationCityContainer.setVisibility(VISIBLE);
            }
        }
        this.selectedState = selectedState;
    }

    @Override
    public void onLocationCitySelected(final CityDTO selectedCity) {
        this.selectedCity = selectedCity;
        if ((selectedCity != null) && (jobFilterLocationCityButton != null)) {
            jobFilterLocationCityButton.setText(selectedCity.getDisplayName());
        }
    }

    /**
     * Storing this list is what enables the country button.
     */
    @Override
    public void onCountriesLoadingSuccess(final List<CountryDTO> countries) {
        this.countries = countries;
    }

    /**
     * On failure countries stays null and the country button keeps doing nothing; no retry is made
     * here.
     */
    @Override
    public void onCountriesLoadingFailure(final Exception exception) {
    }

    /**
     * Replies for an earlier country are dropped. Example: the user picks country A, then B before
     * A's states arrive; A's reply fails the id check and states stays null until B's reply is
     * stored.
     */
    @Override
    public void onStatesLoadingSuccess(final String countryId, final List<StateDTO> states) {
        // Only a list for the currently selected country is kept.
        if ((selectedCountry != null) && (countryId != null)
            && countryId.equalsIgnoreCase(selectedCountry.getId())) {
            this.states = states;
        }
    }

    /**
     * On failure states stays null, so the next state click calls onLocationCountrySelected again
     * and asks for them once more.
     */
    @Override
    public void onStatesLoadingFailure(final String countryId, final Exception exception) {
    }

    /**
     * City results are not kept by this view; the city dialog gets only the current selection from
     * handleCityClicked.
     */
    @Override
    public void onCitiesLoadingSuccess(final GetCitiesAsyncTaskParams params, final List<CityDTO> cities) {
    }

    @Override
    public void onCitiesLoadingFailure(final GetCitiesAsyncTaskParams params, final Exception exception) {
    }

    /**
     * Storing this list is what enables the creative-field button.
     */
    @Override
    public void onCreativeFieldsLoadingSuccess(final List<CreativeFieldDTO> creativeFields) {
        this.creativeFields = creativeFields;
    }

    @Override
    public void onCreativeFieldsLoadingFailure(final Exception exception) {
    }

    /**
     * This view never starts a company load; the list arrives only if some other caller starts one
     * on the shared CompanyFilterDataManager while this view is registered.
     */
    @Override
    public void onCompaniesLoadingSuccess(GetCompaniesAsyncTaskParams params, List<TeamDTO> result) {
        companies = result;
    }

    /**
     * Company load failures are ignored; the company button still opens its dialog.
     */
    @Override
    public void onCompaniesLoadingFailure(GetCompaniesAsyncTaskParams params, Exception exception) {
    }
}

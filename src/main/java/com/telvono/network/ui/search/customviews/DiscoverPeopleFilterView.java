/*
 * Lets the user choose people-search filters through three buttons: creative field, location and
 * sort order. Each button opens a dialog fragment that reports the choice back through the
 * Callbacks interfaces this view implements. The callbacks store the choice in the selected fields
 * and relabel the button. Dialogs still held by the FragmentManager under the same tags are
 * pointed back at this view when it is built, so a recreated screen keeps getting results. The
 * filters can be packed into a ProjectPeopleTeamsFiltersSelected for saving and restored from a
 * Bundle, and protected hooks let subclasses swap the layout, button IDs, default sort and sort
 * dialog.
 */
package com.telvono.network.ui.search.customviews;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.telvono.behance.R;
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsPageViewId;
import com.telvono.network.asynctasks.params.DiscoverPeopleAsyncTaskParams;
import com.telvono.network.dto.CityDTO;
import com.telvono.network.dto.CountryDTO;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.dto.StateDTO;
import com.telvono.network.ui.search.dialogs.CreativeFieldsFilterDialog;
import com.telvono.network.ui.search.dialogs.LocationFilterDialog;
import com.telvono.network.ui.search.dialogs.PeopleSortOptionFilterDialog;
import com.telvono.network.ui.search.filters.FiltersSelectedBase;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;

public class DiscoverPeopleFilterView extends LinearLayout implements LocationFilterDialog.Callbacks,
CreativeFieldsFilterDialog.Callbacks, PeopleSortOptionFilterDialog.Callbacks {

    protected View rootView;
    private Button projectFilterFieldsButton;
    private Button projectFilterLocationButton;
    protected Button projectFilterSortOptionButton;
    /**
     * Each selected value is null when no filter of that kind is set; a null country shows the
     * worldwide label.
     */
    protected CreativeFieldDTO selectedField;
    protected CountryDTO selectedCountry;
    protected StateDTO selectedState;
    protected CityDTO selectedCity;
    /**
     * Set to the default before the layout is built, since getSortOptionButtonText dereferences
     * it.
     */
    protected RefineSortOption selectedSortOption;

    /**
     * Each tag is used both to show its dialog and to find that dialog again in createView, so the
     * two uses must share one string.
     */
    private static final String FRAGMENT_TAG_CREATIVE_FIELDS_FILTER_DIALOG = "DISCOVER_PEOPLE_FRAGMENT_TAG_CREATIVE_FIELDS_FILTER_DIALOG";
    private static final String FRAGMENT_TAG_LOCATION_FILTER_DIALOG = "DISCOVER_PEOPLE_FRAGMENT_TAG_LOCATION_FILTER_DIALOG";
    private static final String FRAGMENT_TAG_PEOPLE_SORT_OPTION_FILTER_DIALOG = "DISCOVER_PEOPLE_FRAGMENT_TAG_PEOPLE_SORT_OPTION_FILTER_DIALOG";

    public DiscoverPeopleFilterView(Context context) {
        this(context, null);
    }

    /**
     * createView runs inside the constructor, so subclass overrides of the protected hooks run
     * before subclass field initialisers.
     */
    public DiscoverPeopleFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        createView(context);
    }

    protected void createView(Context context) {
        // The context must be a FragmentActivity or this cast throws; the click handlers below
        // check the type again before use.
        FragmentManager fragmentManager = ((FragmentActivity ) context).getSupportFragmentManager();

        // A dialog still attached under its tag, for example after the activity is recreated, is
        // given this view as its callbacks so its result reaches the view now on screen.
        Fragment peopleSortOptionDialogFragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG_PEOPLE_SORT_OPTION_FILTER_DIALOG);
        if(peopleSortOptionDialogFragment instanceof PeopleSortOptionFilterDialog) {
            final PeopleSortOptionFilterDialog instance = (PeopleSortOptionFilterDialog) peopleSortOptionDialogFragment;
            instance.setCallbacks(this);
        }

        Fragment locationFilterDialogFragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG_LOCATION_FILTER_DIALOG);
        if(locationFilterDialogFragment instanceof LocationFilterDialog) {
            final LocationFilterDialog instance = (LocationFilterDialog) locationFilterDialogFragment;
            instance.setCallbacks(this);
        }


        Fragment creativeFieldsFilterDialogFragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG_CREATIVE_FIELDS_FILTER_DIALOG);
        if(creativeFieldsFilterDialogFragment instanceof CreativeFieldsFilterDialog) {
            final CreativeFieldsFilterDialog instance = (CreativeFieldsFilterDialog) creativeFieldsFilterDialogFragment;
            instance.setCallbacks(this);
        }

        // This must be set before initalizeFilters runs at the end, which reads it for the sort
        // button's text.
        selectedSortOption = getDefaultSortOption();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true the layout becomes a child of this view, and inflate returns the
        // root, so rootView is this view itself.
        rootView = inflater.inflate(getLayout(), this, true);

        projectFilterFieldsButton = (Button) rootView.findViewById(getProjectFilterID());
        // Captured so the anonymous listeners can pass this view, not the listener, as the
        // dialogs' callbacks.
        final DiscoverPeopleFilterView view = this;
        projectFilterFieldsButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Context context = getContext();
                if(context instanceof FragmentActivity) {
                    FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                    final CreativeFieldsFilterDialog instance = new CreativeFieldsFilterDialog();
                    // The current field is handed in so the dialog can show it as chosen.
                    instance.setSelectedField(selectedField);
                    instance.setCallbacks(view);
                    instance.show(fragmentManager, FRAGMENT_TAG_CREATIVE_FIELDS_FILTER_DIALOG);

                    AnalyticsAgent.logPageView(AnalyticsPageViewId.SEARCH_CREATIVE_FIELD);
                }
            }
        });

        projectFilterLocationButton = (Button) rootView.findViewById(getLocationFilterID());
        projectFilterLocationButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Context context = getContext();
                if(context instanceof FragmentActivity) {
                    FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                    // The dialog gets the current location through its arguments Bundle, filled by
                    // setSelectedLocation.
                    final LocationFilterDialog instance = LocationFilterDialog.getInstance();
                    Bundle bundle = new Bundle();
                    setSelectedLocation(bundle);
                    instance.setArguments(bundle);
                    instance.setCallbacks(view);
                    instance.show(fragmentManager, FRAGMENT_TAG_LOCATION_FILTER_DIALOG);
                }
            }
        });

        projectFilterSortOptionButton = (Button) rootView.findViewById(getSortFilterID());
        // Hooked through an overridable method so subclasses can open a different sort dialog.
        addSortOptionClickListener();

        //Needs to be the last call..all lazy inflated views, buttons should have instances before this is called.
        initalizeFilters();
    }

    /**
     * State and city are written only when a country is set; with no country the Bundle stays
     * empty.
     */
    private void setSelectedLocation(Bundle bundle) {
        if(selectedCountry != null) {
            bundle.putSerializable("INSTANCE_STATE_KEY_SELECTED_COUNTRY", selectedCountry);
            if(selectedState != null) {
                bundle.putSerializable("INSTANCE_STATE_KEY_SELECTED_STATE", selectedState);
            }
            if(selectedCity != null) {
                bundle.putSerializable("INSTANCE_STATE_KEY_SELECTED_CITY", selectedCity);
            }
        }
    }

    /**
     * Used at construction and by resetFilters.
     */
    protected RefineSortOption getDefaultSortOption() {
        return RefineSortOption.RECOMMENDED;
    }

    protected int getSortFilterID() {
        return R.id.projectFilterTypeSpinner;
    }

    protected int getLocationFilterID() {
        return R.id.projectFilterLocationSpinner;
    }

    protected int getProjectFilterID() {
        return R.id.projectFilterFieldsSpinner;
    }

    protected int getLayout() {
        return R.layout.customview_discover_search_project_teams_and_people_filters;
    }

    protected void addSortOptionClickListener() {
        final DiscoverPeopleFilterView view = this;
        projectFilterSortOptionButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Context context = getContext();
                if(context instanceof FragmentActivity) {
                    FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                    final PeopleSortOptionFilterDialog instance = new PeopleSortOptionFilterDialog();
                    instance.setSelectedSortOption(selectedSortOption);
                    instance.setCallbacks(view);
                    instance.show(fragmentManager, FRAGMENT_TAG_PEOPLE_SORT_OPTION_FILTER_DIALOG);

                    AnalyticsAgent.logPageView(AnalyticsPageViewId.SEARCH_SORT);
                }
            }
        });
    }

    /**
     * Sets all three button labels from the current fields, falling back to default texts for an
     * unset field or country.
     */
    protected void initalizeFilters() {
        if(selectedField != null) {
            projectFilterFieldsButton.setText(selectedField.getName());
        }else {
            projectFilterFieldsButton.setText(R.string.search_discover_projects_creative_fields);
        }

        if(selectedCountry != null) {
            setLocationString(selectedState, selectedCity);
        }else {
            projectFilterLocationButton.setText(R.string.search_discover_projects_worldwide);
        }

        projectFilterSortOptionButton.setText(getSortOptionButtonText());
    }

    /**
     * Subclasses can override this to label the sort button another way; it needs a non-null
     * selectedSortOption.
     */
    protected String getSortOptionButtonText() {
        return getResources().getString(selectedSortOption.getDisplayNameResourceId());
    }

    /**
     * Stores all three parts together, so a null state or city clears an earlier one. The button
     * check covers a callback arriving before the layout is built, since callbacks are wired
     * before inflation.
     */
    @Override
    public void onLocationFilterDone(CountryDTO selectedCountry, StateDTO selectedState, CityDTO selectedCity) {
        this.selectedCountry = selectedCountry;
        this.selectedState = selectedState;
        this.selectedCity = selectedCity;
        if(projectFilterLocationButton != null) {
            setLocationString(selectedState, selectedCity);
        }
    }

    /**
     * Requires a non-null selectedCountry. The worldwide entry shows its display name. Any other
     * country starts with its id, then adds the state and city display names, each after a
     * backslash, unless they are the all-states or all-cities entries. Example: id C1, state
     * North, city ALL_CITIES_ID gives C1\North. The null checks use the parameters while the names
     * come from the fields, and every caller passes the fields, so they agree.
     */
    private void setLocationString(StateDTO selectedState, CityDTO selectedCity) {
        String id = selectedCountry.getId();
        if("WORLD_WIDE_COUNTRY_ID".equals(id)) {
            projectFilterLocationButton.setText(selectedCountry.getDisplayName());
        }else {
            StringBuffer location = new StringBuffer();
            location.append(id);
            if(selectedState != null && !"ALL_STATES_ID".equals(selectedState.getId())) {
                location.append('\\');
                location.append(this.selectedState.getDisplayName());
            }
            if(selectedCity != null && !"ALL_CITIES_ID".equals(selectedCity.getId())) {
                location.append('\\');
                location.append(this.selectedCity.getDisplayName());
            }
            projectFilterLocationButton.setText(location.toString());
        }
    }

    @Override
    public void onCreativeFieldSelected(CreativeFieldDTO selectedField) {
        this.selectedField = selectedField;
        if(projectFilterFieldsButton != null) {
            projectFilterFieldsButton.setText(selectedField.getName());
        }
    }

    /**
     * Stores a fresh snapshot under the key that setSelectedFilters reads back.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("SELECTED_FILTERS_BUNDLE_KEY", getSelectedfilters());
    }

    public void setSelectedFilters(Bundle outStateBundle) {
        // The stored value must be a ProjectPeopleTeamsFiltersSelected or the cast throws. If nothing is
        // stored under the key, the current filters stay as they are.
        ProjectPeopleTeamsFiltersSelected filtersSelected = (ProjectPeopleTeamsFiltersSelected) outStateBundle.getSerializable("SELECTED_FILTERS_BUNDLE_KEY");
        if(filtersSelected != null) {
            selectedField = filtersSelected.getCreativeFieldDTO();
            selectedCountry = filtersSelected.getCountryDTO();
            selectedState = filtersSelected.getStateDTO();
            selectedCity = filtersSelected.getCityDTO();
            selectedSortOption = filtersSelected.getSortOption();
            initalizeFilters();
        }
    }

    /**
     * Builds a new ProjectPeopleTeamsFiltersSelected on each call from the current fields;
     * setSelectedFilters expects this exact type back.
     */
    public FiltersSelectedBase getSelectedfilters() {
        ProjectPeopleTeamsFiltersSelected filtersSelected = new ProjectPeopleTeamsFiltersSelected();
        filtersSelected.setCreativeFieldDTO(selectedField);
        filtersSelected.setCountryDTO(selectedCountry);
        filtersSelected.setStateDTO(selectedState);
        filtersSelected.setCityDTO(selectedCity);
        filtersSelected.setSortOption(selectedSortOption);
        return filtersSelected;
    }

    @Override
    public void onSortOptionSelected(RefineSortOption sortOption) {
        this.selectedSortOption = sortOption;
        if(projectFilterSortOptionButton != null) {
            projectFilterSortOptionButton.setText(getResources().getString(selectedSortOption.getDisplayNameResourceId()));
        }
    }

    /**
     * Clears the field and location, restores the default sort, then relabels all buttons to
     * match.
     */
    public void resetFilters() {
        selectedField = null;
        selectedCountry = null;
        selectedState = null;
        selectedCity = null;
        selectedSortOption = getDefaultSortOption();
        initalizeFilters();
    }
}

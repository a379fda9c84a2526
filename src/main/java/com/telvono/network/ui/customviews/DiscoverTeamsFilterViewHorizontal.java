/*
 * Horizontal filter bar for discovering teams, built on a base filter view that it configures with
 * a layout, a default sort and the ids of its sort, location and creative-field buttons. Each
 * filter callback first lets the superclass record the choice, then recomputes whether the
 * clear-all button should show, then passes the current selection to the one registered listener.
 * The clear-all button resets every filter, hides itself and notifies that listener the same way.
 */
package com.telvono.network.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.telvono.behance.R;
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.asynctasks.params.DiscoverTeamsAsyncTaskParams;
import com.telvono.network.dto.CityDTO;
import com.telvono.network.dto.CountryDTO;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.dto.StateDTO;
import com.telvono.network.interfaces.listeners.ITeamsFieldsFilterViewCallbacksListener;
import com.telvono.network.ui.search.customviews.DiscoverTeamsFilterView;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;

public class DiscoverTeamsFilterViewHorizontal extends DiscoverTeamsFilterView {

    private View discoverClearAllFilters = null;
    /**
     * Holds at most one listener; addCallback replaces any earlier one.
     */
    private ITeamsFieldsFilterViewCallbacksListener callbacks = null;

    public DiscoverTeamsFilterViewHorizontal(Context context) {
        // Delegates with null attributes so both constructors share the clear-all setup.
        this(context, null);
    }

    public DiscoverTeamsFilterViewHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The superclass constructor must already have set rootView, and the layout must contain
        // this id, because the click listener is attached with no null check.
        discoverClearAllFilters = rootView.findViewById(R.id.discoverClearAllFilters);
        discoverClearAllFilters.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Resetting comes before invokeCallbacks so the listener receives the cleared
                // selection rather than the old one.
                DiscoverTeamsFilterViewHorizontal.this.resetFilters();
                discoverClearAllFilters.setVisibility(View.GONE);
                invokeCallbacks();

            }
        });

    }

    @Override
    protected RefineSortOption getDefaultSortOption() {
        // refreshClearAllButtonStatus treats FEATURED_DATE as the unfiltered sort, so changing
        // this default also requires changing that comparison.
        return RefineSortOption.FEATURED_DATE;
    }

    @Override
    protected int getShowSortOptionFilterButtonId() {
        return R.id.projectSortOptionFilter;
    }

    @Override
    protected int getShowLocationFilterButtonId() {
        return R.id.projectLocationFilter;
    }
    
    @Override
    protected int getShowFieldsFilterButtonId(){
    	return R.id.projectCreativeFieldFilter;
    }

    @Override
    protected int getLayout() {
        return R.layout.customview_discover_projects_teams_and_people_filter_horizontal_bar;
    }

    public void addCallback(ITeamsFieldsFilterViewCallbacksListener callback) {
        this.callbacks = callback;
    }

    /**
     * Clears the listener whatever argument is passed, even if it differs from the one registered.
     */
    public void removeCallback(ITeamsFieldsFilterViewCallbacksListener callback) {
        this.callbacks = null;
    }

    @Override
    public void onLocationFilterDone(CountryDTO selectedCountry, StateDTO selectedState, CityDTO selectedCity) {
        // The superclass call must run first, because refreshClearAllButtonStatus reads the
        // selection fields it updates.
        super.onLocationFilterDone(selectedCountry, selectedState, selectedCity);
        refreshClearAllButtonStatus();
        invokeCallbacks();
    }

    @Override
    public void onCreativeFieldSelected(CreativeFieldDTO selectedField) {
        super.onCreativeFieldSelected(selectedField);
        refreshClearAllButtonStatus();
        invokeCallbacks();
    }

    @Override
    public void onSortOptionSelected(RefineSortOption sortOption) {
        super.onSortOptionSelected(sortOption);
        refreshClearAllButtonStatus();
        invokeCallbacks();
    }

    private void invokeCallbacks() {
        if (this.callbacks != null) {

            // The cast requires getSelectedfilters to return a ProjectPeopleTeamsFiltersSelected
            // at runtime, otherwise a ClassCastException is thrown.
            this.callbacks.onApplyTeamsFieldsFilter((ProjectPeopleTeamsFiltersSelected) getSelectedfilters());
        }
    }

    /**
     * Shows clear-all when any filter differs from its default: sort not FEATURED_DATE, a creative
     * field other than the all-fields id, or a country other than the world-wide id. For example,
     * FEATURED_DATE with a null field and a world-wide country hides it. State and city are not
     * consulted, only the country.
     */
    private void refreshClearAllButtonStatus() {

        if (discoverClearAllFilters != null) {

            if (selectedSortOption != RefineSortOption.FEATURED_DATE) {

                discoverClearAllFilters.setVisibility(View.VISIBLE);

            } else {

                if (selectedField == null || "ALL_CREATIVE_FIELDS_ID".equals(selectedField.getId())) {
                    if (selectedCountry == null || "WORLD_WIDE_COUNTRY_ID".equals(selectedCountry.getId())) {
                        discoverClearAllFilters.setVisibility(View.GONE);
                    } else
                        discoverClearAllFilters.setVisibility(View.VISIBLE);
                } else
                    discoverClearAllFilters.setVisibility(View.VISIBLE);

            }
        }

    }

    @Override
    protected void initalizeFilters() {
        super.initalizeFilters();
        // Syncs the button with whatever selection the base initialisation set up.
        refreshClearAllButtonStatus();

    }
}

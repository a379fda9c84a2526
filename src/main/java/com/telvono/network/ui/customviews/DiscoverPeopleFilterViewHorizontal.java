/*
 * Adds a clear-all control and a single listener to the parent people filter view, and supplies
 * its layout, its default sort and the IDs of its sort, location and creative-field controls. A
 * location, creative-field or sort change goes to the parent first; then the control's visibility
 * is recomputed and the listener gets the current selection. The control stays hidden only while
 * all three filters are unfiltered. Clicking it resets the filters, hides it and notifies the
 * listener.
 */
package com.telvono.network.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.telvono.behance.R;
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.asynctasks.params.DiscoverPeopleAsyncTaskParams;
import com.telvono.network.dto.CityDTO;
import com.telvono.network.dto.CountryDTO;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.dto.StateDTO;
import com.telvono.network.interfaces.listeners.IPeopleFieldsFilterViewCallbacksListener;
import com.telvono.network.ui.search.customviews.DiscoverPeopleFilterView;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;

public class DiscoverPeopleFilterViewHorizontal extends DiscoverPeopleFilterView {

	/**
	 * Holds at most one listener: addCallback overwrites any earlier one, and a null value means
	 * changes are not reported.
	 */
	private IPeopleFieldsFilterViewCallbacksListener callbacks;

	private View discoverClearAllFilters;

	public DiscoverPeopleFilterViewHorizontal(Context context) {
		this(context, null);
	}

	public DiscoverPeopleFilterViewHorizontal(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Relies on the parent constructor having set rootView, since this lookup runs immediately
		// after super returns.
		discoverClearAllFilters = rootView.findViewById(R.id.discoverClearAllFilters);

		discoverClearAllFilters.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The reset comes before notification, so the listener sees the cleared filters.
				resetFilters();
				discoverClearAllFilters.setVisibility(View.GONE);
				invokeCallbacks();
			}
		});

	}

	@Override
	protected RefineSortOption getDefaultSortOption() {
		return RefineSortOption.FEATURED_DATE;
	}

	@Override
	protected int getSortFilterID() {
		return R.id.projectSortOptionFilter;
	}

	@Override
	protected int getLocationFilterID() {
		return R.id.projectLocationFilter;
	}

	@Override
	protected int getProjectFilterID() {
		return R.id.projectCreativeFieldFilter;
	}

	@Override
	protected int getLayout() {
		return R.layout.customview_discover_projects_teams_and_people_filter_horizontal_bar;
	}

	public void addCallback(IPeopleFieldsFilterViewCallbacksListener callback) {
		this.callbacks = callback;
	}

	public void removeCallback(IPeopleFieldsFilterViewCallbacksListener callback) {
		this.callbacks = null;
	}

	@Override
	public void onLocationFilterDone(CountryDTO selectedCountry, StateDTO selectedState, CityDTO selectedCity) {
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
		if (callbacks != null) {
			// The cast assumes the base class returns a ProjectPeopleTeamsFiltersSelected; any other type
			// throws ClassCastException.
			callbacks.onApplyPeopleFieldsFilter((ProjectPeopleTeamsFiltersSelected) getSelectedfilters());
		}
	}

	/**
	 * Example: with sort FEATURED_DATE, a null field and a country whose id is
	 * WORLD_WIDE_COUNTRY_ID, the control is GONE. Changing only the sort, or picking a field whose
	 * id is not ALL_CREATIVE_FIELDS_ID, makes it VISIBLE. A null field or country counts the same
	 * as its all-values id.
	 */
	private void refreshClearAllButtonStatus() {

		// Guards against calls made before the constructor has assigned the control.
		if (discoverClearAllFilters != null)
			if ((selectedSortOption == RefineSortOption.FEATURED_DATE)
					&& ((selectedField == null) || "ALL_CREATIVE_FIELDS_ID".equals(selectedField.getId()))
					&& ((selectedCountry == null) || "WORLD_WIDE_COUNTRY_ID".equals(selectedCountry.getId()))) {
				discoverClearAllFilters.setVisibility(View.GONE);
			} else {
				discoverClearAllFilters.setVisibility(View.VISIBLE);
			}

	}

	@Override
	protected void initalizeFilters() {
		// The parent's initialization runs first, so the visibility check reads the initial
		// selections.
		super.initalizeFilters();

		refreshClearAllButtonStatus();
	}

}

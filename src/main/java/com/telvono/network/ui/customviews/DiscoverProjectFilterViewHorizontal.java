/*
 * Adds a clear-all control and a single listener to the parent project filter view, and supplies
 * its layout, its default sort and the IDs of its sort, location and creative-field controls. Each
 * location, creative-field or sort change is handled by the parent before the control's visibility
 * is recomputed and the listener receives the current selection. The control is hidden only while
 * sort, field and country are all unfiltered. Clicking it resets the filters, hides it and
 * notifies the listener.
 */
package com.telvono.network.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.telvono.behance.R;
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.asynctasks.params.GetProjectsAsyncTaskParams;
import com.telvono.network.dto.CityDTO;
import com.telvono.network.dto.CountryDTO;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.dto.StateDTO;
import com.telvono.network.interfaces.listeners.IProjectFieldsFilterViewCallbacksListener;
import com.telvono.network.ui.search.customviews.DiscoverProjectFilterView;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;

public class DiscoverProjectFilterViewHorizontal extends DiscoverProjectFilterView {

	/**
	 * Only one listener is kept: addCallback replaces any earlier one, and while it is null,
	 * changes are not reported.
	 */
	private IProjectFieldsFilterViewCallbacksListener callbacks;

	private View discoverClearAllFilters;

	public DiscoverProjectFilterViewHorizontal(Context context) {
		this(context, null);
	}

	public DiscoverProjectFilterViewHorizontal(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Relies on rootView having been set by the parent constructor, because this lookup
		// follows super directly.
		discoverClearAllFilters = rootView.findViewById(R.id.discoverClearAllFilters);

		discoverClearAllFilters.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Filters are reset before notification, so the listener receives the cleared
				// state instead of the previous one.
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

	public void addCallback(IProjectFieldsFilterViewCallbacksListener callback) {
		this.callbacks = callback;
	}

	public void removeCallback(IProjectFieldsFilterViewCallbacksListener callback) {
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
			// The cast assumes getSelectedfilters() yields a ProjectPeopleTeamsFiltersSelected; anything else
			// throws ClassCastException.
			callbacks.onApplyProjectFieldsFilter((ProjectPeopleTeamsFiltersSelected) getSelectedfilters());
		}
	}

	/**
	 * Example: with sort FEATURED_DATE, a field whose id is ALL_CREATIVE_FIELDS_ID and a null
	 * country, the control is GONE. Selecting any specific country, or any other sort, makes it
	 * VISIBLE. A null field or country is treated the same as its all-values id.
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
		// The parent runs first so the visibility check reads the initial selections.
		super.initalizeFilters();

		refreshClearAllButtonStatus();
	}

}

/*
 * Adds a clear-all control and a single listener to the parent collections filter view, and
 * supplies its layout, sort control ID and default sort. A sort choice is handled by the parent
 * first; then the control's visibility is recomputed and the listener gets the current selection.
 * Clicking the control resets the filters, hides the control and notifies the listener.
 */
package com.telvono.network.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.telvono.behance.R;
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.interfaces.listeners.ICollectionsFieldsFilterViewCallbacksListener;
import com.telvono.network.ui.search.customviews.DiscoverCollectionsFilterView;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;

public class DiscoverCollectionsFilterViewHorizontal extends DiscoverCollectionsFilterView {

	/**
	 * Holds at most one listener, so setting another replaces the previous one; while it is null,
	 * changes are not reported.
	 */
	private ICollectionsFieldsFilterViewCallbacksListener callbacks;

	private View discoverClearAllFilters;

	public DiscoverCollectionsFilterViewHorizontal(Context context) {
		this(context, null);
	}

	public DiscoverCollectionsFilterViewHorizontal(Context context, AttributeSet attrs) {
		super(context, attrs);

		// rootView must already be set by the parent constructor, because this lookup runs right
		// after super returns.
		discoverClearAllFilters = rootView.findViewById(R.id.discoverClearAllFilters);

		discoverClearAllFilters.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Filters are reset before the listener is notified, so it receives the cleared
				// selection rather than the old one.
				resetFilters();
				discoverClearAllFilters.setVisibility(View.GONE);
				invokeCallbacks();
			}
		});

	}

	@Override
	protected RefineSortOption getDefaultSortOption() {
		return RefineSortOption.PUBLISHED_DATE;
	}

	@Override
	protected int getSortFilterID() {
		return R.id.collectionsSortOptionFilter;
	}

	@Override
	protected int getLayout() {
		return R.layout.customview_discover_collections_filter_horizontal_bar;
	}

	public void setCallback(ICollectionsFieldsFilterViewCallbacksListener callback) {
		this.callbacks = callback;
	}

	public void removeCallback(ICollectionsFieldsFilterViewCallbacksListener callback) {
		this.callbacks = null;
	}

	@Override
	public void onSortOptionSelected(RefineSortOption sortOption) {
		super.onSortOptionSelected(sortOption);

		refreshClearAllButtonStatus();
		invokeCallbacks();
	}

	private void invokeCallbacks() {
		if (callbacks != null) {
			// The cast expects getSelectedfilters() to return a ProjectPeopleTeamsFiltersSelected;
			// any other type throws ClassCastException.
			callbacks.onApplyCollectionsFieldsFilter((ProjectPeopleTeamsFiltersSelected) getSelectedfilters());
		}
	}

	private void refreshClearAllButtonStatus() {

		// The null check covers any call made before the constructor has assigned the control.
		if (discoverClearAllFilters != null)
			if (selectedSortOption != RefineSortOption.PUBLISHED_DATE) {
				discoverClearAllFilters.setVisibility(View.VISIBLE);
			} else {
				discoverClearAllFilters.setVisibility(View.GONE);
			}

	}

	@Override
	protected void initializeFilters() {
		// The parent sets the initial selections first, so the visibility check then reads them.
		super.initializeFilters();

		refreshClearAllButtonStatus();
	}

}

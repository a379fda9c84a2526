/*
 * Horizontal filter bar for discovering work-in-progress items, built on a base filter view that
 * it configures with a layout, the COMMENTS default sort and the ids of its tag and sort buttons.
 * After a sort or tag choice the superclass records it, the clear-all button's visibility is
 * recomputed, and the current selection goes to the single registered listener. Clear-all resets
 * the filters, hides itself and notifies that listener.
 */
package com.telvono.network.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.telvono.behance.R;
import com.telvono.network.asynctasks.params.GetWIPsAsyncTaskParams;
import com.telvono.network.dto.WIPTagDTO;
import com.telvono.network.interfaces.listeners.IWIPsFieldsFilterViewCallbacksListener;
import com.telvono.network.ui.search.customviews.DiscoverWIPFilterView;

import java.util.List;

public class DiscoverWIPFilterViewHorizontal extends DiscoverWIPFilterView {

    private View                            discoverClearAllFilters = null;
    private IWIPsFieldsFilterViewCallbacksListener callbacks                = null;

    public DiscoverWIPFilterViewHorizontal(Context context) {
        this(context, null);
    }

    public DiscoverWIPFilterViewHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The superclass constructor must leave rootView set and the layout must contain this id,
        // since no null check precedes setOnClickListener.
        discoverClearAllFilters = rootView.findViewById(R.id.discoverClearAllFilters);
        discoverClearAllFilters.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Resetting first ensures the listener is sent the cleared selection.
                DiscoverWIPFilterViewHorizontal.this.resetFilters();
                discoverClearAllFilters.setVisibility(View.GONE);
                invokeCallbacks();

            }
        });

    }

    @Override
    protected GetWIPsAsyncTaskParams.WIPsSortOption getDefaultSortOption() {
        // Must stay in step with the COMMENTS comparison in refreshClearAllButtonStatus, which
        // treats this sort as unfiltered.
        return GetWIPsAsyncTaskParams.WIPsSortOption.COMMENTS;
    }
    
    @Override
    protected int getWIPTagsID(){
    	return R.id.wipsTagsFilter;
    }
    
    @Override
    protected int getSortFilterID(){
    	return R.id.wipsSortOptionFilter;
    }

    
    @Override
    protected int getLayout() {
        return R.layout.customview_discover_wips_filter_horizontal_bar;
    }

    public void addCallback(IWIPsFieldsFilterViewCallbacksListener callback) {
        // Replaces any previous listener; only one is kept.
        this.callbacks = callback;
    }

    public void removeCallback(IWIPsFieldsFilterViewCallbacksListener callback) {
        // Clears the listener regardless of the argument given.
        this.callbacks = null;
    }

    @Override
    public void onSortOptionSelected(GetWIPsAsyncTaskParams.WIPsSortOption sortOption) {
        // The superclass updates the selection fields before refreshClearAllButtonStatus reads
        // them.
        super.onSortOptionSelected(sortOption);
        refreshClearAllButtonStatus();
        invokeCallbacks();
    }
    
    @Override
    public void onWIPTagsSelectionDone(List<WIPTagDTO> wipTags) {
    	super.onWIPTagsSelectionDone(wipTags);
        refreshClearAllButtonStatus();
        invokeCallbacks();
    }

    private void invokeCallbacks() {
        if (this.callbacks != null) {

            this.callbacks.onApplyWIPsFieldsFilter(getSelectedfilters());
        }
    }

    /**
     * Shows clear-all when the sort is not COMMENTS or at least one tag is chosen; a null or empty
     * tag list counts as no tags. For example, COMMENTS with an empty list hides it, while
     * COMMENTS with one tag shows it.
     */
    private void refreshClearAllButtonStatus() {

        if (discoverClearAllFilters != null) {

            if (selectedSortOption != GetWIPsAsyncTaskParams.WIPsSortOption.COMMENTS) {

                discoverClearAllFilters.setVisibility(View.VISIBLE);

            } else {

                if (selectedWIPTags == null || selectedWIPTags.isEmpty()) {
                    discoverClearAllFilters.setVisibility(View.GONE);
                } else {
                    discoverClearAllFilters.setVisibility(View.VISIBLE);
                }

            }
        }

    }

    @Override
    protected void initalizeFilters() {
        super.initalizeFilters();
        // Aligns the button with the selection the base initialisation produced.
        refreshClearAllButtonStatus();

    }
}

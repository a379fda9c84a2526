/*
 * Holds one sort option and shows its name on a button. Tapping the button opens a
 * CollectionsSortOptionFilterDialog seeded with the current choice, and the dialog reports the new
 * choice back through onSortOptionSelected. The selection can be saved to and restored from a
 * Bundle as a ProjectPeopleTeamsFiltersSelected under the key SearchPagerAdapter also uses for
 * fragment arguments, or reset to the default. Subclasses can change the layout, button ID,
 * default option and label through protected hooks, which createView calls during construction.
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
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.ui.search.dialogs.CollectionsSortOptionFilterDialog;
import com.telvono.network.ui.search.filters.FiltersSelectedBase;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;

public class DiscoverCollectionsFilterView extends LinearLayout implements CollectionsSortOptionFilterDialog.Callbacks {

    private static final String FRAGMENT_TAG_REFINE_SORT_BY = "FRAGMENT_TAG_REFINE_SORT_BY";

    protected View rootView;
    protected TextView projectFilterSortOptionButton;
    protected RefineSortOption selectedSortOption;

    public DiscoverCollectionsFilterView(Context context) {
        this(context, null);
    }
    public DiscoverCollectionsFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);

        createView(context);
    }

    /**
     * The default must be set before initializeFilters reads it for the label. Because this runs
     * from the constructor, an overriding hook runs before any subclass field initializers.
     */
    protected void createView(final Context context){
        selectedSortOption =  getDefaultSortOption();
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true the layout is inflated into this LinearLayout, and the returned
        // view is this view itself.
        rootView = inflater.inflate(getLayout(), this, true);

        projectFilterSortOptionButton = (TextView) rootView.findViewById(getSortFilterID());
        addSortOptionClickListener();

        initializeFilters();
    }

    protected RefineSortOption getDefaultSortOption() {
        return RefineSortOption.PUBLISHED_DATE;
    }

    protected int getSortFilterID() {
        return R.id.collectionsFilterSortOptionSpinner;
    }

    protected int getLayout() {
        return R.layout.customview_discover_search_collections_filters;
    }

    protected void addSortOptionClickListener() {
        // Captured because inside the anonymous listener this refers to the listener, and the
        // dialog needs the view as its callback.
        final DiscoverCollectionsFilterView view = this;
        projectFilterSortOptionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final Context context = getContext();
                // If the context is not a FragmentActivity, the click does nothing.
                if(context instanceof  FragmentActivity) {
                    FragmentManager fragmentManager = ((FragmentActivity)context).getSupportFragmentManager();
                    CollectionsSortOptionFilterDialog filterDialog = new CollectionsSortOptionFilterDialog();
                    filterDialog.setSelectedSortOption(selectedSortOption);
                    filterDialog.setCallbacks(view);
                    filterDialog.show(fragmentManager, FRAGMENT_TAG_REFINE_SORT_BY);
                }
            }
        });
    }

    protected void initializeFilters() {
        projectFilterSortOptionButton.setText(getSortOptionButtonTextResourceId());
    }

    protected int getSortOptionButtonTextResourceId() {
        return selectedSortOption.getDisplayNameResourceId();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("SELECTED_FILTERS_BUNDLE_KEY", getSelectedfilters());
    }

    public void setSelectedFilters(Bundle bundle){
        // A missing entry yields null and leaves the current selection untouched; an entry of
        // another type makes this cast throw ClassCastException.
        ProjectPeopleTeamsFiltersSelected filters = (ProjectPeopleTeamsFiltersSelected) bundle.getSerializable("SELECTED_FILTERS_BUNDLE_KEY");

        if(filters != null){
            selectedSortOption= filters.getSortOption();

            initializeFilters();
        }
    }

    public FiltersSelectedBase getSelectedfilters(){
        // Only the sort option is filled in; the other fields of the returned object keep their
        // defaults.
        ProjectPeopleTeamsFiltersSelected filters = new ProjectPeopleTeamsFiltersSelected();
        filters.setSortOption(selectedSortOption);

        return filters;
    }

    @Override
    public void onSortOptionSelected(RefineSortOption sortOption) {
        // Updates the label directly instead of calling initializeFilters, so a subclass's label
        // hook is not consulted here.
        selectedSortOption = sortOption;
        if(projectFilterSortOptionButton != null) {
            projectFilterSortOptionButton.setText(selectedSortOption.getDisplayNameResourceId());
        }
    }

    public void resetFilters(){
        // Goes back to the hook's default and redraws the label.
        selectedSortOption = getDefaultSortOption();
        initializeFilters();
    }
}

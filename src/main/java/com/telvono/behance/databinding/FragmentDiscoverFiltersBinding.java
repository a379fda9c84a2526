/*
 * Holds the apply and reset buttons of a filter screen together with six nested bindings, one per
 * included filter section. Callers reach each section's views through that section's binding. The
 * barrier and scroll view are accepted by the constructor but not stored.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDiscoverFiltersBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final Button applyButton;
    public final FragmentOverallCategoriesBinding categoriesFilter;
    public final FragmentDiscoverFiltersAvailabilityBinding availabilityFilter;
    public final FragmentDiscoverFiltersCommonBinding commonFilter;
    public final FragmentDiscoverFiltersImageBinding imageFilter;
    public final FragmentDiscoverFiltersLocationBinding locationFilter;
    public final Button resetButton;
    public final FragmentDiscoverFiltersSortBinding sortFilter;

    /**
     * Arguments map by position. The first Button becomes applyButton and the second resetButton.
     * The nested bindings arrive in the order availability, common, image, location, categories,
     * sort, which differs from the field order.
     */
    public FragmentDiscoverFiltersBinding(Object bindingComponent, View root, int localFieldCount, Button applyButton, Barrier barrier, FragmentDiscoverFiltersAvailabilityBinding availabilityFilter, FragmentDiscoverFiltersCommonBinding commonFilter, FragmentDiscoverFiltersImageBinding imageFilter, FragmentDiscoverFiltersLocationBinding locationFilter, FragmentOverallCategoriesBinding categoriesFilter, FragmentDiscoverFiltersSortBinding sortFilter, Button resetButton, ScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.applyButton = applyButton;
        this.availabilityFilter = availabilityFilter;
        this.commonFilter = commonFilter;
        this.imageFilter = imageFilter;
        this.locationFilter = locationFilter;
        this.categoriesFilter = categoriesFilter;
        this.sortFilter = sortFilter;
        this.resetButton = resetButton;
    }
}

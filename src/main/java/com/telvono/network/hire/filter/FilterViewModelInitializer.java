/*
 * Builds the view model for one of three hire filter bottom sheets when invoked as a Kotlin
 * Function0, and variant picks which one. Variants 0 and 1 create a new category or creator-info
 * view model, seeded from the filter value held in the fragment's args. Any other variant asks a
 * ViewModelProvider scoped to the fragment for its sort view model.
 */
package com.telvono.network.hire.filter;

import androidx.lifecycle.ViewModelProvider;

import com.telvono.network.discover.filters.FilterBottomSheetDialogFragment;
import com.telvono.network.hire.viewmodel.HireCategoryFilterViewModel;
import com.telvono.network.hire.viewmodel.HireCreatorInfoViewModel;
import com.telvono.network.hire.viewmodel.HireSortViewModel;

import kotlin.jvm.functions.Function0;

public final class FilterViewModelInitializer implements Function0 {
    /**
     * Selects the branch in invoke, and it must match the concrete type of fragment, or the cast
     * in that branch throws ClassCastException.
     */
    public final int variant;
    public final FilterBottomSheetDialogFragment fragment;

    public FilterViewModelInitializer(FilterBottomSheetDialogFragment filterBottomSheetDialogFragment, int variant) {
        this.variant = variant;
        this.fragment = filterBottomSheetDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FilterBottomSheetDialogFragment filterBottomSheetDialogFragment = this.fragment;
        switch (this.variant) {
            case 0:
                HireCategoryFilterFragment categoryFragment = (HireCategoryFilterFragment) filterBottomSheetDialogFragment;
                return new HireCategoryFilterViewModel(((HireCategoryFilterFragmentArgs) categoryFragment.args.getValue()).categoryFilter);
            case 1:
                HireCreatorInfoFilterFragment creatorInfoFragment = (HireCreatorInfoFilterFragment) filterBottomSheetDialogFragment;
                return new HireCreatorInfoViewModel(((HireCreatorInfoFilterFragmentArgs) creatorInfoFragment.args.getValue()).creatorInfoFilter);
            default:
                HireSortFilterFragment sortFragment = (HireSortFilterFragment) filterBottomSheetDialogFragment;
                // Unlike the other branches, this returns the instance already stored for this
                // fragment if there is one, and only otherwise creates one through
                // NewInstanceFactory's no-argument constructor.
                return new ViewModelProvider(sortFragment, new ViewModelProvider.NewInstanceFactory()).get(HireSortViewModel.class);
        }
    }
}

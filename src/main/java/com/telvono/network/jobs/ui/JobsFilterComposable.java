package com.telvono.network.jobs.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.fragment.app.Fragment;

import com.telvono.network.jobs.data.JobsFilter;
import com.telvono.network.jobs.data.JobsFilterTab;
import com.telvono.network.jobs.ui.compose.JobsFilterModalToolbarKt;
import com.telvono.network.jobs.ui.compose.JobsFilterScreenKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Composable body for the filter screens, picked by mode: 0 the job type toolbar, 1 the bottom
 * sheet toolbar, 2 the full filter content, any other value the location type toolbar. The
 * fragment must be the type its mode casts to, or invoke throws ClassCastException.
 */
public final class JobsFilterComposable implements Function2 {
    // Selects which fragment's content this instance composes
    public final int mode;
    public final Fragment fragment;

    public JobsFilterComposable(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int mode = this.mode;
        Fragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                JobTypeFilterFragment jobTypeFilterFragment = (JobTypeFilterFragment) fragment;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                int sentinel = JobTypeFilterFragment.sentinel;
                // The second argument is false only when the low two flag bits are exactly 2. For
                // example, flags 2 give false, while flags 0, 1 or 3 give true. When q returns
                // false, H is called instead of building the content.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    String title = StringResources_androidKt.b(composer, 2132084581);
                    boolean changed = composer.B(jobTypeFilterFragment);
                    Object onClose = composer.z();
                    // A new callback is built only when B reports true for the fragment or z
                    // returns Companion.b. It is then passed to r; otherwise the instance from z
                    // is reused.
                    if (changed || onClose == Composer.Companion.b) {
                        // Mode 1 of JobsFragmentCallback is used as this toolbar's close action.
                        onClose = new JobsFragmentCallback(jobTypeFilterFragment, 1);
                        composer.r(onClose);
                    }
                    JobsFilterModalToolbarKt.ModalToolbar(title, (Function0) onClose, null, composer, 0);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                JobsFilterBottomSheetFragment jobsFilterBottomSheetFragment = (JobsFilterBottomSheetFragment) fragment;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                JobsFilterBottomSheetFragment.Companion companion = JobsFilterBottomSheetFragment.Companion;
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    String title = StringResources_androidKt.b(composer, 2132084599);
                    boolean changed = composer.B(jobsFilterBottomSheetFragment);
                    Object onClose = composer.z();
                    if (changed || onClose == Composer.Companion.b) {
                        onClose = new JobsFragmentCallback(jobsFilterBottomSheetFragment, 2);
                        composer.r(onClose);
                    }
                    JobsFilterModalToolbarKt.ModalToolbar(title, (Function0) onClose, null, composer, 0);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                JobsFilterContentFragment jobsFilterContentFragment = (JobsFilterContentFragment) fragment;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                int defaultIndex = JobsFilterContentFragment.defaultIndex;
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    JobsFilterTab currentTab = jobsFilterContentFragment.getArgs().tab;
                    StateFlow stateFlow;
                    // Only FULLTIME and FREELANCER have a filter flow. Any other JobsFilterTab
                    // throws NoWhenBranchMatchedException, so a new tab value needs a branch here.
                    switch (currentTab) {
                        case FULLTIME:
                            stateFlow = jobsFilterContentFragment.getViewModel().fulltimeFilter;
                            break;
                        case FREELANCER:
                            stateFlow = jobsFilterContentFragment.getViewModel().freelancerFilter;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The state is built from the flow for the tab in the arguments, with the
                    // flow's current value passed in as the starting value.
                    MutableState filterState = SnapshotStateKt.a(stateFlow, stateFlow.getValue(), null, composer, 0, 2);
                    JobsFilter jobsFilter = (JobsFilter) filterState.getValue();
                    // The same args tab decides both the flow above and the tab handed to the
                    // screen.
                    JobsFilterTab tab = jobsFilterContentFragment.getArgs().tab;
                    boolean changed = composer.B(jobsFilterContentFragment);
                    Object onFilterChange = composer.z();
                    if (changed || onFilterChange == Composer.Companion.b) {
                        onFilterChange = new JobsFilterContentCallbacks(jobsFilterContentFragment, 4);
                        composer.r(onFilterChange);
                    }
                    Function1 function1 = (Function1) onFilterChange;
                    // These four selection actions, and onApply, also check filterState with O,
                    // because each one holds that state. The callbacks that hold only the fragment
                    // check the fragment alone.
                    boolean categoriesChanged = composer.B(jobsFilterContentFragment) | composer.O(filterState);
                    Object onCategoriesClick = composer.z();
                    if (categoriesChanged || onCategoriesClick == Composer.Companion.b) {
                        // Modes 0 to 3 open the category, location, job type and location type
                        // screens; mode 4 below applies the filter.
                        onCategoriesClick = new JobsFilterSelectionAction(jobsFilterContentFragment, filterState, 0);
                        composer.r(onCategoriesClick);
                    }
                    Function0 function0 = (Function0) onCategoriesClick;
                    boolean locationChanged = composer.B(jobsFilterContentFragment) | composer.O(filterState);
                    Object onLocationClick = composer.z();
                    if (locationChanged || onLocationClick == Composer.Companion.b) {
                        onLocationClick = new JobsFilterSelectionAction(jobsFilterContentFragment, filterState, 1);
                        composer.r(onLocationClick);
                    }
                    Function0 function02 = (Function0) onLocationClick;
                    boolean jobTypesChanged = composer.B(jobsFilterContentFragment) | composer.O(filterState);
                    Object onJobTypesClick = composer.z();
                    if (jobTypesChanged || onJobTypesClick == Composer.Companion.b) {
                        onJobTypesClick = new JobsFilterSelectionAction(jobsFilterContentFragment, filterState, 2);
                        composer.r(onJobTypesClick);
                    }
                    Function0 function03 = (Function0) onJobTypesClick;
                    boolean locationTypesChanged = composer.B(jobsFilterContentFragment) | composer.O(filterState);
                    Object onLocationTypesClick = composer.z();
                    if (locationTypesChanged || onLocationTypesClick == Composer.Companion.b) {
                        onLocationTypesClick = new JobsFilterSelectionAction(jobsFilterContentFragment, filterState, 3);
                        composer.r(onLocationTypesClick);
                    }
                    Function0 function04 = (Function0) onLocationTypesClick;
                    boolean applyChanged = composer.B(jobsFilterContentFragment) | composer.O(filterState);
                    Object onApply = composer.z();
                    if (applyChanged || onApply == Composer.Companion.b) {
                        onApply = new JobsFilterSelectionAction(jobsFilterContentFragment, filterState, 4);
                        composer.r(onApply);
                    }
                    boolean resetChanged = composer.B(jobsFilterContentFragment);
                    Object onReset = composer.z();
                    if (resetChanged || onReset == Composer.Companion.b) {
                        // Mode 0 resets the filter to the current tab and mode 1 dismisses the
                        // sheet, as JobsFilterContentAction defines.
                        onReset = new JobsFilterContentAction(jobsFilterContentFragment, 0);
                        composer.r(onReset);
                    }
                    Function0 function05 = (Function0) onReset;
                    boolean dismissChanged = composer.B(jobsFilterContentFragment);
                    Object onDismiss = composer.z();
                    if (dismissChanged || onDismiss == Composer.Companion.b) {
                        onDismiss = new JobsFilterContentAction(jobsFilterContentFragment, 1);
                        composer.r(onDismiss);
                    }
                    // Argument order must match JobsFilterScreen's parameters. Each callback is a
                    // bare Function0 or Function1, so swapping two of them still compiles.
                    JobsFilterScreenKt.JobsFilterScreen(jobsFilter, tab, function1, function0, function02, function03, function04, (Function0) onApply, function05, (Function0) onDismiss, composer, 0);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            default: {
                LocationTypeFilterFragment locationTypeFilterFragment = (LocationTypeFilterFragment) fragment;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                int resultCode = LocationTypeFilterFragment.resultCode;
                if (composer.q(1 & intValue, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    String title = StringResources_androidKt.b(composer, 2132084560);
                    boolean changed = composer.B(locationTypeFilterFragment);
                    Object onClose = composer.z();
                    if (changed || onClose == Composer.Companion.b) {
                        // Mode 8 of JobsFragmentCallback is the close action for the location type
                        // toolbar.
                        onClose = new JobsFragmentCallback(locationTypeFilterFragment, 8);
                        composer.r(onClose);
                    }
                    JobsFilterModalToolbarKt.ModalToolbar(title, (Function0) onClose, null, composer, 0);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Compose content lambda for the jobs filter sheets: depending on mode it composes a modal toolbar
 * for a job type filter fragment, a filter bottom sheet fragment or a location type filter
 * fragment, or, in mode 2, the full jobs filter screen of JobsFilterContentFragment. Every branch
 * first checks the Compose flags and skips when allowed; otherwise it builds its callbacks through
 * remember slots, so they survive recomposition unless their keys change. In mode 2 the filter
 * comes from one of two StateFlows in the shared view model, chosen by the navigation tab, and the
 * click callbacks read that collected state.
 */
package com.telvono.network.jobs.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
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

public final class JobsFilterComposable implements Function2 {
    // Selects which fragment's content this instance composes
    public final int mode;
    /**
     * Held as the base Fragment type and cast per mode, so the mode given to the constructor must
     * match the concrete fragment class or the cast throws ClassCastException.
     */
    public final Fragment fragment;

    public JobsFilterComposable(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (mode) {
            case 0: {
                JobTypeFilterFragment jobTypeFilterFragment = (JobTypeFilterFragment) fragment;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                // The first argument is false only when the low two flag bits are exactly 2. For
                // example, flags 2 give false, while flags 0, 1 or 3 give true. When shouldExecute
                // returns false, skipToGroupEnd is called instead of building the content.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The toolbar title is looked up from a string resource id given as a raw
                    // integer; each toolbar branch uses its own id.
                    String title = StringResources_androidKt.stringResource(2132084581, composer, 0);
                    boolean changed = composer.changedInstance(jobTypeFilterFragment);
                    Object onClose = composer.rememberedValue();
                    // A new callback is built only when changedInstance reports true for the
                    // fragment or rememberedValue returns the empty marker. It is then passed to
                    // updateRememberedValue; otherwise the instance from rememberedValue is reused.
                    if (changed || onClose == Composer.Companion.getEmpty()) {
                        // This toolbar gets handler mode 1; the bottom sheet toolbar uses mode 2
                        // and the location type toolbar mode 8, all on the same
                        // JobsFragmentCallback class.
                        onClose = new JobsFragmentCallback(jobTypeFilterFragment, 1);
                        composer.updateRememberedValue(onClose);
                    }
                    JobsFilterModalToolbarKt.ModalToolbar(title, (Function0) onClose, null, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                JobsFilterBottomSheetFragment jobsFilterBottomSheetFragment = (JobsFilterBottomSheetFragment) fragment;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                JobsFilterBottomSheetFragment.Companion companion = JobsFilterBottomSheetFragment.Companion;
                // Same skip check and single remembered toolbar callback as the job type branch,
                // here bound to the bottom sheet fragment.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String title = StringResources_androidKt.stringResource(2132084599, composer, 0);
                    boolean changed = composer.changedInstance(jobsFilterBottomSheetFragment);
                    Object onClose = composer.rememberedValue();
                    if (changed || onClose == Composer.Companion.getEmpty()) {
                        onClose = new JobsFragmentCallback(jobsFilterBottomSheetFragment, 2);
                        composer.updateRememberedValue(onClose);
                    }
                    JobsFilterModalToolbarKt.ModalToolbar(title, (Function0) onClose, null, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                JobsFilterContentFragment jobsFilterContentFragment = (JobsFilterContentFragment) fragment;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The tab from the navigation arguments picks which shared StateFlow feeds the
                    // screen: FULLTIME uses the full-time filter state and FREELANCER the
                    // freelance one.
                    JobsFilterTab currentTab = jobsFilterContentFragment.getNavArgs().getFilterTab();
                    StateFlow stateFlow;
                    switch (currentTab) {
                        case FULLTIME:
                            stateFlow = jobsFilterContentFragment.getSharedViewModel().getFullTimeFilterState();
                            break;
                        case FREELANCER:
                            stateFlow = jobsFilterContentFragment.getSharedViewModel().getFreelanceFilterState();
                            break;
                        default:
                            // Any other tab value ends composition with
                            // NoWhenBranchMatchedException, so a new JobsFilterTab constant needs
                            // its own case here.
                            throw new NoWhenBranchMatchedException();
                    }
                    // collectAsState subscribes to the flow and starts from its current value, so
                    // the first frame already shows the filter and later emissions recompose this
                    // group.
                    State filterState = SnapshotStateKt.collectAsState(stateFlow, stateFlow.getValue(), null, composer, 0, 2);
                    JobsFilter jobsFilter = (JobsFilter) filterState.getValue();
                    JobsFilterTab tab = jobsFilterContentFragment.getNavArgs().getFilterTab();
                    boolean changed = composer.changedInstance(jobsFilterContentFragment);
                    // The seven callbacks read remember slots in a fixed order, so adding,
                    // removing or reordering one shifts every later slot.
                    Object onFilterChange = composer.rememberedValue();
                    if (changed || onFilterChange == Composer.Companion.getEmpty()) {
                        // JobsFilterContentCallbacks in mode 4 becomes the Function1 argument; it
                        // is built from the fragment alone, so it is keyed only on the fragment
                        // instance.
                        onFilterChange = new JobsFilterContentCallbacks(jobsFilterContentFragment, 4);
                        composer.updateRememberedValue(onFilterChange);
                    }
                    Function1 function1 = (Function1) onFilterChange;
                    // The four click actions and apply capture filterState, so their keys also
                    // include composer.changed(filterState); the non-short-circuit | makes both
                    // checks run every time, keeping the composer's slot reads in the same order.
                    boolean categoriesChanged = composer.changedInstance(jobsFilterContentFragment) | composer.changed(filterState);
                    Object onCategoriesClick = composer.rememberedValue();
                    if (categoriesChanged || onCategoriesClick == Composer.Companion.getEmpty()) {
                        // JobsFilterSelectionAction modes 0 to 3 open the categories, location,
                        // job type and location type screens in that order; mode 4 hands the whole
                        // filter to the listener.
                        onCategoriesClick = new JobsFilterSelectionAction(jobsFilterContentFragment, filterState, 0);
                        composer.updateRememberedValue(onCategoriesClick);
                    }
                    Function0 function0 = (Function0) onCategoriesClick;
                    boolean locationChanged = composer.changedInstance(jobsFilterContentFragment) | composer.changed(filterState);
                    Object onLocationClick = composer.rememberedValue();
                    if (locationChanged || onLocationClick == Composer.Companion.getEmpty()) {
                        onLocationClick = new JobsFilterSelectionAction(jobsFilterContentFragment, filterState, 1);
                        composer.updateRememberedValue(onLocationClick);
                    }
                    Function0 function02 = (Function0) onLocationClick;
                    boolean jobTypesChanged = composer.changedInstance(jobsFilterContentFragment) | composer.changed(filterState);
                    Object onJobTypesClick = composer.rememberedValue();
                    if (jobTypesChanged || onJobTypesClick == Composer.Companion.getEmpty()) {
                        onJobTypesClick = new JobsFilterSelectionAction(jobsFilterContentFragment, filterState, 2);
                        composer.updateRememberedValue(onJobTypesClick);
                    }
                    Function0 function03 = (Function0) onJobTypesClick;
                    boolean locationTypesChanged = composer.changedInstance(jobsFilterContentFragment) | composer.changed(filterState);
                    Object onLocationTypesClick = composer.rememberedValue();
                    if (locationTypesChanged || onLocationTypesClick == Composer.Companion.getEmpty()) {
                        onLocationTypesClick = new JobsFilterSelectionAction(jobsFilterContentFragment, filterState, 3);
                        composer.updateRememberedValue(onLocationTypesClick);
                    }
                    Function0 function04 = (Function0) onLocationTypesClick;
                    boolean applyChanged = composer.changedInstance(jobsFilterContentFragment) | composer.changed(filterState);
                    Object onApply = composer.rememberedValue();
                    if (applyChanged || onApply == Composer.Companion.getEmpty()) {
                        onApply = new JobsFilterSelectionAction(jobsFilterContentFragment, filterState, 4);
                        composer.updateRememberedValue(onApply);
                    }
                    // Reset and dismiss take only the fragment, so like the Function1 callback
                    // they are keyed on the fragment instance alone.
                    boolean resetChanged = composer.changedInstance(jobsFilterContentFragment);
                    Object onReset = composer.rememberedValue();
                    if (resetChanged || onReset == Composer.Companion.getEmpty()) {
                        onReset = new JobsFilterContentAction(jobsFilterContentFragment, 0);
                        composer.updateRememberedValue(onReset);
                    }
                    Function0 function05 = (Function0) onReset;
                    boolean dismissChanged = composer.changedInstance(jobsFilterContentFragment);
                    Object onDismiss = composer.rememberedValue();
                    if (dismissChanged || onDismiss == Composer.Companion.getEmpty()) {
                        onDismiss = new JobsFilterContentAction(jobsFilterContentFragment, 1);
                        composer.updateRememberedValue(onDismiss);
                    }
                    // Argument order matters: the screen receives filter, tab, the change
                    // callback, the four click actions, apply, reset and dismiss, and since the
                    // Function0 slots share one type, swapping two of them would still compile.
                    JobsFilterScreenKt.JobsFilterScreen(jobsFilter, tab, function1, function0, function02, function03, function04, (Function0) onApply, function05, (Function0) onDismiss, composer, 0);
                } else {
                    // On skip, every remembered callback and the collected state stay as they
                    // were.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LocationTypeFilterFragment locationTypeFilterFragment = (LocationTypeFilterFragment) fragment;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                // Same flag test as the other branches, with the operands of the bit mask written
                // in the other order.
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    String title = StringResources_androidKt.stringResource(2132084560, composer, 0);
                    boolean changed = composer.changedInstance(locationTypeFilterFragment);
                    Object onClose = composer.rememberedValue();
                    if (changed || onClose == Composer.Companion.getEmpty()) {
                        onClose = new JobsFragmentCallback(locationTypeFilterFragment, 8);
                        composer.updateRememberedValue(onClose);
                    }
                    JobsFilterModalToolbarKt.ModalToolbar(title, (Function0) onClose, null, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Compose content lambda for a filter sheet's option list: it reads the Compose flags and skips
 * when the composer allows; otherwise it remembers two callbacks bound to the fragment and passes
 * them with the option list to the job type or location type content function. The two callbacks
 * differ only in the mode given to their handler class. The fragment field is cast by mode, so
 * mode 0 needs a JobTypeFilterFragment and any other mode a LocationTypeFilterFragment, or a
 * ClassCastException follows.
 */
package com.telvono.network.jobs.ui;

import androidx.compose.runtime.Composer;

import com.telvono.network.discover.filters.FilterBottomSheetDialogFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterListComposable implements Function2 {
    // 0 composes the job type list, any other value the location type list
    public final int mode;
    /**
     * Options passed unchanged to the content function; despite the name, the same field also
     * feeds the location type list.
     */
    public final List jobTypes;
    public final FilterBottomSheetDialogFragment fragment;

    public FilterListComposable(List list, FilterBottomSheetDialogFragment filterBottomSheetDialogFragment, int mode) {
        this.mode = mode;
        this.jobTypes = list;
        this.fragment = filterBottomSheetDialogFragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (mode) {
            case 0: {
                JobTypeFilterFragment jobTypeFilterFragment = (JobTypeFilterFragment) fragment;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Each callback is rebuilt only when changedInstance reports true for the
                    // fragment or rememberedValue returns the empty marker; otherwise the earlier
                    // instance comes back from rememberedValue.
                    boolean firstChanged = composer.changedInstance(jobTypeFilterFragment);
                    Object firstCallback = composer.rememberedValue();
                    if (firstChanged || firstCallback == Composer.Companion.getEmpty()) {
                        firstCallback = new JobTypeFilterCallbacks(jobTypeFilterFragment, 0);
                        composer.updateRememberedValue(firstCallback);
                    }
                    Function1 function1 = (Function1) firstCallback;
                    // The second remember call reads the next slot, so the two calls must keep
                    // this order across recompositions; swapping them would hand each one the
                    // other's stored callback.
                    boolean secondChanged = composer.changedInstance(jobTypeFilterFragment);
                    Object secondCallback = composer.rememberedValue();
                    if (secondChanged || secondCallback == Composer.Companion.getEmpty()) {
                        secondCallback = new JobTypeFilterCallbacks(jobTypeFilterFragment, 1);
                        composer.updateRememberedValue(secondCallback);
                    }
                    // The callback built with handler mode 0 goes first and the one with mode 1
                    // second; the content function decides what each does.
                    JobTypeFilterFragmentKt.JobTypeFilterContent(jobTypes, function1, (Function1) secondCallback, composer, 0);
                } else {
                    // Skipping keeps this group's earlier output and leaves both remembered
                    // callbacks as they were.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LocationTypeFilterFragment locationTypeFilterFragment = (LocationTypeFilterFragment) fragment;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                // Same flag check as the job type branch: flags whose low two bits equal 2 skip to
                // the group end.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Same two-slot remember sequence as the job type branch, with
                    // LocationTypeResultHandler in place of JobTypeFilterCallbacks.
                    boolean firstChanged = composer.changedInstance(locationTypeFilterFragment);
                    Object firstCallback = composer.rememberedValue();
                    if (firstChanged || firstCallback == Composer.Companion.getEmpty()) {
                        firstCallback = new LocationTypeResultHandler(locationTypeFilterFragment, 0);
                        composer.updateRememberedValue(firstCallback);
                    }
                    Function1 function1 = (Function1) firstCallback;
                    boolean secondChanged = composer.changedInstance(locationTypeFilterFragment);
                    Object secondCallback = composer.rememberedValue();
                    if (secondChanged || secondCallback == Composer.Companion.getEmpty()) {
                        secondCallback = new LocationTypeResultHandler(locationTypeFilterFragment, 1);
                        composer.updateRememberedValue(secondCallback);
                    }
                    // Here jobTypes holds the location type options; they go to
                    // LocationTypeFilterContent with handler modes 0 and 1 in the same order as
                    // above.
                    LocationTypeFilterFragmentKt.LocationTypeFilterContent(jobTypes, function1, (Function1) secondCallback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

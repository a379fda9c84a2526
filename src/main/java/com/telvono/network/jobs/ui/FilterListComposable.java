package com.telvono.network.jobs.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import com.telvono.network.discover.filters.FilterBottomSheetDialogFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composes a filter option list inside a FilterBottomSheetDialogFragment. The fragment must be a
 * JobTypeFilterFragment for mode 0 and a LocationTypeFilterFragment otherwise, or the cast throws.
 */
public final class FilterListComposable implements Function2 {
    // 0 composes the job type list, any other value the location type list
    public final int mode;
    /**
     * In non-zero modes this holds the list handed to LocationTypeFilterContent, not job types.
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
        int mode = this.mode;
        List list = this.jobTypes;
        FilterBottomSheetDialogFragment filterBottomSheetDialogFragment = this.fragment;
        switch (mode) {
            case 0: {
                JobTypeFilterFragment jobTypeFilterFragment = (JobTypeFilterFragment) filterBottomSheetDialogFragment;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                int sentinel = JobTypeFilterFragment.sentinel;
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Each callback is rebuilt only when B reports true for the fragment or z
                    // returns Companion.b; otherwise the earlier instance comes back from z.
                    boolean firstChanged = composer.B(jobTypeFilterFragment);
                    Object firstCallback = composer.z();
                    if (firstChanged || firstCallback == Composer.Companion.b) {
                        // Modes 0 and 1 of JobTypeFilterCallbacks fill the two Function1
                        // parameters, in that order.
                        firstCallback = new JobTypeFilterCallbacks(jobTypeFilterFragment, 0);
                        composer.r(firstCallback);
                    }
                    Function1 function1 = (Function1) firstCallback;
                    boolean secondChanged = composer.B(jobTypeFilterFragment);
                    Object secondCallback = composer.z();
                    if (secondChanged || secondCallback == Composer.Companion.b) {
                        secondCallback = new JobTypeFilterCallbacks(jobTypeFilterFragment, 1);
                        composer.r(secondCallback);
                    }
                    JobTypeFilterFragmentKt.JobTypeFilterContent(list, function1, (Function1) secondCallback, composer, 0);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            default: {
                LocationTypeFilterFragment locationTypeFilterFragment = (LocationTypeFilterFragment) filterBottomSheetDialogFragment;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flagsObject).intValue();
                int resultCode = LocationTypeFilterFragment.resultCode;
                // Same flag check as the job type branch: flags whose low two bits equal 2 go to
                // H.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    boolean firstChanged = composer.B(locationTypeFilterFragment);
                    Object firstCallback = composer.z();
                    if (firstChanged || firstCallback == Composer.Companion.b) {
                        // LocationTypeResultHandler modes 0 and 1 fill the same two slots as in
                        // the job type branch.
                        firstCallback = new LocationTypeResultHandler(locationTypeFilterFragment, 0);
                        composer.r(firstCallback);
                    }
                    Function1 function1 = (Function1) firstCallback;
                    boolean secondChanged = composer.B(locationTypeFilterFragment);
                    Object secondCallback = composer.z();
                    if (secondChanged || secondCallback == Composer.Companion.b) {
                        secondCallback = new LocationTypeResultHandler(locationTypeFilterFragment, 1);
                        composer.r(secondCallback);
                    }
                    LocationTypeFilterFragmentKt.LocationTypeFilterContent(list, function1, (Function1) secondCallback, composer, 0);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

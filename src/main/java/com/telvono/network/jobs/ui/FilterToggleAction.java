/*
 * Toggles one enum option in a set held by MutableState: the new set is computed from the current
 * value and written back, so Compose readers of the state see the change. Mode 0 treats the option
 * as a JobTypeFilter and any other mode as a LocationTypeFilter.
 */
package com.telvono.network.jobs.ui;

import androidx.compose.runtime.MutableState;

import com.telvono.network.jobs.data.JobTypeFilter;
import com.telvono.network.jobs.data.LocationTypeFilter;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class FilterToggleAction implements Function0 {
    public final int mode;
    public final Enum option;
    public final MutableState selectionState;

    public FilterToggleAction(Enum option, MutableState mutableState, int mode) {
        this.mode = mode;
        this.option = option;
        this.selectionState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Adds the option to the selection, or removes it if already selected
        switch (mode) {
            case 0:
                JobTypeFilter jobTypeFilter = (JobTypeFilter) option;
                // SetsKt.minus and plus return new sets rather than altering the old one, so
                // setValue gets a distinct instance; for example {A} toggled with B gives {A, B},
                // and that toggled with A gives {B}.
                selectionState.setValue(((Set) selectionState.getValue()).contains(jobTypeFilter) ? SetsKt.minus((Set) selectionState.getValue(), jobTypeFilter) : SetsKt.plus((Set) selectionState.getValue(), jobTypeFilter));
                return Unit.INSTANCE;
            default:
                LocationTypeFilter locationTypeFilter = (LocationTypeFilter) option;
                selectionState.setValue(((Set) selectionState.getValue()).contains(locationTypeFilter) ? SetsKt.minus((Set) selectionState.getValue(), locationTypeFilter) : SetsKt.plus((Set) selectionState.getValue(), locationTypeFilter));
                return Unit.INSTANCE;
        }
    }
}

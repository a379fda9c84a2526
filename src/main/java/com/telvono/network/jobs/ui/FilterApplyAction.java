/*
 * Wraps a filter-set step in a callback: when invoked it builds a FilterSetAction over the shared
 * selection state and the change callback and hands it to onApply, so the receiver decides when
 * the selection goes out.
 */
package com.telvono.network.jobs.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilterApplyAction implements Function0 {
    public final int mode;
    public final Function1 onApply;
    public final Function1 onChange;
    public final MutableState filterState;

    public FilterApplyAction(Function1 onApply, Function1 onChange, MutableState mutableState, int mode) {
        this.mode = mode;
        this.onApply = onApply;
        this.onChange = onChange;
        this.filterState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Mode 0 passes a FilterSetAction in mode 1, and every other mode passes one in mode 3.
        switch (this.mode) {
            case 0:
                this.onApply.invoke(new FilterSetAction(1, this.filterState, this.onChange));
                return Unit.INSTANCE;
            default:
                this.onApply.invoke(new FilterSetAction(3, this.filterState, this.onChange));
                return Unit.INSTANCE;
        }
    }
}

package com.telvono.network.jobs.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls one of two filter-content composables with the same captured items and callbacks. kind is
 * fixed at construction, so an instance always renders the same filter type.
 */
public final class FilterTypeContentLambda implements Function2 {
    // 0 recomposes the job type filter content, any other value the location type filter content
    public final int kind;
    public final List items;
    public final Function1 onSelect;
    public final Function1 onDismiss;

    public FilterTypeContentLambda(List list, Function1 onSelect, Function1 onDismiss, int changed, int kind) {
        this.kind = kind;
        this.items = list;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                // Both branches pass arguments in the same order, so the two content functions
                // must keep matching parameter lists.
                JobTypeFilterFragmentKt.JobTypeFilterContent(this.items, this.onSelect, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return;
            default:
                LocationTypeFilterFragmentKt.LocationTypeFilterContent(this.items, this.onSelect, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return;
        }
    }
}

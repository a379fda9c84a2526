/*
 * Publishes a filter selection when invoked: modes 0 and 1 delegate to
 * JobTypeFilterFragmentKt.applyFilter with the result callback and the selection state, while
 * every other mode copies the current Set in the state into a List and passes it to onResult.
 */
package com.telvono.network.jobs.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilterSetAction implements Function0 {
    public final int mode;
    public final Function1 onResult;
    public final MutableState selectionState;

    public FilterSetAction(int mode, MutableState mutableState, Function1 onResult) {
        this.mode = mode;
        this.onResult = onResult;
        this.selectionState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                JobTypeFilterFragmentKt.applyFilter(this.onResult, this.selectionState);
                return Unit.INSTANCE;
            case 1:
                JobTypeFilterFragmentKt.applyFilter(this.onResult, this.selectionState);
                return Unit.INSTANCE;
            case 2: {
                // toList builds a new list, so later edits to the state's set do not reach the
                // list already sent; the cast fails if the state holds anything other than a Set.
                List selection = CollectionsKt.toList((Set) this.selectionState.getValue());
                this.onResult.invoke(selection);
                return Unit.INSTANCE;
            }
            default: {
                List selection = CollectionsKt.toList((Set) this.selectionState.getValue());
                this.onResult.invoke(selection);
                return Unit.INSTANCE;
            }
        }
    }
}

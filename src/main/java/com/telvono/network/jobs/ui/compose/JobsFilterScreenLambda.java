/*
 * Replays a JobsFilterScreen call with the filter, the selected tab and eight callbacks captured
 * at construction. onTabSelect takes one argument and the other seven take none. Each invoke hands
 * all ten values, in constructor order, to JobsFilterScreen along with the given Composer. The
 * Object overload unboxes the Integer and returns Unit.INSTANCE so the class can act as a Kotlin
 * Function2.
 */
package com.telvono.network.jobs.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.telvono.network.jobs.data.JobsFilter;
import com.telvono.network.jobs.data.JobsFilterTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class JobsFilterScreenLambda implements Function2 {
    /**
     * All fields are final, so showing a different filter or tab means building a new instance.
     */
    public final JobsFilter filter;
    public final JobsFilterTab tab;
    public final Function1 onTabSelect;
    public final Function0 onApply;
    public final Function0 onReset;
    public final Function0 onClose;
    public final Function0 onLocationClick;
    public final Function0 onJobTypeClick;
    public final Function0 onSearch;
    public final Function0 onBack;

    public JobsFilterScreenLambda(JobsFilter jobsFilter, JobsFilterTab jobsFilterTab, Function1 onTabSelect, Function0 onApply, Function0 onReset, Function0 onClose, Function0 onLocationClick, Function0 onJobTypeClick, Function0 onSearch, Function0 onBack, int changed) {
        this.filter = jobsFilter;
        this.tab = jobsFilterTab;
        this.onTabSelect = onTabSelect;
        this.onApply = onApply;
        this.onReset = onReset;
        this.onClose = onClose;
        this.onLocationClick = onLocationClick;
        this.onJobTypeClick = onJobTypeClick;
        this.onSearch = onSearch;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The flags passed on every call are updateChangedFlags(1).
        JobsFilterScreenKt.JobsFilterScreen(this.filter, this.tab, this.onTabSelect, this.onApply, this.onReset, this.onClose, this.onLocationClick, this.onJobTypeClick, this.onSearch, this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}

/*
 * Replays one FilterButton call. The constructor captures every argument of that call, and each
 * invoke with a Composer calls FilterButton again with those same values. The Object overload
 * unboxes the Integer and returns Unit.INSTANCE, so an instance can stand wherever a Kotlin
 * Function2 of a Composer and an Integer is expected.
 */
package com.telvono.network.jobs.ui.compose;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class JobsFilterChipLambda implements Function2 {
    public final String $label;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final boolean $isSelected;
    public final long $containerColor;
    public final long $contentColor;
    public final BorderStroke $border;
    /**
     * Flags of the captured call. invoke sets their lowest bit and passes the result through
     * updateChangedFlags, while $extraFlags goes to FilterButton unchanged.
     */
    public final int $$changed;
    public final int $extraFlags;

    public JobsFilterChipLambda(String label, Function0 onClick, Modifier modifier, boolean isSelected, long containerColor, long contentColor, BorderStroke borderStroke, int changed, int extraFlags) {
        this.$label = label;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$isSelected = isSelected;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$border = borderStroke;
        this.$$changed = changed;
        this.$extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        JobsFilterScreenKt.FilterButton(this.$label, this.$onClick, this.$modifier, this.$isSelected, this.$containerColor, this.$contentColor, this.$border, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$extraFlags);
    }
}

/*
 * Re-runs FieldHeader with the title, subtitle, enabled and visible flags, click handler and
 * change masks captured when it was built, in the shape a recompose scope calls back with a
 * Composer and an Integer.
 */
package com.telvono.network.hire.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CreateProjectScreenComposable implements Function2 {
    public final int changed;
    public final int changedMask;
    public final boolean enabled;
    public final Function0 onClick;
    public final String subtitle;
    public final String title;
    public final boolean visible;

    public CreateProjectScreenComposable(String title, String subtitle, boolean enabled, boolean visible, Function0 onClick, int changed, int changedMask) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        ((Integer) changedValue).getClass();
        // The incoming Integer is only cast and then dropped. The stored changed mask gets its
        // lowest bit set before updateChangedFlags, so a stored 4 is passed in as 5.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CreateProjectScreenKt.FieldHeader(this.title, this.subtitle, this.enabled, this.visible, this.onClick, (Composer) composerValue, updatedChanged, this.changedMask);
        return Unit.INSTANCE;
    }
}

/*
 * Draws one of three small composables chosen by caseIndex, all with the same arguments: the
 * title, the callback stored as onBack, the composer and a flags value. Index 0 draws the location
 * row and 1 the top app bar. Any other index draws the settings clickable text, which receives the
 * same onBack callback.
 */
package com.telvono.network.hire.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.telvono.network.hire.compose.components.BehanceTopAppBarKt;
import com.telvono.network.settings.compose.SettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HireTopBarComposable implements Function2 {
    public final int caseIndex;
    public final String title;
    public final Function0 onBack;
    public final int flags;

    public HireTopBarComposable(String title, Function0 onBack, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.title = title;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) p0;
        Integer changed = (Integer) p1;
        switch (caseIndex) {
            case 0: {
                changed.intValue();
                // Bit 0 is always set on the stored flags before conversion: flags 0 become 1, and
                // flags 6 become 7. The incoming int is used only for a null check, through
                // intValue here and getClass in the default branch.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HireFulltimeScreenKt.LocationRow(this.title, this.onBack, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BehanceTopAppBarKt.BehanceTopAppBar(this.title, this.onBack, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                changed.getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SettingsScreenKt.SettingsClickableText(this.title, this.onBack, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

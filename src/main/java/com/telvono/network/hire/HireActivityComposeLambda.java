/*
 * Renders the hire activity's composable content for one composition pass. The object captures the
 * activity, the user, the inbox type, two visibility flags and three callbacks at construction.
 * invoke casts its first argument to Composer and hands every captured value, unchanged, to the
 * activity's HireContent along with that composer.
 */
package com.telvono.network.hire;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.telvono.behancefoundation.data.user.BehanceUser;
import com.telvono.behancefoundation.type.InboxHireMeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HireActivityComposeLambda implements Function2 {
    public final HireActivity activity;
    public final BehanceUser user;
    public final InboxHireMeType inboxType;
    public final boolean showBudget;
    public final boolean showLocation;
    public final Function1 onSelectLocation;
    public final Function1 onSelectBudget;
    public final Function0 onBack;

    public HireActivityComposeLambda(HireActivity activity, BehanceUser user, InboxHireMeType inboxType, boolean showBudget, boolean showLocation, Function1 onSelectLocation, Function1 onSelectBudget, Function0 onBack, int i) {
        this.activity = activity;
        this.user = user;
        this.inboxType = inboxType;
        this.showBudget = showBudget;
        this.showLocation = showLocation;
        this.onSelectLocation = onSelectLocation;
        this.onSelectBudget = onSelectBudget;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        HireActivity.Companion companion = HireActivity.companion;
        // The incoming int is only null-checked by the line above; the changed value passed on is
        // computed from the constant 1, so it never depends on what the caller passed.
        int changed = RecomposeScopeImplKt.a(1);
        this.activity.HireContent(user, inboxType, showBudget, showLocation, onSelectLocation, onSelectBudget, onBack, composer, changed);
        return Unit.INSTANCE;
    }
}

/*
 * Calls either the attachment picker sheet content or the notification permission card with two
 * stored callbacks, chosen by variant. The two-argument constructor gives variant 1, the only
 * branch that reads the incoming change flags and may skip. Variant 0 and the default branch
 * always call their target with flags built from 1.
 */
package com.telvono.network.hire.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.telvono.network.notifications.ui.composables.NotificationPermissionCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Renders the attachment picker sheet or the notification permission card, chosen by {@link #variant}. */
public final class PermissionSheetLambda implements Function2 {
    /**
     * The two-argument constructor sets 1; the four-argument one takes it from the caller. Values
     * other than 0 and 1 reach the default branch, which shows the same card without the skip
     * test.
     */
    public final int variant;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public PermissionSheetLambda(Function0 primaryAction, Function0 secondaryAction) {
        variant = 1;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    public PermissionSheetLambda(Function0 primaryAction, Function0 secondaryAction, int i, int variant) {
        this.variant = variant;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Function0 secondaryAction = this.secondaryAction;
        Function0 primaryAction = this.primaryAction;
        Composer composer = (Composer) obj;
        // This cast runs before the switch, so a non-Integer second argument fails in every
        // variant, while a null passes the cast and fails only when case 1 unboxes it.
        Integer changedFlags = (Integer) obj2;
        switch (variant) {
            case 0:
                {
                    // The callbacks are passed in stored order, primary first, so swapping them at
                    // construction swaps what the target receives in each position.
                    AttachmentPickerSheetKt.attachmentPickerSheetContent(primaryAction, secondaryAction, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = changedFlags;
                    // Only recompose when the composer reports a change
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        NotificationPermissionCardKt.NotificationPermissionCard(primaryAction, secondaryAction,
                                composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    NotificationPermissionCardKt.NotificationPermissionCard(primaryAction, secondaryAction, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}

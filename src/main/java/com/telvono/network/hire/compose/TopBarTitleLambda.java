/*
 * Draws a top app bar whose title is a string resource formatted with the user's display name and
 * whose back action is the stored onBack callback. Compose calls invoke with a Composer and an
 * Integer of change flags. shouldExecute then decides whether to emit the bar or skip to the end
 * of its group.
 */
package com.telvono.network.hire.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.telvono.behancefoundation.data.user.BehanceUser;
import com.telvono.network.hire.compose.components.BehanceTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Renders the top app bar titled with a greeting for the given user. */
public final class TopBarTitleLambda implements Function2 {
    /**
     * Chooses the branch in invoke; values other than 0 and 1 take the default branch.
     */
    public final int variant;
    public final BehanceUser user;
    public final Function0 onBack;

    public TopBarTitleLambda(BehanceUser user, Function0 onBack, int variant) {
        this.variant = variant;
        this.user = user;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        String empty = "";
        Function0 onBack = this.onBack;
        BehanceUser behanceUser = this.user;
        Composer composer = (Composer) composerValue;
        // The Integer is unboxed before the switch, so a null flags argument throws in every
        // variant.
        int changed = (Integer) changedValue;
        switch (this.variant) {
            case 0:
                // Only recompose when the composer reports a change
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String displayName = behanceUser.getDisplayName();
                    // A null display name is replaced by the empty string, so the format argument
                    // passed to stringResource is never null.
                    BehanceTopAppBarKt.BehanceTopAppBar(StringResources_androidKt.stringResource(2132085074,
                            new Object[]{displayName != null ? displayName : empty}, composer, 0), onBack, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Worked example of the flag test: with changed = 2, (2 & 3) is 2, so the first
                // argument is false and bit 0 is 0; with changed = 3, the first argument is true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String displayName = behanceUser.getDisplayName();
                    BehanceTopAppBarKt.BehanceTopAppBar(StringResources_androidKt.stringResource(2132085074,
                            new Object[]{displayName != null ? displayName : empty}, composer, 0), onBack, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String displayName = behanceUser.getDisplayName();
                    BehanceTopAppBarKt.BehanceTopAppBar(StringResources_androidKt.stringResource(2132085074,
                            new Object[]{displayName != null ? displayName : empty}, composer, 0), onBack, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

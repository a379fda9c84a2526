package com.telvono.network.hire.compose;

import androidx.compose.runtime.Composer;

import com.telvono.behancefoundation.data.user.BehanceUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Text built from the user's display name. Kind 0 and any other value format different string
 * resources with the same colour resource.
 */
public final class UserNameTextContent implements Function2 {
    public final int kind;
    public final BehanceUser user;

    public UserNameTextContent(BehanceUser user, int kind) {
        this.kind = kind;
        this.user = user;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int intValue = ((Integer) changedValue).intValue();
        // Only recompose when the composer reports a change; the text itself is the
        // UserNameText composable (kind 0 falls back to "" for a null display name, any other
        // kind formats the name as it is, at 16sp).
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            CreateProjectContentKt.UserNameText(this.user, this.kind, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

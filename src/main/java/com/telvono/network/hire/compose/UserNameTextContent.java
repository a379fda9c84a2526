package com.telvono.network.hire.compose;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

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
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) changedValue).intValue();
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // user must be non-null, because getDisplayName() is called on it without a
                    // check.
                    BehanceUser behanceUser = this.user;
                    String displayName = behanceUser.getDisplayName();
                    // A null display name is formatted as the empty string.
                    if (displayName == null) {
                        displayName = "";
                    }
                    TextKt.b(StringResources_androidKt.a(2132084405, new Object[]{displayName}, composer), null, ColorResources_androidKt.a(composer, 2131099974), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) changedValue).intValue();
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Unlike kind 0, the display name is passed with no null fallback, so a null
                    // name reaches the resource formatting as null.
                    TextKt.b(StringResources_androidKt.a(2132084434, new Object[]{this.user.getDisplayName()}, composer), null, ColorResources_androidKt.a(composer, 2131099974), TextUnitKt.f(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

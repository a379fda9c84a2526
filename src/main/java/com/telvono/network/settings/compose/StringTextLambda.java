/*
 * Shows one string resource as text inside Compose. invoke looks up the string for resId through
 * the composer and passes it to TextKt.b, with every other argument left null, zero or false.
 */
package com.telvono.network.settings.compose;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringTextLambda implements Function2 {
    public final int resId;

    public StringTextLambda(int resId) {
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // This uses the same test as the settings action lambda: the low bit of changed, and
        // whether its two low bits differ from 2. If q returns false, only composer.H() runs and
        // no resource is read.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            // The lookup happens on each invoke through the composer; the constructor only stores
            // the id.
            String text = StringResources_androidKt.b(composer, this.resId);
            TextKt.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Packages three composable calls that each take one click callback into Compose Function2
 * objects. Kind 0 checks the incoming flags and then passes a click action remembered in the
 * composer, plus the settings screen's shared content lambda, to IconButtonKt.a. Kind 1 passes the
 * stored onClick to the spacing list, and any other kind passes it to LinkAppBarMenuKt.a.
 */
package com.telvono.network.settings.compose;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.telvono.network.discover.ui.InvokeFunctionAction;
import com.stripe.android.link.ui.LinkAppBarMenuKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsActionLambda implements Function2 {
    public final int kind;
    public final Function0 onClick;

    /**
     * The first int is not stored; kind comes from the second argument.
     */
    public SettingsActionLambda(int i, int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    /**
     * The single-argument form always produces kind 0.
     */
    public SettingsActionLambda(Function0 onClick) {
        this.kind = 0;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Function0 onClick = this.onClick;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The first argument is the lowest bit of changedArg, and the second is false only
                // when its two lowest bits equal 2; for example, 2 gives (0, false) and 3 gives
                // (1, true). When q returns false, only composer.H() runs.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    boolean changed = composer.O(onClick);
                    Object cached = composer.z();
                    // Reuse the remembered click action unless the callback changed
                    if (changed || cached == Composer.Companion.b) {
                        // A new InvokeFunctionAction around onClick is built only in this case and
                        // handed to composer.r; otherwise the object read from composer.z is cast
                        // and used.
                        cached = new InvokeFunctionAction(onClick, 10);
                        composer.r(cached);
                    }
                    Function0 clickAction = (Function0) cached;
                    ComposableSingletons$SettingsScreenKt.INSTANCE.getClass();
                    // The button content is the shared settingsScreenLambda from the singletons
                    // holder, not one built per call.
                    Function2 function2 = ComposableSingletons$SettingsScreenKt.settingsScreenLambda;
                    IconButtonKt.a(clickAction, null, false, null, function2, composer, 24576, 14);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike kind 0, kinds 1 and 2 skip the flag check and always call through with
                // RecomposeScopeImplKt.a(1), ignoring changedArg.
                SpacingScreenKt.SpacingList(onClick, composer2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                LinkAppBarMenuKt.a(onClick, composer3, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}

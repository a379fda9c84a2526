/*
 * Either builds an icon button whose icon content is PaymentComponentLambda in variant 0, or calls
 * ShopPayButtonKt.a with the stored modifier and click callback. Only variant 0 reads the incoming
 * flags and may skip; the other path always calls with flags built from 1.
 */
package com.telvono.network.hire.compose.components;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.stripe.android.shoppay.ShopPayButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Renders an icon button or the Shop Pay button, chosen by {@link #variant}. */
public final class IconButtonLambda implements Function2 {
    /**
     * The two-argument constructor sets 0 and the three-argument one sets 1; any non-zero value
     * takes the default branch.
     */
    public final int variant;
    public final Modifier modifier;
    public final Function0 onClick;

    public IconButtonLambda(Modifier modifier, Function0 onClick, int i) {
        variant = 1;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    public IconButtonLambda(Function0 onClick, Modifier modifier) {
        variant = 0;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Modifier modifier = this.modifier;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Only recompose when the composer reports a change
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The stored modifier reaches only the icon content, through
                        // PaymentComponentLambda variant 0; the IconButtonKt.a call below takes
                        // none of it.
                        ComposableLambdaImpl icon = ComposableLambdaKt.c(792461385, composer,
                                new PaymentComponentLambda(modifier));
                        IconButtonKt.a(this.onClick, null, false, null, icon, composer, 24576, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    // The second invoke argument is not read here; flags come from
                    // updateChangedFlags(1).
                    ShopPayButtonKt.a(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, this.onClick);
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Applies one stored Modifier to one of six composables picked by variant. Case 0 draws an icon
 * from resources; the others hand the modifier to a payment UI composable with fixed change flags.
 * IconButtonLambda builds the one-argument form to supply its icon content. Only case 0 reads the
 * flags passed to invoke and can skip; every other case always calls its target.
 */
package com.telvono.network.hire.compose.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.stripe.android.link.ui.inline.LinkOptionalInlineSignupKt;
import com.stripe.android.paymentsheet.ui.PrimaryButtonNewKt;
import com.stripe.android.paymentsheet.ui.SelectedBadgeKt;
import com.stripe.android.paymentsheet.ui.WalletsDividerKt;
import com.stripe.android.ui.core.elements.AffirmElementUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Renders one of several single-modifier composables, chosen by {@link #variant}. */
public final class PaymentComponentLambda implements Function2 {
    /**
     * The one-argument constructor sets 0. The three-argument one takes any value, and values
     * outside 0 to 4 reach AffirmElementUIKt.a through the default branch.
     */
    public final int variant;
    public final Modifier modifier;

    public PaymentComponentLambda(Modifier modifier) {
        variant = 0;
        this.modifier = modifier;
    }

    public PaymentComponentLambda(Modifier modifier, int i, int variant) {
        this.variant = variant;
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
                    // Only case 0 unboxes the flags; the other cases never read obj2, so a null
                    // there only throws in this case.
                    int changed = (Integer) obj2;
                    // Only recompose when the composer reports a change
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Painter painter = PainterResources_androidKt.a(2131232678, composer, 6);
                        String contentDescription = StringResources_androidKt.b(composer, 2132083376);
                        // The modifier is wrapped in order: SizeKt.o with 32, then BackgroundKt.b
                        // with the resource colour and RoundedCornerShapeKt.a, then PaddingKt.i
                        // with 8. Each step takes the previous result, so reordering changes the
                        // outcome.
                        IconKt.a(painter, contentDescription,
                                PaddingKt.i(BackgroundKt.b(SizeKt.o(modifier, 32),
                                ColorResources_androidKt.a(composer, 2131099896), RoundedCornerShapeKt.a), 8), 0L,
                                composer, 0, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    // Cases 1 and 3 pass updateChangedFlags(7), while 2, 4 and the default pass
                    // updateChangedFlags(1); 7 has bits 0 to 2 set, 1 only bit 0.
                    LinkOptionalInlineSignupKt.b(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    PrimaryButtonNewKt.g(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    SelectedBadgeKt.a(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    WalletsDividerKt.b(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    // Default: taken by any variant outside 0 to 4.
                    AffirmElementUIKt.a(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}

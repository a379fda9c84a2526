/*
 * Adapts one of six composable calls to the Compose Function2 shape, which takes a composer and a
 * changed-flags Integer, so that a stored argument can be invoked again later. The constructor
 * fixes which call runs through kind and keeps that call's single argument in value and the
 * caller's flags in changed. invoke casts value to the type the chosen call needs, passes the
 * composer through and always returns Unit.INSTANCE. The incoming changedArg is unboxed, but only
 * the stored changed flags reach the called function.
 */
package com.telvono.network.settings.compose;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.link.ui.LinkButtonKt;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationFormKt;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodEmbeddedLayoutUIKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.uicore.elements.SectionUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 4 pick specific calls, and every other value,
     * negatives included, falls to the ResolvableString section call.
     */
    public final int kind;
    /**
     * The only argument for the chosen call; its runtime type must match kind, or the cast in
     * invoke throws ClassCastException.
     */
    public final Object value;
    /**
     * Flags captured at creation and reused unchanged on every invoke, whatever changedArg holds.
     */
    public final int changed;

    /**
     * Argument order differs from field order: value, then flags, then kind.
     */
    public ComposeContentLambda(Object value, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                String label = (String) this.value;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Every branch passes changed | 1, so the lowest bit is always set before
                // RecomposeScopeImplKt.a sees it; for example, a stored 6 becomes 7 and a stored 7
                // stays 7.
                SettingsScreenKt.SelectableValue(label, composer, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 1:
                RowScope rowScope = (RowScope) this.value;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LinkButtonKt.f(rowScope, composer2, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 2:
                Function1 callback = (Function1) this.value;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BacsMandateConfirmationFormKt.f(callback, composer3, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 3:
                BaseSheetViewModel baseSheetViewModel = (BaseSheetViewModel) this.value;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PaymentSheetScreenKt.h(baseSheetViewModel, composer4, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 4:
                PaymentSheet.Appearance.Embedded.RowStyle rowStyle = (PaymentSheet.Appearance.Embedded.RowStyle) this.value;
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PaymentMethodEmbeddedLayoutUIKt.e(rowStyle, composer5, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            // Reached for kind 5 and for any other value outside 0 to 4.
            default:
                ResolvableString resolvableString = (ResolvableString) this.value;
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SectionUIKt.d(resolvableString, composer6, RecomposeScopeImplKt.a(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}

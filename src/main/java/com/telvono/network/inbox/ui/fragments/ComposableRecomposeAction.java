/*
 * Two-argument composable callback that calls a composable with the stored content lambda and with
 * the composer passed as its first argument. Mode 0 calls TopBar from the freelance projects file,
 * and other modes call a in PaymentMethodVerticalLayoutUIKt. The second argument is unboxed but
 * ignored; the stored notification value is used instead.
 */
package com.telvono.network.inbox.ui.fragments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableRecomposeAction implements Function2 {
    public final int mode;
    public final int notification;
    public final Function0 content;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object notification) {
        ((Integer) notification).intValue();
        Object object = obj;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) object;
                Function0 function0 = this.content;
                // The stored value is ORed with 1 before it goes through RecomposeScopeImplKt.a,
                // so its lowest bit is always set; for example, 4 becomes 5.
                FreelanceProjectsFragmentKt.TopBar(function0, composer, RecomposeScopeImplKt.a(this.notification | 1));
                return Unit.INSTANCE;
            default:
                Function0 function02 = this.content;
                PaymentMethodVerticalLayoutUIKt.a(function02, (Composer) object, RecomposeScopeImplKt.a(this.notification | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The first int is the stored notification value and the second is the mode, the reverse of
     * the field order.
     */
    public ComposableRecomposeAction(int i, int i2, Function0 function0) {
        mode = i2;
        content = function0;
        this.notification = i;
    }
}

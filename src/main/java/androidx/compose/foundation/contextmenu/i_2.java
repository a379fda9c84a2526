/*
 * Stores one composable call's arguments and runs that call again with a given Composer, using
 * four object slots d, e, b and g plus an int c. Some constructors fix the kind a themselves;
 * others take it as the kind parameter. invoke switches on a over 0 to 11 plus a default, casting
 * each slot to what that case's target expects. In every case except 4 and the default, c carries
 * the changed flags, which are passed on with bit 0 added through updateChangedFlags. Case 4 calls
 * a stored lambda directly, and the default treats c as a plain int argument.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.viewinterop.AndroidViewBindingKt;
import androidx.compose.ui.window.PopupPositionProvider;

import coil.compose.AsyncImageKt;
import coil.compose.AsyncImagePainter;

import com.telvono.network.inbox.data.FreelanceProject;
import com.telvono.network.inbox.ui.fragments.FreelanceProjectsFragmentKt;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.link.ui.verification.VerificationDialogKt;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.link.ui.wallet.WalletViewModel;
import com.stripe.android.paymentsheet.ui.PaymentSheetFlowType;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.ui.core.elements.menu.MenuKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

/* Restarts one of several composables with its captured arguments; the field a selects which one. */
public final class i_2 implements Function2 {
    /**
     * Kind from 0 to 12. A value of 12, or any value outside 0 to 11, reaches the default branch,
     * which calls MenuKt.a.
     */
    public final int a;
    /**
     * d, e, b and g are untyped slots whose type depends on a. For example, d is the transition
     * state in kind 12 but the view model in kind 9, and b is a Modifier in most kinds but the
     * second callback in kind 9.
     */
    public final Object d;
    public final Object e;
    /**
     * Usually the changed flags. In kind 12 it holds the value argument instead, which the default
     * case passes as the third argument to MenuKt.a.
     */
    public final int c;
    public final Object b;
    public final Object g;

    /**
     * Kind 12 puts value in c, so the default case passes the fixed flags 49 rather than stored
     * flags.
     */
    public i_2(MutableTransitionState transitionState, MutableState mutableState, int value, Modifier modifier, Function1 callback, int changed) {
        this.a = 12;
        this.d = transitionState;
        this.e = mutableState;
        this.c = value;
        this.b = modifier;
        this.g = callback;
    }

    /**
     * Kind 2 puts content in e and the callback in g, matching how case 2 reads them for
     * SelectionContainerKt.a.
     */
    public i_2(Modifier modifier, Selection selection, Function1 onSelectionChange, ComposableLambdaImpl content, int changed) {
        this.a = 2;
        this.b = modifier;
        this.d = selection;
        this.g = onSelectionChange;
        this.e = content;
        this.c = changed;
    }

    /**
     * Generic form where the caller supplies the kind: modifier goes to b and the other three
     * arguments go to d, e and g in order. These are the slots cases 0, 1, 3, 6, 7 and 8 read.
     */
    public i_2(Modifier modifier, Object first, Object second, Object third, int changed, int kind) {
        this.a = kind;
        this.b = modifier;
        this.d = first;
        this.e = second;
        this.g = third;
        this.c = changed;
    }

    /**
     * Kind 9 puts firstCallback in g and secondCallback in b, so WalletScreenKt.o receives them
     * back in that order after the view model.
     */
    public i_2(WalletViewModel viewModel, Function1 firstCallback, Function1 secondCallback, Function0 onDismiss, int changed) {
        this.a = 9;
        this.d = viewModel;
        this.g = firstCallback;
        this.b = secondCallback;
        this.e = onDismiss;
        this.c = changed;
    }

    /**
     * Generic four-argument form with the caller's kind: the arguments fill d, e, b and g in
     * order, which is the order cases 4, 10 and 11 read them. For example, in kind 11 the four
     * Strings come back in the order they were given.
     */
    public i_2(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.a = kind;
        this.d = first;
        this.e = second;
        this.b = third;
        this.g = fourth;
        this.c = changed;
    }

    /**
     * Kind 5 puts update in e and onReset in g. Case 5 passes g before e, which restores the order
     * factory, modifier, onReset, update.
     */
    public i_2(Function3 factory, Modifier modifier, Function1 onReset, Function1 update, int changed) {
        this.a = 5;
        this.d = factory;
        this.b = modifier;
        this.g = onReset;
        this.e = update;
        this.c = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case casts obj to the Composer, checks obj2, calls its target and returns Unit.
        switch (this.a) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ContextMenuUi_androidKt.e((PopupPositionProvider) this.d, (Function0) this.e, (Modifier) this.b, (Function1) this.g, composer, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                BasicTextContextMenuProviderKt.a((Modifier) this.b, (ProvidableCompositionLocal) this.d, (Function5) this.e, (ComposableLambdaImpl) this.g, composer2, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                SelectionContainerKt.a((Modifier) this.b, (Selection) this.d, (Function1) this.g, (ComposableLambdaImpl) this.e, composer3, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                BasicTooltipKt.c((TooltipState) this.d, (MutableState) this.e, (Modifier) this.b, (ComposableLambdaImpl) this.g, composer4, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            case 4:
                // Case 4 invokes the stored lambda with e, b and g as its arguments instead of
                // calling a named composable. It also adds bit 0 after updateChangedFlags rather
                // than to c before it. intValue below throws NullPointerException on a null
                // Integer.
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) this.d;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                lambda.invoke(this.e, this.b, this.g, composer5, RecomposeScopeImplKt.updateChangedFlags(this.c) | 1);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                AndroidViewBindingKt.b((Function3) this.d, (Modifier) this.b, (Function1) this.g, (Function1) this.e, composer6, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                AsyncImageKt.b((Modifier) this.b, (AsyncImagePainter) this.d, (Alignment) this.e, (ContentScale) this.g, composer7, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                FreelanceProjectsFragmentKt.FreelanceProjectItem((Modifier) this.b, (FreelanceProject) this.d, (Function0) this.e, (Function0) this.g, composer8, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                VerificationDialogKt.a((Modifier) this.b, (LinkAccount) this.d, (Function0) this.e, (Function0) this.g, composer9, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                WalletScreenKt.o((WalletViewModel) this.d, (Function1) this.g, (Function1) this.b, (Function0) this.e, composer10, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                PaymentSheetScreenKt.g((BaseSheetViewModel) this.d, (PaymentSheetFlowType) this.e, (Modifier) this.b, (ScrollState) this.g, composer11, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                UpdatePaymentMethodUIKt.b((String) this.d, (String) this.e, (String) this.b, (String) this.g, composer12, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            // Reached for kind 12: c is passed as the int value, and the flags are the constant
            // 49.
            default:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                MenuKt.a((MutableTransitionState) this.d, (MutableState) this.e, this.c, (Modifier) this.b, (Function1) this.g, composer13, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}

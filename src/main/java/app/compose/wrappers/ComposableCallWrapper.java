/*
 * Holds up to five arguments and a changed mask for one of thirteen call targets, and replays the
 * chosen call when invoked, passing its first argument as the Composer and ignoring the second.
 * Five typed constructors set kind to 4, 11, 7, 8 or 6 and place their arguments in first to fifth
 * so that invoke can read them back in each callee's parameter order. The generic constructor
 * takes kind from the caller and stores its five objects in the order given. Casts happen only
 * inside invoke, so a mismatched argument surfaces as ClassCastException at replay, not at
 * construction.
 */
package app.compose.wrappers;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.navigation.NavHostController;

import com.telvono.becomponents.compose.ui.BeButtonKt;
import com.telvono.becomponents.compose.ui.BeButtonSize;
import com.telvono.becomponents.compose.ui.BeButtonType;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.signup.SignUpScreenState;
import com.stripe.android.link.ui.wallet.PaymentDetailsKt;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt;
import com.stripe.android.uicore.elements.PhoneNumberController;
import com.stripe.android.uicore.elements.TextFieldController;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetLayoutInfo;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetLayoutKt;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;
import com.stripe.android.uicore.navigation.KeyboardController;
import com.stripe.android.uicore.navigation.NavigationEffectsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.SharedFlow;

// kind selects which composable invoke() re-runs with the stored arguments
public final class ComposableCallWrapper implements Function2 {
    public final int kind;
    /**
     * The slots are plain Object because one instance type carries arguments for every kind. Their
     * real type depends on kind and is checked only by the casts in invoke.
     */
    public final Object first;

    public final Object second;

    public final Object fourth;

    public final Object fifth;

    public final Object third;

    /**
     * This is the changed mask captured at construction. Every branch sets its lowest bit, before
     * or after RecomposeScopeImplKt.a, before handing the mask to the callee.
     */
    public final int changedBits;

    /**
     * Kind 4 keeps tooltipState in fourth and modifier in third, and invoke passes first, second,
     * fourth, third, fifth so that BasicTooltipKt.a receives them in its own parameter order.
     */
    public ComposableCallWrapper(PopupPositionProvider popupPositionProvider, ComposableLambdaImpl composableLambdaImpl, TooltipState tooltipState, Modifier modifier, ComposableLambdaImpl composableLambdaImpl2, int i) {
        kind = 4;
        this.first = popupPositionProvider;
        this.second = composableLambdaImpl;
        this.fourth = tooltipState;
        this.third = modifier;
        this.fifth = composableLambdaImpl2;
        this.changedBits = i;
    }

    /**
     * Kind 11 stores the layout info in fourth and the Function0 in second. invoke reads the slots
     * as first, fourth, third, second, fifth to match StripeBottomSheetLayoutKt.a.
     */
    public ComposableCallWrapper(StripeBottomSheetState bottomSheetState, StripeBottomSheetLayoutInfo bottomSheetLayoutInfo, Modifier modifier, Function0 function0, ComposableLambdaImpl composableLambdaImpl, int i) {
        kind = 11;
        this.first = bottomSheetState;
        this.fourth = bottomSheetLayoutInfo;
        this.third = modifier;
        this.second = function0;
        this.fifth = composableLambdaImpl;
        this.changedBits = i;
    }

    /**
     * This is the only constructor that leaves kind to the caller. It is therefore the only way to
     * reach kinds 0, 1, 2, 3, 5, 9, 10 and the default branch.
     */
    public ComposableCallWrapper(Object num, Object obj, Object contentAlignment, Object label, Object offset, int i, int kind2) {
        kind = kind2;
        this.first = num;
        this.second = obj;
        this.third = contentAlignment;
        this.fourth = label;
        this.fifth = offset;
        this.changedBits = i;
    }

    /**
     * For kind 7 the RowScope sits in second and the two strings in first and fifth. invoke passes
     * the slots as second, fourth, first, fifth, third to PaymentDetailsKt.h.
     */
    public ComposableCallWrapper(RowScope rowScope, ComposableLambdaImpl composableLambdaImpl, String str, String str2, Modifier modifier, int i) {
        kind = 7;
        this.second = rowScope;
        this.fourth = composableLambdaImpl;
        this.first = str;
        this.fifth = str2;
        this.third = modifier;
        this.changedBits = i;
    }

    /**
     * Kind 8 puts the modifier in third, so invoke reads first, second, fourth, fifth, third to
     * give UpdatePaymentMethodUIKt.c four strings followed by the modifier.
     */
    public ComposableCallWrapper(String annotatedTitle, String annotatedDescription, String image, String contentDescription, Modifier modifier, int i) {
        kind = 8;
        this.first = annotatedTitle;
        this.second = annotatedDescription;
        this.fourth = image;
        this.fifth = contentDescription;
        this.third = modifier;
        this.changedBits = i;
    }

    /**
     * Kind 6 keeps onBackPressed in second and the controllers in first, third and fourth. invoke
     * passes first, third, fourth, fifth, second, so the callback arrives last.
     */
    public ComposableCallWrapper(final TextFieldController termsController, final PhoneNumberController phoneNumberController, final TextFieldController nameController, final SignUpScreenState signUpState, final Function0<Unit> onBackPressed, final int i) {
        kind = 6;
        this.first = termsController;
        this.third = phoneNumberController;
        this.fourth = nameController;
        this.fifth = signUpState;
        this.second = onBackPressed;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                BeButtonKt.BeButton((String) this.first, (Function0) this.second, (Modifier) this.third, (BeButtonSize) this.fourth, (BeButtonType) this.fifth, (Composer) p1, RecomposeScopeImplKt.a(this.changedBits | 1));
                break;
            case 1:
                // third and fourth are forwarded as plain Object without a cast, so whatever the
                // generic constructor received there reaches TransitionKt.a unchanged.
                TransitionKt.a((Transition) this.first, (Transition.TransitionAnimationState) this.second, this.third, this.fourth, (FiniteAnimationSpec) this.fifth, (Composer) p1, RecomposeScopeImplKt.a(this.changedBits | 1));
                break;
            case 2:
                ContextMenuUi_androidKt.d((PopupPositionProvider) this.first, (Function0) this.second, (Modifier) this.third, (ContextMenuColors) this.fourth, (Function1) this.fifth, (Composer) p1, RecomposeScopeImplKt.a(this.changedBits | 1));
                break;

            case 3:
                MaterialThemeKt.a((ColorScheme) this.first, (MotionScheme) this.second, (Shapes) this.third, (Typography) this.fourth, (Function2) this.fifth, (Composer) p1, RecomposeScopeImplKt.a(this.changedBits | 1));
                break;

            case 4:
                BasicTooltipKt.a((PopupPositionProvider) this.first, (ComposableLambdaImpl) this.second, (TooltipState) this.fourth, (Modifier) this.third, (ComposableLambdaImpl) this.fifth, (Composer) p1, RecomposeScopeImplKt.a(this.changedBits | 1));
                break;
            // first must be a ComposableLambdaImpl, and e receives the other four slots in order.
            // Unlike every other branch, the lowest bit is set on the result of
            // RecomposeScopeImplKt.a rather than on changedBits before that call.
            case 5:
                ((ComposableLambdaImpl) this.first).e(this.second, this.third, this.fourth, this.fifth, (Composer) p1, RecomposeScopeImplKt.a(this.changedBits) | 1);
                break;
            case 6:
                SignUpScreenKt.c((TextFieldController) this.first, (PhoneNumberController) this.third, (TextFieldController) this.fourth, (SignUpScreenState) this.fifth, (Function0<Unit>) this.second, (Composer) p1, RecomposeScopeImplKt.a(this.changedBits | 1));
                break;
            case 7:
                PaymentDetailsKt.h((RowScope) this.second, (ComposableLambdaImpl) this.fourth, (String) this.first, (String) this.fifth, (Modifier) this.third, (Composer) p1, RecomposeScopeImplKt.a(this.changedBits | 1));
                break;
            case 8:
                UpdatePaymentMethodUIKt.c((String) this.first, (String) this.second, (String) this.fourth, (String) this.fifth, (Modifier) this.third, (Composer) p1, RecomposeScopeImplKt.a(this.changedBits | 1));
                break;
            case 9:
                PaymentMethodRowButtonKt.c((PaddingValuesImpl) this.first, (Function3) this.second, (Modifier) this.third, (PaymentSheet.Appearance.Embedded.RowStyle.FlatWithChevron) this.fourth, (ComposableLambdaImpl) this.fifth, (Composer) p1, RecomposeScopeImplKt.a(this.changedBits | 1));
                break;

            case 10:
                PaymentMethodRowButtonKt.h((PaddingValuesImpl) this.first, (Function3) this.second, (Modifier) this.third, (ComposableLambdaImpl) this.fourth, (ComposableLambdaImpl) this.fifth, (Composer) p1, RecomposeScopeImplKt.a(this.changedBits | 1));
                break;

            case 11:
                StripeBottomSheetLayoutKt.a((StripeBottomSheetState) this.first, (StripeBottomSheetLayoutInfo) this.fourth, (Modifier) this.third, (Function0) this.second, (ComposableLambdaImpl) this.fifth, (Composer) p1, RecomposeScopeImplKt.a(this.changedBits | 1));
                break;
            // Any kind outside 0 to 11, negatives included, lands here, so an unexpected value
            // runs NavigationEffectsKt.a instead of failing.
            default:
                NavigationEffectsKt.a((SharedFlow) this.first, (NavHostController) this.second, (KeyboardController) this.third, (Function1) this.fourth, (Function1) this.fifth, (Composer) p1, RecomposeScopeImplKt.a(this.changedBits | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}

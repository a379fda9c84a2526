/*
 * Function2 that calls one composable function again, chosen by kind a from seventeen cases, with
 * the two stored objects c and d as its arguments. It is invoked with a Composer and an Integer.
 * The Integer is only cast, and its value never reaches the call. The flags argument is derived
 * from the stored int b: most cases pass b with its lowest bit set through RecomposeScopeImplKt.a.
 * Every case returns Unit. The first constructor always selects kind 2, and the second takes the
 * kind as its third argument.
 */
package androidx.compose.animation.core;

import android.webkit.WebView;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.telvono.network.hire.compose.HireFulltimeScreenKt;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingScreenKt;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodKt;
import com.stripe.android.paymentsheet.ui.GooglePayButtonKt;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;
import com.stripe.android.paymentsheet.utils.EventReporterProviderUtilKt;
import com.stripe.android.shoppay.ShopPayActivity;
import com.stripe.android.uicore.elements.SameAsShippingController;
import com.stripe.android.uicore.elements.SameAsShippingElementUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class m_2 implements Function2 {
    public final int a;
    public final Object c;
    public final int b;
    public final Object d;

    /**
     * The trailing int is ignored, and the kind is fixed at 2; here b is later used as the first
     * argument of provider.i, not as a flags value.
     */
    public m_2(PagerLazyLayoutItemProvider c, int b, Object d, int i) {
        a = 2;
        this.c = c;
        this.b = b;
        this.d = d;
    }

    /**
     * The third argument selects the case and the second becomes the int b.
     */
    public m_2(Object o, int i, int i1, Object o1) {
        a = i1;
        c = o;
        d = o1;
        b = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // In every case the second call argument must be an Integer: a null or another type fails
        // at the cast or unboxing, but the number itself is never used.
        int kind = this.a;
        int number = this.b;
        Object second = this.d;
        Object first = this.c;
        switch (kind) {
            // Kind 0 re-runs the transition's a method with d; for example, b = 6 gives 6 | 1 = 7,
            // which is passed to RecomposeScopeImplKt.a.
            case 0:
                {
                    Transition transition = (Transition) first;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    transition.a(second, composer, RecomposeScopeImplKt.a(number | 1));
                    return Unit.INSTANCE;
                }
            // Kind 1 passes the modifier and the function of type Function1 to CanvasKt.a.
            case 1:
                {
                    Modifier modifier = (Modifier) first;
                    Function1 function = (Function1) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    CanvasKt.a(modifier, function, composer, RecomposeScopeImplKt.a(number | 1));
                    return Unit.INSTANCE;
                }
            // Kind 2 takes its flags from the constant 1 rather than from b.
            case 2:
                {
                    PagerLazyLayoutItemProvider provider = (PagerLazyLayoutItemProvider) first;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    provider.i(number, second, composer, RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
            // Kind 3 passes the date picker colors and the calendar model to DatePickerKt.i.
            case 3:
                {
                    DatePickerColors colors = (DatePickerColors) first;
                    CalendarModel model = (CalendarModel) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    DatePickerKt.i(colors, model, composer, RecomposeScopeImplKt.a(number | 1));
                    return Unit.INSTANCE;
                }
            // Kind 4 passes the text style and the content function to TextKt.a.
            case 4:
                {
                    TextStyle style = (TextStyle) first;
                    Function2 function = (Function2) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    TextKt.a(style, function, composer, RecomposeScopeImplKt.a(number | 1));
                    return Unit.INSTANCE;
                }
            // Kind 5 handles a single provided value, while kind 6 below handles an array of them
            // and calls CompositionLocalKt.b instead of a.
            case 5:
                {
                    ProvidedValue value = (ProvidedValue) first;
                    Function2 function = (Function2) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    CompositionLocalKt.a(value, function, composer, RecomposeScopeImplKt.a(number | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ProvidedValue[] values = (ProvidedValue[]) first;
                    Function2 function = (Function2) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    CompositionLocalKt.b(values, function, composer, RecomposeScopeImplKt.a(number | 1));
                    return Unit.INSTANCE;
                }
            // Kind 7 passes d as the lambda's argument.
            case 7:
                {
                    ComposableLambdaImpl impl = (ComposableLambdaImpl) first;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    // Unlike the other cases, the low bit is set after RecomposeScopeImplKt.a is
                    // applied to b, not before: with b = 6 the call receives a(6) | 1.
                    impl.b(second, composer, RecomposeScopeImplKt.a(number) | 1);
                    return Unit.INSTANCE;
                }
            // Kind 8 passes the stored string and its change callback to
            // HireFulltimeScreenKt.TextInputField.
            case 8:
                {
                    String s = (String) first;
                    Function1 function = (Function1) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    HireFulltimeScreenKt.TextInputField(s, function, composer, RecomposeScopeImplKt.a(number | 1));
                    return Unit.INSTANCE;
                }
            // Kind 9 stores the Function0 in c and the modifier in d.
            case 9:
                {
                    Function0 function = (Function0) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // This call takes the flags first, then the composer, modifier and function,
                    // in a different order from the other cases.
                    PollingScreenKt.b(RecomposeScopeImplKt.a(number | 1), composer, modifier, function);
                    return Unit.INSTANCE;
                }
            // Kinds 10 through 14 each pass c and d, the composer and the derived flags straight
            // to the matching screen function, keeping the types cast below.
            case 10:
                {
                    AddPaymentMethodInteractor interactor = (AddPaymentMethodInteractor) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    AddPaymentMethodKt.a(interactor, modifier, composer, RecomposeScopeImplKt.a(number | 1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Modifier modifier = (Modifier) first;
                    PrimaryButton.State state = (PrimaryButton.State) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    GooglePayButtonKt.b(modifier, state, composer, RecomposeScopeImplKt.a(number | 1));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ScrollState state = (ScrollState) first;
                    PaymentSheetScreen screen = (PaymentSheetScreen) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    PaymentSheetScreenKt.k(state, screen, composer, RecomposeScopeImplKt.a(number | 1));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    UpdatePaymentMethodInteractor interactor = (UpdatePaymentMethodInteractor) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    UpdatePaymentMethodUIKt.i(interactor, modifier, composer, RecomposeScopeImplKt.a(number | 1));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    EventReporter reporter = (EventReporter) first;
                    ComposableLambdaImpl impl = (ComposableLambdaImpl) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    EventReporterProviderUtilKt.a(reporter, impl, composer, RecomposeScopeImplKt.a(number | 1));
                    return Unit.INSTANCE;
                }
            // Kind 15 re-runs the activity's c0 method with the stored WebView.
            case 15:
                {
                    ShopPayActivity activity = (ShopPayActivity) first;
                    WebView view = (WebView) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    // Reading the companion field does not affect the call.
                    ShopPayActivity.Companion companion = ShopPayActivity.g;
                    activity.c0(view, composer, RecomposeScopeImplKt.a(number | 1));
                    return Unit.INSTANCE;
                }
            // The default branch handles kind 16 and any other value not listed above.
            default:
                {
                    SameAsShippingController controller = (SameAsShippingController) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    SameAsShippingElementUIKt.a(controller, modifier, composer, RecomposeScopeImplKt.a(number | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Holds the arguments of one of three composable calls and replays that call when invoked as a
 * Function2 of a Composer and an Integer, returning Unit. Each constructor fixes variant and
 * spreads its arguments over the shared Object, Modifier, boolean and int fields. invoke switches
 * on variant, casts the fields back to their types and calls ContextMenuArea_androidKt.b,
 * ButtonKt.b or NewPaymentMethodTabLayoutUIKt.a with the Composer it receives. The same field
 * holds different things per variant, so a constructor and its branch in invoke must agree on
 * which slot holds what.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.stripe.android.paymentsheet.model.PaymentMethodIncentive;
import com.stripe.android.paymentsheet.ui.NewPaymentMethodTabLayoutUIKt;
import com.stripe.android.uicore.image.StripeImageLoader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class b_2 implements Function2 {
    // Selects which composable invoke() restarts.
    public final int variant;
    /**
     * Variant 0 keeps the ContextMenuState here, variant 1 the Shape, and variant 2 the list of
     * payment methods.
     */
    public final Object primary;
    /**
     * Variant 0 keeps the dismiss callback, variant 1 the click callback, and variant 2 the
     * incentive.
     */
    public final Object secondary;
    /**
     * Variant 0 keeps the builder Function1, variant 1 the PaddingValues, and variant 2 the
     * item-selected callback.
     */
    public final Object tertiary;
    public final Modifier modifier;
    /**
     * The enabled flag in variants 0 and 1, and the selected flag in variant 2.
     */
    public final boolean flag;
    /**
     * Variant 0 keeps the offset Function0, variant 1 the ButtonColors, and variant 2 the image
     * loader.
     */
    public final Object quaternary;
    /**
     * Variants 0 and 1 keep the content lambda, and variant 2 the LazyListState.
     */
    public final Object quinary;
    /**
     * The changed mask in variants 0 and 1, but the item index in variant 2.
     */
    public final int number;
    /**
     * The defaults mask in variants 0 and 1, but the changed mask in variant 2.
     */
    public final int mask;

    public b_2(ContextMenuState state, Function0 onDismiss, Function1 builder, Modifier modifier, boolean enabled,
            Function0 offset, ComposableLambdaImpl content, int changed, int defaults) {
        variant = 0;
        primary = state;
        secondary = onDismiss;
        tertiary = builder;
        this.modifier = modifier;
        flag = enabled;
        quaternary = offset;
        quinary = content;
        number = changed;
        mask = defaults;
    }

    /**
     * Variant 2 stores the index in number and the changed mask in mask, the reverse of the other
     * two constructors, so its branch in invoke builds the flags from mask.
     */
    public b_2(List paymentMethods, int index, boolean selected, PaymentMethodIncentive incentive,
            Function1 onItemSelected, StripeImageLoader imageLoader, Modifier modifier, LazyListState listState,
            int changed) {
        variant = 2;
        primary = paymentMethods;
        number = index;
        flag = selected;
        secondary = incentive;
        tertiary = onItemSelected;
        quaternary = imageLoader;
        this.modifier = modifier;
        quinary = listState;
        mask = changed;
    }

    /**
     * The shape goes into primary and onClick into secondary, so case 1 reads these two slots
     * crosswise compared with variant 0.
     */
    public b_2(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            PaddingValues contentPadding, ComposableLambdaImpl content, int changed, int defaults) {
        variant = 1;
        secondary = onClick;
        this.modifier = modifier;
        flag = enabled;
        primary = shape;
        quaternary = colors;
        tertiary = contentPadding;
        quinary = content;
        number = changed;
        mask = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only 0 and 1 have their own cases, so variant 2 and any other value run the default
        // branch.
        switch (this.variant) {
            case 0:
                {
                    ContextMenuState state = (ContextMenuState) primary;
                    Function0 onDismiss = (Function0) secondary;
                    Function1 builder = (Function1) tertiary;
                    Function0 offset = (Function0) quaternary;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) quinary;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Setting the lowest bit turns, for example, a stored mask of 6 into 7 before
                    // updateChangedFlags runs. The defaults mask is passed on unchanged.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(number | 1);
                    ContextMenuArea_androidKt.b(state, onDismiss, builder, this.modifier, flag, offset, content, composer, changed, mask);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function0 onClick = (Function0) secondary;
                    Shape shape = (Shape) primary;
                    ButtonColors colors = (ButtonColors) quaternary;
                    PaddingValues contentPadding = (PaddingValues) tertiary;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) quinary;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(number | 1);
                    ButtonKt.b(onClick, this.modifier, flag, shape, colors, contentPadding, content, composer, changed, mask);
                    return Unit.INSTANCE;
                }
            default:
                {
                    List paymentMethods = (List) primary;
                    PaymentMethodIncentive incentive = (PaymentMethodIncentive) secondary;
                    Function1 onItemSelected = (Function1) tertiary;
                    StripeImageLoader imageLoader = (StripeImageLoader) quaternary;
                    LazyListState listState = (LazyListState) quinary;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // In this variant the changed mask lives in mask, so mask, not number, gets
                    // its lowest bit set. number goes through unchanged as the list index.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                    NewPaymentMethodTabLayoutUIKt.a(paymentMethods, number, flag, incentive, onItemSelected, imageLoader, this.modifier, listState, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}

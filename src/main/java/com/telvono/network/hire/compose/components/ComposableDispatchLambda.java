/*
 * Keeps the arguments of one composable call in four untyped object slots, a boolean and two ints,
 * and replays that call when invoked with a Composer. Each specialised constructor fixes variant
 * and puts its arguments in the slots that the matching case of invoke casts back; the general
 * constructor takes variant from its caller. invoke never reads its second argument and derives
 * change flags from a stored int instead. A slot holding the wrong type for its variant fails with
 * a ClassCastException when invoke runs, not at construction.
 */
package com.telvono.network.hire.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import com.telvono.network.jobs.ui.compose.JobsFilterScreenKt;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.link.ui.inline.LinkOptionalInlineSignupKt;
import com.stripe.android.link.ui.signup.SignUpState;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.ui.PaymentMethodIconKt;
import com.stripe.android.paymentsheet.verticalmode.NewPaymentMethodVerticalLayoutUIKt;
import com.stripe.android.uicore.elements.AddressController;
import com.stripe.android.uicore.elements.AddressElementUIKt;
import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.uicore.elements.SectionElement;
import com.stripe.android.uicore.elements.SectionElementUIKt;
import com.stripe.android.uicore.elements.SectionFieldElement;
import com.stripe.android.uicore.elements.SectionFieldElementUIKt;
import com.stripe.android.uicore.elements.SectionUIKt;
import com.stripe.android.uicore.elements.TextFieldController;
import com.stripe.android.uicore.image.StripeImageLoader;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Re-invokes one of several composables with captured arguments, chosen by {@link #variant}. */
public final class ComposableDispatchLambda implements Function2 {
    /**
     * Cases 0 through 7 each have a branch; 8, like any other value, takes the default branch that
     * calls SectionUIKt.a.
     */
    public final int variant;
    /**
     * In variants 0, 1 and 5 through 8 this holds the change flags. In 2, 3 and 4 it is passed to
     * the target as an ordinary argument.
     */
    public final int firstInt;
    /**
     * The object slots change type by variant, so each read goes through the cast in its case. For
     * example, first is a String in 0, 1, 3 and 8, a List in 4, and an element or state object in
     * 2, 5, 6 and 7.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object fourth;
    public final Object third;
    /**
     * Passed as the last argument in variants 0, 1, 2 and 5 through 8; in 3 and 4 it supplies the
     * change flags instead.
     */
    public final int secondInt;

    /**
     * Variant 3: firstInt is the leading argument of PaymentMethodIconKt.a and secondInt carries
     * the change flags.
     */
    public ComposableDispatchLambda(int firstInt, String first, StripeImageLoader second, boolean flag,
            Modifier fourth, Alignment third, int secondInt) {
        variant = 3;
        this.firstInt = firstInt;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.fourth = fourth;
        this.third = third;
        this.secondInt = secondInt;
    }

    /**
     * Variant 0: the Modifier goes in fourth, the two strings in first and second, and the
     * callback in third; firstInt is the flags.
     */
    public ComposableDispatchLambda(Modifier fourth, String first, String second, boolean flag, Function0 third,
            int firstInt, int secondInt) {
        variant = 0;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Variant 8 has no case of its own and relies on the default branch of invoke.
     */
    public ComposableDispatchLambda(ResolvableString second, String first, Modifier fourth, boolean flag,
            ComposableLambdaImpl third, int firstInt, int secondInt) {
        variant = 8;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.flag = flag;
        this.third = third;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public ComposableDispatchLambda(String first, String second, Function0 third, Integer fourth, boolean flag,
            int firstInt, int secondInt) {
        variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Variant 4: as in variant 3, firstInt is an argument and secondInt the flags, and the List
     * sits in first.
     */
    public ComposableDispatchLambda(List first, int firstInt, boolean flag, StripeImageLoader second, Modifier fourth,
            PaymentSheet.Appearance.Embedded.RowStyle third, int secondInt) {
        variant = 4;
        this.first = first;
        this.firstInt = firstInt;
        this.flag = flag;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.secondInt = secondInt;
    }

    public ComposableDispatchLambda(boolean flag, SectionFieldElement first, Modifier fourth, Set second,
            IdentifierSpec third, int firstInt, int secondInt) {
        variant = 7;
        this.flag = flag;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * firstInt here is a value for LinkOptionalInlineSignupKt.a, not flags, which is why case 2
     * builds its flags from the constant 1.
     */
    public ComposableDispatchLambda(boolean flag, TextFieldController fourth, SignUpState first, int firstInt,
            FocusRequester second, Function2 third, int i, int secondInt) {
        variant = 2;
        this.flag = flag;
        this.fourth = fourth;
        this.first = first;
        this.firstInt = firstInt;
        this.second = second;
        this.third = third;
        this.secondInt = secondInt;
    }

    /**
     * Takes variant from the caller. Its layout puts a Set in second, an IdentifierSpec in third
     * and a Modifier in fourth, which matches cases 5, 6 and 7. Those cases differ only in what
     * first must hold: an AddressController, a SectionElement or a SectionFieldElement.
     */
    public ComposableDispatchLambda(boolean z, Object obj, Set set, IdentifierSpec spec, Modifier modifier, int i,
            int i2, int variant) {
        this.variant = variant;
        flag = z;
        first = obj;
        second = set;
        third = spec;
        fourth = modifier;
        firstInt = i;
        secondInt = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.fourth;
                    String label = (String) this.first;
                    String value = (String) this.second;
                    Function0 function0 = (Function0) this.third;
                    Composer composer = (Composer) obj;
                    // Bit 0 is ORed into the stored flags before updateChangedFlags; for example,
                    // stored flags of 4 become 5, while 5 stays 5.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                    LabeledValueRowKt.LabeledValueRow(modifier, label, value, flag, function0, composer, changed,
                            secondInt);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String str = (String) this.first;
                    String str2 = (String) this.second;
                    Function0 function0 = (Function0) this.third;
                    Integer num = (Integer) this.fourth;
                    Composer composer = (Composer) obj;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                    // Argument order differs from variant 0: the boolean comes after the Integer
                    // from fourth instead of directly after the two strings.
                    JobsFilterScreenKt.FilterChoiceRow(str, str2, function0, num, flag, composer, changed, secondInt);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    TextFieldController textFieldController = (TextFieldController) this.fourth;
                    SignUpState signUpState = (SignUpState) this.first;
                    FocusRequester focusRequester = (FocusRequester) this.second;
                    Function2 function2 = (Function2) this.third;
                    Composer composer = (Composer) obj;
                    // The flags start from the constant 1 because firstInt is already used as an
                    // argument in this variant.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    LinkOptionalInlineSignupKt.a(flag, textFieldController, signUpState, firstInt, focusRequester,
                            function2, composer, changed, secondInt);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String str = (String) this.first;
                    StripeImageLoader stripeImageLoader = (StripeImageLoader) this.second;
                    Modifier modifier = (Modifier) this.fourth;
                    Alignment alignment = (Alignment) this.third;
                    Composer composer = (Composer) obj;
                    // secondInt, not firstInt, supplies the flags here, since firstInt is the
                    // leading argument of the call below.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
                    PaymentMethodIconKt.a(firstInt, str, stripeImageLoader, flag, modifier, alignment, composer,
                            changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    List list = (List) this.first;
                    StripeImageLoader stripeImageLoader = (StripeImageLoader) this.second;
                    Modifier modifier = (Modifier) this.fourth;
                    PaymentSheet.Appearance.Embedded.RowStyle rowStyle =
                            (PaymentSheet.Appearance.Embedded.RowStyle) this.third;
                    Composer composer = (Composer) obj;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
                    NewPaymentMethodVerticalLayoutUIKt.a(list, firstInt, flag, stripeImageLoader, modifier, rowStyle,
                            composer, changed);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    AddressController addressController = (AddressController) this.first;
                    Set set = (Set) this.second;
                    IdentifierSpec identifierSpec = (IdentifierSpec) this.third;
                    Modifier modifier = (Modifier) this.fourth;
                    Composer composer = (Composer) obj;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                    AddressElementUIKt.a(flag, addressController, set, identifierSpec, modifier, composer, changed,
                            secondInt);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    SectionElement sectionElement = (SectionElement) this.first;
                    Set set = (Set) this.second;
                    IdentifierSpec identifierSpec = (IdentifierSpec) this.third;
                    Modifier modifier = (Modifier) this.fourth;
                    Composer composer = (Composer) obj;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                    SectionElementUIKt.a(flag, sectionElement, set, identifierSpec, modifier, composer, changed,
                            secondInt);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    SectionFieldElement sectionFieldElement = (SectionFieldElement) this.first;
                    Modifier modifier = (Modifier) this.fourth;
                    Set set = (Set) this.second;
                    IdentifierSpec identifierSpec = (IdentifierSpec) this.third;
                    Composer composer = (Composer) obj;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                    // Cases 5, 6 and 7 read the same slots, but 7 passes the Modifier before the
                    // Set and IdentifierSpec, while 5 and 6 pass it after them.
                    SectionFieldElementUIKt.a(flag, sectionFieldElement, modifier, set, identifierSpec, composer,
                            changed, secondInt);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached by variant 8 and by any value without a case. second must hold a
                    // ResolvableString and third a ComposableLambdaImpl, which is passed as
                    // content.
                    ResolvableString resolvableString = (ResolvableString) this.second;
                    String str = (String) this.first;
                    Modifier modifier = (Modifier) this.fourth;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.third;
                    Composer composer = (Composer) obj;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                    SectionUIKt.a(resolvableString, str, modifier, flag, content, composer, changed, secondInt);
                    return Unit.INSTANCE;
                }
        }
    }
}

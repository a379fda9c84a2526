/*
 * Replays one of twenty-two composable calls, from context-menu, date-picker and snackbar widgets
 * to payment, job-filter and notification screens, when invoked as a Function2 of a Composer and
 * an Integer. Each instance holds three object slots, one int and a variant. Constructors differ
 * only in which parameter lands in which slot, and several take the variant from the caller.
 * invoke switches on variant, casts the slots to the types that branch expects and forwards them
 * with the Composer. Most branches treat number as a changed mask and set its lowest bit first.
 * Cases 0, 4 and 7 build their flags differently.
 */
package androidx.compose.foundation.contextmenu;

import android.content.Context;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.telvono.network.inbox.ui.fragments.FreelanceProjectsFragmentKt;
import com.telvono.network.jobs.data.JobsFilter;
import com.telvono.network.jobs.ui.compose.JobsFilterScreenKt;
import com.telvono.network.settings.compose.LocalNotificationScreenKt;
import com.telvono.network.settings.viewmodel.LocalNotificationViewModel;
import com.stripe.android.link.ui.LinkAppBarKt;
import com.stripe.android.link.ui.LinkAppBarState;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.signup.SignUpScreenState;
import com.stripe.android.link.ui.updatecard.UpdateCardScreenKt;
import com.stripe.android.link.ui.updatecard.UpdateCardScreenState;
import com.stripe.android.link.ui.wallet.PaymentDetailsKt;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountEmittersKt;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationFormKt;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationViewState;
import com.stripe.android.paymentsheet.ui.EditCardDetailsInteractor;
import com.stripe.android.uicore.elements.AddressTextFieldController;
import com.stripe.android.uicore.elements.AddressTextFieldUIKt;
import com.stripe.android.uicore.elements.PhoneNumberController;
import com.stripe.android.uicore.elements.TextFieldController;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class f_2 implements Function2 {
    // Selects which composable invoke() restarts.
    public final int variant;
    /**
     * Holds the Modifier in variants 0, 1, 4, 5, 6, 9, 12, 15, 16, 19, 20 and the default branch.
     * Elsewhere it holds the first argument of the call, such as a session, filter, list or
     * controller.
     */
    public final Object primary;
    /**
     * The defaults mask in variant 0 and a plain int argument to DatePickerKt.c in variant 4. In
     * every other branch it is the changed mask.
     */
    public final int number;
    /**
     * Third slot, usually a callback or content lambda. Cases 8 and 10 keep their Function1 here,
     * and case 18 keeps its String.
     */
    public final Object tertiary;
    /**
     * Second slot. In variants whose composable takes a Modifier second, it holds that call's
     * first argument, such as a host state or controller.
     */
    public final Object secondary;

    /**
     * Used for variant 4, whose branch passes number straight through to DatePickerKt.c as an
     * ordinary argument rather than as a mask.
     */
    public f_2(Modifier modifier, int number, Function1 onChange, DatePickerColors colors, int changed) {
        variant = 4;
        this.primary = modifier;
        this.number = number;
        this.tertiary = onChange;
        this.secondary = colors;
    }

    /**
     * Used for variant 0. It keeps the defaults mask in number, which case 0 passes as its final
     * argument after a flag value built from the constant 1.
     */
    public f_2(Modifier modifier, ContextMenuColors colors, Function1 content, int changed, int defaults) {
        variant = 0;
        this.primary = modifier;
        this.secondary = colors;
        this.tertiary = content;
        this.number = defaults;
    }

    /**
     * Fits branches that read a Modifier from primary and another object from secondary with that
     * object first in the call, such as 5, 6, 12, 15, 16 and default. The caller supplies the
     * variant.
     */
    public f_2(Object secondary, Modifier modifier, Object tertiary, int number, int variant) {
        this.variant = variant;
        this.secondary = secondary;
        this.primary = modifier;
        this.tertiary = tertiary;
        this.number = number;
    }

    /**
     * Same slot layout as the previous constructor, but with the Modifier third in the parameter
     * list. This matches cases 9, 19 and 20, whose composables take the modifier after two other
     * arguments.
     */
    public f_2(Object secondary, Object tertiary, Modifier modifier, int number, int variant) {
        this.variant = variant;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = modifier;
        this.number = number;
    }

    /**
     * Stores its arguments in slot order. It suits branches that read primary, secondary and
     * tertiary in call order, such as 2, 3, 11, 13, 14 and 17.
     */
    public f_2(Object primary, Object secondary, Object tertiary, int number, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.number = number;
    }

    /**
     * Puts the Function1 into tertiary and the other function into secondary. Cases 8 and 10 read
     * them back in that order, so the Function1 reaches their composables second.
     */
    public f_2(Object primary, Function1 function, Function function1, int number, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.tertiary = function;
        this.secondary = function1;
        this.number = number;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Variants 0 through 20 have explicit cases. Any other value falls to default and is read
        // as the address-field call, so an out-of-range variant fails on the cast to
        // AddressTextFieldController.
        switch (this.variant) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.primary;
                    ContextMenuColors colors = (ContextMenuColors) this.secondary;
                    Function1 content = (Function1) this.tertiary;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The flag argument is updateChangedFlags(1), a value built from a constant
                    // rather than from a stored mask. number is passed unchanged as the defaults
                    // mask.
                    ContextMenuUi_androidKt.b(modifier, colors, content, composer, RecomposeScopeImplKt.updateChangedFlags(1), number);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ContextMenuColors colors = (ContextMenuColors) this.secondary;
                    Modifier modifier = (Modifier) this.primary;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.tertiary;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The stored mask gets its lowest bit set before updateChangedFlags, so 8
                    // becomes 9, and an odd mask stays the same.
                    ContextMenuUi_androidKt.a(colors, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    TextContextMenuSession session = (TextContextMenuSession) this.primary;
                    TextContextMenuDataProvider data = (TextContextMenuDataProvider) this.secondary;
                    Function0 onDismissRequest = (Function0) this.tertiary;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    // The session, the data provider and the dismiss callback come back in slot
                    // order, matching the primary, secondary, tertiary constructor.
                    DefaultTextContextMenuDropdownProvider_androidKt.c(session, data, onDismissRequest, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    OffsetProvider offsetProvider = (OffsetProvider) this.primary;
                    Alignment alignment = (Alignment) this.secondary;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.tertiary;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The offset provider, alignment and content lambda are forwarded with the
                    // stored mask's lowest bit set.
                    AndroidSelectionHandles_androidKt.a(offsetProvider, alignment, content, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Modifier modifier = (Modifier) this.primary;
                    Function1 onChange = (Function1) this.tertiary;
                    DatePickerColors colors = (DatePickerColors) this.secondary;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The flags come from the constant 7 whatever the instance holds, and number
                    // goes in as the second parameter of DatePickerKt.c.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                    DatePickerKt.c(modifier, number, onChange, colors, composer, changed);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    SnackbarHostState hostState = (SnackbarHostState) this.secondary;
                    Modifier modifier = (Modifier) this.primary;
                    Function3 snackbar = (Function3) this.tertiary;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // secondary holds the host state, which goes first, with the modifier from
                    // primary second, in the layout of the (secondary, Modifier, tertiary)
                    // constructor.
                    SnackbarHostKt.b(hostState, modifier, snackbar, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    SnackbarData data = (SnackbarData) this.secondary;
                    Modifier modifier = (Modifier) this.primary;
                    Function3 snackbar = (Function3) this.tertiary;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Same slot layout as case 5, but secondary must be a SnackbarData and the
                    // call goes to SnackbarHostKt.a.
                    SnackbarHostKt.a(data, modifier, snackbar, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ComposableLambdaImpl lambda = (ComposableLambdaImpl) this.primary;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    // Here updateChangedFlags runs on the raw mask and the lowest bit is set
                    // afterwards, so the result is odd whatever updateChangedFlags returns.
                    // secondary and tertiary go to lambda.c uncast, as its first two arguments.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(number) | 1;
                    lambda.c(this.secondary, this.tertiary, composer, changed);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    List projects = (List) this.primary;
                    Function1 firstCallback = (Function1) this.tertiary;
                    Function1 secondCallback = (Function1) this.secondary;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    // tertiary goes before secondary in this call, the order the Function1-first
                    // constructor gives.
                    FreelanceProjectsFragmentKt.ProjectList(projects, firstCallback, secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    JobsFilter filter = (JobsFilter) this.secondary;
                    Function1 onFilterChange = (Function1) this.tertiary;
                    Modifier modifier = (Modifier) this.primary;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // FilterSection takes the filter, change callback and modifier in that order,
                    // so secondary, tertiary and then primary are read.
                    JobsFilterScreenKt.FilterSection(filter, onFilterChange, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    JobsFilter filter = (JobsFilter) this.primary;
                    Function1 onFilterChange = (Function1) this.tertiary;
                    Function0 onClearFilters = (Function0) this.secondary;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    // The filter comes from primary, the change callback from tertiary and the
                    // clear action from secondary.
                    JobsFilterScreenKt.FilterScreen(filter, onFilterChange, onClearFilters, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    LocalNotificationViewModel.NotificationSchedule schedule = (LocalNotificationViewModel.NotificationSchedule) this.primary;
                    LocalNotificationViewModel viewModel = (LocalNotificationViewModel) this.secondary;
                    Context context = (Context) this.tertiary;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The schedule, view model and Context come back in slot order.
                    LocalNotificationScreenKt.ScheduleItem(schedule, viewModel, context, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    LinkAppBarState state = (LinkAppBarState) this.secondary;
                    Modifier modifier = (Modifier) this.primary;
                    Function0 onBack = (Function0) this.tertiary;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The app-bar state from secondary goes first and the modifier from primary
                    // second, followed by the back callback.
                    LinkAppBarKt.b(state, modifier, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    PhoneNumberController phoneNumberController = (PhoneNumberController) this.primary;
                    TextFieldController emailController = (TextFieldController) this.secondary;
                    SignUpScreenState state = (SignUpScreenState) this.tertiary;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The phone controller, email controller and screen state are forwarded in
                    // slot order.
                    SignUpScreenKt.b(phoneNumberController, emailController, state, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    EditCardDetailsInteractor interactor = (EditCardDetailsInteractor) this.primary;
                    UpdateCardScreenState state = (UpdateCardScreenState) this.secondary;
                    Function0 onUpdate = (Function0) this.tertiary;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The interactor, screen state and update callback come back in slot order.
                    UpdateCardScreenKt.b(interactor, state, onUpdate, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    RowScope rowScope = (RowScope) this.secondary;
                    Modifier modifier = (Modifier) this.primary;
                    ConsumerPaymentDetails.PaymentDetails paymentDetails = (ConsumerPaymentDetails.PaymentDetails) this.tertiary;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Cases 15 and 16 share a slot layout and differ only in the type tertiary
                    // must hold and in which PaymentDetailsKt method runs.
                    PaymentDetailsKt.f(rowScope, modifier, paymentDetails, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    RowScope rowScope = (RowScope) this.secondary;
                    Modifier modifier = (Modifier) this.primary;
                    ConsumerPaymentDetails.BankAccount bankAccount = (ConsumerPaymentDetails.BankAccount) this.tertiary;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Same as case 15, but tertiary must be a bank account, and a mismatched
                    // object throws ClassCastException here.
                    PaymentDetailsKt.a(rowScope, modifier, bankAccount, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    USBankAccountFormViewModel formViewModel = (USBankAccountFormViewModel) this.primary;
                    USBankAccountFormArguments args = (USBankAccountFormArguments) this.secondary;
                    Function0 onFormComplete = (Function0) this.tertiary;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    // The form view model, arguments and completion callback are forwarded in slot
                    // order.
                    USBankAccountEmittersKt.a(formViewModel, args, onFormComplete, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Function0 firstAction = (Function0) this.primary;
                    Function0 secondAction = (Function0) this.secondary;
                    String text = (String) this.tertiary;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    // This call takes the flags and the Composer first, then the String, then the
                    // two actions. Its argument order differs from the slot order.
                    USBankAccountFormKt.b(RecomposeScopeImplKt.updateChangedFlags(number | 1), composer, text, firstAction, secondAction);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    BacsMandateConfirmationViewState state = (BacsMandateConfirmationViewState) this.secondary;
                    Function1 callback = (Function1) this.tertiary;
                    Modifier modifier = (Modifier) this.primary;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The view state from secondary and the callback from tertiary come before the
                    // modifier from primary.
                    BacsMandateConfirmationFormKt.b(state, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    String firstText = (String) this.secondary;
                    String secondText = (String) this.tertiary;
                    Modifier modifier = (Modifier) this.primary;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Both strings come first and the modifier last, matching the constructor that
                    // takes the Modifier third.
                    BacsMandateConfirmationFormKt.d(firstText, secondText, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    AddressTextFieldController addressController = (AddressTextFieldController) this.secondary;
                    Modifier modifier = (Modifier) this.primary;
                    Function0 onClick = (Function0) this.tertiary;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The address controller from secondary goes first, then the modifier from
                    // primary and the click callback from tertiary.
                    AddressTextFieldUIKt.a(addressController, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}

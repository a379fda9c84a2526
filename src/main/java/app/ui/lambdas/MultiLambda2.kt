/*
 * Routes one two-argument function to one of many unrelated behaviours, chosen by kind, which is
 * fixed at construction along with target. Kinds 0 and 1 act as comparators and return an Int,
 * kind 3 returns a Boolean, and kinds 16, 18, 26, 27 and 28 build and return state objects or
 * lists. Most other kinds render a composable with target and the Composer in first, then return
 * Unit. Neither field changes after construction, so each call depends only on them and on the two
 * arguments. A caller must pair each kind with the argument types its branch casts to, or the cast
 * throws.
 */
package app.ui.lambdas

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextInclusionStrategy
import android.graphics.RectF
import com.telvono.network.activity.ui.fragments.SignInPromptText
import com.telvono.network.immersivefeed.ui.ActionDispatcher
import com.telvono.network.settings.BeDeveloperResetFragment
import com.telvono.network.settings.ComposeBackAction
import com.telvono.network.settings.DeveloperResetAction
import com.telvono.network.settings.LocalNotificationFragment
import com.telvono.network.settings.compose.DeveloperResetScreen
import com.telvono.network.settings.compose.LocalNotificationScreen
import com.telvono.network.settings.compose.SpacingList
import com.telvono.network.settings.viewmodel.LocalNotificationViewModel
import com.stripe.android.core.model.Country
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.customersheet.CustomerSheetViewModel
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt
import com.stripe.android.link.ui.PrimaryButtonKt
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodScreenKt
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodViewModel
import com.stripe.android.link.ui.signup.SignUpScreenKt
import com.stripe.android.link.ui.signup.SignUpViewModel
import com.stripe.android.link.ui.updatecard.UpdateCardScreenKt
import com.stripe.android.link.ui.updatecard.UpdateCardScreenViewModel
import com.stripe.android.link.ui.verification.VerificationScreenKt
import com.stripe.android.link.ui.verification.VerificationViewModel
import com.stripe.android.link.ui.verification.VerificationViewState
import com.stripe.android.link.ui.wallet.LinkInline2FASectionKt
import com.stripe.android.link.ui.wallet.WalletScreenKt
import com.stripe.android.lpmfoundations.FormHeaderInformation
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.SetupIntent
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.model.GooglePayButtonType
import com.stripe.android.paymentsheet.model.PaymentMethodIncentive
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.paymentdatacollection.ach.BankFormScreenState
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationFormKt
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationViewModel
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionInteractor
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionScreenKt
import com.stripe.android.paymentsheet.state.WalletsState
import com.stripe.android.paymentsheet.ui.CardDetailsUIKt
import com.stripe.android.paymentsheet.ui.EditCardDetailsInteractor
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt
import com.stripe.android.paymentsheet.verticalmode.DefaultManageScreenInteractor
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor
import com.stripe.android.paymentsheet.verticalmode.ManageScreenUIKt
import com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodsExtensionKt
import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormInteractor
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import java.text.Collator

/**
 * Two-argument callback; [kind] selects what is done with [target] and the arguments.
 */
class MultiLambda2(val target: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The middle argument is not stored; only target and kind reach the primary constructor.
     */
    constructor(target: Any?, marker: Int, kind: Int) : this(target, kind)

    /**
     * The result type depends on the branch: Int, Boolean, Unit, a state object, a list or null.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Kinds 0 to 28 have their own branches; any other value, including a negative one, takes
        // the else branch.
        return when (kind) {
            0 -> {
                val collator = target as Collator
                val country = first as Country
                val otherCountry = second as Country
                // The two countries' b values are compared with the collator, so the sign of the
                // result follows Collator.compare: negative, zero or positive.
                collator.compare(country.b, otherCountry.b)
            }
            1 -> {
                // Sorts the payment method matching the target's id first
                val selected = target as PaymentMethod
                val left = first as PaymentMethod
                val right = second as PaymentMethod
                // Only the a values are compared. If both left and right match, the left check
                // runs first, so -1 is returned.
                if (left.a == selected.a) {
                    -1
                } else if (right.a == selected.a) {
                    1
                } else {
                    0
                }
            }
            2 -> {
                (target as InfiniteTransition).a(first as Composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            3 -> {
                val strategy = target as TextInclusionStrategy
                // Both RectF values are converted to Compose rects before the strategy decides,
                // and its Boolean is the branch result.
                strategy.isIncluded((first as RectF).toComposeRect(), (second as RectF).toComposeRect())
            }
            4 -> {
                // target may be null here because the cast is to a nullable function type.
                SignInPromptText(target as Function1<*, *>?, first as Composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            5 -> {
                val fragment = target as BeDeveloperResetFragment
                val composer = first as Composer
                val flags = second as Int
                // flags is the Int in second, and only its low two bits are read. For flags = 2
                // the second argument is false; for 1 or 3 it is true. When composer.q returns
                // false, only composer.H runs.
                if (composer.q(flags and 1, (flags and 3) != 2)) {
                    // Each action is remembered and recreated only when the fragment instance changes
                    val firstChanged = composer.B(fragment)
                    var firstAction = composer.z()
                    // A new DeveloperResetAction is built only when composer.B reports a change or
                    // the value from composer.z is identical to Composer.Companion.b. The same
                    // test repeats for each of the four actions, with indexes 0 to 3.
                    if (firstChanged || firstAction === Composer.Companion.b) {
                        firstAction = DeveloperResetAction(fragment, 0)
                        composer.r(firstAction)
                    }
                    val secondChanged = composer.B(fragment)
                    var secondAction = composer.z()
                    if (secondChanged || secondAction === Composer.Companion.b) {
                        secondAction = DeveloperResetAction(fragment, 1)
                        composer.r(secondAction)
                    }
                    val thirdChanged = composer.B(fragment)
                    var thirdAction = composer.z()
                    if (thirdChanged || thirdAction === Composer.Companion.b) {
                        thirdAction = DeveloperResetAction(fragment, 2)
                        composer.r(thirdAction)
                    }
                    val fourthChanged = composer.B(fragment)
                    var fourthAction = composer.z()
                    if (fourthChanged || fourthAction === Composer.Companion.b) {
                        fourthAction = DeveloperResetAction(fragment, 3)
                        composer.r(fourthAction)
                    }
                    // The four actions are passed in the order of the indexes they were built
                    // with, 0 to 3. Reordering them would swap which index each screen argument
                    // receives.
                    DeveloperResetScreen(
                        firstAction as Function0<*>,
                        secondAction as Function0<*>,
                        thirdAction as Function0<*>,
                        fourthAction as Function0<*>,
                        composer,
                        0
                    )
                } else {
                    // This is the path taken when the check above is false. No screen content is
                    // emitted on this path.
                    composer.H()
                }
                Unit
            }
            6 -> {
                val fragment = target as LocalNotificationFragment
                val composer = first as Composer
                val flags = second as Int
                if (composer.q(flags and 1, (flags and 3) != 2)) {
                    // requireContext is called only inside the true branch, so it is never reached
                    // when composer.q returns false.
                    val context = fragment.requireContext()
                    val model: LocalNotificationViewModel = fragment.viewModel
                    val changed = composer.B(fragment)
                    var action = composer.z()
                    if (changed || action === Composer.Companion.b) {
                        // The fixed index 16 is passed with the fragment, and the action is
                        // rebuilt under the same condition as in kind 5.
                        action = ActionDispatcher(fragment, 16)
                        composer.r(action)
                    }
                    LocalNotificationScreen(context, model, action as Function0<*>, composer, 0)
                } else {
                    composer.H()
                }
                Unit
            }
            7 -> {
                val view = target as ComposeView
                val composer = first as Composer
                val flags = second as Int
                if (composer.q(flags and 1, (flags and 3) != 2)) {
                    // The ComposeView in target is the value checked for change, so a different
                    // view instance leads to a new ComposeBackAction.
                    val changed = composer.B(view)
                    var action = composer.z()
                    if (changed || action === Composer.Companion.b) {
                        action = ComposeBackAction(view, 4)
                        composer.r(action)
                    }
                    SpacingList(action as Function0<*>, composer, 0)
                } else {
                    composer.H()
                }
                Unit
            }
            8 -> {
                // Like the other single-call branches below, this one casts target to a nullable
                // type and ignores second.
                CustomerSheetScreenKt.b(target as CustomerSheetViewModel?, first as Composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            9 -> {
                PrimaryButtonKt.b(target as Int?, first as Composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            10 -> {
                PaymentMethodScreenKt.b(target as PaymentMethodViewModel?, first as Composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            11 -> {
                SignUpScreenKt.d(target as SignUpViewModel?, first as Composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            12 -> {
                UpdateCardScreenKt.a(target as UpdateCardScreenViewModel?, first as Composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            13 -> {
                VerificationScreenKt.a(target as VerificationViewModel?, first as Composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            14 -> {
                LinkInline2FASectionKt.c(target as VerificationViewState?, first as Composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            15 -> {
                WalletScreenKt.g(target as ResolvableString?, first as Composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            16 -> {
                val metadata = target as PaymentMethodMetadata
                val available = first as Boolean?
                val label = second as String?
                val flag = metadata.w
                val list = metadata.q()
                val type = GooglePayButtonType.Pay
                // The flag is true only when metadata.a is a SetupIntent instance; any other
                // value, including null, gives false.
                val isSetupIntent = metadata.a is SetupIntent
                // The two callbacks differ only in the index passed, 24 and 25.
                val firstCallback = com.facebook.imagepipeline.common.a_2(24)
                val secondCallback = com.facebook.imagepipeline.common.a_2(25)
                // Unlike the composable branches, this returns the built WalletsState. The button
                // type is always Pay, the fifth argument is always true and the seventh is always
                // null.
                WalletsState.Companion.a(available, label, flag, type, true, list, null, firstCallback, secondCallback, isSetupIntent)
            }
            17 -> {
                val factory = target as EmbeddedFormInteractorFactory
                // The string in first is forwarded to factory.g.a, and the branch returns Unit.
                factory.g.a(first as ResolvableString?)
                Unit
            }
            18 -> {
                val viewModel = target as USBankAccountFormViewModel
                var state = first as BankFormScreenState
                val flag = second as Boolean
                var mandateText: ResolvableString? = null
                // With no linked account, mandateText stays null and the state in first is
                // returned unchanged.
                val account = state.d
                if (account != null) {
                    // The Boolean in second is passed with account.k, and the result may be null.
                    mandateText = viewModel.i(account.k, flag)
                }
                val linkedAccount = state.d
                // Both the account and a non-null mandate text are required before a copy is made;
                // otherwise the original state object is returned.
                if (linkedAccount != null && mandateText != null) {
                    // The new LinkedBankAccount copies the a to e, k and n fields of the old one
                    // and replaces only its sixth argument with mandateText. It is then passed
                    // with false and 23 to BankFormScreenState.a.
                    state = BankFormScreenState.a(
                        state,
                        false,
                        BankFormScreenState.LinkedBankAccount(
                            linkedAccount.a,
                            linkedAccount.b,
                            linkedAccount.c,
                            linkedAccount.d,
                            linkedAccount.e,
                            mandateText,
                            linkedAccount.k,
                            linkedAccount.n
                        ),
                        23
                    )
                }
                // This is either the same state object passed in first or the rebuilt copy.
                state
            }
            19 -> {
                BacsMandateConfirmationFormKt.a(target as BacsMandateConfirmationViewModel?, first as Composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            20 -> {
                CvcRecollectionScreenKt.c(target as CvcRecollectionInteractor?, first as Composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            21 -> {
                CardDetailsUIKt.a(target as EditCardDetailsInteractor?, first as Composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            22 -> {
                CardDetailsUIKt.d(target as List<*>?, first as Composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            23 -> {
                val viewModel = target as BaseSheetViewModel
                val selection = first as PaymentSelection?
                if (second as Boolean) {
                    viewModel.q(selection)
                } else {
                    viewModel.u(selection)
                }
                Unit
            }
            24 -> {
                PaymentSheetScreenKt.d(target as PaymentOptionsViewModel?, first as Composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            25 -> {
                PaymentSheetScreenKt.e(target as PaymentSheetViewModel?, first as Composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            26 -> {
                val interactor = target as DefaultManageScreenInteractor
                // The result is a new list with the same size and order as the input, and an empty
                // input gives an empty list. An element that is not a PaymentMethod makes the cast
                // inside the lambda throw.
                val paymentMethods = first as List<*>
                val label = second as String?
                paymentMethods.map { method ->
                    SavedPaymentMethodsExtensionKt.a(method as PaymentMethod, interactor.g, interactor.b, label)
                }
            }
            27 -> {
                val interactor = target as DefaultPaymentMethodVerticalLayoutInteractor
                val paymentMethods = first as List<*>
                var method = second as PaymentMethod?
                val metadata = interactor.a
                // Falls back to the first saved payment method
                if (method == null) {
                    // For an empty list, firstOrNull gives null, so method stays null.
                    method = paymentMethods.firstOrNull() as PaymentMethod?
                }
                // When neither second nor the list provides a method, the branch returns null.
                // Otherwise the last argument is null, unlike kind 26, which passes label.
                if (method != null) SavedPaymentMethodsExtensionKt.a(method, interactor.g, metadata, null) else null
            }
            28 -> {
                val interactor = target as DefaultVerticalModeFormInteractor
                val enabled = first as Boolean
                val incentive = second as PaymentMethodIncentive?
                val code = interactor.a
                val bankArguments = interactor.e
                val formArguments = interactor.b
                val elements = interactor.c
                val header = interactor.g
                var information: FormHeaderInformation? = null
                // Header information is built only when interactor.g is non-null; otherwise the
                // State receives null.
                if (header != null) {
                    // promotion is null when incentive is null or when its a(code) returns null.
                    // Example: with no incentive, FormHeaderInformation.a still runs with a null
                    // promotion.
                    val promotion = incentive?.a(code)?.b
                    information = FormHeaderInformation.a(header, null, promotion, 191)
                }
                // The code and form pieces come from the interactor, while only enabled and the
                // header information depend on this call's arguments.
                VerticalModeFormInteractor.State(code, enabled, bankArguments, formArguments, elements, information)
            }
            else -> {
                // This is the fallback for every kind not listed above.
                ManageScreenUIKt.a(target as ManageScreenInteractor?, first as Composer, RecomposeScopeImplKt.a(1))
                Unit
            }
        }
    }
}

/*
 * Wraps many small callbacks in one Function1 type whose behaviour is chosen by the integer kind
 * given at construction. Each call casts its argument to the type that kind expects. It then
 * returns one projected value, a rebuilt or transformed object, or Unit, or it throws. The only
 * state is kind, so one instance can be reused for any number of calls. Kind 16 builds a kind-18
 * instance of this same class for its own mapping step.
 */
package com.telvono.network.profile.ui.viewmodels

import android.app.Application
import android.util.Log

import androidx.camera.core.ImageProxy
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.ui.Alignment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SavedStateHandleSupport
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.telvono.network.services.repository.ServicesDataSource
import com.stripe.android.customersheet.CustomerSheetViewState
import com.stripe.android.link.LinkAccountUpdate
import com.stripe.android.link.NativeLinkArgs
import com.stripe.android.link.NoArgsException
import com.stripe.android.link.injection.DaggerNativeLinkComponent
import com.stripe.android.link.injection.LinkComponent
import com.stripe.android.link.injection.NativeLinkComponent
import com.stripe.android.link.model.LinkAccount
import com.stripe.android.link.ui.inline.InlineSignupViewState
import com.stripe.android.link.ui.verification.VerificationViewState
import com.stripe.android.link.ui.wallet.WalletUiState
import com.stripe.android.link.utils.AnimationsKt
import com.stripe.android.model.CardBrand
import com.stripe.android.model.ConsumerPaymentDetails
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.android.uicore.utils.StateFlowsKt

import kotlinx.coroutines.flow.StateFlow

class StateMapperFunction(
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Every branch except kind 6 casts p1 first, so an argument of the wrong type for the kind
     * throws ClassCastException before any other work.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind)
        {
            0 ->
            {
                val it: Throwable = p1 as Throwable
                // The throwable is cast but not passed to Log.e, so only the fixed message reaches
                // the log; kind 1 does the same with its own message.
                Log.e("TeamVM", "Error unfollowing team")
                return Unit
            }
            1 ->
            {
                val it: Throwable = p1 as Throwable
                Log.e("TeamVM", "Error following team")
                return Unit
            }
            2 ->
            {
                // Kinds 2 and 3 each return one property of the data source with no further
                // processing.
                return (p1 as ServicesDataSource).networkState
            }
            3 ->
            {
                return (p1 as ServicesDataSource).hasDisabledServiceRow
            }
            4 ->
            {
                return (p1 as ImageProxy.PlaneProxy).a()
            }
            5 ->
            {
                return (p1 as ImageProxy.PlaneProxy).b()
            }
            6 ->
            {
                // p1 is never read or cast, so any input, null included, yields false.
                return false
            }
            7 ->
            {
                val viewState: InlineSignupViewState = p1 as InlineSignupViewState
                // Always throws, and kind 9 is identical, so both kinds reject every inline-signup
                // state instead of mapping it.
                throw IllegalStateException("`CustomerSheet` does not implement `Link` and should not receive `InlineSignUpViewState` updates".toString())
            }
            8 ->
            {
                val state: PrimaryButton.State = p1 as PrimaryButton.State
                // Kinds 8, 11 and 26 onward only check the argument type and then return Unit.
                return Unit
            }
            9 ->
            {
                val viewState: InlineSignupViewState = p1 as InlineSignupViewState
                throw IllegalStateException("`CustomerSheet` does not implement `Link` and should not receive `InlineSignUpViewState` updates".toString())
            }
            10 ->
            {
                // Picks the final entry: a list [a, b] yields b, an empty list throws
                // NoSuchElementException, and a final element of another type throws
                // ClassCastException.
                return (p1 as List<*>).last() as CustomerSheetViewState
            }
            11 ->
            {
                val it: USBankAccountFormViewModel.AnalyticsEvent = p1 as USBankAccountFormViewModel.AnalyticsEvent
                return Unit
            }
            12 ->
            {
                // Builds a Dagger component from the ViewModel creation extras and returns what
                // the component's a() supplies; the handle and the Application both come from
                // these extras.
                val extras: CreationExtras = p1 as CreationExtras
                val handle: SavedStateHandle = SavedStateHandleSupport.a(extras)
                val application: Application = extras.a(ViewModelProvider.AndroidViewModelFactory.g) as Application
                // When the lookup under the native_link_args key yields null, creation stops with
                // NoArgsException before any builder call.
                val nativeLinkArgs = handle.a("native_link_args") as NativeLinkArgs?
                    ?: throw NoArgsException()
                // All setters run before build(), and the same Application instance goes to two of
                // them.
                val builder: NativeLinkComponent.Builder = DaggerNativeLinkComponent.a()
                builder.d(nativeLinkArgs.a)
                builder.h(com.stripe.android.link.a_2(nativeLinkArgs, 0))
                builder.j(com.stripe.android.link.a_2(nativeLinkArgs, 1))
                builder.e(nativeLinkArgs.g)
                builder.b(handle)
                builder.c(application)
                builder.a(application)
                builder.f(nativeLinkArgs.d)
                builder.g(nativeLinkArgs.k)
                builder.i(nativeLinkArgs.e)
                val component: NativeLinkComponent = builder.build()
                return component.a()
            }
            13 ->
            {
                // Kinds 13 to 15 change the given navigation argument builder in place and return
                // Unit; 13 and 15 pass the same NavType, while 14 passes a different one.
                val builder: NavArgumentBuilder = p1 as NavArgumentBuilder
                builder.a(NavType.p)
                return Unit
            }
            14 ->
            {
                val builder: NavArgumentBuilder = p1 as NavArgumentBuilder
                builder.a(NavType.m)
                builder.a.c = false
                builder.a.d = true
                return Unit
            }
            15 ->
            {
                val builder: NavArgumentBuilder = p1 as NavArgumentBuilder
                builder.a(NavType.p)
                // Writes go to the inner NavArgument.Builder held in the builder's a field, the
                // same object kind 14 edits directly.
                val argumentBuilder: NavArgument.Builder = builder.a
                argumentBuilder.b = true
                argumentBuilder.c = null
                argumentBuilder.d = true
                return Unit
            }
            16 ->
            {
                // A null component, or one whose c().s() chain yields null, falls back to
                // StateFlowsKt.g(null).
                val it: LinkComponent? = p1 as LinkComponent?
                val flow: StateFlow<*>? = it?.c()
                    ?.s()
                // A non-null flow implies a non-null component, so it!! cannot fail here; the
                // chain is called again and its result is passed with a kind-18 mapper.
                return if (flow != null) StateFlowsKt.f(
                    it!!.c()
                        .s(),
                    StateMapperFunction(18)
                ) else StateFlowsKt.g(null)
            }
            17 ->
            {
                // A null account maps to null instead of throwing.
                val it: LinkAccount? = p1 as LinkAccount?
                return if (it != null) it.e else null
            }
            18 ->
            {
                val it: LinkAccountUpdate.Value = p1 as LinkAccountUpdate.Value
                // Kind 16 passes this mapper to StateFlowsKt.f.
                return it.a
            }
            19 ->
            {
                (p1 as AnimatedContentTransitionScope<*>)
                // The scope is not used, and every call returns the same AnimationsKt.a value.
                return AnimationsKt.a
            }
            20 ->
            {
                val actual: AnimatedContentTransitionScope<*> = (p1 as AnimatedContentTransitionScope<*>)
                // Branches on the value from the scope's a(); the cast throws if that value is not
                // a non-null Boolean.
                val transform: ContentTransform =
                    if (actual.a() as Boolean) {
                        // True case: the enter transition is joined through b with an extra
                        // EnterExitTransitionKt.e transition aligned to Alignment.Companion.k, and
                        // the exit transition is left plain.
                        AnimatedContentKt.e(
                            EnterExitTransitionKt.g(null, 3).b(
                                EnterExitTransitionKt.e(
                                    null,
                                    Alignment.Companion.k,
                                    null,
                                    13
                                )
                            ),
                            EnterExitTransitionKt.h(null, 3)
                        )
                    } else {
                        // False case mirrors it: the enter transition is plain, and the exit gets
                        // the extra EnterExitTransitionKt.n transition with the same alignment.
                        AnimatedContentKt.e(
                            EnterExitTransitionKt.g(null, 3),
                            EnterExitTransitionKt.h(null, 3).b(
                                EnterExitTransitionKt.n(null, Alignment.Companion.k, 13)
                            )
                        )
                    }
                return transform
            }
            21 ->
            {
                val it: WalletUiState = p1 as WalletUiState
                // Card details give that card's t brand, while other detail types, none, or a null
                // brand give CardBrand.Unknown, so the result is never null.
                val details: ConsumerPaymentDetails.PaymentDetails? = it.d()
                val card: ConsumerPaymentDetails.Card? =
                    if (details is ConsumerPaymentDetails.Card) {
                        details
                    } else {
                        null
                    }
                val brand: CardBrand? =
                    if (card != null) {
                        card.t
                    } else {
                        null
                    }
                return brand ?: CardBrand.Unknown
            }
            22 ->
            {
                val viewState: VerificationViewState = p1 as VerificationViewState
                // Kinds 22 to 25 each pass the incoming state to VerificationViewState.a with
                // different arguments; only 23 passes true in the third position, and only 25
                // passes true in the first.
                return VerificationViewState.a(viewState, false, null, false, false, 239)
            }
            23 ->
            {
                val viewState: VerificationViewState = p1 as VerificationViewState
                return VerificationViewState.a(viewState, false, null, true, false, 243)
            }
            24 ->
            {
                val viewState: VerificationViewState = p1 as VerificationViewState
                return VerificationViewState.a(viewState, false, null, false, false, 251)
            }
            25 ->
            {
                val viewState: VerificationViewState = p1 as VerificationViewState
                return VerificationViewState.a(viewState, true, null, false, false, 250)
            }
            26 ->
            {
                val result: Result<*> = p1 as Result<*>
                return Unit
            }
            27 ->
            {
                val result: Result<*> = p1 as Result<*>
                return Unit
            }
            28 ->
            {
                val result: Result<*> = p1 as Result<*>
                return Unit
            }
            else ->
            {
                // Taken by every kind outside 0 to 28, negative values included, and behaves the
                // same as kinds 26 to 28.
                val result: Result<*> = p1 as Result<*>
                return Unit
            }
        }
    }
}

/*
 * Runs one of nineteen bodies, chosen by the kind number, as a function of two arguments over
 * three values captured at construction. Three of them do work: one steps a drag, one steps a
 * nested scroll while keeping a running total, and one rewrites an address form's values. The
 * other sixteen pass the Composer in p1 to a composable. The captures never change after
 * construction, but the Ref holders, the drag node and the address element among them are changed
 * by the calls and carry state from one call to the next. Only kinds 0, 3 and 17 read p2. Any kind
 * not listed falls to the last body.
 */
package androidx.compose.foundation.gestures

import android.content.Context
import androidx.compose.foundation.ComposeFoundationFlags
import androidx.compose.foundation.contextmenu.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt
import androidx.compose.ui.layout.LayoutCoordinatesKt
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.viewinterop.AndroidViewBindingKt
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.type.FreelanceProjectType
import com.telvono.network.inbox.data.FreelanceProjectStatus
import com.telvono.network.inbox.ui.fragments.BriefFragmentAction
import com.telvono.network.inbox.ui.fragments.FreelanceProjectsFragment
import com.telvono.network.inbox.ui.fragments.ProjectsScreen
import com.telvono.network.inbox.ui.fragments.StatusBadge
import com.telvono.network.inbox.viewmodels.FreelanceProjectsViewModel
import com.telvono.network.jobs.ui.compose.ModalToolbar
import com.telvono.network.settings.compose.DeveloperScreen
import com.telvono.network.settings.compose.FastExpiryScreen
import com.telvono.network.settings.compose.FeatureFlagsScreen
import com.telvono.network.settings.compose.LocalNotificationScreen
import com.telvono.network.settings.viewmodel.FastExpiryViewModel
import com.telvono.network.settings.viewmodel.LocalNotificationViewModel
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodScreenKt
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodState
import com.stripe.android.paymentelement.embedded.form.FormActivityStateHelper
import com.stripe.android.paymentelement.embedded.form.FormActivityUIKt
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentelement.embedded.manage.ManageNavigator
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateButtonKt
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateButtonType
import com.stripe.android.paymentsheet.ui.CardBrandChoice
import com.stripe.android.paymentsheet.ui.CardBrandDropdownKt
import com.stripe.android.paymentsheet.ui.RemovePaymentMethodDialogUIKt
import com.stripe.android.paymentsheet.ui.SepaMandateActivityKt
import com.stripe.android.uicore.elements.AddressElement
import com.stripe.android.uicore.elements.CenteredTextLayoutKt
import com.stripe.android.uicore.elements.IdentifierSpec
import com.stripe.android.uicore.elements.SameAsShippingElement
import com.stripe.android.uicore.forms.FormFieldEntry
import kotlin.Pair
import kotlin.jvm.internal.Ref

/**
 * Holds the branch selector and three captures whose expected types depend entirely on kind;
 * nothing checks them at construction, so a mismatch only shows up as a ClassCastException when
 * invoke casts them.
 */
class m_2(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : (Any?, Any?) -> Any? {

    // The fourth argument is not used.
    constructor(first: Any?, second: Any?, third: Any?, ignored: Int, kind: Int) : this(kind, first, second, third)

    // Each instance runs the branch selected by kind.
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Runs once per drag step, with p1 as the pointer change and p2 as the drag amount; the
        // captures are the node, a holder for the global position seen by the previous call, and
        // the velocity tracker shared across calls.
        0 -> run {
            val node = first as DragGestureNode
            val lastRawPosition = second as Ref.LongRef
            val velocityTracker = third as VelocityTracker
            val change = p1 as PointerInputChange
            val dragAmount = p2 as Offset

            // Shift the tracked offset by how far the node itself moved since the last event.
            if (ComposeFoundationFlags.h) {
                // The position is read fresh on every call, and node.S is adjusted only when
                // Offset.d returns false for it and the stored value.
                val lastGlobalPosition = LayoutCoordinatesKt.g(DelegatableNodeKt.f(node))
                if (!Offset.d(lastGlobalPosition, lastRawPosition.element)) {
                    val movement = Offset.i(lastGlobalPosition, lastRawPosition.element)
                    node.S = Offset.j(node.S, movement)
                }
                // Stored whether or not an adjustment ran, so each call measures against the
                // position recorded by the call before it.
                lastRawPosition.element = lastGlobalPosition
            }

            // Runs after the adjustment above, so the tracker receives the corrected node.S;
            // swapping the steps would feed it the value from before this call's adjustment.
            VelocityTrackerKt.a(velocityTracker, change, node.S)
            // When node.L is null the delta is dropped; otherwise it is wrapped in
            // DragEvent.DragDelta and sent after the tracker update.
            node.L?.g(DragEvent.DragDelta(dragAmount))
            Unit
        }

        // p1 is a scroll delta; the accumulator holds the running total of what the nested scroll
        // chain returned, so each call sends on only the part of the delta that total does not yet
        // cover.
        1 -> {
            val accumulator = first as Ref.FloatRef
            val adapter = second as ScrollingLogic
            val nestedScrollScope = third as NestedScrollScope
            val delta = p1 as Float

            // For example, with 4 already in the accumulator and a delta of 10, the value 6 goes
            // through the adapter's calls before reaching nestedScrollScope.b.
            val availableForScroll = adapter.j(adapter.f(delta - accumulator.element))
            val available = adapter.f(adapter.i(nestedScrollScope.b(NestedScrollSource.c, availableForScroll)))
            // If the chain returns all 6, the accumulator becomes 10, and a repeated delta of 10
            // would then send 0.
            accumulator.element += available
            Unit
        }

        2 -> run {
            val factory = first as Function3<*, *, *, *>
            val modifier = second as Modifier
            val update = third as Function1<*, *>
            // Forwards the captured factory, modifier and update lambda together with the Composer
            // from p1; p2 is not read.
            AndroidViewBindingKt.a(
                factory,
                modifier,
                update,
                p1 as Composer,
                RecomposeScopeImplKt.a(1))
            Unit
        }

        // p1 is the Composer and p2 its changed-flags int; the screen is built only when
        // composer.q returns true for them, and composer.H runs otherwise.
        3 -> run {
            val fragmentHost = first as FreelanceProjectsFragment
            val categoryType = second as String
            val user = third as BehanceUser
            val composer = p1 as Composer
            val changed = p2 as Int
            // With changed equal to 2 the second argument is false, and with 3 it is true; the
            // first argument is just the low bit, 0 or 1.
            if (composer.q(changed and 1, (changed and 3) != 2)) {
                val viewModel: FreelanceProjectsViewModel = fragmentHost.viewModel

                // Callbacks are kept in the composition and recreated only when their inputs change.
                val navigateChanged = composer.B(fragmentHost)
                // Each callback follows the same steps: take composer.z(), replace it when a
                // dependency check is true or it is Composer.Companion.b, and pass the replacement
                // to composer.r.
                var onNavigateToTab = composer.z()
                if (navigateChanged || onNavigateToTab === Composer.Companion.b) {
                    // Depends only on fragmentHost, so a change to categoryType or user alone
                    // keeps the earlier lambda.
                    onNavigateToTab = BriefFragmentAction(fragmentHost, 2)
                    composer.r(onNavigateToTab)
                }

                // Uses the non-short-circuit or, so all three check calls run on every pass even
                // when the first already reports a change.
                val leadClickChanged = composer.B(fragmentHost) or composer.O(categoryType) or composer.B(user)
                var onLeadClick = composer.z()
                if (leadClickChanged || onLeadClick === Composer.Companion.b) {
                    // Captures host, category and user, so a change in any of them builds a new
                    // lambda in place of one holding old values.
                    onLeadClick = e(6, fragmentHost, categoryType, user)
                    composer.r(onLeadClick)
                }

                // Checks user and fragmentHost but not categoryType, so only those two decide
                // whether the profile callback is rebuilt.
                val profileChanged = composer.B(user) or composer.B(fragmentHost)
                var onViewPublicProfile = composer.z()
                if (profileChanged || onViewPublicProfile === Composer.Companion.b) {
                    onViewPublicProfile = a_2(28, user, fragmentHost)
                    composer.r(onViewPublicProfile)
                }

                // The unchecked casts rely on the slots holding the lambdas built above; the
                // screen receives a literal 0 rather than a value taken from changed.
                ProjectsScreen(
                    viewModel,
                    onNavigateToTab as Function0<Unit>,
                    onLeadClick as Function1<Any?, Unit>,
                    onViewPublicProfile as Function1<Any?, Unit>,
                    composer,
                    0)
            } else {
                // On this path no callbacks are created or stored.
                composer.H()
            }
            Unit
        }

        // Kinds 4 to 16 each pass their three captures and the Composer from p1 to a single
        // composable, along with a value from RecomposeScopeImplKt.a; none of them reads p2.
        4 -> run {
            val projectStatus = first as FreelanceProjectStatus
            val projectType = second as FreelanceProjectType
            val statusBadge = third as String
            StatusBadge(projectStatus, projectType, statusBadge, p1 as Composer, RecomposeScopeImplKt.a(1))
            Unit
        }

        5 -> run {
            val modalTitle = first as String
            val onClose = second as Function0<Unit>
            val modifier = third as Modifier
            ModalToolbar(modalTitle, onClose, modifier, p1 as Composer, RecomposeScopeImplKt.a(1))
            Unit
        }

        6 -> run {
            val onBack = first as Function0<Unit>
            val values = second as Map<Any?, Any?>
            val navigateTo = third as Function1<Any?, Unit>
            // The map and navigation callback reach the screen as the same instances that were
            // captured; the cast creates no new objects.
            DeveloperScreen(
                onBack,
                values,
                navigateTo,
                p1 as Composer,
                RecomposeScopeImplKt.a(1))
            Unit
        }

        7 -> run {
            val viewModel = first as FastExpiryViewModel
            val context = second as Context
            val onShowMessage = third as Function0<Unit>
            FastExpiryScreen(
                viewModel,
                context,
                onShowMessage,
                p1 as Composer,
                RecomposeScopeImplKt.a(1))
            Unit
        }

        8 -> run {
            val flags = first as List<Any?>
            val navigate = second as Function2<Any?, Any?, Unit>
            val popBackStack = third as Function0<Unit>
            // Each call forwards the same flags list instance, so the screen sees whatever the
            // list holds at the time of the call.
            FeatureFlagsScreen(
                flags,
                navigate,
                popBackStack,
                p1 as Composer,
                RecomposeScopeImplKt.a(1))
            Unit
        }

        9 -> run {
            val context = first as Context
            val viewModel = second as LocalNotificationViewModel
            val onBack = third as Function0<Unit>
            LocalNotificationScreen(
                context,
                viewModel,
                onBack,
                p1 as Composer,
                RecomposeScopeImplKt.a(1))
            Unit
        }

        10 -> run {
            val uiState = first as PaymentMethodState
            val onRemoveCard = second as Function1<Any?, Unit>
            val onEditCard = third as Function0<Unit>
            PaymentMethodScreenKt.a(
                uiState,
                onRemoveCard,
                onEditCard,
                p1 as Composer,
                RecomposeScopeImplKt.a(1))
            Unit
        }

        11 -> run {
            val formState = first as FormActivityStateHelper.State
            val onClick = second as Function0<Unit>
            val onBack = third as Function0<Unit>
            FormActivityUIKt.b(
                formState,
                onClick,
                onBack,
                p1 as Composer,
                RecomposeScopeImplKt.a(1))
            Unit
        }

        12 -> run {
            val activity = first as ManageActivity
            val navigator = second as ManageNavigator
            val screen = third as ManageNavigator.Screen
            // Unlike the neighbouring bodies, this one calls a method on the captured activity
            // instead of a top-level composable.
            activity.k0(navigator, screen, p1 as Composer, RecomposeScopeImplKt.a(1))
            Unit
        }

        13 -> run {
            val buttonType = first as BacsMandateButtonType
            val label = second as String
            val onClickButton = third as Function0<Unit>
            // This call gets RecomposeScopeImplKt.a(7), whereas most other kinds pass a(1).
            BacsMandateButtonKt.a(
                buttonType,
                label,
                onClickButton,
                p1 as Composer,
                RecomposeScopeImplKt.a(7))
            Unit
        }

        14 -> run {
            val selectedBrand = first as CardBrandChoice
            val brands = second as List<CardBrandChoice>
            val onBrandChoiceChanged = third as Function1<CardBrandChoice, Unit>
            CardBrandDropdownKt.a(
                selectedBrand,
                brands,
                onBrandChoiceChanged,
                p1 as Composer,
                RecomposeScopeImplKt.a(1))
            Unit
        }

        15 -> run {
            val paymentMethod = first as DisplayableSavedPaymentMethod
            val onConfirm = second as Function0<Unit>
            val onDismiss = third as Function0<Unit>
            RemovePaymentMethodDialogUIKt.a(
                paymentMethod,
                onConfirm,
                onDismiss,
                p1 as Composer,
                RecomposeScopeImplKt.a(1))
            Unit
        }

        16 -> run {
            val mandateText = first as String
            val onAcceptClick = second as Function0<Unit>
            val onDeclineClick = third as Function0<Unit>
            // The value from RecomposeScopeImplKt.a and the Composer come first here, and the
            // three captures follow them, which is the reverse of the order used by the other
            // forwarding bodies.
            SepaMandateActivityKt.a(
                RecomposeScopeImplKt.a(1),
                p1 as Composer,
                mandateText,
                onAcceptClick,
                onDeclineClick)
            Unit
        }

        // Called with an optional country code in p1 and field entries in p2; it writes into
        // addressElement.l in place, so keys written by earlier calls stay in that map.
        17 -> run {
            val addressElement = first as AddressElement
            val currentValues = addressElement.l
            val sameAsShippingElement = second as SameAsShippingElement?
            val rawValues = third as Map<*, *>?
            val selectedCountryCode = p1 as String?
            val values = p2 as List<Pair<IdentifierSpec, FormFieldEntry>>

            // A null code leaves any earlier entry under IdentifierSpec.M as it was instead of
            // clearing it.
            if (selectedCountryCode != null) {
                currentValues[IdentifierSpec.M] = selectedCountryCode
            }

            // Runs after the country write, so an entry for IdentifierSpec.M in values replaces
            // p1; if values repeats a key, associate keeps the last pair.
            currentValues.putAll(values.associate { (identifierSpec, formFieldEntry) ->
                identifierSpec to formFieldEntry.a
            })
            // True when every current value equals the matching entry of rawValues (missing ones count as "").
            val unchanged =
                currentValues.isEmpty() || currentValues.all { (k, v) -> ((rawValues?.get(k) as String?)
                    ?: "") == v }
            // For example, rawValues {A: "x"} against current {A: "x", B: ""} gives true because
            // B's missing raw value counts as "", while current {A: "y"} gives false; a null
            // rawValues compares every value with "".
            addressElement.n = unchanged
            // When the shipping element is present, it receives the same result as the text "true"
            // or "false" through element.b.u; when it is null, only addressElement.n is set.
            sameAsShippingElement?.let { element ->
                val sameAsShippingValue = mapOf(element.a to unchanged.toString())
                sameAsShippingValue[element.a]?.let { element.b.u(it) }
                Unit
            }
        }

        else -> run {
            // Every kind not matched above, negative ones included, lands here and expects two
            // composable lambdas and a modifier; it passes RecomposeScopeImplKt.a(55) where most
            // kinds pass a(1).
            val firstContent = first as ComposableLambdaImpl
            val secondContent = second as ComposableLambdaImpl
            val modifier = third as Modifier
            CenteredTextLayoutKt.a(
                firstContent,
                secondContent,
                modifier,
                p1 as Composer,
                RecomposeScopeImplKt.a(55))
            Unit
        }
    }
}

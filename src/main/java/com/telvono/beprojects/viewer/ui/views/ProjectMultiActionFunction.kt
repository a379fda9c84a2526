/*
 * A five-argument function whose kind selects both the type that target is cast to and how the
 * arguments are read. Arguments a kind does not use are ignored, and an argument of the wrong type
 * fails its cast. Kinds 0 to 2 act for their side effect and return Unit, while any other kind
 * builds and returns an UpdatePaymentMethodInteractor.State.
 */
package com.telvono.beprojects.viewer.ui.views

import com.telvono.beprojects.viewer.ui.FirstMileActionHandler
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper
import com.stripe.android.paymentelement.embedded.manage.ManageNavigator
import com.stripe.android.paymentelement.embedded.manage.ManageSavedPaymentMethodMutatorFactory
import com.stripe.android.paymentsheet.CardUpdateParams
import com.stripe.android.paymentsheet.CustomerStateHolder
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.SavedPaymentMethod
import com.stripe.android.paymentsheet.ui.DefaultUpdatePaymentMethodInteractor
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor

class ProjectMultiActionFunction(
    val target: Any,
    val kind: Int,
) : (Any?, Any?, Any?, Any?, Any?) -> Any? {

    // Only the helper is kept; the metadata and customer state are not used by this action.
    constructor(
        helper: DefaultEmbeddedContentHelper,
        metadata: PaymentMethodMetadata,
        holder: CustomerStateHolder,
    ) : this(helper, 1)

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
    ): Any? = when (kind) {
        0 -> {
            val handler = target as FirstMileActionHandler
            // p1 must be a non-null Long; the dialog receives p2, p3, the id, p4 and p5 in that
            // order.
            val id = p1 as Long
            handler.showJoinBehanceDialog(
                p2 as String,
                p3 as String,
                id,
                p4 as String,
                p5 as String,
            )
            Unit
        }

        // The embedded content helper does nothing for this action.
        1 -> Unit

        2 -> {
            val factory = target as ManageSavedPaymentMethodMutatorFactory
            val method = p1 as DisplayableSavedPaymentMethod
            // A method whose c is SavedPaymentMethod.Unexpected leads to no navigation; any other
            // goes to an Update screen built from that method.
            if (method.c != SavedPaymentMethod.Unexpected) {
                factory.e.get().a(
                    ManageNavigator.Action.GoToScreen(
                        ManageNavigator.Screen.Update(factory.j.get().a(method))
                    )
                )
            }
            Unit
        }

        else -> {
            val interactor = target as DefaultUpdatePaymentMethodInteractor
            val message = p1 as ResolvableString?
            val status = p2 as UpdatePaymentMethodInteractor.Status
            val canModify = p3 as Boolean
            val hasChanges = p4 as Boolean
            val cardUpdateParams = p5 as CardUpdateParams?
            val isSaveEnabled = (hasChanges || cardUpdateParams != null) &&
                status == UpdatePaymentMethodInteractor.Status.Idle
            // Either interactor.g or canModify being true makes the method modifiable.
            val isModifiable = interactor.g || canModify
            UpdatePaymentMethodInteractor.State(message, status, isModifiable, isSaveEnabled)
        }
    }
}

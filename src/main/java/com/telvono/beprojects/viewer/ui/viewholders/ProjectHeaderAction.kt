package com.telvono.beprojects.viewer.ui.viewholders

import android.os.Parcelable
import android.view.View
import android.widget.Button
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.beprojects.viewer.repositories.ProjectsRepository
import com.stripe.android.link.LinkPaymentDetails
import com.stripe.android.link.confirmation.DefaultLinkConfirmationHandler
import com.stripe.android.link.model.LinkAccount
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.ConsumerPaymentDetails
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodOptionsParams
import com.stripe.android.model.wallets.Wallet
import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler
import com.stripe.android.paymentelement.confirmation.ConfirmationMediator
import com.stripe.android.paymentelement.confirmation.PaymentMethodConfirmationOption
import com.stripe.android.paymentsheet.PaymentSheet
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds up to five untyped values, and kind decides how invoke casts and uses them. Values of the
 * wrong type for a kind throw ClassCastException.
 */
class ProjectHeaderAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * The arguments are reordered here: cvc is stored in third and the link account in fourth,
     * which is how kinds 1 and 2 read them.
     */
    constructor(
        handler: DefaultLinkConfirmationHandler,
        paymentDetails: Parcelable,
        linkAccount: LinkAccount,
        cvc: String?,
        extraInfo: String?,
        kind: Int,
    ) : this(handler, paymentDetails, cvc, linkAccount, extraInfo, kind)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val project = first as Project
            val view = second as View
            val followingText = third as String
            val projectRepository = fourth as ProjectsRepository
            val holder = fifth as ProjectHeaderViewHolder
            // Follow state is read from the first owner only, yet the call acts on all owners. An
            // empty owner list throws.
            if ((project.owners.get(0) as BehanceUser).isFollowing()) {
                (view as Button).setText(followingText)
                projectRepository.unfollowAllProjectOwners(holder.headerBinding.root.context)
            } else {
                (view as Button).text = holder.headerBinding.root.resources.getString(2132084276)
                projectRepository.followAllProjectOwners(holder.headerBinding.root.context)
            }
            // Returns Unit so that every kind fits the Any? result.
            Unit
        }
        // Kind 1 hands new details straight to the handler. Saved details become
        // ConfirmationHandler.Args, and those Args are the result.
        1 -> {
            val linkConfirmationHandler = first as DefaultLinkConfirmationHandler
            val linkPaymentDetails = second as LinkPaymentDetails
            val linkAccount = fourth as LinkAccount
            val cvc = third as String?
            val extraInfo = fifth as String?
            when (linkPaymentDetails) {
                is LinkPaymentDetails.New -> linkConfirmationHandler.d(linkPaymentDetails.b, linkAccount, cvc, extraInfo)
                is LinkPaymentDetails.Saved -> {
                    val configuration = linkConfirmationHandler.a
                    val stripeIntent = configuration.a
                    val builder = PaymentMethod.Builder()
                    val paymentDetails = linkPaymentDetails.b
                    builder.a = paymentDetails.id
                    builder.e = linkPaymentDetails.c.a
                    builder.i = PaymentMethod.Card(last4 = paymentDetails.n1(), wallet = Wallet.LinkWallet(paymentDetails.n1()))
                    builder.d = PaymentMethod.Type.Card
                    val paymentMethod = builder.a()
                    // A saved card is confirmed with OffSession future usage.
                    val setupFutureUsage = ConfirmPaymentIntentParams.SetupFutureUsage.OffSession
                    // The CVC is attached only when one is given and configuration.g is false.
                    val optionsCvc = if (cvc != null && !configuration.g) cvc else null
                    val paymentMethodOptionsParams = PaymentMethodOptionsParams.Card(optionsCvc, setupFutureUsage = setupFutureUsage)
                    val paymentMethodConfirmationOption = PaymentMethodConfirmationOption.Saved(paymentMethod, paymentMethodOptionsParams)
                    val appearance = PaymentSheet.Appearance()
                    val initializationMode = configuration.w
                    val shippingDetails = configuration.e
                    ConfirmationHandler.Args(stripeIntent, paymentMethodConfirmationOption, appearance, initializationMode, shippingDetails)
                }
            }
        }
        // Kind 2 passes consumer payment details straight to the handler and returns whatever d
        // returns.
        2 -> {
            val linkConfirmationHandler = first as DefaultLinkConfirmationHandler
            linkConfirmationHandler.d(second as ConsumerPaymentDetails.PaymentDetails, fourth as LinkAccount, third as String?, fifth as String?)
        }
        3 -> {
            val mediator = first as ConfirmationMediator
            val option = second as ConfirmationHandler.Option
            val parameters = third as ConfirmationDefinition.Parameters
            val launch = fourth as ConfirmationDefinition.Action.Launch
            // The mediator parameters are stored through mediator.a before mediator.b.g receives
            // fifth.
            mediator.a.d(ConfirmationMediator.Parameters(option, parameters, launch.c), mediator.d)
            mediator.b.g(fifth, launch.a, option, parameters)
            Unit
        }
        else -> {
            val function4 = first as Function4<Any?, Any?, Any?, Any?, Any?>
            function4.invoke((second as StateFlow<*>).value, (third as StateFlow<*>).value, (fourth as StateFlow<*>).value, (fifth as StateFlow<*>).value)
        }
    }
}

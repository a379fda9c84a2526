/*
 * Presents a payment modal for a freelance project. It reads the project and recipient from its
 * arguments, fills in the amount, fee text and recipient avatar, and drives a Stripe PaymentSheet
 * FlowController that lets the user pick a payment method and confirm. Confirming runs
 * createIntentCallback, which asks PaymentViewModel for a payment intent, re-initialises
 * PaymentConfiguration with the recipient's account and hands the client secret back to the sheet.
 * The sheet's result then either shows an error and closes the modal, or publishes a
 * PAYMENT_COMPLETE fragment result, pops this and related screens and opens ThankPaymentFragment.
 * The publishable key arrives through viewModel.stripeKey, and the analytics events for opening
 * and completing the modal share one modalId.
 */
package com.telvono.network.inbox.ui.fragments

import app.graphql.ParcelAndStringHelpers
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.telvono.becore.ui.fragments.BehanceKeyboardStateFragment
import com.telvono.becore.utils.NetworkUtils
import com.telvono.becore.utils.UIUtils
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentPaymentBinding
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.network.BehanceLogger.BehanceLoggerChannel
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.type.FreelanceProjectType
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.data.FreelanceProjectStatus
import com.telvono.network.inbox.util.MessageThreadOverlayAccessibilityHelper
import com.telvono.network.inbox.viewmodels.PaymentViewModel
import com.telvono.network.ui.utils.BehanceActivityLauncher
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.CreateIntentCallback
import com.stripe.android.paymentsheet.CreateIntentResult
import com.stripe.android.paymentsheet.PaymentOptionCallback
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

class PaymentFragment : BehanceKeyboardStateFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists; every callback
     * below reaches the views through it.
     */
    lateinit var binding: FragmentPaymentBinding
    private lateinit var viewModel: PaymentViewModel

    /**
     * Stays null until onViewCreated creates it, which is why the click handlers call it with a
     * safe call.
     */
    var flowController: PaymentSheet.FlowController? = null
    private var intentConfiguration: PaymentSheet.IntentConfiguration? = null
    private var configuration: PaymentSheet.Configuration? = null

    /**
     * Label of the payment option the sheet last reported, or empty when none is chosen; it is
     * passed to ThankPaymentFragment after a completed payment.
     */
    private var paymentMethodValue: String = ""
    /**
     * Filled by createIntentCallback and read only when the sheet reports Completed, so the
     * completion event carries the payment method actually used.
     */
    private var completedPaymentParams: HashMap<String, Any>? = null
    /**
     * One random id per fragment instance, sent with both the opened and the completed events so
     * the two can be matched.
     */
    private val modalId: String = UUID.randomUUID().toString()

    /**
     * Both are lateinit and set from the arguments in onViewCreated; the callbacks and the opened
     * event read project unconditionally, so the arguments must carry a FreelanceProject.
     */
    lateinit var project: FreelanceProject
    lateinit var recipient: BehanceUser

    companion object {
        /**
         * Bundle keys shared by show() and onViewCreated; the two sides must use the same strings.
         */
        private const val ARG_FREELANCE_PROJECT = "ARG_FREELANCE_PROJECT"
        private const val ARG_RECIPIENT = "ARG_RECIPIENT"

        private const val URL_TERMS_OF_USE = "https://www.terms.example/legal/terms.html"
        private const val URL_PRODUCT_SPECIFIC_TERMS =
            "https://www.terms.example/legal/product-specific-terms.pdf"
        private const val URL_MESSAGE_PAYMENT_TRANSACTION_MORE_DETAILS =
            "https://help.example/articles/learn-more-about-transactions"

        /**
         * Adds the modal on top of whatever fills the container rather than replacing it, and
         * records a back stack entry, so Back or popBackStack() removes only this modal.
         */
        fun show(
            fragmentManager: FragmentManager,
            containerViewId: Int,
            freelanceProject: FreelanceProject,
            recipient: BehanceUser
        ) {
            fragmentManager.commit {
                add(containerViewId, PaymentFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(ARG_FREELANCE_PROJECT, freelanceProject)
                        putParcelable(ARG_RECIPIENT, recipient)
                    }
                }, "PaymentFragment")
                addToBackStack("PaymentFragment")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPaymentBinding.inflate(inflater, container, false)
        // Returning true consumes every touch, so taps on the modal's background never reach the
        // views that stay underneath the added fragment.
        binding.root.setOnTouchListener { _, _ -> true }

        // The provider keeps one PaymentViewModel per fragment instance; the factory only decides
        // how that first instance is built.
        viewModel = ViewModelProvider(this, MockViewModelFactory())[PaymentViewModel::class.java]
        // Starts loading the key; a failure only shows a toast, and the sheet stays unusable until
        // stripeKey emits a value.
        viewModel.fetchStripeKey { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        // The publishable key configures the payment sheet for this project's amount
        viewModel.stripeKey.observe(viewLifecycleOwner) { PaymentResultHandler(this, 1).invoke(it ?: return@observe) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MessageThreadOverlayAccessibilityHelper.handleAccessibilityVisibility(this)

        // When arguments are missing, no text is bound and project and recipient stay
        // uninitialised.
        arguments?.let {
            // From API 33 the typed getParcelable is used; older releases use the deprecated
            // untyped call, and the safe cast turns a value of another type into null.
            val freelanceProject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_FREELANCE_PROJECT, FreelanceProject::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARG_FREELANCE_PROJECT) as? FreelanceProject
            }

            if (freelanceProject != null) {
                project = freelanceProject

                val upfrontPercent = project.upfrontPercent
                val currency = project.paymentPlan
                val currencyScale = project.currencyScale
                val currencyCode = project.currency
                val title = project.title

                // The first matching branch wins, so a REQUEST_PAYMENT project that is also NEW
                // shows the full request total, not the upfront share. When no branch matches, the
                // texts keep their layout values.
                when {
                    // Custom payment requests show the plan's total, formatted with the project's
                    // currency code and scale.
                    project.projectType == FreelanceProjectType.REQUEST_PAYMENT -> {
                        // The payment layout names its views generically: totalText is the pay button,
        // amountText adds a payment method, subtotalText heads the grand total, discountText and
        // detailText show the chosen method, lockIcon and noteText the processor's footer.
        binding.apply {
                            // NOTE: custom payment requests DO NOT honor the upfront
                            // payments setting, meaning 100% must always be paid
                            footerText.text = title
                            // A missing plan or total is shown as an amount of 0.
                            val requestAmount = currency?.total?.totalAmount ?: 0f
                            taxText.text = FreelanceProject.formatRoundedAmount(
                                currencyCode,
                                currencyScale,
                                requestAmount
                            )
                            totalText.text = getString(
                                R.string.message_thread_payment_made_amount,
                                FreelanceProject.formatRoundedAmount(
                                    currencyCode,
                                    currencyScale,
                                    requestAmount
                                )
                            )
                            feeText.text = getString(R.string.message_thread_payment_payment_modal_fee)
                        }
                    }

                    // A new project is paying its upfront share, so the initial amount is shown
                    // and the fee text is filled with upfrontPercent.
                    project.projectStatus == FreelanceProjectStatus.NEW -> {
                        binding.apply {
                            footerText.text = title
                            val initialAmount = currency?.initial?.totalAmount
                            // The tax line formats the nullable amount as it is, while the pay
                            // button below falls back to 0f when it is missing.
                            taxText.text = FreelanceProject.formatUsdCents(initialAmount)
                            totalText.text = getString(
                                R.string.message_thread_payment_made_amount,
                                FreelanceProject.formatUnitAmount(
                                    currencyCode,
                                    currencyScale,
                                    initialAmount ?: 0f
                                )
                            )
                            feeText.text =
                                getString(R.string.message_thread_payment_payment_modal_upfront, upfrontPercent)
                        }
                    }

                    // The final payment shows the remaining amount, and the fee text receives the
                    // complementary percentage: with upfrontPercent 30 it shows 70, and with a
                    // null upfrontPercent it receives null.
                    project.isAwaitingFinalPayment -> {
                        binding.apply {
                            footerText.text = title
                            val remainingAmount = currency?.remaining?.totalAmount
                            taxText.text = FreelanceProject.formatUsdCents(remainingAmount)
                            totalText.text = getString(
                                R.string.message_thread_payment_made_amount,
                                FreelanceProject.formatUnitAmount(
                                    currencyCode,
                                    currencyScale,
                                    remainingAmount ?: 0f
                                )
                            )
                            feeText.text = getString(
                                R.string.message_thread_payment_payment_modal_final,
                                upfrontPercent?.let { 100 - it })
                            // The card icon is hidden only in the final-payment case.
                            cardIcon.visibility = View.GONE
                        }
                    }
                }
            }

            // Same version split as for the project, with BehanceUser as the target type.
            val recipientUser = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_RECIPIENT, BehanceUser::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARG_RECIPIENT) as? BehanceUser
            }

            if (recipientUser != null) {
                recipient = recipientUser

                binding.apply {
                    // The grand-total heading and the recipient avatar are set only when a
                    // recipient was passed.
                    subtotalText.text = getString(R.string.message_thread_payment_payment_modal_grand_total)
                    // The avatar sits in lockIcon, so its spoken description names the recipient.
                    lockIcon.contentDescription =
                        getString(R.string.voiceover_message_thread_payment_coral_logo, recipient.displayName)

                    // Loads the image URL that recipient.images returns for 115 and rounds its
                    // corners by 36 dp converted to pixels.
                    Glide.with(this@PaymentFragment.requireContext())
                        .load(recipient.images.getUrl(115))
                        .apply(
                            RequestOptions().transform(
                                RoundedCorners(
                                    UIUtils.dpToPx(36, requireContext())
                                )
                            )
                        ).into(lockIcon)
                }
            }
        }

        // The FlowController calls this whenever the selected payment option changes. With null
        // (no method chosen) only amountText, the add-method prompt, stays visible and the pay
        // button and method details are hidden; with a value the reverse holds and its label is
        // stored and shown.
        val paymentOptionCallback = PaymentOptionCallback { paymentOptionDisplayData ->
            binding.apply {
                amountText.visibility = if (paymentOptionDisplayData == null) View.VISIBLE else View.GONE
                totalText.visibility = if (paymentOptionDisplayData == null) View.GONE else View.VISIBLE
                lockIcon.visibility = if (paymentOptionDisplayData == null) View.GONE else View.VISIBLE
                noteText.visibility = if (paymentOptionDisplayData == null) View.GONE else View.VISIBLE
                termsOfUse.visibility = if (paymentOptionDisplayData == null) View.GONE else View.VISIBLE
                discountText.visibility = if (paymentOptionDisplayData == null) View.GONE else View.VISIBLE
                detailText.visibility = if (paymentOptionDisplayData == null) View.GONE else View.VISIBLE
                this@PaymentFragment.paymentMethodValue = paymentOptionDisplayData?.label ?: ""
                detailText.text = this@PaymentFragment.paymentMethodValue
            }
        }

        // The sheet runs this suspend callback when confirm() is called. It must return either a
        // client secret or a Failure, and a Failure reaches paymentResultCallback as a failed
        // result. A null pendingPaymentNodeId fails at once, before any request is made.
        val createIntentCallback = CreateIntentCallback { paymentMethod, shouldSavePaymentMethod ->
            val paymentAmount = project.pendingPaymentNodeId ?: return@CreateIntentCallback CreateIntentResult.Failure(
                Exception(getString(R.string.generic_payment_failure))
            )

            // The view model returns a deferred response that is awaited here. Its error lambda
            // posts the toast and hides the spinner from lifecycleScope on the main thread,
            // because the callback is not assumed to run there.
            val paymentResponse = viewModel.makePaymentResponse(
                paymentAmount,
                paymentMethod.id.orEmpty()
            ) { message ->
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                        binding.loadingSpinner.visibility = View.GONE
                    }
                }
            }.await()

            // Hides the spinner that the pay button showed, whether or not a response came back.
            withContext(Dispatchers.Main) { binding.loadingSpinner.visibility = View.GONE }

            // Without a client secret the sheet cannot confirm, so the error is logged to
            // analytics and a generic Failure is returned.
            val clientSecret = paymentResponse?.paymentIntent?.clientSecret
            if (clientSecret == null) {
                AnalyticsManager.logAnalyticsError(
                    AnalyticsErrorType.MAKE_PAYMENT_ERROR,
                    hashMapOf("errorMsg" to "client secret is null"),
                    BehanceLoggerLevel.ERROR
                )
                return@CreateIntentCallback CreateIntentResult.Failure(
                    Exception(getString(R.string.generic_payment_failure))
                )
            }

            (viewModel.stripeKey.value)?.first?.let {
                // Re-initialises the configuration with the publishable key and the recipient's
                // account id from the response, so the confirmation is made for that account. It
                // is skipped when no key has been loaded.
                PaymentConfiguration.init(
                    requireContext(),
                    it,
                    paymentResponse?.recipient?.stripeAccount?.id
                )
            }

            // payment_id here is the pending payment node id turned into a string, and the method
            // name is its type code, or empty when that is unknown.
            val paymentId = paymentAmount.toString()
            val projectId = "${project.id}"
            val paymentMethodName = paymentMethod.type?.code ?: ""
            // The parameters are captured only when an analytics engine exists; otherwise
            // completedPaymentParams stays null and no completion event is sent.
            AnalyticsManager.behanceEngine?.let { engine ->
                val channel = BehanceLoggerChannel.ANALYTICS
                val channelId = channel.id
                val params = hashMapOf<String, Any>(
                    "modalId" to modalId,
                    "payment_id" to paymentId,
                    "project_id" to projectId,
                    "payment_method" to paymentMethodName,
                    "behance_level" to BehanceLoggerLevel.INFO,
                    "behance_channel" to channel.id
                )
                // These parameters are kept here, and the event is sent only once the payment
                // sheet reports Completed.
                completedPaymentParams = params
            }

            // Handing the client secret back lets the sheet go on and confirm the intent.
            CreateIntentResult.Success(clientSecret)
        }

        // Receives the final outcome of confirm(). A cancel leaves the modal open so the user can
        // try again.
        val paymentResultCallback = PaymentSheetResultCallback { paymentSheetResult ->
            when (paymentSheetResult) {
                PaymentSheetResult.Canceled -> {}

                is PaymentSheetResult.Failed -> {
                    // When offline, the generic timeout text is shown instead of the sheet's
                    // message. The error message itself also falls back to that text, and the
                    // modal is then closed.
                    val errorMsg = if (NetworkUtils.isConnected(requireContext()))
                        paymentSheetResult.error.localizedMessage
                            ?: getString(R.string.generic_api_or_timeout_error)
                    else
                        getString(R.string.generic_api_or_timeout_error)
                    Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_SHORT).show()
                    parentFragmentManager.popBackStack()
                }

                PaymentSheetResult.Completed -> {
                    // Sends the completion event only when createIntentCallback stored its
                    // parameters.
                    completedPaymentParams?.let { params ->
                        AnalyticsManager.behanceEngine?.let { engine ->
                            ParcelAndStringHelpers.trackAnalyticsEvent(BehanceLoggerChannel.ANALYTICS.id!!, "COMPLETED_PAYMENT", params, engine, true)
                        }
                    }
                    val result = Bundle()
                    // Listeners registered for PAYMENT_COMPLETE on the parent manager get an empty
                    // bundle as the signal.
                    parentFragmentManager.setFragmentResult("PAYMENT_COMPLETE", result)
                    // popBackStack() is asynchronous, so all tag checks see the stack as it is
                    // now. Each screen found adds one more pop: with only the proposal screen
                    // present, two entries are popped, that screen and this modal.
                    if (parentFragmentManager.findFragmentByTag("PROJECT_PROPOSAL_TAG") != null) {
                        parentFragmentManager.popBackStack()
                    }
                    if (parentFragmentManager.findFragmentByTag("SINGLE_PAYMENT_REQUEST_TAG") != null) {
                        parentFragmentManager.popBackStack()
                    }

                    // Removes this modal's own entry added by show().
                    parentFragmentManager.popBackStack()

                    // Full upfront payment of a new project, or the final payment of an ongoing one
                    val shouldShowHoorayModal = (project.upfrontPercent == 100 &&
                            project.projectStatus == FreelanceProjectStatus.NEW) || project.isAwaitingFinalPayment

                    // The thank-you screen goes into the same container that holds this modal,
                    // taken from the root view's parent. hooray is true for a NEW project with
                    // upfrontPercent 100 and for any final payment, but false for a NEW project at
                    // 50.
                    ThankPaymentFragment.show(
                        parentFragmentManager,
                        (binding.root.parent as ViewGroup).id,
                        project,
                        paymentMethodValue,
                        recipient,
                        shouldShowHoorayModal
                    )
                }
            }
        }

        // Registers for activity results with this fragment, which AndroidX allows only before the
        // fragment reaches STARTED, so it is created here rather than on a click.
        flowController = PaymentSheet.FlowController.create(
            this,
            paymentOptionCallback,
            createIntentCallback,
            paymentResultCallback
        )

        // Each emitted key re-initialises the global configuration without an account id; a null
        // setting or key is ignored.
        viewModel.stripeKey
            .observe(viewLifecycleOwner) { settings ->
                val publishableStripeKey = settings?.first ?: return@observe
                PaymentConfiguration.init(requireContext(), publishableStripeKey)
            }

        // contentFrame and amountText open the method chooser. The pay button shows the spinner
        // and confirms, which in turn runs createIntentCallback.
        binding.apply {
            contentFrame.setOnClickListener { flowController?.presentPaymentOptions() }
            amountText.setOnClickListener { flowController?.presentPaymentOptions() }
            totalText.setOnClickListener {
                loadingSpinner.visibility = View.VISIBLE
                flowController?.confirm()
            }
        }

        // Built by concatenation so that each linked phrase appears exactly once. Each span is
        // then found with indexOf, which returns the first occurrence of the phrase in the whole
        // footer.
        val footerText = getString(R.string.message_thread_payment_payment_modal_footer1) +
                getString(R.string.message_thread_payment_legal_terms) + " & " +
                getString(R.string.message_thread_payment_payment_modal_separate_terms) + ". " +
                getString(R.string.message_thread_payment_payment_modal_learn_more) + "."

        // Each span runs from the phrase's first index to that index plus its length. For example,
        // if the first part is 20 characters and the terms phrase does not appear inside it, the
        // terms span starts at 20.
        SpannableString(footerText).apply {
            // Handle Terms of Use click
            val termsStart = footerText.indexOf(getString(R.string.message_thread_payment_legal_terms))
            val termsEnd = termsStart + getString(R.string.message_thread_payment_legal_terms).length
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BehanceActivityLauncher.launchURL(requireContext(), URL_TERMS_OF_USE, "")
                }
            }, termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Handle Separate Terms click
            val separateTermsStart = footerText.indexOf(getString(R.string.message_thread_payment_payment_modal_separate_terms))
            val separateTermsEnd = separateTermsStart + getString(R.string.message_thread_payment_payment_modal_separate_terms).length
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BehanceActivityLauncher.launchUri(requireContext(), Uri.parse(URL_PRODUCT_SPECIFIC_TERMS))
                }
            }, separateTermsStart, separateTermsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Handle Learn More click
            val learnMoreStart = footerText.indexOf(getString(R.string.message_thread_payment_payment_modal_learn_more))
            val learnMoreEnd = learnMoreStart + getString(R.string.message_thread_payment_payment_modal_learn_more).length
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BehanceActivityLauncher.launchURL(
                        requireContext(),
                        URL_MESSAGE_PAYMENT_TRANSACTION_MORE_DETAILS,
                        ""
                    )
                }
            }, learnMoreStart, learnMoreEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // LinkMovementMethod is what delivers taps to the ClickableSpans, and the transparent
            // highlight removes the default tint on a tapped link.
            binding.termsOfUse.text = this
            binding.termsOfUse.movementMethod = LinkMovementMethod.getInstance()
            binding.termsOfUse.highlightColor = Color.TRANSPARENT
        }

        // The opened event uses pendingPaymentAmount as payment_id, while the completed event uses
        // the pending payment node id. It is sent once per view creation.
        val amount = "${project.pendingPaymentAmount}"
        val projectId = "${project.id}"
        AnalyticsManager.behanceEngine?.let { engine ->
            val channel = BehanceLoggerChannel.ANALYTICS
            val channelId = channel.id
            val params = hashMapOf<String, Any>(
                "payment_id" to amount,
                "project_id" to projectId,
                "modalId" to modalId,
                "behance_level" to BehanceLoggerLevel.INFO,
                "behance_channel" to channel.id
            )
            // channelId is asserted non-null, so ANALYTICS.id must be set whenever an engine
            // exists.
            ParcelAndStringHelpers.trackAnalyticsEvent(channelId!!, "OPENED_PAYMENT_MODAL", params, engine, true)
        }
    }

    /**
     * Ignores modelClass and always builds a PaymentViewModel, so this factory only works for that
     * class; the unchecked cast is what lets it satisfy the generic return type.
     */
    inner class MockViewModelFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return PaymentViewModel() as T
        }
    }
}

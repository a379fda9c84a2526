/*
 * Runs a form for requesting a payment inside a message thread, shown as an overlay added over a
 * container. Each edit of the amount checks its limits, restyles the field and asks the view model
 * for a fee plan, whose LiveData result fills the fee, total and help labels. The submit control
 * is the currencyLabel view, which updateSubmitState enables only once a payment key is loaded,
 * both inputs have text and the amount is in range. Submitting sets the submitting flag, which
 * decides whether a later missing key closes the screen. The request callbacks then either pop the
 * back stack or restore the button and report the error.
 */
package com.telvono.network.inbox.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.telvono.becore.ui.fragments.BehanceKeyboardStateFragment
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentRequestPaymentBottomSheetDialogBinding
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.utils.IMSJumpTokenUtil
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.viewmodels.PaymentViewModel
import com.telvono.network.ui.utils.BehanceActivityLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

class RequestPaymentFragment : BehanceKeyboardStateFragment() {

    lateinit var binding: FragmentRequestPaymentBottomSheetDialogBinding
    lateinit var viewModel: PaymentViewModel

    /**
     * These are filled from the arguments in onViewCreated and fall back to an empty string when a
     * key is absent. hirerId comes from the recipient key and is parsed to a Long on every fee
     * fetch and submit.
     */
    lateinit var threadId: String
    lateinit var hirerId: String
    lateinit var source: String

    /**
     * This is true from the tap on currencyLabel until a request callback fires, and the stripeKey
     * observer reads it to choose between closing the screen and only recomputing the button.
     */
    var submitting = false
    private val tag = "RequestPaymentFragment"

    companion object {
        /**
         * The fragment is added rather than replacing the screen beneath, and the transaction goes
         * on the back stack so popBackStack from this fragment removes it again. The three values
         * travel in the arguments bundle under the same keys onViewCreated reads.
         */
        fun show(
            fragmentManager: FragmentManager,
            containerId: Int,
            threadId: String,
            recipientId: String,
            source: String
        ) {
            fragmentManager.beginTransaction().apply {
                add(containerId, RequestPaymentFragment().apply {
                    arguments = Bundle().apply {
                        putString("BUNDLE_KEY_THREAD_ID", threadId)
                        putString("BUNDLE_KEY_RECIPIENT_ID", recipientId)
                        putString("BUNDLE_KEY_SOURCE", source)
                    }
                }, "REQUEST_PAYMENT_FRAGMENT")
                addToBackStack("REQUEST_PAYMENT_FRAGMENT")
                commit()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRequestPaymentBottomSheetDialogBinding.inflate(inflater, container, false)
        // Returning true consumes every touch on the root, so taps on empty parts of this overlay
        // do not reach the views under it.
        binding.root.setOnTouchListener { _, _ -> true }
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The factory builds PaymentViewModel with no arguments, and ViewModelProvider scopes it
        // to this fragment, so a recreated view reuses the same model and its LiveData.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return PaymentViewModel() as T
            }
        }).get(PaymentViewModel::class.java)
        // The key fetch starts as soon as the view is built, and a failure only shows its message.
        // The submit control stays disabled while stripeKey holds null.
        viewModel.fetchStripeKey { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        threadId = arguments?.getString("BUNDLE_KEY_THREAD_ID") ?: ""
        hirerId = arguments?.getString("BUNDLE_KEY_RECIPIENT_ID") ?: ""
        source = arguments?.getString("BUNDLE_KEY_SOURCE") ?: ""

        // The hint strings are parsed as HTML, so markup in those resources shows as styling
        // rather than as literal tags.
        binding.amountInputLayout.hint = Html.fromHtml(getString(R.string.request_amount), Html.FROM_HTML_MODE_LEGACY)
        binding.noteInputLayout.hint = Html.fromHtml(getString(R.string.request_note), Html.FROM_HTML_MODE_LEGACY)

        binding.paymentAmount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // An empty field hides errorText and shows a placeholder hint, and any text
                    // clears the hint.
                    if (it.isEmpty()) {
                        binding.errorText.visibility = View.INVISIBLE
                        binding.paymentAmount.hint = getString(R.string.request_my_board)
                    } else {
                        binding.errorText.visibility = View.VISIBLE
                        binding.paymentAmount.hint = ""
                    }
                    // The button is recomputed before the fee fetch, so the submit state reflects
                    // the new text even when the fetch below is skipped.
                    updateSubmitState()

                    // Fetch commission
                    val pattern = "([0-9]*[.])?[0-9]+".toRegex()
                    // The whole text must be digits with at most one dot that is followed by
                    // digits. For example, 12, 12.5 and .5 match, while 12. and 1.2.3 do not, so
                    // no plan is requested for them.
                    if (pattern.matches(s)) {
                        val amount = s.toString().toDouble()
                        // Limits are checked on the whole-number part, so 4.99 becomes 4 and is
                        // rejected; validateAmount has already applied the error styling and
                        // dashes, and the fetch is skipped.
                        if (!this@RequestPaymentFragment.validateAmount(amount.toInt())) return

                        // The amount is scaled by 100 and rounded, so 12.5 is sent as 1250; the
                        // error callback logs the message and shows it as a toast.
                        val amountInDollars = (amount * 100).roundToInt()
                        viewModel.fetchPaymentPlan(amountInDollars, hirerId.toLong()) { errorMsg ->
                            AnalyticsManager.logAnalyticsError(
                                AnalyticsErrorType.PAYMENT_PLAN_BREAKDOWN_ERROR,
                                hashMapOf("errorMsg" to errorMsg),
                                BehanceLoggerLevel.ERROR
                            )
                            Toast.makeText(this@RequestPaymentFragment.requireContext(), errorMsg, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        })

        // The tap handler reads the amount fresh from the field rather than from the last fetched
        // plan.
        binding.currencyLabel.setOnClickListener { _ ->
            val amount = binding.paymentAmount.text?.toString()?.toDouble() ?: throw Exception("Error, submitting an empty request. This is unhandled.")

            // The metadata carries the thread id under the same key used in the arguments bundle,
            // plus the source.
            val metadata = HashMap<String, Any>()
            metadata["BUNDLE_KEY_THREAD_ID"] = threadId
            metadata["source"] = source

            // Both local callbacks clear submitting. On success the fragment removes itself, and
            // on failure the button gets back its enabled state and full opacity so the user can
            // retry.
            fun onRequestSucceeded() {
                this.submitting = false
                parentFragmentManager.popBackStack()
            }

            fun onRequestFailed(errorMessage: String) {
                this.submitting = false
                binding.currencyLabel.isEnabled = true
                binding.currencyLabel.alpha = 1f
                AnalyticsManager.logAnalyticsError(
                    AnalyticsErrorType.REQUEST_PAYMENT_FAILED,
                    hashMapOf("errorMessage" to errorMessage),
                    BehanceLoggerLevel.ERROR
                )
                Toast.makeText(requireContext(), "Request Payment Error: $errorMessage", Toast.LENGTH_LONG).show()
            }

            // The button is disabled and dimmed before the call, so a second tap cannot start
            // another request while this one is pending.
            this.submitting = true
            binding.currencyLabel.isEnabled = false
            binding.currencyLabel.alpha = 0.4f
            // The arguments are the hirer id, the categoriesInput text, the amount scaled by 100
            // and rounded as in the fee fetch, the constant 1, the metadata and the two callbacks
            // passed by reference.
            viewModel.initiatePayment(
                this.hirerId.toLong(), binding.categoriesInput.text.toString(), (amount * 100).roundToInt(),
                1, metadata, ::onRequestSucceeded, ::onRequestFailed
            )
        }

        binding.categoriesInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }
        })

        // A tap on the content frame dismisses the form by popping the transaction added in show.
        binding.contentFrame.setOnClickListener { parentFragmentManager.popBackStack() }

        // Upsell banner
        binding.upsellBanner.root.setOnTouchListener { _, _ -> true }
        binding.upsellBanner.toolbarBinding.backButton.setOnClickListener { parentFragmentManager.popBackStack() }
        // The title is read before launching, and the coroutine is tied to the fragment's
        // lifecycle, so it is cancelled if the fragment is destroyed before the jump URL returns.
        binding.upsellBanner.rootLayout.setOnClickListener {
            val ctx = requireContext()
            val title = ctx.getString(R.string.header_text_connect_bank_account)
            lifecycleScope.launch {
                // The jump URL is fetched off the main thread before the settings page is opened
                val jumpUrl = withContext(Dispatchers.IO) {
                    IMSJumpTokenUtil.createJumpToken("https://www.portfolio.example/account/settings#paymentConnect")
                }
                BehanceActivityLauncher.launchWebView(ctx, jumpUrl, title)
            }
        }

        // Observers
        viewModel.paymentPlan.observe(viewLifecycleOwner) {
            // A plan is shown only when both the key and its total are present; otherwise the
            // labels keep what they last held.
            val breakdown = it?.total
            if (viewModel.stripeKey.value == null || breakdown == null) {
                return@observe
            }

            // Each figure is divided by 100, mirroring the scaling applied to the amount when it
            // was sent, and the fee label sums the processing and service fees.
            binding.feeLabel.text = "$${(breakdown.stripeFee + breakdown.hirerFee) / 100}"
            binding.payButtonText.text = "$${breakdown.totalAmount / 100}"
            binding.helpText.text = "Amount includes processing fee of $${breakdown.stripeFee / 100} and service fee of $${breakdown.hirerFee / 100}."
        }

        // Only a null key is handled here. A non-null key does not re-enable the button by itself,
        // and the button is recomputed on the next edit.
        viewModel.stripeKey.observe(viewLifecycleOwner) {
            if (it == null) {
                // A missing key closes the screen only during a submit. Otherwise only the button
                // state is recomputed.
                if (this.submitting) {
                    Toast.makeText(requireContext(), "Error fetching payment information. Please try again.", Toast.LENGTH_LONG).show()
                    AnalyticsManager.logAnalyticsError(
                        AnalyticsErrorType.RETRIEVING_STRIPE_KEY_FAILED, emptyMap(), BehanceLoggerLevel.ERROR
                    )
                    parentFragmentManager.popBackStack()
                }
                updateSubmitState()
            }
        }
    }

    /**
     * The button starts disabled and the method returns early at each failed condition. It ends
     * enabled only when the key is loaded, both fields have text, and the amount parses and passes
     * validateAmount.
     */
    fun updateSubmitState() {
        val button = binding.currencyLabel

        button.isEnabled = false
        button.alpha = 0.4f

        if (viewModel.stripeKey.value == null) return
        if (binding.paymentAmount.text?.isNotEmpty() != true) return
        if (binding.categoriesInput.text?.isNotEmpty() != true) return

        // validateAmount also restyles the amount field, so this check refreshes the error display
        // even when the text listener skipped the fee fetch. Text that does not parse as a number
        // leaves the button disabled without touching the styling.
        if (binding.paymentAmount.text.toString().toDoubleOrNull()?.let { validateAmount(it.toInt()) } == true) {
            button.isEnabled = true
            button.alpha = 1f
        }
    }

    /**
     * The method receives the whole-number part of the entered amount and accepts 5 through 100000
     * inclusive. Each rejection swaps in the inactive background, shows the matching limit
     * message, turns the amount and errorText red and puts dashes in the fee, total and help
     * labels. Acceptance restores the normal background and blue text and hides the message.
     */
    private fun validateAmount(amount: Int) : Boolean {

        // Max amount
        if (amount > 100000) {
            // An entry of 100000.75 truncates to 100000 and passes this maximum, while 100001
            // fails.
            binding.buttonContainer.background = ResourcesCompat.getDrawable(resources, R.drawable.pay_button_background_inactive, null)
            binding.amountErrorMessage.setText(R.string.payment_max_amount_limit)
            binding.amountErrorMessage.visibility = View.VISIBLE

            val color = ResourcesCompat.getColor(resources, R.color.secondary_red, null)
            binding.paymentAmount.setTextColor(color)
            binding.errorText.setTextColor(color)

            binding.feeLabel.text = "--"
            binding.payButtonText.text = "--"
            binding.helpText.text = "--"

            return false
        }

        // Min amount
        if (amount < 5) {
            // An entry of 4.5 truncates to 4 and fails here, while 5 passes.
            binding.buttonContainer.background = ResourcesCompat.getDrawable(resources, R.drawable.pay_button_background_inactive, null)
            binding.amountErrorMessage.setText(R.string.payment_min_amount_limit)
            binding.amountErrorMessage.visibility = View.VISIBLE

            val color = ResourcesCompat.getColor(resources, R.color.secondary_red, null)
            binding.paymentAmount.setTextColor(color)
            binding.errorText.setTextColor(color)

            binding.feeLabel.text = "--"
            binding.payButtonText.text = "--"
            binding.helpText.text = "--"

            return false
        }

        // Success leaves the fee labels as they are; the paymentPlan observer refills them when
        // the fetched plan arrives.
        binding.buttonContainer.background = ResourcesCompat.getDrawable(resources, R.drawable.pay_button_background, null)
        binding.amountErrorMessage.visibility = View.GONE

        val color = ResourcesCompat.getColor(resources, R.color.brand_blue, null)
        binding.paymentAmount.setTextColor(color)
        binding.errorText.setTextColor(color)

        return true
    }
}

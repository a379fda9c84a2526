/*
 * Builds the freelance job-application form and keeps it in step with a JobApplyFreelanceViewModel
 * created from the navigation arguments (job id, hirer id, job title). Text and click listeners
 * push the description, message, amount and schedule choices into the view model. A coroutine
 * renders the combined state and loading flows back into the selected schedule button, the fee
 * breakdown, the amount validation styling and whether the apply button is enabled. The binding
 * must exist before onViewCreated, and the view model before any listener or updatePaymentHint
 * runs; showEmptyState swaps the form's bottom bar for an empty-state view.
 */
package com.telvono.network.jobs.ui

import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentJobApplyFreelanceBinding
import com.telvono.network.inbox.viewmodels.PaymentValidationState
import com.telvono.network.inbox.viewmodels.paymentScheduleOptions
import com.telvono.network.jobs.viewmodel.JobApplyFreelanceViewModel
import com.telvono.network.utils.getCurrencySymbol
import com.telvono.becore.utils.NetworkUtils
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class JobApplyFreelanceFragment : Fragment() {

    /**
     * Supplies jobId, hirerId and jobTitle, which the factory in onViewCreated passes to the view
     * model constructor.
     */
    val navArgs by navArgs<JobApplyFreelanceFragmentArgs>()
    /**
     * Assigned in onCreateView; showEmptyState, updatePaymentHint and every listener read it, so
     * none may run before then.
     */
    lateinit var binding: FragmentJobApplyFreelanceBinding
    /**
     * Assigned in onViewCreated before any listener is attached, so text and focus callbacks can
     * always reach it.
     */
    lateinit var viewModel: JobApplyFreelanceViewModel

    companion object {}


    /**
     * Hides the bottom apply bar and shows the empty state. When online it fills in title,
     * description, icon and no action text; offline it shows the problem layout instead.
     */
    fun showEmptyState(errorMessage: String?) = with(binding) {
        val emptyState = emptyStateView
        bottomApplyContainer.visibility = View.GONE
        emptyState.visibility = View.VISIBLE

        val networkAvailable = NetworkUtils.isConnected(requireContext())
        if (networkAvailable) {
            emptyState.setTitleText(getString(R.string.freelance_select_payment_method))
            emptyState.setDescriptionText(
                if (errorMessage.isNullOrEmpty()) getString(R.string.job_apply_freelance_no_method_message) else errorMessage
            )
            emptyState.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.freelance_empty_payment_method_icon))
            emptyState.setActionText(null)
            emptyState.showContent()
        } else {
            emptyState.showProblem()
        }
    }



    /**
     * Hides the hint while the field is focused or holds text, so hint and input never overlap.
     * Example: unfocused and empty shows state.priceHint; focused and empty shows "".
     */
    fun updatePaymentHint() {
        val editText = binding.paymentAmount
        // Reads the state flow's current value synchronously, so the hint matches the latest
        // emitted state.
        val viewState = viewModel.state.value
        val finalHint = if (editText.isFocused || !editText.text.isNullOrEmpty()) {
            ""
        } else {
            viewState.priceHint
        }
        editText.hint = finalHint
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentJobApplyFreelanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A custom factory is needed because the view model takes constructor arguments; with this
        // fragment as owner the same instance is returned while the fragment lives.
        val factory = object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return JobApplyFreelanceViewModel(navArgs.jobId, navArgs.hirerId, navArgs.jobTitle) as T
            }
        }

        viewModel = ViewModelProvider(this, factory)[JobApplyFreelanceViewModel::class.java]

        binding.toolbar.apply {
            titleText.text = getString(R.string.job_apply_freelance_title)
            backButton.contentDescription = getString(R.string.default_back)
            backButton.setOnClickListener {
                findNavController().popBackStack()
            }
        }
        binding.apply {
            val optionalString = getString(R.string.job_apply_freelance_add_details_optional)
            val spannable = SpannableStringBuilder(optionalString)
            // The asterisk is appended after a space, so the span below colours only the final
            // character.
            spannable.append(" *") // Add the asterisk
            // The span covers length - 1 to length, which is exactly the "*", leaving the label
            // text and the space in the default colour.
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.job_data_color)),
                spannable.length - 1,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            descriptionLabel.text = spannable
            // Each accessibility description is the field description followed directly by its
            // limit text, with no separator added.
            descriptionInput.contentDescription = "${getString(R.string.job_apply_freelance_proposal_desc)}${getString(R.string.job_apply_freelance_characters_limit_common)}"
            messageInput.contentDescription = "${getString(R.string.job_apply_freelance_any_budget_input_desc)}${getString(R.string.job_apply_freelance_digits_limit_common)}"
            paymentAmount.contentDescription = "${getString(R.string.job_apply_freelance_rate_desc)}${getString(R.string.job_apply_freelance_payment_digits_limit)}"


            // Every edit, including the reset from the clear button, is forwarded to the view
            // model.
            descriptionInput.addTextChangedListener(afterTextChanged = { editable ->
                viewModel.setInputValue(editable.toString())
            })

            descriptionClearButton.setOnClickListener {
                descriptionInput.setText("")
            }

            // The description clear button is visible only while that field has focus.
            descriptionInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                descriptionClearButton.visibility = if (hasFocus) View.VISIBLE else View.GONE
            }

            // The message is stored first and updateValidity runs second, so validity is computed
            // from the new text.
            messageInput.addTextChangedListener(afterTextChanged = { editable ->
                viewModel.messageState.value = editable.toString()
                viewModel.updateValidity()
            })

            messageClearButton.setOnClickListener {
                messageInput.setText("")
            }

            val code = "USD"
            // The rate label is formatted with both the currency code and its symbol.
            currencyLabel.text = getString(R.string.job_apply_freelance_payment_rate_label, code, getCurrencySymbol(code))

            // Each schedule button gets its own listener built with its option; the safe call
            // skips any button id not found in this layout.
            paymentScheduleOptions.forEach { option ->
                root.findViewById<AppCompatButton>(option.buttonId)
                    ?.setOnClickListener(JobApplyClickListener2(0, this@JobApplyFreelanceFragment, option))
            }

            // Every focus change refreshes the hint, and losing focus validates the amount once
            // more.
            paymentAmount.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                updatePaymentHint()
                if (!hasFocus) {
                    viewModel.validateAmount(paymentAmount.text.toString())
                }
            }

            // Each change is validated first, then the breakdown rows are shown or hidden. Only an
            // empty string or exactly "0" hides them: "0" hides, "05" shows.
            paymentAmount.addTextChangedListener(afterTextChanged = { editable ->
                if (editable != null) {
                    viewModel.validateAmount(editable.toString())
                    val amountStr = editable.toString()
                    val isAmountPresent = amountStr.isNotEmpty() && amountStr != "0"
                    val visibility = if (isAmountPresent) View.VISIBLE else View.GONE

                    behancePlatformFeeContainer.visibility = visibility
                    paymentProviderFeeContainer.visibility = visibility
                    finalAmountContainer.visibility = visibility
                    paymentSchedule.visibility = visibility
                    paymentScheduler.visibility = if (isAmountPresent) View.VISIBLE else View.GONE

                    updatePaymentHint()
                }
            })

            // Prefixes the footnote with "*" to match the asterisked fee labels.
            feeFootnote.text = SpannableStringBuilder().append("*").append(getString(R.string.job_apply_freelance_amount_label))

            applyButton.setOnClickListener(JobApplyClickListener(this@JobApplyFreelanceFragment, 0))
        }

        // Three observer instances, built with indices 0, 1 and 2, receive the payment-method,
        // plan-error and result LiveData values; observing with viewLifecycleOwner drops them when
        // the view is destroyed.
        val onPaymentMethod = JobApplyFreelanceObserver(this, 0)
        viewModel.preferredPaymentMethod.observe(viewLifecycleOwner) { method -> onPaymentMethod(method) }

        val onPaymentPlanError = JobApplyFreelanceObserver(this, 1)
        viewModel.paymentPlanError.observe(viewLifecycleOwner) { errorMessage -> onPaymentPlanError(errorMessage) }

        val onResult = JobApplyFreelanceObserver(this, 2)
        viewModel.resultLiveData.observe(viewLifecycleOwner) { result -> onResult(result) }

        // Collection starts when the view reaches STARTED, is cancelled on stop and restarts on
        // the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine emits whenever either flow emits, pairing the latest state with the
                // latest loading flag.
                viewModel.state.combine(viewModel.loading) { uiState, loading -> uiState to loading }.collect { (state, isLoading) ->
                    paymentScheduleOptions.forEach { option ->
                        binding.root.findViewById<AppCompatButton>(option.buttonId)?.isSelected = false
                    }
                    // All buttons are deselected first, so after this at most one button, the one
                    // whose percentage matches, is selected.
                    paymentScheduleOptions
                        .find { it.percentage == state.paymentScheduleOption.percentage }
                        ?.let { option ->
                            binding.root.findViewById<AppCompatButton>(option.buttonId)?.isSelected = true
                        }
                    val priceInput = state.priceInput
                    val sendButtonEnabled = state.isSendButtonEnabled
                    val paymentScheduleOption = state.paymentScheduleOption

                    // An empty priceInput also resets the field text; setText dispatches the text
                    // watcher, so validateAmount runs again with "".
                    if (priceInput.isEmpty()) {
                        binding.paymentAmount.hint = state.priceHint
                        binding.paymentAmount.setText("")
                    } else {
                        binding.paymentAmount.hint = ""
                    }

                    binding.apply {
                        behanceProLabel.visibility = if (state.showBehanceProLabel) View.VISIBLE else View.GONE

                        // OR sets and AND-with-inverse clears only the strike-through bit, keeping
                        // the other paint flags.
                        behancePlatformFee.paintFlags = if (state.isCreatorProDiscounted) behancePlatformFee.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        else behancePlatformFee.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

                        upfrontLabel.text = getString(R.string.job_apply_freelance_breakdown_upfront_label, paymentScheduleOption.percentage)

                        // Example: 30 percent upfront shows a completion row labelled 70; at 100
                        // percent there is nothing left to pay on completion, so the row is
                        // hidden.
                        if (paymentScheduleOption.percentage == 100) {
                            completionContainer.visibility = View.GONE
                        } else {
                            completionContainer.visibility = View.VISIBLE
                            completionLabel.text = getString(R.string.job_apply_freelance_breakdown_completion_label, 100 - paymentScheduleOption.percentage)
                        }

                        behancePlatformFee.text = state.bePlatformFee
                        processingFee.text = state.processingFee
                        userReceivedAmount.text = state.userReceivedAmount
                        upfrontAmount.text = state.upfrontAmount
                        completionAmount.text = state.completionAmount

                        // Default text colour, replaced only by the error branches below; it is
                        // applied after the when so every branch ends with a set colour.
                        var errorColor = ResourcesCompat.getColor(resources, R.color.details_black, null)
                        when (state.paymentValidationState) {
                            is PaymentValidationState.ExceedsMax -> {
                                paymentAmountContainer.background = ResourcesCompat.getDrawable(resources, R.drawable.border_dark_red, null)
                                amountErrorMessage.setText(R.string.job_apply_freelance_amount_error_max)
                                amountErrorMessage.visibility = View.VISIBLE
                                errorColor = ResourcesCompat.getColor(resources, R.color.job_data_color, null)
                            }
                            is PaymentValidationState.BelowMin -> {
                                // While loading, a below-minimum amount is drawn as valid and its
                                // message hidden, so no error shows during a pending request.
                                if (isLoading) {
                                    paymentAmountContainer.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_rounded_f5f5f5, null)
                                    amountErrorMessage.visibility = View.GONE
                                } else {
                                    paymentAmountContainer.background = ResourcesCompat.getDrawable(resources, R.drawable.border_dark_red, null)
                                    // The minimum error message is formatted with the symbol of
                                    // the state's currency.
                                    amountErrorMessage.text = getString(R.string.job_apply_freelance_amount_error_min,
                                        getCurrencySymbol(state.currency)
                                    )
                                    amountErrorMessage.visibility = View.VISIBLE
                                    errorColor = ResourcesCompat.getColor(resources, R.color.job_data_color, null)
                                }
                            }
                            else -> {
                                paymentAmountContainer.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_rounded_f5f5f5, null)
                                amountErrorMessage.visibility = View.GONE
                            }
                        }
                        paymentAmount.setTextColor(errorColor)
                        applyButton.isEnabled = sendButtonEnabled
                        // A disabled apply button is also faded to 0.2 alpha and returns to full
                        // opacity once enabled.
                        applyButton.alpha = if (sendButtonEnabled) 1f else 0.2f
                    }
                }
            }
        }
    }
}

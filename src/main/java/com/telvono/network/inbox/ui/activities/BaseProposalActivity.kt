/*
 * Drives a proposal form that takes a title, a message and a payment amount with a schedule, and
 * renders one combined view-model state into it. onCreate inflates the binding, lets subclasses
 * run initViews and bindViewModel, then attaches shared listeners that push each edit into the
 * view model. A coroutine started at STARTED collects the view model's state together with its
 * loading flag. On each emission it redraws the schedule buttons, fee labels, validation styling
 * and submit button. Subclasses supply the view model and the two setup hooks, and can call the
 * dialog, brief and hint helpers defined here.
 */
package com.telvono.network.inbox.ui.activities

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telvono.becore.ui.fragments.BehanceAlertDialog
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.behance.R
import com.telvono.behance.databinding.ActivityCreateProposalBinding
import com.telvono.behancefoundation.utils.IMSJumpTokenUtil
import com.telvono.beprojects.utils.makeToast
import com.telvono.network.inbox.data.FreelanceBriefPublicInfo
import com.telvono.network.inbox.viewmodels.BaseProposalViewModel
import com.telvono.network.inbox.viewmodels.paymentScheduleOptions
import com.telvono.network.inbox.viewmodels.PaymentValidationState
import com.telvono.network.ui.activities.BehanceAbstractActivity
import com.telvono.network.ui.utils.BehanceActivityLauncher
import com.telvono.network.utils.getCurrencySymbol
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine

/**
 * Base activity for proposal screens, holding the shared form, payment amount and navigation UI logic.
 */
abstract class BaseProposalActivity : BehanceAbstractActivity() {

    /**
     * Supplied by each subclass; onCreate reads it immediately, so it must be usable before
     * super.onCreate returns.
     */
    abstract val viewModel: BaseProposalViewModel
    /**
     * Assigned in onCreate before initViews and bindViewModel run, so subclass hooks can use it;
     * any access before onCreate throws.
     */
    lateinit var binding: ActivityCreateProposalBinding
    var isProcessing = false
    var hasPaymentMethod = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout draw behind the system bars; the insets utility call below runs only
        // after the content view exists.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_proposal)
        SystemUiUtil.applyEdgeToEdgeInsetsPadding(this)

        // The subclass hooks run before any shared text watcher is attached, so text they set here
        // does not reach the view model through the listeners below.
        initViews()
        bindViewModel()

        binding.titleInput.contentDescription = getString(R.string.behance_title) + getString(R.string.cannot_be_blank)
        binding.messageInput.contentDescription = getString(R.string.behance_enter_your_pitch) + getString(R.string.optional)
        binding.paymentAmount.contentDescription = getString(R.string.behance_hint_enter_price) + getString(R.string.missing_field)

        val maxTitleLength = resources.getInteger(R.integer.payment_input_length)
        val warningMessage = getString(R.string.payment_input_length_warning)
        // Every accepted edit is forwarded to setTitle, including the edit that reaches the cap.
        binding.titleInput.limitWithToast(maxTitleLength, warningMessage) { viewModel.setTitle(it) }

        val maxMessageLength = resources.getInteger(R.integer.message_input_length)
        val messageWarning = getString(R.string.payment_input_length_warning)
        binding.messageInput.limitWithToast(maxMessageLength, messageWarning) { viewModel.setInputValue(it) }

        // The handler receives the activity and an integer code; the same class serves the
        // timeline row below with a different code.
        binding.attachmentsRow.setOnClickListener(ProposalClickHandler(this, 1))

        binding.messageInput.onFocusChangeListener = ProposalFocusListener(this, 1)

        // Buttons are looked up by id from the shared option list; an id missing from the layout
        // is skipped by the safe call instead of crashing.
        paymentScheduleOptions.forEach { option ->
            findViewById<AppCompatButton>(option.buttonId)?.setOnClickListener {
                viewModel.setPaymentSchedule(option)
            }
        }

        // Any focus change, gained or lost, recomputes the placeholder through updatePaymentHint.
        binding.paymentAmount.setOnFocusChangeListener { _, _ -> updatePaymentHint() }
        binding.paymentAmount.addTextChangedListener(afterTextChanged = { editable ->
            if (editable != null) {
                // Validation runs on every edit before visibility is decided, so the collected
                // state reflects the newest text.
                viewModel.validateAmount(editable.toString())
                val amount = editable.toString()
                // Fee and schedule details only make sense once a non-zero amount is entered
                val hasAmount = amount.isNotEmpty() && amount != "0"
                binding.behancePlatformFeeContainer.isVisible = hasAmount
                binding.paymentProviderFeeContainer.isVisible = hasAmount
                binding.finalAmountContainer.isVisible = hasAmount
                binding.paymentSchedule.isVisible = hasAmount
                binding.paymentScheduler.isVisible = hasAmount
                updatePaymentHint()
            }
        })

        binding.timelineRow.setOnClickListener(ProposalClickHandler(this, 2))

        // Routing through the dispatcher makes the close button follow the same back callback as
        // the system back gesture instead of finishing directly.
        binding.closeButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.paymentUpsell.toolbarBinding.backButton.setOnClickListener { finish() }
        binding.paymentUpsell.rootLayout.setOnClickListener {
            // The launch is tied to lifecycleScope, so it is cancelled if the activity is
            // destroyed first; the jump token is built and the web view launched inside the IO
            // block.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    BehanceActivityLauncher.launchWebView(
                        this@BaseProposalActivity,
                        IMSJumpTokenUtil.createJumpToken("https://www.portfolio.example/account/settings#paymentConnect"),
                        getString(R.string.ims_sign_in_title)
                    )
                }
            }
        }

        // The leading asterisk marks the payment plan as a required choice.
        binding.skillsLabel.text = SpannableStringBuilder()
            .append("*")
            .append(getString(R.string.select_a_payment_plan))

        // A back press asks for confirmation while the form is shown, and closes directly otherwise.
        val onBack = ProposalActionHandler(this, 5)
        // The registered callback passes itself to the handler, which can then act on that
        // callback object.
        onBackPressedDispatcher.addCallback { onBack(this) }

        val onPaymentMethod = ProposalActionHandler(this, 1)
        // LiveData observers use the activity as owner, so they only deliver while it is at least
        // started and are removed on destroy.
        viewModel.preferredPaymentMethod.observe(this) { method -> onPaymentMethod(method) }

        val onPaymentPlanError = ProposalActionHandler(this, 2)
        viewModel.paymentPlanError.observe(this) { message -> onPaymentPlanError(message) }

        val onCurrencyOptions = ProposalActionHandler(this, 3)
        viewModel.currencyOptions.observe(this) { options -> onCurrencyOptions(options) }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine emits whenever either flow changes, and repeatOnLifecycle restarts
                // collection on each return to STARTED, so the whole form is redrawn from the
                // latest pair each time.
                combine(viewModel.state, viewModel.loading) { state, loading -> state to loading }.collect { (state, loading) ->
                    paymentScheduleOptions.forEach {
                        findViewById<AppCompatButton>(it.buttonId)?.isSelected = false
                    }

                    val selectedPercentage = state.paymentScheduleOption.percentage
                    // A percentage with no matching option leaves every button unselected.
                    paymentScheduleOptions.find { it.percentage == selectedPercentage }?.let {
                        findViewById<AppCompatButton>(it.buttonId)?.isSelected = true
                    }

                    val priceText = state.priceInput
                    val currencyOption = state.currency

                    // Clearing the field fires the payment text watcher, which passes the empty
                    // string back through validateAmount and hides the fee and schedule rows.
                    if (priceText.isEmpty()) {
                        binding.paymentAmount.hint = state.priceHint
                        binding.paymentAmount.setText("")
                    } else {
                        binding.paymentAmount.hint = ""
                    }

                    binding.behanceProLabel.isVisible = state.showBehanceProLabel
                    if (state.isCreatorProDiscounted) {
                        // The strike-through bit is set or cleared with bitwise or/and-not so
                        // other paint flags on the label are kept.
                        binding.titleLabel.paintFlags = binding.titleLabel.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        binding.titleLabel.paintFlags = binding.titleLabel.paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    }

                    binding.counterLabel.text = getString(R.string.hire, selectedPercentage)
                    // Example: a 30 percent upfront schedule shows 30 in the hire label and 70 as
                    // remaining budget; at 100 there is no remainder, so the completion row is
                    // hidden.
                    if (selectedPercentage == 100) {
                        binding.completionContainer.visibility = View.GONE
                    } else {
                        binding.completionContainer.visibility = View.VISIBLE
                        binding.budgetLabel.text = getString(R.string.budget_remaining, 100 - selectedPercentage)
                    }

                    binding.titleLabel.text = state.bePlatformFee
                    binding.deadlineLabel.text = state.processingFee
                    binding.footerLabel.text = state.userReceivedAmount
                    binding.hintLabel.text = state.upfrontAmount
                    binding.descriptionLabel.text = state.completionAmount

                    ResourcesCompat.getColor(resources, R.color.text_primary_dark, null)

                    // The when block both styles the field and yields the amount text color
                    // applied just after it.
                    val textColor: Int = when (state.paymentValidationState) {
                        is PaymentValidationState.ExceedsMax -> {
                            binding.contentLayout.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_gradient_red_outline, null)
                            binding.amountErrorMessage.setText(R.string.proposal_value_exceeded)
                            binding.amountErrorMessage.visibility = View.VISIBLE
                            ResourcesCompat.getColor(resources, R.color.behance_red, null)
                        }
                        is PaymentValidationState.BelowMin -> {
                            // While loading is true, a below-minimum amount is drawn like a valid
                            // one, so the error only appears once loading has finished.
                            if (loading) {
                                binding.contentLayout.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_gradient, null)
                                binding.amountErrorMessage.visibility = View.GONE
                                ResourcesCompat.getColor(resources, R.color.text_primary_dark, null)
                            } else {
                                binding.contentLayout.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_gradient_red_outline, null)
                                binding.amountErrorMessage.text = getString(R.string.projects_proposal_incorrect_amount, getCurrencySymbol(currencyOption))
                                binding.amountErrorMessage.visibility = View.VISIBLE
                                ResourcesCompat.getColor(resources, R.color.behance_red, null)
                            }
                        }
                        else -> {
                            binding.contentLayout.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_gradient, null)
                            binding.amountErrorMessage.visibility = View.GONE
                            ResourcesCompat.getColor(resources, R.color.text_primary_dark, null)
                        }
                    }

                    binding.paymentAmount.setTextColor(textColor)

                    // A null currency falls back to "USD" for the total label only.
                    val currencyCode = currencyOption ?: "USD"
                    binding.timelineLabel.text = getString(R.string.behance_proposal_total_you_receive, currencyCode, getCurrencySymbol(currencyCode))

                    // A disabled button is also dimmed to 20 percent opacity so its state is
                    // visible.
                    if (state.isSendButtonEnabled) {
                        binding.submitButton.isEnabled = true
                        binding.submitButton.alpha = 1f
                    } else {
                        binding.submitButton.isEnabled = false
                        binding.submitButton.alpha = 0.2f
                    }
                }
            }
        }
    }

    abstract fun bindViewModel()
    abstract fun initViews()

    /**
     * Caps the input at [maxLength] characters and shows [message] once each time the limit is reached.
     */
    private fun EditText.limitWithToast(maxLength: Int, message: String, onChange: (String) -> Unit) {
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        // The flag is captured by this field's watcher only, so each field tracks its own toast
        // state.
        var toastShown = false
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    val text = editable.toString()
                    // onChange runs before the length checks, so the caller receives every edit,
                    // including the one at the limit.
                    onChange(text)
                    if (text.length == maxLength && !toastShown) {
                        makeToast(this@limitWithToast.context, message).show()
                        toastShown = true
                        // Returning here skips the reset check, which could not apply anyway at
                        // full length.
                        return
                    }
                    if (text.length < maxLength) {
                        toastShown = false
                    }
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * The dialog is not cancelable, so it closes only through one of its two buttons; the negative
     * action finishes the activity and the positive action does nothing.
     */
    fun showDiscardDialog() {
        BehanceAlertDialog.newInstance(
            title = getString(R.string.projects_proposal_discard_dialog_title),
            message = getString(R.string.projects_proposal_discard_dialog_message),
            posBtn = getString(R.string.behance_hint_close),
            negBtn = getString(R.string.keep_editing),
            onNegativeAction = { finish() },
            onPositiveAction = {}
        ).apply { isCancelable = false }.show(supportFragmentManager, "TAG_ON_BACK_CLICK")
    }

    /**
     * A null brief hides the container and skips the avatar and click setup, but the name label is
     * still set with an empty name.
     */
    fun showBriefInfo(briefInfo: FreelanceBriefPublicInfo?) {
        binding.userBriefCTAContainer.visibility = if (briefInfo != null) View.VISIBLE else View.GONE
        binding.nameLabel.text = getString(R.string.proposal_creation_hired_by, briefInfo?.owner?.displayName.orEmpty())
        if (briefInfo != null) {
            // The avatar is loaded only when the owner, its images and a non-empty URL are all
            // present; otherwise the image view keeps its previous content.
            briefInfo.owner?.images?.getUrl(138)?.takeIf { it.isNotEmpty() }?.let { avatarUrl ->
                Glide.with(this)
                    .load(avatarUrl)
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.avatarImage)
            }
            // The listener captures this non-null brief, so each call replaces it with the newest
            // one.
            binding.userBriefCTAContainer.setOnClickListener {
                BehanceActivityLauncher.launchBriefDetails(this, briefInfo)
            }
        }
    }

    fun updatePaymentHint() {
        // The placeholder shows only when the field is unfocused and empty; it is read from the
        // current state value rather than waiting for the next emission.
        binding.paymentAmount.hint = if (binding.paymentAmount.isFocused || !binding.paymentAmount.text.isNullOrEmpty()) "" else viewModel.state.value.priceHint
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}

/*
 * Displays a single-payment freelance proposal and wires its actions. newInstance packs the
 * project, thread ID, sent flag and recipient into the fragment arguments. onViewCreated creates
 * the view model, runs the base setup and logs that the proposal was opened. setupContent fills in
 * the amount, date and notice texts for the project status and for which side is viewing.
 * onProposalAction either hides the header for closed projects or labels the two buttons and
 * attaches click listeners by mode. proposal, isSentMessage, binding, formatCurrency and
 * formatDate are read here but not declared in this class.
 */
package com.telvono.network.inbox.ui.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.behance.R
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.data.FreelanceProjectStatus
import com.telvono.network.inbox.viewmodels.SinglePaymentRequestViewModel

class SinglePaymentRequestFragment : BasePaymentStructureFragment() {

    /**
     * Assigned in onViewCreated before the base call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SinglePaymentRequestViewModel

    companion object {

        /**
         * The argument keys are plain string literals, so any code that reads these arguments must
         * use the same literals.
         */
        fun newInstance(
            project: FreelanceProject,
            threadId: String,
            isSentMessage: Boolean,
            recipient: BehanceUser
        ): SinglePaymentRequestFragment {

            return SinglePaymentRequestFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ARG_PROPOSAL", project)
                    putString("ARG_THREAD_ID", threadId)
                    putBoolean("ARG_IS_SENT_MESSAGE", isSentMessage)
                    putParcelable("ARG_RECIPIENT", recipient)
                }
            }
        }
    }

    override fun setupContent() {
        val binding = binding
        // Without a proposal nothing is rendered and the views keep their layout defaults.
        val proposal = proposal ?: return
        val projectStatus = proposal.projectStatus
        val upfrontPercent = proposal.upfrontPercent
        val payPalOrderID = proposal.paypalOrderId
        val paymentPlan = proposal.paymentPlan

        val currencyScale = proposal.currencyScale
        val currency = proposal.currency

        // NEW, DECLINED, CANCELED and DISCARDED share one layout and COMPLETE has its own; every
        // other status leaves the views untouched.
        when (projectStatus) {
            FreelanceProjectStatus.NEW, FreelanceProjectStatus.DECLINED, FreelanceProjectStatus.CANCELED, FreelanceProjectStatus.DISCARDED -> {
                binding.termsLayout.visibility = View.GONE
                binding.noticeText.text = getString(R.string.payment_plan_updated)
                // The comparison with true treats a null flag the same as false, which selects the
                // recipient branch.
                if (isSentMessage == true) {
                    binding.deadlineText.text = getString(R.string.project_created_on)
                    // The PayPal order ID chooses the provider. A null or empty ID shows the
                    // Stripe net estimate, and any other ID shows the PayPal one. A missing plan,
                    // total or estimate shows 0.
                    if (payPalOrderID.isNullOrEmpty()) {
                        // The footer and budget both read the same Stripe estimate, so they always
                        // show equal amounts.
                        val estimatedAmount = paymentPlan?.total?.netEstimates?.stripe ?: 0f
                        binding.footerText.text =
                            formatCurrency(currency, currencyScale, estimatedAmount)

                        val totalAmount = paymentPlan?.total?.netEstimates?.stripe ?: 0f
                        binding.budgetText.text =
                            formatCurrency(currency, currencyScale, totalAmount)
                    } else {
                        val estimatedAmount = paymentPlan?.total?.netEstimates?.paypal ?: 0f
                        binding.footerText.text =
                            formatCurrency(currency, currencyScale, estimatedAmount)

                        val totalAmount = paymentPlan?.total?.netEstimates?.paypal ?: 0f
                        binding.budgetText.text =
                            formatCurrency(currency, currencyScale, totalAmount)
                    }
                } else {
                    // The recipient side shows the gross totalAmount, not a net estimate, in both
                    // the footer and the budget.
                    val installmentAmount = paymentPlan?.total?.totalAmount ?: 0f
                    val budgetAmount = paymentPlan?.total?.totalAmount ?: 0f
                    binding.footerText.text =
                        formatCurrency(currency, currencyScale, installmentAmount)
                    binding.deadlineText.text =
                        getString(R.string.single_payment_hired, upfrontPercent)
                    binding.budgetText.text =
                        formatCurrency(currency, currencyScale, budgetAmount)
                    // This assignment runs after the one above, so the creative string is the
                    // deadline text that remains.
                    binding.deadlineText.text =
                        getString(R.string.single_payment_creative, upfrontPercent)
                }
            }
            FreelanceProjectStatus.COMPLETE -> {
                // Resets the deadline text to normal weight at 14sp before it shows the completion
                // date.
                binding.deadlineText.setTypeface(null, Typeface.NORMAL)
                binding.deadlineText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                binding.termsLayout.visibility = View.GONE
                binding.noticeText.text = getString(R.string.payment_plan_updated)
                // Takes the completion date from the modifiedOn of the first proposal payment. It
                // is null when there are no payments, and that null is passed to formatDate.
                val completedDate =
                    proposal.proposalPayments?.getOrNull(0)?.modifiedOn
                val formatedCompletedDate = formatDate(completedDate)
                binding.deadlineText.text =
                    getString(R.string.payment_completed_date, formatedCompletedDate)
                // Picks amounts the same way as the earlier status group, but leaves the deadline
                // text as the completion date.
                if (isSentMessage == true) {
                    if (payPalOrderID.isNullOrEmpty()) {
                        val estimatedAmount = paymentPlan?.total?.netEstimates?.stripe ?: 0f
                        binding.footerText.text =
                            formatCurrency(currency, currencyScale, estimatedAmount)

                        val totalAmount = paymentPlan?.total?.netEstimates?.stripe ?: 0f
                        binding.budgetText.text =
                            formatCurrency(currency, currencyScale, totalAmount)
                    } else {
                        val estimatedAmount = paymentPlan?.total?.netEstimates?.paypal ?: 0f
                        binding.footerText.text =
                            formatCurrency(currency, currencyScale, estimatedAmount)

                        val totalAmount = paymentPlan?.total?.netEstimates?.paypal ?: 0f
                        binding.budgetText.text =
                            formatCurrency(currency, currencyScale, totalAmount)
                    }
                } else {
                    val installmentAmount = paymentPlan?.total?.totalAmount ?: 0f
                    val budgetAmount = paymentPlan?.total?.totalAmount ?: 0f
                    binding.footerText.text =
                        formatCurrency(currency, currencyScale, installmentAmount)
                    binding.budgetText.text =
                        formatCurrency(currency, currencyScale, budgetAmount)
                }
            }
            else -> {
                // Other statuses leave the content unchanged
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The factory builds the view model with no arguments. Because the provider is scoped to
        // this fragment, a recreated view gets the existing instance back. Assigning it before
        // super.onViewCreated means it is already set if the base setup reaches code that reads
        // it.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return SinglePaymentRequestViewModel() as T
            }
        }).get(SinglePaymentRequestViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
        // The sender side is logged as the hirer and the receiving side as the creative.
        val type =
            if (isSentMessage == true) AnalyticsEventType.FREELANCE_HIRER else AnalyticsEventType.FREELANCE_CREATIVE
        val proposal = proposal
        // Calling toString on a nullable value gives the text "null" when the proposal or its
        // field is missing, so the log call always receives strings.
        val amount = proposal?.pendingPaymentAmount.toString()
        val projectId = proposal?.projectId.toString()

        // The fixed label single_request marks this event as coming from the single-payment
        // screen.
        AnalyticsManager.logProposalOpened(amount, projectId, "single_request", type.toString())
    }

    override fun onProposalAction(
        proposalInfo: FreelanceProject,
        isSentMessage: Boolean
    ) {
        val binding = binding

        val status = proposalInfo.projectStatus
        // Closed statuses hide the header and return before any labels or listeners are set, so
        // the buttons keep whatever they had before.
        if (status == FreelanceProjectStatus.DECLINED || status == FreelanceProjectStatus.CANCELED || status == FreelanceProjectStatus.DISCARDED || status == FreelanceProjectStatus.COMPLETE) {
            binding.headerLayout.visibility = View.GONE
            return
        } else {
            binding.headerLayout.visibility = View.VISIBLE
        }
        val confirmButton = binding.confirmButton
        val submitButton = binding.submitButton
        // Click modes split by side (SinglePaymentRequestClickListener: 0 cancels, 1 edits, 2
        // declines, 3 accepts). The sender's submit edits and confirm deletes; the recipient's
        // submit pays and confirm declines. Each label names its button's mode.
        if (isSentMessage) {
            confirmButton.text = getString(R.string.delete_plan)
            submitButton.text = getString(R.string.edit_payment)
            binding.submitButton.setOnClickListener(
                SinglePaymentRequestClickListener(
                    this,
                    proposalInfo,
                    1
                )
            )
            binding.confirmButton.setOnClickListener(
                SinglePaymentRequestClickListener(
                    this,
                    proposalInfo,
                    0
                )
            )
        } else {
            // The recipient gets decline and confirm labels with modes 2 and 3.
            confirmButton.text = getString(R.string.decline_plan)
            submitButton.text = getString(R.string.confirm_payment)
            binding.submitButton.setOnClickListener(
                SinglePaymentRequestClickListener(
                    this,
                    proposalInfo,
                    3
                )
            )
            binding.confirmButton.setOnClickListener(
                SinglePaymentRequestClickListener(
                    this,
                    proposalInfo,
                    2
                )
            )
        }
    }

}

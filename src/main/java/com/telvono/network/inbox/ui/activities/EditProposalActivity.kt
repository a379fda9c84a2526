/*
 * Opens the proposal form prefilled from a FreelanceProject passed in the intent, so an existing
 * proposal can be edited and saved. It logs an OPENED_FREELANCE_MODAL analytics event, then seeds
 * EditProposalViewModel with the project, recipient, price hint and payment schedule before
 * writing title, description and amount into the form inputs. The submit button uses
 * ProposalDialogClickListener, and viewModel.result is forwarded to a ProposalResultObserver.
 */
package com.telvono.network.inbox.ui.activities

import app.graphql.ParcelAndStringHelpers
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvono.behance.R
import com.telvono.network.BehanceLogger.BehanceLoggerChannel
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.viewmodels.EditProposalUiState
import com.telvono.network.inbox.viewmodels.EditProposalViewModel
import com.telvono.network.inbox.viewmodels.paymentScheduleOptions
import com.telvono.network.utils.formatWholeNumber
import java.util.UUID
import kotlinx.coroutines.flow.update

class EditProposalActivity : BaseProposalActivity() {

    companion object {}
    override val viewModel: EditProposalViewModel by lazy {
        ViewModelProvider(this, EditProposalViewModelFactory()).get(EditProposalViewModel::class.java)
    }
    private val modalId = UUID.randomUUID().toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val conversationId = intent.extras?.getString("ARG_THREAD_ID") ?: ""
        val analyticsEngine = AnalyticsManager.behanceEngine
        // The event is sent only when an analytics engine is present; otherwise nothing is logged.
        if (analyticsEngine != null) {
            val channel = BehanceLoggerChannel.ANALYTICS
            val channelId = channel.id
            val params = HashMap<String, Any>()
            params["namespace"] = "inbox/conversation"
            params["modalType"] = "editProposal"
            params["thread_id"] = conversationId
            params["modalId"] = modalId
            params["behance_level"] = BehanceLoggerLevel.INFO
            params["behance_channel"] = channel.id
            ParcelAndStringHelpers.trackAnalyticsEvent(channelId, "OPENED_FREELANCE_MODAL", params, analyticsEngine, true)
        }

        val freelanceProject: FreelanceProject? =
            intent.extras?.let { extras ->
                if (SDK_INT >= TIRAMISU) extras.getParcelable("ARG_FREELANCE_PROJECT", FreelanceProject::class.java)
                else extras.getParcelable<FreelanceProject>("ARG_FREELANCE_PROJECT")
            }

        val recipientUserId = intent.extras?.getString("ARG_RECIPIENT_ID") ?: ""
        // update replaces the whole state with a fresh EditProposalUiState holding just the
        // project, discarding any earlier values.
        viewModel.mutableUiState.update { EditProposalUiState(freelanceProject = freelanceProject) }

        // With brief info the brief's title and description seed the recipient; without it, the
        // elvis branch uses the project's own title and description with a "0" hint.
        freelanceProject?.briefInfo?.let { info ->
            val currencyScale = info.currencyScale
            // The hint is "min - max" only when budgetMax is set, both formatted with the brief's
            // currencyScale; otherwise it is "0".
            val budgetText = info.budgetMax?.let { briefInfoBudgetMax ->
                val min = formatWholeNumber(amount = info.budgetMin, currencyScale)
                val max = formatWholeNumber(amount = briefInfoBudgetMax, currencyScale)
                "$min - $max"
            } ?: "0"

            viewModel.setRecipient(
                projectTitleForIdeationProposal = info.title,
                projectDetail = info.description,
                recipientId = recipientUserId,
                priceHint = budgetText,
                currency = freelanceProject?.currency,
                currencyScale = freelanceProject?.currencyScale
            )
        } ?: viewModel.setRecipient(
            projectTitleForIdeationProposal = freelanceProject?.title,
            projectDetail = freelanceProject?.description,
            recipientId = recipientUserId,
            priceHint = "0",
            currency = freelanceProject?.currency,
            currencyScale = freelanceProject?.currencyScale
        )

        // The option whose percentage equals upfrontPercent wins; no match, including a null
        // project, falls back to the first option.
        val paymentScheduleOption = paymentScheduleOptions.firstOrNull {
            it.percentage == freelanceProject?.upfrontPercent
        } ?: paymentScheduleOptions[0]
        viewModel.setPaymentSchedule(paymentScheduleOption)

        showBriefInfo(freelanceProject?.briefInfo)

        val paymentPlanTotalProjectAmount =
            freelanceProject?.paymentPlan?.total?.projectAmount ?: 0F
        // The float amount is truncated to Int, then integer-divided by currencyScale (100 when
        // absent): 150050F with scale 100 gives "1500", dropping the remainder; a scale of 0
        // throws ArithmeticException.
        val budget =
            (paymentPlanTotalProjectAmount.toInt() / (freelanceProject?.currencyScale
                ?: 100)).toString()

        // The fields that BaseProposalActivity watches: title, message and amount.
        binding.titleInput.setText(freelanceProject?.title ?: "")
        binding.messageInput.setText(freelanceProject?.description ?: "")
        binding.paymentAmount.setText(budget)

        // Mode 1 here, against 0 in CreateProposalActivity.
        binding.submitButton.setOnClickListener(ProposalDialogClickListener(this, 1))
        // ProposalResultObserver is invoked as a function for each result emitted while the
        // Activity is started.
        val onResult = ProposalResultObserver(this, 0)
        viewModel.result.observe(this) { result -> onResult(result) }
    }

    override fun bindViewModel() {
        binding.submitButton.text = getString(R.string.graphql_save_proposal)
    }

    override fun initViews()
    {
        binding.errorLabel.text = getString(R.string.graphql_updated_edit_proposal_error)
    }
}

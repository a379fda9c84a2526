/*
 * Opens the proposal form for one of three inquiry kinds read from the launching intent, logs the
 * modal opening under a random per-instance modal id, and passes the recipient, thread and inquiry
 * data to CreateProposalViewModel. ProposalDialogClickListener on the submit button starts the
 * send, and proposalResult is observed to show progress, close on success or toast on error.
 * bindViewModel and initViews only set the submit label and error text; when they run is decided
 * by BaseProposalActivity.
 */
package com.telvono.network.inbox.ui.activities

import com.telvono.beprojects.utils.makeToast
import com.telvono.becore.data.ResultState
import android.app.Activity
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.telvono.behance.R
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.data.FreelanceBriefPublicInfo
import com.telvono.network.inbox.data.InboxServiceInquiryData
import com.telvono.network.inbox.data.ProjectProposalType
import com.telvono.network.inbox.viewmodels.CreateProposalViewModel
import java.util.UUID

class CreateProposalActivity : BaseProposalActivity() {

    companion object {}
    /**
     * lazy defers creation to first use, after the Activity is attached; the factory returns a
     * CreateProposalViewModel whatever class is asked for.
     */
    override val viewModel : CreateProposalViewModel by lazy {
        ViewModelProvider(this, CreateProposalViewModelFactory()).get(CreateProposalViewModel::class.java)
    }
    /**
     * A new id is generated for every Activity instance, so a recreated screen logs under a
     * different modalId.
     */
    private val modalId = UUID.randomUUID().toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The typed getSerializable overload exists only from API 33; older devices use the
        // untyped call with a safe cast, so a wrong type yields null.
        val inquiryType : ProjectProposalType? = intent.extras?.let { extras ->
            if (SDK_INT >= TIRAMISU) extras.getSerializable("ARG_PROJECT_PROPOSAL_TYPE", ProjectProposalType::class.java)
            else extras.getSerializable("ARG_PROJECT_PROPOSAL_TYPE") as? ProjectProposalType
        }
        // Missing extras become empty strings rather than null.
        val recipientUserId = intent.extras?.getString("ARG_RECIPIENT_ID") ?: ""
        val threadId = intent.extras?.getString("ARG_THREAD_ID") ?: ""

        // A null or unrecognised type falls into the empty else branch: nothing is passed to the
        // ViewModel, yet the submit listener and result observer below are still attached.
        when (inquiryType) {
            ProjectProposalType.BRIEF -> {
                AnalyticsManager.logCreateProposalModalOpened(threadId, modalId, "brief_inquiry_card")
                val briefInfo : FreelanceBriefPublicInfo? = intent.extras?.let { extras ->
                    if (SDK_INT >= TIRAMISU) extras.getParcelable("ARG_FREELANCE_BRIEF_INFO", FreelanceBriefPublicInfo::class.java)
                    else extras.getParcelable<FreelanceBriefPublicInfo>("ARG_FREELANCE_BRIEF_INFO")
                }
                // threadId.toInt() requires ARG_THREAD_ID to be a decimal integer string; an empty
                // or non-numeric id throws NumberFormatException here.
                viewModel.setProposal(
                    inquiryType,
                    recipientUserId,
                    briefInfo,
                    null,
                    threadId.toInt()
                )

                // briefInfo may be null when the extra is absent; it is passed on as is.
                showBriefInfo(briefInfo)
            }

            ProjectProposalType.SERVICE -> {
                AnalyticsManager.logCreateProposalModalOpened(threadId, modalId, "service_inquiry_card")
                val inquiryInfo : InboxServiceInquiryData? = intent.extras?.let { extras ->
                    if (SDK_INT >= TIRAMISU) extras.getParcelable("ARG_SERVICE_INQUIRY_INFO", InboxServiceInquiryData::class.java)
                    else extras.getParcelable<InboxServiceInquiryData>("ARG_SERVICE_INQUIRY_INFO")
                }
                viewModel.setProposal(
                    inquiryType,
                    recipientUserId,
                    null,
                    inquiryInfo,
                    threadId.toInt()
                )

                // Only the brief path shows the brief call-to-action container; service and new
                // proposals hide it.
                binding.userBriefCTAContainer.visibility = View.GONE
            }

            ProjectProposalType.NEW -> {
                AnalyticsManager.logCreateProposalModalOpened(threadId, modalId, "thread_settings")
                viewModel.setProposal(inquiryType, recipientUserId, null, null, threadId.toInt())

                binding.userBriefCTAContainer.visibility = View.GONE
            }

            else -> {}
        }

        // The second argument is 0 here and 1 in EditProposalActivity.
        binding.submitButton.setOnClickListener(ProposalDialogClickListener(this, 0))

        // Observing with this Activity as lifecycle owner delivers results only while it is
        // started and drops the observer on destroy.
        viewModel.proposalResult.observe(this) { result ->
            processResponse(result, recipientUserId)
        }
    }

    override fun bindViewModel() {
        binding.submitButton.text = getString(R.string.graphql_send_proposal)
    }

    override fun initViews()
    {
        binding.errorLabel.text = getString(R.string.graphql_updated_send_proposal_erro)
    }

    /**
     * The send result of the proposal: while it runs the progress shows; once sent the screen
     * closes with RESULT_OK, and a failure shows the server's message.
     */
    private fun processResponse(result: ResultState<String>, recipientUserId: String?) {
        when (result) {
            is ResultState.Loading -> binding.progressBar.visibility = View.VISIBLE
            is ResultState.Success -> {
                binding.progressBar.visibility = View.GONE
                // setResult must come before finish so the launching screen receives RESULT_OK.
                setResult(Activity.RESULT_OK)
                finish()
            }
            is ResultState.Error -> {
                binding.progressBar.visibility = View.GONE
                // A null server message falls back to the generic error string.
                makeToast(this, result.message ?: getString(R.string.generic_error_message)).show()
            }
        }
    }
}

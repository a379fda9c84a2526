/*
 * Shows a bottom sheet that lists which job eligibility requirements the user still fails, read
 * from the navigation argument, and lets the user act on each one. Each of the three rows is
 * visible only when its failure is in the list. The availability and payment rows follow the same
 * steps: build a jump-token URL on the IO dispatcher inside lifecycleScope, open it in a web view,
 * then dismiss the sheet. The projects row starts the job-list activity instead.
 */
package com.telvono.network.jobs.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.telvono.becore.ui.fragments.TitleDoneBottomSheetDialogFragment
import com.telvono.behance.databinding.DialogJobAvailabilityChecklistBinding
import com.telvono.behancefoundation.utils.IMSJumpTokenUtil
import com.telvono.network.jobs.data.UserJobEligibilityFailure
import com.telvono.network.ui.utils.BehanceActivityLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JobAvailabilityChecklistDialog : TitleDoneBottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so reading it before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogJobAvailabilityChecklistBinding
    private val args by navArgs<JobAvailabilityChecklistDialogArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogJobAvailabilityChecklistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument is nullable; when it or its failure list is null, every ?: false fallback
        // below applies and all three rows stay hidden.
        val userAvailabilityForJobs = args.userAvailabilityForJobs
        binding.apply {
            // Example: a failure list of just PAYMENT_NOT_CONNECTED leaves connectToPayment
            // visible and hides the other two rows.
            editAvailability.isVisible = userAvailabilityForJobs?.eligibilityFailures?.contains(
                UserJobEligibilityFailure.NOT_AVAILABLE_FOR_WORK) ?: false
            connectToPayment.isVisible = userAvailabilityForJobs?.eligibilityFailures?.contains(
                UserJobEligibilityFailure.PAYMENT_NOT_CONNECTED) ?: false
            haveMinProjects.isVisible = userAvailabilityForJobs?.eligibilityFailures?.contains(
                UserJobEligibilityFailure.MINIMUM_PROJECTS_NOT_MET) ?: false
        }

        binding.editAvailability.setOnClickListener {
            navigateToEditAvailabilityWebView(
                "Edit availability"
            )
        }
        binding.connectToPayment.setOnClickListener {
            val appName = "Connect payment method"
            // requireContext() and dismiss() run only after the IO call returns, and
            // lifecycleScope cancels this coroutine when the fragment is destroyed, so they are
            // not reached after that.
            lifecycleScope.launch {
                // The jump token URL is built off the main thread
                val url = withContext(Dispatchers.IO) {
                    IMSJumpTokenUtil.createJumpToken("https://www.portfolio-site.example/account/settings#paymentConnect")
                }
                BehanceActivityLauncher.launchWebView(
                    requireContext(),
                    url,
                    appName
                )
                dismiss()
            }
        }
        binding.haveMinProjects.setOnClickListener {
            // Unlike the other two rows, this one leaves the sheet open.
            startActivity(JobFlowActivity.getIntentToShowJobList(requireContext()))
        }
    }

    /**
     * Same steps as the payment row, but with the availability page and a caller-supplied web view
     * title.
     */
    fun navigateToEditAvailabilityWebView(title: String) {
        lifecycleScope.launch {
            val url = withContext(Dispatchers.IO) {
                IMSJumpTokenUtil.createJumpToken("https://www.portfolio-site.example/profile/availability?view=mobile")
            }
            BehanceActivityLauncher.launchWebView(
                requireContext(),
                url,
                title
            )
            dismiss()
        }
    }

}

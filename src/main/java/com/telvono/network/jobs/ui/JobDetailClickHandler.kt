/*
 * Handles clicks on the job detail screen, with the integer clickType choosing what onClick does
 * and the fragment supplying view-model state, view binding, navigation and context. The handler
 * holds no state of its own, and the branches that need job data read uiState.value at click time.
 * The apply branch first turns the job type and the user's availability into an ApplyClickAction.
 * It then logs analytics and navigates to the matching application screen, or shows a toast when a
 * needed field is missing. The other branches open the Pro upsell, close the enclosing bottom
 * sheet, place the more-options popup, report the brief, toggle saving, share the job URL or show
 * a tooltip.
 */
package com.telvono.network.jobs.ui

import android.content.Intent
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.telvono.becore.utils.UIUtils
import com.telvono.behance.R
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.data.Status
import com.telvono.behancefoundation.type.JobType
import com.telvono.behancefoundation.utils.BehanceGatekeeperFlags
import com.telvono.behancefoundation.utils.BehanceGatekeeperUtil
import com.telvono.beprojects.utils.ReportUtility
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.jobs.analytics.JobAnalytics
import com.telvono.network.jobs.viewmodel.ApplyClickAction
import com.telvono.network.ui.BehanceTooltip
import com.telvono.network.ui.utils.BehanceActivityLauncher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * clickType values 0 to 6 have their own branches in onClick, and any other value falls through to
 * the info tooltip.
 */
class JobDetailClickHandler(
    val clickType: Int,
    val fragment: JobDetailFragment,
) : View.OnClickListener {

    /**
     * The clicked view v is never read, so the result depends only on clickType and the fragment's
     * current state.
     */
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> { // Apply click
                val state = fragment.viewModel.uiState.value
                // Without availability data the click does nothing, even for full-time jobs, which
                // use only isCreatorPro from it.
                val userAvailability = state.userAvailability ?: return
                val isProUser = userAvailability.isCreatorPro
                val jobDetail = state.jobDetailData

                // Full-time, contract and internship jobs share one application flow. A null or
                // unlisted job type yields a null action, and the later when ignores it.
                val action = when (jobDetail?.jobType) {
                    JobType.FULLTIME, JobType.CONTRACT, JobType.INTERNSHIP -> ApplyClickAction.APPLY_FULLTIME
                    JobType.FREELANCE -> {
                        // Decide which freelance flow to run based on availability data
                        val needsAvailabilityFix = userAvailability.eligibilityFailures?.isNotEmpty() == true
                        val isNonEligiblePayment = userAvailability.isNonEligibleForPaymentConnect

                        // The order matters. A user with both availability failures and a
                        // non-eligible payment status sees the checklist, not the payment flow.
                        when {
                            // Availability issues must be fixed first
                            needsAvailabilityFix -> ApplyClickAction.SHOW_AVAILABILITY_CHECKLIST
                            isNonEligiblePayment -> ApplyClickAction.APPLY_NON_ELIGIBLE_PAYMENT
                            // Fully eligible freelance user applies directly
                            else -> ApplyClickAction.APPLY_FREELANCE
                        }
                    }
                    else -> null
                }

                when (action) {
                    ApplyClickAction.APPLY_FULLTIME -> {
                        val jobId = jobDetail?.id
                        val jobTitle = jobDetail?.title
                        val companyName = jobDetail?.displayName

                        // All four values must be present and the title non-empty. Otherwise a
                        // toast is shown, and neither the analytics event nor the navigation
                        // happens.
                        if (jobDetail != null && jobId != null && !jobTitle.isNullOrEmpty() && companyName != null) {
                            val params = JobAnalytics.defaultParams.apply {
                                put("jobId", jobId)
                                // Contract and internship jobs also reach this branch, so they are
                                // logged with the same "Fulltime" label.
                                put("jobType", "Fulltime")
                                // The user id parameter is added only when a current user id is
                                // available.
                                JobAnalytics.getCurrentUserId()?.let { put("userId", it) } // Applicant ID
                                put("isProUser", isProUser)
                            }
                            AnalyticsManager.logEventWithParams(AnalyticsEventType.OPEN_FULL_TIME_JOB_APPLICATION, params)

                            fragment.findNavController().navigate(
                                JobDetailFragmentDirections.ActionJobDetailFragmentToJobApplyFulltimeFragment(jobId, jobTitle, companyName, isProUser)
                            )
                        } else {
                            Toast.makeText(fragment.requireContext(), R.string.toastUnableToLoadJob, Toast.LENGTH_SHORT).show()
                        }
                    }

                    ApplyClickAction.APPLY_FREELANCE -> {
                        val jobId = jobDetail?.id
                        // The hiring contact's id is passed as the userId navigation argument.
                        val userId = jobDetail?.hiringContact?.id
                        val jobTitle = jobDetail?.title
                        if (jobId != null && userId != null && !jobTitle.isNullOrEmpty()) {
                            val params = JobAnalytics.defaultParams.apply {
                                put("jobId", jobId)
                                put("jobType", "Freelance")
                                JobAnalytics.getCurrentUserId()?.let { put("userId", it) } // Applicant ID
                                put("isProUser", isProUser)
                            }
                            AnalyticsManager.logEventWithParams(AnalyticsEventType.OPEN_FREELANCE_JOB_APPLICATION, params)

                            fragment.findNavController().navigate(
                                JobDetailFragmentDirections.ActionJobDetailFragmentToJobApplyFreelanceFragment(jobId, userId, jobTitle, isProUser)
                            )
                        } else {
                            Toast.makeText(fragment.requireContext(), R.string.toastUnableToLoadJob, Toast.LENGTH_SHORT).show()
                        }
                    }

                    ApplyClickAction.APPLY_NON_ELIGIBLE_PAYMENT -> {
                        val jobId = jobDetail?.id
                        // Here the id is converted to a string, and an empty result counts as
                        // missing. No analytics event is logged in this branch, unlike the two
                        // other apply branches.
                        val userId = jobDetail?.hiringContact?.id?.toString()
                        val jobTitle = jobDetail?.title
                        if (jobId != null && !userId.isNullOrEmpty() && !jobTitle.isNullOrEmpty()) {
                            fragment.findNavController().navigate(
                                JobDetailFragmentDirections.ActionJobDetailFragmentToJobApplyNonEligiblePaymentFragment(jobTitle, jobId, userId, isProUser)
                            )
                        } else {
                            Toast.makeText(fragment.requireContext(), R.string.toastUnableToLoadJob, Toast.LENGTH_SHORT).show()
                        }
                    }

                    ApplyClickAction.SHOW_AVAILABILITY_CHECKLIST -> {
                        // The whole availability object goes to the checklist dialog so it can
                        // show the failures found above.
                        fragment.findNavController().navigate(
                            JobDetailFragmentDirections.ActionJobDetailFragmentToJobAvailabilityChecklistDialog(userAvailability)
                        )
                    }

                    // A null action means the job type was null or not listed, and the click is
                    // then silently ignored.
                    null -> {}
                }
            }
            1 -> { // Pro upsell
                // The gatekeeper flag decides between opening a web view directly and delegating
                // to the fragment's own upsell handler.
                if (BehanceGatekeeperUtil.isFeatureEnabled(fragment.requireContext(), BehanceGatekeeperFlags.mobile_optimized_webview)) {
                    BehanceActivityLauncher.openWebView(fragment.requireContext(), "https://www.portfolio-site.example/pro?view=mobile", fragment.getString(R.string.behance_pro_title))
                } else {
                    fragment.onBottomProUpsellClicked()
                }
            }
            2 -> { // Close the enclosing bottom sheet
                // This walks up the parent chain and dismisses only the nearest
                // BottomSheetDialogFragment ancestor. If there is no such ancestor, the loop ends
                // and nothing happens.
                var parentFragment: Fragment? = fragment.parentFragment
                while (parentFragment != null) {
                    if (parentFragment is BottomSheetDialogFragment) {
                        parentFragment.dismiss()
                        break
                    }
                    parentFragment = parentFragment.parentFragment
                }
            }
            // The offset is the anchor width minus the popup width. For example, at density 2 the
            // 244 dp popup is 488 px, so a 48 px wide button gives 48 - 488 = -440. The popup is
            // then shifted 440 px left and its right edge lines up with the button's right edge.
            3 -> { // More actions menu
                // Calculate desired popup width in pixels
                val popupWidth = UIUtils.dpToPx(244, fragment.requireContext()).toInt()

                // Calculate horizontal offset for right alignment:
                // Shift left by (popup width - anchor width), so popup's right edge aligns with anchor's right edge
                val horizontalOffset = fragment.binding.moreOptionsButton.width - popupWidth

                // Small vertical gap below the anchor
                val verticalOffset = UIUtils.dpToPx(8, fragment.requireContext()).toInt()

                // Show popup menu
                fragment.menuPopup.showAsDropDown(
                    fragment.binding.moreOptionsButton,
                    horizontalOffset,
                    verticalOffset
                )
            }
            // The job id and type come from the fragment's navigation args rather than the
            // view-model state, so reporting does not depend on the details having loaded.
            4 -> { // Report brief
                // Freelance briefs and jobs are reported under different content types
                val utility = when (fragment.args.jobType) {
                    JobType.FREELANCE -> {
                        ReportUtility(
                            fragment.requireActivity(),
                            "freelanceBrief",
                            fragment.args.jobId.toString(),
                            ""
                        )
                    }
                    else -> {
                        // Every job type other than FREELANCE is reported with the "job" content
                        // type.
                        ReportUtility(
                            fragment.requireActivity(),
                            "job",
                            fragment.args.jobId.toString(),
                            ""
                        )
                    }
                }
                utility.showReportDialog()

                // The popup is dismissed after the report dialog opens, because the report action
                // is launched from that popup menu.
                fragment.menuPopup.dismiss()
            }
            // The analytics event is chosen from the saved flag before toggling. An already-saved
            // job logs UNSAVE_JOB and an unsaved one logs SAVE_JOB.
            5 -> { // Save click
                val job = fragment.viewModel.uiState.value.jobDetailData
                job?.let {
                    val jobId = it.id
                    if (jobId != null) {
                        if (it.isSaved) {
                            val jobType = it.jobType
                            val params = JobAnalytics.defaultParams.apply {
                                put("jobId", jobId)
                                put("jobType", JobAnalytics.getJobTypeLabel(jobType))
                            }
                            AnalyticsManager.logEventWithParams(AnalyticsEventType.UNSAVE_JOB, params)
                        } else {
                            val jobType = it.jobType
                            val params = JobAnalytics.defaultParams.apply {
                                put("jobId", jobId)
                                put("jobType", JobAnalytics.getJobTypeLabel(jobType))
                            }
                            AnalyticsManager.logEventWithParams(AnalyticsEventType.SAVE_JOB, params)
                        }
                    }
                }

                // toggleSave runs whatever happened above, including when the job data or its id
                // is null and nothing was logged.
                fragment.viewModel.toggleSave()
            }
            6 -> { // Share click
                val uiState = fragment.viewModel.uiState.value

                // Sharing is offered only when the last network status is SUCCESS. A successful
                // state with a null URL does nothing, and any other status shows the network error
                // toast.
                if (uiState.networkState.status == Status.SUCCESS) {
                    val jobDetail = uiState.jobDetailData
                    jobDetail?.url?.let { jobUrl ->

                        val shareIntent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, jobUrl)
                            putExtra(Intent.EXTRA_TITLE, jobDetail.title)
                            type = "text/plain"
                        }
                        // The chooser is created with a null title, so the system picks its own
                        // heading.
                        fragment.startActivity(Intent.createChooser(shareIntent, null))
                    }
                } else {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.toastNetworkError), Toast.LENGTH_SHORT).show()
                }
            }
            else -> { // Info click
                // Anchor the tooltip at the horizontal centre of the info icon's top edge
                val rootView = fragment.requireActivity().window.decorView as ViewGroup
                // getLocationOnScreen fills index 0 with the screen x and index 1 with the screen
                // y of the icon's top-left corner.
                val locationOnScreen = IntArray(2)
                fragment.binding.infoIcon.getLocationOnScreen(locationOnScreen)

                // The half-width is computed as a float and truncated when the Point is built. For
                // example, x = 100 and width = 25 give 112.5, which becomes 112.
                val targetViewCenterX = locationOnScreen[0] + fragment.binding.infoIcon.width / 2.0f
                val targetViewTopY = locationOnScreen[1]

                BehanceTooltip.show(
                    message = fragment.getString(R.string.preferredCpmTooltip),
                    rootView = rootView,
                    anchorPoint = Point(targetViewCenterX.toInt(), targetViewTopY),
                    direction = BehanceTooltip.TooltipDirection.POP_OVER_LEFT
                )
            }
        }
    }
}

/*
 * Handles taps on the hire options of the bottom sheet. Each tap by a known user logs an analytics
 * event tagged with the fragment's source and modal id, then opens HireActivity through the
 * matching intent factory for result with request code 1000 on the hosting activity. The freelance
 * path depends on the fragment's briefsAvailable flag: while that flag is still null it launches a
 * coroutine in the fragment's lifecycle scope instead of starting an activity. For the full-time
 * and message options the sheet is dismissed even when the fragment has no user, but the freelance
 * option then does nothing at all.
 */
package com.telvono.network.hire

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.analytics.AnalyticsManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HireBottomSheetClickListener(private val fragment: HireBottomSheetDialogFragment,
                                   private val option: Int) : View.OnClickListener {

    /**
     * Holds the coroutine started for the freelance option while briefs availability is unknown,
     * so repeated taps on this listener do not start a second one while the first is active.
     */
    private var freelanceJob: Job? = null

    // option: 0 = freelance, 1 = full-time, anything else = message.
    override fun onClick(v: View?) {
        when(option) {
            0 -> {
                fragment.user?.let { user ->
                    val map = mutableMapOf<String, Any>()
                    map["source"] = fragment.analyticsSource
                    map["modalId"] = fragment.modalId
                    AnalyticsManager.logEventWithParams(AnalyticsEventType.TAP_FREELANCE_OPTION, map)
                    // A known value starts the activity and dismisses at once: true opens the
                    // plain freelance flow, while false also sets ARG_FORCE_CREATE_PROJECT. A null
                    // value falls through to the run block below.
                    fragment.briefsAvailable?.let {
                        if (it) {
                            val intent = HireActivity.createFreelanceIntent(fragment.requireContext(), user)
                            intent.apply {
                                putExtra("ARG_ANALYTICS_SOURCE", fragment.analyticsSource)
                                putExtra("ARG_ANALYTICS_MODAL_ID", fragment.modalId)
                            }
                            fragment.requireActivity().startActivityForResult(intent, 1000)
                        } else {
                            val intent = HireActivity.createFreelanceIntent(fragment.requireContext(), user)
                            intent.apply {
                                putExtra("ARG_FORCE_CREATE_PROJECT", true)
                                putExtra("ARG_ANALYTICS_SOURCE", fragment.analyticsSource)
                                putExtra("ARG_ANALYTICS_MODAL_ID", fragment.modalId)
                            }
                            fragment.requireActivity().startActivityForResult(intent, 1000)
                        }
                        fragment.dismiss()
                    } ?: run {
                        // Ignores the tap while an earlier launch is still running; a finished or
                        // never-started job lets a new one begin.
                        if (freelanceJob?.isActive == true) return@run
                        // Because the job is tied to the fragment's lifecycle scope, it is
                        // cancelled if the fragment is destroyed, and this branch does not dismiss
                        // the sheet.
                        freelanceJob = fragment.lifecycleScope.launch {
                            freelanceOptionWithoutBriefs(fragment, user)
                        }
                    }
                }

            }
            1 -> {
                fragment.user?.let { user ->
                    val map = mutableMapOf<String, Any>()
                    map["source"] = fragment.analyticsSource
                    map["modalId"] = fragment.modalId
                    AnalyticsManager.logEventWithParams(AnalyticsEventType.TAP_FULLTIME_OPTION, map)
                    val intent = HireActivity.createFulltimeIntent(fragment.requireContext(), user)
                    intent.apply {
                        putExtra("ARG_ANALYTICS_SOURCE", fragment.analyticsSource)
                        putExtra("ARG_ANALYTICS_MODAL_ID", fragment.modalId)
                    }
                    fragment.requireActivity().startActivityForResult(intent, 1000)
                }
                // This call is outside the let, so the sheet closes even when user is null and no
                // activity was started.
                fragment.dismiss()
            }
            else -> {
                fragment.user?.let { user ->
                    val map = mutableMapOf<String, Any>()
                    map["source"] = fragment.analyticsSource
                    map["modalId"] = fragment.modalId
                    AnalyticsManager.logEventWithParams(AnalyticsEventType.TAP_MESSAGE_OPTION, map)
                    val intent = HireActivity.createIntent(fragment.requireContext(), user)
                    intent.apply {
                        putExtra("ARG_MESSAGE_FROM_HIRE_BOTTOM_SHEET", true)
                        putExtra("ARG_ANALYTICS_SOURCE", fragment.analyticsSource)
                        putExtra("ARG_ANALYTICS_MODAL_ID", fragment.modalId)
                    }
                    fragment.requireActivity().startActivityForResult(intent, 1000)
                }
                fragment.dismiss()
            }
        }
    }
}

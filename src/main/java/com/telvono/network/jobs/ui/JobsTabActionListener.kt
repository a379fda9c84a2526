/*
 * Turns clicks on the jobs tab screen into actions, with one listener instance per action id
 * chosen at construction. Every branch reads the fragment's viewModel.uiStateFlow value at click
 * time instead of caching it, so whatever dialog, sheet or popup opens reflects the state at that
 * moment. Id 0 and the fallback branch log an edit-availability analytics event, and id 0 then
 * routes the user by how many job eligibility failures they have. Id 1 opens the filter bottom
 * sheet, and id 2 builds, styles and anchors the sort popup.
 */
package com.telvono.network.jobs.ui

import R.ClickActionListener
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.telvono.becore.utils.UIUtils
import com.telvono.behance.R
import com.telvono.behance.databinding.PopupWindowJobsSortMenuBinding
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.jobs.analytics.JobAnalytics
import com.telvono.network.jobs.data.JobsFilterTab
import com.telvono.network.jobs.data.JobsSortOption
import com.telvono.network.jobs.data.JobsTabItem
import com.telvono.network.jobs.data.UserAvailabilityForJobs
import com.telvono.network.jobs.data.UserJobEligibilityFailure
import com.telvono.network.ui.utils.BehanceActivityLauncher
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * actionId picks the branch in onClick: 0, 1 and 2 each have their own action, and any other value
 * falls to the last branch.
 */
class JobsTabActionListener(val fragment: JobsTabFragment, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.actionId) {
            0 -> {
                val currentAvailability = this.fragment.viewModel.uiStateFlow.value.userAvailability
                // A missing availability counts as not pro, so the event is still logged before
                // the null check below.
                val isProUser = currentAvailability?.isCreatorPro ?: false
                AnalyticsManager.logEventWithParams(AnalyticsEventType.EDIT_AVAILABILITY_MODAL, JobAnalytics.defaultParams.apply {
                    put("source", "job list")
                    put("isProUser", isProUser)
                })
                // With no availability loaded, or with an empty failure list just below, the click
                // ends after logging.
                val userAvailability = this.fragment.viewModel.uiStateFlow.value.userAvailability ?: return
                val eligibilityFailures = userAvailability.eligibilityFailures
                if (eligibilityFailures.isEmpty()) {
                    return
                }
                // Two or more failures open the checklist dialog instead of sending the user to
                // fix a single item.
                if (eligibilityFailures.size >= 2) {
                    val dialog = JobAvailabilityChecklistDialog()
                    val args = JobAvailabilityChecklistDialogArgs(userAvailabilityForJobs = userAvailability)
                    val bundle = Bundle()
                    // The argument is stored as Parcelable when the type implements it, otherwise
                    // as Serializable; a type that is neither makes the click throw
                    // UnsupportedOperationException instead of showing the dialog.
                    if (Parcelable::class.java.isAssignableFrom(UserAvailabilityForJobs::class.java)) {
                        bundle.putParcelable("userAvailabilityForJobs", args.userAvailabilityForJobs as Parcelable)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(UserAvailabilityForJobs::class.java)) {
                            throw UnsupportedOperationException(
                                UserAvailabilityForJobs::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        bundle.putSerializable("userAvailabilityForJobs", args.userAvailabilityForJobs as Serializable)
                    }
                    dialog.arguments = bundle
                    // The dialog goes on the fragment's child fragment manager, tagged with its
                    // simple class name.
                    dialog.show(
                        this.fragment.getChildFragmentManager(),
                        JobAvailabilityChecklistDialog::class.simpleName
                    )
                    return
                }
                // Exactly one failure can remain here, since the empty and two-or-more cases
                // returned above.
                val eligibilityFailure = eligibilityFailures.singleOrNull() ?: return
                when (eligibilityFailure) {
                    UserJobEligibilityFailure.NOT_AVAILABLE_FOR_WORK -> {
                        this.fragment.viewModel
                        return
                    }

                    UserJobEligibilityFailure.PAYMENT_NOT_CONNECTED -> {
                        val pageSource = this.fragment.getString(2132083270)
                        // The call runs inside the fragment's lifecycleScope, so the coroutine is
                        // cancelled if the fragment's lifecycle is destroyed first.
                        this.fragment.lifecycleScope.launch {
                            fragment.openPaymentConnectSettings(pageSource)
                        }
                        return
                    }

                    UserJobEligibilityFailure.MINIMUM_PROJECTS_NOT_MET -> {
                        BehanceActivityLauncher.launchCreateProject(this.fragment.requireContext(), null)
                        return
                    }
                }
            }

            1 -> {
                val state = this.fragment.viewModel.uiStateFlow.value
                // Only the Fulltime tab opens the sheet on the full-time filter; Freelance,
                // ForYou, Saved and Applied all start it on the freelancer filter.
                val filterTab: JobsFilterTab = when (state.selectedTab) {
                    JobsTabItem.Freelance -> JobsFilterTab.FREELANCER
                    JobsTabItem.Fulltime -> JobsFilterTab.FULLTIME
                    JobsTabItem.ForYou, JobsTabItem.Saved, JobsTabItem.Applied -> JobsFilterTab.FREELANCER
                }
                // The sheet uses the activity's fragment manager, not the fragment's child manager
                // that the checklist dialog uses.
                val fm = this.fragment.requireActivity().getSupportFragmentManager()
                val fulltimeFilter = state.fulltimeFilter
                val freelanceFilter = state.freelanceFilter
                val bottomSheet = JobsFilterBottomSheetFragment()
                val bundle = Bundle()
                // Both tabs' current filters are passed whichever tab is selected; the tab
                // argument only picks where the sheet starts.
                bundle.putParcelable("ARG_FULLTIME_FILTER", fulltimeFilter)
                bundle.putParcelable("ARG_FREELANCE_FILTER", freelanceFilter)
                bundle.putSerializable("ARG_INITIAL_FILTER_TAB", filterTab)
                bottomSheet.setArguments(bundle)
                bottomSheet.show(fm, "JobsFilterBottomSheet")
            }

            2 -> {
                val inflater = LayoutInflater.from(this.fragment.requireContext())
                val popupBinding = DataBindingUtil.inflate<PopupWindowJobsSortMenuBinding>(
                    inflater,
                    2131624584,
                    null,
                    false,
                    null
                )
                val root = popupBinding.getRoot()
                // Width is fixed at 244dp; height -2 is wrap content, and the true flag makes the
                // popup focusable.
                val popupWidth = UIUtils.dpToPx(244, this.fragment.requireContext()).toInt()
                val popupWindow = PopupWindow(root, popupWidth, -2, true)
                // An empty ColorDrawable gives a transparent background; outside touches are
                // enabled and clipping is turned off so the popup may extend past the screen
                // bounds.
                popupWindow.setBackgroundDrawable(ColorDrawable())
                popupWindow.setOutsideTouchable(true)
                popupWindow.setClippingEnabled(false)
                val state = this.fragment.viewModel.uiStateFlow.value
                // The highlighted row is the sort stored for the currently selected tab.
                val selectedOption = state.getSortFor(this.fragment.viewModel.uiStateFlow.value.selectedTab)
                val selectedColor =
                    ContextCompat.getColor(this.fragment.requireContext(), R.color.primary_text)
                val unselectedColor =
                    ContextCompat.getColor(this.fragment.requireContext(), R.color.tertiary_text)
                val sortOptions = listOf(
                    Pair(popupBinding.sortOptionA, JobsSortOption.BEST_MATCHES),
                    Pair(popupBinding.sortOptionB, JobsSortOption.RECENTLY_POSTED),
                    Pair(popupBinding.sortOptionC, JobsSortOption.APPLICANTS_COUNT)
                )
                for (pair in sortOptions) {
                    // Options are compared by reference; if selectedOption matches none of the
                    // three, every row gets the unselected color and no checkmark.
                    val isSelected = pair.second === selectedOption
                    val color = if (isSelected) selectedColor else unselectedColor
                    pair.first.setTextColor(color)
                    // Only the selected option shows a tinted checkmark
                    val drawable = if (isSelected) {
                        // mutate() gives this drawable its own state, so the tint is not shared
                        // with other uses of the same drawable resource.
                        val checkIconDrawable =
                            ContextCompat.getDrawable(
                                this.fragment.requireContext(),
                                R.drawable.ic_checkmark_24dp_glyph
                            )?.mutate()
                        checkIconDrawable?.setTint(
                            ContextCompat.getColor(
                                this.fragment.requireContext(),
                                R.color.FF155AEF
                            )
                        )
                        checkIconDrawable
                    } else {
                        null
                    }
                    // The checkmark, or null for unselected rows, goes in the right-hand slot of
                    // the TextView.
                    pair.first.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                    val tvOption = pair.first
                    val option = pair.second
                    tvOption.setOnClickListener(
                        ClickActionListener(
                            5,
                            this.fragment,
                            popupWindow,
                            option
                        )
                    )
                }
                val binding = this.fragment.binding
                val infoRow = binding.infoRow
                val dp11 = UIUtils.dpToPx(11, this.fragment.requireContext()).toInt()
                val xOffset =
                    (-(UIUtils.dpToPx(10, this.fragment.requireContext()).toInt()))
                // The y offset subtracts the anchor's height so the popup's top lands 11dp below
                // infoRow's top rather than below its bottom: with a 48px row and 11dp equal to
                // 22px, yoff is -26 and the popup starts 22px under the row's top edge.
                // Gravity.END aligns it to the row's end edge, and the negative x offset moves it
                // 10dp to the left.
                popupWindow.showAsDropDown(infoRow, xOffset, dp11 - infoRow.getHeight(), Gravity.TOP or Gravity.END)
            }

            else -> {
                // Logs the same edit-availability event as id 0 with a different source label, but
                // does no eligibility routing afterward.
                val currentAvailability =
                    this.fragment.viewModel.uiStateFlow.value.userAvailability
                val availabilityIsProUser = currentAvailability?.isCreatorPro ?: false
                AnalyticsManager.logEventWithParams(AnalyticsEventType.EDIT_AVAILABILITY_MODAL, JobAnalytics.defaultParams.apply {
                    put("source", "job search result header")
                    put("isProUser", availabilityIsProUser)
                })
                this.fragment.viewModel
                return
            }
        }
    }
}

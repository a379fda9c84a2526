/*
 * Applies values pushed to profile fragments, with an integer mode choosing both the fragment type
 * and how the untyped value is cast. Mode 0 renders a MilestoneFullscreenFragment from a
 * ResultState as loading, a loaded milestone with images and a call-to-action button, or an error
 * panel. Mode 1 takes a Boolean for ProfileTabAboutFragment, and any other mode takes a Team for
 * TeamFragment and opens its share sheet. A value of the wrong type for the mode throws
 * ClassCastException.
 */
package com.telvono.network.profile.ui.fragments

import android.view.View
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.telvono.becore.data.ResultState
import com.telvono.becore.data.ShareContentData
import com.telvono.network.dto.enums.ShareContentType
import com.telvono.network.ui.dialogs.BottomSheetShareDialog
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behance.R
import com.telvono.behancefoundation.type.UserMilestoneType
import com.telvono.network.common.data.Team
import com.telvono.network.profile.ui.viewmodels.MilestoneCTAState
import com.telvono.network.profile.ui.viewmodels.MilestoneWithCTA
import com.bumptech.glide.Glide

/** Observer shared by profile fragments; [mode] selects the fragment and the observed value type. */
class ProfileFragmentObserver(
    val fragment: Fragment,
    val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(state: Any?) {
        when (mode) {
        0 -> {
            val frag = fragment as MilestoneFullscreenFragment
            // Each state sets progressBar, groupView and emptyState so that exactly one of
            // them is visible.
            when (val result = state as ResultState<*>) {
                is ResultState.Loading -> {
                    frag.binding.apply {
                        progressBar.isVisible = true
                        groupView.isVisible = false
                        emptyStatesView.isVisible = false
                    }
                }

                is ResultState.Success<*> -> {
                    // Success with null data returns without touching the views, so whatever the
                    // previous state showed stays on screen.
                    val details = result.data as MilestoneWithCTA? ?: return
                    val milestone = details.milestone
                    val ctaState = details.ctaState
                    val currentUser = details.user

                    frag.binding.apply {
                        emptyStatesView.isVisible = false
                        groupView.isVisible = true
                        progressBar.isVisible = false
                        // Gallery features show the featured cover as the main image plus an
                        // animated ribbon. Other milestones show their original-size icon and load
                        // a background bitmap through MilestoneBitmapTarget, which gets both the
                        // fragment and its binding.
                        val isGalleryFeature = milestone.type == UserMilestoneType.GALLERY_FEATURE
                        var mainImageUrl: String? = null

                        if (isGalleryFeature) {
                            mainImageUrl = milestone.featuredMilestone?.coverOriginalUrl
                            featuredRibbonIcon.isVisible = true

                            // If the featured data or its ribbon URL is null, the ribbon view
                            // stays visible but nothing is loaded into it here.
                            milestone.featuredMilestone?.ribbonIconUrl?.let { ribbonUrl ->
                                Glide.with(frag.requireContext())
                                    .asGif()
                                    .load(ribbonUrl.toUri())
                                    .into(featuredRibbonIcon)
                            }
                        } else {
                            mainImageUrl = milestone.iconImages?.sizeOriginal?.url
                            featuredRibbonIcon.isVisible = false
                            Glide.with(frag.requireContext())
                                .asBitmap()
                                .placeholder(2131100234)
                                .load(milestone.backgroundImageUrl?.toUri())
                                .into(MilestoneBitmapTarget(frag, frag.binding))
                        }

                        // Runs for both branches, so mainImageUrl alone decides what the bottom
                        // image shows.
                        Glide.with(frag.requireContext())
                            .load(mainImageUrl?.toUri())
                            .placeholder(2131100234)
                            .into(bottomImageView)

                        actionButton.apply {
                            subtitleView.text = milestone.title

                            titleView.text = milestone.description

                            // Share wires the button to click mode 0 with the milestone, and
                            // Message to mode 1 with the current user; both pass this fragment as
                            // the second parameter.
                            when (ctaState) {
                                is MilestoneCTAState.Share -> {
                                    text = frag.getString(ctaState.textResId)
                                    isVisible = true
                                    setOnClickListener(ProfileFragmentClickListener(0,milestone, frag))
                                }
                                is MilestoneCTAState.Message -> {
                                    text = frag.getString(ctaState.textResId)
                                    isVisible = true
                                    setOnClickListener(ProfileFragmentClickListener(1,currentUser,frag))

                                }
                                is MilestoneCTAState.None -> {
                                    // INVISIBLE rather than GONE hides the button but keeps its
                                    // space in the layout.
                                    visibility = View.INVISIBLE
                                }
                            }
                        }
                    }
                }

                is ResultState.Error -> {
                    val context = frag.requireContext()
                    // When the device is offline, the network error string replaces
                    // result.message. When online, result.message is used, falling back to the
                    // retry string below when it is null.
                    val errorMessage = if (NetworkUtils.isConnected(context)) {
                        result.message
                    } else {
                        frag.getString(R.string.error_network_connection)
                    }

                    frag.binding.apply {
                        emptyStatesView.isVisible = true
                        emptyStatesView.setTitleText(frag.getString(R.string.fetch_your_projects_failed))
                        emptyStatesView.setDescriptionText(errorMessage ?: frag.getString(R.string.please_try_again))
                        groupView.isVisible = false
                        progressBar.isVisible = false
                    }
                }
            }
        }
        1 -> {
            val frag = fragment as ProfileTabAboutFragment
            val isRefreshing = state as Boolean
            // The observed Boolean directly enables or disables the about tab's refresh layout.
            frag.binding.refreshLayout.isEnabled = isRefreshing
        }

        else -> {
            val frag = fragment as TeamFragment
            val team = state as Team
            val activity = frag.activity!!
            val teamName = team.displayName
            val teamUrl = team.url
            val fragmentManager = activity.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // Drop a share dialog that is still attached before showing a new one
            val previousDialog = fragmentManager.findFragmentByTag("TEAM_DETAILS_FRAGMENT_TAG_SHARE_TEAM_DIALOG")
            if (previousDialog != null) {
                transaction.remove(previousDialog)
                transaction.commit()
            }
            fragmentManager.beginTransaction().addToBackStack(null)
            // The team's display name becomes the sheet title, and its URL serves as both the
            // content URL and the share URL.
            val shareData = ShareContentData()
            shareData.title = teamName
            shareData.contentUrl = teamUrl
            shareData.shareUrl = teamUrl
            BottomSheetShareDialog.getInstance(shareData, ShareContentType.TEAM)
                .show(fragmentManager, "TEAM_DETAILS_FRAGMENT_TAG_SHARE_TEAM_DIALOG")
        }
      }
    }
}

package app.dispatch2

import android.view.View
import com.telvono.becore.ui.fragments.InnerCircleDialogFragment
import com.telvono.behance.ThirdPartyNoticeActivity
import com.telvono.beprojects.comments.ui.ProjectCommentsActivity
import com.telvono.beprojects.databinding.BeProjectsViewProjectDetailsBinding
import com.telvono.beprojects.viewer.ui.adapters.ProjectsPagerAdapter
import com.telvono.beprojects.viewer.ui.fragments.ProjectFragment
import com.telvono.beprojects.viewer.ui.viewholders.ProjectBlockedMatureContentViewHolder
import com.telvono.beprojects.viewer.ui.viewholders.SearchUsersItemViewHolder
import com.telvono.beprojects.viewer.ui.views.ProjectViewUpdater
import com.telvono.network.activity.DataSaverSettingsActivity
import com.telvono.network.activity.ui.fragments.SignedOutFeedFragment
import com.telvono.network.discover.SearchTagActivity
import com.telvono.network.discover.filters.availability.AvailabilityFilterFragment
import com.telvono.network.galleries.ui.FreGalleryAdapter
import com.telvono.network.immersivefeed.ui.ContentExploreFeedFragment
import com.telvono.network.inbox.ui.adapters.AttachmentViewHolder
import com.telvono.network.moodboard.info.MoodboardInfoFragment
import com.telvono.network.moodboard.settings.addcoowners.AddNewCoOwnerFragment
import com.telvono.network.notifications.ui.fragments.InvitationFragment
import com.telvono.network.profile.ui.customviews.AboutListAdapter

/**
 * Click listener shared by several screens; [listenerType] selects which
 * handler runs on the [target] object.
 */
class SwitchClickListener(val target: Any, val listenerType: Int) :
    View.OnClickListener {
    /**
     * Each branch casts target to one fixed type, so a listenerType paired with the wrong target
     * throws ClassCastException on click. Any value not listed falls through to the last branch,
     * which expects an AboutViewItemHolder.
     */
    override fun onClick(view: View) {
        when (listenerType) {
            // Kinds 13-22 (the discover filter screens, which this version does not have; nothing builds them) are left out.
            0 -> {
                val activity = target as DataSaverSettingsActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }

            // Kind 1 (the availability filter's done button, which AvailabilityFilterFragment handles itself) is left out: nothing constructs it.

            // Kind 6 (a tap on a project image page of an older viewer) is left out: nothing constructs it.

            26 -> {
                val fragment = target as MoodboardInfoFragment
                // activity is null while the fragment is detached, and the click then does
                // nothing.
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }

            27 -> {
                val fragment = target as AddNewCoOwnerFragment
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }

            5 -> {
                val adapter = target as ProjectsPagerAdapter
                adapter.callbacks
                    ?.onViewClicked()
            }

            28 -> {
                val fragment = target as InvitationFragment
                fragment.getActivity()?.onBackPressedDispatcher?.onBackPressed()
            }

            24 -> {
                val fragment = target as ContentExploreFeedFragment
                fragment.exploreBinding.divider.visibility = View.GONE
            }

            7 -> {
                val fragment = target as ProjectFragment
                fragment.eventCallbacks
                    ?.onViewClicked()
            }

            8 -> {
                val viewHolder = target as ProjectBlockedMatureContentViewHolder
                viewHolder.listener
                    ?.onUnblockContent()
            }

            9 -> {
                // Passes the clicked user's name on to the mention listener
                val holder = target as SearchUsersItemViewHolder
                // Nothing is sent unless both a user is bound and a listener is set.
                holder.user?.let { user ->
                    holder.userClickListener?.onUserMentionClicked(user.username)
                }
            }

            10 -> {
                // Fades the content out, then runs the update
                val binding = target as BeProjectsViewProjectDetailsBinding
                // Fades to alpha 0 over 250 ms. ProjectViewUpdater runs as the end action, so the
                // update happens only after the content is hidden.
                binding.contentLayout
                    .animate()
                    .alpha(0f)
                    .setDuration(250L)
                    .withEndAction(
                        ProjectViewUpdater(binding, 0)
                    ).start()
            }

            11 -> {
                val fragment = target as SignedOutFeedFragment
                fragment.requestFirstMile()
            }

            12 -> {
                val activity = target as SearchTagActivity
                activity.finish()
            }

            // Kind 23 (the first-mile galleries' sign-in button, which FreGalleryAdapter handles itself) is left out: nothing constructs it.

            2 -> {
                val fragment = target as InnerCircleDialogFragment
                fragment.dismiss()
            }

            25 -> {
                val holder = target as AttachmentViewHolder
                val attachment = holder.attachment
                // Both calls are skipped when no attachment is bound. onAttachmentClicked always
                // runs before onClick.
                if (attachment != null) {
                    holder.onAttachmentClicked()
                    holder.onClick.invoke(attachment, false)
                }
            }

            3 -> {
                val activity = target as ThirdPartyNoticeActivity
                activity.finish()
            }

            4 -> {
                val activity = target as ProjectCommentsActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }

            else -> {
                // Expands the about text (this version's about row has no "show more" control to
                // hide).
                val viewHolder = target as AboutListAdapter.AboutViewItemHolder
                // Int.MAX_VALUE lifts the line limit, so the full description shows.
                viewHolder.binding.aboutText.maxLines = Int.MAX_VALUE
            }
        }
    }
}

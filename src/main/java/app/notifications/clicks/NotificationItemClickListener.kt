/*
 * Handles taps on a notification row, dispatching on kind: it opens a user profile, a full-screen
 * milestone or a survey, or it toggles following of the notification's user. Follow and unfollow
 * change the button text and the user's follow flag before the repository call. If the callback
 * reports failure, both are put back. Unfollowing goes through a confirmation dialog first.
 */
package app.notifications.clicks

import android.view.View
import com.telvono.behance.R
import com.telvono.becore.ui.fragments.GenericAlertDialog
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.type.UserMilestoneType
import com.telvono.network.common.BehanceUserRepository
import com.telvono.network.notifications.data.NotificationItem
import com.telvono.network.notifications.ui.viewholders.NotificationItemViewHolder
import com.telvono.network.profile.ui.activities.MilestoneFullscreenActivity
import com.telvono.network.ui.utils.BehanceActivityLauncher

class NotificationItemClickListener(val holder: NotificationItemViewHolder, val item: NotificationItem, val kind: Int) : View.OnClickListener {

    companion object {
        private const val SHOW_PROFILE = 0
        private const val SHOW_FULLSCREEN = 1
        private const val SHOW_SURVEY = 2
        private const val SHOW_USER_PROFILE = 3
    }

    /**
     * Takes its arguments in the other order and always uses the SHOW_FULLSCREEN kind.
     */
    constructor(item: NotificationItem, holder: NotificationItemViewHolder): this(holder, item, SHOW_FULLSCREEN)

    override fun onClick(view: View?) {
        when(kind) {
            SHOW_PROFILE -> BehanceActivityLauncher.launchProfile(holder.itemView.context, item.notificationData.user.id)
            SHOW_FULLSCREEN -> {
                // With no signed-in user, the milestone screen is opened for user id 0.
                val userId = BehanceUserManager.currentUser?.id ?: 0L
                // A milestone type name that is not in the enum maps to UNKNOWN__, and for that
                // type no screen opens.
                val milestoneType = try {
                    UserMilestoneType.valueOf(item.notificationData.milestoneType)
                } catch (e: IllegalArgumentException) {
                    UserMilestoneType.UNKNOWN__
                }
                if (milestoneType != UserMilestoneType.UNKNOWN__) {
                    // A value of -1 marks an absent count. For example, count -1 and likeCount 12
                    // are passed on as null and 12.
                    val count = if (item.notificationData.count == -1) null else item.notificationData.count
                    val likeCount = if (item.notificationData.likeCount == -1) null else item.notificationData.likeCount
                    holder.itemView.context
                            .startActivity(MilestoneFullscreenActivity.createIntent(holder.itemView.context, userId, milestoneType, count, likeCount))
                }
            }
            SHOW_SURVEY -> BehanceActivityLauncher.launchSurvey(holder.itemView.context, item.notificationData.survey.id.toString())
            // Does the same as SHOW_PROFILE.
            SHOW_USER_PROFILE -> BehanceActivityLauncher.launchProfile(holder.itemView.context, item.notificationData.user.id)

            else -> {
                // Any kind outside 0 to 3 toggles following of the notification's user.
                val clickedUser = item.notificationData.user;
                val context = holder.itemView.context!!

                if (clickedUser.isFollowing()) {
                    val alertDialog = GenericAlertDialog(context).apply {
                        this.positiveButtonResId = R.string.remove
                        this.negativeButtonResId = R.string.cancel_alert_dialog
                        // When the display name is longer than 50 characters, the confirmation
                        // text uses the first name instead.
                        this.message = holder.itemView.context.getString(R.string.unfollow_confirmation, if (clickedUser.displayName.length > 50) clickedUser.firstName else clickedUser.displayName)

                        this.setPositiveClickListener {
                            dismiss()
                        }
                        this.setNegativeClickListener {
                            dismiss()
                            holder.binding.actionButton.setText(context.getText(R.string.followButtonTitle));
                            // The flag is set to 0 and the button to the follow label before the
                            // request is made. A failed request restores flag 1 and the following
                            // label.
                            clickedUser.isCurrentUserFollowing = 0
                            BehanceUserRepository.getInstance().unfollowUser(context, clickedUser.id) { success ->
                                if (!success) {
                                    clickedUser.isCurrentUserFollowing = 1
                                    holder.binding.actionButton.setText(holder.itemView.context.getText(R.string.followingButtonTitle))
                                }
                            }
                        }
                    }
                    alertDialog.show()
                } else {
                    holder.binding.actionButton.setText(context.getText(R.string.followingButtonTitle))
                    // Same optimistic pattern as unfollow: the flag is set to 1 now and reset to 0
                    // if the request fails.
                    clickedUser.isCurrentUserFollowing = 1
                    val repository = BehanceUserRepository.getInstance()
                    val userId = clickedUser.id
                    repository.followUser(context, userId) { success ->
                        if (!success) {
                            clickedUser.isCurrentUserFollowing = 0
                            holder.binding.actionButton.setText(holder.itemView.context.getText(R.string.followButtonTitle))
                        }
                    }
                    // The holder is notified right away with the optimistic value 1, not after the
                    // request finishes.
                    holder.onFollowStatusChanged.invoke(clickedUser.id, clickedUser.isCurrentUserFollowing)
                }
            }
        }
    }
}

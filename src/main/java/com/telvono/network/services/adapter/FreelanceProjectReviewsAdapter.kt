/*
 * Renders a list of freelance project reviews as rows, putting consecutive reviews from the same
 * client under a single avatar-and-name header. onBindViewHolder reads each review and the one
 * before it from the shared reviews list. It then sets the header, divider, review text, reply
 * area and date on the row's binding. The reply area depends on a gatekeeper flag and on the
 * signed-in user from BehanceUserManager. A review that already has a reply shows it with the
 * replier name and avatar given to the constructor; otherwise a reply button may be offered.
 */
package com.telvono.network.services.adapter

import R.ClickActionListener
import android.content.ClipData
import android.content.ClipboardManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.UserDisplayNameUtils
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemFreelanceProjectReviewBinding
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.services.FreelanceProjectReview
import com.telvono.behancefoundation.utils.BehanceGatekeeperFlags
import com.telvono.behancefoundation.utils.BehanceGatekeeperUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The replier name and avatar URL are handed to every view holder this adapter creates, and are
 * shown beside replies whatever the review's client is.
 */
class FreelanceProjectReviewsAdapter(
    private val replierName: String? = null,
    private val replierAvatarUrl: String? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is read by position during binding and is mutated directly by callers, so they must
     * notify the adapter after changing it or counts and positions will disagree.
     */
    val reviews = arrayListOf<FreelanceProjectReview>()

    override fun getItemCount(): Int {
        return this.reviews.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFreelanceProjectReviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FreelanceProjectReviewsViewHolder(binding, replierName, replierAvatarUrl)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is left unbound.
        val viewHolder = holder as? FreelanceProjectReviewsViewHolder ?: return
        val item = reviews[position]
        // For position 0 getOrNull(-1) yields null, so the first row always gets an attribution
        // header.
        val previousItem = reviews.getOrNull(position - 1)

        val previousClientName = previousItem?.clientName

        // Consecutive reviews from the same client share one attribution header
        val showAttribution =
            previousClientName == null || !previousClientName.contentEquals(item.clientName)


        // Example with clients A, A, B: row 0 shows the header without a divider, row 1 shows
        // neither, and row 2 shows both the header and a divider above it.
        val showDivider = showAttribution && position != 0

        viewHolder.binding.apply {
            viewHolder.binding.reviewLayout.background = null

            dividerView.visibility = if (showDivider) View.VISIBLE else View.GONE

            if (showAttribution) {
                avatarView.visibility = View.VISIBLE
                countText.visibility = View.VISIBLE

                // The client avatar is loaded circle-cropped into avatarView, with a placeholder
                // shown until it arrives.
                Glide.with(root.context)
                    .load(item.clientImages.getUrl(115))
                    .placeholder(2131231577)
                    .apply(RequestOptions.circleCropTransform())
                    .into(avatarView)

                // A null client name becomes an empty string, and the name is normalized with a
                // flag that is true only when the client is both registered and active.
                val userName = item.clientName ?: ""
                countText.text = UserDisplayNameUtils.getNormalizedName(
                    viewHolder.itemView.context, userName,
                    item.isClientRegistered && item.isClientActive
                )
            } else {
                avatarView.visibility = View.GONE
                countText.visibility = View.GONE
            }

            val reviewText = item.reviewText
            val replyText = item.replyText
            // Null, empty or whitespace-only review text hides the review view instead of showing
            // an empty block.
            if (reviewText.isNullOrBlank().not()) {
                viewHolder.binding.review.visibility = View.VISIBLE

                viewHolder.binding.review.text = reviewText
            } else {
                viewHolder.binding.review.visibility = View.GONE
            }

            // Replies are shown or offered only while this gatekeeper flag is enabled.
            val isReplyEnabled = BehanceGatekeeperUtil.isFeatureEnabled(
                    root.context,
                    BehanceGatekeeperFlags.mobile_android_nativeReplyToReview
                )
            if (isReplyEnabled) {
                val hasReplyText = replyText.isNullOrBlank().not()
                // An existing reply is shown with the constructor-supplied replier name and
                // avatar, and the reply button is hidden.
                if (hasReplyText) {
                    viewHolder.binding.replyButton.visibility = View.GONE
                    viewHolder.binding.replyContainer.visibility = View.VISIBLE
                    viewHolder.binding.replyBody.text = replyText
                    viewHolder.binding.statusText.text = viewHolder.replierName ?: ""
                    Glide.with(root.context)
                        .load(viewHolder.replierAvatarUrl)
                        .placeholder(2131231577)
                        .apply(RequestOptions.circleCropTransform())
                        .into(viewHolder.binding.thumbnailView)

                } else {
                    // myID is true when the review's reviewedUserId equals the signed-in user's
                    // id; with no signed-in user that id is taken as 0.
                    val myID = item.reviewedUserId == (BehanceUserManager.getInstance().user?.id ?: 0)
                    val projectOwnerContactID = item.projectOwnerContactId
                    // isProjectOwner needs a non-null projectOwnerContactId that equals the
                    // signed-in user's id (0 when nobody is signed in).
                    val isProjectOwner = projectOwnerContactID != null &&
                        (BehanceUserManager.getInstance().user?.id ?: 0) == projectOwnerContactID

                    // Only the reviewed user may reply, and only to a written review without a reply yet
                    if (myID.not() || isProjectOwner || reviewText.isNullOrEmpty() || replyText.isNullOrEmpty().not()) {
                        // Example: the signed-in user is the reviewed user, is not the project
                        // owner, and the review has text and no reply, so the button shows; with
                        // empty review text it would be hidden.
                        viewHolder.binding.replyButton.visibility = View.GONE
                    } else {
                        viewHolder.binding.replyButton.visibility = View.VISIBLE
                        // A long press on the reply button copies the review text, not a reply, to
                        // the clipboard as plain text with no label, and returns true to consume
                        // the event.
                        viewHolder.binding.replyButton.setOnLongClickListener {
                            val clipboard = viewHolder.itemView.context
                                .getSystemService(ClipboardManager::class.java)
                            clipboard?.setPrimaryClip(ClipData.newPlainText(null, item.reviewText))
                            true
                        }

                        // A tap reveals the reply container and opens the reply sheet, which
                        // hands the reply to the reviews screen.
                        viewHolder.binding.replyButton.setOnClickListener { view ->
                            replyButton.visibility = View.GONE
                            replyContainer.visibility = View.VISIBLE
                            statusText.text = viewHolder.replierName ?: ""
                            ClickActionListener(12, viewHolder, viewHolder.binding, item).onClick(view)
                        }
                    }


                    // Until the reply button is tapped, a row without a reply keeps its reply
                    // container hidden.
                    viewHolder.binding.replyContainer.visibility = View.GONE
                }
            } else {
                viewHolder.binding.replyContainer.visibility = View.GONE
            }
            // The review date is stored in seconds
            viewHolder.binding.dateText.text = viewHolder.itemView.context.getString(
                R.string.projects_freelance_review_attribution_date_template,
                SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(
                    Date(
                        (item.createdOn ?: 0) * 1000L
                    )
                )
            )

        }
    }

}

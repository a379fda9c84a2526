package com.telvono.network.moodboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.telvono.behance.R
import com.telvono.behance.databinding.ViewMoodboardOwnerBinding
import com.telvono.beprojects.moodboard.MoodboardOwner

/**
 * One row of the moodboard owners list: avatar, display name and a subtitle that is either the
 * username or, for an invitation not yet accepted, the pending status.
 *
 * The adapter sets the click listener on [ViewMoodboardOwnerBinding.avatarFrame] (the remove
 * control); this holder only decides whether that control shows.
 */
class MoodboardOwnerViewHolder(val binding: ViewMoodboardOwnerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * @param removable false for the signed-in user's own row, which cannot remove itself.
     */
    fun bind(owner: MoodboardOwner, removable: Boolean) {
        binding.nameText.text = owner.name
        binding.subtitleText.text = if (owner.isPending != 0) {
            itemView.context.getString(R.string.status_pending)
        } else {
            "@" + owner.username
        }
        binding.avatarFrame.visibility = if (removable) View.VISIBLE else View.INVISIBLE
        binding.avatarFrame.isClickable = removable

        Glide.with(itemView.context)
            .load(avatarUrl(owner))
            .apply(RequestOptions.circleCropTransform())
            .into(binding.avatarImage)
    }

    /** userThumb first; otherwise the largest image the images map holds (keys are pixel sizes). */
    private fun avatarUrl(owner: MoodboardOwner): String? {
        owner.userThumb?.takeIf { it.isNotEmpty() }?.let { return it }
        val images = owner.images ?: return null
        return images.entries
            .maxByOrNull { it.key.toIntOrNull() ?: 0 }
            ?.value
    }
}

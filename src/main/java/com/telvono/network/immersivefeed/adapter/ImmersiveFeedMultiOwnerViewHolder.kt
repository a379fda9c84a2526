/*
 * Binds one owner row: the name, a circular avatar, taps that open the owner's profile, and a
 * follow button whose label flips on each tap. The button is hidden for signed-out users and on
 * the signed-in user's own row. Follow state is kept in isFollowing, which is reset from the owner
 * on every bind. The follow request itself is left to the clickListener supplied by the adapter.
 */
package com.telvono.network.immersivefeed.adapter

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.GlideApp
import com.telvono.behance.databinding.ImmersiveMultiOwnerViewHolderBinding
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.ui.utils.BehanceActivityLauncher
import com.telvono.sdk.R
import com.bumptech.glide.request.RequestOptions

class ImmersiveFeedMultiOwnerViewHolder(val binding: ImmersiveMultiOwnerViewHolderBinding,
                                        val clickListener: (Int) -> Unit)
    : RecyclerView.ViewHolder(binding.root) {
    /**
     * Local copy of the follow state, flipped on each tap so the label can alternate without a
     * rebind.
     */
    private var isFollowing = false

    fun bind(owner: BehanceUser) {
        // Only the value 1 counts as following; any other value shows the follow label.
        isFollowing = owner.isCurrentUserFollowing == 1
        binding.ownerName.text = owner.displayName

        val uri: String = owner.images.getUrl(115)

        GlideApp.with(binding.ownerName.context)
            .load(Uri.parse(uri))
            .placeholder(R.drawable.adobe_place_holder_image)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.ownerAvatarView)

        // The avatar and the name both open the same profile screen for this owner.
        binding.ownerAvatarView.setOnClickListener {
            BehanceActivityLauncher.launchUserProfileActivityWithId(binding.root.context,
                    owner.id)
        }

        binding.ownerName.setOnClickListener {
            BehanceActivityLauncher.launchUserProfileActivityWithId(binding.root.context,
                    owner.id)
        }

        // Signed-out users get no follow button, and the early return also skips setting its label
        // and its click handler.
        if (!BehanceUserManager.getInstance().isUserAuthenticatedWithAdobe) {
            binding.followButton.visibility = View.GONE
            return
        } else {
            binding.followButton.visibility = View.VISIBLE
        }

        if (isFollowing) {
            binding.followButton.text = binding.root.resources.getString(com.telvono.becore.R.string.following)
        } else {
            binding.followButton.text = binding.root.resources.getString(com.telvono.becore.R.string.follow)
        }

        val currentUser = BehanceUserManager.getInstance().userDTO
        // Hidden on the signed-in user's own row, but the label and click handler below are still
        // set.
        if (currentUser != null && owner.id == currentUser.id) {
            binding.followButton.visibility = View.GONE
        }

        // The callback runs first and the label flips right after, without waiting for any result
        // from it.
        binding.followButton.setOnClickListener {
            clickListener.invoke(owner.id.toInt())

            if (isFollowing) {
                binding.followButton.text = binding.root.resources
                    .getString(com.telvono.becore.R.string.follow)
                isFollowing = false
            } else {
                binding.followButton.text = binding.root.resources
                    .getString(com.telvono.becore.R.string.following)
                isFollowing = true
            }
        }
    }
}

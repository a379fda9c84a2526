/*
 * Binds a list of user view items into rows showing the display name, the location, a circular
 * avatar loaded with Glide and a follow button. Taps on the button and on the avatar go to the
 * optional LiveCreativeListener with the user's id. A null listener or a null id makes a tap do
 * nothing. Rows for the current user from BehanceUserManager hide the button instead.
 */
package com.telvono.belive.adobe.ui.adapters

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.belive.R
import com.telvono.belive.adobe.models.viewItem.UserViewItem
import com.telvono.belive.databinding.ItemLiveAboutCreativesBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget

/**
 * @Description: Adapter for creatives
 */
class LiveCreativesAdapter(
    private val users: List<UserViewItem>,
    val creativeListener: LiveCreativeListener?
) : RecyclerView.Adapter<LiveCreativesAdapter.LiveCreativesHolder>() {

    inner class LiveCreativesHolder(val binding: ItemLiveAboutCreativesBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveCreativesHolder {
        val binding = ItemLiveAboutCreativesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LiveCreativesHolder(binding)
    }

    override fun onBindViewHolder(holder: LiveCreativesHolder, position: Int) {
        val user = users[position]
        val binding = holder.binding
        val loadingIndicator = binding.loadingIndicator
        val actionButton = binding.actionButton
        loadingIndicator.visibility = View.GONE
        binding.subtitleText.text = user.displayName
        binding.titleText.text = user.location

        val images = user.images
        // Glide delivers the bitmap to this target, which wraps it in a rounded drawable flagged
        // circular before setting it, so each avatar shows as a circle.
        val target: BitmapImageViewTarget = object : BitmapImageViewTarget(binding.thumbnail) {
            override fun setResource(resource: Bitmap?) {
                if (binding.thumbnail.context != null) {
                    val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(
                        binding.thumbnail.context.resources,
                        resource
                    )
                    circularBitmapDrawable.isCircular = true
                    binding.thumbnail.setImageDrawable(circularBitmapDrawable)
                }
            }
        }
        // When the item has no images, Glide is handed a null url.
        Glide.with(binding.root.context).asBitmap().load(images?.getUrl(115)).into(target)

        //check not current user
        if (user.userId == BehanceUserManager.getInstance().user?.id) {
            actionButton.visibility = View.INVISIBLE
            return
        }

        //follow action
        with(actionButton) {
            // Set back to VISIBLE because a recycled holder may still be hidden from an earlier
            // current-user row.
            visibility = View.VISIBLE
            isClickable = true
            text = if (user.isFollowing) {
                binding.root.context.getString(R.string.label_following)
            } else {
                binding.root.context.getString(R.string.label_follow)
            }
            setOnClickListener {
                // The listener gets the following state as it was bound. The label only changes
                // once the item is updated and the row is bound again.
                user.userId?.let { creativeListener?.onFollowToggled(it, user.isFollowing, user.displayName) }
            }
        }
        binding.thumbnail.setOnClickListener {
            user.userId?.let { creativeListener?.openUserProfile(it) }
        }
    }

    override fun getItemCount(): Int = users.size
}

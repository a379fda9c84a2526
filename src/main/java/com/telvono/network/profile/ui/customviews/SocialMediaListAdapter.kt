package com.telvono.network.profile.ui.customviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.ListItemSocialMediaBinding
import com.telvono.behancefoundation.data.user.SocialLinks
import com.bumptech.glide.Glide

/**
 * Renders social links as an icon, a name and an optional verification badge. Tapping a row opens
 * that link.
 */
class SocialMediaListAdapter : ListAdapter<SocialLinks, SocialMediaListAdapter.SocialLinkViewItemHolder>(SocialLinkViewDiffUtil()) {

    inner class SocialLinkViewItemHolder(val binding: ListItemSocialMediaBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialLinkViewItemHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ListItemSocialMediaBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.list_item_social_media,
            parent,
            false
        )
        return SocialLinkViewItemHolder(binding)
    }

    override fun onBindViewHolder(holder: SocialLinkViewItemHolder, position: Int) {
        val currentItem = getItem(position)
        val binding = holder.binding
        Glide.with(holder.itemView.context)
            .asDrawable()
            .load(
                when (currentItem.type) {
                    currentItem.github -> R.drawable.user_profile_ic_social_github
                    currentItem.dribbble -> R.drawable.user_profile_ic_social_dribbble
                    currentItem.deviantart -> R.drawable.user_profile_ic_social_deviantart
                    currentItem.website -> R.drawable.user_profile_ic_social_globe
                    currentItem.instagram -> R.drawable.user_profile_ic_social_instagram
                    currentItem.facebook -> R.drawable.user_profile_ic_social_facebook
                    currentItem.instagramAlternate -> 2131231917
                    currentItem.medium -> R.drawable.user_profile_ic_social_medium
                    currentItem.behance -> R.drawable.user_profile_ic_social_behance
                    currentItem.flickr -> R.drawable.user_profile_ic_social_flickr
                    currentItem.pinterest -> R.drawable.user_profile_ic_social_pinterest
                    currentItem.tumblr -> R.drawable.user_profile_ic_social_tumblr
                    currentItem.yahoo -> R.drawable.user_profile_ic_social_yaho
                    currentItem.facebookAlternate -> 2131231696
                    currentItem.tv -> R.drawable.user_profile_ic_social_tv
                    currentItem.twitter -> R.drawable.user_profile_ic_social_twitter
                    currentItem.youtube -> R.drawable.user_profile_ic_social_youtube
                    currentItem.linkedin -> R.drawable.user_profile_ic_social_linkedin
                    currentItem.linkedinAlternate -> 2131231873
                    currentItem.whatsapp -> R.drawable.user_profile_ic_social_whatsapp
                    currentItem.twitterAlternate -> R.drawable.user_profile_social_08_ic_network_twitter_square
                    else -> -1
                }
            ).into(binding.iconImage)

        // The badge view is set on every bind because recycled rows can still show the previous
        // item's badge.
        val imageView: ImageView = binding.socialMediaVerificationStatus

        // The name is also the icon's content description, so screen readers announce the network
        // rather than an unlabeled image.
        binding.iconImage.contentDescription = currentItem.name
        binding.labelText.text = currentItem.name
        // Verified takes precedence over pending. With neither, the badge is GONE so it takes no
        // space in the row.
        if (currentItem.isVerified) {
            imageView.setImageResource(R.drawable.user_profile_ic_adobe_pro_badge)
            imageView.visibility = View.VISIBLE
        } else if (currentItem.isVerificationPending) {
            imageView.setImageResource(R.drawable.user_profile_ic_adobe_cc_badge)
            imageView.visibility = View.VISIBLE
        } else imageView.visibility = View.GONE
        // The item is captured at bind time, so a recycled row opens the link it currently shows.
        binding.root.setOnClickListener(ProfileLinkClickListener(2, currentItem, holder))
    }

    /**
     * The differ gets its own copy, so later edits to the caller's list do not change the rows.
     * Null empties the list.
     */
    override fun submitList(list: List<SocialLinks>?) {
        super.submitList(list?.let { ArrayList(it) })
    }
}

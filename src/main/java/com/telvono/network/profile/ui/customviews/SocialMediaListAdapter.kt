/*
 * Renders social network entries as rows with an icon, a label and a verification badge. The icon
 * is loaded through Glide from a drawable chosen by the network's normalized name, and the badge
 * reflects verified or pending status. Each row gets a ProfileLinkClickListener built from the
 * entry and its holder. Lists are copied on submit and diffed by SocialLinkViewDiffUtil.
 */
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
        // Names are lowercased and stripped of spaces before matching, so "Deviant Art" becomes
        // "deviantart"; "twitter" and "x" share one icon, and any name outside the table yields -1
        // instead of a drawable id. Loading into iconImage through Glide replaces any request
        // still pending on that view from a previous bind.
        Glide.with(holder.itemView.context)
            .asDrawable()
            .load(
                // The icon follows the network's service name.
                when (currentItem.name.lowercase().replace(" ", "")) {
                    "github" -> R.drawable.user_profile_ic_social_github
                    "dribbble" -> R.drawable.user_profile_ic_social_dribbble
                    "deviantart" -> R.drawable.user_profile_ic_social_deviantart
                    "website" -> R.drawable.user_profile_ic_social_globe
                    "instagram" -> R.drawable.user_profile_ic_social_instagram
                    "facebook" -> R.drawable.user_profile_ic_social_facebook
                    "medium" -> R.drawable.user_profile_ic_social_medium
                    "behance" -> R.drawable.user_profile_ic_social_behance
                    "flickr" -> R.drawable.user_profile_ic_social_flickr
                    "pinterest" -> R.drawable.user_profile_ic_social_pinterest
                    "tumblr" -> R.drawable.user_profile_ic_social_tumblr
                    "yahoo" -> R.drawable.user_profile_ic_social_yaho
                    "tv" -> R.drawable.user_profile_ic_social_tv
                    "twitter", "x" -> R.drawable.user_profile_ic_social_twitter
                    "youtube" -> R.drawable.user_profile_ic_social_youtube
                    "linkedin" -> R.drawable.user_profile_ic_social_linkedin
                    "whatsapp" -> R.drawable.user_profile_ic_social_whatsapp
                    else -> -1
                }
            ).into(binding.iconImage)

        // One badge view serves both verification states.
        val imageView: ImageView = binding.socialMediaVerificationStatus

        // The network name is used both as the icon's accessibility description and as the visible
        // label.
        binding.iconImage.contentDescription = currentItem.name
        binding.labelText.text = currentItem.name
        // Verified takes precedence over pending, so an entry with both flags set shows the pro
        // badge. When neither flag is set the badge is hidden, which a recycled row needs because
        // it may still show a previous entry's badge.
        if (currentItem.isVerified) {
            imageView.setImageResource(R.drawable.user_profile_ic_adobe_pro_badge)
            imageView.visibility = View.VISIBLE
        } else if (currentItem.isVerificationPending) {
            imageView.setImageResource(R.drawable.user_profile_ic_adobe_cc_badge)
            imageView.visibility = View.VISIBLE
        } else imageView.visibility = View.GONE
        binding.root.setOnClickListener(ProfileLinkClickListener(2, currentItem, holder))
    }

    /**
     * Copying gives ListAdapter a new list reference so the diff runs even for a resubmitted
     * instance.
     */
    override fun submitList(list: List<SocialLinks>?) {
        super.submitList(list?.let { ArrayList(it) })
    }
}

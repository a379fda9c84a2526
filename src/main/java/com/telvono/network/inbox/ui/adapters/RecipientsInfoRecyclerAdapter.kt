/*
 * Shows recipient details for a thread. Each row has a status line chosen from follow state, an
 * avatar, a display name, and a work icon for active hiring users. Taps on the status text and the
 * icon go to holder methods, so holder.user is set to the bound user before anything else reads
 * it. The list is read straight from recipients, which the owner may replace but must then notify.
 */
package com.telvono.network.inbox.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemViewRecipientMoreInfoBinding
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.toDisplayString
import com.telvono.network.inbox.ui.viewholders.RecipientsInfoViewHolder
import com.bumptech.glide.Glide

class RecipientsInfoRecyclerAdapter(
    var recipients: ArrayList<BehanceUser>
) : RecyclerView.Adapter<RecipientsInfoViewHolder>() {

    override fun onBindViewHolder(holder: RecipientsInfoViewHolder, position: Int) {
        val item = recipients[position]
        val view = holder.itemView
        val binding = holder.binding

        // Set first because the avatar, name, icon and tap handlers below all read holder.user.
        holder.user = item
        // A followed user gets the viewing text, and anyone else the contacting text.
        when {
            item.isFollowing() ->
                binding.nameView.text = view.context.getText(R.string.text_viewing)
            else ->
                binding.nameView.text = view.context.getText(R.string.text_contacting)
        }
        binding.nameView.setOnClickListener { holder.onStatusTextClicked() }

        binding.root.run {
            // An empty URL loads the placeholder; both cases are circle-cropped bitmaps sent to
            // the holder's target, and nothing loads when that target is null.
            val imageUrl = holder.user.images.getUrl(115)
            holder.avatarTarget?.let { target ->
                when {
                    imageUrl.isEmpty() ->
                        Glide.with(binding.root.context)
                            .asBitmap()
                            .load(R.drawable.user_placeholder)
                            .circleCrop()
                            .into(target)

                    else ->
                        Glide.with(binding.root.context)
                            .asBitmap()
                            .load(imageUrl)
                            .circleCrop()
                            .into(target)
                }
            }
        }
        binding.iconImage.setOnClickListener { holder.onIconClicked() }

        binding.detailView.text = holder.user.getUserNameForDisplay(false).toDisplayString(binding.root.context)
        // The work icon shows only when the user is active and not deleted and also a
        // commissioned-project hirer. Otherwise null is passed, which clears any icon left on a
        // recycled row.
        binding.detailView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            when {
                (holder.user.isActiveAndNotDeleted() && holder.user.isCommissionedProjectHirer) ->
                    AppCompatResources.getDrawable(view.context, R.drawable.ic_work_icon_invert)
                else -> null
            },
            null
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipientsInfoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemViewRecipientMoreInfoBinding.inflate(inflater, parent, false)
        return RecipientsInfoViewHolder(binding)
    }

    override fun getItemCount(): Int = recipients.size

}

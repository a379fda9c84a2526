package com.telvono.belive.adobe.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvono.belive.adobe.models.liveStatusSpannable
import com.telvono.belive.adobe.models.liveStatusText
import com.telvono.belive.adobe.models.response.AdobeLiveVideo
import com.telvono.belive.adobe.utils.LiveHelper
import com.telvono.belive.databinding.ItemLiveTabSectionAdobeScheduleBinding

/**
 * RecyclerView Adapter to display scheduled Adobe Live videos
 *
 */
class AdobeLiveScheduleAdapter (val listener: (AdobeLiveVideo) -> Unit):
        RecyclerView.Adapter<AdobeLiveScheduleAdapter.AdobeLiveSectionViewHolder>() {

    /**
     * The List of [AdobeLiveVideo] to show in this adapter
     */
    val items: ArrayList<AdobeLiveVideo> = arrayListOf()

    /**
     * Returns the number of videos in the adapter's list
     */
    override fun getItemCount(): Int = items.size

    /**
     * Creates the ViewHolder backed by inflated [ItemLiveTabSectionAdobeScheduleBinding] instance
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdobeLiveSectionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemLiveTabSectionAdobeScheduleBinding.inflate(inflater, parent, false)
        return AdobeLiveSectionViewHolder(binding)
    }

    /**
     * Sets the [ItemLiveTabSectionAdobeScheduleBinding] properties including the [AdobeLiveVideo]
     */
    override fun onBindViewHolder(holder: AdobeLiveSectionViewHolder, position: Int) {
        // The click listener captures this video at bind time. Callers that change items must
        // notify the adapter so the rebind picks up the new entry and a recycled row stops
        // reporting its old video.
        val video = items[position]
        holder.binding.apply {
            rootLayout.setOnClickListener {
                listener(video)
            }

            LiveHelper.loadRoundedImage(root.context, video.thumbnailUrl, firstImageView)
            secondTextView.text = video.title

            // Both branches set the icon visibility, because a recycled holder keeps the state of
            // the last item bound to it.
            if (video.isLive) {
                // SPANNABLE keeps the spans that style the live status.
                firstTextView.setText(liveStatusSpannable(root.context, video), TextView.BufferType.SPANNABLE)
                secondImageView.visibility = View.VISIBLE
            } else {
                secondImageView.visibility = View.GONE
                firstTextView.text = liveStatusText(root.context, video)
            }
        }
    }

    /**
     * ViewHolder class that contains the [ItemLiveTabSectionAdobeScheduleBinding] to bind
     */
    inner class AdobeLiveSectionViewHolder(
            val binding: ItemLiveTabSectionAdobeScheduleBinding,
    ): RecyclerView.ViewHolder(binding.root)
}

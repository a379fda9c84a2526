/*
 * Binds a list of AdobeLiveVideo items to schedule rows in a RecyclerView, each showing a rounded
 * thumbnail, the title, and either a live status or a schedule text. Callers fill the public
 * videos list themselves. The adapter never calls a notify method, so callers must notify it after
 * changing the list. A tap on a row passes that row's video to the clickListener given in the
 * constructor.
 */
package com.telvono.belive.adobe.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvono.belive.R
import com.telvono.belive.adobe.models.adobeLiveScheduleText
import com.telvono.belive.adobe.models.adobeLiveStatusText
import com.telvono.belive.adobe.models.response.AdobeLiveVideo
import com.telvono.belive.adobe.utils.LiveHelper
import com.telvono.belive.databinding.ItemLiveTabAdobeScheduleViewAllBinding

internal class ViewAllAdobeScheduleVideosAdapter(
    private val clickListener: (video: AdobeLiveVideo) -> Unit
) : RecyclerView.Adapter<ViewAllAdobeScheduleVideosAdapter.ViewAllAdobeScheduleVideosViewHolder>() {

    /**
     * Public and mutable, and getItemCount reads it directly; an empty list shows no rows.
     */
    val videos = ArrayList<AdobeLiveVideo>()

    override fun getItemCount(): Int = videos.count()

    override fun onBindViewHolder(
        holder: ViewAllAdobeScheduleVideosViewHolder,
        position: Int
    ) {
        val video = videos[position]

        with(holder.binding) {
            // The listener is set again on every bind because holders are recycled, so each lambda
            // captures the video at this position.
            rootLayout.setOnClickListener {
                clickListener(video)
            }

            LiveHelper.loadRoundedImage(root.context, video.thumbnailUrl, firstImageView)

            secondTextView.text = video.title

            // Both branches set the text and the live indicator's visibility, so a recycled row
            // never keeps the state of its previous video. The live text is stored as a spannable
            // buffer.
            if (video.isLive) {
                firstTextView.setText(adobeLiveStatusText(root.context, video), TextView.BufferType.SPANNABLE)
                secondImageView.visibility = View.VISIBLE
            } else {
                firstTextView.text = adobeLiveScheduleText(root.context, video)
                secondImageView.visibility = View.GONE
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewAllAdobeScheduleVideosAdapter.ViewAllAdobeScheduleVideosViewHolder =
        ViewAllAdobeScheduleVideosViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_live_tab_adobe_schedule_view_all,
                parent,
                false,
                null
            )
        )

    internal inner class ViewAllAdobeScheduleVideosViewHolder(
        val binding: ItemLiveTabAdobeScheduleViewAllBinding
    ) : RecyclerView.ViewHolder(binding.root)
}

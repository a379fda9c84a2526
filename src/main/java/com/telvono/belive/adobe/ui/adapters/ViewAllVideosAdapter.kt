/*
 * Binds a plain list of Video items to view-all rows: a rounded thumbnail, the title, a details
 * line, and a status line that differs for live and non-live videos. Callers fill the public
 * videos list and must notify the adapter themselves. Taps go to
 * RecommendedViewAllFragment.onVideoClick, which decides what to open.
 */
package com.telvono.belive.adobe.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvono.belive.R
import com.telvono.belive.adobe.models.detailsText
import com.telvono.belive.adobe.models.liveStatusText
import com.telvono.belive.adobe.models.response.Video
import com.telvono.belive.adobe.models.statusText
import com.telvono.belive.adobe.ui.fragments.RecommendedViewAllFragment
import com.telvono.belive.adobe.utils.LiveHelper
import com.telvono.belive.databinding.ItemLiveTabViewAllBinding

internal class ViewAllVideosAdapter(
    private val fragment: RecommendedViewAllFragment
) : RecyclerView.Adapter<ViewAllVideosAdapter.ViewAllVideosViewHolder>() {

    /**
     * getItemCount reads this list directly, and nothing here refreshes the view when it changes.
     */
    val videos = ArrayList<Video>()

    override fun getItemCount(): Int = videos.count()

    override fun onBindViewHolder(
        holder: ViewAllVideosViewHolder,
        position: Int
    ) {
        val video = videos[position]

        with(holder.binding) {
            // This is rebound on every bind so that a recycled holder opens the video now at this
            // position.
            rootLayout.setOnClickListener {
                fragment.onVideoClick(video)
            }

            LiveHelper.loadRoundedImage(root.context, video.thumbnailUrl, imageView)

            thirdTextView.text = video.title

            secondTextView.text = video.detailsText()

            // Each branch sets firstTextView, so recycled rows don't show stale status text. The
            // live variant keeps spans by using the spannable buffer.
            if (video.isLive) {
                firstTextView.setText(video.liveStatusText(root.context), TextView.BufferType.SPANNABLE)
            } else {
                firstTextView.text = video.statusText(root.context)
            }
        }
    }

    /**
     * Inflates the same row layout as the paged adapter without attaching it, since RecyclerView
     * adds the view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewAllVideosAdapter.ViewAllVideosViewHolder = ViewAllVideosViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_live_tab_view_all,
            parent,
            false,
            null
        )
    )

    internal inner class ViewAllVideosViewHolder(
        val binding: ItemLiveTabViewAllBinding
    ) : RecyclerView.ViewHolder(binding.root)
}

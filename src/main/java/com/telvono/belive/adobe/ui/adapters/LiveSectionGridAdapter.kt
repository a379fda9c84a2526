package com.telvono.belive.adobe.ui.adapters

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.TimestampUtil
import com.telvono.behancefoundation.data.live.VideoType
import com.telvono.belive.R
import com.telvono.belive.adobe.models.response.Video
import com.telvono.belive.adobe.ui.fragments.BaseLiveTabFragment
import com.telvono.belive.adobe.utils.LiveHelper
import com.telvono.belive.databinding.ItemLiveTabSectionGridBinding

/**
 * Binds Video items into grid cells showing a thumbnail, title, host name and a status line, and
 * forwards cell taps to the owning BaseLiveTabFragment. The list is replaced only as a whole
 * through submitList, which rebinds every row. For each row, onBindViewHolder picks the host field
 * by video type, then styles the status line red and bold for live videos or shows a formatted
 * creation date otherwise.
 */
class LiveSectionGridAdapter(val fragment: BaseLiveTabFragment) : RecyclerView.Adapter<LiveSectionGridAdapter.LiveSectionGridViewHolder>() {

    val items = arrayListOf<Video>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveSectionGridViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding = ItemLiveTabSectionGridBinding.inflate(inflater, parent, false)
        return LiveSectionGridViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LiveSectionGridViewHolder, position: Int) {
        val video = items[position]
        holder.binding.apply {
            rootLayout.setOnClickListener {
                // A tap opens the video as the fragment decides by its type; other types ignore it.
                fragment.onVideoClick(video)
            }

            LiveHelper.loadRoundedImage(root.context, video.thumbnailUrl, imageView)
            thirdTextView.text = video.title

            // AdobeLive videos take the host's name and Livestream videos the streamer's, each
            // falling back to an empty string when absent; any other type shows "-".
            val hostName = when (video.videoType) {
                VideoType.AdobeLive -> video.hostInfo?.name ?: ""
                VideoType.Livestream -> video.streamer?.name ?: ""
                else -> "-"
            }
            secondTextView.text = hostName

            if (video.isLive) {
                val liveNowText = root.context.getString(R.string.sec_video_live_now)
                val texto = root.context.getString(R.string.live_now_mask, liveNowText)
                val textoFinal = SpannableString(texto)
                // Bold and red both run from the first case-sensitive match of liveNowText to the
                // end of the text, so the mask must contain that string verbatim. For example, a
                // match at index 2 of a 10-character text styles indexes 2 through 9.
                textoFinal.setSpan(StyleSpan(Typeface.BOLD), texto.indexOf(liveNowText, 0, false), texto.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textoFinal.setSpan(ForegroundColorSpan(Color.RED), texto.indexOf(liveNowText, 0, false), texto.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                firstTextView.setText(textoFinal, TextView.BufferType.SPANNABLE)
            } else {
                // createdOn is a string: null or non-numeric values fall back to "-", which still
                // goes through the same live_now_mask format as the live case.
                val dateText = video.createdOn?.toLongOrNull()?.let { ts ->
                    TimestampUtil.formatTimestamp(ts.toLong(), root.context)
                } ?: "-"
                firstTextView.text = root.context.getString(R.string.live_now_mask, dateText)
            }
        }
    }

    /**
     * Shows the given videos in place of the current ones.
     */
    fun submitList(videos: List<Video>) {
        items.clear()
        items.addAll(videos)
        // No diffing is done, so every visible row is rebound.
        notifyDataSetChanged()
    }

    inner class LiveSectionGridViewHolder(
            val binding: ItemLiveTabSectionGridBinding,
    ): RecyclerView.ViewHolder(binding.root)
}

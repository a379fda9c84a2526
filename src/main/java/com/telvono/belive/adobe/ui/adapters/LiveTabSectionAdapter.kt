/*
 * Binds Video items into section rows with a thumbnail, title, host name and a viewer-count line,
 * and forwards row taps to the owning BaseLiveTabFragment. Host and viewer texts come from Video
 * extension functions in the models package; the adapter only chooses between the spannable and
 * plain viewer text by isLive. The list changes only through replaceVideos, which swaps the whole
 * content and rebinds every row.
 */
package com.telvono.belive.adobe.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behancefoundation.data.live.VideoType
import com.telvono.belive.adobe.models.hostName
import com.telvono.belive.adobe.models.viewerCountSpannable
import com.telvono.belive.adobe.models.viewerCountText
import com.telvono.belive.adobe.models.response.Video
import com.telvono.belive.adobe.ui.fragments.BaseLiveTabFragment
import com.telvono.belive.adobe.utils.LiveHelper
import com.telvono.belive.databinding.ItemLiveTabSectionBinding

class LiveTabSectionAdapter(val fragment: BaseLiveTabFragment) : RecyclerView.Adapter<LiveTabSectionAdapter.LiveTabSectionViewHolder>() {

    /**
     * Changed within this class only by replaceVideos; its size is the item count.
     */
    val items = arrayListOf<Video>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveTabSectionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemLiveTabSectionBinding.inflate(inflater, parent, false)

        return LiveTabSectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LiveTabSectionViewHolder, position: Int) {
        val video = items[position]
        holder.binding.apply {
            // A tap opens the video as the fragment decides by its type; other types ignore it.
            rootLayout.setOnClickListener {
                fragment.onVideoClick(video)
            }

            LiveHelper.loadRoundedImage(root.context, video.thumbnailUrl, imageView)
            thirdTextView.text = video.title

            secondTextView.text = video.hostName()


            // Live rows get the spannable variant with BufferType.SPANNABLE so its spans stay on
            // the text; other rows get the plain string.
            if (video.isLive) {
                firstTextView.setText(video.viewerCountSpannable(root.context), TextView.BufferType.SPANNABLE)
            } else {
                firstTextView.text = video.viewerCountText(root.context)
            }
        }
    }

    fun replaceVideos(videos: List<Video>) {
        // The old contents are cleared before the copy, so the list then holds exactly the given
        // videos in their order.
        items.clear()
        items.addAll(videos)
        notifyDataSetChanged()
    }

    inner class LiveTabSectionViewHolder(
            val binding: ItemLiveTabSectionBinding,
    ): RecyclerView.ViewHolder(binding.root)
}

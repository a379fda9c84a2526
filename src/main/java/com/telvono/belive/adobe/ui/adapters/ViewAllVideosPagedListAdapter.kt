/*
 * Shows pages of Video items through a PagedListAdapter, with VideoDiffUtil comparing items so
 * that page updates only rebind rows that changed. Rows show the same thumbnail, title, details
 * and status as the non-paged view-all list. Taps are passed to
 * BaseLiveViewAllFragment.onVideoClick, which BaseLiveTabFragment turns into a screen launch based
 * on video type and live state.
 */
package com.telvono.belive.adobe.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.belive.R
import com.telvono.belive.adobe.models.detailsText
import com.telvono.belive.adobe.models.liveStatusText
import com.telvono.belive.adobe.models.response.Video
import com.telvono.belive.adobe.models.statusText
import com.telvono.belive.adobe.ui.fragments.BaseLiveViewAllFragment
import com.telvono.belive.adobe.utils.LiveHelper
import com.telvono.belive.databinding.ItemLiveTabViewAllBinding

internal class ViewAllVideosPagedListAdapter(
    private val fragment: BaseLiveViewAllFragment
) : PagedListAdapter<Video, ViewAllVideosPagedListAdapter.ViewAllVideosPagedListViewHolder>(
    VideoDiffUtil()
) {

    override fun onBindViewHolder(
        holder: ViewAllVideosPagedListViewHolder,
        position: Int
    ) {
        // getItem returns null for a position whose page hasn't loaded yet (a placeholder), and
        // the row is then left as it is.
        val video = getItem(position) ?: return

        with(holder.binding) {
            // Set on each bind because holders are reused across positions.
            rootLayout.setOnClickListener {
                fragment.onVideoClick(video)
            }

            LiveHelper.loadRoundedImage(root.context, video.thumbnailUrl, imageView)

            thirdTextView.text = video.title

            secondTextView.text = video.detailsText()

            // Live videos get a spannable status and others get a plain status string. Both
            // branches write firstTextView.
            if (video.isLive) {
                firstTextView.setText(video.liveStatusText(root.context), TextView.BufferType.SPANNABLE)
            } else {
                firstTextView.text = video.statusText(root.context)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewAllVideosPagedListViewHolder =
        ViewAllVideosPagedListViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_live_tab_view_all,
                parent,
                false,
                null
            )
        )

    internal inner class ViewAllVideosPagedListViewHolder(
        val binding: ItemLiveTabViewAllBinding
    ) : RecyclerView.ViewHolder(binding.root)
}

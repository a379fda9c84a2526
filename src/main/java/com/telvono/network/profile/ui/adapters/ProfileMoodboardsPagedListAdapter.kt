/*
 * Binds pages of moodboards into list rows showing a title, up to three cover thumbnails and a
 * click action. PagedListAdapter diffs pages with ProfileMoodboardsDiffCallback, which ignores
 * covers, so a change to covers alone does not rebind a row. onCreateViewHolder builds one holder
 * type. onBindViewHolder resets each cover slot before loading into it, since holders are recycled
 * across moodboards.
 */
package com.telvono.network.profile.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.ViewProfileListItemBinding
import com.telvono.behancefoundation.data.profile.ProfileMoodboard
import com.telvono.network.profile.data.MoodboardListActionListener
import com.telvono.network.profile.ui.viewholders.ProfileMoodboardsViewHolder
import com.bumptech.glide.Glide

internal class ProfileMoodboardsPagedListAdapter(
        private val moodboardListActionListener: MoodboardListActionListener
) : PagedListAdapter<ProfileMoodboard, RecyclerView.ViewHolder>(ProfileMoodboardsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewListItemProfileBinding: ViewProfileListItemBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.view_profile_list_item,
                parent,
                false
        )
        return ProfileMoodboardsViewHolder(moodboardListActionListener, viewListItemProfileBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only this holder type is created, so other holders are simply skipped.
        if (holder is ProfileMoodboardsViewHolder) {
            val moodBoard = getItem(position) as ProfileMoodboard
            moodBoard.let { mBoard ->
                holder.itemView.let { itemView ->
                    holder.binding.let { binding ->
                        binding.nameText.text = mBoard.title
                        // These three image views serve as the cover slots and are filled in this
                        // order.
                        val coverImages = listOf(binding.avatarImage, binding.badgeImage, binding.arrowIcon)
                        // Null covers give a null iterator, which leaves all three slots on the
                        // gray background.
                        val mBoardCoverIt = mBoard.covers?.iterator()
                        // Fill the three cover slots in order; slots without a cover keep the background
                        for (view in coverImages) {
                            view.apply {
                                visibility = View.VISIBLE
                                // Clearing first cancels a load still pending from the moodboard
                                // this recycled view showed before, so that load cannot overwrite
                                // the reset.
                                Glide.with(itemView.context).clear(this)
                                setImageResource(R.drawable.global_lightgray_background)
                                // For example, with two covers the first two slots load them and
                                // the third keeps the background, while covers past the third are
                                // never read.
                                if (mBoardCoverIt != null && mBoardCoverIt.hasNext()) {
                                    val coverItem = mBoardCoverIt.next()
                                    Glide.with(itemView.context)
                                            .asDrawable()
                                            .load(coverItem.smallCoverUrl)
                                            .into(this)
                                }
                            }
                        }

                        // A moodboard without an id gives a click that does nothing.
                        itemView.setOnClickListener {
                            mBoard.id?.let { moodboardListActionListener.onMoodboardClicked(it) }
                        }
                    }
                }
            }
        }
    }

}

/*
 * Shows people search results in a paged RecyclerView list, with the same optional loading row at
 * the end as the other search adapters. The paging library supplies BehanceUser items and compares
 * them through PeopleDiffUtil. getItemCount, getItemViewType and setLoadingVisible manage the
 * extra row after the last user. Binding fills the name, location, avatar and a badge for users
 * whose creator-pro status is active. A tap opens the user's profile using the context saved when
 * a user holder was created.
 */
package com.telvono.network.discover.ui

import com.telvono.network.ui.utils.BehanceActivityLauncher
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.CardViewPeopleTeamsBinding
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.common.ui.viewholders.AnimatedLoadingViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

internal class PagedPeopleListAdapter : PagedListAdapter<BehanceUser, RecyclerView.ViewHolder>(PeopleDiffUtil()), SearchResultListAdapter {

    /**
     * Whether the loading row at the end is counted; only setLoadingVisible changes it.
     */
    private var showLoading = false

    enum class ViewType(val number: Int) {
        LOADING(1),
        PEOPLE(0);

        companion object {
            fun fromId(id: Int): ViewType {
                return when (id) {
                    PEOPLE.number -> PEOPLE
                    LOADING.number -> LOADING
                    else -> TODO("no ViewType enum for id:$id")
                }
            }
        }
    }

    /**
     * Binds a user row or the loading row; a null item, which the paging library returns for a
     * position that is not loaded yet, leaves the row as it was.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (ViewType.fromId(holder.itemViewType)) {
            ViewType.PEOPLE -> {
                getItem(position)?.let { user ->
                    if (holder is PeopleItemVH) {
                        with(holder.binding) {
                            nameText.text = user.displayName
                            // aboutText shows the user's location.
                            aboutText.text = user.location
                            Glide.with(root.context).load(Uri.parse(user.images.getUrl(115)))
                                .apply(RequestOptions.circleCropTransform())
                                .into(avatarImage)
                            // GONE rather than INVISIBLE, so the badge takes no space when the
                            // user's creator-pro status is not active.
                            badgeImage.visibility = if (user.creatorProIsActive) View.VISIBLE else View.GONE
                            // The listener captures the user bound here. It is reset on every bind so
                            // a recycled view opens its current user's profile.
                            root.setOnClickListener(ClickDispatcher(holder, user))
                        }
                    }
                }
            }
            ViewType.LOADING -> {
                // Hidden but still taking its space when showLoading is false.
                holder.itemView.visibility = if (showLoading) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.fromId(viewType)) {
            // Creating a user holder also stores parent.context in recyclerContext, which
            // onItemClicked needs, so it is set before any user row exists to be tapped.
            ViewType.PEOPLE -> PeopleItemVH(
                CardViewPeopleTeamsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ).also { vh ->
                recyclerContext = parent.context
                vh.itemView.setOnClickListener(ClickDispatcher(0, this, vh))
            }
            ViewType.LOADING -> AnimatedLoadingViewHolder(
                LayoutInflater.from(parent.context).inflate(2131624268, parent, false)
            )
        }
    }

    /** The list's context, for the profile that a tap opens. */
    private var recyclerContext: Context? = null

    /**
     * Opens the profile of the user at [position], read at click time; nothing happens while the
     * row is being removed (NO_POSITION).
     */
    fun onItemClicked(position: Int) {
        if (position != RecyclerView.NO_POSITION) {
            // The tap does nothing when getItem returns null for an unloaded position, or when
            // recyclerContext is still null, because the return inside the call then skips the
            // launch.
            getItem(position)?.let { user ->
                BehanceActivityLauncher.launchProfile(recyclerContext ?: return, user.id)
            }
        }
    }

    override fun getItemCount(): Int {
        // add one if you should be displaying the loading item
        return super.getItemCount() + (if (showLoading) 1 else 0)
    }

    /**
     * Sends no notification when the value is unchanged. The loading row's index is the user count
     * both for insertion and removal, for example 12 when there are 12 users.
     */
    override fun setLoadingVisible(visible: Boolean) {
        if (showLoading != visible) {
            showLoading = visible
            if (showLoading) {
                notifyItemInserted(super.getItemCount())
            } else {
                notifyItemRemoved(super.getItemCount())
            }
        }
    }

    /**
     * Compares through the moodboard adapter's enum; this gives the right answer because both
     * enums give LOADING the number 1.
     */
    override fun isFullSpanPosition(position: Int): Boolean {
        return PagedMoodboardListAdapter.ViewType.fromId(getItemViewType(position)) ==
                PagedMoodboardListAdapter.ViewType.LOADING
    }

    /**
     * The index equal to the user count is the loading row, which exists only while showLoading
     * adds it to getItemCount; every other index is a user.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == super.getItemCount()) {
            ViewType.LOADING.number
        } else {
            ViewType.PEOPLE.number
        }
    }

    /**
     * Tells the paging library which users match between two versions of the list.
     */
    class PeopleDiffUtil : DiffUtil.ItemCallback<BehanceUser>() {
        /**
         * Two users count as the same item only when id, first name, last name and username all
         * match, so a renamed user is handled as a removal plus an insertion rather than a change.
         */
        override fun areItemsTheSame(people1: BehanceUser, people2: BehanceUser): Boolean {
            return people1.id == people2.id &&
                people1.firstName == people2.firstName &&
                people1.lastName == people2.lastName &&
                people1.username == people2.username
        }

        /**
         * Relies on BehanceUser's equals; the id comparison runs first.
         */
        override fun areContentsTheSame(people1: BehanceUser, people2: BehanceUser): Boolean {
            return people1.id == people2.id && people1 == people2
        }
    }
}

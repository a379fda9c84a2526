/*
 * Shows a moodboard's owners in a list, followed by one extra row at the end for adding a
 * co-owner. getItemCount reports one more item than there are owners, getItemViewType marks that
 * last position as type 1, and onCreateViewHolder inflates either an owner row or the add row to
 * match. Tapping an owner's avatar passes that owner's id to removeCoOwnerListener, and tapping
 * the add row calls addClickListener. Assigning a new list to owners does not refresh the list by
 * itself.
 */
package com.telvono.network.moodboard.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ViewAddMoodboardOwnerBinding
import com.telvono.behance.databinding.ViewMoodboardOwnerBinding
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.beprojects.moodboard.MoodboardOwner
import com.telvono.network.moodboard.MoodboardOwnerViewHolder

class ManageOwnersAdapter(
    val addClickListener: () -> Unit,
    val removeCoOwnerListener: (Long) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Indexed directly by adapter position; an empty list still yields one item, the add row.
     */
    var owners: List<MoodboardOwner> = listOf()

    inner class AddToMoodboardViewHolder(binding: ViewAddMoodboardOwnerBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The position equal to owners.size is the add row, which has nothing to bind.
        if (position != owners.size) {
            when (holder) {
                is MoodboardOwnerViewHolder -> {
                    val currentUserId = BehanceUserManager.currentUser?.id
                    // The flag is false only for the signed-in user's own entry; with no signed-in
                    // user it is true for every owner. For example, with current id 7, owner 7
                    // gets false and owner 9 gets true.
                    holder.bind(
                        owners[position],
                        currentUserId == null || owners[position].id != currentUserId
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = if (viewType == 0) {
            val binding =
                ViewMoodboardOwnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MoodboardOwnerViewHolder(binding).apply {
                binding.avatarFrame.setOnClickListener {
                    // The position is read at click time because holders are reused across rows;
                    // NO_POSITION means the row is mid-change and the click is ignored.
                    val position = this.adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        removeCoOwnerListener.invoke(owners[position].id)
                    }
                }
            }
        } else {
            val binding = ViewAddMoodboardOwnerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            val viewHolder = AddToMoodboardViewHolder(binding)
            viewHolder.itemView.setOnClickListener {
                addClickListener.invoke()
            }
            viewHolder
        }
        return holder
    }

    /**
     * With three owners the count is four: positions 0 to 2 are type 0 and position 3 is type 1.
     */
    override fun getItemCount() = owners.size + 1
    override fun getItemViewType(position: Int) =
        if (position < owners.size) {
            0
        } else 1

    companion object
}

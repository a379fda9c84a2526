/*
 * Backs a list whose first row creates a moodboard and whose other rows show the user's
 * moodboards, so each row position above 0 maps to moodboards[position - 1]. Taps on moodboard
 * rows reach moodboardClickListener through a MoodboardActionHandler of kind 2. The creation row
 * gets its click, focus, editor-action and key listeners in bindAdd. Assigning moodboards does not
 * refresh the list, so callers must notify the adapter themselves.
 */
package com.telvono.beprojects.moodboard.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.data.dto.UserMoodboard
import com.telvono.beprojects.databinding.ViewAddMoodboardBinding
import com.telvono.beprojects.databinding.ViewUserMoodboardBinding
import com.bumptech.glide.Glide

class AddToMoodboardRecyclerAdapter(
    val moodboardClickListener: (UserMoodboard) -> Unit,
    val addNewMoodboardSelected: (String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null and empty both leave only the creation row, and getItemCount then returns 1.
     */
    var moodboards: List<UserMoodboard>? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UserMoodboardViewHolder) {
            moodboards?.let { ms ->
                // Position 0 is the "add new moodboard" row
                val moodboard = ms[position - 1]
                holder.binding.run {
                    // Clearing the Glide request first stops a load started for this recycled
                    // row's previous moodboard from landing here. The null drawable keeps the
                    // cover blank until the new image arrives.
                    Glide.with(root).clear(coverImage)
                    coverImage.setImageDrawable(null)
                    // Takes the first non-null of imageUrl, moodboardUrl and thumbnailUrl, so a
                    // cover with only a thumbnail still shows it.
                    val url = moodboard.cover?.imageUrl
                        ?: moodboard.cover?.moodboardUrl
                        ?: moodboard.cover?.thumbnailUrl
                        ?: ""
                    // If no cover address is set, url is empty and the cover stays blank.
                    if (url.isNotEmpty()) {
                        Glide.with(root)
                            .load(url)
                            .into(coverImage)
                    }
                    titleText.text = moodboard.name
                    // INVISIBLE keeps the icon's space, so titles line up whether or not a
                    // moodboard is selected.
                    checkIcon.visibility = if (moodboard.isSelected) View.VISIBLE else View.INVISIBLE
                }
            }
        }
        (holder as? AddNewMoodboardViewHolder)?.let { bindAdd(it) }
    }

    private fun bindAdd(holder: AddNewMoodboardViewHolder) {
        // Reset on every bind so a recycled creation row starts as not submitted, which the focus
        // listener checks when focus is lost.
        holder.submitted = false
        holder.binding.run {
            root.setOnClickListener(MoodboardClickListener(holder, 0))
            nameEditText.run {
                onFocusChangeListener = MoodboardFocusChangeListener(0, holder, this)
                setOnEditorActionListener(AddMoodboardEditorActionListener(holder))
                setOnKeyListener(AddMoodboardKeyListener(holder))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == ADD_NEW_VIEW_TYPE) {
            val binding = ViewAddMoodboardBinding.inflate(layoutInflater, parent, false)
            AddNewMoodboardViewHolder(binding, addNewMoodboardSelected)
        } else {
            val binding = ViewUserMoodboardBinding.inflate(layoutInflater, parent, false)
            // Maps the holder's adapter position to moodboards[position - 1] and hands that
            // moodboard to moodboardClickListener.
            val listener: (Int) -> Unit = MoodboardActionHandler(this, 2)
            UserMoodboardViewHolder(binding, listener)
        }
    }

    override fun getItemCount(): Int {
        // Adds one for the creation row, so three moodboards give 4 rows and null gives 1.
        return moodboards?.size?.let { moodboardCount ->
            moodboardCount + 1
        } ?: 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            ADD_NEW_VIEW_TYPE
        } else {
            USER_MOODBOARD_VIEW_TYPE
        }
    }

    companion object {
        const val ADD_NEW_VIEW_TYPE = 112104955
        const val USER_MOODBOARD_VIEW_TYPE = -875104689
    }
}

package com.telvono.beprojects.moodboard.ui

import androidx.recyclerview.widget.RecyclerView
import com.telvono.beprojects.databinding.ViewUserMoodboardBinding

/** A row of one of the user's moodboards; a tap hands its adapter position to [moodboardClickListener]. */
class UserMoodboardViewHolder(
    val binding: ViewUserMoodboardBinding,
    val moodboardClickListener: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener(MoodboardClickListener(this, 2))
    }
}

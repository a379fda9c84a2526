package com.telvono.network.moodboard.viewer.ui

import androidx.recyclerview.widget.DiffUtil
import com.telvono.beprojects.moodboard.MoodboardItem

internal class MoodboardItemDiffUtil : DiffUtil.ItemCallback<MoodboardItem>() {
    /**
     * Equal ids mean the same row, even when the items are different MoodboardItem subclasses.
     */
    override fun areItemsTheSame(projectItemOne: MoodboardItem, projectItemTwo: MoodboardItem): Boolean {
        return projectItemOne.id == projectItemTwo.id
    }

    /**
     * MoodboardItem classes define no equals, so only the same instance counts as unchanged: a
     * reloaded item is rebound even when its id and class stay the same.
     */
    override fun areContentsTheSame(projectItemOne: MoodboardItem, projectItemTwo: MoodboardItem): Boolean {
        return projectItemOne == projectItemTwo
    }
}

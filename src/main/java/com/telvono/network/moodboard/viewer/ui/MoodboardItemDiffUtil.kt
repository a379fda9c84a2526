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
     * Only runtime class and id are compared. An item whose other fields change but whose id and
     * class stay the same counts as unchanged and is not rebound.
     */
    override fun areContentsTheSame(projectItemOne: MoodboardItem, projectItemTwo: MoodboardItem): Boolean {
        return projectItemOne::class.java == projectItemTwo::class.java && projectItemOne.id == projectItemTwo.id
    }
}

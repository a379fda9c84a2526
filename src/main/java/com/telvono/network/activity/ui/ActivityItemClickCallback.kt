package com.telvono.network.activity.ui

import com.telvono.behancefoundation.data.project.Project

interface ActivityItemClickCallback {
    fun onProjectClick(project: Project)
    /**
     * Reports the selected ids together with the id of their owner.
     */
    fun onIdsSelected(ownerId: Int ,ids: IntArray)

    /**
     * A row of an item's popup menu was chosen: [choice] is the row, [position] the item's.
     */
    fun onActivityItemChoiceClicked(choice: Int, position: Int)
}

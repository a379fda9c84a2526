package com.telvono.network.activity.ui

import com.telvono.behancefoundation.data.project.Project

interface ActivityItemClickCallback {
    fun onProjectClick(project: Project)
    /**
     * Reports the selected ids together with the id of their owner.
     */
    fun onIdsSelected(ownerId: Int ,ids: IntArray)
}

/*
 * Callback for a clicked milestone; its row and column positions may be null.
 */
package com.telvono.network.profile.data

import com.telvono.behancefoundation.data.profile.ProfileUserMilestoneItem

interface OnMilestoneClickedListener {
    fun onMilestoneClicked(milestoneItem: ProfileUserMilestoneItem, rowIndex: Int?, columnIndex: Int?)
}

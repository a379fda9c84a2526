package com.telvono.network.profile.ui.adapters

/**
 * Opens the team that a team list row shows.
 */
interface TeamListActionListener {
    fun teamClicked(id: Int)
}

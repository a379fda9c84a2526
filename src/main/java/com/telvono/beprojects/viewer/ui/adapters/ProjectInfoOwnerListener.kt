package com.telvono.beprojects.viewer.ui.adapters

import com.telvono.behancefoundation.data.user.BehanceUser

// Listener for communicating owner clicks to a parent/container.
interface ProjectInfoOwnerListener {
    /** Called when the owner is clicked */
    fun onOwnerClick(user: BehanceUser)
}

package com.telvono.network.profile.data.viewItem

/** Which of a profile's optional tabs have content; a profile not yet loaded has none. */
data class ProfileTabsViewItem(
    val hasProjects: Boolean = false,
    val hasCollections: Boolean = false,
    val hasDrafts: Boolean = false,
    val hasVideo: Boolean = false,
    val hasServices: Boolean = false,
    val hasMilestones: Boolean = false,
)

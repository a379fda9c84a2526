package com.telvono.network.profile.data.viewItem

/** A row of a profile's work tab: a project, or the header of a profile section. */
sealed class ProfileProjects

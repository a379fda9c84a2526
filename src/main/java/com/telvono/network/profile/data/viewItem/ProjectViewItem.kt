package com.telvono.network.profile.data.viewItem

import com.telvono.behancefoundation.data.project.Covers
import com.telvono.behancefoundation.data.project.Feature
import com.telvono.behancefoundation.data.project.ProjectColor
import com.telvono.behancefoundation.data.user.Images

/**
 * A project (or a moodboard shown like one) as a profile tab lists it: its covers, its first
 * owner, its counts and, for the owner's own drafts, its privacy and schedule.
 */
data class ProjectViewItem(
    val id: Int,
    val name: String = "",
    val covers: List<Covers> = emptyList(),
    val colors: List<ProjectColor> = emptyList(),
    val features: List<Feature> = emptyList(),
    val isPremium: Boolean = false,
    val ownerUsername: String = "",
    val ownerImages: Images? = null,
    val ownerLocation: String = "",
    val url: String = "",
    val publishedOn: Int = 0,
    val views: Int = 0,
    val appreciations: Int = 0,
    val comments: Int = 0,
    val isFeatured: Boolean = false,
    val privacyLevel: String = "",
    val isCurrentUserOwner: Boolean = false,
    val scheduledTime: String? = null,
    val sectionId: Int? = null,
) : ProfileProjects()

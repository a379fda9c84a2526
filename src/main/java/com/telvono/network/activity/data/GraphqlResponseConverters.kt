package com.telvono.network.activity.data

import com.telvono.behancefoundation.LoggedOutFeedQuery
import com.telvono.behancefoundation.data.project.Covers
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.project.ProjectColor
import com.telvono.behancefoundation.data.project.ProjectStats
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.Images

/** A project of the signed-out feed, with what its cards show: cover, owners, colour and counts. */
fun LoggedOutFeedQuery.AsProject.toProject(): Project = Project(
    id = id.toInt(),
    name = name,
    publishedOn = publishedOn.toInt(),
    modifiedOn = modifiedOn.toInt(),
    url = url,
    covers = Covers(x808 = covers.size_max_808?.url ?: ""),
    matureContent = if (hasMatureContent) 1 else 0,
    matureAccess = matureAccess,
    owners = owners.map { owner ->
        BehanceUser(
            id = owner.id,
            username = owner.username,
            url = owner.url,
            displayName = owner.displayName,
            hasPremiumAccess = owner.hasPremiumAccess,
            images = Images(
                size50 = owner.images.size_50?.fragments?.imageProps?.url ?: "",
                size115 = owner.images.size_115?.fragments?.imageProps?.url ?: "",
                size138 = owner.images.size_138?.fragments?.imageProps?.url ?: ""
            )
        )
    },
    stats = ProjectStats(
        views = stats?.views?.all?.toInt(),
        appreciations = stats?.appreciations?.all?.toInt(),
        comments = stats?.comments?.all?.toInt()
    ),
    colors = colors?.let { listOf(ProjectColor(it.r?.toInt() ?: 0, it.g?.toInt() ?: 0, it.b?.toInt() ?: 0)) } ?: emptyList(),
    premium = premium.toInt()
)

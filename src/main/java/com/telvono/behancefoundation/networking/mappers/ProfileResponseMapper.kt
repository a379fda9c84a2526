package com.telvono.behancefoundation.networking.mappers

import com.telvono.behancefoundation.data.profile.ProfileMilestoneIconImage
import com.telvono.behancefoundation.data.profile.ProfileMilestoneIconImages
import com.telvono.behancefoundation.data.profile.ProfileUserMilestoneItem
import com.telvono.behancefoundation.data.profile.ProjectUserFeaturedMilestone
import com.telvono.behancefoundation.fragment.UserMilestoneFragment

/**
 * Every nested object is always created, even when its source is absent, so callers get objects
 * whose fields are null rather than a null object. Numeric fields are narrowed with toInt().
 * featuredMilestone takes its id from the milestone's gallery feature id.
 */
fun UserMilestoneFragment.toMilestoneItem(): ProfileUserMilestoneItem = ProfileUserMilestoneItem(
    title = title,
    description = description,
    level = level?.toInt(),
    progressTowards = progressTowards,
    type = type,
    isUnlocked = isUnlocked,
    unlockedOn = unlockedOn?.toInt(),
    iconImages = ProfileMilestoneIconImages(
        sizeOriginal = ProfileMilestoneIconImage(
            url = iconImages?.sizeOriginal?.url,
            width = iconImages?.sizeOriginal?.width?.toInt(),
            height = iconImages?.sizeOriginal?.height?.toInt(),
            type = iconImages?.sizeOriginal?.type,
        ),
        sizeMini = ProfileMilestoneIconImage(
            url = iconImages?.sizeMini?.url,
            width = iconImages?.sizeMini?.width?.toInt(),
            height = iconImages?.sizeMini?.height?.toInt(),
            type = iconImages?.sizeMini?.type,
        ),
    ),
    backgroundImageUrl = backgroundImage?.url,
    shareUrl = shareUrl,
    featuredMilestone = ProjectUserFeaturedMilestone(
        galleryFeaturedId = galleryFeatureId?.toInt(),
        projectId = project?.id?.toInt(),
        coverOriginalUrl = project?.covers?.size_original?.url,
        projectFeaturedOn = projectFeature?.featuredOn?.toInt(),
        projectName = projectFeature?.name,
        ribbonIconUrl = projectFeature?.ribbon?.image,
    ),
)

package com.telvono.behancefoundation.networking.mappers

import com.telvono.behancefoundation.data.profile.ProfileMilestoneIconImage
import com.telvono.behancefoundation.data.profile.ProfileMilestoneIconImages
import com.telvono.behancefoundation.data.profile.ProfileUserMilestoneItem
import com.telvono.behancefoundation.data.profile.ProjectUserFeaturedMilestone
import com.telvono.behancefoundation.fragment.UserMilestoneFragment

/**
 * Every nested object is always created, even when its source is absent, so callers get objects
 * whose fields are null rather than a null object. Numeric fields are narrowed with toInt().
 * featuredMilestone takes its id from the milestone's own id field.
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
        largeImage = ProfileMilestoneIconImage(
            imageUrl = iconImages?.largeImage?.imageUrl,
            width = iconImages?.largeImage?.width?.toInt(),
            height = iconImages?.largeImage?.height?.toInt(),
            mimeType = iconImages?.largeImage?.mimeType,
        ),
        smallImage = ProfileMilestoneIconImage(
            imageUrl = iconImages?.smallImage?.imageUrl,
            width = iconImages?.smallImage?.width?.toInt(),
            height = iconImages?.smallImage?.height?.toInt(),
            mimeType = iconImages?.smallImage?.mimeType,
        ),
    ),
    backgroundImageUrl = backgroundImage?.backgroundImageUrl,
    shareUrl = shareUrl,
    featuredMilestone = ProjectUserFeaturedMilestone(
        id = id?.toInt(),
        projectId = projectInfo?.projectId?.toInt(),
        projectCoverUrl = projectInfo?.projectCover?.size_original?.url,
        projectFeaturedOn = projectUserFeature?.featuredOn?.toInt(),
        projectName = projectUserFeature?.projectName,
        ribbonIconUrl = projectUserFeature?.ribbon?.iconUrl,
    ),
)

/*
 * Turns the GraphQL search result types into the app's own models: projects, moodboards, people
 * and single images. Each function is an extension on one generated result type and builds its
 * model field by field, so the shape of a search reply meets the model only here. A missing image
 * size becomes an empty string in some places and a null in others, as noted below, and numeric
 * fields are converted with toInt.
 */
package com.telvono.network.discover.repositories

import com.telvono.behancefoundation.ImageSearchQuery
import com.telvono.behancefoundation.MoodboardSearchQuery
import com.telvono.behancefoundation.data.hireme.AvailabilityInfo
import com.telvono.behancefoundation.data.moodboard.Moodboard
import com.telvono.behancefoundation.data.project.Covers
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.project.ProjectStats
import com.telvono.behancefoundation.data.singleimage.ExifAttribute
import com.telvono.behancefoundation.data.singleimage.ExifData
import com.telvono.behancefoundation.data.singleimage.ImageOwner
import com.telvono.behancefoundation.data.singleimage.ImageSize
import com.telvono.behancefoundation.data.singleimage.SingleImage
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.Images
import com.telvono.behancefoundation.fragment.ProjectFragment
import com.telvono.behancefoundation.fragment.SearchImageUserFragment

/** A search result's project, with what the result lists show: covers, owners and counts. */
fun ProjectFragment.toProject(): Project = Project(
    id = id.toInt(),
    name = name,
    publishedOn = publishedOn.toInt(),
    modifiedOn = modifiedOn.toInt(),
    url = url,
    slugUrl = slug,
    privacyLevel = privacyLevel.rawValue,
    covers = Covers(
        x808 = covers.size_808?.fragments?.imageProps?.url ?: "",
        x808_webp = covers.size_808_webp?.fragments?.imageProps?.url ?: "",
        x404 = covers.size_404?.fragments?.imageProps?.url ?: "",
        x404_webp = covers.size_404_webp?.fragments?.imageProps?.url ?: "",
        x202 = covers.size_202?.fragments?.imageProps?.url ?: "",
        x202_webp = covers.size_202_webp?.fragments?.imageProps?.url ?: "",
        x230 = covers.size_230?.fragments?.imageProps?.url ?: "",
        x230_webp = covers.size_230_webp?.fragments?.imageProps?.url ?: "",
        x115 = covers.size_115?.fragments?.imageProps?.url ?: "",
        x115_webp = covers.size_115_webp?.fragments?.imageProps?.url ?: "",
        original = covers.size_original?.fragments?.imageProps?.url ?: ""
    ),
    matureContent = if (hasMatureContent) 1 else 0,
    matureAccess = matureAccess,
    owners = owners.map {
        // Owners get only their size_50 avatar; a missing size becomes an empty string, not null.
        BehanceUser(id = it.id, images = Images(size50 = it.images.size_50?.fragments?.imageProps?.url ?: ""), hasPremiumAccess = it.hasPremiumAccess)
    },
    stats = ProjectStats(
        views = stats?.views?.all?.toInt(),
        appreciations = stats?.appreciations?.all?.toInt(),
        comments = stats?.comments?.all?.toInt()
    ),
    allowComments = if (isCommentingAllowed) 1 else 0,
    isAppreciated = isAppreciated,
    premium = premium.toInt(),
    isBoosted = isBoosted
)

/** A search result's moodboard, with the covers of the projects and images it holds. */
fun MoodboardSearchQuery.AsMoodboard.toMoodboard(): Moodboard = Moodboard(
    id = id.toInt(),
    creatorId = owners.firstOrNull()?.id ?: 0,
    title = label,
    label = label,
    projectCount = projectCount.toInt(),
    owners = owners.map {
        // Here the avatar URL sits directly on the size, without the fragments step used by the
        // project mapper, and a missing one still becomes an empty string.
        BehanceUser(id = it.id, images = Images(size50 = it.images.size_50?.url ?: ""), hasPremiumAccess = it.hasPremiumAccess)
    },
    latestProjects = items.nodes.mapNotNull { node ->
        node.entity?.asProject?.covers?.let {
            // A node that is a project gives its covers; when size_808 is absent, size_max_808
            // fills x808. Only covers are set on this Project, and absent sizes stay null here
            // rather than empty strings.
            Project(covers = Covers(x115 = it.size_115?.url, x202 = it.size_202?.url, x230 = it.size_230?.url,
                x404 = it.size_404?.url, x808 = it.size_808?.url ?: it.size_max_808?.url))
        } ?: node.entity?.asImageModule?.project?.covers?.let {
            // A node that is an image module falls back to its project's covers; a node that is
            // neither yields null, which mapNotNull drops, so latestProjects can be shorter than
            // the node list.
            Project(covers = Covers(x115 = it.size_115?.url, x202 = it.size_202?.url, x230 = it.size_230?.url,
                x404 = it.size_404?.url, x808 = it.size_808?.url ?: it.size_max_808?.url))
        }
    },
    url = url,
    privacy = privacy
)

/** A search result's person, with the availability the people filters ask about. */
fun SearchImageUserFragment.toBehanceUser(): BehanceUser = BehanceUser(
    id = id,
    displayName = displayName,
    url = url,
    location = location,
    occupation = occupation,
    images = Images(size115 = images.size_115?.fragments?.imageProps?.url ?: ""),
    availabilityInfo = availabilityInfo?.let {
        // Built only when the fragment has availability; otherwise availabilityInfo stays null.
        // The names differ between the two sides, so isLookingForRemote feeds isLookingRemotely
        // and isAvailableFreelance feeds isAvailableForFreelance.
        AvailabilityInfo(
            isAvailableFullTime = it.isAvailableFullTime,
            isLookingRemotely = it.isLookingForRemote,
            isOpenToRelocation = it.isOpenToRelocation,
            isAvailableForFreelance = it.isAvailableFreelance
        )
    },
    hasPremiumAccess = creatorPro != null
)

/** A search result's image, with its project, owners, camera data and sizes. */
fun ImageSearchQuery.AsImageModule.toSingleImage(): SingleImage = SingleImage(
    id = id.toInt(),
    projectId = projectId.toInt(),
    projectName = project.name,
    owners = project.owners.map {
        // ImageOwner is built by position, so the order must stay id, displayName, avatar URL,
        // username, isFollowing, url.
        ImageOwner(it.id, it.displayName, it.images.size_50?.url, it.username, it.isFollowing, it.url)
    },
    exifData = ExifData(
        makeAndModel = exifData.makeAndModel?.let { ExifAttribute(it.label, it.value) },
        lens = exifData.lens?.let { ExifAttribute(it.label, it.value) },
        focalLength = exifData.focalLength?.let { ExifAttribute(it.label, it.value) },
        iso = exifData.iso?.let { ExifAttribute(it.label, it.value) },
        exposureMode = exifData.exposureMode?.let { ExifAttribute(it.label, it.value) },
        shutterSpeed = exifData.shutterSpeed?.let { ExifAttribute(it.label, it.value) },
        aperture = exifData.aperture?.let { ExifAttribute(it.label, it.value) }
    ),
    images = with(imageSizes) {
        // listOfNotNull keeps only the sizes the reply holds, in this fixed order from size_disp
        // to size_max_1200; a missing size leaves no gap, so an index into images does not
        // identify a size. Width and height may each be null.
        listOfNotNull(
            size_disp?.let { ImageSize(it.url, it.width?.toInt(), it.height?.toInt()) },
            size_max_632?.let { ImageSize(it.url, it.width?.toInt(), it.height?.toInt()) },
            size_632_still?.let { ImageSize(it.url, it.width?.toInt(), it.height?.toInt()) },
            size_max_316?.let { ImageSize(it.url, it.width?.toInt(), it.height?.toInt()) },
            size_max_158?.let { ImageSize(it.url, it.width?.toInt(), it.height?.toInt()) },
            size_hd?.let { ImageSize(it.url, it.width?.toInt(), it.height?.toInt()) },
            size_fs?.let { ImageSize(it.url, it.width?.toInt(), it.height?.toInt()) },
            size_2800_opt_1?.let { ImageSize(it.url, it.width?.toInt(), it.height?.toInt()) },
            size_1400_opt_1?.let { ImageSize(it.url, it.width?.toInt(), it.height?.toInt()) },
            size_max_1200?.let { ImageSize(it.url, it.width?.toInt(), it.height?.toInt()) }
        )
    },
    projectUrl = project.url
)

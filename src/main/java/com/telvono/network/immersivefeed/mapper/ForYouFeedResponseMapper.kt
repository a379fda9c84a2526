package com.telvono.network.immersivefeed.mapper

import com.telvono.behancefoundation.data.activityfeed.AdobePublishFeedItem

import com.telvono.behancefoundation.ForYouFeedQuery
import com.telvono.behancefoundation.ProjectStyles
import com.telvono.behancefoundation.data.project.Covers
import com.telvono.behancefoundation.data.project.CreativeField
import com.telvono.behancefoundation.data.project.Dimensions
import com.telvono.behancefoundation.data.project.Feature
import com.telvono.behancefoundation.data.project.Module
import com.telvono.behancefoundation.data.project.ModuleComponent
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.project.ProjectColor
import com.telvono.behancefoundation.data.project.ProjectImages
import com.telvono.behancefoundation.data.project.ProjectStats
import com.telvono.behancefoundation.data.project.ProjectTool
import com.telvono.behancefoundation.data.project.Ribbon
import com.telvono.behancefoundation.data.project.Site
import com.telvono.behancefoundation.data.project.Size
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.Images
import com.telvono.behancefoundation.data.user.ProjectPreview
import com.telvono.behancefoundation.data.user.Team
import com.telvono.behancefoundation.fragment.ImageProps
import com.telvono.behancefoundation.fragment.ImageSizes
import com.telvono.behancefoundation.fragment.ProjectModule

/**
 * Network → Domain mapper for ImmersiveFeedResponse.
 */
internal class ForYouFeedResponseMapper :
    ImmersiveFeedMapper<ForYouFeedQuery.Data, ImmersiveFeedResponse> {

    companion object {
        /**
         * Builds the project list in feed order. A null feed or a null node list gives an empty
         * projectList rather than null. mapNotNull drops nodes that are null or whose entity has
         * no project view (asProject is null), so three nodes with one non-project give a list of
         * two projects. The node itself stays in scope, not just the project, because its action
         * sets the feed item type of each Project at the end.
         */
        fun toImmersiveFeedResponse(data: ForYouFeedQuery.Data): ImmersiveFeedResponse =
            ImmersiveFeedResponse(
                projectList = data.forYouFeed?.nodes
                    ?.mapNotNull { node ->
                        node?.entity?.asProject?.let { project ->
                            val stats = project.stats
                            // Owners, fields and tools keep an entry even for a null list element.
                            // A null owner becomes a BehanceUser with id 0, empty strings and an
                            // empty preview list, and a null field or tool becomes an object whose
                            // members are null. isCurrentUserFollowing is 1 only when isFollowing
                            // is exactly true; false or null give 0. Project covers use empty
                            // strings for missing sizes, while field and tool background images
                            // stay null and set only five sizes. Null stats give null views,
                            // appreciations and comments. privacyLevel is the lowercased name, so
                            // PUBLIC becomes public.
                            Project(
                                id = project.id.toInt(),
                                name = project.name,
                                publishedOn = project.publishedOn.toInt(),
                                modifiedOn = project.modifiedOn.toInt(),
                                url = project.url,
                                description = project.description,
                                owners = project.owners.map { owner ->
                                    BehanceUser(
                                        id = owner?.id ?: 0,
                                        username = owner?.username.orEmpty(),
                                        url = owner?.url.orEmpty(),
                                        displayName = owner?.displayName.orEmpty(),
                                        isCurrentUserFollowing = if (owner?.isFollowing == true) 1 else 0,
                                        hasPremiumAccess = owner?.hasPremiumAccess,
                                        firstName = owner?.firstName.orEmpty(),
                                        lastName = owner?.lastName.orEmpty(),
                                        location = owner?.location.orEmpty(),
                                        images = (
                                            Images(
                                                size50 = owner?.images?.size_50?.fragments?.imageProps?.url.orEmpty(),
                                                size115 = owner?.images?.size_115?.fragments?.imageProps?.url.orEmpty(),
                                                size138 = owner?.images?.size_138?.fragments?.imageProps?.url.orEmpty(),
                                            )
                                        ),
                                        projectPreview = (
                                            owner?.projects?.nodes
                                                .orEmpty()
                                                .map { otherProject ->
                                                    ProjectPreview(
                                                        id = otherProject?.id?.toInt(),
                                                        covers = Covers(
                                                            x808 = otherProject?.covers?.size_808?.url.orEmpty(),
                                                            x808_webp = otherProject?.covers?.size_808_webp?.url.orEmpty(),
                                                            x404 = otherProject?.covers?.size_404?.url.orEmpty(),
                                                            x404_webp = otherProject?.covers?.size_404_webp?.url.orEmpty(),
                                                            x202 = otherProject?.covers?.size_202?.url.orEmpty(),
                                                            x202_webp = otherProject?.covers?.size_202_webp?.url.orEmpty(),
                                                            x230 = otherProject?.covers?.size_230?.url.orEmpty(),
                                                            x230_webp = otherProject?.covers?.size_230_webp?.url.orEmpty(),
                                                            x115 = otherProject?.covers?.size_115?.url.orEmpty(),
                                                            x115_webp = otherProject?.covers?.size_115_webp?.url.orEmpty(),
                                                            original = otherProject?.covers?.size_original?.url.orEmpty(),
                                                            original_webp = otherProject?.covers?.size_original_webp?.url.orEmpty(),
                                                            max808 = otherProject?.covers?.size_max_808?.url.orEmpty(),
                                                            max808_webp = otherProject?.covers?.size_max_808_webp?.url.orEmpty()
                                                        ),
                                                        null,
                                                        "",
                                                    )
                                                }
                                            ),
                                    )
                                },
                                covers = Covers(
                                    x808 = project.covers.size_808?.url.orEmpty(),
                                    x808_webp = project.covers.size_808_webp?.url.orEmpty(),
                                    x404 = project.covers.size_404?.url.orEmpty(),
                                    x404_webp = project.covers.size_404_webp?.url.orEmpty(),
                                    x202 = project.covers.size_202?.url.orEmpty(),
                                    x202_webp = project.covers.size_202_webp?.url.orEmpty(),
                                    x230 = project.covers.size_230?.url.orEmpty(),
                                    x230_webp = project.covers.size_230_webp?.url.orEmpty(),
                                    x115 = project.covers.size_115?.url.orEmpty(),
                                    x115_webp = project.covers.size_115_webp?.url.orEmpty(),
                                    original = project.covers.size_original?.url.orEmpty(),
                                    original_webp = project.covers.size_original_webp?.url.orEmpty(),
                                    max808 = project.covers.size_max_808?.url.orEmpty(),
                                    max808_webp = project.covers.size_max_808_webp?.url.orEmpty()
                                ),
                                stats = ProjectStats(
                                    views = stats?.views?.all?.toInt(),
                                    appreciations = stats?.appreciations?.all?.toInt(),
                                    comments = stats?.comments?.all?.toInt()
                                ),
                                tags = project.autoTags.map { it.title },
                                isAppreciated = project.isAppreciated,
                                allowComments = if (project.isCommentingAllowed) 1 else 0,
                                privacyLevel = project.privacyLevel.name.lowercase(),
                                matureAccess = project.matureAccess,
                                isBoosted = project.isBoosted,
                                modules = toModuleList(project.allModules),
                                fields = (
                                    project.fields.orEmpty()
                                        .map { creativeField ->
                                            CreativeField(
                                                id = creativeField?.id?.toInt(),
                                                label = creativeField?.label,
                                                slug = creativeField?.slug,
                                                url = creativeField?.url,
                                                backgroundImage = Covers(
                                                    x202 = creativeField?.backgroundImage?.size_202?.fragments?.imageProps?.url,
                                                    x404 = creativeField?.backgroundImage?.size_404?.fragments?.imageProps?.url,
                                                    x115 = creativeField?.backgroundImage?.size_115?.fragments?.imageProps?.url,
                                                    x808 = creativeField?.backgroundImage?.size_808?.fragments?.imageProps?.url,
                                                    original = creativeField?.backgroundImage?.size_original?.fragments?.imageProps?.url,
                                                )
                                            )
                                        }
                                    ),
                                tools = (
                                    project.tools.orEmpty()
                                        .map { tool ->
                                            ProjectTool(
                                                id = tool?.tag_id?.toString(),
                                                title = tool?.title,
                                                null,
                                                searchUrl = tool?.url,
                                                backgroundImage = Covers(
                                                    x202 = tool?.backgroundImage?.size_202?.fragments?.imageProps?.url,
                                                    x404 = tool?.backgroundImage?.size_404?.fragments?.imageProps?.url,
                                                    x115 = tool?.backgroundImage?.size_115?.fragments?.imageProps?.url,
                                                    x808 = tool?.backgroundImage?.size_808?.fragments?.imageProps?.url,
                                                    original = tool?.backgroundImage?.size_original?.fragments?.imageProps?.url,
                                                )
                                            )
                                        }
                                    ),
                                colors = (
                                    listOfNotNull(
                                        project.colors?.let {
                                            // A null colors object gives an empty list, otherwise
                                            // a list of exactly one color. Any missing channel
                                            // becomes 0, so r=12 with g and b absent gives
                                            // (12, 0, 0).
                                            ProjectColor(
                                                r = it.r?.toInt() ?: 0,
                                                g = it.g?.toInt() ?: 0,
                                                b = it.b?.toInt() ?: 0,
                                            )
                                        }
                                    )
                                ),
                                features = project.features.orEmpty().filterNotNull().map {
                                    // Null feature entries were removed by filterNotNull just
                                    // before this map, so each ribbon here comes from a feature
                                    // that is present. Features differ in this from fields and
                                    // tools, which keep null entries as empty objects.
                                    val ribbon = Ribbon(
                                        image = it.ribbon.image,
                                        image2x = it.ribbon.image2x
                                    )
                                    // The ribbon is wrapped in a Site, and the Site in the
                                    // Feature, so a feature's ribbon images are reached through
                                    // its site.
                                    val site = Site(ribbon = ribbon)
                                    // Each input feature gives exactly one Feature, which keeps
                                    // the feature's own url next to its site.
                                    Feature(
                                        site = site,
                                        url = it.url
                                    )
                                },
                                styles = ProjectStyles(forYouProjectStyleResponse = project.styles),
                                teams = project.teams.map {
                                    // Image URLs that are missing become empty strings.
                                    Team(
                                        id = it.id.toInt(),
                                        displayName = it.displayName,
                                        images = Images(
                                            size50 = it.imageSizes.size_50?.url.orEmpty(),
                                            size100 = it.imageSizes.size_100?.url.orEmpty(),
                                            size115 = it.imageSizes.size_115?.url.orEmpty(),
                                        ),
                                        locationDisplay = it.locationDisplay
                                    )
                                },
                                feedItem = AdobePublishFeedItem(type = feedItemType(node.action)),
                            )
                        }
                    }
                    .orEmpty()
            )


        /**
         * Maps each query module to exactly one Module and keeps the input order, so the result
         * always has as many entries as the input list. The GraphQL __typename picks the branch,
         * and the matching typed view supplies the fields. If the type name is not listed, or it
         * matches but the typed view is null, the branch yields null and a Module built with no
         * arguments takes its place. An ImageModule followed by a module of an unlisted type thus
         * gives two entries: a mapped image module and an empty Module.
         */
        private fun toModuleList(modules: List<ForYouFeedQuery.AllModule>): java.util.ArrayList<Module> {
            // Collects the mapped modules during the loop; the same list is returned at the end.
            val moduleList: ArrayList<Module> = ArrayList()
            for (module: ForYouFeedQuery.AllModule in modules) {
                // The ProjectModule fragment carries both the type name that is matched below and
                // the typed views that each branch reads.
                val projectModule: ProjectModule = module.fragments.projectModule
                // The elvis after the when makes sure one Module is added on every pass, which
                // keeps positions in the result aligned with positions in the input.
                moduleList.add(
                    when (projectModule.__typename) {
                        "ImageModule" -> {
                            // This sizes fragment feeds both the URL set and the dimension set
                            // below, so the two always describe the same image sizes.
                            projectModule.asImageModule?.let { imageModule: ProjectModule.AsImageModule ->
                                val sizes: ImageSizes = imageModule.imageSizes.fragments.imageSizes

                                // Width and height prefer the display size's values and fall back
                                // to the module's own width and height when the display size or
                                // its value is missing. A display width of 1400 gives 1400, and no
                                // display size gives imageModule.width. A null fullBleed becomes
                                // 0. URLs for missing sizes become empty strings, and toSize turns
                                // a missing size into 0 by 0, so every image module carries a full
                                // URL set and a full dimension set.
                                Module(
                                    id = imageModule.id.toInt(),
                                    projectId = imageModule.projectId.toInt(),
                                    type = Module.ModuleType.IMAGE,
                                    fullBleed = imageModule.fullBleed?.toInt() ?: 0,
                                    alignment = imageModule.alignment,
                                    captionAlignment = imageModule.captionAlignment,
                                    caption = imageModule.caption,
                                    plainCaption = imageModule.captionPlain,
                                    // project module
                                    width = sizes.size_disp?.fragments?.imageProps?.width?.toInt() ?: imageModule.width.toInt(),
                                    height = sizes.size_disp?.fragments?.imageProps?.height?.toInt() ?: imageModule.height.toInt(),
                                    src = imageModule.src.orEmpty(),
                                    images = ProjectImages(
                                        original = sizes.size_original?.fragments?.imageProps?.url.orEmpty(),
                                        disp = sizes.size_disp?.fragments?.imageProps?.url.orEmpty(),
                                        max1200 = sizes.size_max_1200?.fragments?.imageProps?.url.orEmpty(),
                                        fs1400 = sizes.size_1400?.fragments?.imageProps?.url.orEmpty(),
                                        max3840 = sizes.size_max_3840?.fragments?.imageProps?.url.orEmpty(),
                                        dispWebp = sizes.size_disp_webp?.fragments?.imageProps?.url.orEmpty(),
                                        max1200Webp = sizes.size_max_1200_webp?.fragments?.imageProps?.url.orEmpty(),
                                        fs1400Webp = sizes.size_1400_webp?.fragments?.imageProps?.url.orEmpty(),
                                        max3840Webp = sizes.size_max_3840_webp?.fragments?.imageProps?.url.orEmpty()
                                    ),
                                    dimensions = Dimensions(
                                        original = toSize(sizes.size_original?.fragments?.imageProps),
                                        disp = toSize(sizes.size_disp?.fragments?.imageProps),
                                        max1200 = toSize(sizes.size_max_1200?.fragments?.imageProps),
                                        x1400 = toSize(sizes.size_1400?.fragments?.imageProps),
                                        max3840 = toSize(sizes.size_max_3840?.fragments?.imageProps)
                                    )
                                )

                            }

                        }

                        "EmbedModule" -> {
                            // Embed modules read the project id from the nested project object and
                            // take fullBleedE with no null fallback. Both embed and originalEmbed
                            // are set from originalEmbed, and widthUnit and the original width and
                            // height are copied as given. No image URLs, src or dimensions are
                            // set, so those keep Module's defaults.
                            projectModule.asEmbedModule?.let { embedModule: ProjectModule.AsEmbedModule ->
                                Module(
                                    id = embedModule.id.toInt(),
                                    projectId = embedModule.project.id.toInt(),
                                    type = Module.ModuleType.EMBED,
                                    fullBleed = embedModule.fullBleedE.toInt(),
                                    alignment = embedModule.alignment,
                                    caption = embedModule.caption,
                                    plainCaption = embedModule.captionPlain,
                                    captionAlignment = embedModule.captionAlignment,
                                    // project module
                                    width = embedModule.width.toInt(),
                                    height = embedModule.height.toInt(),
                                    originalEmbed = embedModule.originalEmbed,
                                    embed = embedModule.originalEmbed,
                                    widthUnit = embedModule.widthUnit,
                                    originalWidth = embedModule.originalWidth.toInt(),
                                    originalHeight = embedModule.originalHeight.toInt()
                                )
                            }
                        }

                        "AudioModule" -> {
                            // Audio modules carry only id, layout, caption and the embed markup,
                            // which becomes an empty string when missing. A null fullBleed becomes
                            // 0. No width, height, src or images are set, so those keep Module's
                            // defaults.
                            projectModule.asAudioModule?.let { audioModule: ProjectModule.AsAudioModule ->
                                Module(
                                    id = audioModule.id.toInt(),
                                    projectId = audioModule.projectId.toInt(),
                                    type = Module.ModuleType.AUDIO,
                                    fullBleed = audioModule.fullBleed?.toInt() ?: 0,
                                    alignment = audioModule.alignment,
                                    caption = audioModule.caption,
                                    captionAlignment = audioModule.captionAlignment,
                                    // project module
                                    originalEmbed = audioModule.embed.orEmpty()
                                )
                            }
                        }

                        "MediaCollectionModule" -> {
                            // Components are mapped first, in the order given, and the finished
                            // list is then handed to the Module, so the module's components follow
                            // the input order.
                            projectModule.asMediaCollectionModule?.let { mediaCollectionModule: ProjectModule.AsMediaCollectionModule ->
                                val moduleComponents: ArrayList<ModuleComponent> = ArrayList()
                                // Each component gives exactly one ModuleComponent; an empty
                                // components list gives a module with an empty component list, not
                                // a placeholder.
                                for (component: ProjectModule.Component in mediaCollectionModule.components) {
                                    // As with image modules, each component's URLs and dimensions
                                    // come from its own sizes fragment: missing URLs become empty
                                    // strings and missing sizes become 0 by 0.
                                    val sizes: ImageSizes =
                                        component.imageSizes.fragments.imageSizes
                                    // The component's projectId is stored as text through
                                    // toString, while the module itself keeps projectId as an Int.
                                    // src is copied without a fallback, and the source width,
                                    // height and position are converted directly.
                                    moduleComponents.add(
                                        ModuleComponent(
                                            // module component props
                                            id = component.id.toInt(),
                                            projectId = component.projectId.toString(),
                                            sourceFileName = component.filename,
                                            sourceWidth = component.width.toInt(),
                                            sourceHeight = component.height.toInt(),
                                            position = component.position.toInt(),
                                            flexWidth = component.flexWidth,
                                            flexHeight = component.flexHeight,
                                            dimensions = Dimensions(
                                                original = toSize(sizes.size_original?.fragments?.imageProps),
                                                disp = toSize(sizes.size_disp?.fragments?.imageProps),
                                                max1200 = toSize(sizes.size_max_1200?.fragments?.imageProps),
                                                x1400 = toSize(sizes.size_1400?.fragments?.imageProps),
                                                max3840 = toSize(sizes.size_max_3840?.fragments?.imageProps)
                                            ),
                                            images = ProjectImages(
                                                original = sizes.size_original?.fragments?.imageProps?.url.orEmpty(),
                                                disp = sizes.size_disp?.fragments?.imageProps?.url.orEmpty(),
                                                max1200 = sizes.size_max_1200?.fragments?.imageProps?.url.orEmpty(),
                                                fs1400 = sizes.size_1400?.fragments?.imageProps?.url.orEmpty(),
                                                max3840 = sizes.size_max_3840?.fragments?.imageProps?.url.orEmpty(),
                                                dispWebp = sizes.size_disp_webp?.fragments?.imageProps?.url.orEmpty(),
                                                max1200Webp = sizes.size_max_1200_webp?.fragments?.imageProps?.url.orEmpty(),
                                                fs1400Webp = sizes.size_1400_webp?.fragments?.imageProps?.url.orEmpty(),
                                                max3840Webp = sizes.size_max_3840_webp?.fragments?.imageProps?.url.orEmpty()
                                            ),
                                            src = component.src
                                        )
                                    )

                                }

                                // sortType and collectionType are stored by name, so the Module
                                // holds strings in place of the query's types. A null fullBleed
                                // becomes 0, as in the other branches.
                                Module(
                                    // module props
                                    id = mediaCollectionModule.id.toInt(),
                                    projectId = mediaCollectionModule.projectId.toInt(),
                                    type = Module.ModuleType.MEDIA_COLLECTION,
                                    fullBleed = mediaCollectionModule.fullBleed?.toInt() ?: 0,
                                    alignment = mediaCollectionModule.alignment,
                                    captionAlignment = mediaCollectionModule.captionAlignment,
                                    caption = mediaCollectionModule.captionPlain,
                                    plainCaption = mediaCollectionModule.captionPlain,

                                    // project module props
                                    sortType = mediaCollectionModule.sortType.name,
                                    collectionType = mediaCollectionModule.collectionType.name,
                                    components = moduleComponents,
                                )
                            }

                        }

                        "TextModule" -> {
                            // Text modules keep both the markup text and the plain text, and each
                            // becomes an empty string when absent. No caption, size or images are
                            // set.
                            projectModule.asTextModule?.let { textModule: ProjectModule.AsTextModule ->
                                Module(
                                    id = textModule.id.toInt(),
                                    projectId = textModule.projectId.toInt(),
                                    type = Module.ModuleType.TEXT,
                                    fullBleed = textModule.fullBleed?.toInt() ?: 0,
                                    alignment = textModule.alignment,
                                    captionAlignment = textModule.captionAlignment,
                                    text = textModule.text.orEmpty(),
                                    textPlain = textModule.textPlain.orEmpty()
                                )
                            }
                        }

                        "VideoModule" -> {
                            // Video modules take the project id from the nested project object, as
                            // embed modules do. src and the embed markup become empty strings when
                            // missing, while width and height are converted directly with no
                            // fallback.
                            projectModule.asVideoModule?.let { videoModule: ProjectModule.AsVideoModule ->
                                Module(
                                    id = videoModule.id.toInt(),
                                    projectId = videoModule.project.id.toInt(),
                                    type = Module.ModuleType.VIDEO,
                                    fullBleed = videoModule.fullBleed?.toInt() ?: 0,
                                    alignment = videoModule.alignment,
                                    captionAlignment = videoModule.captionAlignment,
                                    caption = videoModule.caption,
                                    width = videoModule.width.toInt(),
                                    height = videoModule.height.toInt(),
                                    src = videoModule.src.orEmpty(),
                                    originalEmbed = videoModule.embed.orEmpty()
                                )
                            }
                        }

                        else -> {
                            // do nothing
                            null
                        }
                    } ?: Module()
                )
            }

            // Returns the list the loop filled, with one entry for each input module.
            return moduleList
        }

        /**
         * Converts one image size to a Size, using 0 for a missing fragment or a missing
         * dimension: null props give 0 by 0, and width 800 with no height gives 800 by 0.
         */
        private fun toSize(props: ImageProps?): Size = Size(
            width = props?.width?.toInt() ?: 0,
            height = props?.height?.toInt() ?: 0
        )

    }

    /**
     * Instance entry point that delegates to the companion function, so both give the same
     * ImmersiveFeedResponse for the same data.
     */
    fun toDomain(response: ForYouFeedQuery.Data): ImmersiveFeedResponse = toImmersiveFeedResponse(response)
}

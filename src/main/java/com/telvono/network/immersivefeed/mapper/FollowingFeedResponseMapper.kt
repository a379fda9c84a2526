/*
 * Converts the result of FollowingFeedQuery into an ImmersiveFeedResponse that holds one Project
 * per feed node. The work happens in a single pass inside toImmersiveFeedResponse. For each node
 * it builds the owners (each with previews of their other projects), colors, tags, features,
 * teams, creative fields, tools, covers and modules, then assembles them into a Project whose feed
 * item type comes from the node's action through feedItemType. toModules picks a Module shape from
 * each module's __typename, and toSize reduces image props to width and height. No state is shared
 * between calls, and every list is built fresh per node.
 */
package com.telvono.network.immersivefeed.mapper

import com.telvono.behancefoundation.data.activityfeed.AdobePublishFeedItem

import com.telvono.behancefoundation.FollowingFeedQuery
import com.telvono.behancefoundation.ProjectStyles
import com.telvono.behancefoundation.data.project.Covers
import com.telvono.behancefoundation.data.project.CreativeField
import com.telvono.behancefoundation.data.project.Dimensions
import com.telvono.behancefoundation.data.project.Feature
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
import com.telvono.behancefoundation.data.project.Module
import java.util.Locale

/**
 * The conversion lives in the companion object, so callers can reach it through the class name
 * without creating a mapper instance.
 */
class FollowingFeedResponseMapper: ImmersiveFeedMapper<FollowingFeedQuery.Data, ImmersiveFeedResponse> {

    /**
     * Both helpers below are private, so toImmersiveFeedResponse is the only way into this mapping
     * from outside the companion.
     */
    companion object {
        /**
         * Walks the feed nodes in order and appends exactly one Project per node, so the result
         * keeps the feed's order and length. If networkFeed or its nodes list is null, the loop
         * never runs and the response carries an empty projectList rather than failing.
         */
        fun toImmersiveFeedResponse(data: FollowingFeedQuery.Data): ImmersiveFeedResponse {

            val projects = mutableListOf<Project>()

            // node.project is read without a null check, so every node is expected to carry a
            // project. The rest of this block derives each Project field from that one object.
            data.networkFeed?.nodes
                    ?.forEach { node ->
                        val project = node.project

                        // The modules are read here and converted further down by toModules, after
                        // the other collections are built; the two steps do not depend on each
                        // other.
                        val allModules = project.allModules

                        // One BehanceUser is appended per entry in project.owners, including null
                        // entries, so the owners list keeps the same length as the source list.
                        val users = mutableListOf<BehanceUser>()
                        project.owners.forEach { owner ->

                            val previews = mutableListOf<ProjectPreview>()
                            // Each of the owner's other projects becomes a ProjectPreview. A null
                            // projectNode is not skipped: it still yields a preview with a null id
                            // and every cover URL set to the empty string.
                            owner?.projects?.nodes?.forEach { projectNode ->

                                val projectCovers = projectNode?.covers

                                // Two different 808 sources are read: size_max_808 and size_808
                                // (plus their webp forms). They land in different Covers slots
                                // below, so the names cover808 and cover8082 must not be swapped.
                                val cover808 = projectCovers?.size_max_808?.url ?: ""
                                val cover808Webp = projectCovers?.size_max_808_webp?.url ?: ""
                                // cover8082 holds size_808 and cover808WebpSmall holds
                                // size_808_webp; both feed the first two constructor slots below,
                                // while the max_808 pair goes last.
                                val cover8082 = projectCovers?.size_808?.url ?: ""
                                val cover808WebpSmall = projectCovers?.size_808_webp?.url ?: ""
                                val cover404 = projectCovers?.size_404?.url ?: ""
                                val cover404Webp = projectCovers?.size_404_webp?.url ?: ""
                                val cover230 = projectCovers?.size_230?.url ?: ""
                                val cover230Webp = projectCovers?.size_230_webp?.url ?: ""
                                val cover202 = projectCovers?.size_202?.url ?: ""
                                val cover202Webp = projectCovers?.size_202_webp?.url ?: ""
                                val cover115 = projectCovers?.size_115?.url ?: ""
                                val cover115Webp = projectCovers?.size_115_webp?.url ?: ""
                                val coverOriginal = projectCovers?.size_original?.url ?: ""
                                val coverOriginalWebp = projectCovers?.size_original_webp?.url ?: ""

                                // Covers is built positionally from fourteen strings in this
                                // order: 808, 808 webp, 404, 404 webp, 202, 202 webp, 230, 230
                                // webp, 115, 115 webp, original, original webp, max 808, max 808
                                // webp. Every argument is a String, so reordering them would still
                                // compile but silently swap image sizes. isAppreciated and
                                // publishedDate are fixed placeholders, not read from the query.
                                previews.add(
                                        ProjectPreview(
                                                id = projectNode?.id?.toInt()
                                                , covers = Covers(
                                                cover8082,
                                                cover808WebpSmall,
                                                cover404,
                                                cover404Webp,
                                                cover202,
                                                cover202Webp,
                                                cover230,
                                                cover230Webp,
                                                cover115,
                                                cover115Webp,
                                                coverOriginal,
                                                coverOriginalWebp,
                                                cover808,
                                                cover808Webp
                                        )
                                        , isAppreciated = null
                                        , publishedDate = ""
                                   )
                                )
                            }

                            // A null owner still produces a user, with id 0L and empty strings for
                            // the text fields. isFollowing is collapsed to an Int: true gives 1,
                            // while false or null both give 0. hasPremiumAccess keeps its
                            // nullability. Only the 50, 115 and 138 avatar sizes are filled in.
                            users.add(BehanceUser(
                                id = owner?.id ?: 0L,
                                username = owner?.username ?: "",
                                url = owner?.url ?: "",
                                displayName = owner?.displayName ?: "",
                                isCurrentUserFollowing = if (owner?.isFollowing == true) 1 else 0 ,
                                hasPremiumAccess = owner?.hasPremiumAccess,
                                firstName = owner?.firstName ?: "",
                                lastName = owner?.lastName ?: "",
                                location = owner?.location ?: "",
                                images = Images(
                                        size50 = owner?.images?.size_50?.fragments?.imageProps?.url ?: ""
                                        , size115 = owner?.images?.size_115?.fragments?.imageProps?.url ?: ""
                                        , size138 = owner?.images?.size_138?.fragments?.imageProps?.url ?: ""

                                ),
                                projectPreview = previews
                                            )
                            )
                        }

                        // project.colors is a single object rather than a list, so this list ends
                        // up with at most one entry. Each channel defaults to 0 when absent; for
                        // example, r=255, g=null, b=10 becomes ProjectColor(255, 0, 10).
                        val colors = mutableListOf<ProjectColor>()
                        project.colors?.let {
                            // The r, g and b values pass through toInt without any clamping, so
                            // whatever range the query returns is carried into ProjectColor.
                            colors.add(ProjectColor(
                                    it.r?.toInt() ?: 0,
                                    it.g?.toInt() ?: 0,
                                    it.b?.toInt() ?: 0
                            ))
                        }

                        // Only the title of each auto tag is kept, and the Project receives these
                        // titles as its tags.
                        val autoTags = mutableListOf<String>()
                        project.autoTags.forEach { tag ->
                            autoTags.add(tag.title)
                        }

                        // Unlike creative fields and tools, a null feature entry is skipped here,
                        // because feature?.apply does not run its block on null. A null features
                        // list yields an empty list.
                        val features = mutableListOf<Feature>()
                        project.features?.forEach { feature ->
                            feature?.apply {
                                // Inside apply, url and ribbon refer to the feature's own
                                // properties. The local copies let the Feature constructor below
                                // take them by name.
                                val url = url
                                // The ribbon's image and image2x are copied into a new Ribbon,
                                // which is then wrapped in a Site for the Feature.
                                val ribbon = ribbon.let { ribbon ->
                                    Ribbon(
                                            image = ribbon.image
                                            , image2x = ribbon.image2x
                                    )
                                }
                                // The feature's url sits on the Feature itself, while the ribbon
                                // is nested one level down inside Site.
                                features.add(
                                        Feature(
                                                site =  Site (
                                                ribbon = ribbon
                                           )
                                                , url = url
                                           )
                                )
                            }
                        }

                        // Teams are read without null checks, so each team entry and its
                        // imageSizes are expected to be present. memberCount is always set to 0
                        // because no count is read from the query. Missing team image sizes become
                        // empty strings.
                        val teams = mutableListOf<Team>()
                        project.teams.forEach { team ->
                            teams.add(
                                    Team(
                                            id = team.id.toInt()
                                            , displayName = team.displayName
                                            , locationDisplay = team.locationDisplay
                                            , memberCount = 0
                                            , images = Images(
                                            size50 = team.imageSizes.size_50?.url ?: ""
                                            , size100 = team.imageSizes.size_100?.url ?: ""
                                            , size115 = team.imageSizes.size_115?.url ?: ""
                                    )
                                 )
                            )
                        }

                        // If project.fields is null, the let block is skipped and the Project
                        // receives an empty list.
                        val creativeFields = mutableListOf<CreativeField>()

                        project.fields?.let { fields ->

                            // Null entries still produce a CreativeField with empty values
                            fields.forEach { field ->

                                val url = field?.backgroundImage?.size_original?.fragments?.imageProps?.url
                                // Each URL goes to the Covers slot of its size below; url is the
                                // original. There are no 230 or webp sizes here.
                                val url808 = field?.backgroundImage?.size_808?.fragments?.imageProps?.url
                                // All image URLs for a creative field stay nullable here, unlike
                                // the project covers, which default to empty strings.
                                val url404 = field?.backgroundImage?.size_404?.fragments?.imageProps?.url
                                val url202 = field?.backgroundImage?.size_202?.fragments?.imageProps?.url
                                val url115 = field?.backgroundImage?.size_115?.fragments?.imageProps?.url

                                // Only the 202, 404, 808, 115 and original slots of Covers are
                                // named, so the remaining slots keep whatever defaults the Covers
                                // constructor declares.
                                creativeFields.add(
                                            CreativeField(
                                                    id = field?.id?.toInt()
                                                    , label = field?.label
                                                    , slug = field?.slug
                                                    , url = field?.url
                                                    , backgroundImage = Covers(
                                                    x202 = url202
                                                    , x404 = url404
                                                    , x808 = url808
                                                    , x115 = url115
                                                    , original = url
                                                 )
                                            )
                                        )
                            }
                        }

                        // This mirrors the creative-field block: a null tools list leaves the list
                        // empty.
                        val tools = mutableListOf<ProjectTool>()
                        // The lambda parameter is named fields, but it holds the project's tools.
                        project.tools?.let { fields ->

                            // Null entries still produce a ProjectTool with empty values
                            fields.forEach { field ->
                                val url = field?.backgroundImage?.size_original?.fragments?.imageProps?.url
                                // These use the same size mapping as the creative fields; url is
                                // the original.
                                val url808 = field?.backgroundImage?.size_808?.fragments?.imageProps?.url
                                // As with creative fields, the tool's image URLs stay nullable
                                // instead of falling back to empty strings.
                                val url404 = field?.backgroundImage?.size_404?.fragments?.imageProps?.url
                                val url202 = field?.backgroundImage?.size_202?.fragments?.imageProps?.url
                                val url115 = field?.backgroundImage?.size_115?.fragments?.imageProps?.url

                                // The tool id is built from tag_id with toString, so a null tag_id
                                // gives a null id. category is always null because the query
                                // supplies none. The tool's url is stored as its searchUrl.
                                tools.add(
                                            ProjectTool(
                                                    id = field?.tag_id?.toString()
                                                    , title = field?.title
                                                    , category = null
                                                    , searchUrl = field?.url
                                                    , backgroundImage = Covers(
                                                    x202 = url202
                                                    , x404 = url404
                                                    , x808 = url808
                                                    , x115 = url115
                                                    , original = url
                                            )
                                            )
                                     )
                            }
                        }

                        // Produces one Module per source module, in the same order. Unsupported
                        // entries become an empty Module instead of being dropped.
                        val modules = toModules(allModules)

                        // The query's styles object is handed to ProjectStyles unchanged, with no
                        // field-by-field mapping here.
                        val projectStyles = ProjectStyles(
                                followingProjectStyleResponse = project.styles
                        )

                        // The project's own covers use the same fourteen-slot mapping as the owner
                        // previews above, with the same empty-string defaults.
                        val projectCovers = project.covers

                        // As in the previews, size_max_808 feeds cover808 and size_808 feeds
                        // cover8082; each goes to a different Covers slot.
                        val cover808 = projectCovers?.size_max_808?.url ?: ""
                        val cover808Webp = projectCovers?.size_max_808_webp?.url ?: ""
                        val cover8082 = projectCovers?.size_808?.url ?: ""
                        val cover808WebpSmall = projectCovers?.size_808_webp?.url ?: ""
                        val cover404 = projectCovers?.size_404?.url ?: ""
                        val cover404Webp = projectCovers?.size_404_webp?.url ?: ""
                        val cover230 = projectCovers?.size_230?.url ?: ""
                        val cover230Webp = projectCovers?.size_230_webp?.url ?: ""
                        val cover202 = projectCovers?.size_202?.url ?: ""
                        val cover202Webp = projectCovers?.size_202_webp?.url ?: ""
                        val cover115 = projectCovers?.size_115?.url ?: ""
                        val cover115Webp = projectCovers?.size_115_webp?.url ?: ""
                        val coverOriginal = projectCovers?.size_original?.url ?: ""
                        val coverOriginalWebp = projectCovers?.size_original_webp?.url ?: ""

                        projects.add(
                                Project(
                                        id = project.id.toInt()
                                        , name = project.name
                                        , publishedOn = project.publishedOn.toInt()
                                        , modifiedOn = project.modifiedOn.toInt()
                                        , url = project.url
                                        , privacyLevel = project.privacyLevel.name.lowercase(Locale.ROOT)
                                        , covers = Covers(
                                        cover8082,
                                        cover808WebpSmall,
                                        cover404,
                                        cover404Webp,
                                        cover202,
                                        cover202Webp,
                                        cover230,
                                        cover230Webp,
                                        cover115,
                                        cover115Webp,
                                        coverOriginal,
                                        coverOriginalWebp,
                                        cover808,
                                        cover808Webp
                                )
                                    , matureAccess = project.matureAccess
                                    , owners = users
                                    , stats = ProjectStats(
                                        views = project.stats?.views?.all?.toInt(),
                                        appreciations = project.stats?.appreciations?.all?.toInt(),
                                        comments = project.stats?.comments?.all?.toInt()
                                  )
                                    , tags = autoTags
                                    , description = project.description
                                    , allowComments = if (project.isCommentingAllowed) 1 else 0
                                    , modules = modules
                                    , tools = tools
                                    , isAppreciated = project.isAppreciated
                                    , premium = project.premium.toInt()
                                    , colors = colors
                                    , features = features
                                    , styles = projectStyles
                                    , teams = teams
                                    , fields = creativeFields
                                    , isBoosted = project.isBoosted
                                    , feedItem = AdobePublishFeedItem(type = feedItemType(node.action))
                              )
                        )
                    }

            // Only the project list is filled in; no other response field is set here.
            return ImmersiveFeedResponse(projectList = projects)
        }

        /**
         * Returns a new mutable list with exactly one Module per entry of allModules, in the same
         * order. Each entry is dispatched on its __typename.
         */
        private fun toModules(allModules: List<FollowingFeedQuery.AllModule>): MutableList<Module> {
            return mutableListOf<Module>().apply {
                allModules.forEach { node ->

                    val projectModule = node.fragments.projectModule

                    // Unknown types, or a known type without its fragment, fall back to an empty Module
                    val module = when(projectModule.__typename) {
                        "TextModule" -> {
                            // A text module defaults its missing text and plain text to empty
                            // strings, and a missing fullBleed to 0.
                            projectModule.asTextModule?.let { textModule ->
                                Module(
                                        id = textModule.id.toInt()
                                        , projectId = textModule.projectId.toInt()
                                        , type = Module.ModuleType.TEXT
                                        , fullBleed = textModule.fullBleed?.toInt() ?: 0
                                        , alignment = textModule.alignment
                                        , captionAlignment = textModule.captionAlignment
                                        , text = textModule.text ?: ""
                                        , textPlain = textModule.textPlain ?: ""
                                 )
                            }
                        }

                        "ImageModule" -> {
                            // The module's image sizes fragment supplies both the per-size URLs
                            // and the per-size pixel dimensions below.
                            projectModule.asImageModule?.let { imageModule ->

                                val sizes = imageModule.imageSizes.fragments.imageSizes

                                // Each size slot gets a Size built by toSize, so a size the query
                                // omits becomes 0 by 0 rather than null. Dimensions have no webp
                                // entries; only the URLs below do.
                                val dimensions = Dimensions(
                                        disp = toSize(sizes.size_disp?.fragments?.imageProps),
                                        max1200 = toSize(sizes.size_max_1200?.fragments?.imageProps),
                                        x1400 = toSize(sizes.size_1400?.fragments?.imageProps),
                                        max3840 =toSize(sizes.size_max_3840?.fragments?.imageProps),
                                        original = toSize(sizes.size_original?.fragments?.imageProps)
                             )

                                // Nine URLs are collected: five plain sizes and four webp
                                // variants, with no webp for the original. A missing size becomes
                                // an empty string.
                                val images = ProjectImages(
                                        disp = sizes.size_disp?.fragments?.imageProps?.url ?: "",
                                        max1200 =sizes.size_max_1200?.fragments?.imageProps?.url ?: "",
                                        fs1400 = sizes.size_1400?.fragments?.imageProps?.url ?: "",
                                        max3840 = sizes.size_max_3840?.fragments?.imageProps?.url ?: "",
                                        original = sizes.size_original?.fragments?.imageProps?.url ?: "",
                                        dispWebp = sizes.size_disp_webp?.fragments?.imageProps?.url ?: "",
                                        max1200Webp = sizes.size_max_1200_webp?.fragments?.imageProps?.url ?: "",
                                        fs1400Webp = sizes.size_1400_webp?.fragments?.imageProps?.url ?: "",
                                        max3840Webp = sizes.size_max_3840_webp?.fragments?.imageProps?.url ?: "",
                             )

                                // The width and height come from the display-size image when it
                                // reports them, and fall back to the module's own width and height
                                // otherwise. For example, a disp width of 1400 gives 1400; a
                                // missing disp size uses imageModule.width. src defaults to an
                                // empty string.
                                Module(
                                        id = imageModule.id.toInt()
                                        , projectId = imageModule.projectId.toInt()
                                        , type = Module.ModuleType.IMAGE
                                        , fullBleed = imageModule.fullBleed?.toInt() ?: 0
                                        , alignment = imageModule.alignment
                                        , captionAlignment = imageModule.captionAlignment
                                        , width = sizes.size_disp?.fragments?.imageProps?.width?.toInt() ?: imageModule.width.toInt()
                                        , height = sizes.size_disp?.fragments?.imageProps?.height?.toInt() ?: imageModule.height.toInt()
                                        , src = imageModule.src ?: ""
                                        , images = images
                                        , dimensions = dimensions
                                        , caption = imageModule.caption
                                        , plainCaption = imageModule.captionPlain
                                 )
                            }
                        }

                        "AudioModule" -> {
                            // An audio module keeps its caption and embed markup; the embed
                            // defaults to an empty string, and no size or image data is read.
                            projectModule.asAudioModule?.let { audioModule ->
                                Module(
                                        id = audioModule.id.toInt()
                                        , projectId = audioModule.projectId.toInt()
                                        , type = Module.ModuleType.AUDIO
                                        , fullBleed = audioModule.fullBleed?.toInt() ?: 0
                                        , alignment = audioModule.alignment
                                        , captionAlignment = audioModule.captionAlignment
                                        , caption = audioModule.caption
                                        , embed = audioModule.embed ?: ""
                                         )
                            }
                        }

                        "VideoModule" -> {

                            // A video module reads its project id from the nested project object
                            // rather than from a projectId field. It keeps width, height, src and
                            // embed, with src and embed defaulting to empty strings.
                            projectModule.asVideoModule?.let { videoModule ->
                                Module(
                                        id = videoModule.id.toInt()
                                        , projectId = videoModule.project.id.toInt()
                                        , type = Module.ModuleType.VIDEO
                                        , fullBleed = videoModule.fullBleed?.toInt() ?: 0
                                        , alignment = videoModule.alignment
                                        , captionAlignment = videoModule.captionAlignment
                                        , width = videoModule.width.toInt()
                                        , height = videoModule.height.toInt()
                                        , src = videoModule.src ?: ""
                                        , caption = videoModule.caption
                                        , embed = videoModule.embed ?: ""
                                 )
                            }
                        }
                        "MediaCollectionModule" -> {
                            // Every component of the collection becomes a ModuleComponent, in
                            // source order, with its own image URLs and pixel dimensions. These
                            // are built the same way as for an image module.
                            projectModule.asMediaCollectionModule?.let { mediaCollectionModule ->
                                val components = mutableListOf<ModuleComponent>()
                                // Each component's position is copied as an Int alongside its
                                // source width and height. The projectId is kept as a String via
                                // toString.
                                mediaCollectionModule.components.forEach { component ->
                                    components.add(
                                            ModuleComponent(
                                                    id = component.id.toInt()
                                                    , projectId = component.projectId.toString()
                                                    , sourceFileName = component.filename
                                                    , sourceWidth = component.width.toInt()
                                                    , sourceHeight = component.height.toInt()
                                                    , position = component.position.toInt()
                                                    , flexWidth = component.flexWidth
                                                    , flexHeight = component.flexHeight
                                                    , images =  ProjectImages(
                                                    disp = component.imageSizes.fragments.imageSizes.size_disp?.fragments?.imageProps?.url ?: "",
                                                    max1200 = component.imageSizes.fragments.imageSizes.size_max_1200?.fragments?.imageProps?.url ?: "",
                                                    fs1400 = component.imageSizes.fragments.imageSizes.size_1400?.fragments?.imageProps?.url ?: "",
                                                    max3840 = component.imageSizes.fragments.imageSizes.size_max_3840?.fragments?.imageProps?.url ?: "",
                                                    original = component.imageSizes.fragments.imageSizes.size_original?.fragments?.imageProps?.url ?: "",
                                                    dispWebp = component.imageSizes.fragments.imageSizes.size_disp_webp?.fragments?.imageProps?.url ?: "",
                                                    max1200Webp = component.imageSizes.fragments.imageSizes.size_max_1200_webp?.fragments?.imageProps?.url ?: "",
                                                    fs1400Webp = component.imageSizes.fragments.imageSizes.size_1400_webp?.fragments?.imageProps?.url ?: "",
                                                    max3840Webp = component.imageSizes.fragments.imageSizes.size_max_3840_webp?.fragments?.imageProps?.url ?: "",
                                           )
                                                    , dimensions = Dimensions(
                                                    disp = toSize(component?.imageSizes?.fragments?.imageSizes?.size_disp?.fragments?.imageProps),
                                                    max1200 = toSize(component.imageSizes.fragments.imageSizes.size_max_1200?.fragments?.imageProps),
                                                    x1400 = toSize(component.imageSizes.fragments.imageSizes.size_1400?.fragments?.imageProps),
                                                    max3840 = toSize(component.imageSizes.fragments.imageSizes.size_max_3840?.fragments?.imageProps),
                                                    original = toSize(component.imageSizes.fragments.imageSizes.size_original?.fragments?.imageProps), 
                                               )
                                             )
                                    )
                                }
                                // sortType and collectionType are stored as their enum constant
                                // names, such as the name() string, not as lowercase values.
                                Module(
                                        id = mediaCollectionModule.id.toInt()
                                        , projectId = mediaCollectionModule.projectId.toInt()
                                        , type = Module.ModuleType.MEDIA_COLLECTION
                                        , fullBleed = mediaCollectionModule.fullBleed?.toInt() ?: 0
                                        , alignment = mediaCollectionModule.alignment
                                        , captionAlignment = mediaCollectionModule.captionAlignment
                                        , components = components
                                        , caption = mediaCollectionModule.captionPlain
                                        , plainCaption = mediaCollectionModule.captionPlain
                                        , sortType = mediaCollectionModule.sortType.name
                                        , collectionType = mediaCollectionModule.collectionType.name
                                 )
                            }
                        }
                        "EmbedModule" -> {
                            // An embed module takes fullBleed from the fullBleedE field, with 0
                            // when it is absent. The originalEmbed markup is stored in both embed
                            // and originalEmbed, and both the displayed and original width and
                            // height are kept.
                            projectModule.asEmbedModule?.let { embedModule ->
                                Module(
                                        id = embedModule.id.toInt()
                                        , projectId = embedModule.project.id.toInt()
                                        , type = Module.ModuleType.EMBED
                                        , fullBleed = embedModule.fullBleedE?.toInt() ?: 0
                                        , alignment = embedModule.alignment
                                        , captionAlignment = embedModule.captionAlignment
                                        , width = embedModule.width.toInt()
                                        , height = embedModule.height.toInt()
                                        , caption = embedModule.caption
                                        , plainCaption = embedModule.captionPlain
                                        , embed = embedModule.originalEmbed
                                        , originalEmbed = embedModule.originalEmbed
                                        , originalWidth = embedModule.originalWidth.toInt()
                                        , originalHeight = embedModule.originalHeight.toInt()
                                        , widthUnit = embedModule.widthUnit
                                         )
                            }
                        }
                        else -> null
                    } ?: Module()

                    // Every branch, including an unknown type, yields a non-null module here. The
                    // output list therefore always has the same size as allModules.
                    add(module)
                }
            }
        }

        /**
         * Turns image props into a Size, using 0 for any missing width or height; null props give
         * Size(0, 0). For example, props with width 808 and a null height become Size(808, 0).
         */
        private fun toSize(props: ImageProps?): Size {
            return Size(
                    width = props?.width?.toInt() ?: 0
                    ,height = props?.height?.toInt() ?: 0
           )
        }
    }

}

/**
 * The kind of feed entry that a node's action names (the serialized names of FeedItemType, such
 * as "user_published" or "featured_category"); an unknown action is DEFAULT.
 */
internal fun feedItemType(action: String?): AdobePublishFeedItem.FeedItemType = when (action) {
    "featured_category" -> AdobePublishFeedItem.FeedItemType.FEATURED
    "recommended" -> AdobePublishFeedItem.FeedItemType.RECOMMENDED
    "user_published" -> AdobePublishFeedItem.FeedItemType.PUBLISHED
    "appreciated" -> AdobePublishFeedItem.FeedItemType.APPRECIATED
    else -> AdobePublishFeedItem.FeedItemType.values().firstOrNull { it.name.equals(action, ignoreCase = true) }
        ?: AdobePublishFeedItem.FeedItemType.DEFAULT
}

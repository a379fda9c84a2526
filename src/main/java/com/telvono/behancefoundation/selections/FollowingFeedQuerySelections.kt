/*
 * Describes, as an Apollo compiled selection tree, the fields requested by a following-feed query.
 * The query has one networkFeed field, paged by the after and count variables, and each of its
 * nodes carries an actor, an action string and a fully detailed project. Each val in the object is
 * a list of CompiledSelection that a parent field hands to its selections builder, so the tree is
 * assembled from the leaves upward and ends at followingFeedQuerySelections. CompiledNotNullType
 * and CompiledListType record where the server must return a value and where it returns a list.
 * Positions that can hold several types select __typename together with a CompiledFragment that
 * reuses a shared selection list from the fragment selections package.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.telvono.behancefoundation.fragment.selections.imagePropsSelections
import com.telvono.behancefoundation.fragment.selections.projectModuleSelections
import com.telvono.behancefoundation.fragment.selections.projectStylesSelections
import com.telvono.behancefoundation.type.AutoTag
import com.telvono.behancefoundation.type.Colors
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.IntegerId
import com.telvono.behancefoundation.type.NetworkFeedItem
import com.telvono.behancefoundation.type.PageInfo
import com.telvono.behancefoundation.type.Project
import com.telvono.behancefoundation.type.ProjectCoverImageSizes
import com.telvono.behancefoundation.type.ProjectFeature
import com.telvono.behancefoundation.type.ProjectModule
import com.telvono.behancefoundation.type.ProjectPrivacyLevel
import com.telvono.behancefoundation.type.ProjectStatsTimeFrames
import com.telvono.behancefoundation.type.ProjectStyle
import com.telvono.behancefoundation.type.Project_fields
import com.telvono.behancefoundation.type.Project_stats
import com.telvono.behancefoundation.type.Ribbon
import com.telvono.behancefoundation.type.TeamImageSizes
import com.telvono.behancefoundation.type.TeamItem
import com.telvono.behancefoundation.type.Tool
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserImageSizes
import com.telvono.behancefoundation.type.UserNetworkFeedConnection
import com.telvono.behancefoundation.type.UserProjectsConnection

/**
 * Holds only read-only lists, built once when the object is first used. Properties initialize from
 * top to bottom, so each list stays declared below every list it references and its children
 * already exist when it is built.
 */
object FollowingFeedQuerySelections {
    /**
     * Page info asks only for endCursor, a nullable string. Under the cursor-connection pattern
     * that networkFeed's after argument follows, this is the value to send as the after variable
     * for the next page. It can come back null.
     */
    val __pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "endCursor",
            type = GraphQLString.type
        ).build()
    )

    /**
     * The actor of a feed item is reduced to its username, which the server must always supply.
     */
    val __actor: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "username",
            type = CompiledNotNullType(GraphQLString.type)
        ).build()
    )

    /**
     * __typename is requested beside the fragment because Apollo compares it with possibleTypes to
     * decide whether the fragment's fields apply. Here the only possible type is ProjectStyle, so
     * the shared style fields are read when __typename reads ProjectStyle.
     */
    val __styles: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ProjectStyle",
            possibleTypes = listOf("ProjectStyle")
        ).selections(
            selections = projectStylesSelections.styleFields
        ).build()
    )

    /**
     * allModules is an abstract ProjectModule position, so the fragment names the six concrete
     * types a module may arrive as. A module whose __typename is one of them gets the shared
     * module fields, and any other type yields only __typename. A new module kind must be added to
     * possibleTypes before it can receive those fields.
     */
    val __modules: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ProjectModule",
            possibleTypes = listOf(
                "ImageModule",
                "EmbedModule",
                "TextModule",
                "VideoModule",
                "AudioModule",
                "MediaCollectionModule"
            )
        ).selections(
            selections = projectModuleSelections.root
        ).build()
    )

    /**
     * This is the first of five identical rendition selections used by __renditions. Each selects
     * __typename plus the ImageRendition fragment from imagePropsSelections.__root, so every size
     * reads the same image properties.
     */
    val __original: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ImageRendition",
            possibleTypes = listOf("ImageRendition")
        ).selections(
            selections = imagePropsSelections.__root
        ).build()
    )

    /**
     * Has the same shape as __original but is kept as a separate list, so editing one size's
     * selection leaves the other sizes untouched.
     */
    val __size_808: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ImageRendition",
            possibleTypes = listOf("ImageRendition")
        ).selections(
            selections = imagePropsSelections.__root
        ).build()
    )

    /**
     * Matches __original and __size_808 and is used only for the size_404 rendition.
     */
    val __size_404: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ImageRendition",
            possibleTypes = listOf("ImageRendition")
        ).selections(
            selections = imagePropsSelections.__root
        ).build()
    )

    /**
     * Matches the other rendition selections and is used only for size_202.
     */
    val __size_202: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ImageRendition",
            possibleTypes = listOf("ImageRendition")
        ).selections(
            selections = imagePropsSelections.__root
        ).build()
    )

    /**
     * Matches the other rendition selections and is used only for size_115, the smallest of the
     * five in __renditions.
     */
    val __size_115: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ImageRendition",
            possibleTypes = listOf("ImageRendition")
        ).selections(
            selections = imagePropsSelections.__root
        ).build()
    )

    /**
     * Lists five sizes of a background image, and each is a nullable ImageRendition, so any size
     * can be missing without the others being missing. Kotlin list names and GraphQL field names
     * differ: for example, size_original reads __original.
     */
    val __renditions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "size_original",
            type = ImageRendition.type
        ).selections(
            selections = __original
        ).build(),
        CompiledField.Builder(
            name = "size_808",
            type = ImageRendition.type
        ).selections(
            selections = __size_808
        ).build(),
        CompiledField.Builder(
            name = "size_404",
            type = ImageRendition.type
        ).selections(
            selections = __size_404
        ).build(),
        CompiledField.Builder(
            name = "size_202",
            type = ImageRendition.type
        ).selections(
            selections = __size_202
        ).build(),
        CompiledField.Builder(
            name = "size_115",
            type = ImageRendition.type
        ).selections(
            selections = __size_115
        ).build()
    )

    /**
     * This is the selection for each entry of the project's fields list in __fields. It reads a
     * numeric id, label, url and slug, plus a backgroundImage whose sizes come from __renditions.
     * Every one of these is nullable.
     */
    val __covers: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "label",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "backgroundImage",
            type = ProjectCoverImageSizes.type
        ).selections(
            selections = __renditions
        ).build(),
        CompiledField.Builder(
            name = "slug",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Starts a second run of five rendition selections, ending at __size_115_2, with the same
     * content as the first run. It serves tool backgrounds, so tool images and field images can be
     * changed independently.
     */
    val __original_2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ImageRendition",
            possibleTypes = listOf("ImageRendition")
        ).selections(
            selections = imagePropsSelections.__root
        ).build()
    )

    /**
     * Matches __original_2 and is used only for the size_808 background of a tool.
     */
    val __size_808_2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ImageRendition",
            possibleTypes = listOf("ImageRendition")
        ).selections(
            selections = imagePropsSelections.__root
        ).build()
    )

    /**
     * Matches __original_2 and is used only for the size_404 background of a tool.
     */
    val __size_404_2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ImageRendition",
            possibleTypes = listOf("ImageRendition")
        ).selections(
            selections = imagePropsSelections.__root
        ).build()
    )

    /**
     * Matches __original_2 and is used only for the size_202 background of a tool.
     */
    val __size_202_2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ImageRendition",
            possibleTypes = listOf("ImageRendition")
        ).selections(
            selections = imagePropsSelections.__root
        ).build()
    )

    /**
     * Matches __original_2 and is used only for the size_115 background of a tool.
     */
    val __size_115_2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ImageRendition",
            possibleTypes = listOf("ImageRendition")
        ).selections(
            selections = imagePropsSelections.__root
        ).build()
    )

    /**
     * Tool background sizes use the same five GraphQL names as __renditions but point at the _2
     * lists, for example size_808 reads __size_808_2.
     */
    val __backgroundImage: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "size_original",
            type = ImageRendition.type
        ).selections(
            selections = __original_2
        ).build(),
        CompiledField.Builder(
            name = "size_808",
            type = ImageRendition.type
        ).selections(
            selections = __size_808_2
        ).build(),
        CompiledField.Builder(
            name = "size_404",
            type = ImageRendition.type
        ).selections(
            selections = __size_404_2
        ).build(),
        CompiledField.Builder(
            name = "size_202",
            type = ImageRendition.type
        ).selections(
            selections = __size_202_2
        ).build(),
        CompiledField.Builder(
            name = "size_115",
            type = ImageRendition.type
        ).selections(
            selections = __size_115_2
        ).build()
    )

    /**
     * Each tool gives tag_id as an IntegerId, a title, a url and a background typed
     * ProjectCoverImageSizes. All four are nullable, and so is the tools list in __fields, so a
     * tool may arrive partly filled.
     */
    val __tools: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "tag_id",
            type = IntegerId.type
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "backgroundImage",
            type = ProjectCoverImageSizes.type
        ).selections(
            selections = __backgroundImage
        ).build()
    )

    /**
     * Each automatic tag carries only a required title. In __fields the autoTags list itself is
     * non-null, but its elements may be null.
     */
    val __autoTags: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "title",
            type = CompiledNotNullType(GraphQLString.type)
        ).build()
    )

    /**
     * Of the three ribbon image strings, only image3x may be null; image and image2x must always
     * be present.
     */
    val __ribbon: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "image",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "image2x",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "image3x",
            type = GraphQLString.type
        ).build()
    )

    /**
     * A feature needs both a url and a ribbon. The features list in __fields is nullable, and so
     * are its elements.
     */
    val __features: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "ribbon",
            type = CompiledNotNullType(Ribbon.type)
        ).selections(
            selections = __ribbon
        ).build()
    )

    /**
     * Each stats time frame is reduced to its nullable all count. __views, __appreciations and
     * __comments are identical but separate lists.
     */
    val __views: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "all",
            type = GraphQLInt.type
        ).build()
    )

    /**
     * Reads the all count for appreciations, with the same shape as __views.
     */
    val __appreciations: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "all",
            type = GraphQLInt.type
        ).build()
    )

    /**
     * Reads the all count for comments, with the same shape as __views.
     */
    val __comments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "all",
            type = GraphQLInt.type
        ).build()
    )

    /**
     * Groups three ProjectStatsTimeFrames, and any of them may be null, as may stats itself in
     * __fields. A view count is therefore absent whenever stats, views or all comes back null.
     */
    val __stats: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "views",
            type = ProjectStatsTimeFrames.type
        ).selections(
            selections = __views
        ).build(),
        CompiledField.Builder(
            name = "appreciations",
            type = ProjectStatsTimeFrames.type
        ).selections(
            selections = __appreciations
        ).build(),
        CompiledField.Builder(
            name = "comments",
            type = ProjectStatsTimeFrames.type
        ).selections(
            selections = __comments
        ).build()
    )

    /**
     * This url-only rendition serves team images. Unlike the fragment-based renditions above, it
     * reads just a nullable url.
     */
    val __size_50: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Reads the url of the 100-pixel team image rendition.
     */
    val __size_100: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Reads the url of the size_115 team image rendition, separate from the two 115 lists used for
     * project images.
     */
    val __size_115_3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Team images come at sizes 50, 100 and 115, and each is optional. They sit under an
     * imageSizes object that __teams marks as required.
     */
    val __imageSizes: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "size_50",
            type = ImageRendition.type
        ).selections(
            selections = __size_50
        ).build(),
        CompiledField.Builder(
            name = "size_100",
            type = ImageRendition.type
        ).selections(
            selections = __size_100
        ).build(),
        CompiledField.Builder(
            name = "size_115",
            type = ImageRendition.type
        ).selections(
            selections = __size_115_3
        ).build()
    )

    /**
     * A team entry needs displayName, a numeric id, imageSizes, locationDisplay and url all
     * present. The teams list in __fields is required, but its elements may be null.
     */
    val __teams: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "displayName",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "imageSizes",
            type = CompiledNotNullType(TeamImageSizes.type)
        ).selections(
            selections = __imageSizes
        ).build(),
        CompiledField.Builder(
            name = "locationDisplay",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "url",
            type = CompiledNotNullType(GraphQLString.type)
        ).build()
    )

    /**
     * A color is three nullable integer channels, r, g and b. The colors object in __fields is
     * itself optional.
     */
    val __colors: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "r",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "g",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "b",
            type = GraphQLInt.type
        ).build()
    )

    /**
     * Fourteen one-field lists, from __url to __size_original_2, each select only a nullable url.
     * __projectCovers attaches them to its fourteen renditions in the order they are declared
     * here.
     */
    val __url: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Serves size_max_808_webp in __projectCovers.
     */
    val __url_2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Serves the plain size_808 cover rendition.
     */
    val __size_808_3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Serves size_808_webp in __projectCovers.
     */
    val __url_3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Serves the plain size_404 cover rendition.
     */
    val __size_404_3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Serves size_404_webp in __projectCovers.
     */
    val __url_4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Serves size_230_webp in __projectCovers.
     */
    val __url_5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Serves size_230 in __projectCovers, not size_202.
     */
    val __size_202_3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Serves size_202 in __projectCovers.
     */
    val __url_6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Serves size_202_webp in __projectCovers.
     */
    val __size_115_4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Serves size_115 in __projectCovers.
     */
    val __url_7: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Serves size_115_webp in __projectCovers.
     */
    val __size_original: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Serves size_original in __projectCovers.
     */
    val __url_8: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Serves size_original_webp, the last of the fourteen cover renditions.
     */
    val __size_original_2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Lists fourteen plain and webp cover renditions of the feed project, each reading a url
     * through the lists declared just above. The lists are matched by position rather than by
     * name: size_230 reads __size_202_3, and size_115_webp reads __size_original. Every rendition
     * is nullable, although covers itself is required in __fields.
     */
    val __projectCovers: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "size_max_808",
            type = ImageRendition.type
        ).selections(
            selections = __url
        ).build(),
        CompiledField.Builder(
            name = "size_max_808_webp",
            type = ImageRendition.type
        ).selections(
            selections = __url_2
        ).build(),
        CompiledField.Builder(
            name = "size_808",
            type = ImageRendition.type
        ).selections(
            selections = __size_808_3
        ).build(),
        CompiledField.Builder(
            name = "size_808_webp",
            type = ImageRendition.type
        ).selections(
            selections = __url_3
        ).build(),
        CompiledField.Builder(
            name = "size_404",
            type = ImageRendition.type
        ).selections(
            selections = __size_404_3
        ).build(),
        CompiledField.Builder(
            name = "size_404_webp",
            type = ImageRendition.type
        ).selections(
            selections = __url_4
        ).build(),
        CompiledField.Builder(
            name = "size_230_webp",
            type = ImageRendition.type
        ).selections(
            selections = __url_5
        ).build(),
        CompiledField.Builder(
            name = "size_230",
            type = ImageRendition.type
        ).selections(
            selections = __size_202_3
        ).build(),
        CompiledField.Builder(
            name = "size_202",
            type = ImageRendition.type
        ).selections(
            selections = __url_6
        ).build(),
        CompiledField.Builder(
            name = "size_202_webp",
            type = ImageRendition.type
        ).selections(
            selections = __size_115_4
        ).build(),
        CompiledField.Builder(
            name = "size_115",
            type = ImageRendition.type
        ).selections(
            selections = __url_7
        ).build(),
        CompiledField.Builder(
            name = "size_115_webp",
            type = ImageRendition.type
        ).selections(
            selections = __size_original
        ).build(),
        CompiledField.Builder(
            name = "size_original",
            type = ImageRendition.type
        ).selections(
            selections = __url_8
        ).build(),
        CompiledField.Builder(
            name = "size_original_webp",
            type = ImageRendition.type
        ).selections(
            selections = __size_original_2
        ).build()
    )

    /**
     * Starts a second url-only run of fourteen lists, used by __renditions_2 for the covers of an
     * owner's projects. Here each list's name matches the rendition it serves, apart from the
     * numeric suffix.
     */
    val __size_max_808: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Reads the url of the webp variant of size_max_808 for owner project covers.
     */
    val __size_max_808_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Reads the url of the plain size_808 owner project cover.
     */
    val __size_808_4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Reads the url of size_808_webp for owner project covers.
     */
    val __size_808_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Reads the url of the plain size_404 owner project cover.
     */
    val __size_404_4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Reads the url of size_404_webp for owner project covers.
     */
    val __size_404_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Reads the url of the plain size_202 owner project cover.
     */
    val __size_202_4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Reads the url of size_202_webp for owner project covers.
     */
    val __size_202_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Reads the url of size_230_webp for owner project covers.
     */
    val __size_230_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Reads the url of the plain size_230 owner project cover.
     */
    val __size_230: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Reads the url of the plain size_115 owner project cover.
     */
    val __size_115_5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Reads the url of size_115_webp for owner project covers.
     */
    val __size_115_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Reads the url of the original-size owner project cover.
     */
    val __size_original_3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Reads the url of the original-size webp owner project cover.
     */
    val __size_original_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Uses the same fourteen rendition names as __projectCovers but lists size_202 and
     * size_202_webp before the 230 sizes. Each entry reads only a url and may be null.
     */
    val __renditions_2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "size_max_808",
            type = ImageRendition.type
        ).selections(
            selections = __size_max_808
        ).build(),
        CompiledField.Builder(
            name = "size_max_808_webp",
            type = ImageRendition.type
        ).selections(
            selections = __size_max_808_webp
        ).build(),
        CompiledField.Builder(
            name = "size_808",
            type = ImageRendition.type
        ).selections(
            selections = __size_808_4
        ).build(),
        CompiledField.Builder(
            name = "size_808_webp",
            type = ImageRendition.type
        ).selections(
            selections = __size_808_webp
        ).build(),
        CompiledField.Builder(
            name = "size_404",
            type = ImageRendition.type
        ).selections(
            selections = __size_404_4
        ).build(),
        CompiledField.Builder(
            name = "size_404_webp",
            type = ImageRendition.type
        ).selections(
            selections = __size_404_webp
        ).build(),
        CompiledField.Builder(
            name = "size_202",
            type = ImageRendition.type
        ).selections(
            selections = __size_202_4
        ).build(),
        CompiledField.Builder(
            name = "size_202_webp",
            type = ImageRendition.type
        ).selections(
            selections = __size_202_webp
        ).build(),
        CompiledField.Builder(
            name = "size_230_webp",
            type = ImageRendition.type
        ).selections(
            selections = __size_230_webp
        ).build(),
        CompiledField.Builder(
            name = "size_230",
            type = ImageRendition.type
        ).selections(
            selections = __size_230
        ).build(),
        CompiledField.Builder(
            name = "size_115",
            type = ImageRendition.type
        ).selections(
            selections = __size_115_5
        ).build(),
        CompiledField.Builder(
            name = "size_115_webp",
            type = ImageRendition.type
        ).selections(
            selections = __size_115_webp
        ).build(),
        CompiledField.Builder(
            name = "size_original",
            type = ImageRendition.type
        ).selections(
            selections = __size_original_3
        ).build(),
        CompiledField.Builder(
            name = "size_original_webp",
            type = ImageRendition.type
        ).selections(
            selections = __size_original_webp
        ).build()
    )

    /**
     * Each project of an owner yields a required numeric id and required covers read through
     * __renditions_2.
     */
    val __nodes: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "covers",
            type = CompiledNotNullType(ProjectCoverImageSizes.type)
        ).selections(
            selections = __renditions_2
        ).build()
    )

    /**
     * The owner's projects connection exposes only nodes, a required list whose elements may be
     * null. Each element is a Project read through __nodes.
     */
    val __projects: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "nodes",
            type = CompiledNotNullType(
                CompiledListType(Project.type)
            )
        ).selections(
            selections = __nodes
        ).build()
    )

    /**
     * Owner avatar renditions select __typename with the shared ImageRendition fragment, like the
     * project image sizes above.
     */
    val __size_50_2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ImageRendition",
            possibleTypes = listOf("ImageRendition")
        ).selections(
            selections = imagePropsSelections.__root
        ).build()
    )

    /**
     * Has the same shape as __size_50_2 and is used for the size_115 avatar.
     */
    val __size_115_6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ImageRendition",
            possibleTypes = listOf("ImageRendition")
        ).selections(
            selections = imagePropsSelections.__root
        ).build()
    )

    /**
     * Has the same shape as __size_50_2 and is used for the size_138 avatar.
     */
    val __size_138: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ImageRendition",
            possibleTypes = listOf("ImageRendition")
        ).selections(
            selections = imagePropsSelections.__root
        ).build()
    )

    /**
     * Avatar sizes 50, 115 and 138 are each optional, inside an images object that __owners
     * requires.
     */
    val __images: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "size_50",
            type = ImageRendition.type
        ).selections(
            selections = __size_50_2
        ).build(),
        CompiledField.Builder(
            name = "size_115",
            type = ImageRendition.type
        ).selections(
            selections = __size_115_6
        ).build(),
        CompiledField.Builder(
            name = "size_138",
            type = ImageRendition.type
        ).selections(
            selections = __size_138
        ).build()
    )

    /**
     * An owner must supply id, first and last name, location, username, url, displayName and the
     * premium and following flags. The projects argument first is the literal 1, not a variable,
     * so every request asks for a single project per owner whatever count the caller passes.
     */
    val __owners: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "firstName",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "lastName",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "location",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "username",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "url",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "displayName",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "hasPremiumAccess",
            type = CompiledNotNullType(GraphQLBoolean.type)
        ).build(),
        CompiledField.Builder(
            name = "isFollowing",
            type = CompiledNotNullType(GraphQLBoolean.type)
        ).build(),
        CompiledField.Builder(
            name = "projects",
            type = CompiledNotNullType(UserProjectsConnection.type)
        ).arguments(
            arguments = listOf(
            CompiledArgument.Builder(
                name = "first",
                value = 1
            ).build()
        )).selections(
            selections = __projects
        ).build(),
        CompiledField.Builder(
            name = "images",
            type = CompiledNotNullType(UserImageSizes.type)
        ).selections(
            selections = __images
        ).build()
    )

    /**
     * The feed project is read in full: privacy level, styles, every module, ids, names, times,
     * flags, fields, tools, tags, features, stats, teams, colors, covers and owners. Under GraphQL
     * null propagation, a null in any required field here moves up through project, the non-null
     * node element and the non-null nodes list until it reaches networkFeed, the first nullable
     * field. A single broken project can therefore empty the whole page.
     */
    val __fields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "privacyLevel",
            type = CompiledNotNullType(ProjectPrivacyLevel.type)
        ).build(),
        CompiledField.Builder(
            name = "styles",
            type = ProjectStyle.type
        ).selections(
            selections = __styles
        ).build(),
        CompiledField.Builder(
            name = "allModules",
            type = CompiledNotNullType(
                CompiledListType(
                    CompiledNotNullType(ProjectModule.type)
                )
            )
        ).selections(
            selections = __modules
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "url",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "publishedOn",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "modifiedOn",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "description",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "matureAccess",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "premium",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "isAppreciated",
            type = CompiledNotNullType(GraphQLBoolean.type)
        ).build(),
        CompiledField.Builder(
            name = "isCommentingAllowed",
            type = CompiledNotNullType(GraphQLBoolean.type)
        ).build(),
        CompiledField.Builder(
            name = "isBoosted",
            type = CompiledNotNullType(GraphQLBoolean.type)
        ).build(),
        CompiledField.Builder(
            name = "fields",
            type = CompiledListType(Project_fields.type)
        ).selections(
            selections = __covers
        ).build(),
        CompiledField.Builder(
            name = "tools",
            type = CompiledListType(Tool.type)
        ).selections(
            selections = __tools
        ).build(),
        CompiledField.Builder(
            name = "autoTags",
            type = CompiledNotNullType(CompiledListType(AutoTag.type))
        ).selections(
            selections = __autoTags
        ).build(),
        CompiledField.Builder(
            name = "features",
            type = CompiledListType(ProjectFeature.type)
        ).selections(
            selections = __features
        ).build(),
        CompiledField.Builder(
            name = "stats",
            type = Project_stats.type
        ).selections(
            selections = __stats
        ).build(),
        CompiledField.Builder(
            name = "teams",
            type = CompiledNotNullType(CompiledListType(TeamItem.type))
        ).selections(
            selections = __teams
        ).build(),
        CompiledField.Builder(
            name = "matureAccess",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "colors",
            type = Colors.type
        ).selections(
            selections = __colors
        ).build(),
        CompiledField.Builder(
            name = "covers",
            type = CompiledNotNullType(ProjectCoverImageSizes.type)
        ).selections(
            selections = __projectCovers
        ).build(),
        CompiledField.Builder(
            name = "owners",
            type = CompiledNotNullType(
                CompiledListType(User.type)
            )
        ).selections(
            selections = __owners
        ).build()
    )

    /**
     * A feed item holds the acting user, an action string and the project acted on, and all three
     * are required.
     */
    val __node: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "actor",
            type = CompiledNotNullType(User.type)
        ).selections(
            selections = __actor
        ).build(),
        CompiledField.Builder(
            name = "action",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "project",
            type = CompiledNotNullType(Project.type)
        ).selections(
            selections = __fields
        ).build()
    )

    /**
     * The connection returns a required pageInfo and a required list of required feed items. An
     * empty page is an empty nodes list, not a null one.
     */
    val __networkFeed: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "pageInfo",
            type = CompiledNotNullType(PageInfo.type)
        ).selections(
            selections = __pageInfo
        ).build(),
        CompiledField.Builder(
            name = "nodes",
            type = CompiledNotNullType(
                CompiledListType(
                    CompiledNotNullType(NetworkFeedItem.type)
                )
            )
        ).selections(
            selections = __node
        ).build()
    )

    /**
     * networkFeed is the only root field and is nullable. Its after and first arguments are bound
     * to variables named after and count, so the caller supplies count rather than first. For
     * example, with count set to 20 and after set to the previous page's endCursor, the request
     * asks for the next 20 items.
     */
    val followingFeedQuerySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "networkFeed",
            type = UserNetworkFeedConnection.type
        ).arguments(
            arguments = listOf(
            CompiledArgument.Builder(
                name = "after",
                value = CompiledVariable("after")
            ).build(),
            CompiledArgument.Builder(
                name = "first",
                value = CompiledVariable("count")
            ).build()
        )).selections(
            selections = __networkFeed
        ).build()
    )
}

/*
 * Builds a static tree of Apollo CompiledSelection values for the moodboard search operation: a
 * nullable viewer id, plus a search connection with its page info, its CSAM metadata and its
 * result nodes. Leaf CompiledFields are declared first and gathered into lists. Each list is then
 * passed to a parent field's selections(...) further down, so the tree is assembled bottom-up and
 * searchSelections is its root. Kotlin runs an object's property initializers in declaration
 * order, so every list must come after the fields it names and before the field that wraps it.
 * Moving a declaration above its parts would read them before they are set.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.CSAM
import com.telvono.behancefoundation.type.Colors
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.MoodboardItem
import com.telvono.behancefoundation.type.MoodboardItemConnection
import com.telvono.behancefoundation.type.MoodboardItemEntity
import com.telvono.behancefoundation.type.PageInfo
import com.telvono.behancefoundation.type.Project
import com.telvono.behancefoundation.type.ProjectCoverImageSizes
import com.telvono.behancefoundation.type.SearchMetaContent
import com.telvono.behancefoundation.type.SearchResultItem
import com.telvono.behancefoundation.type.SearchResultItemConnection
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserImageSizes
import com.telvono.behancefoundation.type.Viewer

/**
 * Field selections for MoodboardSearchQuery query.
 */
object MoodboardSearchQuerySelections {
    /**
     * Non-null Int id. It is the only field selected under viewer.
     */
    private val id = CompiledField.Builder(
      name = "id", 
      type = GraphQLInt.type.notNull()
    ).build()

    /**
     * selections(...) takes a list even for a single field, so one-entry lists like this one recur
     * throughout, most visibly for the url fields below.
     */
    val idSelections: List<CompiledSelection> = listOf(
            id
    )

        /**
         * Four-field page info used only by the top-level search connection. Both cursors are
         * nullable Strings, while both Boolean page flags are wrapped in notNull.
         */
        private val startCursor = CompiledField.Builder(
      name = "startCursor", 
      type = GraphQLString.type
    ).build()

    private val endCursor = CompiledField.Builder(
      name = "endCursor", 
      type = GraphQLString.type
    ).build()

    private val hasPreviousPage = CompiledField.Builder(
      name = "hasPreviousPage", 
      type = GraphQLBoolean.type.notNull()
    ).build()

    private val hasNextPage = CompiledField.Builder(
      name = "hasNextPage", 
      type = GraphQLBoolean.type.notNull()
    ).build()

    val pageInfoSelections: List<CompiledSelection> = listOf(
            startCursor,
            endCursor,
            hasPreviousPage,
            hasNextPage
    )

        /**
         * Only isCSAMViolation is notNull. description, helpResource, reportingOption and title
         * are nullable Strings.
         */
        private val isCSAMViolation = CompiledField.Builder(
      name = "isCSAMViolation", 
      type = GraphQLBoolean.type.notNull()
    ).build()

    private val description = CompiledField.Builder(
      name = "description", 
      type = GraphQLString.type
    ).build()

    private val helpResource = CompiledField.Builder(
      name = "helpResource", 
      type = GraphQLString.type
    ).build()

    private val reportingOption = CompiledField.Builder(
      name = "reportingOption", 
      type = GraphQLString.type
    ).build()

    private val title = CompiledField.Builder(
      name = "title", 
      type = GraphQLString.type
    ).build()

    val csamSelections: List<CompiledSelection> = listOf(
            isCSAMViolation,
            description,
            helpResource,
            reportingOption,
            title
    )

        /**
         * csam is typed with CSAM.objectType and is the only entry of metaContentSelections, so
         * metaContent in this query carries nothing but the CSAM block.
         */
        private val csam = CompiledField.Builder(
      name = "csam", 
      type = CSAM.objectType
    ).selections(
        selections = csamSelections
    ).build()

    val metaContentSelections: List<CompiledSelection> = listOf(
            csam
    )

        /**
         * url, width and height form the full rendition shape. It is used only for owners'
         * images.size_50; the cover renditions further down select url alone.
         */
        private val url = CompiledField.Builder(
      name = "url", 
      type = GraphQLString.type
    ).build()

    private val width = CompiledField.Builder(
      name = "width", 
      type = GraphQLInt.type
    ).build()

    private val height = CompiledField.Builder(
      name = "height", 
      type = GraphQLInt.type
    ).build()

    val imageSizeSelections: List<CompiledSelection> = listOf(
            url,
            width,
            height
    )

        private val size_50 = CompiledField.Builder(
      name = "size_50", 
      type = ImageRendition.type
    ).selections(
        selections = imageSizeSelections
    ).build()

    val size50ImagesSelections: List<CompiledSelection> = listOf(
            size_50
    )

        /**
         * The owner fields have prefixed Kotlin names because id is already taken by the viewer's
         * id above, while the GraphQL name stays id. images is notNull, but the size_50 rendition
         * inside it is a nullable ImageRendition.
         */
        private val userSelectionsId = CompiledField.Builder(
      name = "id", 
      type = GraphQLInt.type.notNull()
    ).build()

    private val userSelectionsImages = CompiledField.Builder(
      name = "images", 
      type = UserImageSizes.type.notNull()
    ).selections(
        selections = size50ImagesSelections
    ).build()

    private val userSelectionsHasPremiumAccess = CompiledField.Builder(
      name = "hasPremiumAccess", 
      type = GraphQLBoolean.type.notNull()
    ).build()

    val ownerSelections: List<CompiledSelection> = listOf(
            userSelectionsId,
            userSelectionsImages,
            userSelectionsHasPremiumAccess
    )

        /**
         * Reduced page info for the per-moodboard items connection: only endCursor and
         * hasNextPage, the cursor and flag needed to request the following page. The Next suffix
         * keeps these property names apart from endCursor and hasNextPage above.
         */
        private val endCursorNext = CompiledField.Builder(
      name = "endCursor", 
      type = GraphQLString.type
    ).build()

    private val hasNextPageNext = CompiledField.Builder(
      name = "hasNextPage", 
      type = GraphQLBoolean.type.notNull()
    ).build()

    val pageInfoNextSelections: List<CompiledSelection> = listOf(
            endCursorNext,
            hasNextPageNext
    )

        /**
         * Each rendition gets its own single-url list even though all six lists hold an identical
         * url field. This keeps every Kotlin property name unique while the GraphQL name is url
         * each time.
         */
        private val size115Url = CompiledField.Builder(
      name = "url", 
      type = GraphQLString.type
    ).build()

    val urlSelectionsSize115: List<CompiledSelection> = listOf(
            size115Url
    )

        private val size202Url = CompiledField.Builder(
      name = "url", 
      type = GraphQLString.type
    ).build()

    val urlSelectionsSize202: List<CompiledSelection> = listOf(
            size202Url
    )

        private val size230Url = CompiledField.Builder(
      name = "url", 
      type = GraphQLString.type
    ).build()

    val urlSelectionsSize230: List<CompiledSelection> = listOf(
            size230Url
    )

        private val size404Url = CompiledField.Builder(
      name = "url", 
      type = GraphQLString.type
    ).build()

    val urlSelectionsSize404: List<CompiledSelection> = listOf(
            size404Url
    )

        private val size808Url = CompiledField.Builder(
      name = "url", 
      type = GraphQLString.type
    ).build()

    val urlSelectionsSize808: List<CompiledSelection> = listOf(
            size808Url
    )

        private val sizeMax808Url = CompiledField.Builder(
      name = "url", 
      type = GraphQLString.type
    ).build()

    val urlSelectionsSizeMax808: List<CompiledSelection> = listOf(
            sizeMax808Url
    )

        /**
         * Six cover renditions, size_115 through size_max_808. Each is a nullable ImageRendition
         * selecting only url, so any of them may come back null inside covers.
         */
        private val size115 = CompiledField.Builder(
      name = "size_115", 
      type = ImageRendition.type
    ).selections(
        selections = urlSelectionsSize115
    ).build()

    private val size202 = CompiledField.Builder(
      name = "size_202", 
      type = ImageRendition.type
    ).selections(
        selections = urlSelectionsSize202
    ).build()

    private val size230 = CompiledField.Builder(
      name = "size_230", 
      type = ImageRendition.type
    ).selections(
        selections = urlSelectionsSize230
    ).build()

    private val size404 = CompiledField.Builder(
      name = "size_404", 
      type = ImageRendition.type
    ).selections(
        selections = urlSelectionsSize404
    ).build()

    private val size808 = CompiledField.Builder(
      name = "size_808", 
      type = ImageRendition.type
    ).selections(
        selections = urlSelectionsSize808
    ).build()

    private val sizeMax808 = CompiledField.Builder(
      name = "size_max_808", 
      type = ImageRendition.type
    ).selections(
        selections = urlSelectionsSizeMax808
    ).build()

    /**
     * Consumed by covers on the Project-fragment path. The ImageModule path builds its own
     * identical set from the Project-suffixed properties further down.
     */
    val coversImageSizeSelections: List<CompiledSelection> = listOf(
            size115,
            size202,
            size230,
            size404,
            size808,
            sizeMax808
    )

        /**
         * r, g and b are nullable Ints, grouped into colorsSelections for the nullable colors
         * field.
         */
        private val r = CompiledField.Builder(
      name = "r", 
      type = GraphQLInt.type
    ).build()

    private val g = CompiledField.Builder(
      name = "g", 
      type = GraphQLInt.type
    ).build()

    private val b = CompiledField.Builder(
      name = "b", 
      type = GraphQLInt.type
    ).build()

    val colorsSelections: List<CompiledSelection> = listOf(
            r,
            g,
            b
    )

        /**
         * covers is notNull while colors is nullable, so an entity matching the Project fragment
         * always has a covers object but may have no colors.
         */
        private val covers = CompiledField.Builder(
      name = "covers", 
      type = ProjectCoverImageSizes.type.notNull()
    ).selections(
        selections = MoodboardSearchQuerySelections.coversImageSizeSelections
    ).build()

    private val colors = CompiledField.Builder(
      name = "colors", 
      type = Colors.type
    ).selections(
        selections = MoodboardSearchQuerySelections.colorsSelections
    ).build()

    val projectCoverSelections: List<CompiledSelection> = listOf(
            covers,
            colors
    )

        /**
         * This second, identical set of url, rendition, covers and colors fields carries a Project
         * suffix. It feeds the ImageModule path, where the same shape sits one level deeper under
         * project, and the suffix stops these properties colliding with the ones above.
         */
        private val size115ProjectUrl = CompiledField.Builder(
      name = "url", 
      type = GraphQLString.type
    ).build()

    val urlProjectSelectionsSize115: List<CompiledSelection> = listOf(
            size115ProjectUrl
    )

        private val size202ProjectUrl = CompiledField.Builder(
      name = "url", 
      type = GraphQLString.type
    ).build()

    val urlProjectSelectionsSize202: List<CompiledSelection> = listOf(
            size202ProjectUrl
    )

        private val size230ProjectUrl = CompiledField.Builder(
      name = "url", 
      type = GraphQLString.type
    ).build()

    val urlProjectSelectionsSize230: List<CompiledSelection> = listOf(
            size230ProjectUrl
    )

        private val size404ProjectUrl = CompiledField.Builder(
      name = "url", 
      type = GraphQLString.type
    ).build()

    val urlProjectSelectionsSize404: List<CompiledSelection> = listOf(
            size404ProjectUrl
    )

        private val size808ProjectUrl = CompiledField.Builder(
      name = "url", 
      type = GraphQLString.type
    ).build()

    val urlProjectSelectionsSize808: List<CompiledSelection> = listOf(
            size808ProjectUrl
    )

        private val sizeMax808ProjectUrl = CompiledField.Builder(
      name = "url", 
      type = GraphQLString.type
    ).build()

    val urlProjectSelectionsSizeMax808: List<CompiledSelection> = listOf(
            sizeMax808ProjectUrl
    )

        private val size115Project = CompiledField.Builder(
      name = "size_115", 
      type = ImageRendition.type
    ).selections(
        selections = urlProjectSelectionsSize115
    ).build()

    private val size202Project = CompiledField.Builder(
      name = "size_202", 
      type = ImageRendition.type
    ).selections(
        selections = urlProjectSelectionsSize202
    ).build()

    private val size230Project = CompiledField.Builder(
      name = "size_230", 
      type = ImageRendition.type
    ).selections(
        selections = urlProjectSelectionsSize230
    ).build()

    private val size404Project = CompiledField.Builder(
      name = "size_404", 
      type = ImageRendition.type
    ).selections(
        selections = urlProjectSelectionsSize404
    ).build()

    private val size808Project = CompiledField.Builder(
      name = "size_808", 
      type = ImageRendition.type
    ).selections(
        selections = urlProjectSelectionsSize808
    ).build()

    private val sizeMax808Project = CompiledField.Builder(
      name = "size_max_808", 
      type = ImageRendition.type
    ).selections(
        selections = urlProjectSelectionsSizeMax808
    ).build()

    val projectCoverImageSizeSelections: List<CompiledSelection> = listOf(
            size115Project,
            size202Project,
            size230Project,
            size404Project,
            size808Project,
            sizeMax808Project
    )

        private val rProject = CompiledField.Builder(
      name = "r", 
      type = GraphQLInt.type
    ).build()

    private val gProject = CompiledField.Builder(
      name = "g", 
      type = GraphQLInt.type
    ).build()

    private val bProject = CompiledField.Builder(
      name = "b", 
      type = GraphQLInt.type
    ).build()

    val projectColorsSelections: List<CompiledSelection> = listOf(
            rProject,
            gProject,
            bProject
    )

        /**
         * Same nullability as on the Project path: covers is notNull, colors is nullable.
         */
        private val coversProject = CompiledField.Builder(
      name = "covers", 
      type = ProjectCoverImageSizes.type.notNull()
    ).selections(
        selections = projectCoverImageSizeSelections
    ).build()

    private val colorsProject = CompiledField.Builder(
      name = "colors", 
      type = Colors.type
    ).selections(
        selections = projectColorsSelections
    ).build()

    val projectImageModuleSelections: List<CompiledSelection> = listOf(
            coversProject,
            colorsProject
    )

        /**
         * project is notNull, so an entity matching the ImageModule fragment always nests a
         * Project, whose covers and colors use the suffixed selections above.
         */
        private val project = CompiledField.Builder(
      name = "project", 
      type = Project.type.notNull()
    ).selections(
        selections = projectImageModuleSelections
    ).build()

    val projectSelections: List<CompiledSelection> = listOf(
            project
    )

        /**
         * __typename is selected beside the two fragments so the concrete type of entity is known.
         * A fragment's fields apply only when that type is one of its possibleTypes.
         */
        private val entityTypename = CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build()

    /**
     * Applies when entity is a Project: covers and colors are read directly on the entity.
     */
    private val projectCoverFragment = CompiledFragment.Builder(
      typeCondition = "Project", 
      possibleTypes = listOf("Project")
    ).selections(
        selections = MoodboardSearchQuerySelections.projectCoverSelections
    ).build()

    /**
     * Applies when entity is an ImageModule: covers and colors come from its nested project. Both
     * entity kinds thus yield the same cover data at different depths. For example, a Project
     * gives entity.covers.size_404.url, while an ImageModule gives
     * entity.project.covers.size_404.url.
     */
    private val projectFragment = CompiledFragment.Builder(
      typeCondition = "ImageModule", 
      possibleTypes = listOf("ImageModule")
    ).selections(
        selections = MoodboardSearchQuerySelections.projectSelections
    ).build()

    val imageModuleSelections: List<CompiledSelection> = listOf(
            entityTypename,
            projectCoverFragment,
            projectFragment
    )

        /**
         * entityType is a notNull String, whereas entity is nullable because
         * MoodboardItemEntity.type is not wrapped in notNull.
         */
        private val entityType = CompiledField.Builder(
      name = "entityType", 
      type = GraphQLString.type.notNull()
    ).build()

    private val entity = CompiledField.Builder(
      name = "entity", 
      type = MoodboardItemEntity.type
    ).selections(
        selections = MoodboardSearchQuerySelections.imageModuleSelections
    ).build()

    val moodboardItemSelections: List<CompiledSelection> = listOf(
            entityType,
            entity
    )

        /**
         * This pageInfo uses the two-field pageInfoNextSelections, not the four-field set of the
         * search connection.
         */
        private val pageInfo = CompiledField.Builder(
      name = "pageInfo", 
      type = PageInfo.type.notNull()
    ).selections(
        selections = pageInfoNextSelections
    ).build()

    /**
     * list().notNull() makes the list itself non-null while its elements stay nullable. The
     * declared type therefore allows an empty list or null items, but not a null list.
     */
    private val nodes = CompiledField.Builder(
      name = "nodes", 
      type = MoodboardItem.type.list().notNull()
    ).selections(
        selections = moodboardItemSelections
    ).build()

    val moodboardItemsConnectionSelections: List<CompiledSelection> = listOf(
            pageInfo,
            nodes
    )

        /**
         * id_moodboard and url_moodboard keep the GraphQL names id and url, but need distinct
         * Kotlin names because id and url are already used above. All seven moodboard fields are
         * notNull.
         */
        private val id_moodboard = CompiledField.Builder(
      name = "id", 
      type = GraphQLInt.type.notNull()
    ).build()

    private val label = CompiledField.Builder(
      name = "label", 
      type = GraphQLString.type.notNull()
    ).build()

    private val url_moodboard = CompiledField.Builder(
      name = "url", 
      type = GraphQLString.type.notNull()
    ).build()

    private val privacy = CompiledField.Builder(
      name = "privacy", 
      type = GraphQLString.type.notNull()
    ).build()

    private val projectCount = CompiledField.Builder(
      name = "projectCount", 
      type = GraphQLInt.type.notNull()
    ).build()

    /**
     * owners is a non-null list of nullable User entries, each selecting ownerSelections.
     */
    private val owners = CompiledField.Builder(
      name = "owners", 
      type = User.type.list().notNull()
    ).selections(
        selections = MoodboardSearchQuerySelections.ownerSelections
    ).build()

    /**
     * Unlike those of search, both items arguments are literal values fixed in the compiled field
     * rather than CompiledVariables. The operation's variables therefore never change them, and
     * every moodboard in a result page receives the same arguments.
     */
    private val items = CompiledField.Builder(
      name = "items", 
      type = MoodboardItemConnection.type.notNull()
    ).arguments(
        arguments = listOf(CompiledArgument.Builder(
            name = "after",
            value = ""
         ).build(),
         CompiledArgument.Builder(
            name = "first",
            value = 4
         ).build())
    ).selections(
        selections = MoodboardSearchQuerySelections.moodboardItemsConnectionSelections
    ).build()

    val moodboardSelections: List<CompiledSelection> = listOf(
            id_moodboard,
            label,
            url_moodboard,
            privacy,
            projectCount,
            owners,
            items
    )

        /**
         * __typename lets each search node be matched against the Moodboard fragment. Nodes of any
         * other type contribute only their __typename.
         */
        private val nodeTypename = CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build()

    private val moodboardFragment = CompiledFragment.Builder(
      typeCondition = "Moodboard", 
      possibleTypes = listOf("Moodboard")
    ).selections(
        selections = MoodboardSearchQuerySelections.moodboardSelections
    ).build()

    val moodboardFragmentSelections: List<CompiledSelection> = listOf(
            nodeTypename,
            moodboardFragment
    )

        /**
         * pageInfoSearch, metaContent and nodesSearch need new Kotlin names because pageInfo and
         * nodes are already taken by the items connection. All three are notNull.
         */
        private val pageInfoSearch = CompiledField.Builder(
      name = "pageInfo", 
      type = PageInfo.type.notNull()
    ).selections(
        selections = MoodboardSearchQuerySelections.pageInfoSelections
    ).build()

    private val metaContent = CompiledField.Builder(
      name = "metaContent", 
      type = SearchMetaContent.type.notNull()
    ).selections(
        selections = MoodboardSearchQuerySelections.metaContentSelections
    ).build()

    private val nodesSearch = CompiledField.Builder(
      name = "nodes", 
      type = SearchResultItem.type.list().notNull()
    ).selections(
        selections = MoodboardSearchQuerySelections.moodboardFragmentSelections
    ).build()

    val searchResultSelections: List<CompiledSelection> = listOf(
            pageInfoSearch,
            metaContent,
            nodesSearch
    )

        /**
         * viewer is a nullable Viewer selecting only its id.
         */
        private val viewer = CompiledField.Builder(
      name = "viewer", 
      type = Viewer.type
    ).selections(
        selections = MoodboardSearchQuerySelections.idSelections
    ).build()

    /**
     * search itself is nullable. Each CompiledVariable refers by name to an operation variable, so
     * the five names after, filter, first, query and type must match the variables the operation
     * declares.
     */
    private val search = CompiledField.Builder(
      name = "search", 
      type = SearchResultItemConnection.type
    ).arguments(
        arguments = listOf(CompiledArgument.Builder(
            name = "after",
            value = CompiledVariable("after")
         ).build(),
         CompiledArgument.Builder(
            name = "filter",
            value = CompiledVariable("filter")
         ).build(),
         CompiledArgument.Builder(
            name = "first",
            value = CompiledVariable("first")
         ).build(),
         CompiledArgument.Builder(
            name = "query",
            value = CompiledVariable("query")
         ).build(),
         CompiledArgument.Builder(
            name = "type",
            value = CompiledVariable("type")
         ).build())
    ).selections(
        selections = MoodboardSearchQuerySelections.searchResultSelections
    ).build()

    /**
     * Root selection list: viewer and search sit at the top level of the operation.
     */
    val searchSelections: List<CompiledSelection> = listOf(
            viewer,
            search
    )
}

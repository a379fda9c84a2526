/*
 * Describes one GraphQL query about the current viewer's moodboards. The constructor's projectId
 * and itemType become the query variables through serializeVariables, and adapter() parses the
 * response JSON into the nested Data classes below. The response holds two aliased moodboards
 * lists: one filtered to boards that contain the given item, and one with every board, its label
 * and its first item's image sizes. Matching ids across the two lists shows which boards already
 * hold the item.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.UserMoodboardsWithItemQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.UserMoodboardsWithItemQuery_VariablesAdapter
import com.telvono.behancefoundation.selections.UserMoodboardsWithItemQuerySelections
import com.telvono.behancefoundation.type.MoodboardContainsType

class UserMoodboardsWithItemQuery(
    val projectId: Long,
    val itemType: MoodboardContainsType,
) : Query<UserMoodboardsWithItemQuery.Data> {
    companion object{
        const val OPERATION_ID = "b9786af3be666e029725a176fa547a0b1ef3d4a369fe4a3c96494d88da0ee8c4"
        /**
         * The getter rebuilds the string on each access, and the \$ escapes keep the GraphQL
         * variable names literal instead of turning them into Kotlin string templates.
         */
        val QUERY_DOCUMENT: String
            get() = "query UserMoodboardsWithItem(\$projectId: Int!, \$itemType: MoodboardContainsType!) { viewer { id moodboardsWithItemId: moodboards(contains: { id: \$projectId type: \$itemType } ) { nodes { id } } allUserMoodboards: moodboards { nodes { id label items(first: 1) { nodes { images: sizes { __typename ... on ProjectModuleImageSizes { size_max_158 { url } size_max_316 { url } } ... on ProjectCoverImageSizes { size_115 { url } size_202 { url } size_230 { url } } } } } } } } }"

        private const val OPERATION_NAME: String = "UserMoodboardsWithItem"
    }
    override fun id(): String {
        return OPERATION_ID
    }

    override fun document(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The variables adapter reads projectId and itemType from this instance, so both must be
        // set before the query is sent.
        UserMoodboardsWithItemQuery_VariablesAdapter.write(writer, customScalarAdapters, this)
    }

    override fun adapter(): ObjectAdapter<Data> {
        return UserMoodboardsWithItemQuery_ResponseAdapter.Data.obj(false)
    }

    override fun rootField(): CompiledField {
        // Builds a root field named "data", typed as the schema's Query, with viewerSelections as
        // its children; this tree has to keep the same shape as QUERY_DOCUMENT.
        val __rootField =
            CompiledField.Builder("data", com.telvono.behancefoundation.type.Query.type)
        __rootField.selections(UserMoodboardsWithItemQuerySelections.viewerSelections)
        return __rootField.build()
    }

    /**
     * The viewer is nullable, so a response without one parses as Data(null).
     */
    data class Data(
        val viewer: Viewer?,
    ) : Query.Data

    data class Viewer(
        val id: Long,
        val moodboardsWithItemId: MoodboardsWithItemId,
        val allUserMoodboards: AllUserMoodboards,
    )

    /**
     * Only ids are requested from the contains-filtered list, and entries may be null.
     */
    data class MoodboardsWithItemId(
        val nodes: List<Node?>,
    )

    data class Node(
        val id: Long,
    )

    data class AllUserMoodboards(
        val nodes: List<Node1?>,
    )

    data class Node1(
        val id: Long,
        val label: String,
        val items: Items,
    )

    /**
     * Because the document asks for items(first: 1), this list has zero or one entry.
     */
    data class Items(
        val nodes: List<Node2>,
    )

    data class Node2(
        val images: Images,
    )

    /**
     * The __typename chooses the branch: a ProjectModuleImageSizes value fills
     * asProjectModuleImageSizes, a ProjectCoverImageSizes value fills asProjectCoverImageSizes,
     * and any other type leaves both null.
     */
    data class Images(
        val __typename: String,
        val asProjectModuleImageSizes: AsProjectModuleImageSizes?,
        val asProjectCoverImageSizes: AsProjectCoverImageSizes?,
    )

    data class AsProjectModuleImageSizes(
        val __typename: String,
        val size_max_158: Size_max_158?,
        val size_max_316: Size_max_316?,
    )

    /**
     * Each size object and its url may be null, so callers must check before loading an image.
     */
    data class Size_max_158(
        val url: String?,
    )

    data class Size_max_316(
        val url: String?,
    )

    data class AsProjectCoverImageSizes(
        val __typename: String,
        val size_115: Size_115?,
        val size_202: Size_202?,
        val size_230: Size_230?,
    )

    data class Size_115(
        val url: String?,
    )

    data class Size_202(
        val url: String?,
    )

    data class Size_230(
        val url: String?,
    )
}

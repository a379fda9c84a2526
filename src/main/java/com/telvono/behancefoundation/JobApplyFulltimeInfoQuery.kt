/*
 * Defines an Apollo GraphQL query that fetches one user's profile summary, avatar rendition and up
 * to four projects by numeric id. The query object carries only the user id, which
 * serializeVariables writes out through the variables adapter. The query text and name come from
 * companion constants. The server's JSON is parsed by the response adapter into the nested data
 * classes below, whose shape follows the selection set.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.JobApplyFulltimeInfoQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.JobApplyFulltimeInfoQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.ImageProps
import com.telvono.behancefoundation.selections.JobApplyFulltimeInfoQuerySelections

data class JobApplyFulltimeInfoQuery(
        val userId: Long
) : Query<JobApplyFulltimeInfoQuery.Data> {

    /**
     * Returns a fixed identifier string; it does not depend on userId.
     */
    override fun id(): String = "88c26804ae7594a6ccd7ec5d621efaa1d3c2c5382b6f7b9c203472820423f1df"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        JobApplyFulltimeInfoQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
    }

    /**
     * The same response adapter is reused for every instance; parsing does not depend on userId.
     */
    override fun adapter(): ObjectAdapter<Data> = JobApplyFulltimeInfoQuery_ResponseAdapter.Data.obj(false)

    /**
     * Describes the root selection as a field named data of the schema's Query type, built from
     * the generated selections rather than from OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.telvono.behancefoundation.type.Query.type
    ).selections(JobApplyFulltimeInfoQuerySelections.rootSelections).build()

    /**
     * user is nullable, so a query for an unknown id can still parse with user set to null.
     */
    data class Data(
      val user: User?
    ) : Query.Data

    data class User(
      val id: Long,
      val displayName: String,
      val occupation: String,
      val location: String,
      val username: String,
      val url: String,
      val isProfileOwner: Boolean,
      val creatorPro: CreatorPro?,
      val recruiterPro: RecruiterPro?,
      val images: Images,
      val fulltimeProjects: FulltimeProjects
    )

    data class CreatorPro(
      val isActive: Boolean
    )

    data class RecruiterPro(
      val isActive: Boolean
    )

    data class Images(
      val size_100: Size_100?
    )

    /**
     * Keeps the imageProps fragment fields under fragments instead of flattening url, width and
     * height into this class.
     */
    data class Size_100(
      val __typename: String,
      val fragments: Fragments
    ) {
        data class Fragments(
          val imageProps: ImageProps
        )
    }

    /**
     * Filled from the aliased projects(first: 4) field, so nodes holds at most four entries.
     */
    data class FulltimeProjects(
      val nodes: List<Node>
    )

    data class Node(
      val id: Long,
      val name: String,
      val covers: Covers,
      val colors: Colors?,
      val matureAccess: String
    )

    data class Covers(
      val size_original_webp: Size_original_webp?
    )

    data class Size_original_webp(
      val url: String?
    )

    data class Colors(
      val r: Long?,
      val g: Long?,
      val b: Long?
    )

    companion object {
        const val OPERATION_NAME: String = "JobApplyFulltimeInfo"

        /**
         * ${'$'} yields a literal dollar sign, because a bare $ would start a Kotlin string
         * template. The Long userId is declared here as Int!.
         */
        const val OPERATION_DOCUMENT: String =
                "query JobApplyFulltimeInfo(${'$'}userId: Int!) { user(id: ${'$'}userId) { id displayName occupation location username url isProfileOwner creatorPro { isActive } recruiterPro { isActive } images { size_100 { __typename ...imageProps } } fulltimeProjects: projects(first: 4) { nodes { id name covers { size_original_webp { url } } colors { r g b } matureAccess } } } }  fragment imageProps on ImageRendition { url width height }"

    }
}

/*
 * Defines a GraphQL query that fetches one user's "about" profile data (creative fields, custom
 * sections, social references, stats, teams, web links and milestones) and the Kotlin types its
 * response is read into. Apollo calls id, document and name to identify and send the operation,
 * and serializeVariables writes the single optional id variable. The response JSON is read through
 * adapter() into the nested Data tree. rootField gives the same tree as a compiled field
 * selection.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.ProfileAboutQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.ProfileAboutQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.ImageProps
import com.telvono.behancefoundation.fragment.UserMilestoneFragment
import com.telvono.behancefoundation.selections.ProfileAboutQuerySelections

/**
 * Fetches the profile about data of a user
 */
class ProfileAboutQuery(
    val id: Optional<Long?> = Optional.Absent
) : Query<ProfileAboutQuery.Data> {
    /**
     * Returns the fixed OPERATION_ID constant, so every instance reports the same identifier
     * whatever its id variable is.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * obj() wraps the response adapter for Data into an ObjectAdapter, which reads the whole JSON
     * object into the nested data classes below.
     */
    override fun adapter(): ObjectAdapter<Data> = ProfileAboutQuery_ResponseAdapter.Data.obj()

    /**
     * Builds a field named "data" typed as the schema's Query root, with the selection tree from
     * ProfileAboutQuerySelections.__root, so the declared field shape matches the query text.
     */
    override fun rootField(): CompiledField {
        val builder = CompiledField.Builder(
            name = "data",
            type = com.telvono.behancefoundation.type.Query.type
        )
        return builder.selections(ProfileAboutQuerySelections.__root).build()
    }

    /**
     * Passes this query to the variables adapter, which writes its id property into the request's
     * variables JSON.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ProfileAboutQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Equality and hashCode depend only on id, so two queries with the same id variable are
     * interchangeable as map keys or in comparisons.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileAboutQuery) return false

        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String = "ProfileAboutQuery(id=$id)"

    /**
     * user is nullable: when the server returns no user for the given id, Data holds null instead
     * of failing.
     */
    data class Data(
        val user: User?
    ) : Query.Data

    data class User(
        val id: Long,
        val createdOn: Long,
        val creativeFields: List<CreativeField>,
        val customSections: List<CustomSection>,
        val profileCustomizationSettings: ProfileCustomizationSettings?,
        val location: String,
        val socialReferences: List<SocialReference>,
        val stats: Stats,
        val teams: List<Team>?,
        val webLinks: List<WebLink>,
        val website: String,
        val milestonesReached: MilestonesReached?
    )

    data class CreativeField(
        val name: String
    )

    data class CustomSection(
        val title: String,
        val value: String
    )

    data class ProfileCustomizationSettings(
        val hideYourStatsSection: Boolean
    )

    data class SocialReference(
        val id: Long,
        val socialId: Long,
        val socialService: String,
        val url: String,
        val isVerified: Boolean,
        val attachments: List<Attachment>?
    )

    /**
     * asLinkedInVerifiedData holds the fields of the inline fragment on LinkedInVerifiedData, so
     * it can be null for attachments of other types; __typename tells which type arrived.
     */
    data class Attachment(
        val `__typename`: String,
        val asLinkedInVerifiedData: AsLinkedInVerifiedData?
    )

    data class AsLinkedInVerifiedData(
        val `__typename`: String,
        val isVerified: Boolean?
    )

    data class Stats(
        val appreciations: Long,
        val followers: Long,
        val following: Long,
        val views: Long
    )

    data class Team(
        val id: Long,
        val name: String,
        val location: String,
        val isFollowing: Boolean,
        val images: Images
    )

    /**
     * size_115 is nullable, so a team may come back without an image of this size.
     */
    data class Images(
        val size_115: Size_115?
    )

    /**
     * The fields of the imageProps fragment (url, width, height) are reached through
     * fragments.imageProps and not through direct properties.
     */
    data class Size_115(
        val `__typename`: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val imageProps: ImageProps
        )
    }

    data class WebLink(
        val title: String,
        val url: String
    )

    data class MilestonesReached(
        val earnings: List<Earning>?,
        val freelanceJobs: List<FreelanceJob>?
    )

    /**
     * Earning and FreelanceJob have the same shape; each exposes UserMilestoneFragment through its
     * own Fragments class.
     */
    data class Earning(
        val `__typename`: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val userMilestoneFragment: UserMilestoneFragment
        )
    }

    data class FreelanceJob(
        val `__typename`: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val userMilestoneFragment: UserMilestoneFragment
        )
    }

    companion object {
        const val OPERATION_ID: String =
                "215e5da797cc1c024797db0cbf21fb140716a5526d95182210be36f1c2b542fe"

        /**
         * ${'$'} puts a literal dollar sign into the Kotlin string, so $id stays a GraphQL
         * variable instead of being interpolated. The variable is declared Int here while the
         * Kotlin property is Long.
         */
        val OPERATION_DOCUMENT: String =
                "query ProfileAbout(${'$'}id: Int) { user(id: ${'$'}id) { id createdOn creativeFields { name } customSections { title value } profileCustomizationSettings { hideYourStatsSection } location socialReferences { id socialId socialService url isVerified attachments { __typename ... on LinkedInVerifiedData { isVerified } } } stats { appreciations followers following views } teams { id name location isFollowing images { size_115 { __typename ...imageProps } } } webLinks { title url } website milestonesReached { earnings { __typename ...UserMilestoneFragment } freelanceJobs { __typename ...UserMilestoneFragment } } } }  fragment imageProps on ImageRendition { url width height }  fragment UserMilestoneFragment on UserMilestone { type level title description progressTowards isUnlocked unlockedOn iconImages { sizeMini { url width height type } sizeOriginal { url width height type } } backgroundImage { url } shareUrl galleryFeatureId project { id covers { size_original { url } } } projectFeature { featuredOn name ribbon { image image2x image3x } } }"

        /**
         * Matches the operation name written in OPERATION_DOCUMENT.
         */
        val OPERATION_NAME: String = "ProfileAbout"
    }
}

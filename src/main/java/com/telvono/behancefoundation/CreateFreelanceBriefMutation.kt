/*
 * Describes the GraphQL mutation that creates a freelance brief. The constructor properties are
 * serialized as variables, and the document packs them into a single inline params object. The
 * reply is read into Data. Its one field reports a concrete __typename and has one nullable slot
 * for each inline fragment, which is either the created brief (id and status) or an error message.
 * rootField() exposes the selection tree as a CompiledField built from allSelections.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.CreateFreelanceBriefMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.CreateFreelanceBriefMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.CreateFreelanceBriefMutationSelections
import com.telvono.behancefoundation.type.AvailabilityTimelineOption
import com.telvono.behancefoundation.type.CreateInboxFileAttachmentParams
import com.telvono.behancefoundation.type.FreelanceBriefStatus

/**
 * title and description are typed Any because the document declares them as the custom scalars
 * briefTitle and briefDescription. The Optional properties default to Absent, which keeps an
 * omitted value distinct from one explicitly given as null.
 */
data class CreateFreelanceBriefMutation(
    val title: Any,
    val description: Any,
    val budgetMin: Long,
    val budgetMax: Optional<Long?> = Optional.Absent,
    val company: Optional<String?> = Optional.Absent,
    val companyUrl: Optional<String?> = Optional.Absent,
    val categories: List<Long>,
    val fileAttachments: Optional<List<CreateInboxFileAttachmentParams?>?> = Optional.Absent,
    val timeline: AvailabilityTimelineOption,
    val allowApplications: Boolean,
) : Mutation<CreateFreelanceBriefMutation.Data> {
    override fun adapter(): Adapter<Data> = CreateFreelanceBriefMutation_ResponseAdapter.Data.obj(
            false)

    override fun id(): String = "a03437ff429eefe17e62d7c4f556dfd783e1f35dbd175c49e155e8ecc710c5c2"

    /**
     * The variables are assembled inline into the params argument. The result selects __typename
     * plus fields on two inline fragments, FreelanceBrief and CreateFreelanceBriefError.
     */
    override fun document(): String =
            "mutation CreateFreelanceBrief(${"$"}title: briefTitle!, ${"$"}description: briefDescription!, ${"$"}budgetMin: Int!, ${"$"}budgetMax: Int, ${"$"}company: String, ${"$"}companyUrl: String, ${"$"}categories: [Int!]!, ${"$"}fileAttachments: [CreateInboxFileAttachmentParams!], ${"$"}timeline: AvailabilityTimelineOption!, ${"$"}allowApplications: Boolean!) { createFreelanceBrief(params: { title: ${"$"}title description: ${"$"}description budgetMin: ${"$"}budgetMin budgetMax: ${"$"}budgetMax company: ${"$"}company companyUrl: ${"$"}companyUrl categories: ${"$"}categories fileAttachments: ${"$"}fileAttachments timeline: ${"$"}timeline allowApplications: ${"$"}allowApplications } ) { __typename ... on FreelanceBrief { id status } ... on CreateFreelanceBriefError { errorMessage } } }"

    override fun name(): String = "CreateFreelanceBrief"

    override fun rootField(): CompiledField {
        val builder = CompiledField.Builder(name = "data",
                type = com.telvono.behancefoundation.type.Mutation.type)
        // This uses allSelections, which covers __typename and both fragment branches.
        builder.selections(CreateFreelanceBriefMutationSelections.allSelections)
        return builder.build()
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ): Unit = CreateFreelanceBriefMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
            this)

    data class Data(
        val createFreelanceBrief: CreateFreelanceBrief?,
    ) : Mutation.Data

    /**
     * __typename names the concrete result type. For example, if it reads FreelanceBrief, then
     * asFreelanceBrief is the branch that matches the document's fragment, and otherwise
     * asCreateFreelanceBriefError matches.
     */
    data class CreateFreelanceBrief(
        val __typename: String,
        val asFreelanceBrief: AsFreelanceBrief?,
        val asCreateFreelanceBriefError: AsCreateFreelanceBriefError?,
    )

    /**
     * This is the success branch, and its id is a Long even though the document requests it
     * without a declared type here.
     */
    data class AsFreelanceBrief(
        val __typename: String,
        val id: Long,
        val status: FreelanceBriefStatus,
    )

    /**
     * This is the failure branch, which holds only the server's errorMessage text.
     */
    data class AsCreateFreelanceBriefError(
        val __typename: String,
        val errorMessage: String,
    )

    companion object
}

/*
 * Describes one GraphQL mutation that finalizes a multipart source-file upload. The ten
 * constructor properties are the operation's variables, and serializeVariables writes them as JSON
 * through the variables adapter. document() holds the operation text, and adapter() reads the
 * reply into Data, whose only field carries assetId, monitorHref and rendition. rootField()
 * exposes the same selection tree as a CompiledField.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.CreateFinalizeMultiPartUploadMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.CreateFinalizeMultiPartUploadMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.CreateFinalizeMultiPartUploadMutationSelections
import com.telvono.behancefoundation.type.MultiPartSegment

/**
 * The segments list itself must be present, but its elements may be null, which matches
 * [MultiPartSegment]! in the document.
 */
data class CreateFinalizeMultiPartUploadMutation(
    val path: String,
    val contentType: String,
    val contentLength: Long,
    val contentMd5: String,
    val accessKey: String,
    val secretKey: String,
    val sessionToken: String,
    val assetARN: String,
    val uploadId: String,
    val segments: List<MultiPartSegment?>,
) : Mutation<CreateFinalizeMultiPartUploadMutation.Data> {
    /**
     * obj(false) wraps the Data adapter so that it reads a JSON object without buffering it first.
     */
    override fun adapter(): Adapter<Data> = CreateFinalizeMultiPartUploadMutation_ResponseAdapter.Data.obj(
            false)

    /**
     * Returns a fixed identifier string for this operation, separate from the readable name
     * returned by name().
     */
    override fun id(): String = "39d3a71234288dc0a57364660989b092392dadd1e44018ef8d2362eb5185f9a8"

    /**
     * ${"$"} is a Kotlin template that inserts a literal dollar sign, so the text keeps GraphQL
     * variable markers such as $path instead of reading them as Kotlin templates.
     */
    override fun document(): String =
            "mutation CreateFinalizeMultiPartUpload(${"$"}path: String!, ${"$"}contentType: String!, ${"$"}contentLength: Int!, ${"$"}contentMd5: String!, ${"$"}accessKey: String!, ${"$"}secretKey: String!, ${"$"}sessionToken: String!, ${"$"}assetARN: String!, ${"$"}uploadId: String!, ${"$"}segments: [MultiPartSegment]!) { sourceFileFinalizeMultiPartUpload(path: ${"$"}path, contentType: ${"$"}contentType, contentLength: ${"$"}contentLength, contentMd5: ${"$"}contentMd5, accessKey: ${"$"}accessKey, secretKey: ${"$"}secretKey, sessionToken: ${"$"}sessionToken, assetARN: ${"$"}assetARN, uploadId: ${"$"}uploadId, segments: ${"$"}segments) { assetId monitorHref rendition } }"

    override fun name(): String = "CreateFinalizeMultiPartUpload"

    override fun rootField(): CompiledField {
        val builder = CompiledField.Builder(name = "data",
                type = com.telvono.behancefoundation.type.Mutation.type)
        // The root selections list the single sourceFileFinalizeMultiPartUpload field with its
        // three subfields, which mirror the document.
        builder.selections(CreateFinalizeMultiPartUploadMutationSelections.root)
        return builder.build()
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ): Unit =
            CreateFinalizeMultiPartUploadMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
                    this)

    /**
     * The field is nullable, so callers must handle a reply that carries no finalize result.
     */
    data class Data(
        val sourceFileFinalizeMultiPartUpload: SourceFileFinalizeMultiPartUpload?,
    ) : Mutation.Data

    /**
     * All three fields are non-null Strings, so every returned result has an asset id, a monitor
     * href and a rendition.
     */
    data class SourceFileFinalizeMultiPartUpload(
        val assetId: String,
        val monitorHref: String,
        val rendition: String,
    )

    companion object
}

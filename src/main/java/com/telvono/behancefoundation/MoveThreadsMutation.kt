/*
 * Moves a group of inbox threads to one box location through a single GraphQL mutation. A caller
 * builds it with the target location and the thread ids. The client then calls serializeVariables
 * to write those two values as the document's variables, sends either the document or
 * OPERATION_ID, and uses adapter() to decode the reply into Data.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.MoveThreadsMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.MoveThreadsMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.MoveThreadsMutationSelections
import com.telvono.behancefoundation.type.InboxBoxLocationType

@Suppress("UNUSED_PARAMETER")
data class MoveThreadsMutation(
        val boxLocation: InboxBoxLocationType,
        val threadIds: List<String>
) : Mutation<MoveThreadsMutation.Data>  {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * obj(false) wraps the generated response adapter as an object adapter without buffering, so
     * the reply is read as it streams in.
     */
    override fun adapter(): ObjectAdapter<Data> = MoveThreadsMutation_ResponseAdapter.Data.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        MoveThreadsMutation_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
    }

    /**
     * Both variables are declared non-null in the document, so threadIds must be a list of
     * non-null strings, though it may be empty.
     */
    override fun document(): String = "mutation MoveThreads(\$boxLocation: InboxBoxLocationType!, \$threadIds: [String!]!) { moveInboxThreadsToBoxLocation(boxLocation: \$boxLocation, threadIds: \$threadIds) }"

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
        type = com.telvono.behancefoundation.type.Mutation.type).selections(
        MoveThreadsMutationSelections.moveThreadsSelections).build()

    companion object {
        const val OPERATION_ID: String =
                "68475c9e975b4d8250b2bbfd6bd29127650a858535279a560d07daed0fc4839b"

        const val OPERATION_NAME: String = "MoveThreads"
    }

    /**
     * The mutation field has no selection set, so the reply is a bare list of strings, and both
     * the list and each of its items may be null.
     */
    data class Data(
            val moveInboxThreadsToBoxLocation: List<String?>?
    ) : Mutation.Data
}

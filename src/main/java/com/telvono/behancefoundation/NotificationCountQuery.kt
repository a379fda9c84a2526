/*
 * Reads the viewer's id and total notification count through a GraphQL query that takes no
 * variables. The client gets the document or OPERATION_ID from this object and parses the reply
 * through adapter() into Data. Data's nested Viewer and NotificationCounts classes mirror the
 * nested selection in the document.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.NotificationCountQuery_ResponseAdapter
import com.telvono.behancefoundation.selections.NotificationCountQuerySelections

@Suppress("UNUSED_PARAMETER")
class NotificationCountQuery : Query<NotificationCountQuery.Data>  {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun adapter(): ObjectAdapter<Data> = NotificationCountQuery_ResponseAdapter.Data.instance.obj(false)

    /**
     * Left empty because the query declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun document(): String = "query NotificationCount { viewer { id notificationCounts { total } } }"

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
        type = com.telvono.behancefoundation.type.Query.type).selections(
        NotificationCountQuerySelections.notificationCountSelections).build()

    /**
     * The class has no properties, so any two instances of it are interchangeable. Equality
     * therefore depends only on the class, and hashCode uses only the class too. For example, two
     * separate NotificationCountQuery() calls compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    companion object {
        const val OPERATION_ID: String =
                "e9a070751fbefbd1b941661e46cf852bccbb04e926657c366d0ef2e7cb783f80"

        const val OPERATION_NAME: String = "NotificationCount"
    }

    /**
     * viewer is nullable, so a reply without a viewer still parses. In that case no id or total
     * can be read.
     */
    data class Data(
            val viewer: Viewer?
    ) : Query.Data

    data class Viewer(
            val id: Long,
            val notificationCounts: NotificationCounts?
    )

    /**
     * total is non-null once notificationCounts is present, but notificationCounts itself may be
     * null on a Viewer.
     */
    data class NotificationCounts(
            val total: Long
    )
}

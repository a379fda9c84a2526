/*
 * Asks the server whether the current viewer may set availability, as an Apollo query with no
 * variables. The reply holds an optional viewer with an id and a boolean flag.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.GetCheckCanSetAvailabilityQuery_ResponseAdapter
import com.telvono.behancefoundation.selections.GetCheckCanSetAvailabilityQuerySelections

public class GetCheckCanSetAvailabilityQuery : Query<GetCheckCanSetAvailabilityQuery.Data> {
  public override fun adapter(): ObjectAdapter<GetCheckCanSetAvailabilityQuery.Data> =
      GetCheckCanSetAvailabilityQuery_ResponseAdapter.Data.obj(false)

  public override fun document(): String = "query GetCheckCanSetAvailability { viewer { id canSetAvailability } }"

  public override fun name(): String = "GetCheckCanSetAvailability"

  public override fun rootField(): CompiledField {
    val buffer_0 = CompiledField.Builder("data", com.telvono.behancefoundation.type.Query.type)
        .selections(GetCheckCanSetAvailabilityQuerySelections.rootSelections).build()
    return buffer_0
  }

  /**
   * The operation takes no variables, so nothing is written.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * With no fields, instances differ only by class, so any two instances of this class are equal.
   * hashCode below uses the class hash to stay consistent with this.
   */
  public override operator fun equals(other: Any?): Boolean =
      other != null && other::class == GetCheckCanSetAvailabilityQuery::class

  public override fun hashCode(): Int = GetCheckCanSetAvailabilityQuery::class.hashCode()

  public override fun id(): String = "bd71bbf616e3d978c9f6aaa6bf2484f83ca2998f8d94ec5d79d3cd1cd2bf4424"

  public data class Data(
    public val viewer: Viewer?,
  ) : Query.Data

  /**
   * Data.viewer is nullable, so callers must check it for null before reading canSetAvailability.
   */
  public data class Viewer(
    public val id: Long,
    public val canSetAvailability: Boolean,
  )

  public companion object
}

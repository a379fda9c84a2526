/*
 * Defines the GraphQL mutation that removes a named user flag and gets the flag's name back.
 * Apollo takes the id, text and name from the companion constants and writes flag into the $flag
 * String! variable through serializeVariables. It decodes the reply through adapter() into Data.
 * rootField() builds a root named data whose child is the __removeUserFlag selection.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.RemoveUserFlagMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.RemoveUserFlagMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.RemoveUserFlagMutationSelections

/**
 * As a data class, instances with the same flag compare equal.
 */
public data class RemoveUserFlagMutation(
  public val flag: String,
) : Mutation<RemoveUserFlagMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter receives this instance and reads flag from it.
    RemoveUserFlagMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj(false) gives an object adapter over the generated Data adapter, without buffering.
   */
  public override fun adapter(): ObjectAdapter<Data> = RemoveUserFlagMutation_ResponseAdapter.Data.obj(false)

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Mutation.type, 
  ).selections(RemoveUserFlagMutationSelections.__removeUserFlag).build()

  /**
   * removeUserFlag is nullable, so a null result still decodes into a Data.
   */
  public data class Data(
    public val removeUserFlag: RemoveUserFlag?,
  ) : Mutation.Data

  /**
   * The flag is the string the server returns inside the result object, and it is non-null
   * whenever that object is present.
   */
  public data class RemoveUserFlag(
    public val flag: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "f82e8e80a2501265578aaf87cf5250b536d69dd677d52d5ddc70fad86d3ccc49"

    public const val OPERATION_DOCUMENT: String =
        "mutation RemoveUserFlag(${'$'}flag: String!) { removeUserFlag(flag: ${'$'}flag) { flag } }"

    public const val OPERATION_NAME: String = "RemoveUserFlag"
  }
}

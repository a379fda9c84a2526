/*
 * Sends a GraphQL mutation that sets one user flag, given as a string, and reads back the flag the
 * server reports. Apollo calls serializeVariables to write the flag variable and parses the reply
 * through adapter() into Data. rootField gives the selection tree for that Data shape.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.adapter.SetUserFlagMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.SetUserFlagMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.SetUserFlagMutationSelections
import com.apollographql.apollo3.api.obj

data class SetUserFlagMutation(
  val flag: String
) : Mutation<SetUserFlagMutation.Data> {
  override fun id(): String = "26bb7b0acded2949200bcaeb3fc5b7e6dbc44ac7dac20bcb04805b18cd676f73"

  override fun name(): String = "SetUserFlag"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Parses the response's data object into Data; setUserFlag is null when the server returns null
   * for that field, and flag under it is non-null.
   */
  override fun adapter(): ObjectAdapter<Data> = SetUserFlagMutation_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SetUserFlagMutation_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.telvono.behancefoundation.type.Mutation.type
    ).selections(SetUserFlagMutationSelections.root).build()

  data class Data(
    val setUserFlag: SetUserFlag?
  ) : Mutation.Data

  data class SetUserFlag(
    val flag: String
  )

  companion object {
    /**
     * The $flag variable is declared non-null, so a flag string is always sent; the reply selects
     * only flag.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation SetUserFlag(${'$'}flag: String!) { setUserFlag(flag: ${'$'}flag) { flag } }"
  }
}

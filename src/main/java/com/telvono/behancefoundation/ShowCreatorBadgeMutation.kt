/*
 * Sends a GraphQL mutation that turns display of the creator-pro badge on or off and reads back
 * the resulting showBadge value. serializeVariables writes showBadge, adapter() parses the reply
 * into Data, and rootField describes the selected fields. name() and document() return the
 * constants defined here.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.adapter.ShowCreatorBadgeMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.ShowCreatorBadgeMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.ShowCreatorBadgeMutationSelections
import com.apollographql.apollo3.api.obj

data class ShowCreatorBadgeMutation(
  val showBadge: Boolean
) : Mutation<ShowCreatorBadgeMutation.Data> {
  override fun id(): String = "978715b0b09316a60314b4e83cfacb82b6516809e2d1e77e9f180c6a3f846011"

  override fun name(): String = "ShowCreatorBadge"

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): ObjectAdapter<Data> = ShowCreatorBadgeMutation_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ShowCreatorBadgeMutation_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.telvono.behancefoundation.type.Mutation.type
    ).selections(ShowCreatorBadgeMutationSelections.root).build()

  /**
   * showCreatorProBadge is nullable, so a null reply field gives Data(null); creatorPro and
   * showBadge below it are non-null.
   */
  data class Data(
    val showCreatorProBadge: ShowCreatorProBadge?
  ) : Mutation.Data

  data class ShowCreatorProBadge(
    val creatorPro: CreatorPro
  )

  data class CreatorPro(
    val showBadge: Boolean
  )

  companion object {
    /**
     * The reply returns creatorPro.showBadge, so callers can read the value the server stored
     * rather than assume the request took effect.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation ShowCreatorBadge(${'$'}showBadge: Boolean!) { showCreatorProBadge(showBadge: ${'$'}showBadge) { creatorPro { showBadge } } }"
  }
}

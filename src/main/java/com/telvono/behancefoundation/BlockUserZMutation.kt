/*
 * Describes the BlockUserZ GraphQL mutation for the Apollo runtime. The instance carries the
 * optional user id, serializeVariables writes it through the variables adapter, and adapter()
 * reads the reply into Data through the response adapter. rootField ties the selections for the
 * Mutation root type to the "data" key that the response is read from.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.BlockUserZMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.BlockUserZMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.BlockUserZMutationSelections

/**
 * Absent and Present(null) are distinct states of Apollo's Optional. Absent is the default here,
 * so a caller wanting a null user id must wrap it as Optional.Present(null).
 */
data class BlockUserZMutation(
  val userId: Optional<Int?> = Optional.Absent,
) : Mutation<BlockUserZMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BlockUserZMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> = BlockUserZMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Mutation.type
  ).selections(BlockUserZMutationSelections.__root).build()

  data class Data(
    val blockUser: BlockUser?,
  ) : Mutation.Data

  /**
   * Both fields are non-null while blockUser in Data is nullable. A reply may therefore carry no
   * block result at all, but a present one always has both a display name and the blocked flag.
   */
  data class BlockUser(
    val displayName: String,
    val isBlocked: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "006ea3a679b8dfaf4fc8ac418c9070752604744c81a41c00a31b8edacffc3959"

    const val OPERATION_DOCUMENT: String =
        "mutation BlockUserZ(\$userId: Int) { blockUser(userId: \$userId) { displayName isBlocked } }"

    const val OPERATION_NAME: String = "BlockUserZ"
  }
}

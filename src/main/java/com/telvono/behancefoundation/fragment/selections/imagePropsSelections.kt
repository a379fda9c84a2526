/*
 * Lists the fields read for one image rendition: a required url and an optional width and height.
 */
package com.telvono.behancefoundation.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString

object imagePropsSelections {
  /**
   * Public so that imageSizesSelections can reuse it as the fragment body for every rendition.
   */
  val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        ).build()
      )
}

/*
 * Lists the ten text style properties requested for any ProjectStyleTextCss object; all five text
 * roles in projectStylesSelections share this list through their inline fragments.
 */
package com.telvono.behancefoundation.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.telvono.behancefoundation.type.GraphQLString

object projectStylesTextCSSSelections {
  /**
   * No field here is marked notNull(), so each property may come back null independently of the
   * others, and a text object with every value null still matches.
   */
  val textCssFields: List<CompiledField> = listOf(
    CompiledField.Builder("color", GraphQLString.type).build(),
    CompiledField.Builder("display", GraphQLString.type).build(),
    CompiledField.Builder("fontFamily", GraphQLString.type).build(),
    CompiledField.Builder("fontSize", GraphQLString.type).build(),
    CompiledField.Builder("fontStyle", GraphQLString.type).build(),
    CompiledField.Builder("fontWeight", GraphQLString.type).build(),
    CompiledField.Builder("lineHeight", GraphQLString.type).build(),
    CompiledField.Builder("textAlign", GraphQLString.type).build(),
    CompiledField.Builder("textDecoration", GraphQLString.type).build(),
    CompiledField.Builder("textTransform", GraphQLString.type).build()
  )
}

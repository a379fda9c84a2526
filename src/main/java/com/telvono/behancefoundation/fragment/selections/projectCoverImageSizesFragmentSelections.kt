/*
 * Selects the original-size cover rendition and its url, both nullable, so a project may lack a
 * cover or its cover may lack a url.
 */
package com.telvono.behancefoundation.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import app.graphql.ParcelAndStringHelpers

public object projectCoverImageSizesFragmentSelections {
  public val urlFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * buildFieldListWithSelections combines the size_original builder with urlFields, which must be
   * declared above so it is already initialized.
   */
  public val sizeFields: List<CompiledField> = ParcelAndStringHelpers.buildFieldListWithSelections(
    CompiledField.Builder(
      name = "size_original",
      type = ImageRendition.type
    ),
    urlFields
  )
}

/*
 * Lists the fields fetched for a file attached to a freelance brief, as one flat Apollo selection
 * set with no nested objects; freelanceBriefPublicInfoFragmentSelections applies it through a
 * fragment on attachedFiles.
 */
package com.telvono.behancefoundation.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString

object freelanceBriefFileAttachmentFragmentSelections {
    /**
     * Every field except extension is compiled as non-null. An attachment may therefore lack an
     * extension, while its title, mimeType, renditionUrl, size, createdOn and both source
     * dimensions are required.
     */
    val fileAttachmentSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "assetId",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "createdOn",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "extension",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "mimeType",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "renditionUrl",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "size",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "sourceWidth",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "sourceHeight",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build()
    )
}

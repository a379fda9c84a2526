/*
 * Describes the response shape of a mutation that starts a block upload and returns file details
 * plus links for the later steps. The root field passes the initializeBlockUploadParams variable
 * and nests fileInfoSelections, which nests linksSelections and then the two href lists.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.FinalizeLink
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.InitializeBlockUploadResponse
import com.telvono.behancefoundation.type.Links
import com.telvono.behancefoundation.type.TransferLink

object SourceFileInitializeBlockUploadMutationSelections {
  /**
   * Used for the single finalize link, which also reports whether its href is templated.
   */
  @JvmField val linkHrefTemplatedSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "href",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "templated",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Selected for each element of the transfer list.
   */
  @JvmField val transferLinkSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "href",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * finalize is nullable, and transfer is a nullable list of nullable TransferLink values, so
   * readers must handle both a missing list and missing entries.
   */
  @JvmField val linksSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "finalize",
      type = FinalizeLink.type
    ).selections(linkHrefTemplatedSelections).build(),
    CompiledField.Builder(
      name = "transfer",
      type = TransferLink.type.list()
    ).selections(transferLinkSelections).build()
  )

  /**
   * contentLength and blockSize are non-null GraphQL Int values, limited to the signed 32-bit
   * range; links is the only nullable field here.
   */
  @JvmField val fileInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentLength",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "blockSize",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "links",
      type = Links.schemaType
    ).selections(linksSelections).build()
  )

  @JvmField val initializeBlockUploadSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sourceFileInitializeBlockUpload",
      type = InitializeBlockUploadResponse.type
    ).arguments(listOf(CompiledArgument.Builder("initializeBlockUploadParams", CompiledVariable("initializeBlockUploadParams")).build())).selections(fileInfoSelections).build()
  )
}

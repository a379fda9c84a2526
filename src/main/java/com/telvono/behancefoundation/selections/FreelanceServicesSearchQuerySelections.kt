/*
 * Describes, as an Apollo compiled selection tree, the fields a freelance-services search reads.
 * The root field freelanceServices takes after, filter, first and query from the operation
 * variables of the same names. It returns a connection holding page info, service nodes and a
 * total count. Each child list is declared above the parent that nests it, because a property
 * initialiser in an object cannot read a property declared below it.
 */
package com.telvono.behancefoundation.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.fragment.selections.freelanceServiceFragmentSelections
import com.telvono.behancefoundation.type.FreelanceService
import com.telvono.behancefoundation.type.FreelanceServiceConnection
import com.telvono.behancefoundation.type.FreelanceServiceMetaContent
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.PageInfo

object FreelanceServicesSearchQuerySelections {
  /**
   * Only the two has-page flags are non-null; startCursor and endCursor may both be absent in a
   * response.
   */
  public val pageInfoSelections: List<CompiledSelection> =
   listOf(
      CompiledField.Builder(
          name = "startCursor",
          type = GraphQLString.type
      ).build(),
      ParcelAndStringHelpers.makeScalarField("endCursor", GraphQLString.type),
      CompiledField.Builder(
          name = "hasPreviousPage",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "hasNextPage",
          type = GraphQLBoolean.type.notNull()
      ).build()
  )

  /**
   * __typename is selected next to the fragment so a node can be checked against the
   * FreelanceService type condition. The service fields come from the shared fragment, so changing
   * that fragment changes what this query reads too.
   */
  public val nodeSelections: List<CompiledSelection> =
   listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "FreelanceService",
          possibleTypes = listOf(
              "FreelanceService"
          )
      ).selections(freelanceServiceFragmentSelections.serviceFields).build()
  )

  public val metaContentSelections: List<CompiledSelection> =
   listOf(
      CompiledField.Builder(
          name = "totalEntityCount",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * pageInfo, nodes and metaContent are all non-null. nodes is a non-null list with nullable
   * elements, so a list such as [service, null] still fits this shape.
   */
  public val connectionSelections: List<CompiledSelection> =
   listOf(
      CompiledField.Builder(
          name = "pageInfo",
          type = PageInfo.type.notNull()
      ).selections(pageInfoSelections).build(),
      CompiledField.Builder(
          name = "nodes",
          type = FreelanceService.type.list().notNull()
      ).selections(nodeSelections).build(),
      CompiledField.Builder(
          name = "metaContent",
          type = FreelanceServiceMetaContent.type.notNull()
      ).selections(metaContentSelections).build()
  )

  /**
   * Each argument is a CompiledVariable, so its value is taken from the operation variable of the
   * same name when the query runs instead of being fixed here. freelanceServices itself is
   * nullable.
   */
  public val freelanceServicesSelections: List<CompiledSelection> =
      ParcelAndStringHelpers.buildFieldListWithArgumentArray(
        arrayOf(
          CompiledArgument.Builder("after", CompiledVariable("after")).build(),
          CompiledArgument.Builder("filter", CompiledVariable("filter")).build(),
          CompiledArgument.Builder("first", CompiledVariable("first")).build(),
          CompiledArgument.Builder("query", CompiledVariable("query")).build()
        ),
        CompiledField.Builder(
          name = "freelanceServices",
          type = FreelanceServiceConnection.type
        ),
        connectionSelections
      )
}

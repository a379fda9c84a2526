/*
 * Describes the compiled field tree of a query that reads the viewer's id and, under payments, the
 * invoiceUrl and receiptUrl of the freelance payment invoice picked by the variable id. __root is
 * the entry point, and each private list holds the child selections of the field above it.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.Payments
import com.telvono.behancefoundation.type.Viewer

/**
 * Lists are declared leaf first because Kotlin runs these initializers in order and each one nests
 * a list declared before it.
 */
object ViewerPaymentsInvoiceQuerySelections {
  private val __freelancePaymentInvoice: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "invoiceUrl",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "receiptUrl",
          type = GraphQLString.type
        ).build()
      )

  private val __payments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "freelancePaymentInvoice",
          type = GraphQLString.type
        ).arguments(listOf(
          CompiledArgument.Builder("id", CompiledVariable("id")).build()
        ))
        .selections(__freelancePaymentInvoice)
        .build()
      )

  /**
   * Only the viewer id is marked non-null here; viewer, payments and both URLs may come back null.
   */
  private val __viewer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "payments",
          type = Payments.type
        ).selections(__payments)
        .build()
      )

  val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "viewer",
          type = Viewer.type
        ).selections(__viewer)
        .build()
      )
}

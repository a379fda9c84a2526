/*
 * Describes, as an Apollo compiled field tree, a small query that reads the viewer's id and
 * preferred payment provider. The viewer is nullable, but when it is present both fields inside it
 * must be non-null.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.PaymentProvider
import com.telvono.behancefoundation.type.Viewer

object ViewerPreferredPaymentProviderQuerySelections {
    /**
     * The list is embedded by `viewerSelections` below, so it must be declared first for it to be
     * initialized in time.
     */
    val providerSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "preferredPaymentProvider",
            type = CompiledNotNullType(PaymentProvider.type)
        ).build()
    )

    val viewerSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "viewer",
            type = Viewer.type
        )
            .selections(providerSelections)
            .build()
    )
}

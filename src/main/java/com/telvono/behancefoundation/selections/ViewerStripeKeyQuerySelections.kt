/*
 * Describes, as nested Apollo compiled-field lists, the selection viewer { id, payments { config {
 * stripePublishableKey } }, stripeAccount { id } }. Each list embeds lists declared above it, so
 * __viewer at the bottom carries the whole tree.
 */
package com.telvono.behancefoundation.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.Payments
import com.telvono.behancefoundation.type.PaymentsConfig
import com.telvono.behancefoundation.type.StripeAccount
import com.telvono.behancefoundation.type.Viewer

object ViewerStripeKeyQuerySelections {
    /**
     * Declared first because object properties initialize top to bottom and the lists below embed
     * this one; moving it lower would leave them reading a value not yet set.
     */
    val __stripePublishableKey = listOf(
        CompiledField.Builder(
            name = "stripePublishableKey",
            type = GraphQLString.type.notNull()
        ).build()
    )
    val __config = ParcelAndStringHelpers.buildFieldListWithSelections(
        CompiledField.Builder(
            name = "config",
            type = PaymentsConfig.type
        ),
        __stripePublishableKey
    )
    val __id = ParcelAndStringHelpers.makeScalarFieldList("id", GraphQLString.type)
    /**
     * The viewer's own id is a non-null Int, while the stripeAccount id is built with the String
     * type.
     */
    val __viewerFields = listOf(
        CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("payments", Payments.type).selections(__config).build(),
        CompiledField.Builder("stripeAccount", StripeAccount.type).selections(__id).build()
    )
    val __viewer = ParcelAndStringHelpers.buildFieldListWithSelections(
        CompiledField.Builder(
            name = "viewer",
            type = Viewer.type
        ),
        __viewerFields
    )
}

/*
 * Describes, as an Apollo compiled field tree, a query that reads two payment settings from the
 * nullable `viewer`. The settings are whether the viewer can receive freelance proposals and which
 * payment provider they prefer.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.PaymentProvider
import com.telvono.behancefoundation.type.Viewer

object ViewerPaymentSettingsQuerySelections {
    /**
     * Both fields are non-null, so a returned viewer must carry a boolean and a `PaymentProvider`
     * enum value.
     */
    val settingsSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "canReceiveFreelanceProposal",
            type = CompiledNotNullType(GraphQLBoolean.type)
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
            .selections(settingsSelections)
            .build()
    )
}

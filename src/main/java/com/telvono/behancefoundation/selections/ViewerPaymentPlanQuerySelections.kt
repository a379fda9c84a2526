/*
 * Describes, as an Apollo compiled field tree, a query that asks the server for a freelance
 * project payment plan under the viewer's payments. The tree goes `viewer` → `payments` →
 * `freelanceProjectPaymentPlan`, which splits into `initial`, `remaining` and `total` breakdowns,
 * and it also reads the viewer's id and preferred payment provider. Child lists are declared above
 * the parents that embed them, because object initializers run in order. The plan field takes the
 * project amount, upfront percent and user id from operation variables.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.telvono.behancefoundation.fragment.selections.paymentBreakdownFragmentSelections
import com.telvono.behancefoundation.type.FreelancePaymentBreakdown
import com.telvono.behancefoundation.type.FreelanceProjectPaymentPlan
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.PaymentProvider
import com.telvono.behancefoundation.type.Payments
import com.telvono.behancefoundation.type.Viewer

object ViewerPaymentPlanQuerySelections {
    /**
     * `initialSelections`, `remainingSelections` and `totalSelections` hold the same content:
     * `__typename` plus the shared `breakdownFields` fragment gated on
     * `FreelancePaymentBreakdown`. They are separate lists, so changing one leaves the other two
     * as they are.
     */
    val initialSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "FreelancePaymentBreakdown",
            possibleTypes = listOf("FreelancePaymentBreakdown")
        ).selections(paymentBreakdownFragmentSelections.breakdownFields)
            .build()
    )

    val remainingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "FreelancePaymentBreakdown",
            possibleTypes = listOf("FreelancePaymentBreakdown")
        ).selections(paymentBreakdownFragmentSelections.breakdownFields)
            .build()
    )

    val totalSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "FreelancePaymentBreakdown",
            possibleTypes = listOf("FreelancePaymentBreakdown")
        ).selections(paymentBreakdownFragmentSelections.breakdownFields)
            .build()
    )

    /**
     * All three breakdowns are non-null. Under GraphQL null propagation, a null in any one of them
     * nulls the nullable `freelanceProjectPaymentPlan` that contains them.
     */
    val breakdownSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "initial",
            type = CompiledNotNullType(FreelancePaymentBreakdown.type)
        ).selections(initialSelections)
            .build(),
        CompiledField.Builder(
            name = "remaining",
            type = CompiledNotNullType(FreelancePaymentBreakdown.type)
        ).selections(remainingSelections)
            .build(),
        CompiledField.Builder(
            name = "total",
            type = CompiledNotNullType(FreelancePaymentBreakdown.type)
        ).selections(totalSelections)
            .build()
    )

    /**
     * The arguments are bound to the variables `projectAmount`, `upfrontPercent` and `userId`, so
     * the server computes the plan from whatever values the operation is run with. The result is
     * nullable, so a request can yield no plan.
     */
    val paymentPlanSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "freelanceProjectPaymentPlan",
            type = FreelanceProjectPaymentPlan.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "projectAmount",
                        value = CompiledVariable(
                            name = "projectAmount"
                        )
                    ).build(),
                    CompiledArgument.Builder(
                        name = "upfrontPercent",
                        value = CompiledVariable(
                            name = "upfrontPercent"
                        )
                    ).build(),
                    CompiledArgument.Builder(
                        name = "userId",
                        value = CompiledVariable(
                            name = "userId"
                        )
                    ).build()
                )
            ).selections(breakdownSelections)
            .build()
    )

    /**
     * `payments` is nullable, while `preferredPaymentProvider` is a required enum read directly on
     * the viewer, next to `payments` rather than inside it.
     */
    val userPaymentSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(GraphQLInt.type)
        ).build(),
        CompiledField.Builder(
            name = "payments",
            type = Payments.type
        ).selections(paymentPlanSelections)
            .build(),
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
            .selections(userPaymentSelections)
            .build()
    )
}

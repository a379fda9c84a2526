/*
 * Describes the selection tree for the freelance payment mutation. It calls makeFreelancePayment
 * with the paymentId and paymentMethodId variables. From the result it reads the payment id, the
 * recipient's Stripe account id and the payment intent fields. Each list is declared before the
 * list that embeds it, ending in __root.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.FreelancePayment
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.PaymentIntent
import com.telvono.behancefoundation.type.StripeAccount
import com.telvono.behancefoundation.type.User

object MakePaymentMutationSelections {
      val __id: List<CompiledField> = listOf(
            CompiledField.Builder("id", GraphQLString.type).build())
      /**
       * The recipient's Stripe account is nullable, and so is its id.
       */
      val __stripeAccount: List<CompiledField> = listOf(
            CompiledField.Builder("stripeAccount", StripeAccount.type).selections(
                    __id
                ).build())
      /**
       * All four payment intent fields are nullable strings.
       */
      val __paymentIntent: List<CompiledField> = listOf(
            CompiledField.Builder("clientSecret", GraphQLString.type).build(),
            CompiledField.Builder("status", GraphQLString.type).build(),
            CompiledField.Builder("url", GraphQLString.type).build(),
            CompiledField.Builder("nextAction", GraphQLString.type).build())
      /**
       * Only id is non-null here; recipient and paymentIntent may each be absent.
       */
      val __selections: List<CompiledSelection> = listOf(
            CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("recipient", User.type).selections(
                    __stripeAccount
                ).build(),
            CompiledField.Builder("paymentIntent", PaymentIntent.type).selections(
                    __paymentIntent
                ).build())
    /**
     * The mutation field's result is nullable; here each argument name equals its variable name.
     */
    val __root: List<CompiledField> = listOf(
          CompiledField.Builder("makeFreelancePayment", FreelancePayment.type).arguments(listOf(CompiledArgument.Builder(
          "paymentId", CompiledVariable("paymentId")).build(),
          CompiledArgument.Builder("paymentMethodId", CompiledVariable("paymentMethodId")).build())
        ).selections(
                __selections
            ).build())
}

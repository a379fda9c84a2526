/*
 * Carries one required, non-null href string as a GraphQL input.
 */
package com.telvono.behancefoundation.type

data class TransferLinkInput(
  val href: String,
)

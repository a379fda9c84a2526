/*
 * An input pair made of a link href and whether that link is templated.
 */
package com.telvono.behancefoundation.type

data class FinalizeLinkInput(
  val href: String,
  val templated: Boolean,
)

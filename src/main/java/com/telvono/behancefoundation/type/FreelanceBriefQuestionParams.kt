/*
 * An input that carries only the id of a freelance brief.
 */
package com.telvono.behancefoundation.type

data class FreelanceBriefQuestionParams(
  val briefId: Int,
)

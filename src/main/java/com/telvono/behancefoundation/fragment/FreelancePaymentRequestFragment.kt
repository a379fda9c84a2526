/*
 * Holds a freelance payment request read from a GraphQL response: the payment's type name, its
 * payment fragment and an optional project title.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment

data class FreelancePaymentRequestFragment(
  val freelancePayment: FreelancePayment,
  val freelanceProject: FreelanceProject?,
) : Fragment.Data {
  data class FreelancePayment(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val freelancePaymentFragment: FreelancePaymentFragment,
    )
  }

  data class FreelanceProject(
    val title: String,
  )
}

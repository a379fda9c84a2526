/*
 * Holds one verified data field: an optional text value and an optional verifiedOn number.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment

data class LinkedInVerifiedDataFieldFragment(
  val `value`: String?,
  val verifiedOn: Int?,
) : Fragment.Data

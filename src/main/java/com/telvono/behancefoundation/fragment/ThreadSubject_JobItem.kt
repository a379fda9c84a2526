/*
 * Immutable fragment model of a job item: a required title and owner flag, plus a nullable company
 * whose logo URL is nested under imageSizes.size_180.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment

data class ThreadSubject_JobItem(
  val title: String,
  val isOwner: Boolean,
  val company: Company?,
) : Fragment.Data {
  data class Company(
    val name: String?,
    val imageSizes: ImageSizes?,
  )

  data class ImageSizes(
    val size_180: Size_180?,
  )

  data class Size_180(
    val url: String?,
  )
}

/*
 * Holds an optional original-size rendition that carries an optional url.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment

data class ProjectCoverImageSizesFragment(
  val size_original: Size_original?,
) : Fragment.Data {
  data class Size_original(
    val url: String?,
  )
}

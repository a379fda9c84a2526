/*
 * Image record: a required URL with optional width and height.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment

data class ImageProps(
  val url: String,
  val width: Int?,
  val height: Int?,
) : Fragment.Data

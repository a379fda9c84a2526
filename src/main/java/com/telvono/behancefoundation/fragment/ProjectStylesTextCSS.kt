package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * fragment projectStylesTextCSS on ProjectStyleTextCss: one text element's CSS values, each optional.
 */
data class ProjectStylesTextCSS(
  val color: String?,
  val display: String?,
  val fontFamily: String?,
  val fontSize: String?,
  val fontStyle: String?,
  val fontWeight: String?,
  val lineHeight: String?,
  val textAlign: String?,
  val textDecoration: String?,
  val textTransform: String?,
) : Fragment.Data

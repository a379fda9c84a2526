/*
 * Holds one annotation link: an optional url, content, type, id and segmentId, plus a required
 * tagId.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment

data class StorySegmentAnnotationLink(
  val url: String?,
  val content: String?,
  val type: String?,
  val id: String?,
  val segmentId: String?,
  val tagId: String,
) : Fragment.Data

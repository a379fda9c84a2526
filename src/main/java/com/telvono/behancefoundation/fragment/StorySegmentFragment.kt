/*
 * Holds one story segment's fields as an immutable value that implements Apollo's Fragment.Data,
 * so it can serve as GraphQL fragment data. Each nested object that reuses another fragment is a
 * wrapper holding the __typename string plus a Fragments holder with that fragment's typed data.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment

data class StorySegmentFragment(
  val id: Long,
  val storyId: Long,
  val hasMatureContent: Boolean,
  val url: String,
  val shortUrl: String,
  val postedOn: String,
  val viewCount: Long?,
  val annotationLinks: List<AnnotationLink>,
  val reactionSummary: List<ReactionSummary>,
  val originalDimensions: OriginalDimensions,
  val annotations: Annotations,
  val media: Media,
  val poster: Poster,
  val type: String,
  val durationMs: Long?
) : Fragment.Data {
  /**
   * Each link's fields are read through fragments.storySegmentAnnotationLink.
   */
  data class AnnotationLink(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val storySegmentAnnotationLink: StorySegmentAnnotationLink
    )
  }

  data class ReactionSummary(
    val type: String?,
    val count: Long,
  )

  data class OriginalDimensions(
    val width: Long,
    val height: Long,
  )

  data class Annotations(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val storySegmentAnnotationFragment: StorySegmentAnnotationFragment
    )
  }

  data class Media(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val storySegmentMediaFragment: StorySegmentMediaFragment
    )
  }

  data class Poster(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val storySegmentPosterFragment: StorySegmentPosterFragment
    )
  }
}

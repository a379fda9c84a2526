/*
 * Holds ten optional renditions of a story segment annotation image, one for each size named in
 * the fields. Every rendition class has the same shape: a __typename and a Fragments holder
 * containing an ImageProps. Image data is therefore reached as, for example,
 * size_420?.fragments.imageProps.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Each size is nullable on its own, so callers must handle any mix of present and missing
 * renditions.
 */
data class StorySegmentAnnotationFragment(
  val size_420: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_420?,
  val size_720: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_720?,
  val size_750: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_750?,
  val size_840: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_840?,
  val size_1242: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_1242?,
  val size_1440: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_1440?,
  val size_60: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_60?,
  val size_120: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_120?,
  val size_180: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_180?,
  val size_28: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_28?,
) : Fragment.Data {
  /**
   * The ten Size classes are separate types even though they share one shape, so a Size_120 cannot
   * be passed where a Size_720 is expected. Moving data between sizes means copying __typename and
   * fragments.
   */
  data class Size_120(
    val __typename: String,
    val fragments: Fragments,
  ) {
    /**
     * imageProps is not nullable, so a present rendition always carries its ImageProps.
     */
    data class Fragments(
      val imageProps: com.telvono.behancefoundation.fragment.ImageProps,
    )
  }

  data class Size_1242(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: com.telvono.behancefoundation.fragment.ImageProps,
    )
  }

  data class Size_1440(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: com.telvono.behancefoundation.fragment.ImageProps,
    )
  }

  data class Size_180(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: com.telvono.behancefoundation.fragment.ImageProps,
    )
  }

  data class Size_28(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: com.telvono.behancefoundation.fragment.ImageProps,
    )
  }

  /**
   * Size_420 comes first in the constructor but its class appears later here, because the classes
   * are sorted by name as strings, not by size.
   */
  data class Size_420(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: com.telvono.behancefoundation.fragment.ImageProps,
    )
  }

  data class Size_60(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: com.telvono.behancefoundation.fragment.ImageProps,
    )
  }

  data class Size_720(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: com.telvono.behancefoundation.fragment.ImageProps,
    )
  }

  data class Size_750(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: com.telvono.behancefoundation.fragment.ImageProps,
    )
  }

  data class Size_840(
    val __typename: String,
    val fragments: Fragments,
  ) {
    /**
     * Like every other Fragments holder here, this one holds a single ImageProps value.
     */
    data class Fragments(
      val imageProps: com.telvono.behancefoundation.fragment.ImageProps,
    )
  }
}

/*
 * Holds the result of a GraphQL fragment selection as immutable data with ten nullable fields.
 * Each field wraps a nested type that carries the server's __typename and a Fragments holder with
 * one ImageProps value. Callers read a field, check it for null, then go through
 * fragments.imageProps.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Each size field is nullable on its own, so callers must check every one; one being present says
 * nothing about the others.
 */
data class StorySegmentPosterFragment(
  val size_420: Size_420?,
  val size_720: Size_720?,
  val size_750: Size_750?,
  val size_840: Size_840?,
  val size_1242: Size_1242?,
  val size_1440: Size_1440?,
  val size_60: Size_60?,
  val size_120: Size_120?,
  val size_180: Size_180?,
  val size_28: Size_28?
) : Fragment.Data {
  
  /**
   * Every size wrapper repeats this shape, and data-class equality compares both __typename and
   * fragments.
   */
  data class Size_1440(
    val __typename: String,

    val fragments: Fragments
  ) {
    /**
     * Fragments sits between the wrapper and imageProps, so the value is reached one level down.
     */
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  
  data class Size_28(
    val __typename: String,

    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  
  data class Size_180(
    val __typename: String,

    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  
  data class Size_720(
    val __typename: String,

    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  
  data class Size_420(
    val __typename: String,

    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  
  data class Size_1242(
    val __typename: String,

    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  
  data class Size_840(
    val __typename: String,

    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  
  data class Size_120(
    val __typename: String,

    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  
  data class Size_60(
    val __typename: String,

    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  
  /**
   * Once this wrapper exists, imageProps is non-null.
   */
  data class Size_750(
    val __typename: String,

    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }
}

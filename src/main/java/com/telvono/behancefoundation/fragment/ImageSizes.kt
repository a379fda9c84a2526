/*
 * Holds one image's GraphQL fragment result in fifteen size and format variants as an immutable
 * Apollo Fragment.Data value. Each variant property is nullable. When a variant is present, it
 * wraps the reported __typename and a Fragments holder whose imageProps carries that variant's
 * image data. The nested variant classes share one shape but are distinct types, so one cannot be
 * passed where another is expected.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Each of the fifteen fields can be null on its own, and no code ties them together, so any mix of
 * present and absent variants can occur. Data class equality, copy and componentN follow this
 * constructor order.
 */
data class ImageSizes(
  val size_original: Size_original?,
  val size_disp: Size_disp?,
  val size_disp_webp: Size_disp_webp?,
  val size_max_1200: Size_max_1200?,
  val size_max_1200_webp: Size_max_1200_webp?,
  val size_1400: Size_1400?,
  val size_1400_webp: Size_1400_webp?,
  val size_max_3840: Size_max_3840?,
  val size_max_3840_webp: Size_max_3840_webp?,
  val size_hd: Size_hd?,
  val size_hd_webp: Size_hd_webp?,
  val size_fs: Size_fs?,
  val size_fs_webp: Size_fs_webp?,
  val size_max_632: Size_max_632?,
  val size_max_632_webp: Size_max_632_webp?
) : Fragment.Data {
  /**
   * __typename keeps the type name the server reported for this object. fragments nests the
   * ImageProps fragment instead of copying its fields inline.
   */
  data class Size_1400(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Only holds imageProps, which is non-null whenever its enclosing variant is present.
     */
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_1400_webp(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_disp(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_disp_webp(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_fs(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_fs_webp(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_hd(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_hd_webp(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_max_1200(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_max_1200_webp(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_max_3840(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_max_3840_webp(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_max_632(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  data class Size_max_632_webp(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }

  /**
   * Has the same two-field shape as every other variant, so all variants are read the same way.
   */
  data class Size_original(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val imageProps: ImageProps
    )
  }
}

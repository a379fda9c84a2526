/*
 * Holds one GraphQL fragment's result as Kotlin values: one nullable slot per named size, each
 * wrapping the response's __typename and an ImageProps value. Nothing here parses, fetches or
 * changes data; callers only read these immutable objects. The thirteen nested size types share
 * one shape but are distinct classes, so a Size_640 cannot be passed where a Size_1024 is
 * expected. Since every slot is nullable, readers must handle any size being absent.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Fragment.Data marks this as Apollo fragment data, and as a data class its equality and copy
 * cover all thirteen slots. Parameters are not in numeric order (640 precedes 420), so positional
 * construction must follow the declared order; named arguments avoid swapping sizes.
 */
public data class StorySegmentMediaFragment(
  public val size_640: StorySegmentMediaFragment.Size_640?,
  public val size_1024: StorySegmentMediaFragment.Size_1024?,
  public val size_1280: StorySegmentMediaFragment.Size_1280?,
  public val size_420: StorySegmentMediaFragment.Size_420?,
  public val size_720: StorySegmentMediaFragment.Size_720?,
  public val size_750: StorySegmentMediaFragment.Size_750?,
  public val size_840: StorySegmentMediaFragment.Size_840?,
  public val size_1242: StorySegmentMediaFragment.Size_1242?,
  public val size_1440: StorySegmentMediaFragment.Size_1440?,
  public val size_60: StorySegmentMediaFragment.Size_60?,
  public val size_120: StorySegmentMediaFragment.Size_120?,
  public val size_180: StorySegmentMediaFragment.Size_180?,
  public val size_28: StorySegmentMediaFragment.Size_28?
) : Fragment.Data {
  /**
   * __typename keeps the GraphQL type name from the response, while the image fields sit under
   * fragments.
   */
  public data class Size_640(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    /**
     * fragments and imageProps are non-null, so size_640?.fragments.imageProps needs only one safe
     * call: once a size is present, its ImageProps must be too.
     */
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  public data class Size_1024(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  public data class Size_1280(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  public data class Size_420(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  public data class Size_720(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  public data class Size_750(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  public data class Size_840(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  public data class Size_1242(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  public data class Size_1440(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  public data class Size_60(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  public data class Size_120(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  public data class Size_180(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  /**
   * Size_28 is the smallest declared size; as with the others, only the outer slot may be null.
   */
  public data class Size_28(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }
}

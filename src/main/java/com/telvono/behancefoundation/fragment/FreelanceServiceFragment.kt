/*
 * Holds one freelance service as an immutable Apollo GraphQL fragment value, with nested data
 * classes that follow the nesting of the selected fields. The top class carries scalar fields plus
 * optional lists of categories and examples and an optional user. Examples and the user lead down
 * to image-size holders, each of which wraps a __typename and a Fragments object containing an
 * ImageProps. There are no methods or mutable state: every type is a data class, so equals,
 * hashCode, toString and copy work field by field.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment
import com.telvono.behancefoundation.type.FreelanceServiceDeliveryTime

/**
 * Implements Fragment.Data, Apollo's marker type for fragment results. Fields such as id, title,
 * currency and unitAmount are non-null and must be passed to the constructor; categories,
 * examples, user, url, concepts and revisions may be null. A null list is not the same as an empty
 * one under equals: a service with examples = null does not equal an otherwise identical one with
 * examples = emptyList().
 */
public data class FreelanceServiceFragment(
  public val id: Long,
  public val categories: List<Category>?,
  public val concepts: Long?,
  public val currency: String,
  public val currencyScale: Long,
  public val deliveryTime: FreelanceServiceDeliveryTime,
  public val description: String,
  public val examples: List<Example>?,
  public val revisions: Long?,
  public val title: String,
  public val user: User?,
  public val unitAmount: Double,
  public val url: String?,
) : Fragment.Data {
  /**
   * Groups 18 optional renditions of an image-module example: nine size names, each present once
   * plain and once with a _webp suffix. Every field has its own wrapper class even though all
   * share one shape, so a Size_hd cannot be passed where a Size_hd_webp is expected. Each field
   * may be null independently of the others.
   */
  public data class ImageSizes(
    public val size_disp: Size_disp?,
    public val size_max_632: Size_max_632?,
    public val size_max_316: Size_max_316?,
    public val size_max_158: Size_max_158?,
    public val size_hd: Size_hd?,
    public val size_fs: Size_fs?,
    public val size_2800: Size_2800?,
    public val size_1400: Size_1400?,
    public val size_max_1200: Size_max_1200?,
    public val size_disp_webp: Size_disp_webp?,
    public val size_max_632_webp: Size_max_632_webp?,
    public val size_max_316_webp: Size_max_316_webp?,
    public val size_max_158_webp: Size_max_158_webp?,
    public val size_hd_webp: Size_hd_webp?,
    public val size_fs_webp: Size_fs_webp?,
    public val size_2800_webp: Size_2800_webp?,
    public val size_1400_webp: Size_1400_webp?,
    public val size_max_1200_webp: Size_max_1200_webp?,
  )

  /**
   * Pairs the GraphQL __typename with the spread fragment data; the same two-field pattern repeats
   * for every size class below.
   */
  public data class Size_disp(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    /**
     * Nests the ImageProps selection one level down, so reading it takes
     * imageSizes.size_disp?.fragments?.imageProps. Only the outer size field is nullable; once
     * size_disp is present, fragments and imageProps are guaranteed by their non-null types.
     */
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_max_632(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_max_316(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_max_158(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_hd(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_fs(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_2800(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_1400(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_max_1200(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  /**
   * The _webp classes repeat the plain ones field for field, but data-class equals also checks the
   * class, so a Size_disp and a Size_disp_webp holding the same values are never equal.
   */
  public data class Size_disp_webp(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_max_632_webp(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_max_316_webp(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_max_158_webp(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_hd_webp(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_fs_webp(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_2800_webp(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_1400_webp(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_max_1200_webp(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  /**
   * Holds cover renditions for a project example: seven sizes, each with a _webp twin listed just
   * before the plain form. Nothing in the types requires any of the 14 fields to be set, so all of
   * them may be null at once.
   */
  public data class Covers(
    public val size_original_webp: Size_original_webp?,
    public val size_original: Size_original?,
    public val size_max_808_webp: Size_max_808_webp?,
    public val size_max_808: Size_max_808?,
    public val size_808_webp: Size_808_webp?,
    public val size_808: Size_808?,
    public val size_404_webp: Size_404_webp?,
    public val size_404: Size_404?,
    public val size_230_webp: Size_230_webp?,
    public val size_230: Size_230?,
    public val size_202_webp: Size_202_webp?,
    public val size_202: Size_202?,
    public val size_115_webp: Size_115_webp?,
    public val size_115: Size_115?,
  )

  public data class Size_original_webp(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_original(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_max_808_webp(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_max_808(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_808_webp(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_808(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_404_webp(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_404(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_230_webp(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_230(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_202_webp(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_202(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_115_webp(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_115(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  /**
   * Colors1 belongs to AsProject and Colors to AsImageModule. They share the r, g, b shape but are
   * distinct types, so Colors(1, 2, 3) == Colors1(1, 2, 3) is false. Each channel is a nullable
   * Long, so a partial value such as r = 10, g = null, b = null can be represented.
   */
  public data class Colors1(
    public val r: Long?,
    public val g: Long?,
    public val b: Long?,
  )

  /**
   * Models a polymorphic example entry: __typename names the concrete GraphQL type, and
   * asImageModule or asProject carries that type's own fields. Both are nullable, and nothing in
   * this class stops both from being null or both from being set, so readers must check each one.
   */
  public data class Example(
    public val __typename: String,
    public val asImageModule: AsImageModule?,
    public val asProject: AsProject?,
  )

  /**
   * Unlike the image-module branch, a project example carries its own id. Its covers field is
   * non-null even though every rendition inside it may be null.
   */
  public data class AsProject(
    public val __typename: String,
    public val id: Long,
    public val colors: Colors1?,
    public val covers: Covers,
  )

  /**
   * An image-module example has no id; its renditions live in imageSizes, which is always present
   * whenever this branch is.
   */
  public data class AsImageModule(
    public val __typename: String,
    public val colors: Colors?,
    public val imageSizes: ImageSizes,
  )

  public data class Colors(
    public val r: Long?,
    public val g: Long?,
    public val b: Long?,
  )

  /**
   * Owner of the service. The images field is required, but both avatar sizes inside it are
   * nullable, and the user itself is optional on the parent, so reaching an avatar takes
   * user?.images?.size_50?.fragments?.imageProps.
   */
  public data class User(
    public val id: Long,
    public val displayName: String,
    public val location: String,
    public val isResponsiveToHiring: Boolean,
    public val images: Images,
  )

  /**
   * The property size_115 is typed Size_1151, not Size_115, which keeps the avatar rendition
   * separate from the cover rendition of the same name.
   */
  public data class Images(
    public val size_50: Size_50?,
    public val size_115: Size_1151?,
  )

  public data class Size_50(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  /**
   * Size_1151 has the same shape as Size_50 and every other wrapper here; only its class identity
   * differs, which matters for equals and for type checks.
   */
  public data class Size_1151(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  /**
   * Each category is just an id and a name. The parent holds them in a List, not a Set, so
   * duplicate entries are kept and order is preserved.
   */
  public data class Category(
    public val id: Long,
    public val name: String,
  )
}

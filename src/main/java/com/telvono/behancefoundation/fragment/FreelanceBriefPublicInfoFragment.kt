/*
 * Holds the public view of a freelance brief as an immutable Apollo `Fragment.Data` value, with
 * nested classes for the owner, their images, the company logo and attached files. Each image size
 * and each attachment wraps a `__typename` plus a `Fragments` holder, which points at shared
 * `ImageProps` or `FreelanceBriefFileAttachmentFragment` data. Equality, hashing and `toString`
 * are written by hand, field by field. Because every nested class overrides them too, comparing
 * two briefs walks the whole tree and stops at the first difference.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment
import com.telvono.behancefoundation.type.AvailabilityTimelineOption
import com.telvono.behancefoundation.type.FreelanceProjectStatus

/**
 * The constructor takes all 20 fields positionally, with no defaults. `equals`, `hashCode` and
 * `toString` each walk them in this same order, so a field added here must be added to all three.
 */
class FreelanceBriefPublicInfoFragment(
  val budgetMax: Double?,
  val budgetMin: Double,
  val company: String?,
  val companyUrl: String?,
  val companyLogo: CompanyLogo?,
  val createdOn: Long,
  val briefCurrency: String,
  val currencyScale: Long,
  val description: String,
  val deliverables: String?,
  val candidateInfo: String?,
  val additionalDetails: String?,
  val designStyle: String?,
  val id: Long,
  val modifiedOn: Long,
  val owner: Owner?,
  val briefTimeline: AvailabilityTimelineOption,
  val title: String,
  val status: FreelanceProjectStatus?,
  val briefAttachedFiles: List<BriefAttachedFile>
) : Fragment.Data {
  /**
   * The checks run in declaration order and return false at the first mismatch, so cheap
   * differences such as `id` do not stop earlier string comparisons from running.
   */
  override fun equals(other: kotlin.Any?): Boolean {
    // This identity shortcut avoids walking the nested owner, logo and attachment objects when a
    // value is compared with itself.
    if(this === other) return true
    // Kotlin classes are final unless marked open, so this `is` check admits only this exact
    // class, keeping equality symmetric.
    if(other !is FreelanceBriefPublicInfoFragment) return false
    // Boxed comparison, so NaN and signed zeros compare like Double.equals
    if((this.budgetMax as Any?) != (other.budgetMax as Any?)) return false
    // `compareTo` follows `Double.equals`, and therefore `Double.hashCode`. NaN compares equal to
    // NaN, while 0.0 and -0.0 compare unequal (result -1), which keeps equal objects hashing
    // alike.
    if(this.budgetMin.compareTo(other.budgetMin) != 0) return false
    if(this.company != other.company) return false
    if(this.companyUrl != other.companyUrl) return false
    if(this.companyLogo != other.companyLogo) return false
    if(this.createdOn != other.createdOn) return false
    if(this.briefCurrency != other.briefCurrency) return false
    if(this.currencyScale != other.currencyScale) return false
    if(this.description != other.description) return false
    if(this.deliverables != other.deliverables) return false
    if(this.candidateInfo != other.candidateInfo) return false
    if(this.additionalDetails != other.additionalDetails) return false
    if(this.designStyle != other.designStyle) return false
    if(this.id != other.id) return false
    if(this.modifiedOn != other.modifiedOn) return false
    if(this.owner != other.owner) return false
    if(this.briefTimeline != other.briefTimeline) return false
    if(this.title != other.title) return false
    if(this.status != other.status) return false
    // List equality is element-wise and order-sensitive. The same two attachments in swapped order
    // make the briefs unequal.
    if(this.briefAttachedFiles != other.briefAttachedFiles) return false
    return true
  }

  /**
   * This folds each field into a base-31 polynomial in `equals` order, where a null field adds 0
   * and Int overflow wraps silently. Two objects that pass `equals` get the same result, because
   * each field's own hash agrees with the comparison used for it there.
   */
  override fun hashCode(): Int {
    // The boxed `budgetMax` hashes through `Double.hashCode`, matching the boxed comparison in
    // `equals`.
    var __result = budgetMax?.hashCode() ?: 0
    // Double hashing is bit-based. 0.0 and -0.0 hash differently and NaN values hash alike, in
    // step with `compareTo` above.
    __result = 31 * __result + budgetMin.hashCode()
    __result = 31 * __result + (company?.hashCode() ?: 0)
    __result = 31 * __result + (companyUrl?.hashCode() ?: 0)
    __result = 31 * __result + (companyLogo?.hashCode() ?: 0)
    __result = 31 * __result + createdOn.hashCode()
    __result = 31 * __result + briefCurrency.hashCode()
    __result = 31 * __result + currencyScale.hashCode()
    __result = 31 * __result + description.hashCode()
    __result = 31 * __result + (deliverables?.hashCode() ?: 0)
    __result = 31 * __result + (candidateInfo?.hashCode() ?: 0)
    __result = 31 * __result + (additionalDetails?.hashCode() ?: 0)
    __result = 31 * __result + (designStyle?.hashCode() ?: 0)
    // `Long.hashCode` is `(value xor (value ushr 32)).toInt()`, so a small non-negative `id` such
    // as 42 contributes exactly 42 before multiplication.
    __result = 31 * __result + id.hashCode()
    __result = 31 * __result + modifiedOn.hashCode()
    __result = 31 * __result + (owner?.hashCode() ?: 0)
    __result = 31 * __result + briefTimeline.hashCode()
    __result = 31 * __result + title.hashCode()
    __result = 31 * __result + (status?.hashCode() ?: 0)
    // `List.hashCode` is itself order-dependent, built from each `BriefAttachedFile.hashCode` in
    // turn.
    __result = 31 * __result + briefAttachedFiles.hashCode()
    return __result
  }

  /**
   * Nested values print through their own `toString`, so the output expands the full tree down to
   * `ImageProps`. Null fields print as the text null.
   */
  override fun toString(): String =
      "FreelanceBriefPublicInfoFragment(budgetMax=${budgetMax}, budgetMin=${budgetMin}, " +
      "company=${company}, companyUrl=${companyUrl}, companyLogo=${companyLogo}, " +
      "createdOn=${createdOn}, briefCurrency=${briefCurrency}, currencyScale=${currencyScale}, " +
      "description=${description}, deliverables=${deliverables}, candidateInfo=${candidateInfo}, " +
      "additionalDetails=${additionalDetails}, designStyle=${designStyle}, id=${id}, " +
      "modifiedOn=${modifiedOn}, owner=${owner}, briefTimeline=${briefTimeline}, title=${title}, " +
      "status=${status}, briefAttachedFiles=${briefAttachedFiles})"

  /**
   * `Owner` is nullable on the brief, but once present it requires all six fields, including a
   * non-null `Images`.
   */
  class Owner(
    val id: Long,
    val username: String,
    val displayName: String,
    val firstName: String,
    val lastName: String,
    val images: Images
  ) {
    /**
     * All fields are non-null, so plain `!=` suffices. `images` compares through `Images.equals`,
     * size by size.
     */
    override fun equals(other: kotlin.Any?): Boolean {
      if(this === other) return true
      if(other !is Owner) return false
      if(this.id != other.id) return false
      if(this.username != other.username) return false
      if(this.displayName != other.displayName) return false
      if(this.firstName != other.firstName) return false
      if(this.lastName != other.lastName) return false
      if(this.images != other.images) return false
      return true
    }

    /**
     * Worked example: with id = 7 the start value is 7, and after the username step it is 217 +
     * `username.hashCode()`. Each later field multiplies the running value by 31 again.
     */
    override fun hashCode(): Int {
      var __result = id.hashCode()
      __result = 31 * __result + username.hashCode()
      __result = 31 * __result + displayName.hashCode()
      __result = 31 * __result + firstName.hashCode()
      __result = 31 * __result + lastName.hashCode()
      __result = 31 * __result + images.hashCode()
      return __result
    }

    override fun toString(): String =
        "Owner(id=${id}, username=${username}, displayName=${displayName}, firstName=${firstName}, " +
        "lastName=${lastName}, images=${images})"
  }

  /**
   * Every size slot is optional, and nothing here requires any of them to be present.
   */
  class Images(
    val size_50: Size_50?,
    val size_100: Size_100?,
    val size_115: Size_115?,
    val size_138: Size_138?,
    val size_230: Size_230?,
    val size_276: Size_276?
  ) {
    /**
     * A missing size equals only another missing size. A present size compares through its
     * wrapper's `equals`, which includes `__typename`.
     */
    override fun equals(other: kotlin.Any?): Boolean {
      if(this === other) return true
      if(other !is Images) return false
      if(this.size_50 != other.size_50) return false
      if(this.size_100 != other.size_100) return false
      if(this.size_115 != other.size_115) return false
      if(this.size_138 != other.size_138) return false
      if(this.size_230 != other.size_230) return false
      if(this.size_276 != other.size_276) return false
      return true
    }

    override fun hashCode(): Int {
      // An `Images` with all six sizes null hashes to 0. If only `size_276` has hash h, the result
      // is h. If only `size_50` has hash h, it is h times 31 to the fifth, wrapped to Int.
      var __result = size_50?.hashCode() ?: 0
      __result = 31 * __result + (size_100?.hashCode() ?: 0)
      __result = 31 * __result + (size_115?.hashCode() ?: 0)
      __result = 31 * __result + (size_138?.hashCode() ?: 0)
      __result = 31 * __result + (size_230?.hashCode() ?: 0)
      __result = 31 * __result + (size_276?.hashCode() ?: 0)
      return __result
    }

    override fun toString(): String =
        "Images(size_50=${size_50}, size_100=${size_100}, size_115=${size_115}, size_138=${size_138}, " +
        "size_230=${size_230}, size_276=${size_276})"
  }

  /**
   * Both logo variants are optional, so a logo object may exist with neither image set.
   */
  class CompanyLogo(
    val size_max: Size_max?,
    val size_180: Size_180?
  ) {
    override fun equals(other: kotlin.Any?): Boolean {
      if(this === other) return true
      if(other !is CompanyLogo) return false
      if(this.size_max != other.size_max) return false
      if(this.size_180 != other.size_180) return false
      return true
    }

    override fun hashCode(): Int {
      // Worked example: with `size_max` hashing to 5 and `size_180` null, the result is 31 * 5 + 0
      // = 155.
      var __result = size_max?.hashCode() ?: 0
      __result = 31 * __result + (size_180?.hashCode() ?: 0)
      return __result
    }

    /**
     * The raw triple-quoted string has no escapes here, so it yields the same text an ordinary
     * string template would.
     */
    override fun toString(): String = """CompanyLogo(size_max=${size_max}, size_180=${size_180})"""
  }

  /**
   * `__typename` travels alongside the attachment data and takes part in equality, so identical
   * attachment data under different type names is unequal.
   */
  class BriefAttachedFile(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Both fields are non-null, so no null branches are needed. The `fragments` check delegates to
     * `Fragments.equals` and from there to the attachment fragment.
     */
    override fun equals(other: kotlin.Any?): Boolean {
      if(this === other) return true
      if(other !is BriefAttachedFile) return false
      if(this.__typename != other.__typename) return false
      if(this.fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + fragments.hashCode()
      return __result
    }

    override fun toString(): String = """BriefAttachedFile(__typename=${__typename}, fragments=${fragments})"""

    /**
     * This holder carries exactly one field, the shared attachment fragment.
     */
    class Fragments(
      val freelanceBriefFileAttachmentFragment: FreelanceBriefFileAttachmentFragment
    ) {
      override fun equals(other: kotlin.Any?): Boolean {
        if(this === other) return true
        if(other !is Fragments) return false
        if(this.freelanceBriefFileAttachmentFragment != other.freelanceBriefFileAttachmentFragment)
            return false
        return true
      }

      /**
       * With a single field, the hash is just that field's hash, which stays consistent with the
       * one comparison in `equals`.
       */
      override fun hashCode(): Int = freelanceBriefFileAttachmentFragment.hashCode()

      override fun toString(): String =
          """Fragments(freelanceBriefFileAttachmentFragment=${freelanceBriefFileAttachmentFragment})"""
    }
  }

  /**
   * Every size wrapper below shares this shape: a `__typename` and a `Fragments` holding
   * `ImageProps`. Each is still a separate type, so wrappers of different sizes never compare
   * equal.
   */
  class Size_max(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun equals(other: kotlin.Any?): Boolean {
      if(this === other) return true
      if(other !is Size_max) return false
      if(this.__typename != other.__typename) return false
      if(this.fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + fragments.hashCode()
      return __result
    }

    /**
     * The fragments value expands through `Fragments.toString` into the `ImageProps` text.
     */
    override fun toString(): String = """Size_max(__typename=${__typename}, fragments=${fragments})"""

    /**
     * This `Fragments` is nested in `Size_max`, and each sibling size declares its own class of
     * the same name.
     */
    class Fragments(
      val imageProps: ImageProps
    ) {
      override fun equals(other: kotlin.Any?): Boolean {
        if(this === other) return true
        if(other !is Fragments) return false
        if(this.imageProps != other.imageProps) return false
        return true
      }

      /**
       * This hash is the `ImageProps` hash unchanged, so equal image data in two `Size_max`
       * wrappers adds the same amount to the outer hash.
       */
      override fun hashCode(): Int = imageProps.hashCode()

      override fun toString(): String = """Fragments(imageProps=${imageProps})"""
    }
  }

  class Size_180(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun equals(other: kotlin.Any?): Boolean {
      if(this === other) return true
      if(other !is Size_180) return false
      if(this.__typename != other.__typename) return false
      if(this.fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + fragments.hashCode()
      return __result
    }

    override fun toString(): String = """Size_180(__typename=${__typename}, fragments=${fragments})"""

    /**
     * The `is` check below names `Size_180.Fragments`. A `Size_max.Fragments` holding equal
     * `ImageProps` is therefore unequal to this one.
     */
    class Fragments(
      val imageProps: ImageProps
    ) {
      override fun equals(other: kotlin.Any?): Boolean {
        if(this === other) return true
        if(other !is Fragments) return false
        if(this.imageProps != other.imageProps) return false
        return true
      }

      override fun hashCode(): Int = imageProps.hashCode()

      override fun toString(): String = """Fragments(imageProps=${imageProps})"""
    }
  }

  /**
   * The smallest avatar slot, stored in `Images.size_50`. It follows the same `__typename` plus
   * `ImageProps` pattern.
   */
  class Size_50(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun equals(other: kotlin.Any?): Boolean {
      if(this === other) return true
      if(other !is Size_50) return false
      if(this.__typename != other.__typename) return false
      if(this.fragments != other.fragments) return false
      return true
    }

    /**
     * The start value is the type name's String hash, then 31 times that plus the `ImageProps`
     * hash.
     */
    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + fragments.hashCode()
      return __result
    }

    override fun toString(): String = """Size_50(__typename=${__typename}, fragments=${fragments})"""

    class Fragments(
      val imageProps: ImageProps
    ) {
      override fun equals(other: kotlin.Any?): Boolean {
        if(this === other) return true
        if(other !is Fragments) return false
        if(this.imageProps != other.imageProps) return false
        return true
      }

      override fun hashCode(): Int = imageProps.hashCode()

      override fun toString(): String = """Fragments(imageProps=${imageProps})"""
    }
  }

  /**
   * Stored in `Images.size_100`, with the same equality and hashing rules as the other size
   * wrappers.
   */
  class Size_100(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun equals(other: kotlin.Any?): Boolean {
      if(this === other) return true
      if(other !is Size_100) return false
      if(this.__typename != other.__typename) return false
      if(this.fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + fragments.hashCode()
      return __result
    }

    override fun toString(): String = """Size_100(__typename=${__typename}, fragments=${fragments})"""

    class Fragments(
      val imageProps: ImageProps
    ) {
      override fun equals(other: kotlin.Any?): Boolean {
        if(this === other) return true
        if(other !is Fragments) return false
        if(this.imageProps != other.imageProps) return false
        return true
      }

      override fun hashCode(): Int = imageProps.hashCode()

      override fun toString(): String = """Fragments(imageProps=${imageProps})"""
    }
  }

  class Size_115(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * A different `__typename` alone makes two `Size_115` values unequal, even when their image
     * data matches.
     */
    override fun equals(other: kotlin.Any?): Boolean {
      if(this === other) return true
      if(other !is Size_115) return false
      if(this.__typename != other.__typename) return false
      if(this.fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + fragments.hashCode()
      return __result
    }

    override fun toString(): String = """Size_115(__typename=${__typename}, fragments=${fragments})"""

    class Fragments(
      val imageProps: ImageProps
    ) {
      override fun equals(other: kotlin.Any?): Boolean {
        if(this === other) return true
        if(other !is Fragments) return false
        if(this.imageProps != other.imageProps) return false
        return true
      }

      override fun hashCode(): Int = imageProps.hashCode()

      override fun toString(): String = """Fragments(imageProps=${imageProps})"""
    }
  }

  /**
   * Stored in `Images.size_138`. It behaves exactly like its sibling size wrappers.
   */
  class Size_138(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun equals(other: kotlin.Any?): Boolean {
      if(this === other) return true
      if(other !is Size_138) return false
      if(this.__typename != other.__typename) return false
      if(this.fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + fragments.hashCode()
      return __result
    }

    override fun toString(): String = """Size_138(__typename=${__typename}, fragments=${fragments})"""

    class Fragments(
      val imageProps: ImageProps
    ) {
      override fun equals(other: kotlin.Any?): Boolean {
        if(this === other) return true
        if(other !is Fragments) return false
        if(this.imageProps != other.imageProps) return false
        return true
      }

      override fun hashCode(): Int = imageProps.hashCode()

      override fun toString(): String = """Fragments(imageProps=${imageProps})"""
    }
  }

  /**
   * Stored in `Images.size_230`. Its equality, hashing and printing follow the shared wrapper
   * pattern.
   */
  class Size_230(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun equals(other: kotlin.Any?): Boolean {
      if(this === other) return true
      if(other !is Size_230) return false
      if(this.__typename != other.__typename) return false
      if(this.fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + fragments.hashCode()
      return __result
    }

    override fun toString(): String = """Size_230(__typename=${__typename}, fragments=${fragments})"""

    class Fragments(
      val imageProps: ImageProps
    ) {
      override fun equals(other: kotlin.Any?): Boolean {
        if(this === other) return true
        if(other !is Fragments) return false
        if(this.imageProps != other.imageProps) return false
        return true
      }

      override fun hashCode(): Int = imageProps.hashCode()

      override fun toString(): String = """Fragments(imageProps=${imageProps})"""
    }
  }

  /**
   * The last size slot, `Images.size_276`. It is also the final term folded into
   * `Images.hashCode`, so its hash enters unmultiplied.
   */
  class Size_276(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun equals(other: kotlin.Any?): Boolean {
      if(this === other) return true
      if(other !is Size_276) return false
      if(this.__typename != other.__typename) return false
      if(this.fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + fragments.hashCode()
      return __result
    }

    override fun toString(): String = """Size_276(__typename=${__typename}, fragments=${fragments})"""

    class Fragments(
      val imageProps: ImageProps
    ) {
      override fun equals(other: kotlin.Any?): Boolean {
        if(this === other) return true
        if(other !is Fragments) return false
        if(this.imageProps != other.imageProps) return false
        return true
      }

      /**
       * A single-field holder, so its hash is the `ImageProps` hash unchanged.
       */
      override fun hashCode(): Int = imageProps.hashCode()

      override fun toString(): String = """Fragments(imageProps=${imageProps})"""
    }
  }
}

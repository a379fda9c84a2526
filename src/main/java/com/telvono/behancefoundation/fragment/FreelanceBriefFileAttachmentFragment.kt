/*
 * Holds one file attachment's fields as an immutable value for a GraphQL fragment, with equality,
 * hashing and text output written out by hand over all nine fields. equals and hashCode read the
 * same fields, so two instances that compare equal always hash alike.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment

data class FreelanceBriefFileAttachmentFragment(
  val assetId: String,
  val createdOn: kotlin.Long,
  val extension: kotlin.String?,
  val mimeType: kotlin.String,
  val renditionUrl: kotlin.String,
  val size: kotlin.Long,
  val sourceWidth: kotlin.Long,
  val sourceHeight: kotlin.Long,
  val title: kotlin.String,
) : Fragment.Data {
  /**
   * Only another FreelanceBriefFileAttachmentFragment can match. Each field is compared with ==,
   * and extension matches when both sides are null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FreelanceBriefFileAttachmentFragment) return false
    return assetId == other.assetId &&
        createdOn == other.createdOn &&
        extension == other.extension &&
        mimeType == other.mimeType &&
        renditionUrl == other.renditionUrl &&
        size == other.size &&
        sourceWidth == other.sourceWidth &&
        sourceHeight == other.sourceHeight &&
        title == other.title
  }

  override fun hashCode(): Int {
    var result = assetId.hashCode()
    result = 31 * result + createdOn.hashCode()
    // A null extension contributes 0 at this step. That 0 is then multiplied by 31 along with
    // everything before it at each later step.
    result = 31 * result + (extension?.hashCode() ?: 0)
    result = 31 * result + mimeType.hashCode()
    result = 31 * result + renditionUrl.hashCode()
    result = 31 * result + size.hashCode()
    result = 31 * result + sourceWidth.hashCode()
    result = 31 * result + sourceHeight.hashCode()
    result = 31 * result + title.hashCode()
    return result
  }

  override fun toString(): kotlin.String =
      "FreelanceBriefFileAttachmentFragment(assetId=$assetId, createdOn=$createdOn, extension=$extension, " +
          "mimeType=$mimeType, renditionUrl=$renditionUrl, size=$size, sourceWidth=$sourceWidth, " +
          "sourceHeight=$sourceHeight, title=$title)"
}

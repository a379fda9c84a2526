/*
 * Holds one inbox message in the typed shape of a GraphQL fragment and implements Apollo's
 * Fragment.Data. A message carries its sender, whose avatar comes in two optional sizes that each
 * wrap the shared ImageProps, plus a nullable list of attachments. Each attachment is polymorphic:
 * __typename names its kind, and one nullable as-field exists per possible kind. Most of those
 * variants hold only a Fragments wrapper around a separately defined fragment class, so their real
 * fields live in that class.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment
import com.telvono.behancefoundation.type.FreelanceProjectUpdateType

/**
 * attachments is nullable, so callers must handle both a missing list and an empty one.
 */
data class InboxMessageFragment(
  val id: String,
  val sender: Sender,
  val createdOn: Long,
  val message: String,
  val isRead: Boolean,
  val isRisky: Boolean,
  val hasDeletedContent: Boolean,
  val hasScamWarning: Boolean,
  val attachments: List<Attachment>?,
) : Fragment.Data {
  data class Sender(
    val id: Long,
    val username: String,
    val displayName: String,
    val firstName: String,
    val lastName: String,
    val images: Images,
    val canReceiveFreelanceProposal: Boolean,
    val isActive: Boolean,
    val isDeleted: Boolean,
  )

  /**
   * A sender may lack either avatar size, so the code that reads them must handle null for each
   * size on its own.
   */
  data class Images(
    val size_50: Size_50?,
    val size_115: Size_115?,
  )

  /**
   * Size_50 and Size_115 have the same shape but are distinct types, so a value of one can't be
   * passed where the other is expected without copying its imageProps.
   */
  data class Size_50(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: ImageProps,
    )
  }

  data class Size_115(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: ImageProps,
    )
  }

  /**
   * Read __typename to learn which kind this is, then the matching as-field. Supporting a new kind
   * means adding a field here.
   */
  data class Attachment(
    val __typename: String,
    val asStorySegment: AsStorySegment?,
    val asExpiredStorySegment: AsExpiredStorySegment?,
    val asInboxHireMeData: AsInboxHireMeData?,
    val asFreelanceServiceRequest: AsFreelanceServiceRequest?,
    val asFreelancePayment: AsFreelancePayment?,
    val asFreelanceProject: AsFreelanceProject?,
    val asInvalidFreelanceServiceRequest: AsInvalidFreelanceServiceRequest?,
    val asFreelanceProjectUpdateAttachment: AsFreelanceProjectUpdateAttachment?,
    val asFreelancePaymentRequestAttachment: AsFreelancePaymentRequestAttachment?,
    val asInboxAttachmentPlaceholder: AsInboxAttachmentPlaceholder?,
    val asInboxFileAttachment: AsInboxFileAttachment?,
    val asFreelanceBriefPublicInfo: AsFreelanceBriefPublicInfo?,
    val asInvalidFreelanceBriefInvite: AsInvalidFreelanceBriefInvite?,
  )

  data class AsStorySegment(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val storySegmentFragment: StorySegmentFragment,
    )
  }

  /**
   * An expired story segment keeps only its id, with none of the story data that AsStorySegment
   * carries.
   */
  data class AsExpiredStorySegment(
    val __typename: String,
    val id: Long,
  )

  data class AsInboxHireMeData(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val inboxHireMeDataFragment: InboxHireMeDataFragment,
    )
  }

  data class AsFreelanceServiceRequest(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val serviceRequestFragment: ServiceRequestFragment,
    )
  }

  data class AsFreelancePayment(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val freelancePaymentFragment: FreelancePaymentFragment,
    )
  }

  data class AsFreelanceProject(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val freelanceProjectFragment: FreelanceProjectFragment,
    )
  }

  data class AsInvalidFreelanceServiceRequest(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val invalidServiceRequestFragment: InvalidServiceRequestFragment,
    )
  }

  /**
   * Unlike most variants, this one holds its fields inline. The linked project is optional.
   */
  data class AsFreelanceProjectUpdateAttachment(
    val __typename: String,
    val projectStatus: String,
    val hasViewerReviewed: Boolean,
    val updateType: FreelanceProjectUpdateType,
    val freelanceProject: FreelanceProject?,
  )

  data class AsFreelancePaymentRequestAttachment(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val freelancePaymentRequestFragment: FreelancePaymentRequestFragment,
    )
  }

  /**
   * The placeholder text itself may be null even when the attachment is of this kind.
   */
  data class AsInboxAttachmentPlaceholder(
    val __typename: String,
    val placeholder: String?,
  )

  data class AsInboxFileAttachment(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val inboxFileAttachmentFragment: InboxFileAttachmentFragment,
    )
  }

  /**
   * It wraps the same FreelanceProjectFragment type as AsFreelanceProject, so project data has one
   * shape whether it is attached directly or nested in an update.
   */
  data class FreelanceProject(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val freelanceProjectFragment: FreelanceProjectFragment,
    )
  }

  data class AsFreelanceBriefPublicInfo(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val freelanceBriefPublicInfoFragment: FreelanceBriefPublicInfoFragment,
    )
  }

  data class AsInvalidFreelanceBriefInvite(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val invalidFreelanceBriefInviteFragment: InvalidFreelanceBriefInviteFragment,
    )
  }
}

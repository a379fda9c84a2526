/*
 * Builds the union descriptor from the type fields of thirteen member companions, listed
 * alphabetically. Reading each field initializes that member's companion before this descriptor is
 * created.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.UnionType

class InboxThreadMessageAttachmentsResult {
  companion object {
    val type: UnionType = UnionType("InboxThreadMessageAttachmentsResult", ExpiredStorySegment.type, FreelanceBriefPublicInfo.type, FreelancePayment.type, FreelancePaymentRequestAttachment.type, FreelanceProject.type, FreelanceProjectUpdateAttachment.type, FreelanceServiceRequest.type, InboxAttachmentPlaceholder.type, InboxFileAttachment.type, InboxHireMeData.type, InvalidFreelanceBriefInvite.type, InvalidFreelanceServiceRequest.type, StorySegment.type)
  }
}

/*
 * Models one conversation: its id, archive and job flags, timestamps, unread count, recipients,
 * parent entities and an optional page of messages. Each recipient carries Images with two
 * optional sizes, and each size wraps an ImageProps through a Fragments holder. Each message node
 * wraps an InboxMessageFragment the same way. A parent entity keeps its __typename and offers two
 * nullable views, a freelance brief and a job item, so readers must check which one is set.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment
import com.telvono.behancefoundation.type.JobType

data class InboxThreadFragment(
  val id: String,
  val recipients: List<com.telvono.behancefoundation.fragment.InboxThreadFragment.Recipient?>,
  val isArchived: Boolean,
  val isJob: Boolean,
  val createdOn: Long,
  val unreadCount: Long,
  val modifiedOn: Long,
  val parentEntities: List<com.telvono.behancefoundation.fragment.InboxThreadFragment.ParentEntity>,
  val messages: com.telvono.behancefoundation.fragment.InboxThreadFragment.Messages?,
) : Fragment.Data {
  data class AsFreelanceBriefPublicInfo(
    val __typename: String,
    val title: String,
  )

  data class AsJobItem(
    val __typename: String,
    val title: String,
    val jobType: JobType?,
  )

  /**
   * size50 and size115 are optional independently, so one may be present without the other.
   */
  data class Images(
    val size50: com.telvono.behancefoundation.fragment.InboxThreadFragment.Size_50?,
    val size115: com.telvono.behancefoundation.fragment.InboxThreadFragment.Size_115?,
  )

  /**
   * messages itself may be null, but once present, nodes is a non-null list of non-null nodes.
   */
  data class Messages(
    val nodes: List<com.telvono.behancefoundation.fragment.InboxThreadFragment.Node>,
  )

  data class Node(
    val __typename: String,
    val fragments: com.telvono.behancefoundation.fragment.InboxThreadFragment.Node.Fragments,
  ) {
    data class Fragments(
      val inboxMessageFragment: com.telvono.behancefoundation.fragment.InboxMessageFragment,
    )
  }

  /**
   * asFreelanceBriefPublicInfo and asJobItem are separate nullable views on the same entity. Check
   * __typename or test each view for null before use.
   */
  data class ParentEntity(
    val __typename: String,
    val asFreelanceBriefPublicInfo: com.telvono.behancefoundation.fragment.InboxThreadFragment.AsFreelanceBriefPublicInfo?,
    val asJobItem: com.telvono.behancefoundation.fragment.InboxThreadFragment.AsJobItem?,
  )

  /**
   * Entries in the thread's recipients list are nullable, so iteration must allow for nulls.
   * Within a recipient, every field is required.
   */
  data class Recipient(
    val id: Long,
    val username: String,
    val displayName: String,
    val firstName: String,
    val lastName: String,
    val isCommissionedProjectHirer: Boolean,
    val images: com.telvono.behancefoundation.fragment.InboxThreadFragment.Images,
    val canReceiveFreelanceProposal: Boolean,
    val isDeleted: Boolean,
    val isActive: Boolean,
  )

  data class Size_115(
    val __typename: String,
    val fragments: com.telvono.behancefoundation.fragment.InboxThreadFragment.Size_115.Fragments,
  ) {
    data class Fragments(
      val imageProps: com.telvono.behancefoundation.fragment.ImageProps,
    )
  }

  data class Size_50(
    val __typename: String,
    val fragments: com.telvono.behancefoundation.fragment.InboxThreadFragment.Size_50.Fragments,
  ) {
    data class Fragments(
      val imageProps: com.telvono.behancefoundation.fragment.ImageProps,
    )
  }
}

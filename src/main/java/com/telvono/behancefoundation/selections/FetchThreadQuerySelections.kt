package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.AnnotationLink
import com.telvono.behancefoundation.type.Colors
import com.telvono.behancefoundation.type.FreelanceBriefCompanyLogoImages
import com.telvono.behancefoundation.type.FreelanceBriefFileAttachment
import com.telvono.behancefoundation.type.FreelanceBriefPublicInfo
import com.telvono.behancefoundation.type.FreelancePayment
import com.telvono.behancefoundation.type.FreelancePaymentBreakdown
import com.telvono.behancefoundation.type.FreelancePaymentBreakdownPaymentProviderFees
import com.telvono.behancefoundation.type.FreelancePaymentRecipient
import com.telvono.behancefoundation.type.FreelancePaymentRequestAttachmentFreelanceProject
import com.telvono.behancefoundation.type.FreelancePaymentSender
import com.telvono.behancefoundation.type.FreelanceProject
import com.telvono.behancefoundation.type.FreelanceProjectPaymentPlan
import com.telvono.behancefoundation.type.FreelanceService
import com.telvono.behancefoundation.type.FreelanceServiceCategory
import com.telvono.behancefoundation.type.FreelanceServiceExamplesResult
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLFloat
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.InboxFileAttachment
import com.telvono.behancefoundation.type.InboxThread
import com.telvono.behancefoundation.type.InboxThreadMessage
import com.telvono.behancefoundation.type.InboxThreadMessageAttachmentsResult
import com.telvono.behancefoundation.type.InboxThreadMessageConnection
import com.telvono.behancefoundation.type.InboxThreadMessageSender
import com.telvono.behancefoundation.type.InboxThreadMessageSenderImages
import com.telvono.behancefoundation.type.InboxThreadParentEntitiesResult
import com.telvono.behancefoundation.type.JobItemCompany
import com.telvono.behancefoundation.type.JobItemCompanyImageSizes
import com.telvono.behancefoundation.type.PageInfo
import com.telvono.behancefoundation.type.PaymentProviderAmount
import com.telvono.behancefoundation.type.ProjectCoverImageSizes
import com.telvono.behancefoundation.type.ProjectModuleImageSizes
import com.telvono.behancefoundation.type.StorySegmentAnnotation
import com.telvono.behancefoundation.type.StorySegmentMedia
import com.telvono.behancefoundation.type.StorySegmentOriginalDimensions
import com.telvono.behancefoundation.type.StorySegmentPoster
import com.telvono.behancefoundation.type.StorySegmentReactionSummary
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserImages
import com.telvono.behancefoundation.type.Value
import com.telvono.behancefoundation.type.Viewer

/** Part 1 of FetchThreadQuerySelections, split so that no class initializer outgrows the JVM method limit. */
internal object FetchThreadQuerySelections1 {
  internal val __size_180: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build()
      )

  internal val __companyLogo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_180",
          type = ImageRendition.type
        )
        .selections(__size_180)
        .build()
      )

  internal val __owner: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build()
      )

  internal val __ThreadSubject_FreelanceBriefPublicInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "title",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "company",
          type = Value.type
        ).alias("companyName")
        .build(),
        CompiledField.Builder(
          name = "companyLogo",
          type = FreelanceBriefCompanyLogoImages.type
        )
        .selections(__companyLogo)
        .build(),
        CompiledField.Builder(
          name = "owner",
          type = User.type
        )
        .selections(__owner)
        .build()
      )

  internal val __onFreelanceBriefPublicInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceBriefPublicInfo",
          possibleTypes = listOf("FreelanceBriefPublicInfo")
        ).selections(__ThreadSubject_FreelanceBriefPublicInfo)
        .build()
      )

  internal val __size_1801: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build()
      )

  internal val __imageSizes: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_180",
          type = ImageRendition.type
        )
        .selections(__size_1801)
        .build()
      )

  internal val __company: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "imageSizes",
          type = JobItemCompanyImageSizes.type
        )
        .selections(__imageSizes)
        .build()
      )

  internal val __ThreadSubject_JobItem: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "title",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "isOwner",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "company",
          type = JobItemCompany.type
        )
        .selections(__company)
        .build()
      )

  internal val __onJobItem: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "JobItem",
          possibleTypes = listOf("JobItem")
        ).selections(__ThreadSubject_JobItem)
        .build()
      )

  internal val __parentEntities: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceBriefPublicInfo",
          possibleTypes = listOf("FreelanceBriefPublicInfo")
        ).selections(__onFreelanceBriefPublicInfo)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "JobItem",
          possibleTypes = listOf("JobItem")
        ).selections(__onJobItem)
        .build()
      )

  internal val __imageProps: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_50: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps)
        .build()
      )

  internal val __imageProps1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_115: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps1)
        .build()
      )

  internal val __images: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_50",
          type = ImageRendition.type
        )
        .selections(__size_50)
        .build(),
        CompiledField.Builder(
          name = "size_115",
          type = ImageRendition.type
        )
        .selections(__size_115)
        .build()
      )

  internal val __recipients: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "username",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "displayName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "firstName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "lastName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "isCommissionedProjectHirer",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "images",
          type = UserImages.type.notNull()
        )
        .selections(__images)
        .build(),
        CompiledField.Builder(
          name = "canReceiveFreelanceProposal",
          type = GraphQLBoolean.type.notNull()
        ).arguments(listOf(
          CompiledArgument.Builder("upsellEligible", true).build()
        ))
        .build(),
        CompiledField.Builder(
          name = "isActive",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "isDeleted",
          type = GraphQLBoolean.type.notNull()
        )
        .build()
      )

  internal val __pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "startCursor",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "endCursor",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "hasNextPage",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "hasPreviousPage",
          type = GraphQLBoolean.type.notNull()
        )
        .build()
      )

  internal val __sender: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
        )
        .build()
      )

  internal val __imageProps2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_501: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps2)
        .build()
      )

  internal val __imageProps3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1151: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps3)
        .build()
      )

  internal val __images1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_50",
          type = ImageRendition.type
        )
        .selections(__size_501)
        .build(),
        CompiledField.Builder(
          name = "size_115",
          type = ImageRendition.type
        )
        .selections(__size_1151)
        .build()
      )

  internal val __sender1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "username",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "displayName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "firstName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "lastName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "images",
          type = InboxThreadMessageSenderImages.type.notNull()
        )
        .selections(__images1)
        .build(),
        CompiledField.Builder(
          name = "canReceiveFreelanceProposal",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "isActive",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "isDeleted",
          type = GraphQLBoolean.type.notNull()
        )
        .build()
      )

  internal val __storySegmentAnnotationLink: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "content",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "type",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "segmentId",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "tagId",
          type = Value.type.notNull()
        )
        .build()
      )

  internal val __annotationLinks: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "AnnotationLink",
          possibleTypes = listOf("AnnotationLink")
        ).selections(__storySegmentAnnotationLink)
        .build()
      )

  internal val __reactionSummary: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "type",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "count",
          type = GraphQLInt.type.notNull()
        )
        .build()
      )

  internal val __originalDimensions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type.notNull()
        )
        .build()
      )

  internal val __imageProps4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_420: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps4)
        .build()
      )

  internal val __imageProps5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_720: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps5)
        .build()
      )

  internal val __imageProps6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_750: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps6)
        .build()
      )

  internal val __imageProps7: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_840: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps7)
        .build()
      )

  internal val __imageProps8: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1242: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps8)
        .build()
      )

  internal val __imageProps9: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1440: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps9)
        .build()
      )

  internal val __imageProps10: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_60: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps10)
        .build()
      )

  internal val __imageProps11: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_120: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps11)
        .build()
      )

  internal val __imageProps12: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1802: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps12)
        .build()
      )

  internal val __imageProps13: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_28: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps13)
        .build()
      )

  internal val __storySegmentAnnotationFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_420",
          type = ImageRendition.type
        )
        .selections(__size_420)
        .build(),
        CompiledField.Builder(
          name = "size_720",
          type = ImageRendition.type
        )
        .selections(__size_720)
        .build(),
        CompiledField.Builder(
          name = "size_750",
          type = ImageRendition.type
        )
        .selections(__size_750)
        .build(),
        CompiledField.Builder(
          name = "size_840",
          type = ImageRendition.type
        )
        .selections(__size_840)
        .build(),
        CompiledField.Builder(
          name = "size_1242",
          type = ImageRendition.type
        )
        .selections(__size_1242)
        .build(),
        CompiledField.Builder(
          name = "size_1440",
          type = ImageRendition.type
        )
        .selections(__size_1440)
        .build(),
        CompiledField.Builder(
          name = "size_60",
          type = ImageRendition.type
        )
        .selections(__size_60)
        .build(),
        CompiledField.Builder(
          name = "size_120",
          type = ImageRendition.type
        )
        .selections(__size_120)
        .build(),
        CompiledField.Builder(
          name = "size_180",
          type = ImageRendition.type
        )
        .selections(__size_1802)
        .build(),
        CompiledField.Builder(
          name = "size_28",
          type = ImageRendition.type
        )
        .selections(__size_28)
        .build()
      )

}

/** Part 2 of FetchThreadQuerySelections, split so that no class initializer outgrows the JVM method limit. */
internal object FetchThreadQuerySelections2 {
  internal val __annotations: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "StorySegmentAnnotation",
          possibleTypes = listOf("StorySegmentAnnotation")
        ).selections(FetchThreadQuerySelections1.__storySegmentAnnotationFragment)
        .build()
      )

  internal val __imageProps14: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_640: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps14)
        .build()
      )

  internal val __imageProps15: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1024: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps15)
        .build()
      )

  internal val __imageProps16: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1280: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps16)
        .build()
      )

  internal val __imageProps17: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_4201: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps17)
        .build()
      )

  internal val __imageProps18: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_7201: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps18)
        .build()
      )

  internal val __imageProps19: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_7501: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps19)
        .build()
      )

  internal val __imageProps20: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_8401: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps20)
        .build()
      )

  internal val __imageProps21: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_12421: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps21)
        .build()
      )

  internal val __imageProps22: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_14401: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps22)
        .build()
      )

  internal val __imageProps23: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_601: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps23)
        .build()
      )

  internal val __imageProps24: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1201: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps24)
        .build()
      )

  internal val __imageProps25: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1803: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps25)
        .build()
      )

  internal val __imageProps26: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_281: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps26)
        .build()
      )

  internal val __storySegmentMediaFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_640",
          type = ImageRendition.type
        )
        .selections(__size_640)
        .build(),
        CompiledField.Builder(
          name = "size_1024",
          type = ImageRendition.type
        )
        .selections(__size_1024)
        .build(),
        CompiledField.Builder(
          name = "size_1280",
          type = ImageRendition.type
        )
        .selections(__size_1280)
        .build(),
        CompiledField.Builder(
          name = "size_420",
          type = ImageRendition.type
        )
        .selections(__size_4201)
        .build(),
        CompiledField.Builder(
          name = "size_720",
          type = ImageRendition.type
        )
        .selections(__size_7201)
        .build(),
        CompiledField.Builder(
          name = "size_750",
          type = ImageRendition.type
        )
        .selections(__size_7501)
        .build(),
        CompiledField.Builder(
          name = "size_840",
          type = ImageRendition.type
        )
        .selections(__size_8401)
        .build(),
        CompiledField.Builder(
          name = "size_1242",
          type = ImageRendition.type
        )
        .selections(__size_12421)
        .build(),
        CompiledField.Builder(
          name = "size_1440",
          type = ImageRendition.type
        )
        .selections(__size_14401)
        .build(),
        CompiledField.Builder(
          name = "size_60",
          type = ImageRendition.type
        )
        .selections(__size_601)
        .build(),
        CompiledField.Builder(
          name = "size_120",
          type = ImageRendition.type
        )
        .selections(__size_1201)
        .build(),
        CompiledField.Builder(
          name = "size_180",
          type = ImageRendition.type
        )
        .selections(__size_1803)
        .build(),
        CompiledField.Builder(
          name = "size_28",
          type = ImageRendition.type
        )
        .selections(__size_281)
        .build()
      )

  internal val __media: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "StorySegmentMedia",
          possibleTypes = listOf("StorySegmentMedia")
        ).selections(__storySegmentMediaFragment)
        .build()
      )

  internal val __imageProps27: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_4202: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps27)
        .build()
      )

  internal val __imageProps28: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_7202: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps28)
        .build()
      )

  internal val __imageProps29: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_7502: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps29)
        .build()
      )

  internal val __imageProps30: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_8402: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps30)
        .build()
      )

  internal val __imageProps31: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_12422: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps31)
        .build()
      )

  internal val __imageProps32: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_14402: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps32)
        .build()
      )

  internal val __imageProps33: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_602: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps33)
        .build()
      )

  internal val __imageProps34: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1202: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps34)
        .build()
      )

  internal val __imageProps35: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1804: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps35)
        .build()
      )

  internal val __imageProps36: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_282: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps36)
        .build()
      )

  internal val __storySegmentPosterFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_420",
          type = ImageRendition.type
        )
        .selections(__size_4202)
        .build(),
        CompiledField.Builder(
          name = "size_720",
          type = ImageRendition.type
        )
        .selections(__size_7202)
        .build(),
        CompiledField.Builder(
          name = "size_750",
          type = ImageRendition.type
        )
        .selections(__size_7502)
        .build(),
        CompiledField.Builder(
          name = "size_840",
          type = ImageRendition.type
        )
        .selections(__size_8402)
        .build(),
        CompiledField.Builder(
          name = "size_1242",
          type = ImageRendition.type
        )
        .selections(__size_12422)
        .build(),
        CompiledField.Builder(
          name = "size_1440",
          type = ImageRendition.type
        )
        .selections(__size_14402)
        .build(),
        CompiledField.Builder(
          name = "size_60",
          type = ImageRendition.type
        )
        .selections(__size_602)
        .build(),
        CompiledField.Builder(
          name = "size_120",
          type = ImageRendition.type
        )
        .selections(__size_1202)
        .build(),
        CompiledField.Builder(
          name = "size_180",
          type = ImageRendition.type
        )
        .selections(__size_1804)
        .build(),
        CompiledField.Builder(
          name = "size_28",
          type = ImageRendition.type
        )
        .selections(__size_282)
        .build()
      )

}

/** Part 3 of FetchThreadQuerySelections, split so that no class initializer outgrows the JVM method limit. */
internal object FetchThreadQuerySelections3 {
  internal val __poster: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "StorySegmentPoster",
          possibleTypes = listOf("StorySegmentPoster")
        ).selections(FetchThreadQuerySelections2.__storySegmentPosterFragment)
        .build()
      )

  internal val __storySegmentFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "storyId",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "hasMatureContent",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "url",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "shortUrl",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "postedOn",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "viewCount",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "annotationLinks",
          type = AnnotationLink.type.notNull().list().notNull()
        )
        .selections(FetchThreadQuerySelections1.__annotationLinks)
        .build(),
        CompiledField.Builder(
          name = "reactionSummary",
          type = StorySegmentReactionSummary.type.notNull().list().notNull()
        )
        .selections(FetchThreadQuerySelections1.__reactionSummary)
        .build(),
        CompiledField.Builder(
          name = "originalDimensions",
          type = StorySegmentOriginalDimensions.type.notNull()
        )
        .selections(FetchThreadQuerySelections1.__originalDimensions)
        .build(),
        CompiledField.Builder(
          name = "annotations",
          type = StorySegmentAnnotation.type.notNull()
        )
        .selections(FetchThreadQuerySelections2.__annotations)
        .build(),
        CompiledField.Builder(
          name = "media",
          type = StorySegmentMedia.type.notNull()
        )
        .selections(FetchThreadQuerySelections2.__media)
        .build(),
        CompiledField.Builder(
          name = "poster",
          type = StorySegmentPoster.type.notNull()
        )
        .selections(__poster)
        .build(),
        CompiledField.Builder(
          name = "type",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "durationMs",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __onStorySegment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "StorySegment",
          possibleTypes = listOf("StorySegment")
        ).selections(__storySegmentFragment)
        .build()
      )

  internal val __onExpiredStorySegment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build()
      )

  internal val __inboxHireMeDataFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "budget",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "company",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "location",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "remote",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "isFreelance",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "isFullTime",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "timeline",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "timelineLabel",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "freelanceProjectStatus",
          type = Value.type
        )
        .build()
      )

  internal val __onInboxHireMeData: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InboxHireMeData",
          possibleTypes = listOf("InboxHireMeData")
        ).selections(__inboxHireMeDataFragment)
        .build()
      )

  internal val __categories: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  internal val __colors: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "r",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "g",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "b",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __imageProps37: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_disp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps37)
        .build()
      )

  internal val __imageProps38: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max_632: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps38)
        .build()
      )

  internal val __imageProps39: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max_316: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps39)
        .build()
      )

  internal val __imageProps40: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max_158: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps40)
        .build()
      )

  internal val __imageProps41: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_hd: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps41)
        .build()
      )

  internal val __imageProps42: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_fs: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps42)
        .build()
      )

  internal val __imageProps43: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_2800: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps43)
        .build()
      )

  internal val __imageProps44: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1400: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps44)
        .build()
      )

  internal val __imageProps45: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max_1200: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps45)
        .build()
      )

  internal val __imageProps46: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_disp_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps46)
        .build()
      )

  internal val __imageProps47: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max_632_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps47)
        .build()
      )

  internal val __imageProps48: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max_316_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps48)
        .build()
      )

  internal val __imageProps49: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max_158_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps49)
        .build()
      )

  internal val __imageProps50: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_hd_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps50)
        .build()
      )

  internal val __imageProps51: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_fs_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps51)
        .build()
      )

  internal val __imageProps52: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_2800_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps52)
        .build()
      )

  internal val __imageProps53: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1400_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps53)
        .build()
      )

  internal val __imageProps54: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max_1200_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps54)
        .build()
      )

  internal val __imageSizes1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_disp",
          type = ImageRendition.type
        )
        .selections(__size_disp)
        .build(),
        CompiledField.Builder(
          name = "size_max_632",
          type = ImageRendition.type
        )
        .selections(__size_max_632)
        .build(),
        CompiledField.Builder(
          name = "size_max_316",
          type = ImageRendition.type
        )
        .selections(__size_max_316)
        .build(),
        CompiledField.Builder(
          name = "size_max_158",
          type = ImageRendition.type
        )
        .selections(__size_max_158)
        .build(),
        CompiledField.Builder(
          name = "size_hd",
          type = ImageRendition.type
        )
        .selections(__size_hd)
        .build(),
        CompiledField.Builder(
          name = "size_fs",
          type = ImageRendition.type
        )
        .selections(__size_fs)
        .build(),
        CompiledField.Builder(
          name = "size_2800",
          type = ImageRendition.type
        )
        .selections(__size_2800)
        .build(),
        CompiledField.Builder(
          name = "size_1400",
          type = ImageRendition.type
        )
        .selections(__size_1400)
        .build(),
        CompiledField.Builder(
          name = "size_max_1200",
          type = ImageRendition.type
        )
        .selections(__size_max_1200)
        .build(),
        CompiledField.Builder(
          name = "size_disp_webp",
          type = ImageRendition.type
        )
        .selections(__size_disp_webp)
        .build(),
        CompiledField.Builder(
          name = "size_max_632_webp",
          type = ImageRendition.type
        )
        .selections(__size_max_632_webp)
        .build(),
        CompiledField.Builder(
          name = "size_max_316_webp",
          type = ImageRendition.type
        )
        .selections(__size_max_316_webp)
        .build(),
        CompiledField.Builder(
          name = "size_max_158_webp",
          type = ImageRendition.type
        )
        .selections(__size_max_158_webp)
        .build(),
        CompiledField.Builder(
          name = "size_hd_webp",
          type = ImageRendition.type
        )
        .selections(__size_hd_webp)
        .build(),
        CompiledField.Builder(
          name = "size_fs_webp",
          type = ImageRendition.type
        )
        .selections(__size_fs_webp)
        .build(),
        CompiledField.Builder(
          name = "size_2800_webp",
          type = ImageRendition.type
        )
        .selections(__size_2800_webp)
        .build(),
        CompiledField.Builder(
          name = "size_1400_webp",
          type = ImageRendition.type
        )
        .selections(__size_1400_webp)
        .build(),
        CompiledField.Builder(
          name = "size_max_1200_webp",
          type = ImageRendition.type
        )
        .selections(__size_max_1200_webp)
        .build()
      )

  internal val __onImageModule: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "colors",
          type = Colors.type
        )
        .selections(__colors)
        .build(),
        CompiledField.Builder(
          name = "imageSizes",
          type = ProjectModuleImageSizes.type
        )
        .selections(__imageSizes1)
        .build()
      )

  internal val __colors1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "r",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "g",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "b",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __imageProps55: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_original_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps55)
        .build()
      )

  internal val __imageProps56: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

}

/** Part 4 of FetchThreadQuerySelections, split so that no class initializer outgrows the JVM method limit. */
internal object FetchThreadQuerySelections4 {
  internal val __size_original: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(FetchThreadQuerySelections3.__imageProps56)
        .build()
      )

  internal val __imageProps57: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max_808_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps57)
        .build()
      )

  internal val __imageProps58: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max_808: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps58)
        .build()
      )

  internal val __imageProps59: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_808_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps59)
        .build()
      )

  internal val __imageProps60: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_808: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps60)
        .build()
      )

  internal val __imageProps61: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_404_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps61)
        .build()
      )

  internal val __imageProps62: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_404: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps62)
        .build()
      )

  internal val __imageProps63: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_230_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps63)
        .build()
      )

  internal val __imageProps64: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_230: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps64)
        .build()
      )

  internal val __imageProps65: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_202_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps65)
        .build()
      )

  internal val __imageProps66: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_202: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps66)
        .build()
      )

  internal val __imageProps67: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_115_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps67)
        .build()
      )

  internal val __imageProps68: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1152: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps68)
        .build()
      )

  internal val __covers: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_original_webp",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections3.__size_original_webp)
        .build(),
        CompiledField.Builder(
          name = "size_original",
          type = ImageRendition.type
        )
        .selections(__size_original)
        .build(),
        CompiledField.Builder(
          name = "size_max_808_webp",
          type = ImageRendition.type
        )
        .selections(__size_max_808_webp)
        .build(),
        CompiledField.Builder(
          name = "size_max_808",
          type = ImageRendition.type
        )
        .selections(__size_max_808)
        .build(),
        CompiledField.Builder(
          name = "size_808_webp",
          type = ImageRendition.type
        )
        .selections(__size_808_webp)
        .build(),
        CompiledField.Builder(
          name = "size_808",
          type = ImageRendition.type
        )
        .selections(__size_808)
        .build(),
        CompiledField.Builder(
          name = "size_404_webp",
          type = ImageRendition.type
        )
        .selections(__size_404_webp)
        .build(),
        CompiledField.Builder(
          name = "size_404",
          type = ImageRendition.type
        )
        .selections(__size_404)
        .build(),
        CompiledField.Builder(
          name = "size_230_webp",
          type = ImageRendition.type
        )
        .selections(__size_230_webp)
        .build(),
        CompiledField.Builder(
          name = "size_230",
          type = ImageRendition.type
        )
        .selections(__size_230)
        .build(),
        CompiledField.Builder(
          name = "size_202_webp",
          type = ImageRendition.type
        )
        .selections(__size_202_webp)
        .build(),
        CompiledField.Builder(
          name = "size_202",
          type = ImageRendition.type
        )
        .selections(__size_202)
        .build(),
        CompiledField.Builder(
          name = "size_115_webp",
          type = ImageRendition.type
        )
        .selections(__size_115_webp)
        .build(),
        CompiledField.Builder(
          name = "size_115",
          type = ImageRendition.type
        )
        .selections(__size_1152)
        .build()
      )

  internal val __onProject: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "colors",
          type = Colors.type
        )
        .selections(FetchThreadQuerySelections3.__colors1)
        .build(),
        CompiledField.Builder(
          name = "covers",
          type = ProjectCoverImageSizes.type.notNull()
        )
        .selections(__covers)
        .build()
      )

  internal val __examples: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageModule",
          possibleTypes = listOf("ImageModule")
        ).selections(FetchThreadQuerySelections3.__onImageModule)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "Project",
          possibleTypes = listOf("Project")
        ).selections(__onProject)
        .build()
      )

  internal val __imageProps69: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_502: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps69)
        .build()
      )

  internal val __imageProps70: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1153: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps70)
        .build()
      )

  internal val __images2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_50",
          type = ImageRendition.type
        )
        .selections(__size_502)
        .build(),
        CompiledField.Builder(
          name = "size_115",
          type = ImageRendition.type
        )
        .selections(__size_1153)
        .build()
      )

  internal val __user: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "displayName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "location",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "isResponsiveToHiring",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "images",
          type = UserImages.type.notNull()
        )
        .selections(__images2)
        .build()
      )

  internal val __freelanceServiceFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "categories",
          type = FreelanceServiceCategory.type.list()
        )
        .selections(FetchThreadQuerySelections3.__categories)
        .build(),
        CompiledField.Builder(
          name = "concepts",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "deliveryTime",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "description",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "examples",
          type = FreelanceServiceExamplesResult.type.list()
        )
        .selections(__examples)
        .build(),
        CompiledField.Builder(
          name = "revisions",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "user",
          type = User.type
        )
        .selections(__user)
        .build(),
        CompiledField.Builder(
          name = "unitAmount",
          type = GraphQLFloat.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build()
      )

  internal val __freelanceService: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceService",
          possibleTypes = listOf("FreelanceService")
        ).selections(__freelanceServiceFragment)
        .build()
      )

  internal val __serviceRequestFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "clientTimeline",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "company",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "freelanceService",
          type = FreelanceService.type
        )
        .selections(__freelanceService)
        .build()
      )

  internal val __onFreelanceServiceRequest: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceServiceRequest",
          possibleTypes = listOf("FreelanceServiceRequest")
        ).selections(__serviceRequestFragment)
        .build()
      )

  internal val __netEstimates: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __breakdown: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates)
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __creator: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build()
      )

  internal val __inboxFileAttachmentFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "assetId",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "extension",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "messageId",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "mimeType",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "renditionUrl",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "size",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceWidth",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceHeight",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "threadId",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "userId",
          type = Value.type.notNull()
        )
        .build()
      )

  internal val __attachedFiles: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InboxFileAttachment",
          possibleTypes = listOf("InboxFileAttachment")
        ).selections(__inboxFileAttachmentFragment)
        .build()
      )

  internal val __imageProps71: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps71)
        .build()
      )

  internal val __imageProps72: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1805: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps72)
        .build()
      )

  internal val __companyLogo1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_max",
          type = ImageRendition.type
        )
        .selections(__size_max)
        .build(),
        CompiledField.Builder(
          name = "size_180",
          type = ImageRendition.type
        )
        .selections(__size_1805)
        .build()
      )

  internal val __imageProps73: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_503: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps73)
        .build()
      )

}

/** Part 5 of FetchThreadQuerySelections, split so that no class initializer outgrows the JVM method limit. */
internal object FetchThreadQuerySelections5 {
  internal val __imageProps74: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_100: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps74)
        .build()
      )

  internal val __imageProps75: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1154: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps75)
        .build()
      )

  internal val __imageProps76: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_138: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps76)
        .build()
      )

  internal val __imageProps77: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_2301: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps77)
        .build()
      )

  internal val __imageProps78: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_276: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps78)
        .build()
      )

  internal val __images3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_50",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections4.__size_503)
        .build(),
        CompiledField.Builder(
          name = "size_100",
          type = ImageRendition.type
        )
        .selections(__size_100)
        .build(),
        CompiledField.Builder(
          name = "size_115",
          type = ImageRendition.type
        )
        .selections(__size_1154)
        .build(),
        CompiledField.Builder(
          name = "size_138",
          type = ImageRendition.type
        )
        .selections(__size_138)
        .build(),
        CompiledField.Builder(
          name = "size_230",
          type = ImageRendition.type
        )
        .selections(__size_2301)
        .build(),
        CompiledField.Builder(
          name = "size_276",
          type = ImageRendition.type
        )
        .selections(__size_276)
        .build()
      )

  internal val __owner1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "username",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "displayName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "firstName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "lastName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "images",
          type = UserImages.type.notNull()
        )
        .selections(__images3)
        .build()
      )

  internal val __freelanceBriefFileAttachmentFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "assetId",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "extension",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "mimeType",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "renditionUrl",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "size",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceWidth",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceHeight",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  internal val __briefAttachedFiles: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceBriefFileAttachment",
          possibleTypes = listOf("FreelanceBriefFileAttachment")
        ).selections(__freelanceBriefFileAttachmentFragment)
        .build()
      )

  internal val __freelanceBriefPublicInfoFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "budgetMax",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "budgetMin",
          type = GraphQLFloat.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "company",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "companyUrl",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "companyLogo",
          type = FreelanceBriefCompanyLogoImages.type
        )
        .selections(FetchThreadQuerySelections4.__companyLogo1)
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        ).alias("briefCurrency")
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "description",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "deliverables",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "candidateInfo",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "additionalDetails",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "designStyle",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "owner",
          type = User.type
        )
        .selections(__owner1)
        .build(),
        CompiledField.Builder(
          name = "timeline",
          type = Value.type.notNull()
        ).alias("briefTimeline")
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "attachedFiles",
          type = FreelanceBriefFileAttachment.type.notNull().list().notNull()
        ).alias("briefAttachedFiles")
        .selections(__briefAttachedFiles)
        .build()
      )

  internal val __brief: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceBriefPublicInfo",
          possibleTypes = listOf("FreelanceBriefPublicInfo")
        ).selections(__freelanceBriefPublicInfoFragment)
        .build()
      )

  internal val __netEstimates1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentBreakdown: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates1)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __total: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentBreakdown",
          possibleTypes = listOf("FreelancePaymentBreakdown")
        ).selections(__paymentBreakdown)
        .build()
      )

  internal val __netEstimates2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentBreakdown1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates2)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees1)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __initial: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentBreakdown",
          possibleTypes = listOf("FreelancePaymentBreakdown")
        ).selections(__paymentBreakdown1)
        .build()
      )

  internal val __netEstimates3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentBreakdown2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates3)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees2)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __remaining: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentBreakdown",
          possibleTypes = listOf("FreelancePaymentBreakdown")
        ).selections(__paymentBreakdown2)
        .build()
      )

  internal val __paymentPlan: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "total",
          type = FreelancePaymentBreakdown.type.notNull()
        )
        .selections(__total)
        .build(),
        CompiledField.Builder(
          name = "initial",
          type = FreelancePaymentBreakdown.type.notNull()
        )
        .selections(__initial)
        .build(),
        CompiledField.Builder(
          name = "remaining",
          type = FreelancePaymentBreakdown.type.notNull()
        )
        .selections(__remaining)
        .build()
      )

  internal val __netEstimates4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __breakdown1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates4)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees3)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees4)
        .build()
      )

  internal val __onFreelancePayment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "paypalOrderId",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "breakdown",
          type = FreelancePaymentBreakdown.type
        )
        .selections(__breakdown1)
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "netAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paypalOrderId",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "unitAmount",
          type = GraphQLFloat.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "type",
          type = Value.type
        )
        .build()
      )

  internal val __payments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePayment",
          possibleTypes = listOf("FreelancePayment")
        ).selections(__onFreelancePayment)
        .build()
      )

  internal val __freelanceProjectFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creator",
          type = User.type
        )
        .selections(FetchThreadQuerySelections4.__creator)
        .build(),
        CompiledField.Builder(
          name = "id",
          type = Value.type
        ).alias("inboxProjectId")
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        ).alias("inboxProjectTitle")
        .build(),
        CompiledField.Builder(
          name = "description",
          type = Value.type
        ).alias("inboxProjectDescription")
        .build(),
        CompiledField.Builder(
          name = "attachedFiles",
          type = InboxFileAttachment.type.list()
        )
        .selections(FetchThreadQuerySelections4.__attachedFiles)
        .build(),
        CompiledField.Builder(
          name = "unitAmount",
          type = GraphQLFloat.type.notNull()
        ).alias("inboxProjectUnitAmount")
        .build(),
        CompiledField.Builder(
          name = "upfrontPercent",
          type = GraphQLInt.type.notNull()
        ).alias("inboxProjectUpfrontPercent")
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        ).alias("inboxProjectCurrency")
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        ).alias("inboxProjectCurrencyScale")
        .build(),
        CompiledField.Builder(
          name = "type",
          type = Value.type
        ).alias("inboxProjectType")
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        ).alias("inboxProjectStatus")
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "brief",
          type = FreelanceBriefPublicInfo.type
        )
        .selections(__brief)
        .build(),
        CompiledField.Builder(
          name = "paymentPlan",
          type = FreelanceProjectPaymentPlan.type
        )
        .selections(__paymentPlan)
        .build(),
        CompiledField.Builder(
          name = "payments",
          type = FreelancePayment.type.list()
        )
        .selections(__payments)
        .build()
      )

  internal val __project: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceProject",
          possibleTypes = listOf("FreelanceProject")
        ).selections(__freelanceProjectFragment)
        .build()
      )

  internal val __recipient: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "firstName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "lastName",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  internal val __sender2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "firstName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "lastName",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  internal val __freelancePaymentFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "breakdown",
          type = FreelancePaymentBreakdown.type
        )
        .selections(FetchThreadQuerySelections4.__breakdown)
        .build(),
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "netAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "project",
          type = FreelanceProject.type
        )
        .selections(__project)
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        ).alias("paymentCurrency")
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        ).alias("paymentCurrencyScale")
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        ).alias("paymentStatus")
        .build(),
        CompiledField.Builder(
          name = "recipient",
          type = FreelancePaymentRecipient.type
        )
        .selections(__recipient)
        .build(),
        CompiledField.Builder(
          name = "sender",
          type = FreelancePaymentSender.type
        )
        .selections(__sender2)
        .build(),
        CompiledField.Builder(
          name = "unitAmount",
          type = GraphQLFloat.type.notNull()
        ).alias("paymentUnitAmount")
        .build()
      )

  internal val __onFreelancePayment1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePayment",
          possibleTypes = listOf("FreelancePayment")
        ).selections(__freelancePaymentFragment)
        .build()
      )

  internal val __creator1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build()
      )

  internal val __inboxFileAttachmentFragment1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "assetId",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "extension",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "messageId",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "mimeType",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "renditionUrl",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "size",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceWidth",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceHeight",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "threadId",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "userId",
          type = Value.type.notNull()
        )
        .build()
      )

  internal val __attachedFiles1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InboxFileAttachment",
          possibleTypes = listOf("InboxFileAttachment")
        ).selections(__inboxFileAttachmentFragment1)
        .build()
      )

  internal val __imageProps79: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps79)
        .build()
      )

  internal val __imageProps80: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1806: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps80)
        .build()
      )

  internal val __companyLogo2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_max",
          type = ImageRendition.type
        )
        .selections(__size_max1)
        .build(),
        CompiledField.Builder(
          name = "size_180",
          type = ImageRendition.type
        )
        .selections(__size_1806)
        .build()
      )

  internal val __imageProps81: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

}

/** Part 6 of FetchThreadQuerySelections, split so that no class initializer outgrows the JVM method limit. */
internal object FetchThreadQuerySelections6 {
  internal val __size_504: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(FetchThreadQuerySelections5.__imageProps81)
        .build()
      )

  internal val __imageProps82: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1001: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps82)
        .build()
      )

  internal val __imageProps83: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1155: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps83)
        .build()
      )

  internal val __imageProps84: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1381: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps84)
        .build()
      )

  internal val __imageProps85: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_2302: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps85)
        .build()
      )

  internal val __imageProps86: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_2761: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps86)
        .build()
      )

  internal val __images4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_50",
          type = ImageRendition.type
        )
        .selections(__size_504)
        .build(),
        CompiledField.Builder(
          name = "size_100",
          type = ImageRendition.type
        )
        .selections(__size_1001)
        .build(),
        CompiledField.Builder(
          name = "size_115",
          type = ImageRendition.type
        )
        .selections(__size_1155)
        .build(),
        CompiledField.Builder(
          name = "size_138",
          type = ImageRendition.type
        )
        .selections(__size_1381)
        .build(),
        CompiledField.Builder(
          name = "size_230",
          type = ImageRendition.type
        )
        .selections(__size_2302)
        .build(),
        CompiledField.Builder(
          name = "size_276",
          type = ImageRendition.type
        )
        .selections(__size_2761)
        .build()
      )

  internal val __owner2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "username",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "displayName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "firstName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "lastName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "images",
          type = UserImages.type.notNull()
        )
        .selections(__images4)
        .build()
      )

  internal val __freelanceBriefFileAttachmentFragment1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "assetId",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "extension",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "mimeType",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "renditionUrl",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "size",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceWidth",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceHeight",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  internal val __briefAttachedFiles1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceBriefFileAttachment",
          possibleTypes = listOf("FreelanceBriefFileAttachment")
        ).selections(__freelanceBriefFileAttachmentFragment1)
        .build()
      )

  internal val __freelanceBriefPublicInfoFragment1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "budgetMax",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "budgetMin",
          type = GraphQLFloat.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "company",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "companyUrl",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "companyLogo",
          type = FreelanceBriefCompanyLogoImages.type
        )
        .selections(FetchThreadQuerySelections5.__companyLogo2)
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        ).alias("briefCurrency")
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "description",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "deliverables",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "candidateInfo",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "additionalDetails",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "designStyle",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "owner",
          type = User.type
        )
        .selections(__owner2)
        .build(),
        CompiledField.Builder(
          name = "timeline",
          type = Value.type.notNull()
        ).alias("briefTimeline")
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "attachedFiles",
          type = FreelanceBriefFileAttachment.type.notNull().list().notNull()
        ).alias("briefAttachedFiles")
        .selections(__briefAttachedFiles1)
        .build()
      )

  internal val __brief1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceBriefPublicInfo",
          possibleTypes = listOf("FreelanceBriefPublicInfo")
        ).selections(__freelanceBriefPublicInfoFragment1)
        .build()
      )

  internal val __netEstimates5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentBreakdown3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates5)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees5)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __total1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentBreakdown",
          possibleTypes = listOf("FreelancePaymentBreakdown")
        ).selections(__paymentBreakdown3)
        .build()
      )

  internal val __netEstimates6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentBreakdown4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates6)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees6)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __initial1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentBreakdown",
          possibleTypes = listOf("FreelancePaymentBreakdown")
        ).selections(__paymentBreakdown4)
        .build()
      )

  internal val __netEstimates7: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees7: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentBreakdown5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates7)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees7)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __remaining1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentBreakdown",
          possibleTypes = listOf("FreelancePaymentBreakdown")
        ).selections(__paymentBreakdown5)
        .build()
      )

  internal val __paymentPlan1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "total",
          type = FreelancePaymentBreakdown.type.notNull()
        )
        .selections(__total1)
        .build(),
        CompiledField.Builder(
          name = "initial",
          type = FreelancePaymentBreakdown.type.notNull()
        )
        .selections(__initial1)
        .build(),
        CompiledField.Builder(
          name = "remaining",
          type = FreelancePaymentBreakdown.type.notNull()
        )
        .selections(__remaining1)
        .build()
      )

  internal val __netEstimates8: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees8: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees9: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __breakdown2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates8)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees8)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees9)
        .build()
      )

  internal val __onFreelancePayment2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "paypalOrderId",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "breakdown",
          type = FreelancePaymentBreakdown.type
        )
        .selections(__breakdown2)
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "netAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paypalOrderId",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "unitAmount",
          type = GraphQLFloat.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "type",
          type = Value.type
        )
        .build()
      )

  internal val __payments1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePayment",
          possibleTypes = listOf("FreelancePayment")
        ).selections(__onFreelancePayment2)
        .build()
      )

  internal val __freelanceProjectFragment1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creator",
          type = User.type
        )
        .selections(FetchThreadQuerySelections5.__creator1)
        .build(),
        CompiledField.Builder(
          name = "id",
          type = Value.type
        ).alias("inboxProjectId")
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        ).alias("inboxProjectTitle")
        .build(),
        CompiledField.Builder(
          name = "description",
          type = Value.type
        ).alias("inboxProjectDescription")
        .build(),
        CompiledField.Builder(
          name = "attachedFiles",
          type = InboxFileAttachment.type.list()
        )
        .selections(FetchThreadQuerySelections5.__attachedFiles1)
        .build(),
        CompiledField.Builder(
          name = "unitAmount",
          type = GraphQLFloat.type.notNull()
        ).alias("inboxProjectUnitAmount")
        .build(),
        CompiledField.Builder(
          name = "upfrontPercent",
          type = GraphQLInt.type.notNull()
        ).alias("inboxProjectUpfrontPercent")
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        ).alias("inboxProjectCurrency")
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        ).alias("inboxProjectCurrencyScale")
        .build(),
        CompiledField.Builder(
          name = "type",
          type = Value.type
        ).alias("inboxProjectType")
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        ).alias("inboxProjectStatus")
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "brief",
          type = FreelanceBriefPublicInfo.type
        )
        .selections(__brief1)
        .build(),
        CompiledField.Builder(
          name = "paymentPlan",
          type = FreelanceProjectPaymentPlan.type
        )
        .selections(__paymentPlan1)
        .build(),
        CompiledField.Builder(
          name = "payments",
          type = FreelancePayment.type.list()
        )
        .selections(__payments1)
        .build()
      )

  internal val __onFreelanceProject: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceProject",
          possibleTypes = listOf("FreelanceProject")
        ).selections(__freelanceProjectFragment1)
        .build()
      )

  internal val __invalidServiceRequestFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "company",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "clientTimeline",
          type = Value.type
        ).alias("invalidRequestTimeline")
        .build()
      )

  internal val __onInvalidFreelanceServiceRequest: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InvalidFreelanceServiceRequest",
          possibleTypes = listOf("InvalidFreelanceServiceRequest")
        ).selections(__invalidServiceRequestFragment)
        .build()
      )

  internal val __creator2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build()
      )

  internal val __inboxFileAttachmentFragment2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "assetId",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "extension",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "messageId",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "mimeType",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "renditionUrl",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "size",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceWidth",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceHeight",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "threadId",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "userId",
          type = Value.type.notNull()
        )
        .build()
      )

  internal val __attachedFiles2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InboxFileAttachment",
          possibleTypes = listOf("InboxFileAttachment")
        ).selections(__inboxFileAttachmentFragment2)
        .build()
      )

  internal val __imageProps87: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps87)
        .build()
      )

  internal val __imageProps88: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1807: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps88)
        .build()
      )

  internal val __companyLogo3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_max",
          type = ImageRendition.type
        )
        .selections(__size_max2)
        .build(),
        CompiledField.Builder(
          name = "size_180",
          type = ImageRendition.type
        )
        .selections(__size_1807)
        .build()
      )

  internal val __imageProps89: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_505: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps89)
        .build()
      )

}

/** Part 7 of FetchThreadQuerySelections, split so that no class initializer outgrows the JVM method limit. */
internal object FetchThreadQuerySelections7 {
  internal val __imageProps90: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1002: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps90)
        .build()
      )

  internal val __imageProps91: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1156: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps91)
        .build()
      )

  internal val __imageProps92: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1382: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps92)
        .build()
      )

  internal val __imageProps93: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_2303: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps93)
        .build()
      )

  internal val __imageProps94: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_2762: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps94)
        .build()
      )

  internal val __images5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_50",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections6.__size_505)
        .build(),
        CompiledField.Builder(
          name = "size_100",
          type = ImageRendition.type
        )
        .selections(__size_1002)
        .build(),
        CompiledField.Builder(
          name = "size_115",
          type = ImageRendition.type
        )
        .selections(__size_1156)
        .build(),
        CompiledField.Builder(
          name = "size_138",
          type = ImageRendition.type
        )
        .selections(__size_1382)
        .build(),
        CompiledField.Builder(
          name = "size_230",
          type = ImageRendition.type
        )
        .selections(__size_2303)
        .build(),
        CompiledField.Builder(
          name = "size_276",
          type = ImageRendition.type
        )
        .selections(__size_2762)
        .build()
      )

  internal val __owner3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "username",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "displayName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "firstName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "lastName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "images",
          type = UserImages.type.notNull()
        )
        .selections(__images5)
        .build()
      )

  internal val __freelanceBriefFileAttachmentFragment2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "assetId",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "extension",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "mimeType",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "renditionUrl",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "size",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceWidth",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceHeight",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  internal val __briefAttachedFiles2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceBriefFileAttachment",
          possibleTypes = listOf("FreelanceBriefFileAttachment")
        ).selections(__freelanceBriefFileAttachmentFragment2)
        .build()
      )

  internal val __freelanceBriefPublicInfoFragment2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "budgetMax",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "budgetMin",
          type = GraphQLFloat.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "company",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "companyUrl",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "companyLogo",
          type = FreelanceBriefCompanyLogoImages.type
        )
        .selections(FetchThreadQuerySelections6.__companyLogo3)
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        ).alias("briefCurrency")
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "description",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "deliverables",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "candidateInfo",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "additionalDetails",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "designStyle",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "owner",
          type = User.type
        )
        .selections(__owner3)
        .build(),
        CompiledField.Builder(
          name = "timeline",
          type = Value.type.notNull()
        ).alias("briefTimeline")
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "attachedFiles",
          type = FreelanceBriefFileAttachment.type.notNull().list().notNull()
        ).alias("briefAttachedFiles")
        .selections(__briefAttachedFiles2)
        .build()
      )

  internal val __brief2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceBriefPublicInfo",
          possibleTypes = listOf("FreelanceBriefPublicInfo")
        ).selections(__freelanceBriefPublicInfoFragment2)
        .build()
      )

  internal val __netEstimates9: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees10: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentBreakdown6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates9)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees10)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __total2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentBreakdown",
          possibleTypes = listOf("FreelancePaymentBreakdown")
        ).selections(__paymentBreakdown6)
        .build()
      )

  internal val __netEstimates10: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees11: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentBreakdown7: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates10)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees11)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __initial2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentBreakdown",
          possibleTypes = listOf("FreelancePaymentBreakdown")
        ).selections(__paymentBreakdown7)
        .build()
      )

  internal val __netEstimates11: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees12: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentBreakdown8: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates11)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees12)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __remaining2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentBreakdown",
          possibleTypes = listOf("FreelancePaymentBreakdown")
        ).selections(__paymentBreakdown8)
        .build()
      )

  internal val __paymentPlan2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "total",
          type = FreelancePaymentBreakdown.type.notNull()
        )
        .selections(__total2)
        .build(),
        CompiledField.Builder(
          name = "initial",
          type = FreelancePaymentBreakdown.type.notNull()
        )
        .selections(__initial2)
        .build(),
        CompiledField.Builder(
          name = "remaining",
          type = FreelancePaymentBreakdown.type.notNull()
        )
        .selections(__remaining2)
        .build()
      )

  internal val __netEstimates12: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees13: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees14: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __breakdown3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates12)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees13)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees14)
        .build()
      )

  internal val __onFreelancePayment3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "paypalOrderId",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "breakdown",
          type = FreelancePaymentBreakdown.type
        )
        .selections(__breakdown3)
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "netAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paypalOrderId",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "unitAmount",
          type = GraphQLFloat.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "type",
          type = Value.type
        )
        .build()
      )

  internal val __payments2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePayment",
          possibleTypes = listOf("FreelancePayment")
        ).selections(__onFreelancePayment3)
        .build()
      )

  internal val __freelanceProjectFragment2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creator",
          type = User.type
        )
        .selections(FetchThreadQuerySelections6.__creator2)
        .build(),
        CompiledField.Builder(
          name = "id",
          type = Value.type
        ).alias("inboxProjectId")
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        ).alias("inboxProjectTitle")
        .build(),
        CompiledField.Builder(
          name = "description",
          type = Value.type
        ).alias("inboxProjectDescription")
        .build(),
        CompiledField.Builder(
          name = "attachedFiles",
          type = InboxFileAttachment.type.list()
        )
        .selections(FetchThreadQuerySelections6.__attachedFiles2)
        .build(),
        CompiledField.Builder(
          name = "unitAmount",
          type = GraphQLFloat.type.notNull()
        ).alias("inboxProjectUnitAmount")
        .build(),
        CompiledField.Builder(
          name = "upfrontPercent",
          type = GraphQLInt.type.notNull()
        ).alias("inboxProjectUpfrontPercent")
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        ).alias("inboxProjectCurrency")
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        ).alias("inboxProjectCurrencyScale")
        .build(),
        CompiledField.Builder(
          name = "type",
          type = Value.type
        ).alias("inboxProjectType")
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        ).alias("inboxProjectStatus")
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "brief",
          type = FreelanceBriefPublicInfo.type
        )
        .selections(__brief2)
        .build(),
        CompiledField.Builder(
          name = "paymentPlan",
          type = FreelanceProjectPaymentPlan.type
        )
        .selections(__paymentPlan2)
        .build(),
        CompiledField.Builder(
          name = "payments",
          type = FreelancePayment.type.list()
        )
        .selections(__payments2)
        .build()
      )

  internal val __freelanceProject: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceProject",
          possibleTypes = listOf("FreelanceProject")
        ).selections(__freelanceProjectFragment2)
        .build()
      )

  internal val __onFreelanceProjectUpdateAttachment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "status",
          type = Value.type
        ).alias("projectStatus")
        .build(),
        CompiledField.Builder(
          name = "hasViewerReviewed",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "type",
          type = Value.type
        ).alias("updateType")
        .build(),
        CompiledField.Builder(
          name = "freelanceProject",
          type = FreelanceProject.type
        )
        .selections(__freelanceProject)
        .build()
      )

  internal val __netEstimates13: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __breakdown4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates13)
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __creator3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build()
      )

  internal val __inboxFileAttachmentFragment3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "assetId",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "extension",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "messageId",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "mimeType",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "renditionUrl",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "size",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceWidth",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceHeight",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "threadId",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "userId",
          type = Value.type.notNull()
        )
        .build()
      )

  internal val __attachedFiles3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InboxFileAttachment",
          possibleTypes = listOf("InboxFileAttachment")
        ).selections(__inboxFileAttachmentFragment3)
        .build()
      )

  internal val __imageProps95: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps95)
        .build()
      )

  internal val __imageProps96: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1808: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps96)
        .build()
      )

  internal val __companyLogo4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_max",
          type = ImageRendition.type
        )
        .selections(__size_max3)
        .build(),
        CompiledField.Builder(
          name = "size_180",
          type = ImageRendition.type
        )
        .selections(__size_1808)
        .build()
      )

  internal val __imageProps97: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_506: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps97)
        .build()
      )

}

/** Part 8 of FetchThreadQuerySelections, split so that no class initializer outgrows the JVM method limit. */
internal object FetchThreadQuerySelections8 {
  internal val __imageProps98: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1003: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps98)
        .build()
      )

  internal val __imageProps99: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1157: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps99)
        .build()
      )

  internal val __imageProps100: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1383: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps100)
        .build()
      )

  internal val __imageProps101: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_2304: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps101)
        .build()
      )

  internal val __imageProps102: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_2763: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps102)
        .build()
      )

  internal val __images6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_50",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections7.__size_506)
        .build(),
        CompiledField.Builder(
          name = "size_100",
          type = ImageRendition.type
        )
        .selections(__size_1003)
        .build(),
        CompiledField.Builder(
          name = "size_115",
          type = ImageRendition.type
        )
        .selections(__size_1157)
        .build(),
        CompiledField.Builder(
          name = "size_138",
          type = ImageRendition.type
        )
        .selections(__size_1383)
        .build(),
        CompiledField.Builder(
          name = "size_230",
          type = ImageRendition.type
        )
        .selections(__size_2304)
        .build(),
        CompiledField.Builder(
          name = "size_276",
          type = ImageRendition.type
        )
        .selections(__size_2763)
        .build()
      )

  internal val __owner4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "username",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "displayName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "firstName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "lastName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "images",
          type = UserImages.type.notNull()
        )
        .selections(__images6)
        .build()
      )

  internal val __freelanceBriefFileAttachmentFragment3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "assetId",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "extension",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "mimeType",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "renditionUrl",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "size",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceWidth",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceHeight",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  internal val __briefAttachedFiles3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceBriefFileAttachment",
          possibleTypes = listOf("FreelanceBriefFileAttachment")
        ).selections(__freelanceBriefFileAttachmentFragment3)
        .build()
      )

  internal val __freelanceBriefPublicInfoFragment3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "budgetMax",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "budgetMin",
          type = GraphQLFloat.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "company",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "companyUrl",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "companyLogo",
          type = FreelanceBriefCompanyLogoImages.type
        )
        .selections(FetchThreadQuerySelections7.__companyLogo4)
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        ).alias("briefCurrency")
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "description",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "deliverables",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "candidateInfo",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "additionalDetails",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "designStyle",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "owner",
          type = User.type
        )
        .selections(__owner4)
        .build(),
        CompiledField.Builder(
          name = "timeline",
          type = Value.type.notNull()
        ).alias("briefTimeline")
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "attachedFiles",
          type = FreelanceBriefFileAttachment.type.notNull().list().notNull()
        ).alias("briefAttachedFiles")
        .selections(__briefAttachedFiles3)
        .build()
      )

  internal val __brief3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceBriefPublicInfo",
          possibleTypes = listOf("FreelanceBriefPublicInfo")
        ).selections(__freelanceBriefPublicInfoFragment3)
        .build()
      )

  internal val __netEstimates14: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees15: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentBreakdown9: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates14)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees15)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __total3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentBreakdown",
          possibleTypes = listOf("FreelancePaymentBreakdown")
        ).selections(__paymentBreakdown9)
        .build()
      )

  internal val __netEstimates15: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees16: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentBreakdown10: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates15)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees16)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __initial3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentBreakdown",
          possibleTypes = listOf("FreelancePaymentBreakdown")
        ).selections(__paymentBreakdown10)
        .build()
      )

  internal val __netEstimates16: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees17: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentBreakdown11: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates16)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees17)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __remaining3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentBreakdown",
          possibleTypes = listOf("FreelancePaymentBreakdown")
        ).selections(__paymentBreakdown11)
        .build()
      )

  internal val __paymentPlan3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "total",
          type = FreelancePaymentBreakdown.type.notNull()
        )
        .selections(__total3)
        .build(),
        CompiledField.Builder(
          name = "initial",
          type = FreelancePaymentBreakdown.type.notNull()
        )
        .selections(__initial3)
        .build(),
        CompiledField.Builder(
          name = "remaining",
          type = FreelancePaymentBreakdown.type.notNull()
        )
        .selections(__remaining3)
        .build()
      )

  internal val __netEstimates17: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees18: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees19: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __breakdown5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates17)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees18)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees19)
        .build()
      )

  internal val __onFreelancePayment4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "paypalOrderId",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "breakdown",
          type = FreelancePaymentBreakdown.type
        )
        .selections(__breakdown5)
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "netAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paypalOrderId",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "unitAmount",
          type = GraphQLFloat.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "type",
          type = Value.type
        )
        .build()
      )

  internal val __payments3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePayment",
          possibleTypes = listOf("FreelancePayment")
        ).selections(__onFreelancePayment4)
        .build()
      )

  internal val __freelanceProjectFragment3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creator",
          type = User.type
        )
        .selections(FetchThreadQuerySelections7.__creator3)
        .build(),
        CompiledField.Builder(
          name = "id",
          type = Value.type
        ).alias("inboxProjectId")
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        ).alias("inboxProjectTitle")
        .build(),
        CompiledField.Builder(
          name = "description",
          type = Value.type
        ).alias("inboxProjectDescription")
        .build(),
        CompiledField.Builder(
          name = "attachedFiles",
          type = InboxFileAttachment.type.list()
        )
        .selections(FetchThreadQuerySelections7.__attachedFiles3)
        .build(),
        CompiledField.Builder(
          name = "unitAmount",
          type = GraphQLFloat.type.notNull()
        ).alias("inboxProjectUnitAmount")
        .build(),
        CompiledField.Builder(
          name = "upfrontPercent",
          type = GraphQLInt.type.notNull()
        ).alias("inboxProjectUpfrontPercent")
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        ).alias("inboxProjectCurrency")
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        ).alias("inboxProjectCurrencyScale")
        .build(),
        CompiledField.Builder(
          name = "type",
          type = Value.type
        ).alias("inboxProjectType")
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        ).alias("inboxProjectStatus")
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "brief",
          type = FreelanceBriefPublicInfo.type
        )
        .selections(__brief3)
        .build(),
        CompiledField.Builder(
          name = "paymentPlan",
          type = FreelanceProjectPaymentPlan.type
        )
        .selections(__paymentPlan3)
        .build(),
        CompiledField.Builder(
          name = "payments",
          type = FreelancePayment.type.list()
        )
        .selections(__payments3)
        .build()
      )

  internal val __project1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceProject",
          possibleTypes = listOf("FreelanceProject")
        ).selections(__freelanceProjectFragment3)
        .build()
      )

  internal val __recipient1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "firstName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "lastName",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  internal val __sender3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "firstName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "lastName",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  internal val __freelancePaymentFragment1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "breakdown",
          type = FreelancePaymentBreakdown.type
        )
        .selections(FetchThreadQuerySelections7.__breakdown4)
        .build(),
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "netAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "project",
          type = FreelanceProject.type
        )
        .selections(__project1)
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        ).alias("paymentCurrency")
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        ).alias("paymentCurrencyScale")
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        ).alias("paymentStatus")
        .build(),
        CompiledField.Builder(
          name = "recipient",
          type = FreelancePaymentRecipient.type
        )
        .selections(__recipient1)
        .build(),
        CompiledField.Builder(
          name = "sender",
          type = FreelancePaymentSender.type
        )
        .selections(__sender3)
        .build(),
        CompiledField.Builder(
          name = "unitAmount",
          type = GraphQLFloat.type.notNull()
        ).alias("paymentUnitAmount")
        .build()
      )

  internal val __freelancePayment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePayment",
          possibleTypes = listOf("FreelancePayment")
        ).selections(__freelancePaymentFragment1)
        .build()
      )

  internal val __freelanceProject1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "title",
          type = Value.type
        )
        .build()
      )

  internal val __freelancePaymentRequestFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "freelancePayment",
          type = FreelancePayment.type
        )
        .selections(__freelancePayment)
        .build(),
        CompiledField.Builder(
          name = "freelanceProject",
          type = FreelancePaymentRequestAttachmentFreelanceProject.type
        )
        .selections(__freelanceProject1)
        .build()
      )

  internal val __onFreelancePaymentRequestAttachment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentRequestAttachment",
          possibleTypes = listOf("FreelancePaymentRequestAttachment")
        ).selections(__freelancePaymentRequestFragment)
        .build()
      )

  internal val __onInboxAttachmentPlaceholder: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "placeholder",
          type = GraphQLString.type
        )
        .build()
      )

  internal val __inboxFileAttachmentFragment4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "assetId",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "extension",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "messageId",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "mimeType",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "renditionUrl",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "size",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceWidth",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceHeight",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "threadId",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "userId",
          type = Value.type.notNull()
        )
        .build()
      )

  internal val __onInboxFileAttachment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InboxFileAttachment",
          possibleTypes = listOf("InboxFileAttachment")
        ).selections(__inboxFileAttachmentFragment4)
        .build()
      )

  internal val __imageProps103: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps103)
        .build()
      )

  internal val __imageProps104: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

}

/** Part 9 of FetchThreadQuerySelections, split so that no class initializer outgrows the JVM method limit. */
internal object FetchThreadQuerySelections9 {
  internal val __size_1809: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(FetchThreadQuerySelections8.__imageProps104)
        .build()
      )

  internal val __companyLogo5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_max",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections8.__size_max4)
        .build(),
        CompiledField.Builder(
          name = "size_180",
          type = ImageRendition.type
        )
        .selections(__size_1809)
        .build()
      )

  internal val __imageProps105: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_507: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps105)
        .build()
      )

  internal val __imageProps106: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1004: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps106)
        .build()
      )

  internal val __imageProps107: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1158: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps107)
        .build()
      )

  internal val __imageProps108: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1384: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps108)
        .build()
      )

  internal val __imageProps109: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_2305: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps109)
        .build()
      )

  internal val __imageProps110: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_2764: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps110)
        .build()
      )

  internal val __images7: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_50",
          type = ImageRendition.type
        )
        .selections(__size_507)
        .build(),
        CompiledField.Builder(
          name = "size_100",
          type = ImageRendition.type
        )
        .selections(__size_1004)
        .build(),
        CompiledField.Builder(
          name = "size_115",
          type = ImageRendition.type
        )
        .selections(__size_1158)
        .build(),
        CompiledField.Builder(
          name = "size_138",
          type = ImageRendition.type
        )
        .selections(__size_1384)
        .build(),
        CompiledField.Builder(
          name = "size_230",
          type = ImageRendition.type
        )
        .selections(__size_2305)
        .build(),
        CompiledField.Builder(
          name = "size_276",
          type = ImageRendition.type
        )
        .selections(__size_2764)
        .build()
      )

  internal val __owner5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "username",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "displayName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "firstName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "lastName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "images",
          type = UserImages.type.notNull()
        )
        .selections(__images7)
        .build()
      )

  internal val __freelanceBriefFileAttachmentFragment4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "assetId",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "extension",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "mimeType",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "renditionUrl",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "size",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceWidth",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceHeight",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  internal val __briefAttachedFiles4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceBriefFileAttachment",
          possibleTypes = listOf("FreelanceBriefFileAttachment")
        ).selections(__freelanceBriefFileAttachmentFragment4)
        .build()
      )

  internal val __freelanceBriefPublicInfoFragment4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "budgetMax",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "budgetMin",
          type = GraphQLFloat.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "company",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "companyUrl",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "companyLogo",
          type = FreelanceBriefCompanyLogoImages.type
        )
        .selections(__companyLogo5)
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        ).alias("briefCurrency")
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "description",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "deliverables",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "candidateInfo",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "additionalDetails",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "designStyle",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "owner",
          type = User.type
        )
        .selections(__owner5)
        .build(),
        CompiledField.Builder(
          name = "timeline",
          type = Value.type.notNull()
        ).alias("briefTimeline")
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "attachedFiles",
          type = FreelanceBriefFileAttachment.type.notNull().list().notNull()
        ).alias("briefAttachedFiles")
        .selections(__briefAttachedFiles4)
        .build()
      )

  internal val __onFreelanceBriefPublicInfo1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceBriefPublicInfo",
          possibleTypes = listOf("FreelanceBriefPublicInfo")
        ).selections(__freelanceBriefPublicInfoFragment4)
        .build()
      )

  internal val __invalidBrief: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "description",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build()
      )

  internal val __invalidFreelanceBriefInviteFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "brief",
          type = FreelanceBriefPublicInfo.type
        ).alias("invalidBrief")
        .selections(__invalidBrief)
        .build()
      )

  internal val __onInvalidFreelanceBriefInvite: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InvalidFreelanceBriefInvite",
          possibleTypes = listOf("InvalidFreelanceBriefInvite")
        ).selections(__invalidFreelanceBriefInviteFragment)
        .build()
      )

  internal val __attachments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "StorySegment",
          possibleTypes = listOf("StorySegment")
        ).selections(FetchThreadQuerySelections3.__onStorySegment)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ExpiredStorySegment",
          possibleTypes = listOf("ExpiredStorySegment")
        ).selections(FetchThreadQuerySelections3.__onExpiredStorySegment)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InboxHireMeData",
          possibleTypes = listOf("InboxHireMeData")
        ).selections(FetchThreadQuerySelections3.__onInboxHireMeData)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceServiceRequest",
          possibleTypes = listOf("FreelanceServiceRequest")
        ).selections(FetchThreadQuerySelections4.__onFreelanceServiceRequest)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePayment",
          possibleTypes = listOf("FreelancePayment")
        ).selections(FetchThreadQuerySelections5.__onFreelancePayment1)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceProject",
          possibleTypes = listOf("FreelanceProject")
        ).selections(FetchThreadQuerySelections6.__onFreelanceProject)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InvalidFreelanceServiceRequest",
          possibleTypes = listOf("InvalidFreelanceServiceRequest")
        ).selections(FetchThreadQuerySelections6.__onInvalidFreelanceServiceRequest)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceProjectUpdateAttachment",
          possibleTypes = listOf("FreelanceProjectUpdateAttachment")
        ).selections(FetchThreadQuerySelections7.__onFreelanceProjectUpdateAttachment)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentRequestAttachment",
          possibleTypes = listOf("FreelancePaymentRequestAttachment")
        ).selections(FetchThreadQuerySelections8.__onFreelancePaymentRequestAttachment)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InboxAttachmentPlaceholder",
          possibleTypes = listOf("InboxAttachmentPlaceholder")
        ).selections(FetchThreadQuerySelections8.__onInboxAttachmentPlaceholder)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InboxFileAttachment",
          possibleTypes = listOf("InboxFileAttachment")
        ).selections(FetchThreadQuerySelections8.__onInboxFileAttachment)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceBriefPublicInfo",
          possibleTypes = listOf("FreelanceBriefPublicInfo")
        ).selections(__onFreelanceBriefPublicInfo1)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InvalidFreelanceBriefInvite",
          possibleTypes = listOf("InvalidFreelanceBriefInvite")
        ).selections(__onInvalidFreelanceBriefInvite)
        .build()
      )

  internal val __inboxMessageFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sender",
          type = InboxThreadMessageSender.type.notNull()
        )
        .selections(FetchThreadQuerySelections1.__sender)
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sender",
          type = InboxThreadMessageSender.type.notNull()
        )
        .selections(FetchThreadQuerySelections1.__sender1)
        .build(),
        CompiledField.Builder(
          name = "message",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "isRead",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "isRisky",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "hasDeletedContent",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "hasScamWarning",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "attachments",
          type = InboxThreadMessageAttachmentsResult.type.list()
        )
        .selections(__attachments)
        .build()
      )

  internal val __nodes: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InboxThreadMessage",
          possibleTypes = listOf("InboxThreadMessage")
        ).selections(__inboxMessageFragment)
        .build()
      )

  internal val __messages: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "pageInfo",
          type = PageInfo.type.notNull()
        )
        .selections(FetchThreadQuerySelections1.__pageInfo)
        .build(),
        CompiledField.Builder(
          name = "nodes",
          type = InboxThreadMessage.type.list().notNull()
        )
        .selections(__nodes)
        .build()
      )

  internal val __sender4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
        )
        .build()
      )

  internal val __imageProps111: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_508: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps111)
        .build()
      )

  internal val __imageProps112: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1159: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps112)
        .build()
      )

  internal val __images8: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_50",
          type = ImageRendition.type
        )
        .selections(__size_508)
        .build(),
        CompiledField.Builder(
          name = "size_115",
          type = ImageRendition.type
        )
        .selections(__size_1159)
        .build()
      )

  internal val __sender5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "username",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "displayName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "firstName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "lastName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "images",
          type = InboxThreadMessageSenderImages.type.notNull()
        )
        .selections(__images8)
        .build(),
        CompiledField.Builder(
          name = "canReceiveFreelanceProposal",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "isActive",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "isDeleted",
          type = GraphQLBoolean.type.notNull()
        )
        .build()
      )

  internal val __storySegmentAnnotationLink1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "content",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "type",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "segmentId",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "tagId",
          type = Value.type.notNull()
        )
        .build()
      )

  internal val __annotationLinks1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "AnnotationLink",
          possibleTypes = listOf("AnnotationLink")
        ).selections(__storySegmentAnnotationLink1)
        .build()
      )

  internal val __reactionSummary1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "type",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "count",
          type = GraphQLInt.type.notNull()
        )
        .build()
      )

  internal val __originalDimensions1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type.notNull()
        )
        .build()
      )

  internal val __imageProps113: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_4203: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps113)
        .build()
      )

  internal val __imageProps114: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_7203: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps114)
        .build()
      )

  internal val __imageProps115: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_7503: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps115)
        .build()
      )

  internal val __imageProps116: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_8403: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps116)
        .build()
      )

  internal val __imageProps117: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_12423: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps117)
        .build()
      )

  internal val __imageProps118: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_14403: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps118)
        .build()
      )

}

/** Part 10 of FetchThreadQuerySelections, split so that no class initializer outgrows the JVM method limit. */
internal object FetchThreadQuerySelections10 {
  internal val __imageProps119: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_603: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps119)
        .build()
      )

  internal val __imageProps120: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1203: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps120)
        .build()
      )

  internal val __imageProps121: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_18010: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps121)
        .build()
      )

  internal val __imageProps122: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_283: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps122)
        .build()
      )

  internal val __storySegmentAnnotationFragment1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_420",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections9.__size_4203)
        .build(),
        CompiledField.Builder(
          name = "size_720",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections9.__size_7203)
        .build(),
        CompiledField.Builder(
          name = "size_750",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections9.__size_7503)
        .build(),
        CompiledField.Builder(
          name = "size_840",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections9.__size_8403)
        .build(),
        CompiledField.Builder(
          name = "size_1242",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections9.__size_12423)
        .build(),
        CompiledField.Builder(
          name = "size_1440",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections9.__size_14403)
        .build(),
        CompiledField.Builder(
          name = "size_60",
          type = ImageRendition.type
        )
        .selections(__size_603)
        .build(),
        CompiledField.Builder(
          name = "size_120",
          type = ImageRendition.type
        )
        .selections(__size_1203)
        .build(),
        CompiledField.Builder(
          name = "size_180",
          type = ImageRendition.type
        )
        .selections(__size_18010)
        .build(),
        CompiledField.Builder(
          name = "size_28",
          type = ImageRendition.type
        )
        .selections(__size_283)
        .build()
      )

  internal val __annotations1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "StorySegmentAnnotation",
          possibleTypes = listOf("StorySegmentAnnotation")
        ).selections(__storySegmentAnnotationFragment1)
        .build()
      )

  internal val __imageProps123: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_6401: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps123)
        .build()
      )

  internal val __imageProps124: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_10241: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps124)
        .build()
      )

  internal val __imageProps125: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_12801: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps125)
        .build()
      )

  internal val __imageProps126: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_4204: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps126)
        .build()
      )

  internal val __imageProps127: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_7204: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps127)
        .build()
      )

  internal val __imageProps128: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_7504: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps128)
        .build()
      )

  internal val __imageProps129: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_8404: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps129)
        .build()
      )

  internal val __imageProps130: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_12424: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps130)
        .build()
      )

  internal val __imageProps131: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_14404: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps131)
        .build()
      )

  internal val __imageProps132: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_604: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps132)
        .build()
      )

  internal val __imageProps133: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1204: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps133)
        .build()
      )

  internal val __imageProps134: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_18011: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps134)
        .build()
      )

  internal val __imageProps135: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_284: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps135)
        .build()
      )

  internal val __storySegmentMediaFragment1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_640",
          type = ImageRendition.type
        )
        .selections(__size_6401)
        .build(),
        CompiledField.Builder(
          name = "size_1024",
          type = ImageRendition.type
        )
        .selections(__size_10241)
        .build(),
        CompiledField.Builder(
          name = "size_1280",
          type = ImageRendition.type
        )
        .selections(__size_12801)
        .build(),
        CompiledField.Builder(
          name = "size_420",
          type = ImageRendition.type
        )
        .selections(__size_4204)
        .build(),
        CompiledField.Builder(
          name = "size_720",
          type = ImageRendition.type
        )
        .selections(__size_7204)
        .build(),
        CompiledField.Builder(
          name = "size_750",
          type = ImageRendition.type
        )
        .selections(__size_7504)
        .build(),
        CompiledField.Builder(
          name = "size_840",
          type = ImageRendition.type
        )
        .selections(__size_8404)
        .build(),
        CompiledField.Builder(
          name = "size_1242",
          type = ImageRendition.type
        )
        .selections(__size_12424)
        .build(),
        CompiledField.Builder(
          name = "size_1440",
          type = ImageRendition.type
        )
        .selections(__size_14404)
        .build(),
        CompiledField.Builder(
          name = "size_60",
          type = ImageRendition.type
        )
        .selections(__size_604)
        .build(),
        CompiledField.Builder(
          name = "size_120",
          type = ImageRendition.type
        )
        .selections(__size_1204)
        .build(),
        CompiledField.Builder(
          name = "size_180",
          type = ImageRendition.type
        )
        .selections(__size_18011)
        .build(),
        CompiledField.Builder(
          name = "size_28",
          type = ImageRendition.type
        )
        .selections(__size_284)
        .build()
      )

  internal val __media1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "StorySegmentMedia",
          possibleTypes = listOf("StorySegmentMedia")
        ).selections(__storySegmentMediaFragment1)
        .build()
      )

  internal val __imageProps136: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_4205: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps136)
        .build()
      )

  internal val __imageProps137: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_7205: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps137)
        .build()
      )

  internal val __imageProps138: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_7505: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps138)
        .build()
      )

  internal val __imageProps139: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_8405: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps139)
        .build()
      )

  internal val __imageProps140: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_12425: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps140)
        .build()
      )

  internal val __imageProps141: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_14405: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps141)
        .build()
      )

}

/** Part 11 of FetchThreadQuerySelections, split so that no class initializer outgrows the JVM method limit. */
internal object FetchThreadQuerySelections11 {
  internal val __imageProps142: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_605: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps142)
        .build()
      )

  internal val __imageProps143: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1205: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps143)
        .build()
      )

  internal val __imageProps144: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_18012: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps144)
        .build()
      )

  internal val __imageProps145: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_285: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps145)
        .build()
      )

  internal val __storySegmentPosterFragment1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_420",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections10.__size_4205)
        .build(),
        CompiledField.Builder(
          name = "size_720",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections10.__size_7205)
        .build(),
        CompiledField.Builder(
          name = "size_750",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections10.__size_7505)
        .build(),
        CompiledField.Builder(
          name = "size_840",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections10.__size_8405)
        .build(),
        CompiledField.Builder(
          name = "size_1242",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections10.__size_12425)
        .build(),
        CompiledField.Builder(
          name = "size_1440",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections10.__size_14405)
        .build(),
        CompiledField.Builder(
          name = "size_60",
          type = ImageRendition.type
        )
        .selections(__size_605)
        .build(),
        CompiledField.Builder(
          name = "size_120",
          type = ImageRendition.type
        )
        .selections(__size_1205)
        .build(),
        CompiledField.Builder(
          name = "size_180",
          type = ImageRendition.type
        )
        .selections(__size_18012)
        .build(),
        CompiledField.Builder(
          name = "size_28",
          type = ImageRendition.type
        )
        .selections(__size_285)
        .build()
      )

  internal val __poster1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "StorySegmentPoster",
          possibleTypes = listOf("StorySegmentPoster")
        ).selections(__storySegmentPosterFragment1)
        .build()
      )

  internal val __storySegmentFragment1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "storyId",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "hasMatureContent",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "url",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "shortUrl",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "postedOn",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "viewCount",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "annotationLinks",
          type = AnnotationLink.type.notNull().list().notNull()
        )
        .selections(FetchThreadQuerySelections9.__annotationLinks1)
        .build(),
        CompiledField.Builder(
          name = "reactionSummary",
          type = StorySegmentReactionSummary.type.notNull().list().notNull()
        )
        .selections(FetchThreadQuerySelections9.__reactionSummary1)
        .build(),
        CompiledField.Builder(
          name = "originalDimensions",
          type = StorySegmentOriginalDimensions.type.notNull()
        )
        .selections(FetchThreadQuerySelections9.__originalDimensions1)
        .build(),
        CompiledField.Builder(
          name = "annotations",
          type = StorySegmentAnnotation.type.notNull()
        )
        .selections(FetchThreadQuerySelections10.__annotations1)
        .build(),
        CompiledField.Builder(
          name = "media",
          type = StorySegmentMedia.type.notNull()
        )
        .selections(FetchThreadQuerySelections10.__media1)
        .build(),
        CompiledField.Builder(
          name = "poster",
          type = StorySegmentPoster.type.notNull()
        )
        .selections(__poster1)
        .build(),
        CompiledField.Builder(
          name = "type",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "durationMs",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __onStorySegment1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "StorySegment",
          possibleTypes = listOf("StorySegment")
        ).selections(__storySegmentFragment1)
        .build()
      )

  internal val __onExpiredStorySegment1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build()
      )

  internal val __inboxHireMeDataFragment1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "budget",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "company",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "location",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "remote",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "isFreelance",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "isFullTime",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "timeline",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "timelineLabel",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "freelanceProjectStatus",
          type = Value.type
        )
        .build()
      )

  internal val __onInboxHireMeData1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InboxHireMeData",
          possibleTypes = listOf("InboxHireMeData")
        ).selections(__inboxHireMeDataFragment1)
        .build()
      )

  internal val __categories1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  internal val __colors2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "r",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "g",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "b",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __imageProps146: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_disp1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps146)
        .build()
      )

  internal val __imageProps147: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max_6321: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps147)
        .build()
      )

  internal val __imageProps148: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max_3161: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps148)
        .build()
      )

  internal val __imageProps149: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max_1581: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps149)
        .build()
      )

  internal val __imageProps150: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_hd1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps150)
        .build()
      )

  internal val __imageProps151: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_fs1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps151)
        .build()
      )

  internal val __imageProps152: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_28001: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps152)
        .build()
      )

  internal val __imageProps153: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_14001: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps153)
        .build()
      )

  internal val __imageProps154: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max_12001: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps154)
        .build()
      )

  internal val __imageProps155: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_disp_webp1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps155)
        .build()
      )

  internal val __imageProps156: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max_632_webp1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps156)
        .build()
      )

  internal val __imageProps157: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max_316_webp1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps157)
        .build()
      )

  internal val __imageProps158: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max_158_webp1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps158)
        .build()
      )

  internal val __imageProps159: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_hd_webp1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps159)
        .build()
      )

  internal val __imageProps160: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_fs_webp1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps160)
        .build()
      )

  internal val __imageProps161: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_2800_webp1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps161)
        .build()
      )

  internal val __imageProps162: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

}

/** Part 12 of FetchThreadQuerySelections, split so that no class initializer outgrows the JVM method limit. */
internal object FetchThreadQuerySelections12 {
  internal val __size_1400_webp1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(FetchThreadQuerySelections11.__imageProps162)
        .build()
      )

  internal val __imageProps163: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max_1200_webp1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps163)
        .build()
      )

  internal val __imageSizes2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_disp",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections11.__size_disp1)
        .build(),
        CompiledField.Builder(
          name = "size_max_632",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections11.__size_max_6321)
        .build(),
        CompiledField.Builder(
          name = "size_max_316",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections11.__size_max_3161)
        .build(),
        CompiledField.Builder(
          name = "size_max_158",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections11.__size_max_1581)
        .build(),
        CompiledField.Builder(
          name = "size_hd",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections11.__size_hd1)
        .build(),
        CompiledField.Builder(
          name = "size_fs",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections11.__size_fs1)
        .build(),
        CompiledField.Builder(
          name = "size_2800",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections11.__size_28001)
        .build(),
        CompiledField.Builder(
          name = "size_1400",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections11.__size_14001)
        .build(),
        CompiledField.Builder(
          name = "size_max_1200",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections11.__size_max_12001)
        .build(),
        CompiledField.Builder(
          name = "size_disp_webp",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections11.__size_disp_webp1)
        .build(),
        CompiledField.Builder(
          name = "size_max_632_webp",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections11.__size_max_632_webp1)
        .build(),
        CompiledField.Builder(
          name = "size_max_316_webp",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections11.__size_max_316_webp1)
        .build(),
        CompiledField.Builder(
          name = "size_max_158_webp",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections11.__size_max_158_webp1)
        .build(),
        CompiledField.Builder(
          name = "size_hd_webp",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections11.__size_hd_webp1)
        .build(),
        CompiledField.Builder(
          name = "size_fs_webp",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections11.__size_fs_webp1)
        .build(),
        CompiledField.Builder(
          name = "size_2800_webp",
          type = ImageRendition.type
        )
        .selections(FetchThreadQuerySelections11.__size_2800_webp1)
        .build(),
        CompiledField.Builder(
          name = "size_1400_webp",
          type = ImageRendition.type
        )
        .selections(__size_1400_webp1)
        .build(),
        CompiledField.Builder(
          name = "size_max_1200_webp",
          type = ImageRendition.type
        )
        .selections(__size_max_1200_webp1)
        .build()
      )

  internal val __onImageModule1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "colors",
          type = Colors.type
        )
        .selections(FetchThreadQuerySelections11.__colors2)
        .build(),
        CompiledField.Builder(
          name = "imageSizes",
          type = ProjectModuleImageSizes.type
        )
        .selections(__imageSizes2)
        .build()
      )

  internal val __colors3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "r",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "g",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "b",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __imageProps164: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_original_webp1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps164)
        .build()
      )

  internal val __imageProps165: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_original1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps165)
        .build()
      )

  internal val __imageProps166: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max_808_webp1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps166)
        .build()
      )

  internal val __imageProps167: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max_8081: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps167)
        .build()
      )

  internal val __imageProps168: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_808_webp1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps168)
        .build()
      )

  internal val __imageProps169: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_8081: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps169)
        .build()
      )

  internal val __imageProps170: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_404_webp1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps170)
        .build()
      )

  internal val __imageProps171: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_4041: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps171)
        .build()
      )

  internal val __imageProps172: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_230_webp1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps172)
        .build()
      )

  internal val __imageProps173: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_2306: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps173)
        .build()
      )

  internal val __imageProps174: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_202_webp1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps174)
        .build()
      )

  internal val __imageProps175: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_2021: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps175)
        .build()
      )

  internal val __imageProps176: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_115_webp1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps176)
        .build()
      )

  internal val __imageProps177: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_11510: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps177)
        .build()
      )

  internal val __covers1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_original_webp",
          type = ImageRendition.type
        )
        .selections(__size_original_webp1)
        .build(),
        CompiledField.Builder(
          name = "size_original",
          type = ImageRendition.type
        )
        .selections(__size_original1)
        .build(),
        CompiledField.Builder(
          name = "size_max_808_webp",
          type = ImageRendition.type
        )
        .selections(__size_max_808_webp1)
        .build(),
        CompiledField.Builder(
          name = "size_max_808",
          type = ImageRendition.type
        )
        .selections(__size_max_8081)
        .build(),
        CompiledField.Builder(
          name = "size_808_webp",
          type = ImageRendition.type
        )
        .selections(__size_808_webp1)
        .build(),
        CompiledField.Builder(
          name = "size_808",
          type = ImageRendition.type
        )
        .selections(__size_8081)
        .build(),
        CompiledField.Builder(
          name = "size_404_webp",
          type = ImageRendition.type
        )
        .selections(__size_404_webp1)
        .build(),
        CompiledField.Builder(
          name = "size_404",
          type = ImageRendition.type
        )
        .selections(__size_4041)
        .build(),
        CompiledField.Builder(
          name = "size_230_webp",
          type = ImageRendition.type
        )
        .selections(__size_230_webp1)
        .build(),
        CompiledField.Builder(
          name = "size_230",
          type = ImageRendition.type
        )
        .selections(__size_2306)
        .build(),
        CompiledField.Builder(
          name = "size_202_webp",
          type = ImageRendition.type
        )
        .selections(__size_202_webp1)
        .build(),
        CompiledField.Builder(
          name = "size_202",
          type = ImageRendition.type
        )
        .selections(__size_2021)
        .build(),
        CompiledField.Builder(
          name = "size_115_webp",
          type = ImageRendition.type
        )
        .selections(__size_115_webp1)
        .build(),
        CompiledField.Builder(
          name = "size_115",
          type = ImageRendition.type
        )
        .selections(__size_11510)
        .build()
      )

  internal val __onProject1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "colors",
          type = Colors.type
        )
        .selections(__colors3)
        .build(),
        CompiledField.Builder(
          name = "covers",
          type = ProjectCoverImageSizes.type.notNull()
        )
        .selections(__covers1)
        .build()
      )

  internal val __examples1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageModule",
          possibleTypes = listOf("ImageModule")
        ).selections(__onImageModule1)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "Project",
          possibleTypes = listOf("Project")
        ).selections(__onProject1)
        .build()
      )

  internal val __imageProps178: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_509: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps178)
        .build()
      )

  internal val __imageProps179: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_11511: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps179)
        .build()
      )

  internal val __images9: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_50",
          type = ImageRendition.type
        )
        .selections(__size_509)
        .build(),
        CompiledField.Builder(
          name = "size_115",
          type = ImageRendition.type
        )
        .selections(__size_11511)
        .build()
      )

  internal val __user1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "displayName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "location",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "isResponsiveToHiring",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "images",
          type = UserImages.type.notNull()
        )
        .selections(__images9)
        .build()
      )

  internal val __freelanceServiceFragment1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "categories",
          type = FreelanceServiceCategory.type.list()
        )
        .selections(FetchThreadQuerySelections11.__categories1)
        .build(),
        CompiledField.Builder(
          name = "concepts",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "deliveryTime",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "description",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "examples",
          type = FreelanceServiceExamplesResult.type.list()
        )
        .selections(__examples1)
        .build(),
        CompiledField.Builder(
          name = "revisions",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "user",
          type = User.type
        )
        .selections(__user1)
        .build(),
        CompiledField.Builder(
          name = "unitAmount",
          type = GraphQLFloat.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build()
      )

  internal val __freelanceService1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceService",
          possibleTypes = listOf("FreelanceService")
        ).selections(__freelanceServiceFragment1)
        .build()
      )

  internal val __serviceRequestFragment1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "clientTimeline",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "company",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "freelanceService",
          type = FreelanceService.type
        )
        .selections(__freelanceService1)
        .build()
      )

  internal val __onFreelanceServiceRequest1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceServiceRequest",
          possibleTypes = listOf("FreelanceServiceRequest")
        ).selections(__serviceRequestFragment1)
        .build()
      )

  internal val __netEstimates18: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __breakdown6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates18)
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __creator4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build()
      )

}

/** Part 13 of FetchThreadQuerySelections, split so that no class initializer outgrows the JVM method limit. */
internal object FetchThreadQuerySelections13 {
  internal val __inboxFileAttachmentFragment5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "assetId",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "extension",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "messageId",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "mimeType",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "renditionUrl",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "size",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceWidth",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceHeight",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "threadId",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "userId",
          type = Value.type.notNull()
        )
        .build()
      )

  internal val __attachedFiles4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InboxFileAttachment",
          possibleTypes = listOf("InboxFileAttachment")
        ).selections(__inboxFileAttachmentFragment5)
        .build()
      )

  internal val __imageProps180: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps180)
        .build()
      )

  internal val __imageProps181: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_18013: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps181)
        .build()
      )

  internal val __companyLogo6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_max",
          type = ImageRendition.type
        )
        .selections(__size_max5)
        .build(),
        CompiledField.Builder(
          name = "size_180",
          type = ImageRendition.type
        )
        .selections(__size_18013)
        .build()
      )

  internal val __imageProps182: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_5010: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps182)
        .build()
      )

  internal val __imageProps183: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1005: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps183)
        .build()
      )

  internal val __imageProps184: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_11512: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps184)
        .build()
      )

  internal val __imageProps185: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1385: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps185)
        .build()
      )

  internal val __imageProps186: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_2307: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps186)
        .build()
      )

  internal val __imageProps187: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_2765: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps187)
        .build()
      )

  internal val __images10: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_50",
          type = ImageRendition.type
        )
        .selections(__size_5010)
        .build(),
        CompiledField.Builder(
          name = "size_100",
          type = ImageRendition.type
        )
        .selections(__size_1005)
        .build(),
        CompiledField.Builder(
          name = "size_115",
          type = ImageRendition.type
        )
        .selections(__size_11512)
        .build(),
        CompiledField.Builder(
          name = "size_138",
          type = ImageRendition.type
        )
        .selections(__size_1385)
        .build(),
        CompiledField.Builder(
          name = "size_230",
          type = ImageRendition.type
        )
        .selections(__size_2307)
        .build(),
        CompiledField.Builder(
          name = "size_276",
          type = ImageRendition.type
        )
        .selections(__size_2765)
        .build()
      )

  internal val __owner6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "username",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "displayName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "firstName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "lastName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "images",
          type = UserImages.type.notNull()
        )
        .selections(__images10)
        .build()
      )

  internal val __freelanceBriefFileAttachmentFragment5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "assetId",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "extension",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "mimeType",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "renditionUrl",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "size",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceWidth",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceHeight",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  internal val __briefAttachedFiles5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceBriefFileAttachment",
          possibleTypes = listOf("FreelanceBriefFileAttachment")
        ).selections(__freelanceBriefFileAttachmentFragment5)
        .build()
      )

  internal val __freelanceBriefPublicInfoFragment5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "budgetMax",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "budgetMin",
          type = GraphQLFloat.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "company",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "companyUrl",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "companyLogo",
          type = FreelanceBriefCompanyLogoImages.type
        )
        .selections(__companyLogo6)
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        ).alias("briefCurrency")
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "description",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "deliverables",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "candidateInfo",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "additionalDetails",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "designStyle",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "owner",
          type = User.type
        )
        .selections(__owner6)
        .build(),
        CompiledField.Builder(
          name = "timeline",
          type = Value.type.notNull()
        ).alias("briefTimeline")
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "attachedFiles",
          type = FreelanceBriefFileAttachment.type.notNull().list().notNull()
        ).alias("briefAttachedFiles")
        .selections(__briefAttachedFiles5)
        .build()
      )

  internal val __brief4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceBriefPublicInfo",
          possibleTypes = listOf("FreelanceBriefPublicInfo")
        ).selections(__freelanceBriefPublicInfoFragment5)
        .build()
      )

  internal val __netEstimates19: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees20: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentBreakdown12: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates19)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees20)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __total4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentBreakdown",
          possibleTypes = listOf("FreelancePaymentBreakdown")
        ).selections(__paymentBreakdown12)
        .build()
      )

  internal val __netEstimates20: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees21: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentBreakdown13: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates20)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees21)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __initial4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentBreakdown",
          possibleTypes = listOf("FreelancePaymentBreakdown")
        ).selections(__paymentBreakdown13)
        .build()
      )

  internal val __netEstimates21: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees22: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentBreakdown14: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates21)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees22)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __remaining4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentBreakdown",
          possibleTypes = listOf("FreelancePaymentBreakdown")
        ).selections(__paymentBreakdown14)
        .build()
      )

  internal val __paymentPlan4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "total",
          type = FreelancePaymentBreakdown.type.notNull()
        )
        .selections(__total4)
        .build(),
        CompiledField.Builder(
          name = "initial",
          type = FreelancePaymentBreakdown.type.notNull()
        )
        .selections(__initial4)
        .build(),
        CompiledField.Builder(
          name = "remaining",
          type = FreelancePaymentBreakdown.type.notNull()
        )
        .selections(__remaining4)
        .build()
      )

  internal val __netEstimates22: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees23: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees24: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __breakdown7: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates22)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees23)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees24)
        .build()
      )

  internal val __onFreelancePayment5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "paypalOrderId",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "breakdown",
          type = FreelancePaymentBreakdown.type
        )
        .selections(__breakdown7)
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "netAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paypalOrderId",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "unitAmount",
          type = GraphQLFloat.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "type",
          type = Value.type
        )
        .build()
      )

  internal val __payments4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePayment",
          possibleTypes = listOf("FreelancePayment")
        ).selections(__onFreelancePayment5)
        .build()
      )

  internal val __freelanceProjectFragment4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creator",
          type = User.type
        )
        .selections(FetchThreadQuerySelections12.__creator4)
        .build(),
        CompiledField.Builder(
          name = "id",
          type = Value.type
        ).alias("inboxProjectId")
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        ).alias("inboxProjectTitle")
        .build(),
        CompiledField.Builder(
          name = "description",
          type = Value.type
        ).alias("inboxProjectDescription")
        .build(),
        CompiledField.Builder(
          name = "attachedFiles",
          type = InboxFileAttachment.type.list()
        )
        .selections(__attachedFiles4)
        .build(),
        CompiledField.Builder(
          name = "unitAmount",
          type = GraphQLFloat.type.notNull()
        ).alias("inboxProjectUnitAmount")
        .build(),
        CompiledField.Builder(
          name = "upfrontPercent",
          type = GraphQLInt.type.notNull()
        ).alias("inboxProjectUpfrontPercent")
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        ).alias("inboxProjectCurrency")
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        ).alias("inboxProjectCurrencyScale")
        .build(),
        CompiledField.Builder(
          name = "type",
          type = Value.type
        ).alias("inboxProjectType")
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        ).alias("inboxProjectStatus")
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "brief",
          type = FreelanceBriefPublicInfo.type
        )
        .selections(__brief4)
        .build(),
        CompiledField.Builder(
          name = "paymentPlan",
          type = FreelanceProjectPaymentPlan.type
        )
        .selections(__paymentPlan4)
        .build(),
        CompiledField.Builder(
          name = "payments",
          type = FreelancePayment.type.list()
        )
        .selections(__payments4)
        .build()
      )

  internal val __project2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceProject",
          possibleTypes = listOf("FreelanceProject")
        ).selections(__freelanceProjectFragment4)
        .build()
      )

  internal val __recipient2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "firstName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "lastName",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  internal val __sender6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "firstName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "lastName",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  internal val __freelancePaymentFragment2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "breakdown",
          type = FreelancePaymentBreakdown.type
        )
        .selections(FetchThreadQuerySelections12.__breakdown6)
        .build(),
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "netAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "project",
          type = FreelanceProject.type
        )
        .selections(__project2)
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        ).alias("paymentCurrency")
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        ).alias("paymentCurrencyScale")
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        ).alias("paymentStatus")
        .build(),
        CompiledField.Builder(
          name = "recipient",
          type = FreelancePaymentRecipient.type
        )
        .selections(__recipient2)
        .build(),
        CompiledField.Builder(
          name = "sender",
          type = FreelancePaymentSender.type
        )
        .selections(__sender6)
        .build(),
        CompiledField.Builder(
          name = "unitAmount",
          type = GraphQLFloat.type.notNull()
        ).alias("paymentUnitAmount")
        .build()
      )

  internal val __onFreelancePayment6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePayment",
          possibleTypes = listOf("FreelancePayment")
        ).selections(__freelancePaymentFragment2)
        .build()
      )

}

/** Part 14 of FetchThreadQuerySelections, split so that no class initializer outgrows the JVM method limit. */
internal object FetchThreadQuerySelections14 {
  internal val __creator5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build()
      )

  internal val __inboxFileAttachmentFragment6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "assetId",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "extension",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "messageId",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "mimeType",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "renditionUrl",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "size",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceWidth",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceHeight",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "threadId",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "userId",
          type = Value.type.notNull()
        )
        .build()
      )

  internal val __attachedFiles5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InboxFileAttachment",
          possibleTypes = listOf("InboxFileAttachment")
        ).selections(__inboxFileAttachmentFragment6)
        .build()
      )

  internal val __imageProps188: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps188)
        .build()
      )

  internal val __imageProps189: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_18014: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps189)
        .build()
      )

  internal val __companyLogo7: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_max",
          type = ImageRendition.type
        )
        .selections(__size_max6)
        .build(),
        CompiledField.Builder(
          name = "size_180",
          type = ImageRendition.type
        )
        .selections(__size_18014)
        .build()
      )

  internal val __imageProps190: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_5011: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps190)
        .build()
      )

  internal val __imageProps191: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1006: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps191)
        .build()
      )

  internal val __imageProps192: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_11513: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps192)
        .build()
      )

  internal val __imageProps193: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1386: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps193)
        .build()
      )

  internal val __imageProps194: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_2308: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps194)
        .build()
      )

  internal val __imageProps195: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_2766: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps195)
        .build()
      )

  internal val __images11: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_50",
          type = ImageRendition.type
        )
        .selections(__size_5011)
        .build(),
        CompiledField.Builder(
          name = "size_100",
          type = ImageRendition.type
        )
        .selections(__size_1006)
        .build(),
        CompiledField.Builder(
          name = "size_115",
          type = ImageRendition.type
        )
        .selections(__size_11513)
        .build(),
        CompiledField.Builder(
          name = "size_138",
          type = ImageRendition.type
        )
        .selections(__size_1386)
        .build(),
        CompiledField.Builder(
          name = "size_230",
          type = ImageRendition.type
        )
        .selections(__size_2308)
        .build(),
        CompiledField.Builder(
          name = "size_276",
          type = ImageRendition.type
        )
        .selections(__size_2766)
        .build()
      )

  internal val __owner7: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "username",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "displayName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "firstName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "lastName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "images",
          type = UserImages.type.notNull()
        )
        .selections(__images11)
        .build()
      )

  internal val __freelanceBriefFileAttachmentFragment6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "assetId",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "extension",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "mimeType",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "renditionUrl",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "size",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceWidth",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceHeight",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  internal val __briefAttachedFiles6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceBriefFileAttachment",
          possibleTypes = listOf("FreelanceBriefFileAttachment")
        ).selections(__freelanceBriefFileAttachmentFragment6)
        .build()
      )

  internal val __freelanceBriefPublicInfoFragment6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "budgetMax",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "budgetMin",
          type = GraphQLFloat.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "company",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "companyUrl",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "companyLogo",
          type = FreelanceBriefCompanyLogoImages.type
        )
        .selections(__companyLogo7)
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        ).alias("briefCurrency")
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "description",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "deliverables",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "candidateInfo",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "additionalDetails",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "designStyle",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "owner",
          type = User.type
        )
        .selections(__owner7)
        .build(),
        CompiledField.Builder(
          name = "timeline",
          type = Value.type.notNull()
        ).alias("briefTimeline")
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "attachedFiles",
          type = FreelanceBriefFileAttachment.type.notNull().list().notNull()
        ).alias("briefAttachedFiles")
        .selections(__briefAttachedFiles6)
        .build()
      )

  internal val __brief5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceBriefPublicInfo",
          possibleTypes = listOf("FreelanceBriefPublicInfo")
        ).selections(__freelanceBriefPublicInfoFragment6)
        .build()
      )

  internal val __netEstimates23: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees25: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentBreakdown15: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates23)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees25)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __total5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentBreakdown",
          possibleTypes = listOf("FreelancePaymentBreakdown")
        ).selections(__paymentBreakdown15)
        .build()
      )

  internal val __netEstimates24: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees26: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentBreakdown16: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates24)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees26)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __initial5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentBreakdown",
          possibleTypes = listOf("FreelancePaymentBreakdown")
        ).selections(__paymentBreakdown16)
        .build()
      )

  internal val __netEstimates25: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees27: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentBreakdown17: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates25)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees27)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __remaining5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentBreakdown",
          possibleTypes = listOf("FreelancePaymentBreakdown")
        ).selections(__paymentBreakdown17)
        .build()
      )

  internal val __paymentPlan5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "total",
          type = FreelancePaymentBreakdown.type.notNull()
        )
        .selections(__total5)
        .build(),
        CompiledField.Builder(
          name = "initial",
          type = FreelancePaymentBreakdown.type.notNull()
        )
        .selections(__initial5)
        .build(),
        CompiledField.Builder(
          name = "remaining",
          type = FreelancePaymentBreakdown.type.notNull()
        )
        .selections(__remaining5)
        .build()
      )

  internal val __netEstimates26: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees28: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees29: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __breakdown8: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates26)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees28)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees29)
        .build()
      )

  internal val __onFreelancePayment7: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "paypalOrderId",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "breakdown",
          type = FreelancePaymentBreakdown.type
        )
        .selections(__breakdown8)
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "netAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paypalOrderId",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "unitAmount",
          type = GraphQLFloat.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "type",
          type = Value.type
        )
        .build()
      )

  internal val __payments5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePayment",
          possibleTypes = listOf("FreelancePayment")
        ).selections(__onFreelancePayment7)
        .build()
      )

  internal val __freelanceProjectFragment5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creator",
          type = User.type
        )
        .selections(__creator5)
        .build(),
        CompiledField.Builder(
          name = "id",
          type = Value.type
        ).alias("inboxProjectId")
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        ).alias("inboxProjectTitle")
        .build(),
        CompiledField.Builder(
          name = "description",
          type = Value.type
        ).alias("inboxProjectDescription")
        .build(),
        CompiledField.Builder(
          name = "attachedFiles",
          type = InboxFileAttachment.type.list()
        )
        .selections(__attachedFiles5)
        .build(),
        CompiledField.Builder(
          name = "unitAmount",
          type = GraphQLFloat.type.notNull()
        ).alias("inboxProjectUnitAmount")
        .build(),
        CompiledField.Builder(
          name = "upfrontPercent",
          type = GraphQLInt.type.notNull()
        ).alias("inboxProjectUpfrontPercent")
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        ).alias("inboxProjectCurrency")
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        ).alias("inboxProjectCurrencyScale")
        .build(),
        CompiledField.Builder(
          name = "type",
          type = Value.type
        ).alias("inboxProjectType")
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        ).alias("inboxProjectStatus")
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "brief",
          type = FreelanceBriefPublicInfo.type
        )
        .selections(__brief5)
        .build(),
        CompiledField.Builder(
          name = "paymentPlan",
          type = FreelanceProjectPaymentPlan.type
        )
        .selections(__paymentPlan5)
        .build(),
        CompiledField.Builder(
          name = "payments",
          type = FreelancePayment.type.list()
        )
        .selections(__payments5)
        .build()
      )

  internal val __onFreelanceProject1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceProject",
          possibleTypes = listOf("FreelanceProject")
        ).selections(__freelanceProjectFragment5)
        .build()
      )

  internal val __invalidServiceRequestFragment1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "company",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "clientTimeline",
          type = Value.type
        ).alias("invalidRequestTimeline")
        .build()
      )

  internal val __onInvalidFreelanceServiceRequest1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InvalidFreelanceServiceRequest",
          possibleTypes = listOf("InvalidFreelanceServiceRequest")
        ).selections(__invalidServiceRequestFragment1)
        .build()
      )

  internal val __creator6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build()
      )

}

/** Part 15 of FetchThreadQuerySelections, split so that no class initializer outgrows the JVM method limit. */
internal object FetchThreadQuerySelections15 {
  internal val __inboxFileAttachmentFragment7: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "assetId",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "extension",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "messageId",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "mimeType",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "renditionUrl",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "size",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceWidth",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceHeight",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "threadId",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "userId",
          type = Value.type.notNull()
        )
        .build()
      )

  internal val __attachedFiles6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InboxFileAttachment",
          possibleTypes = listOf("InboxFileAttachment")
        ).selections(__inboxFileAttachmentFragment7)
        .build()
      )

  internal val __imageProps196: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max7: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps196)
        .build()
      )

  internal val __imageProps197: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_18015: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps197)
        .build()
      )

  internal val __companyLogo8: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_max",
          type = ImageRendition.type
        )
        .selections(__size_max7)
        .build(),
        CompiledField.Builder(
          name = "size_180",
          type = ImageRendition.type
        )
        .selections(__size_18015)
        .build()
      )

  internal val __imageProps198: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_5012: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps198)
        .build()
      )

  internal val __imageProps199: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1007: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps199)
        .build()
      )

  internal val __imageProps200: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_11514: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps200)
        .build()
      )

  internal val __imageProps201: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1387: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps201)
        .build()
      )

  internal val __imageProps202: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_2309: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps202)
        .build()
      )

  internal val __imageProps203: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_2767: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps203)
        .build()
      )

  internal val __images12: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_50",
          type = ImageRendition.type
        )
        .selections(__size_5012)
        .build(),
        CompiledField.Builder(
          name = "size_100",
          type = ImageRendition.type
        )
        .selections(__size_1007)
        .build(),
        CompiledField.Builder(
          name = "size_115",
          type = ImageRendition.type
        )
        .selections(__size_11514)
        .build(),
        CompiledField.Builder(
          name = "size_138",
          type = ImageRendition.type
        )
        .selections(__size_1387)
        .build(),
        CompiledField.Builder(
          name = "size_230",
          type = ImageRendition.type
        )
        .selections(__size_2309)
        .build(),
        CompiledField.Builder(
          name = "size_276",
          type = ImageRendition.type
        )
        .selections(__size_2767)
        .build()
      )

  internal val __owner8: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "username",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "displayName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "firstName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "lastName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "images",
          type = UserImages.type.notNull()
        )
        .selections(__images12)
        .build()
      )

  internal val __freelanceBriefFileAttachmentFragment7: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "assetId",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "extension",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "mimeType",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "renditionUrl",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "size",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceWidth",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceHeight",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  internal val __briefAttachedFiles7: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceBriefFileAttachment",
          possibleTypes = listOf("FreelanceBriefFileAttachment")
        ).selections(__freelanceBriefFileAttachmentFragment7)
        .build()
      )

  internal val __freelanceBriefPublicInfoFragment7: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "budgetMax",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "budgetMin",
          type = GraphQLFloat.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "company",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "companyUrl",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "companyLogo",
          type = FreelanceBriefCompanyLogoImages.type
        )
        .selections(__companyLogo8)
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        ).alias("briefCurrency")
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "description",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "deliverables",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "candidateInfo",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "additionalDetails",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "designStyle",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "owner",
          type = User.type
        )
        .selections(__owner8)
        .build(),
        CompiledField.Builder(
          name = "timeline",
          type = Value.type.notNull()
        ).alias("briefTimeline")
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "attachedFiles",
          type = FreelanceBriefFileAttachment.type.notNull().list().notNull()
        ).alias("briefAttachedFiles")
        .selections(__briefAttachedFiles7)
        .build()
      )

  internal val __brief6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceBriefPublicInfo",
          possibleTypes = listOf("FreelanceBriefPublicInfo")
        ).selections(__freelanceBriefPublicInfoFragment7)
        .build()
      )

  internal val __netEstimates27: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees30: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentBreakdown18: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates27)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees30)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __total6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentBreakdown",
          possibleTypes = listOf("FreelancePaymentBreakdown")
        ).selections(__paymentBreakdown18)
        .build()
      )

  internal val __netEstimates28: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees31: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentBreakdown19: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates28)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees31)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __initial6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentBreakdown",
          possibleTypes = listOf("FreelancePaymentBreakdown")
        ).selections(__paymentBreakdown19)
        .build()
      )

  internal val __netEstimates29: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees32: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentBreakdown20: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates29)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees32)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __remaining6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentBreakdown",
          possibleTypes = listOf("FreelancePaymentBreakdown")
        ).selections(__paymentBreakdown20)
        .build()
      )

  internal val __paymentPlan6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "total",
          type = FreelancePaymentBreakdown.type.notNull()
        )
        .selections(__total6)
        .build(),
        CompiledField.Builder(
          name = "initial",
          type = FreelancePaymentBreakdown.type.notNull()
        )
        .selections(__initial6)
        .build(),
        CompiledField.Builder(
          name = "remaining",
          type = FreelancePaymentBreakdown.type.notNull()
        )
        .selections(__remaining6)
        .build()
      )

  internal val __netEstimates30: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees33: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees34: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __breakdown9: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates30)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees33)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees34)
        .build()
      )

  internal val __onFreelancePayment8: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "paypalOrderId",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "breakdown",
          type = FreelancePaymentBreakdown.type
        )
        .selections(__breakdown9)
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "netAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paypalOrderId",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "unitAmount",
          type = GraphQLFloat.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "type",
          type = Value.type
        )
        .build()
      )

  internal val __payments6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePayment",
          possibleTypes = listOf("FreelancePayment")
        ).selections(__onFreelancePayment8)
        .build()
      )

  internal val __freelanceProjectFragment6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creator",
          type = User.type
        )
        .selections(FetchThreadQuerySelections14.__creator6)
        .build(),
        CompiledField.Builder(
          name = "id",
          type = Value.type
        ).alias("inboxProjectId")
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        ).alias("inboxProjectTitle")
        .build(),
        CompiledField.Builder(
          name = "description",
          type = Value.type
        ).alias("inboxProjectDescription")
        .build(),
        CompiledField.Builder(
          name = "attachedFiles",
          type = InboxFileAttachment.type.list()
        )
        .selections(__attachedFiles6)
        .build(),
        CompiledField.Builder(
          name = "unitAmount",
          type = GraphQLFloat.type.notNull()
        ).alias("inboxProjectUnitAmount")
        .build(),
        CompiledField.Builder(
          name = "upfrontPercent",
          type = GraphQLInt.type.notNull()
        ).alias("inboxProjectUpfrontPercent")
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        ).alias("inboxProjectCurrency")
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        ).alias("inboxProjectCurrencyScale")
        .build(),
        CompiledField.Builder(
          name = "type",
          type = Value.type
        ).alias("inboxProjectType")
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        ).alias("inboxProjectStatus")
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "brief",
          type = FreelanceBriefPublicInfo.type
        )
        .selections(__brief6)
        .build(),
        CompiledField.Builder(
          name = "paymentPlan",
          type = FreelanceProjectPaymentPlan.type
        )
        .selections(__paymentPlan6)
        .build(),
        CompiledField.Builder(
          name = "payments",
          type = FreelancePayment.type.list()
        )
        .selections(__payments6)
        .build()
      )

  internal val __freelanceProject2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceProject",
          possibleTypes = listOf("FreelanceProject")
        ).selections(__freelanceProjectFragment6)
        .build()
      )

  internal val __onFreelanceProjectUpdateAttachment1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "status",
          type = Value.type
        ).alias("projectStatus")
        .build(),
        CompiledField.Builder(
          name = "hasViewerReviewed",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "type",
          type = Value.type
        ).alias("updateType")
        .build(),
        CompiledField.Builder(
          name = "freelanceProject",
          type = FreelanceProject.type
        )
        .selections(__freelanceProject2)
        .build()
      )

  internal val __netEstimates31: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __breakdown10: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates31)
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __creator7: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build()
      )

}

/** Part 16 of FetchThreadQuerySelections, split so that no class initializer outgrows the JVM method limit. */
internal object FetchThreadQuerySelections16 {
  internal val __inboxFileAttachmentFragment8: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "assetId",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "extension",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "messageId",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "mimeType",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "renditionUrl",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "size",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceWidth",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceHeight",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "threadId",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "userId",
          type = Value.type.notNull()
        )
        .build()
      )

  internal val __attachedFiles7: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InboxFileAttachment",
          possibleTypes = listOf("InboxFileAttachment")
        ).selections(__inboxFileAttachmentFragment8)
        .build()
      )

  internal val __imageProps204: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_max8: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps204)
        .build()
      )

  internal val __imageProps205: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_18016: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps205)
        .build()
      )

  internal val __companyLogo9: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_max",
          type = ImageRendition.type
        )
        .selections(__size_max8)
        .build(),
        CompiledField.Builder(
          name = "size_180",
          type = ImageRendition.type
        )
        .selections(__size_18016)
        .build()
      )

  internal val __imageProps206: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_5013: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps206)
        .build()
      )

  internal val __imageProps207: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1008: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps207)
        .build()
      )

  internal val __imageProps208: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_11515: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps208)
        .build()
      )

  internal val __imageProps209: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_1388: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps209)
        .build()
      )

  internal val __imageProps210: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_23010: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps210)
        .build()
      )

  internal val __imageProps211: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  internal val __size_2768: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps211)
        .build()
      )

  internal val __images13: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_50",
          type = ImageRendition.type
        )
        .selections(__size_5013)
        .build(),
        CompiledField.Builder(
          name = "size_100",
          type = ImageRendition.type
        )
        .selections(__size_1008)
        .build(),
        CompiledField.Builder(
          name = "size_115",
          type = ImageRendition.type
        )
        .selections(__size_11515)
        .build(),
        CompiledField.Builder(
          name = "size_138",
          type = ImageRendition.type
        )
        .selections(__size_1388)
        .build(),
        CompiledField.Builder(
          name = "size_230",
          type = ImageRendition.type
        )
        .selections(__size_23010)
        .build(),
        CompiledField.Builder(
          name = "size_276",
          type = ImageRendition.type
        )
        .selections(__size_2768)
        .build()
      )

  internal val __owner9: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "username",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "displayName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "firstName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "lastName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "images",
          type = UserImages.type.notNull()
        )
        .selections(__images13)
        .build()
      )

  internal val __freelanceBriefFileAttachmentFragment8: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "assetId",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "extension",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "mimeType",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "renditionUrl",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "size",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceWidth",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceHeight",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  internal val __briefAttachedFiles8: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceBriefFileAttachment",
          possibleTypes = listOf("FreelanceBriefFileAttachment")
        ).selections(__freelanceBriefFileAttachmentFragment8)
        .build()
      )

  internal val __freelanceBriefPublicInfoFragment8: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "budgetMax",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "budgetMin",
          type = GraphQLFloat.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "company",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "companyUrl",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "companyLogo",
          type = FreelanceBriefCompanyLogoImages.type
        )
        .selections(__companyLogo9)
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        ).alias("briefCurrency")
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "description",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "deliverables",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "candidateInfo",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "additionalDetails",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "designStyle",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "owner",
          type = User.type
        )
        .selections(__owner9)
        .build(),
        CompiledField.Builder(
          name = "timeline",
          type = Value.type.notNull()
        ).alias("briefTimeline")
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "attachedFiles",
          type = FreelanceBriefFileAttachment.type.notNull().list().notNull()
        ).alias("briefAttachedFiles")
        .selections(__briefAttachedFiles8)
        .build()
      )

  internal val __brief7: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceBriefPublicInfo",
          possibleTypes = listOf("FreelanceBriefPublicInfo")
        ).selections(__freelanceBriefPublicInfoFragment8)
        .build()
      )

  internal val __netEstimates32: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees35: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentBreakdown21: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates32)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees35)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __total7: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentBreakdown",
          possibleTypes = listOf("FreelancePaymentBreakdown")
        ).selections(__paymentBreakdown21)
        .build()
      )

  internal val __netEstimates33: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees36: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentBreakdown22: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates33)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees36)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __initial7: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentBreakdown",
          possibleTypes = listOf("FreelancePaymentBreakdown")
        ).selections(__paymentBreakdown22)
        .build()
      )

  internal val __netEstimates34: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees37: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentBreakdown23: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates34)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees37)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __remaining7: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentBreakdown",
          possibleTypes = listOf("FreelancePaymentBreakdown")
        ).selections(__paymentBreakdown23)
        .build()
      )

  internal val __paymentPlan7: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "total",
          type = FreelancePaymentBreakdown.type.notNull()
        )
        .selections(__total7)
        .build(),
        CompiledField.Builder(
          name = "initial",
          type = FreelancePaymentBreakdown.type.notNull()
        )
        .selections(__initial7)
        .build(),
        CompiledField.Builder(
          name = "remaining",
          type = FreelancePaymentBreakdown.type.notNull()
        )
        .selections(__remaining7)
        .build()
      )

  internal val __netEstimates35: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees38: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __paymentProviderFees39: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "paypal",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripe",
          type = GraphQLFloat.type
        )
        .build()
      )

  internal val __breakdown11: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creativeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "hirerFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "creatorProHirerDiscount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimate",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "netEstimates",
          type = PaymentProviderAmount.type
        )
        .selections(__netEstimates35)
        .build(),
        CompiledField.Builder(
          name = "projectAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "stripeFee",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees38)
        .build(),
        CompiledField.Builder(
          name = "totalAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paymentProviderFees",
          type = FreelancePaymentBreakdownPaymentProviderFees.type
        )
        .selections(__paymentProviderFees39)
        .build()
      )

  internal val __onFreelancePayment9: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "paypalOrderId",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "breakdown",
          type = FreelancePaymentBreakdown.type
        )
        .selections(__breakdown11)
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "netAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "paypalOrderId",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "unitAmount",
          type = GraphQLFloat.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "type",
          type = Value.type
        )
        .build()
      )

  internal val __payments7: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePayment",
          possibleTypes = listOf("FreelancePayment")
        ).selections(__onFreelancePayment9)
        .build()
      )

  internal val __freelanceProjectFragment7: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "creator",
          type = User.type
        )
        .selections(FetchThreadQuerySelections15.__creator7)
        .build(),
        CompiledField.Builder(
          name = "id",
          type = Value.type
        ).alias("inboxProjectId")
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        ).alias("inboxProjectTitle")
        .build(),
        CompiledField.Builder(
          name = "description",
          type = Value.type
        ).alias("inboxProjectDescription")
        .build(),
        CompiledField.Builder(
          name = "attachedFiles",
          type = InboxFileAttachment.type.list()
        )
        .selections(__attachedFiles7)
        .build(),
        CompiledField.Builder(
          name = "unitAmount",
          type = GraphQLFloat.type.notNull()
        ).alias("inboxProjectUnitAmount")
        .build(),
        CompiledField.Builder(
          name = "upfrontPercent",
          type = GraphQLInt.type.notNull()
        ).alias("inboxProjectUpfrontPercent")
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        ).alias("inboxProjectCurrency")
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        ).alias("inboxProjectCurrencyScale")
        .build(),
        CompiledField.Builder(
          name = "type",
          type = Value.type
        ).alias("inboxProjectType")
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        ).alias("inboxProjectStatus")
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "brief",
          type = FreelanceBriefPublicInfo.type
        )
        .selections(__brief7)
        .build(),
        CompiledField.Builder(
          name = "paymentPlan",
          type = FreelanceProjectPaymentPlan.type
        )
        .selections(__paymentPlan7)
        .build(),
        CompiledField.Builder(
          name = "payments",
          type = FreelancePayment.type.list()
        )
        .selections(__payments7)
        .build()
      )

  internal val __project3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceProject",
          possibleTypes = listOf("FreelanceProject")
        ).selections(__freelanceProjectFragment7)
        .build()
      )

  internal val __recipient3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "firstName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "lastName",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  internal val __sender7: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "firstName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "lastName",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  internal val __freelancePaymentFragment3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "breakdown",
          type = FreelancePaymentBreakdown.type
        )
        .selections(FetchThreadQuerySelections15.__breakdown10)
        .build(),
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "netAmount",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "project",
          type = FreelanceProject.type
        )
        .selections(__project3)
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        ).alias("paymentCurrency")
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        ).alias("paymentCurrencyScale")
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        ).alias("paymentStatus")
        .build(),
        CompiledField.Builder(
          name = "recipient",
          type = FreelancePaymentRecipient.type
        )
        .selections(__recipient3)
        .build(),
        CompiledField.Builder(
          name = "sender",
          type = FreelancePaymentSender.type
        )
        .selections(__sender7)
        .build(),
        CompiledField.Builder(
          name = "unitAmount",
          type = GraphQLFloat.type.notNull()
        ).alias("paymentUnitAmount")
        .build()
      )

  internal val __freelancePayment1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePayment",
          possibleTypes = listOf("FreelancePayment")
        ).selections(__freelancePaymentFragment3)
        .build()
      )

}

object FetchThreadQuerySelections {
  private val __freelanceProject3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "title",
          type = Value.type
        )
        .build()
      )

  private val __freelancePaymentRequestFragment1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "freelancePayment",
          type = FreelancePayment.type
        )
        .selections(FetchThreadQuerySelections16.__freelancePayment1)
        .build(),
        CompiledField.Builder(
          name = "freelanceProject",
          type = FreelancePaymentRequestAttachmentFreelanceProject.type
        )
        .selections(__freelanceProject3)
        .build()
      )

  private val __onFreelancePaymentRequestAttachment1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentRequestAttachment",
          possibleTypes = listOf("FreelancePaymentRequestAttachment")
        ).selections(__freelancePaymentRequestFragment1)
        .build()
      )

  private val __onInboxAttachmentPlaceholder1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "placeholder",
          type = GraphQLString.type
        )
        .build()
      )

  private val __inboxFileAttachmentFragment9: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "assetId",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "extension",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "messageId",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "mimeType",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "renditionUrl",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "size",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceWidth",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceHeight",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "threadId",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "userId",
          type = Value.type.notNull()
        )
        .build()
      )

  private val __onInboxFileAttachment1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InboxFileAttachment",
          possibleTypes = listOf("InboxFileAttachment")
        ).selections(__inboxFileAttachmentFragment9)
        .build()
      )

  private val __imageProps212: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  private val __size_max9: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps212)
        .build()
      )

  private val __imageProps213: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  private val __size_18017: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps213)
        .build()
      )

  private val __companyLogo10: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_max",
          type = ImageRendition.type
        )
        .selections(__size_max9)
        .build(),
        CompiledField.Builder(
          name = "size_180",
          type = ImageRendition.type
        )
        .selections(__size_18017)
        .build()
      )

  private val __imageProps214: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  private val __size_5014: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps214)
        .build()
      )

  private val __imageProps215: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  private val __size_1009: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps215)
        .build()
      )

  private val __imageProps216: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  private val __size_11516: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps216)
        .build()
      )

  private val __imageProps217: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  private val __size_1389: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps217)
        .build()
      )

  private val __imageProps218: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  private val __size_23011: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps218)
        .build()
      )

  private val __imageProps219: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  private val __size_2769: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps219)
        .build()
      )

  private val __images14: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_50",
          type = ImageRendition.type
        )
        .selections(__size_5014)
        .build(),
        CompiledField.Builder(
          name = "size_100",
          type = ImageRendition.type
        )
        .selections(__size_1009)
        .build(),
        CompiledField.Builder(
          name = "size_115",
          type = ImageRendition.type
        )
        .selections(__size_11516)
        .build(),
        CompiledField.Builder(
          name = "size_138",
          type = ImageRendition.type
        )
        .selections(__size_1389)
        .build(),
        CompiledField.Builder(
          name = "size_230",
          type = ImageRendition.type
        )
        .selections(__size_23011)
        .build(),
        CompiledField.Builder(
          name = "size_276",
          type = ImageRendition.type
        )
        .selections(__size_2769)
        .build()
      )

  private val __owner10: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "username",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "displayName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "firstName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "lastName",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "images",
          type = UserImages.type.notNull()
        )
        .selections(__images14)
        .build()
      )

  private val __freelanceBriefFileAttachmentFragment9: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "assetId",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "extension",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "mimeType",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "renditionUrl",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "size",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceWidth",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sourceHeight",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  private val __briefAttachedFiles9: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceBriefFileAttachment",
          possibleTypes = listOf("FreelanceBriefFileAttachment")
        ).selections(__freelanceBriefFileAttachmentFragment9)
        .build()
      )

  private val __freelanceBriefPublicInfoFragment9: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "budgetMax",
          type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
          name = "budgetMin",
          type = GraphQLFloat.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "company",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "companyUrl",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "companyLogo",
          type = FreelanceBriefCompanyLogoImages.type
        )
        .selections(__companyLogo10)
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "currency",
          type = Value.type
        ).alias("briefCurrency")
        .build(),
        CompiledField.Builder(
          name = "currencyScale",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "description",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "deliverables",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "candidateInfo",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "additionalDetails",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "designStyle",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "owner",
          type = User.type
        )
        .selections(__owner10)
        .build(),
        CompiledField.Builder(
          name = "timeline",
          type = Value.type.notNull()
        ).alias("briefTimeline")
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "status",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "attachedFiles",
          type = FreelanceBriefFileAttachment.type.notNull().list().notNull()
        ).alias("briefAttachedFiles")
        .selections(__briefAttachedFiles9)
        .build()
      )

  private val __onFreelanceBriefPublicInfo2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceBriefPublicInfo",
          possibleTypes = listOf("FreelanceBriefPublicInfo")
        ).selections(__freelanceBriefPublicInfoFragment9)
        .build()
      )

  private val __invalidBrief1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "description",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build()
      )

  private val __invalidFreelanceBriefInviteFragment1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "brief",
          type = FreelanceBriefPublicInfo.type
        ).alias("invalidBrief")
        .selections(__invalidBrief1)
        .build()
      )

  private val __onInvalidFreelanceBriefInvite1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InvalidFreelanceBriefInvite",
          possibleTypes = listOf("InvalidFreelanceBriefInvite")
        ).selections(__invalidFreelanceBriefInviteFragment1)
        .build()
      )

  private val __attachments1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "StorySegment",
          possibleTypes = listOf("StorySegment")
        ).selections(FetchThreadQuerySelections11.__onStorySegment1)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ExpiredStorySegment",
          possibleTypes = listOf("ExpiredStorySegment")
        ).selections(FetchThreadQuerySelections11.__onExpiredStorySegment1)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InboxHireMeData",
          possibleTypes = listOf("InboxHireMeData")
        ).selections(FetchThreadQuerySelections11.__onInboxHireMeData1)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceServiceRequest",
          possibleTypes = listOf("FreelanceServiceRequest")
        ).selections(FetchThreadQuerySelections12.__onFreelanceServiceRequest1)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePayment",
          possibleTypes = listOf("FreelancePayment")
        ).selections(FetchThreadQuerySelections13.__onFreelancePayment6)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceProject",
          possibleTypes = listOf("FreelanceProject")
        ).selections(FetchThreadQuerySelections14.__onFreelanceProject1)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InvalidFreelanceServiceRequest",
          possibleTypes = listOf("InvalidFreelanceServiceRequest")
        ).selections(FetchThreadQuerySelections14.__onInvalidFreelanceServiceRequest1)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceProjectUpdateAttachment",
          possibleTypes = listOf("FreelanceProjectUpdateAttachment")
        ).selections(FetchThreadQuerySelections15.__onFreelanceProjectUpdateAttachment1)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelancePaymentRequestAttachment",
          possibleTypes = listOf("FreelancePaymentRequestAttachment")
        ).selections(__onFreelancePaymentRequestAttachment1)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InboxAttachmentPlaceholder",
          possibleTypes = listOf("InboxAttachmentPlaceholder")
        ).selections(__onInboxAttachmentPlaceholder1)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InboxFileAttachment",
          possibleTypes = listOf("InboxFileAttachment")
        ).selections(__onInboxFileAttachment1)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "FreelanceBriefPublicInfo",
          possibleTypes = listOf("FreelanceBriefPublicInfo")
        ).selections(__onFreelanceBriefPublicInfo2)
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InvalidFreelanceBriefInvite",
          possibleTypes = listOf("InvalidFreelanceBriefInvite")
        ).selections(__onInvalidFreelanceBriefInvite1)
        .build()
      )

  private val __inboxMessageFragment1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sender",
          type = InboxThreadMessageSender.type.notNull()
        )
        .selections(FetchThreadQuerySelections9.__sender4)
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sender",
          type = InboxThreadMessageSender.type.notNull()
        )
        .selections(FetchThreadQuerySelections9.__sender5)
        .build(),
        CompiledField.Builder(
          name = "message",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "isRead",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "isRisky",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "hasDeletedContent",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "hasScamWarning",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "attachments",
          type = InboxThreadMessageAttachmentsResult.type.list()
        )
        .selections(__attachments1)
        .build()
      )

  private val __lastInquiryMessage: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "InboxThreadMessage",
          possibleTypes = listOf("InboxThreadMessage")
        ).selections(__inboxMessageFragment1)
        .build()
      )

  private val __inboxThread: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "isMessagingEnabled",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "parentEntities",
          type = InboxThreadParentEntitiesResult.type.notNull().list().notNull()
        )
        .selections(FetchThreadQuerySelections1.__parentEntities)
        .build(),
        CompiledField.Builder(
          name = "recipients",
          type = User.type.list().notNull()
        )
        .selections(FetchThreadQuerySelections1.__recipients)
        .build(),
        CompiledField.Builder(
          name = "isJob",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "createdOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "unreadCount",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "messages",
          type = InboxThreadMessageConnection.type
        ).arguments(listOf(
          CompiledArgument.Builder("first", 80).build(),
          CompiledArgument.Builder("after", CompiledVariable("after")).build()
        ))
        .selections(FetchThreadQuerySelections9.__messages)
        .build(),
        CompiledField.Builder(
          name = "containsInquiry",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "lastInquiryMessage",
          type = InboxThreadMessage.type
        )
        .selections(__lastInquiryMessage)
        .build()
      )

  private val __viewer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "username",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "inboxThread",
          type = InboxThread.type
        ).arguments(listOf(
          CompiledArgument.Builder("id", CompiledVariable("threadID")).build()
        ))
        .selections(__inboxThread)
        .build()
      )

  val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "viewer",
          type = Viewer.type
        )
        .selections(__viewer)
        .build()
      )
}

/*
 * Describes, as Apollo compiled selections, which fields a hiring contact query reads: the
 * contact's identity, avatar, pro status, and social references with their LinkedIn verification.
 * Private lists build the nested levels from the bottom up, and each level is handed to its parent
 * through selections(). Only hiringContactSelections is public. Kotlin initializes object
 * properties in declaration order, so each list must be declared above the list that uses it, or
 * the parent would capture null.
 */
package com.telvono.behancefoundation.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.CreatorProUser
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.LinkedInVerifiedDataField
import com.telvono.behancefoundation.type.RecruiterProUser
import com.telvono.behancefoundation.type.UserImageSizes
import com.telvono.behancefoundation.type.UserSocialReference
import com.telvono.behancefoundation.type.UserSocialReferenceAttachment

/**
 * fragment hiringContactFragment on HiringContact.
 */
object hiringContactFragmentSelections {
  /**
   * Shared by creatorPro and recruiterPro: both pro objects read only the non-null isActive flag.
   */
  private val __isActive: List<CompiledSelection> = listOf(
    CompiledField.Builder("isActive", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * The nullable url of a rendition, used here only under size_276.
   */
  private val __url: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type).build()
  )

  /**
   * Of all the avatar sizes, only the 276 rendition is requested.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder("size_276", ImageRendition.type).selections(__url).build()
  )

  /**
   * __typename is read beside the fragment so the parser can tell whether the object is a
   * LinkedInVerifiedDataField and the fragment's fields apply. The fragment's own fields come from
   * linkedInVerifiedDataFieldFragmentSelections.
   */
  private val __verifiedDataField: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("LinkedInVerifiedDataField", listOf("LinkedInVerifiedDataField"))
      .selections(linkedInVerifiedDataFieldFragmentSelections.verifiedDataFields).build()
  )

  /**
   * name, company and jobTitle share one verified-field selection; isVerified is the only scalar
   * at this level.
   */
  private val __linkedInVerifiedData: List<CompiledSelection> = listOf(
    CompiledField.Builder("isVerified", GraphQLBoolean.type).build(),
    CompiledField.Builder("name", LinkedInVerifiedDataField.schemaType).selections(__verifiedDataField).build(),
    CompiledField.Builder("company", LinkedInVerifiedDataField.schemaType).selections(__verifiedDataField).build(),
    CompiledField.Builder("jobTitle", LinkedInVerifiedDataField.schemaType).selections(__verifiedDataField).build()
  )

  /**
   * Only objects whose __typename is LinkedInVerifiedData get the verified data; any other
   * attachment yields just its __typename.
   */
  private val __attachments: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("LinkedInVerifiedData", listOf("LinkedInVerifiedData"))
      .selections(__linkedInVerifiedData).build()
  )

  /**
   * Every field here is nullable. attachments is a nullable list of nullable items, since list()
   * wraps the type without notNull.
   */
  private val __socialReferences: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLInt.type).build(),
    CompiledField.Builder("userId", GraphQLInt.type).build(),
    CompiledField.Builder("socialId", GraphQLInt.type).build(),
    CompiledField.Builder("socialService", GraphQLString.type).build(),
    CompiledField.Builder("socialUsername", GraphQLString.type).build(),
    CompiledField.Builder("url", GraphQLString.type).build(),
    CompiledField.Builder("isVerified", GraphQLBoolean.type).build(),
    CompiledField.Builder("attachments", UserSocialReferenceAttachment.type.list()).selections(__attachments).build()
  )

  /**
   * displayName and id are the only non-null fields at the root, so a response that leaves either
   * null cannot be parsed. Every other field may come back null.
   */
  val hiringContactSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("creatorPro", CreatorProUser.type).selections(__isActive).build(),
    CompiledField.Builder("displayName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("hasDefaultImage", GraphQLBoolean.type).build(),
    CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("images", UserImageSizes.type).selections(__images).build(),
    CompiledField.Builder("isCommissionedProjectHirer", GraphQLBoolean.type).build(),
    CompiledField.Builder("isVerifiedRecruiterOrganization", GraphQLBoolean.type).build(),
    CompiledField.Builder("recruiterPro", RecruiterProUser.type).selections(__isActive).build(),
    CompiledField.Builder("socialReferences", UserSocialReference.type.list()).selections(__socialReferences).build(),
    CompiledField.Builder("url", GraphQLString.type).build()
  )
}

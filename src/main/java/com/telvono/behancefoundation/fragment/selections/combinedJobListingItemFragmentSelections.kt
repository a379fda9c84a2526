/*
 * Gives the Apollo compiled selections for one combined job listing item: id, jobType and title,
 * optional location and budget range, applied and saved state, status and expiry, plus nested
 * company images, a freelance company logo and a hiring contact. The hiring contact's contents are
 * taken from hiringContactFragmentSelections through a named fragment instead of being listed
 * here. Nested lists sit above the lists that use them because object properties initialize in the
 * order written.
 */
package com.telvono.behancefoundation.fragment.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.CombinedJobListingStatus
import com.telvono.behancefoundation.type.FreelanceBriefCompanyLogoImages
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLFloat
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.HiringContact
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.JobCompany
import com.telvono.behancefoundation.type.JobCompanyImages
import com.telvono.behancefoundation.type.JobType

public object combinedJobListingItemFragmentSelections {
  public val urlFields: List<CompiledField> = listOf(
        CompiledField.Builder("url", GraphQLString.type).build()
    )

  public val maxUrlFields: List<CompiledField> = ParcelAndStringHelpers.makeScalarFieldList("url", GraphQLString.type)

  /**
   * Company images request two renditions, size_180 and size_max, and each selects only url.
   */
  public val size180Fields: List<CompiledField> = listOf(
        CompiledField.Builder("size_180", ImageRendition.type).selections(urlFields).build(),
        ParcelAndStringHelpers.makeObjectField("size_max", ImageRendition.type, maxUrlFields)
    )

  /**
   * On the company, url is non-null while name and imageSizes may be null.
   */
  public val companyImageFields: List<CompiledField> = listOf(
        ParcelAndStringHelpers.makeScalarField("name", GraphQLString.type),
        CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("imageSizes", JobCompanyImages.schemaType).selections(size180Fields).build()
    )

  public val sizeMaxUrlFields: List<CompiledField> = ParcelAndStringHelpers.makeScalarFieldList("url", GraphQLString.type)

  public val sizeMaxFields: List<CompiledField> = listOf(
        CompiledField.Builder("size_max", ImageRendition.type).selections(sizeMaxUrlFields).build()
    )

  /**
   * Mixes a field and a fragment, hence the CompiledSelection type. __typename is requested so the
   * returned object's type can be checked against the fragment's HiringContact type condition
   * before the selections from hiringContactFragmentSelections are applied.
   */
  public val hiringContactFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
          "HiringContact",
          listOf("HiringContact")
        ).selections(hiringContactFragmentSelections.hiringContactSelections).build()
    )

  public val fields: List<CompiledField> = listOf(
        CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("jobType", JobType.type.notNull()).build(),
        CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
        ParcelAndStringHelpers.makeScalarField("location", GraphQLString.type),
        CompiledField.Builder("budgetMin", GraphQLFloat.type).build(),
        ParcelAndStringHelpers.makeScalarField("budgetMax", GraphQLFloat.type),
        ParcelAndStringHelpers.makeScalarField("companyName", GraphQLString.type),
        CompiledField.Builder("isRemote", GraphQLBoolean.type.notNull()).build(),
        ParcelAndStringHelpers.makeScalarField("url", GraphQLString.type),
        CompiledField.Builder("company", JobCompany.schemaType).selections(companyImageFields).build(),
        ParcelAndStringHelpers.makeScalarField("ownerName", GraphQLString.type),
        CompiledField.Builder("hasApplied", GraphQLBoolean.type.notNull()).build(),
        ParcelAndStringHelpers.makeScalarField("appliedOn", GraphQLInt.type),
        CompiledField.Builder("isSaved", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("status", CombinedJobListingStatus.type).build(),
        ParcelAndStringHelpers.makeScalarField("expiresOn", GraphQLInt.type),
        CompiledField.Builder("freelanceCompanyLogo", FreelanceBriefCompanyLogoImages.type).selections(sizeMaxFields).build(),
        CompiledField.Builder("hiringContact", HiringContact.type).selections(hiringContactFields).build()
    )
}

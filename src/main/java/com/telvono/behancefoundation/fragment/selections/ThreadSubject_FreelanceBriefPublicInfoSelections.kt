/*
 * Describes, as Apollo compiled selections, the data read for a freelance brief shown as a thread
 * subject: a required title, the company name, the URL of a 180-size logo rendition and the
 * owner's id. Each nested list is declared above the list that embeds it, because Kotlin
 * initializes object properties in the order they are written and a list declared later would
 * still be null when read.
 */
package com.telvono.behancefoundation.fragment.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.FreelanceBriefCompanyLogoImages
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.User

public object ThreadSubject_FreelanceBriefPublicInfoSelections {
  public val urlFields: List<CompiledField> = listOf(
        CompiledField.Builder("url", GraphQLString.type).build()
    )

  public val imageSizeFields: List<CompiledField> = ParcelAndStringHelpers.buildFieldListWithSelections(
        CompiledField.Builder("size_180", ImageRendition.type), urlFields
    )

  public val ownerFields: List<CompiledField> = listOf(
        CompiledField.Builder("id", GraphQLInt.type.notNull()).build()
    )

  public val fields: List<CompiledField> = listOf(
        CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("company", GraphQLString.type).alias("companyName").build(),
        CompiledField.Builder("companyLogo", FreelanceBriefCompanyLogoImages.type).selections(imageSizeFields).build(),
        CompiledField.Builder("owner", User.type).selections(ownerFields).build()
    )
}

/*
 * Lists the Apollo compiled selections for a job item shown as a thread subject: title and isOwner
 * are required, while company is nullable and nests the company name and the URL of its 180-size
 * image rendition. Each nested list sits above the list that uses it, since object properties
 * initialize top to bottom and a list declared later would still be null when read.
 */
package com.telvono.behancefoundation.fragment.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.JobCompany
import com.telvono.behancefoundation.type.JobCompanyImages

public object ThreadSubject_JobItemSelections {
  public val urlFields: List<CompiledField> = listOf(
        CompiledField.Builder("url", GraphQLString.type).build()
    )

  public val imageSizeFields: List<CompiledField> = ParcelAndStringHelpers.buildFieldListWithSelections(
        CompiledField.Builder("size_180", ImageRendition.type), urlFields
    )

  public val companyImageFields: List<CompiledField> = listOf(
        ParcelAndStringHelpers.makeScalarField("name", GraphQLString.type),
        CompiledField.Builder("imageSizes", JobCompanyImages.schemaType).selections(imageSizeFields).build()
    )

  public val fields: List<CompiledField> = listOf(
        CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("isOwner", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("company", JobCompany.schemaType).selections(companyImageFields).build()
    )
}

/*
 * Builds the Apollo selection tree for a freelance brief's public data: budget, company details
 * and logo, text fields, timestamps, the owner's profile with six avatar renditions, timeline,
 * status and attached files. briefSelections is the root, and its companyLogo, owner and
 * attachedFiles fields pull in the child lists declared above it. Kotlin initializes these
 * properties in declaration order, so each child must stay above the field that uses it. Every
 * image rendition is selected as __typename plus an inline fragment on ImageRendition that reuses
 * imagePropsSelections.__root. Attachments likewise use a fragment that reuses the field list from
 * freelanceBriefFileAttachmentFragmentSelections.
 */
package com.telvono.behancefoundation.fragment.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.AvailabilityTimelineOption
import com.telvono.behancefoundation.type.FreelanceBriefCompanyLogoImages
import com.telvono.behancefoundation.type.FreelanceBriefFileAttachment
import com.telvono.behancefoundation.type.FreelanceProjectStatus
import com.telvono.behancefoundation.type.GraphQLFloat
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserImageSizes

object freelanceBriefPublicInfoFragmentSelections {
    /**
     * This is the shape shared by all eight rendition lists. __typename is selected beside the
     * fragment so the concrete type of the returned object can be matched against the fragment's
     * type condition. Because possibleTypes holds only ImageRendition, the fragment's fields apply
     * when __typename is ImageRendition. Each list is a separate instance built from the same
     * parts. The first read of imagePropsSelections initializes that object.
     */
    val sizeMaxFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ImageRendition",
        possibleTypes = listOf("ImageRendition")
      ).selections(
        selections = imagePropsSelections.__root
      ).build()
    )

    /**
     * These are the child selections for the size_180 logo rendition in companyLogoSelections.
     */
    val size180FragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ImageRendition",
        possibleTypes = listOf("ImageRendition")
      ).selections(
        selections = imagePropsSelections.__root
      ).build()
    )

    /**
     * Both logo renditions are nullable. size_max is built with the builder and size_180 through
     * the helper, and each takes its own fragment list as children.
     */
    val companyLogoSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "size_max",
        type = ImageRendition.type
      ).selections(
        selections = sizeMaxFragmentSelections
      ).build(),
      ParcelAndStringHelpers.makeObjectField(
        name = "size_180",
        type = ImageRendition.type,
        selections = size180FragmentSelections
      )
    )

    /**
     * This and the five lists after it feed the six avatar fields in imageSizeSelections, one list
     * per size.
     */
    val size50FragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ImageRendition",
        possibleTypes = listOf("ImageRendition")
      ).selections(
        selections = imagePropsSelections.__root
      ).build()
    )

    val size100FragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ImageRendition",
        possibleTypes = listOf("ImageRendition")
      ).selections(
        selections = imagePropsSelections.__root
      ).build()
    )

    val size115FragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ImageRendition",
        possibleTypes = listOf("ImageRendition")
      ).selections(
        selections = imagePropsSelections.__root
      ).build()
    )

    val size138FragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ImageRendition",
        possibleTypes = listOf("ImageRendition")
      ).selections(
        selections = imagePropsSelections.__root
      ).build()
    )

    val size230FragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ImageRendition",
        possibleTypes = listOf("ImageRendition")
      ).selections(
        selections = imagePropsSelections.__root
      ).build()
    )

    val size276FragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ImageRendition",
        possibleTypes = listOf("ImageRendition")
      ).selections(
        selections = imagePropsSelections.__root
      ).build()
    )

    /**
     * Six avatar renditions, all nullable ImageRendition fields built through the helper, each
     * paired with its matching fragment list. They become the children of images in
     * ownerSelections.
     */
    val imageSizeSelections: List<CompiledField> = listOf(
      ParcelAndStringHelpers.makeObjectField(
        name = "size_50",
        type = ImageRendition.type,
        selections = size50FragmentSelections
      ),
      ParcelAndStringHelpers.makeObjectField(
        name = "size_100",
        type = ImageRendition.type,
        selections = size100FragmentSelections
      ),
      ParcelAndStringHelpers.makeObjectField(
        name = "size_115",
        type = ImageRendition.type,
        selections = size115FragmentSelections
      ),
      ParcelAndStringHelpers.makeObjectField(
        name = "size_138",
        type = ImageRendition.type,
        selections = size138FragmentSelections
      ),
      ParcelAndStringHelpers.makeObjectField(
        name = "size_230",
        type = ImageRendition.type,
        selections = size230FragmentSelections
      ),
      ParcelAndStringHelpers.makeObjectField(
        name = "size_276",
        type = ImageRendition.type,
        selections = size276FragmentSelections
      )
    )

    /**
     * All five profile scalars are non-null. images is a non-null object whose children are the
     * six renditions above, so it must be declared after imageSizeSelections.
     */
    val ownerSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "username",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "displayName",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "firstName",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "lastName",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "images",
        type = UserImageSizes.type.notNull()
      ).selections(
        selections = imageSizeSelections
      ).build()
    )

    /**
     * Each attachment is selected through a FreelanceBriefFileAttachment fragment whose fields
     * come from the attachment object's list, so editing that list changes what is fetched here
     * too.
     */
    val attachedFilesSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "FreelanceBriefFileAttachment",
        possibleTypes = listOf("FreelanceBriefFileAttachment")
      ).selections(
        selections = freelanceBriefFileAttachmentFragmentSelections.fileAttachmentSelections
      ).build()
    )

    /**
     * Three fields are aliased and so appear in the response under a key other than the schema
     * name: currency as briefCurrency, timeline as briefTimeline and attachedFiles as
     * briefAttachedFiles. Code that reads the response by key must use the alias. Only budgetMin
     * is a required float, so a brief may give a minimum with no maximum. company, companyUrl,
     * deliverables, candidateInfo, additionalDetails and designStyle are nullable strings built
     * through the helper, while description, title, id, createdOn and modifiedOn are non-null.
     * owner, companyLogo and status may be absent.
     */
    val briefSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "budgetMax",
        type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
        name = "budgetMin",
        type = GraphQLFloat.type.notNull()
      ).build(),
      ParcelAndStringHelpers.makeScalarField(
        name = "company",
        type = GraphQLString.type
      ),
      ParcelAndStringHelpers.makeScalarField(
        name = "companyUrl",
        type = GraphQLString.type
      ),
      CompiledField.Builder(
        name = "companyLogo",
        type = FreelanceBriefCompanyLogoImages.type
      ).selections(
        selections = companyLogoSelections
      ).build(),
      CompiledField.Builder(
        name = "createdOn",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "currency",
        type = GraphQLString.type.notNull()
      ).alias("briefCurrency").build(),
      CompiledField.Builder(
        name = "currencyScale",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "description",
        type = GraphQLString.type.notNull()
      ).build(),
      ParcelAndStringHelpers.makeScalarField(
        name = "deliverables",
        type = GraphQLString.type
      ),
      ParcelAndStringHelpers.makeScalarField(
        name = "candidateInfo",
        type = GraphQLString.type
      ),
      ParcelAndStringHelpers.makeScalarField(
        name = "additionalDetails",
        type = GraphQLString.type
      ),
      ParcelAndStringHelpers.makeScalarField(
        name = "designStyle",
        type = GraphQLString.type
      ),
      CompiledField.Builder(
        name = "id",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "modifiedOn",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "owner",
        type = User.type
      ).selections(
        selections = ownerSelections
      ).build(),
      CompiledField.Builder(
        name = "timeline",
        type = AvailabilityTimelineOption.type.notNull()
      ).alias("briefTimeline").build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "status",
        type = FreelanceProjectStatus.type
      ).build(),
      CompiledField.Builder(
        name = "attachedFiles",
        type = ParcelAndStringHelpers.makeNonNullObjectType(FreelanceBriefFileAttachment.type)
      ).alias("briefAttachedFiles").selections(
        selections = attachedFilesSelections
      ).build()
    )
}

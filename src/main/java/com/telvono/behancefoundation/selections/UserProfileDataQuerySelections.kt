/*
 * Describes the shape of a GraphQL query as a tree of Apollo CompiledField and CompiledFragment
 * objects. The query fetches one user, chosen by an id variable, along with many nested profile
 * details. Small field lists are defined first and then nested through selections() into larger
 * ones, ending in userQuerySelections, whose single root field user takes its id argument from the
 * operation's variables. Each field's type carries its GraphQL nullability and list wrappers.
 * Apollo reads such trees at runtime when it needs the query's shape, for example when splitting a
 * response into normalized cache records.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.fragment.selections.freelanceServiceFragmentSelections
import com.telvono.behancefoundation.fragment.selections.imagePropsSelections
import com.telvono.behancefoundation.type.AvailabilityButtonCTAType
import com.telvono.behancefoundation.type.AvailabilityCurrencyType
import com.telvono.behancefoundation.type.AvailabilityTimelineOption
import com.telvono.behancefoundation.type.CreatorProUser
import com.telvono.behancefoundation.type.FeatureProject
import com.telvono.behancefoundation.type.FreelanceProjectUserInfo
import com.telvono.behancefoundation.type.FreelanceService
import com.telvono.behancefoundation.type.FreelanceServiceCategory
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLFloat
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.HiringTimelineOption
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.PageInfo
import com.telvono.behancefoundation.type.ProfileSection
import com.telvono.behancefoundation.type.ProfileTab
import com.telvono.behancefoundation.type.ProfileTabTitle
import com.telvono.behancefoundation.type.ProjectFeature
import com.telvono.behancefoundation.type.Ribbon
import com.telvono.behancefoundation.type.Team
import com.telvono.behancefoundation.type.TeamFeature
import com.telvono.behancefoundation.type.TeamImageSizes
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserAvailabilityInfo
import com.telvono.behancefoundation.type.UserCustomProfileSettings
import com.telvono.behancefoundation.type.UserFlags
import com.telvono.behancefoundation.type.UserFreelanceServicesConnection
import com.telvono.behancefoundation.type.UserImageSizes
import com.telvono.behancefoundation.type.UserStats
import com.telvono.behancefoundation.type.UserWorkExperience

/**
 * Kotlin builds every list here once, on first access to the object, in declaration order. Every
 * list that nests another list is declared after the one it nests, so each reference finds an
 * already-built value. A new shared list must be placed above every list that uses it.
 */
object UserProfileDataQuerySelections {
    /**
     * Two non-null strings that form the sub-selection of the nullable hiringTimeline field in
     * availabilityFields, which is the only place this list is used. Scalar fields take no
     * sub-selection, but an object field such as hiringTimeline must name the fields it wants, and
     * this list supplies them.
     */
    val keyLabelFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "key",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "label",
            type = GraphQLString.type.notNull()
        )
            .build(),
    )

    /**
     * Selects an Int! id and a String! name for each element of the categories list in
     * availabilityFields. teamFields also selects id and name, but it builds its own entries, so
     * editing this list leaves the team selection unchanged.
     */
    val idNameFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
            .build(),
    )

    /**
     * Sub-selection of the nullable availabilityInfo field, so the whole block may come back as
     * null for a user. When it is present, every field wrapped in notNull must be present too.
     * compensationMin, availabilityTimeline, hiringTimeline, budgetMin and budgetMax are the ones
     * allowed to be null. Wrappers read from the inside out: for allowedCurrencies,
     * notNull().list().notNull() gives [AvailabilityCurrencyType!]!, so neither the list nor any
     * entry may be null. For categories the same pattern gives [FreelanceServiceCategory!]!, and
     * each element is then read with idNameFields.
     */
    val availabilityFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "userId",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "isAvailableFullTime",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "isOpenToRelocation",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "isLookingForRemote",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "isAvailableFreelance",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "compensationMin",
            type = GraphQLFloat.type
        )
            .build(),
        CompiledField.Builder(
            name = "currency",
            type = AvailabilityCurrencyType.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "availabilityTimeline",
            type = AvailabilityTimelineOption.type
        )
            .build(),
        CompiledField.Builder(
            name = "buttonCTAType",
            type = AvailabilityButtonCTAType.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "allowedCurrencies",
            type = AvailabilityCurrencyType.type.notNull().list().notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "hiringTimeline",
            type = HiringTimelineOption.type
        )
            .selections(keyLabelFields)
            .build(),

        CompiledField.Builder(
            name = "categories",
            type = FreelanceServiceCategory.type.notNull().list().notNull()
        )
            .selections(idNameFields)
            .build(),
        CompiledField.Builder(
            name = "budgetMin",
            type = GraphQLFloat.type
        )
            .build(),
        CompiledField.Builder(
            name = "budgetMax",
            type = GraphQLFloat.type
        )
            .build(),
        CompiledField.Builder(
            name = "budgetCurrency",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "budgetCurrencyScale",
            type = GraphQLInt.type.notNull()
        )
            .build(),
    )

    /**
     * The only field selected from the nullable freelanceProjectUserInfo object. The count itself
     * is Int!, so when the object is present it must carry a count, while a missing object is
     * simply null.
     */
    val completedProjectCountFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "completedProjectCount",
            type = GraphQLInt.type.notNull()
        )
            .build(),
    )

    /**
     * Selected for each entry of a feature's projects list. Here featuredOn is Int!, whereas
     * siteFields selects a field with the same name as a nullable Int on the ProjectFeature type.
     * The two declarations are independent, so changing one does not change the other.
     */
    val featuredOnIdFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "featuredOn",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLInt.type.notNull()
        )
            .build(),
    )

    /**
     * Image strings for the ribbon object in siteFields. image and image2x are non-null, but
     * image3x may be null, so code reading the parsed ribbon must handle a missing third variant.
     */
    val imageFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "image",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "image2x",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "image3x",
            type = GraphQLString.type
        )
            .build(),
    )

    /**
     * Sub-selection of the non-null site object in portfolioFields. featuredOn is nullable here,
     * unlike in featuredOnIdFields. ribbon is a Ribbon! object, so it must be present on every
     * site, and it is read with imageFields.
     */
    val siteFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "featuredOn",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "networkId",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "parentId",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "ribbon",
            type = Ribbon.type.notNull()
        )
            .selections(
                imageFields
            )
            .build(),
    )

    /**
     * Read for each element of the user's features list, which is typed [TeamFeature]!: the list
     * must exist, but single entries may be null. projects uses the same pattern,
     * [FeatureProject]!, so an empty list and null entries are both allowed. site, by contrast, is
     * ProjectFeature! and must be present on every feature entry.
     */
    val portfolioFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "numOfProjects",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "projects",
            type = FeatureProject.type.list().notNull()
        )
            .selections(
                featuredOnIdFields
            )
            .build(),
        CompiledField.Builder(
            name = "site",
            type = ProjectFeature.type.notNull()
        )
            .selections(
                siteFields
            )
            .build(),
    )

    /**
     * The single Boolean! read from the nullable flags object. If flags is null, this value is
     * absent rather than false.
     */
    val disabledServicesRowFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "hasDisabledServicesRow",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
    )

    /**
     * Paging data for the freelanceServices connection. The two cursors are nullable strings, so a
     * page with no nodes can report no cursor, while hasNextPage and hasPreviousPage are Boolean!
     * and must always be present.
     */
    val pageInfoFields: List<CompiledField> = listOf(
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
            .build(),
    )

    /**
     * Each freelance service node selects __typename and an inline fragment whose type condition
     * and only possible type are FreelanceService. Apollo matches an object's __typename against
     * the fragment's possible types to decide whether the fragment's fields apply. Those fields
     * are the serviceFields list of the freelance service fragment selections. A node whose
     * typename is not FreelanceService would therefore contribute only its __typename.
     */
    val freelanceServiceNodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder("FreelanceService", listOf("FreelanceService"))
            .selections(com.telvono.behancefoundation.fragment.selections.freelanceServiceFragmentSelections.serviceFields)
            .build()
    )

    /**
     * Sub-selection of the freelanceServices connection: a non-null pageInfo object read with
     * pageInfoFields, and a nodes list typed [FreelanceService]!, whose entries are each read with
     * freelanceServiceNodeSelections. The list must exist, but single nodes may be null.
     */
    val freelanceServicesConnectionFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "pageInfo",
            type = PageInfo.type.notNull()
        )
            .selections(
                pageInfoFields
            )
            .build(),
        CompiledField.Builder(
            name = "nodes",
            type = FreelanceService.type.list().notNull()
        )
            .selections(
                freelanceServiceNodeSelections
            )
            .build(),
    )

    /**
     * Sub-selection for size_50 in userImageSizesFields: __typename plus the ImageRendition
     * fragment whose fields come from the imageProps fragment selections' __root list. The five
     * user size lists below and the six team size lists hold the same content but are separate
     * lists, so editing one affects only the size field that uses it.
     */
    val sizeFiftySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder("ImageRendition", listOf("ImageRendition"))
            .selections(com.telvono.behancefoundation.fragment.selections.imagePropsSelections.__root)
            .build()
    )

    /**
     * Sub-selection for size_100 in userImageSizesFields, with the same content as
     * sizeFiftySelections.
     */
    val size100Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder("ImageRendition", listOf("ImageRendition"))
            .selections(com.telvono.behancefoundation.fragment.selections.imagePropsSelections.__root)
            .build()
    )

    /**
     * Sub-selection for size_115 in userImageSizesFields, with the same content as
     * sizeFiftySelections.
     */
    val size115Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder("ImageRendition", listOf("ImageRendition"))
            .selections(com.telvono.behancefoundation.fragment.selections.imagePropsSelections.__root)
            .build()
    )

    /**
     * Sub-selection for size_138 in userImageSizesFields, with the same content as
     * sizeFiftySelections.
     */
    val size138Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder("ImageRendition", listOf("ImageRendition"))
            .selections(com.telvono.behancefoundation.fragment.selections.imagePropsSelections.__root)
            .build()
    )

    /**
     * Sub-selection for size_230 in userImageSizesFields, with the same content as
     * sizeFiftySelections.
     */
    val size230Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder("ImageRendition", listOf("ImageRendition"))
            .selections(com.telvono.behancefoundation.fragment.selections.imagePropsSelections.__root)
            .build()
    )

    /**
     * Sub-selection for size_276 in userImageSizesFields, with the same content as
     * sizeFiftySelections.
     */
    val size276Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder("ImageRendition", listOf("ImageRendition"))
            .selections(com.telvono.behancefoundation.fragment.selections.imagePropsSelections.__root)
            .build()
    )

    /**
     * Read from the user's images object, which is UserImageSizes! and so always present. Each of
     * the six renditions is a nullable ImageRendition, so any single size may be missing. The
     * GraphQL names come from the name strings, such as size_50, not from the Kotlin property
     * names, such as sizeFiftySelections. Renaming a Kotlin list therefore changes nothing in the
     * query shape.
     */
    val userImageSizesFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "size_50",
            type = ImageRendition.type
        )
            .selections(
                sizeFiftySelections
            )
            .build(),
        CompiledField.Builder(
            name = "size_100",
            type = ImageRendition.type
        )
            .selections(
                size100Selections
            )
            .build(),
        CompiledField.Builder(
            name = "size_115",
            type = ImageRendition.type
        )
            .selections(
                size115Selections
            )
            .build(),
        CompiledField.Builder(
            name = "size_138",
            type = ImageRendition.type
        )
            .selections(
                size138Selections
            )
            .build(),
        CompiledField.Builder(
            name = "size_230",
            type = ImageRendition.type
        )
            .selections(
                size230Selections
            )
            .build(),
        CompiledField.Builder(
            name = "size_276",
            type = ImageRendition.type
        )
            .selections(
                size276Selections
            )
            .build(),
    )

    /**
     * Read for each element of profileTabs, which is typed [ProfileTab]!. Both title and
     * hasContent are non-null on every tab entry that is present.
     */
    val profileTabFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "title",
            type = ProfileTabTitle.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "hasContent",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
    )

    /**
     * Three Int! counters read from the non-null stats object. A user therefore always carries all
     * three numbers, and a count of zero comes back as 0, not as null.
     */
    val userStatsFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "appreciations",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "followers",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "following",
            type = GraphQLInt.type.notNull()
        )
            .build(),
    )

    /**
     * Sub-selection for size_50 in teamImagesFields, with the same shape as the user size lists
     * but kept separate from them.
     */
    val teamSize50Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder("ImageRendition", listOf("ImageRendition"))
            .selections(com.telvono.behancefoundation.fragment.selections.imagePropsSelections.__root)
            .build()
    )

    /**
     * Sub-selection for size_100 in teamImagesFields, with the same content as
     * teamSize50Selections.
     */
    val teamSize100Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder("ImageRendition", listOf("ImageRendition"))
            .selections(com.telvono.behancefoundation.fragment.selections.imagePropsSelections.__root)
            .build()
    )

    /**
     * Sub-selection for size_115 in teamImagesFields, with the same content as
     * teamSize50Selections.
     */
    val teamSize115Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder("ImageRendition", listOf("ImageRendition"))
            .selections(com.telvono.behancefoundation.fragment.selections.imagePropsSelections.__root)
            .build()
    )

    /**
     * Sub-selection for size_138 in teamImagesFields, with the same content as
     * teamSize50Selections.
     */
    val teamSize138Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder("ImageRendition", listOf("ImageRendition"))
            .selections(com.telvono.behancefoundation.fragment.selections.imagePropsSelections.__root)
            .build()
    )

    /**
     * Sub-selection for size_230 in teamImagesFields, with the same content as
     * teamSize50Selections.
     */
    val teamSize230Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder("ImageRendition", listOf("ImageRendition"))
            .selections(com.telvono.behancefoundation.fragment.selections.imagePropsSelections.__root)
            .build()
    )

    /**
     * Sub-selection for size_276 in teamImagesFields, with the same content as
     * teamSize50Selections.
     */
    val teamSize276Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder("ImageRendition", listOf("ImageRendition"))
            .selections(com.telvono.behancefoundation.fragment.selections.imagePropsSelections.__root)
            .build()
    )

    /**
     * The same six size field names as userImageSizesFields, applied to a team's TeamImageSizes!
     * object and read with the team-specific lists. Each rendition is nullable even though the
     * images object itself is required.
     */
    val teamImagesFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "size_50",
            type = ImageRendition.type
        )
            .selections(
                teamSize50Selections
            )
            .build(),
        CompiledField.Builder(
            name = "size_100",
            type = ImageRendition.type
        )
            .selections(
                teamSize100Selections
            )
            .build(),
        CompiledField.Builder(
            name = "size_115",
            type = ImageRendition.type
        )
            .selections(
                teamSize115Selections
            )
            .build(),
        CompiledField.Builder(
            name = "size_138",
            type = ImageRendition.type
        )
            .selections(
                teamSize138Selections
            )
            .build(),
        CompiledField.Builder(
            name = "size_230",
            type = ImageRendition.type
        )
            .selections(
                teamSize230Selections
            )
            .build(),
        CompiledField.Builder(
            name = "size_276",
            type = ImageRendition.type
        )
            .selections(
                teamSize276Selections
            )
            .build(),
    )

    /**
     * Read for each element of the user's teams field. That field is typed [Team], with no notNull
     * on either the list or its elements, so the whole list and any entry may be null. When a team
     * is present, all five of its fields, including the images object, must be present.
     */
    val teamFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "location",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "isFollowing",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "images",
            type = TeamImageSizes.type.notNull()
        )
            .selections(
                teamImagesFields
            )
            .build(),
    )

    /**
     * Read for each element of workExperiences, typed [UserWorkExperience]!. Every field here is
     * non-null, so each entry that is present must carry all five values, startDate and endDate
     * included, both as Int.
     */
    val workExperienceFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "organization",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "position",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "location",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "startDate",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "endDate",
            type = GraphQLInt.type.notNull()
        )
            .build(),
    )

    /**
     * Read for each element of profileSections. Its type [ProfileSection] lets both the list and
     * any entry be null. Inside an entry, all six fields, including order and projectCount, are
     * non-null Ints, Booleans or Strings.
     */
    val profileSectionFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "isDefault",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "order",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "projectCount",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "userId",
            type = GraphQLInt.type.notNull()
        )
            .build(),
    )

    /**
     * Sub-selection of the nullable profileCustomizationSettings object. hasProfileCustomButton is
     * Boolean!, while the button text and URL are nullable strings. Nothing in these types ties
     * the flag to the two strings, so a parsed entry can report a button with a null text or URL.
     */
    val customizationFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "hideServicesRow",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "hideYourStatsSection",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "theme",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "hasProfileCustomButton",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "profileCustomButtonText",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "profileCustomButtonUrl",
            type = GraphQLString.type
        )
            .build(),
    )

    /**
     * The single Boolean! read from the nullable creatorPro object. The user also has a separate
     * nullable isCreatorPro field in userFields; the two are selected independently.
     */
    val creatorProFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "isActive",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
    )

    /**
     * All fields read from the user object, listed in the order they are declared. Object fields
     * nest the lists defined above, and scalars take none. Under GraphQL's null rules, if the
     * server cannot supply a value for a non-null field such as city, the null spreads up to the
     * nearest nullable parent, which here is user itself. freelanceServices is given the literal
     * argument first = 24 rather than a variable, so every request asks for that same page size.
     * Because the argument is fixed, it forms part of the field's cache key unchanged.
     */
    val userFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "adobeId",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "allowsContactFromAnyone",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "isCommissionedProjectHirer",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "isProfileOwner",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "availabilityInfo",
            type = UserAvailabilityInfo.type
        )
            .selections(
                availabilityFields
            )
            .build(),
        CompiledField.Builder(
            name = "isFeaturedFreelancer",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "freelanceProjectUserInfo",
            type = FreelanceProjectUserInfo.type
        )
            .selections(
                completedProjectCountFields
            )
            .build(),
        CompiledField.Builder(
            name = "bannerImageUrl",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "canInteractWith",
            type = GraphQLBoolean.type
        )
            .build(),
        CompiledField.Builder(
            name = "canReceiveFreelanceProposal",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "city",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "company",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "country",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "createdOn",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "displayName",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "email",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "firstName",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "features",
            type = TeamFeature.type.list().notNull()
        )
            .selections(
                portfolioFields
            )
            .build(),
        CompiledField.Builder(
            name = "flags",
            type = UserFlags.type
        )
            .selections(
                disabledServicesRowFields
            )
            .build(),
        CompiledField.Builder(
            name = "freelanceServices",
            type = UserFreelanceServicesConnection.type.notNull()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "first",
                        value = 24
                    )
                        .build()
                )
            )
            .selections(
                freelanceServicesConnectionFields
            )
            .build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLInt.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "isBlocked",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "images",
            type = UserImageSizes.type.notNull()
        )
            .selections(
                userImageSizesFields
            )
            .build(),
        CompiledField.Builder(
            name = "isFollowing",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "isMessageButtonVisible",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "lastName",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "location",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "profileTabs",
            type = ProfileTab.type.list().notNull()
        )
            .selections(
                profileTabFields
            )
            .build(),
        CompiledField.Builder(
            name = "state",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "stats",
            type = UserStats.type.notNull()
        )
            .selections(
                userStatsFields
            )
            .build(),
        CompiledField.Builder(
            name = "teams",
            type = Team.type.list()
        )
            .selections(
                teamFields
            )
            .build(),
        CompiledField.Builder(
            name = "occupation",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "username",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "website",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "workExperiences",
            type = UserWorkExperience.type.list().notNull()
        )
            .selections(
                workExperienceFields
            )
            .build(),
        CompiledField.Builder(
            name = "isCreatorPro",
            type = GraphQLBoolean.type
        )
            .build(),
        CompiledField.Builder(
            name = "profileSections",
            type = ProfileSection.type.list()
        )
            .selections(
                profileSectionFields
            )
            .build(),
        CompiledField.Builder(
            name = "profileCustomizationSettings",
            type = UserCustomProfileSettings.type
        )
            .selections(
                customizationFields
            )
            .build(),
        CompiledField.Builder(
            name = "creatorPro",
            type = CreatorProUser.type
        )
            .selections(
                creatorProFields
            )
            .build(),
    )

    /**
     * The root of the tree: a single nullable user field whose id argument is a CompiledVariable.
     * It is resolved from the operation's variables when the field is used, not when this list is
     * built. The normalized cache keys fields by name plus resolved arguments, so fetching with id
     * 42 and then with id 7 yields two distinct user field entries rather than one overwritten
     * entry.
     */
    val userQuerySelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "user",
            type = User.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "id",
                        value = CompiledVariable("id")
                    )
                        .build()
                )
            )
            .selections(
                userFields
            )
            .build(),
    )
}

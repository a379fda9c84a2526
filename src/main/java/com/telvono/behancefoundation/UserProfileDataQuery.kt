/*
 * Defines one GraphQL read that fetches a user's profile by an optional numeric id, along with the
 * typed Kotlin tree its response is parsed into. The query object returns its text, name and id
 * from companion constants. It delegates variable writing to UserProfileDataQuery_VariablesAdapter
 * and response parsing to UserProfileDataQuery_ResponseAdapter, and exposes the selection tree
 * through rootField. Parsed data flows into Data, whose single nullable user holds nested data
 * classes that mirror each selection in OPERATION_DOCUMENT. The selection string and these classes
 * describe the same shape, so editing one without the other leaves them out of step.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.UserProfileDataQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.UserProfileDataQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.FreelanceServiceFragment
import com.telvono.behancefoundation.fragment.ImageProps
import com.telvono.behancefoundation.selections.UserProfileDataQuerySelections
import com.telvono.behancefoundation.type.AvailabilityButtonCTAType
import com.telvono.behancefoundation.type.AvailabilityCurrencyType
import com.telvono.behancefoundation.type.AvailabilityTimelineOption
import com.telvono.behancefoundation.type.ProfileTabTitle

/**
 * The only variable, id, is an Optional<Long?>. The default Optional.Absent and an explicit
 * Optional.Present(null) are different values, so two query instances built each way are not
 * equal. The document declares $id as a GraphQL Int, while here it is carried as a Long.
 */
data class UserProfileDataQuery(val id: Optional<Long?> = Optional.Absent) : Query<UserProfileDataQuery.Data> {
/**
 * Returns the whole query text, including both fragment definitions that the selections spread, so
 * no other document is needed to run it.
 */
public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns the companion OPERATION_ID, which Apollo can send in place of the document text when
   * persisted queries are in use.
   */
  public override fun id(): String = OPERATION_ID

  /**
   * Returns UserProfileData, the same name that follows the query keyword in OPERATION_DOCUMENT.
   */
  public override fun name(): String = OPERATION_NAME

  /**
   * The response adapter turns the JSON data object into Data, and obj() wraps it as an
   * ObjectAdapter.
   */
  public override fun adapter(): ObjectAdapter<Data> = UserProfileDataQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response as a root field named data of the schema Query type, with its nested
   * selections taken from UserProfileDataQuerySelections.userQuerySelections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Query.type
  ).selections(UserProfileDataQuerySelections.userQuerySelections).build()

  /**
   * The variables adapter writes the id variable to JSON, receiving this whole query together with
   * the custom scalar adapters.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      UserProfileDataQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)

  /**
   * Top of the parsed result. Because user is nullable, callers must handle a response whose user
   * field is null.
   */
  public data class Data(
    public val user: User?,
  ) : Query.Data

  /**
   * Holds one property per field selected on user, in the order of the selection string. Non-null
   * types such as features, freelanceServices, images and stats cannot represent a missing value.
   * Nullable ones such as email, teams, profileSections, flags and creatorPro may be null.
   */
  public data class User(
    public val adobeId: String,
    public val allowsContactFromAnyone: Boolean,
    public val isCommissionedProjectHirer: Boolean,
    public val isProfileOwner: Boolean,
    public val availabilityInfo: AvailabilityInfo?,
    public val isFeaturedFreelancer: Boolean,
    public val freelanceProjectUserInfo: FreelanceProjectUserInfo?,
    public val bannerImageUrl: String,
    public val canInteractWith: Boolean?,
    public val canReceiveFreelanceProposal: Boolean,
    public val city: String,
    public val company: String,
    public val country: String,
    public val createdOn: Long,
    public val displayName: String,
    public val email: String?,
    public val firstName: String,
    public val features: List<Feature>,
    public val flags: Flags?,
    public val freelanceServices: FreelanceServices,
    public val id: Long,
    public val isBlocked: Boolean,
    public val images: Images,
    public val isFollowing: Boolean,
    public val isMessageButtonVisible: Boolean,
    public val lastName: String,
    public val location: String,
    public val profileTabs: List<ProfileTab>,
    public val state: String,
    public val stats: Stats,
    public val teams: List<Team>?,
    public val occupation: String,
    public val url: String,
    public val username: String,
    public val website: String,
    public val workExperiences: List<WorkExperience>,
    public val isCreatorPro: Boolean?,
    public val profileSections: List<ProfileSection>?,
    public val profileCustomizationSettings: ProfileCustomizationSettings?,
    public val creatorPro: CreatorPro?,
  )

  /**
   * compensationMin, budgetMin and budgetMax are nullable Doubles, so a missing bound is null
   * rather than zero. currency is an AvailabilityCurrencyType enum while budgetCurrency is a plain
   * String, and the two are not tied together by type.
   */
  public data class AvailabilityInfo(
    public val userId: Long,
    public val isAvailableFullTime: Boolean,
    public val isOpenToRelocation: Boolean,
    public val isLookingForRemote: Boolean,
    public val isAvailableFreelance: Boolean,
    public val compensationMin: Double?,
    public val currency: AvailabilityCurrencyType,
    public val availabilityTimeline: AvailabilityTimelineOption?,
    public val buttonCTAType: AvailabilityButtonCTAType,
    public val allowedCurrencies: List<AvailabilityCurrencyType>,
    public val hiringTimeline: HiringTimeline?,
    public val categories: List<Category>,
    public val budgetMin: Double?,
    public val budgetMax: Double?,
    public val budgetCurrency: String,
    public val budgetCurrencyScale: Long,
  )

  /**
   * The parent field on User is nullable, so a user without this object has null here rather than
   * a count of zero.
   */
  public data class FreelanceProjectUserInfo(
    public val completedProjectCount: Long,
  )

  /**
   * numOfProjects is a count separate from the projects list, and each entry also carries the Site
   * it was featured on.
   */
  public data class Feature(
    public val numOfProjects: Long,
    public val projects: List<Project>,
    public val site: Site,
  )

  /**
   * hasDisabledServicesRow is the only field selected from flags, and the whole Flags object may
   * be null on User.
   */
  public data class Flags(
    public val hasDisabledServicesRow: Boolean,
  )

  /**
   * Holds at most 24 nodes, because the document passes first: 24 as a literal. pageInfo reports
   * whether more exist, but no variable carries a cursor, so this query only ever returns the
   * first page.
   */
  public data class FreelanceServices(
    public val pageInfo: PageInfo,
    public val nodes: List<Node>,
  )

  public data class HiringTimeline(
    public val key: String,
    public val label: String,
  )

  public data class Category(
    public val id: Long,
    public val name: String,
  )

  /**
   * Holds the user's renditions at six sizes, each nullable on its own, so a caller asking for one
   * size has to fall back when that size is null.
   */
  public data class Images(
    public val size_50: Size_50?,
    public val size_100: Size_100?,
    public val size_115: Size_115?,
    public val size_138: Size_138?,
    public val size_230: Size_230?,
    public val size_276: Size_276?,
  )

  /**
   * Both cursors may be null, while hasNextPage and hasPreviousPage are always present.
   */
  public data class PageInfo(
    public val startCursor: String?,
    public val endCursor: String?,
    public val hasNextPage: Boolean,
    public val hasPreviousPage: Boolean,
  )

  public data class ProfileSection(
    public val id: Long,
    /**
     * Whether this is the default section
     */
    public val isDefault: Boolean,
    public val name: String,
    /**
     * Order position of the section
     */
    public val order: Long,
    public val projectCount: Long,
    /**
     * User ID associated with the section
     */
    public val userId: Long,
  )

  /**
   * Three counters, all non-null Longs.
   */
  public data class Stats(
    public val appreciations: Long,
    public val followers: Long,
    public val following: Long,
  )

  /**
   * Team images use Images1 rather than Images, so team renditions and user renditions are
   * separate types even though they list the same sizes.
   */
  public data class Team(
    public val id: Long,
    public val name: String,
    public val location: String,
    public val isFollowing: Boolean,
    public val images: Images1,
  )

  /**
   * hasContent is a separate flag, so a tab can be listed with no content behind it.
   */
  public data class ProfileTab(
    public val title: ProfileTabTitle,
    public val hasContent: Boolean,
  )

  /**
   * startDate and endDate are both required Longs, and nothing in this type marks an open-ended
   * entry.
   */
  public data class WorkExperience(
    public val organization: String,
    public val position: String,
    public val location: String,
    public val startDate: Long,
    public val endDate: Long,
  )

  /**
   * profileCustomButtonText and profileCustomButtonUrl are nullable independently of
   * hasProfileCustomButton, so the flag and the two values can disagree.
   */
  public data class ProfileCustomizationSettings(
    public val hideServicesRow: Boolean,
    public val hideYourStatsSection: Boolean,
    public val theme: String,
    public val hasProfileCustomButton: Boolean,
    public val profileCustomButtonText: String?,
    public val profileCustomButtonUrl: String?,
  )

  public data class CreatorPro(
    public val isActive: Boolean,
  )

  /**
   * featuredOn is required on a project, whereas Site.featuredOn may be null.
   */
  public data class Project(
    public val featuredOn: Long,
    public val id: Long,
  )

  /**
   * ribbon is required, so every featured site carries ribbon images.
   */
  public data class Site(
    public val featuredOn: Long?,
    public val url: String,
    public val name: String,
    public val networkId: Long,
    public val parentId: Long,
    public val ribbon: Ribbon,
  )

  /**
   * Each Size type keeps __typename next to a Fragments holder. The rendition's url, width and
   * height are read through fragments.imageProps, as selected by the imageProps fragment on
   * ImageRendition.
   */
  public data class Size_50(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    // Wraps the ImageProps spread into this size, and the same wrapper shape repeats for every
    // Size type below.
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_100(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_115(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_138(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_230(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_276(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  /**
   * image3x is the only nullable rendition, while image and image2x are always set.
   */
  public data class Ribbon(
    public val image: String,
    public val image2x: String,
    public val image3x: String?,
  )

  /**
   * A freelance service entry whose fields come through fragments.freelanceServiceFragment. That
   * fragment selects categories, examples, revisions, currency and amount data, and the offering
   * user.
   */
  public data class Node(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    /**
     * Holds the FreelanceServiceFragment spread into each node.
     */
    public data class Fragments(
      public val freelanceServiceFragment: FreelanceServiceFragment,
    )
  }

  /**
   * Size_501 through Size_2761 mirror Size_50 through Size_276 but belong to Images1, the team
   * image set.
   */
  public data class Size_501(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_1001(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_1151(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_1381(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_2301(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  public data class Size_2761(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  /**
   * Has the same six nullable sizes as Images, built from the team-side Size types.
   */
  public data class Images1(
    public val size_50: Size_501?,
    public val size_100: Size_1001?,
    public val size_115: Size_1151?,
    public val size_138: Size_1381?,
    public val size_230: Size_2301?,
    public val size_276: Size_2761?,
  )

  /**
   * These constants are the values returned by document(), id() and name().
   */
  public companion object {
    /**
     * Returned unchanged by id().
     */
    public const val OPERATION_ID: String =
        "1b29f760123bb5401dfeaa565097df65e2f5c555b14b5ecf62e69ef757ced454"

    public const val OPERATION_NAME: String = "UserProfileData"

    /**
     * Single-line query text with each $ escaped for Kotlin. It declares one optional Int
     * variable, selects the user tree, and then defines imageProps and freelanceServiceFragment,
     * which the Size and Node types wrap. Unlike the other two constants, it is not declared
     * const.
     */
    public val OPERATION_DOCUMENT: String =
        "query UserProfileData(\$id: Int) { user(id: \$id) { adobeId allowsContactFromAnyone isCommissionedProjectHirer isProfileOwner availabilityInfo { userId isAvailableFullTime isOpenToRelocation isLookingForRemote isAvailableFreelance compensationMin currency availabilityTimeline buttonCTAType allowedCurrencies hiringTimeline { key label } categories { id name } budgetMin budgetMax budgetCurrency budgetCurrencyScale } isFeaturedFreelancer freelanceProjectUserInfo { completedProjectCount } bannerImageUrl canInteractWith canReceiveFreelanceProposal city company country createdOn displayName email firstName features { numOfProjects projects { featuredOn id } site { featuredOn url name networkId parentId ribbon { image image2x image3x } } } flags { hasDisabledServicesRow } freelanceServices(first: 24) { pageInfo { startCursor endCursor hasNextPage hasPreviousPage } nodes { __typename ...freelanceServiceFragment } } id isBlocked images { size_50 { __typename ...imageProps } size_100 { __typename ...imageProps } size_115 { __typename ...imageProps } size_138 { __typename ...imageProps } size_230 { __typename ...imageProps } size_276 { __typename ...imageProps } } isFollowing isMessageButtonVisible lastName location profileTabs { title hasContent } state stats { appreciations followers following } teams { id name location isFollowing images { size_50 { __typename ...imageProps } size_100 { __typename ...imageProps } size_115 { __typename ...imageProps } size_138 { __typename ...imageProps } size_230 { __typename ...imageProps } size_276 { __typename ...imageProps } } } occupation url username website workExperiences { organization position location startDate endDate } isCreatorPro profileSections { id isDefault name order projectCount userId } profileCustomizationSettings { hideServicesRow hideYourStatsSection theme hasProfileCustomButton profileCustomButtonText profileCustomButtonUrl } creatorPro { isActive } } }  fragment imageProps on ImageRendition { url width height }  fragment freelanceServiceFragment on FreelanceService { id categories { id name } concepts currency currencyScale deliveryTime description examples { __typename ... on ImageModule { colors { r g b } imageSizes { size_disp { __typename ...imageProps } size_max_632 { __typename ...imageProps } size_max_316 { __typename ...imageProps } size_max_158 { __typename ...imageProps } size_hd { __typename ...imageProps } size_fs { __typename ...imageProps } size_2800 { __typename ...imageProps } size_1400 { __typename ...imageProps } size_max_1200 { __typename ...imageProps } size_disp_webp { __typename ...imageProps } size_max_632_webp { __typename ...imageProps } size_max_316_webp { __typename ...imageProps } size_max_158_webp { __typename ...imageProps } size_hd_webp { __typename ...imageProps } size_fs_webp { __typename ...imageProps } size_2800_webp { __typename ...imageProps } size_1400_webp { __typename ...imageProps } size_max_1200_webp { __typename ...imageProps } } } ... on Project { id colors { r g b } covers { size_original_webp { __typename ...imageProps } size_original { __typename ...imageProps } size_max_808_webp { __typename ...imageProps } size_max_808 { __typename ...imageProps } size_808_webp { __typename ...imageProps } size_808 { __typename ...imageProps } size_404_webp { __typename ...imageProps } size_404 { __typename ...imageProps } size_230_webp { __typename ...imageProps } size_230 { __typename ...imageProps } size_202_webp { __typename ...imageProps } size_202 { __typename ...imageProps } size_115_webp { __typename ...imageProps } size_115 { __typename ...imageProps } } } } revisions title user { id displayName location isResponsiveToHiring images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } } } unitAmount url }"
  }
}

/*
 * Describes a GraphQL query that loads a user's profile for one page of their work projects, along
 * with profile sections, availability, flags and one freelance service. The three optional
 * variables are written to JSON by the variables adapter. The response is read by the response
 * adapter into the nested data classes below. rootField hands the same selection tree to the
 * runtime, so the constants, selections and classes must all match the query text.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.GetProfileWorkProjectsQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.GetProfileWorkProjectsQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.FreelanceServiceFragment
import com.telvono.behancefoundation.selections.GetProfileWorkProjectsQuerySelections
import com.telvono.behancefoundation.type.AvailabilityTimelineOption
import com.telvono.behancefoundation.type.BoostStatus
import com.telvono.behancefoundation.type.ProjectPrivacyLevel

/**
 * All three variables default to Absent, so a caller sets only the ones it needs. first and after
 * page through profileProjects, and after takes the endCursor from an earlier PageInfo.
 */
data class GetProfileWorkProjectsQuery(
  val id: Optional<Long?> = Optional.Absent,
  val first: Optional<Long?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
) : Query<GetProfileWorkProjectsQuery.Data> {
  /**
   * Returns the fixed identifier constant from the companion object. The same value is returned
   * for every set of variables.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Builds the root field named "data" typed as the schema's Query, and attaches the generated
   * field selections for the user field.
   */
  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder(name = "data", type = com.telvono.behancefoundation.type.Query.type)
    builder.selections(selections = GetProfileWorkProjectsQuerySelections.userQueryFields)
    return builder.build()
  }

  /**
   * obj() wraps the generated Data adapter as an ObjectAdapter, which is the form the query's
   * response parsing expects.
   */
  override fun adapter(): ObjectAdapter<Data> = GetProfileWorkProjectsQuery_ResponseAdapter.Data.obj()

  /**
   * Delegates to the generated variables adapter, which writes id, first and after from this
   * instance into the JSON writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetProfileWorkProjectsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * user is nullable, so code reading a response has to handle the case where no user object comes
   * back.
   */
  data class Data(
    val user: User?,
  ) : Query.Data

  /**
   * The query text selects id twice on user, but both selections land in this single id field.
   */
  data class User(
    val id: Long,
    val displayName: String,
    val hasPremiumAccess: Boolean,
    val images: Images,
    val profileSections: List<ProfileSection>?,
    val profileProjects: ProfileProjects,
    val availabilityInfo: AvailabilityInfo?,
    val flags: Flags?,
    val freelanceServices: FreelanceServices,
    val publicFlags: PublicFlags?,
  )

  data class Images(
    val size_50: Size_50?,
    val size_115: Size_115?,
  )

  data class ProfileSection(
    val id: Long,
    val isDefault: Boolean,
    val name: String,
    val order: Long,
    val projectCount: Long,
    val userId: Long,
  )

  /**
   * nodes holds the projects of the current page, and pageInfo tells whether more pages exist in
   * either direction.
   */
  data class ProfileProjects(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
  )

  data class AvailabilityInfo(
    val availabilityTimeline: AvailabilityTimelineOption?,
    val hiringTimeline: HiringTimeline?,
  )

  /**
   * Flags and PublicFlags have the same shape but stay separate types, because each backs a
   * different field of User.
   */
  data class Flags(
    val hasDisabledServicesRow: Boolean,
  )

  /**
   * The query asks for this connection with first: 1, so nodes is expected to hold no more than a
   * single service.
   */
  data class FreelanceServices(
    val nodes: List<Node1>,
  )

  data class PublicFlags(
    val hasDisabledServicesRow: Boolean,
  )

  /**
   * premium and isOwner are typed Long here, as given in the generated schema types, not as
   * Boolean.
   */
  data class Node(
    val id: Long,
    val name: String,
    val privacyLevel: ProjectPrivacyLevel,
    val owners: List<Owner>,
    val colors: Colors?,
    val covers: Covers,
    val premium: Long,
    val isOwner: Long,
    val profileSectionId: Long?,
    val isBoosted: Boolean,
    val activeBoost: ActiveBoost?,
  )

  data class Size_50(
    val url: String?,
  )

  data class Size_115(
    val url: String?,
  )

  data class Owner(
    val id: Long,
  )

  data class Colors(
    val r: Long?,
    val g: Long?,
    val b: Long?,
  )

  data class Covers(
    val size_808_webp: Size_808_webp?,
    val size_404_webp: Size_404_webp?,
  )

  data class ActiveBoost(
    val status: BoostStatus?,
  )

  /**
   * To fetch the next page, check hasNextPage and pass endCursor as the after variable of a new
   * query instance.
   */
  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
  )

  data class Size_808_webp(
    val url: String?,
  )

  data class Size_404_webp(
    val url: String?,
  )

  data class HiringTimeline(
    val label: String,
    val key: String,
  )

  /**
   * __typename is read alongside the fragment, and the service's own fields are reached through
   * fragments.freelanceServiceFragment.
   */
  data class Node1(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val freelanceServiceFragment: FreelanceServiceFragment,
    )
  }

  companion object {
    const val OPERATION_ID: String = "41d03fd28c00bf14634c9a3df91e59230a0b7c02d58c57a31debcdd41f25ac86"

    const val OPERATION_NAME: String = "GetProfileWorkProjects"

    /**
     * Inside this raw string, ${'$'} puts a literal dollar sign into the GraphQL variables, while
     * $OPERATION_NAME is interpolated by Kotlin. trimIndent then strips the shared leading
     * indentation. The imageProps fragment is used only from inside freelanceServiceFragment.
     */
    val OPERATION_DOCUMENT: String =
        """
        query $OPERATION_NAME(${'$'}id: Int, ${'$'}first: Int, ${'$'}after: String) { user(id: ${'$'}id) { id displayName hasPremiumAccess images { size_50 { url } size_115 { url } } profileSections { id isDefault name order projectCount userId } profileProjects(first: ${'$'}first, after: ${'$'}after) { nodes { id name privacyLevel owners { id } colors { r g b } covers { size_808_webp { url } size_404_webp { url } } premium isOwner profileSectionId isBoosted activeBoost { status } } pageInfo { startCursor endCursor hasNextPage hasPreviousPage } } availabilityInfo { availabilityTimeline hiringTimeline { label key } } flags { hasDisabledServicesRow } id freelanceServices(first: 1, after: "") { nodes { __typename ...freelanceServiceFragment } } publicFlags { hasDisabledServicesRow } } }  fragment imageProps on ImageRendition { url width height }  fragment freelanceServiceFragment on FreelanceService { id categories { id name } concepts currency currencyScale deliveryTime description examples { __typename ... on ImageModule { colors { r g b } imageSizes { size_disp { __typename ...imageProps } size_max_632 { __typename ...imageProps } size_max_316 { __typename ...imageProps } size_max_158 { __typename ...imageProps } size_hd { __typename ...imageProps } size_fs { __typename ...imageProps } size_2800 { __typename ...imageProps } size_1400 { __typename ...imageProps } size_max_1200 { __typename ...imageProps } size_disp_webp { __typename ...imageProps } size_max_632_webp { __typename ...imageProps } size_max_316_webp { __typename ...imageProps } size_max_158_webp { __typename ...imageProps } size_hd_webp { __typename ...imageProps } size_fs_webp { __typename ...imageProps } size_2800_webp { __typename ...imageProps } size_1400_webp { __typename ...imageProps } size_max_1200_webp { __typename ...imageProps } } } ... on Project { id colors { r g b } covers { size_original_webp { __typename ...imageProps } size_original { __typename ...imageProps } size_max_808_webp { __typename ...imageProps } size_max_808 { __typename ...imageProps } size_808_webp { __typename ...imageProps } size_808 { __typename ...imageProps } size_404_webp { __typename ...imageProps } size_404 { __typename ...imageProps } size_230_webp { __typename ...imageProps } size_230 { __typename ...imageProps } size_202_webp { __typename ...imageProps } size_202 { __typename ...imageProps } size_115_webp { __typename ...imageProps } size_115 { __typename ...imageProps } } } } revisions title user { id displayName location isResponsiveToHiring images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } } } unitAmount url }
        """.trimIndent()
  }
}

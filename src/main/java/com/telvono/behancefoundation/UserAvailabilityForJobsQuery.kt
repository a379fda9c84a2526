/*
 * Describes one GraphQL query that fetches a user's job availability flags, PayPal and Stripe
 * account status and a short list of projects, plus the viewer's creator-pro state and the site
 * configuration. Each instance carries only the optional user id variable, which
 * serializeVariables writes through the variables adapter. Replies are parsed by adapter() into
 * the nested Data classes below. rootField exposes the same selection tree under a root field
 * named data. The id, document and name come from companion constants that all instances share.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.UserAvailabilityForJobsQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.UserAvailabilityForJobsQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.SiteConfigForJobsFragment
import com.telvono.behancefoundation.selections.UserAvailabilityForJobsQuerySelections
import com.telvono.behancefoundation.type.PaypalAccountStatus
import com.telvono.behancefoundation.type.StripeAccountStatus

/**
 * Absent leaves $id out of the variables JSON, whereas Optional.Present(null) sends an explicit
 * null. The Kotlin Long fills the document's Int variable.
 */
public data class UserAvailabilityForJobsQuery(
  @JvmField
  public val id: Optional<Long?> = Optional.Absent
) : Query<UserAvailabilityForJobsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = UserAvailabilityForJobsQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)

  /**
   * The response adapter builds Data and every nested class from the JSON. Renaming or retyping a
   * field below must therefore stay in step with that adapter and with OPERATION_DOCUMENT.
   */
  public override fun adapter(): ObjectAdapter<Data> = UserAvailabilityForJobsQuery_ResponseAdapter.Data.obj(false)

  /**
   * Builds a new CompiledField on each call, rooted at data of the schema's Query type, with child
   * selections taken from the precomputed selection tree that mirrors the document.
   */
  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.telvono.behancefoundation.type.Query.type
    ).selections(UserAvailabilityForJobsQuerySelections.rootSelections).build()
  }

  /**
   * user and viewer may be null in a parsed reply, while siteConfig is declared non-null.
   */
  public data class Data(
    @JvmField
    public val user: User?,
    @JvmField
    public val viewer: Viewer?,
    @JvmField
    public val siteConfig: SiteConfig,
  ) : Query.Data

  /**
   * The viewerConfig fields (trial eligibility and country codes) are not on this class. They are
   * read through fragments.siteConfigForJobsFragment, because the document selects them only
   * through that fragment spread.
   */
  public data class SiteConfig(
    @JvmField
    public val __typename: String,
    @JvmField
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      @JvmField
      public val siteConfigForJobsFragment: SiteConfigForJobsFragment,
    )
  }

  public data class User(
    @JvmField
    public val id: Long,
    @JvmField
    public val availabilityInfo: AvailabilityInfo?,
    @JvmField
    public val paypalAccount: PaypalAccount?,
    @JvmField
    public val stripeAccount: StripeAccount?,
    @JvmField
    public val projects: Projects,
  )

  public data class AvailabilityInfo(
    @JvmField
    public val isAvailableFullTime: Boolean,
    @JvmField
    public val isAvailableFreelance: Boolean,
  )

  public data class PaypalAccount(
    @JvmField
    public val status: PaypalAccountStatus?,
  )

  public data class StripeAccount(
    @JvmField
    public val status: StripeAccountStatus?,
  )

  /**
   * The document asks for projects with first: 3 and includeAllProjects: true. nodes holds
   * whatever the server returns for that page.
   */
  public data class Projects(
    @JvmField
    public val nodes: List<Node>,
  )

  public data class Node(
    @JvmField
    public val id: Long,
    @JvmField
    public val name: String,
  )

  public data class Viewer(
    @JvmField
    public val creatorPro: CreatorPro,
  )

  public data class CreatorPro(
    @JvmField
    public val isActive: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "09b67aa49dd4f4197664eb2850604397ca109f321028a02d814c522e79facc3d"

    /**
     * Returned by document(). The escaped \$ keeps Kotlin from treating $id as string
     * interpolation.
     */
    public val OPERATION_DOCUMENT: String =
        "query UserAvailabilityForJobs(\$id: Int) { user(id: \$id) { id availabilityInfo { isAvailableFullTime isAvailableFreelance } paypalAccount { status } stripeAccount { status } projects(first: 3, includeAllProjects: true) { nodes { id name } } } viewer { creatorPro { isActive } } siteConfig { __typename ...siteConfigForJobsFragment } }  fragment siteConfigForJobsFragment on SiteConfig { viewerConfig { isCountryTrialEligible countryCodeFromIp profileCountryCode } }"

    public val OPERATION_NAME: String = "UserAvailabilityForJobs"
  }
}

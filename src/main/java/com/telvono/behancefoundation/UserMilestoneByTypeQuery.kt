/*
 * Describes one GraphQL query that fetches a single milestone of a user by milestone type,
 * optionally narrowed by user, feature and project ids. It returns the shared milestone fragment
 * plus an image URL. Each instance holds the four variables, which serializeVariables writes
 * through the variables adapter. The response adapter parses the reply into Data, User, Milestone
 * and MilestoneImage in that nesting. rootField exposes the same selection tree under a root field
 * named data.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.UserMilestoneByTypeQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.UserMilestoneByTypeQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.UserMilestoneFragment
import com.telvono.behancefoundation.selections.UserMilestoneByTypeQuerySelections
import com.telvono.behancefoundation.type.UserMilestoneType

/**
 * type is the only required variable and has no default. id, featureId and projectId default to
 * Absent, which omits them from the variables JSON instead of sending null.
 */
public data class UserMilestoneByTypeQuery(
  @JvmField
  public val id: Optional<Long?> = Optional.Absent,
  @JvmField
  public val type: UserMilestoneType,
  @JvmField
  public val featureId: Optional<Long?> = Optional.Absent,
  @JvmField
  public val projectId: Optional<Long?> = Optional.Absent
) : Query<UserMilestoneByTypeQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = UserMilestoneByTypeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun adapter(): ObjectAdapter<Data> = UserMilestoneByTypeQuery_ResponseAdapter.Data.obj(false)

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.telvono.behancefoundation.type.Query.type
    ).selections(UserMilestoneByTypeQuerySelections.userMilestoneSelections).build()
  }

  /**
   * Both user and its milestone are nullable, so a caller has to handle a null at either level
   * before reading milestone data.
   */
  public data class Data(
    @JvmField
    public val user: User?,
  ) : Query.Data

  public data class User(
    @JvmField
    public val milestone: Milestone?,
  )

  /**
   * milestoneImage is selected directly on the milestone, outside the fragment spread, so it lives
   * here. Every other milestone field is read through fragments.userMilestoneFragment.
   */
  public data class Milestone(
    @JvmField
    public val __typename: String,
    @JvmField
    public val milestoneImage: MilestoneImage?,
    @JvmField
    public val fragments: Fragments,
  ) {
    /**
     * Declared non-null, so every parsed Milestone must carry a built UserMilestoneFragment.
     */
    public data class Fragments(
      @JvmField
      public val userMilestoneFragment: UserMilestoneFragment,
    )
  }

  /**
   * imageUrl can be null even when the enclosing milestoneImage object is present.
   */
  public data class MilestoneImage(
    @JvmField
    public val imageUrl: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "e9b64ef5aac9d13ae1fba916c52fdc02389147189f0ce57339baa6d8c86f2262"

    /**
     * The fragment definition is appended after the operation text. The escaped \$ signs prevent
     * Kotlin interpolation. The four declared variables must stay in step with the constructor
     * parameters and the variables adapter.
     */
    public val OPERATION_DOCUMENT: String =
        "query UserMilestoneByType(\$id: Int, \$type: UserMilestoneType!, \$featureId: Int, \$projectId: Int) { user(id: \$id) { milestone(type: \$type, featureId: \$featureId, projectId: \$projectId) { __typename ...UserMilestoneFragment milestoneImage { imageUrl } } } }  fragment UserMilestoneFragment on UserMilestone { type level title description progressTowards isUnlocked unlockedOn iconImages { sizeMini { url width height type } sizeOriginal { url width height type } } backgroundImage { url } shareUrl galleryFeatureId project { id covers { size_original { url } } } projectFeature { featuredOn name ribbon { image image2x image3x } } }"

    public val OPERATION_NAME: String = "UserMilestoneByType"
  }
}

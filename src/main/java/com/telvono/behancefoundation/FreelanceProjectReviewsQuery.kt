/*
 * Describes one GraphQL query and the Kotlin types its JSON answer is parsed into: a user with
 * their freelance info, completed projects with each hirer, reviews with each reviewer and
 * project, and avatar renditions at six sizes. Apollo calls serializeVariables to write the
 * optional id through the variables adapter. It sends either the query text or its hash id. It
 * then calls adapter() to read the response into the nested Data tree. rootField gives the same
 * selection tree in a form a normalized cache can walk. The text in the companion object, the data
 * classes and the separate adapter and selection objects describe the same shape, so none can
 * change alone.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.FreelanceProjectReviewsQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.FreelanceProjectReviewsQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.ImageProps
import com.telvono.behancefoundation.selections.FreelanceProjectReviewsQuerySelections

/**
 * The document declares $id as a nullable Int, so it maps to Long? here. With Apollo's Optional,
 * the default Absent leaves the variable unsent, while Optional.Present(null) sends an explicit
 * null; these two are not the same request.
 */
data class FreelanceProjectReviewsQuery(
  val id: Optional<Long?> = Optional.Absent
) : Query<FreelanceProjectReviewsQuery.Data> {
  /**
   * The false argument asks for an unbuffered object adapter, so fields are read in the order the
   * JSON stream gives them rather than after first buffering the whole object.
   */
  override fun adapter(): ObjectAdapter<Data> = FreelanceProjectReviewsQuery_ResponseAdapter.Data.obj(false)

  /**
   * The work is handed to the variables adapter, which reads this instance's id, so adding a
   * constructor property means updating that adapter too.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FreelanceProjectReviewsQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  /**
   * Returns the full query text, including the appended imageProps fragment.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Returns the hash-like OPERATION_ID, which Apollo can send in place of the document when
   * persisted queries are enabled.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Builds a root field named "data" of the schema's Query type and attaches the user selection
   * tree, so cache code can match response keys to fields without parsing the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.telvono.behancefoundation.type.Query.type
    )
      .selections(FreelanceProjectReviewsQuerySelections.userQuerySelections)
      .build()

  /**
   * user is nullable, so a request whose id matches no user can still parse, with user set to
   * null.
   */
  public data class Data(
    public val user: User?
  ) : Query.Data

  /**
   * images is non-null here, while freelanceProjectUserInfo may be null for users without that
   * info.
   */
  public data class User(
    public val id: Long,
    public val displayName: String,
    public val isFeaturedFreelancer: Boolean,
    public val freelanceProjectUserInfo: FreelanceProjectUserInfo?,
    public val images: Images2
  )

  /**
   * Both lists and each of their entries are nullable, so readers must handle a missing list as
   * well as null items inside a present one.
   */
  public data class FreelanceProjectUserInfo(
    public val completedProjectCount: Long,
    public val completedProjects: List<CompletedProject?>?,
    public val reviews: List<Review?>?
  )

  public data class CompletedProject(
    public val id: Long,
    public val modifiedOn: Long,
    public val hirer: Hirer?
  )

  public data class Hirer(
    public val displayName: String,
    public val isCommissionedProjectHirer: Boolean,
    public val images: Images
  )

  /**
   * Holds the hirer's renditions. Each size is nullable on its own, so for example size_50 can be
   * present while size_276 is null.
   */
  public data class Images(
    public val size_50: Size_50?,
    public val size_100: Size_100?,
    public val size_115: Size_115?,
    public val size_138: Size_138?,
    public val size_230: Size_230?,
    public val size_276: Size_276?
  )

  /**
   * __typename is kept beside the fragment because the document selects it next to ...imageProps.
   * The Fragments holder carries the fragment's url, width and height.
   */
  public data class Size_50(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  public data class Size_100(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  public data class Size_115(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  public data class Size_138(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  public data class Size_230(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  public data class Size_276(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  /**
   * reply is the only nullable field, so a review with no answer still parses, while a missing
   * reviewer or freelanceProject does not.
   */
  public data class Review(
    public val id: Long,
    public val review: String,
    public val reply: String?,
    public val reviewer: Reviewer,
    public val freelanceProject: FreelanceProject
  )

  public data class Reviewer(
    public val id: Long,
    public val displayName: String,
    public val isCommissionedProjectHirer: Boolean,
    public val isActive: Boolean,
    public val isDeleted: Boolean,
    public val images: Images1
  )

  /**
   * Has the same shape as Images but is a separate type for the reviewer's path, so values cannot
   * be passed between the two without copying the fields.
   */
  public data class Images1(
    public val size_50: Size_501?,
    public val size_100: Size_1001?,
    public val size_115: Size_1151?,
    public val size_138: Size_1381?,
    public val size_230: Size_2301?,
    public val size_276: Size_2761?
  )

  public data class Size_501(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  public data class Size_1001(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  public data class Size_1151(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  public data class Size_1381(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  public data class Size_2301(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  public data class Size_2761(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  /**
   * Holds only the two fields the reviews selection asks for.
   */
  public data class FreelanceProject(
    public val modifiedOn: Long,
    public val id: Long
  )

  /**
   * Holds the queried user's own renditions, a third copy of the six-size shape kept apart from
   * Images and Images1.
   */
  public data class Images2(
    public val size_50: Size_502?,
    public val size_100: Size_1002?,
    public val size_115: Size_1152?,
    public val size_138: Size_1382?,
    public val size_230: Size_2302?,
    public val size_276: Size_2762?
  )

  public data class Size_502(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  public data class Size_1002(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  public data class Size_1152(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  public data class Size_1382(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  public data class Size_2302(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  public data class Size_2762(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    public data class Fragments(
      public val imageProps: ImageProps
    )
  }

  public companion object {
    /**
     * This id stands for the exact text in OPERATION_DOCUMENT. If the text is changed and this
     * value is not, a server that looks queries up by id will not find the right one.
     */
    public const val OPERATION_ID: String =
        "8096aee54297b9a651ffc289e4ba1790f57f4bec45ad5981fefddc6f13f5735b"

    /**
     * The query text and the fragment are joined into one string. Any field added here also needs
     * matching properties in the data classes, the response adapter and the selections.
     */
    public val OPERATION_DOCUMENT: String =
        "query FreelanceProjectReviews(\$id: Int) { user(id: \$id) { id displayName isFeaturedFreelancer freelanceProjectUserInfo { completedProjectCount completedProjects { id modifiedOn hirer { displayName isCommissionedProjectHirer images { size_50 { __typename ...imageProps } size_100 { __typename ...imageProps } size_115 { __typename ...imageProps } size_138 { __typename ...imageProps } size_230 { __typename ...imageProps } size_276 { __typename ...imageProps } } } } reviews { id review reply reviewer { id displayName isCommissionedProjectHirer isActive isDeleted images { size_50 { __typename ...imageProps } size_100 { __typename ...imageProps } size_115 { __typename ...imageProps } size_138 { __typename ...imageProps } size_230 { __typename ...imageProps } size_276 { __typename ...imageProps } } } freelanceProject { modifiedOn id } } } images { size_50 { __typename ...imageProps } size_100 { __typename ...imageProps } size_115 { __typename ...imageProps } size_138 { __typename ...imageProps } size_230 { __typename ...imageProps } size_276 { __typename ...imageProps } } } }  fragment imageProps on ImageRendition { url width height }"

    /**
     * Matches the operation name in the document text; Apollo sends it as the operation name.
     */
    public const val OPERATION_NAME: String = "FreelanceProjectReviews"
  }
}

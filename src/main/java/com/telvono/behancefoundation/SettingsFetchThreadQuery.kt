/*
 * Describes a GraphQL query that, given a thread ID, loads the viewer's inbox thread: its
 * recipients' profile, availability and image data, up to four of each recipient's projects with
 * cover renditions, and up to three file attachments. The Apollo runtime takes the operation's id,
 * text and name from the companion constants. serializeVariables writes threadID as the query
 * variable, and adapter() parses the response into the nested data classes. Those classes follow
 * the selection shape, and a field is nullable only where it is declared nullable here.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.SettingsFetchThreadQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.SettingsFetchThreadQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.ImageProps
import com.telvono.behancefoundation.selections.SettingsFetchThreadQuerySelections

data class SettingsFetchThreadQuery(
  public val threadID: String,
) : Query<SettingsFetchThreadQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this whole instance to the variables adapter, so threadID becomes the $threadID
    // variable. The document declares that variable as String!, which matches the non-null Kotlin
    // property.
    SettingsFetchThreadQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Every response is parsed through this adapter into Data, starting at the nullable viewer
   * field.
   */
  override fun adapter(): ObjectAdapter<Data> = SettingsFetchThreadQuery_ResponseAdapter.Data.obj(false)

  /**
   * Describes the root "data" field, typed as the schema's Query type. Its selection list joins
   * the two selection lists with +, so entries from both are present.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Query.type
  )
  .selections(selections = SettingsFetchThreadQuerySelections.inboxThreadQuerySelections + SettingsFetchThreadQuerySelections.viewerQuerySelections)
  .build()

  public data class Data(
    public val viewer: Viewer?,
  ) : Query.Data

  public data class Viewer(
    public val inboxThread: InboxThread?,
  )

  /**
   * fileAttachmentCount is a separate field from fileAttachments, and the document requests only
   * the first 3 attachment nodes. For example, a thread with 7 attachments reports a count of 7
   * but returns at most 3 nodes.
   */
  public data class InboxThread(
    public val id: String,
    public val recipients: List<Recipient>,
    public val fileAttachmentCount: Long,
    public val fileAttachments: FileAttachments?,
  )

  /**
   * Only location, country, bannerImageUrl, isResponsiveToHiring, images and projects are non-null
   * here. The projects connection is requested with first: 4.
   */
  public data class Recipient(
    public val freelanceProjectUserInfo: FreelanceProjectUserInfo?,
    public val location: String,
    public val country: String,
    public val bannerImageUrl: String,
    public val isResponsiveToHiring: Boolean,
    public val availabilityInfo: AvailabilityInfo?,
    public val creatorPro: CreatorPro?,
    public val images: Images,
    public val projects: Projects,
  )

  public data class FreelanceProjectUserInfo(
    public val completedProjectCount: Long,
  )

  public data class AvailabilityInfo(
    public val isAvailableFullTime: Boolean,
    public val isAvailableFreelance: Boolean,
  )

  public data class CreatorPro(
    public val isActive: Boolean,
  )

  public data class Images(
    public val size_50: Size_50?,
    public val size_115: Size_115?,
  )

  /**
   * Each rendition keeps __typename and wraps the imageProps fragment, which selects url, width
   * and height on ImageRendition.
   */
  public data class Size_50(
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

  public data class Projects(
    public val nodes: List<Node>,
  )

  public data class Node(
    public val covers: Covers,
    public val id: Long,
    public val colors: Colors?,
    public val matureAccess: String,
  )

  /**
   * The size_115 cover is typed Size_1151 so that it does not clash with the Size_115 class used
   * by recipient Images, although both have the same shape.
   */
  public data class Covers(
    public val size_original: Size_original?,
    public val size_115: Size_1151?,
    public val size_202: Size_202?,
    public val size_230: Size_230?,
  )

  public data class Size_original(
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

  public data class Size_202(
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

  /**
   * Each color channel is nullable on its own, so a project can return a partial color.
   */
  public data class Colors(
    public val r: Long?,
    public val g: Long?,
    public val b: Long?,
  )

  public data class FileAttachments(
    public val nodes: List<Node1>,
  )

  /**
   * Attachment node: extension is its only nullable field, and every other selected field is
   * non-null.
   */
  public data class Node1(
    public val assetId: String,
    public val createdOn: Long,
    public val extension: String?,
    public val renditionUrl: String,
    public val size: Long,
    public val sourceWidth: Long,
    public val sourceHeight: Long,
    public val title: String,
    public val mimeType: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "3d07ff5f75b8abeb16093854b93262489861902f41454b1e3b32b89adb8ebd1d"

    /**
     * The \$ escapes stop Kotlin string templating, so the text contains a literal $threadID. The
     * imageProps fragment definition is appended after the query so that the ...imageProps spreads
     * resolve.
     */
    public const val OPERATION_DOCUMENT: String =
        "query SettingsFetchThread(\$threadID: String!) { viewer { inboxThread(id: \$threadID) { id recipients { freelanceProjectUserInfo { completedProjectCount } location country bannerImageUrl isResponsiveToHiring availabilityInfo { isAvailableFullTime isAvailableFreelance } creatorPro { isActive } images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } } projects(first: 4) { nodes { covers { size_original { __typename ...imageProps } size_115 { __typename ...imageProps } size_202 { __typename ...imageProps } size_230 { __typename ...imageProps } } id colors { r g b } matureAccess } } } fileAttachmentCount fileAttachments(first: 3) { nodes { assetId createdOn extension renditionUrl size sourceWidth sourceHeight title mimeType } } } } }  fragment imageProps on ImageRendition { url width height }"

    /**
     * Matches the operation name SettingsFetchThread declared at the start of OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "SettingsFetchThread"
  }
}

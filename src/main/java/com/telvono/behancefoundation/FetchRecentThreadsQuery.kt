/*
 * Defines a GraphQL query with no variables that fetches the viewer's id and username and the
 * first page of up to 20 non-archived inbox threads, along with each thread's recipients and
 * parent entities. The Apollo runtime takes the query text, name and id from the companion
 * constants and writes no variables. It parses the response through the generated response adapter
 * into the nested data classes, from Data through Viewer and InboxThreads down to each Node's
 * Recipient and ParentEntity lists. rootField builds the compiled field tree from the generated
 * selections, rooted at the Query type.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.FetchRecentThreadsQuery_ResponseAdapter
import com.telvono.behancefoundation.fragment.ImageProps
import com.telvono.behancefoundation.selections.FetchRecentThreadsQuerySelections
import com.telvono.behancefoundation.type.JobType

public class FetchRecentThreadsQuery : Query<FetchRecentThreadsQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the operation document declares no variables, so there is nothing to write.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
  }

  public override fun adapter(): ObjectAdapter<Data> = FetchRecentThreadsQuery_ResponseAdapter.Data.obj(
      false)

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type =com.telvono.behancefoundation.type.Query.type
  ).apply {
    selections(FetchRecentThreadsQuerySelections.viewerSelections)
  }.build()

  /**
   * Equality and hashing depend only on the class because the query carries no variables, so any
   * two FetchRecentThreadsQuery() objects compare equal and hash alike.
   */
  public override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  public override fun hashCode(): Int = this::class.hashCode()

  public data class Data(
    public val viewer: Viewer?,
  ) : Query.Data

  public data class Viewer(
    public val id: Long,
    public val username: String,
    public val inboxThreads: InboxThreads?,
  )

  public data class InboxThreads(
    public val pageInfo: PageInfo,
    public val nodes: List<Node>,
  )

  public data class PageInfo(
    public val endCursor: String?,
  )

  public data class Node(
    public val recipients: List<Recipient>,
    public val parentEntities: List<ParentEntity>,
  )

  public data class Recipient(
    public val canReceiveFreelanceProposal: Boolean,
    public val id: Long,
    public val username: String,
    public val displayName: String,
    public val images: Images,
  )

  public data class Images(
    public val size_115: Size_115?,
  )

  /**
   * The url, width and height from the imageProps fragment are reached through
   * fragments.imageProps, not directly on this class.
   */
  public data class Size_115(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val imageProps: ImageProps,
    )
  }

  /**
   * __typename names the concrete type. Each as- field is filled only when the object matches that
   * inline fragment's type and is otherwise null: for a JobItem, asJobItem holds title and jobType
   * while asFreelanceBriefPublicInfo stays null.
   */
  public data class ParentEntity(
    public val __typename: String,
    public val asFreelanceBriefPublicInfo: AsFreelanceBriefPublicInfo?,
    public val asJobItem: AsJobItem?,
  )

  public data class AsFreelanceBriefPublicInfo(
    public val __typename: String,
    public val title: String,
  )

  public data class AsJobItem(
    public val __typename: String,
    public val title: String,
    public val jobType: JobType?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "a61c65a4acf07bc88af26ab8b80b824de100c847621bebe064e17e8348d24bba"

    /**
     * The page size of 20 and the isArchived filter are fixed in this text. Changing them means
     * editing this string, and the selections and response adapter must keep matching it.
     */
    public val OPERATION_DOCUMENT: String =
        "query FetchRecentThreads { viewer { id username inboxThreads(first: 20, after: \"\", filter: { isArchived: false } ) { pageInfo { endCursor } nodes { recipients { canReceiveFreelanceProposal id username displayName images { size_115 { __typename ...imageProps } } } parentEntities { __typename ... on FreelanceBriefPublicInfo { title } ... on JobItem { title jobType } } } } } }  fragment imageProps on ImageRendition { url width height }"

    public val OPERATION_NAME: String = "FetchRecentThreads"
  }
}

/*
 * Defines a GraphQL query for one page of a following feed, plus the immutable Kotlin model its
 * response is parsed into. The class implements Apollo's Query, so the client gets id(),
 * document() and name() from the companion constants. It writes the variables through
 * FollowingFeedQuery_VariablesAdapter and parses the reply into Data through the adapter from
 * adapter(). The nested data classes follow the selection set in OPERATION_DOCUMENT, from the
 * feed's pageInfo and nodes down to each project's modules, covers, owners and image renditions.
 * Where the document spreads a fragment, the class holds __typename and a Fragments wrapper with
 * the shared fragment type, rather than copying its fields.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.FollowingFeedQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.FollowingFeedQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.ImageProps
import com.telvono.behancefoundation.fragment.ProjectModule
import com.telvono.behancefoundation.fragment.ProjectStyles
import com.telvono.behancefoundation.selections.FollowingFeedQuerySelections
import com.telvono.behancefoundation.type.ProjectPrivacyLevel

/**
 * Holds the two operation variables: count feeds first: $count on networkFeed, and after feeds its
 * after cursor. For the first page leave after as Optional.Absent, e.g. FollowingFeedQuery(count =
 * 20). For the next page, pass the previous result's pageInfo.endCursor wrapped in
 * Optional.Present. As a data class, two queries with equal after and count are equal and hash
 * alike.
 */
data class FollowingFeedQuery(
  val after: Optional<String> = Optional.Absent,
  val count: Long,
) : Query<FollowingFeedQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID as it is; it is not derived from OPERATION_DOCUMENT here, so
   * editing one never updates the other.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the variables as JSON by passing this instance to the generated variables adapter, so
   * after and count are read from the query object itself. Adding a variable means changing both
   * the constructor and that adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FollowingFeedQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Wraps the generated Data response adapter as the ObjectAdapter that Query requires; the false
   * argument leaves the object unbuffered.
   */
  override fun adapter(): ObjectAdapter<Data> = FollowingFeedQuery_ResponseAdapter.Data.obj(false)

  /**
   * Describes the response root as a field named data of the schema's Query type, whose children
   * come from the precomputed __networkFeed selections. This is a structured form of the same tree
   * the document string spells out.
   */
  override fun rootField(): CompiledField {
    val type: ObjectType = com.telvono.behancefoundation.type.Query.type
    return CompiledField.Builder(
      name = "data",
      type = type
    ).selections(FollowingFeedQuerySelections.__networkFeed)
        .build()
  }

  /**
   * Top of the parsed response; networkFeed is nullable, so a reply without a feed gives
   * Data(networkFeed = null), and callers must check it before reading a page.
   */
  data class Data(
    /**
     * Return a network feed
     */
    val networkFeed: NetworkFeed?,
  ) : Query.Data

  /**
   * One page of the feed: nodes are this page's entries, and pageInfo.endCursor is the cursor to
   * send as after for the next page, or null when none is given.
   */
  data class NetworkFeed(
    val pageInfo: PageInfo,
    val nodes: List<Node>,
  )

  /**
   * Information to paginate a connection.
   */
  data class PageInfo(
    /**
     * The cursor to continue from when paging forward.
     */
    val endCursor: String?,
  )

  /**
   * A feed entry made of the actor, an action string and the project it concerns; all three are
   * non-null.
   */
  data class Node(
    val actor: Actor,
    val action: String,
    val project: Project,
  )

  data class Actor(
    val username: String,
  )

  /**
   * Project as selected in the document. Non-null properties such as covers, owners and autoTags
   * always hold values, while styles, fields, tools, features, stats and colors may be null and
   * need checks. Non-null lists can still be empty.
   */
  data class Project(
    val privacyLevel: ProjectPrivacyLevel,
    val styles: Styles?,
    val allModules: List<AllModule>,
    val id: Long,
    val url: String,
    val name: String,
    val publishedOn: Long,
    val modifiedOn: Long,
    val description: String,
    val matureAccess: String,
    val premium: Long,
    val isAppreciated: Boolean,
    val isCommentingAllowed: Boolean,
    val isBoosted: Boolean,
    val fields: List<Field>?,
    val tools: List<Tool>?,
    val autoTags: List<AutoTag>,
    val features: List<Feature>?,
    val stats: Stats?,
    val teams: List<Team>,
    val colors: Colors?,
    val covers: Covers,
    val owners: List<Owner>,
  )

  /**
   * Wraps the projectStyles fragment: __typename is the concrete type name returned with it, and
   * Fragments.projectStyles carries the background, divider, spacing and text styles that the
   * fragment selects.
   */
  data class Styles(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val projectStyles: ProjectStyles,
    )
  }

  /**
   * One project module. The projectModule fragment branches on image, embed, text, video, audio
   * and media collection modules, so __typename tells which of those this entry is.
   */
  data class AllModule(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val projectModule: ProjectModule,
    )
  }

  /**
   * A field entry on the project; every property is nullable, so an entry can arrive with only
   * some of id, label, url, background image and slug set.
   */
  data class Field(
    val id: Long?,
    val label: String?,
    val url: String?,
    val backgroundImage: BackgroundImage?,
    val slug: String?,
  )

  /**
   * Background image renditions for a Field at five sizes; each is null when absent and otherwise
   * holds the imageProps fragment with url, width and height.
   */
  data class BackgroundImage(
    val size_original: Size_original?,
    val size_808: Size_808?,
    val size_404: Size_404?,
    val size_202: Size_202?,
    val size_115: Size_115?,
  )

  /**
   * Each Size_* wrapper pairs __typename with the imageProps fragment, because the document
   * selects size_original { __typename ...imageProps }; the other four sizes repeat this shape.
   */
  data class Size_original(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: ImageProps,
    )
  }

  data class Size_808(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: ImageProps,
    )
  }

  data class Size_404(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: ImageProps,
    )
  }

  data class Size_202(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: ImageProps,
    )
  }

  data class Size_115(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: ImageProps,
    )
  }

  /**
   * A tool entry; tag_id is typed Any?, so callers must check its runtime type before using it.
   */
  data class Tool(
    val tag_id: Any?,
    val title: String?,
    val url: String?,
    val backgroundImage: BackgroundImage1?,
  )

  /**
   * Same shape as BackgroundImage but for Tool.backgroundImage. The numeric suffix (Size_8081
   * beside Size_808) marks the same field name reached by a different path, so the classes are not
   * interchangeable even though their fields match.
   */
  data class BackgroundImage1(
    val size_original: Size_original1?,
    val size_808: Size_8081?,
    val size_404: Size_4041?,
    val size_202: Size_2021?,
    val size_115: Size_1151?,
  )

  data class Size_original1(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: ImageProps,
    )
  }

  data class Size_8081(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: ImageProps,
    )
  }

  data class Size_4041(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: ImageProps,
    )
  }

  data class Size_2021(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: ImageProps,
    )
  }

  data class Size_1151(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: ImageProps,
    )
  }

  data class AutoTag(
    val title: String,
  )

  /**
   * A feature entry with its url and a ribbon in which image and image2x are required but image3x
   * may be null, so picking a 3x image needs a fallback.
   */
  data class Feature(
    val url: String,
    val ribbon: Ribbon,
  )

  data class Ribbon(
    val image: String,
    val image2x: String,
    val image3x: String?,
  )

  /**
   * View, appreciation and comment counts. Each wrapper and its all value are nullable, so a count
   * is read as project.stats?.views?.all with a default for null.
   */
  data class Stats(
    val views: Views?,
    val appreciations: Appreciations?,
    val comments: Comments?,
  )

  data class Views(
    val all: Long?,
  )

  data class Appreciations(
    val all: Long?,
  )

  data class Comments(
    val all: Long?,
  )

  /**
   * A team on the project; its avatar sizes in ImageSizes carry only a url each, unlike owner
   * images, which also carry width and height through imageProps.
   */
  data class Team(
    val displayName: String,
    val id: Long,
    val imageSizes: ImageSizes,
    val locationDisplay: String,
    val url: String,
  )

  data class ImageSizes(
    val size_50: Size_50?,
    val size_100: Size_100?,
    val size_115: Size_1152?,
  )

  data class Size_50(
    val url: String?,
  )

  data class Size_100(
    val url: String?,
  )

  data class Size_1152(
    val url: String?,
  )

  /**
   * Project colour as r, g and b, each nullable on its own, so a partial colour can arrive.
   */
  data class Colors(
    val r: Long?,
    val g: Long?,
    val b: Long?,
  )

  /**
   * Project cover renditions, selected by url only: seven sizes, each in a plain and a webp form,
   * 14 in all, and any of them may be null.
   */
  data class Covers(
    val size_max_808: Size_max_808?,
    val size_max_808_webp: Size_max_808_webp?,
    val size_808: Size_8082?,
    val size_808_webp: Size_808_webp?,
    val size_404: Size_4042?,
    val size_404_webp: Size_404_webp?,
    val size_230_webp: Size_230_webp?,
    val size_230: Size_230?,
    val size_202: Size_2022?,
    val size_202_webp: Size_202_webp?,
    val size_115: Size_1153?,
    val size_115_webp: Size_115_webp?,
    val size_original: Size_original2?,
    val size_original_webp: Size_original_webp?,
  )

  data class Size_max_808(
    val url: String?,
  )

  data class Size_max_808_webp(
    val url: String?,
  )

  data class Size_8082(
    val url: String?,
  )

  data class Size_808_webp(
    val url: String?,
  )

  data class Size_4042(
    val url: String?,
  )

  data class Size_404_webp(
    val url: String?,
  )

  data class Size_230_webp(
    val url: String?,
  )

  data class Size_230(
    val url: String?,
  )

  data class Size_2022(
    val url: String?,
  )

  data class Size_202_webp(
    val url: String?,
  )

  data class Size_1153(
    val url: String?,
  )

  data class Size_115_webp(
    val url: String?,
  )

  data class Size_original2(
    val url: String?,
  )

  data class Size_original_webp(
    val url: String?,
  )

  /**
   * An owner of the project. The document asks for projects(first: 1), so projects requests one of
   * the owner's projects with its covers, and images carries avatar renditions with full
   * imageProps.
   */
  data class Owner(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val location: String,
    val username: String,
    val url: String,
    val displayName: String,
    val hasPremiumAccess: Boolean,
    val isFollowing: Boolean,
    val projects: Projects,
    val images: Images,
  )

  data class Projects(
    val nodes: List<Node1>,
  )

  data class Node1(
    val id: Long,
    val covers: Covers1,
  )

  /**
   * Cover renditions of the owner's project: the same fourteen url-only sizes as Covers, but under
   * distinct class names because they sit at a different path.
   */
  data class Covers1(
    val size_max_808: Size_max_8081?,
    val size_max_808_webp: Size_max_808_webp1?,
    val size_808: Size_8083?,
    val size_808_webp: Size_808_webp1?,
    val size_404: Size_4043?,
    val size_404_webp: Size_404_webp1?,
    val size_202: Size_2023?,
    val size_202_webp: Size_202_webp1?,
    val size_230_webp: Size_230_webp1?,
    val size_230: Size_2301?,
    val size_115: Size_1154?,
    val size_115_webp: Size_115_webp1?,
    val size_original: Size_original3?,
    val size_original_webp: Size_original_webp1?,
  )

  data class Size_max_8081(
    val url: String?,
  )

  data class Size_max_808_webp1(
    val url: String?,
  )

  data class Size_8083(
    val url: String?,
  )

  data class Size_808_webp1(
    val url: String?,
  )

  data class Size_4043(
    val url: String?,
  )

  data class Size_404_webp1(
    val url: String?,
  )

  data class Size_2023(
    val url: String?,
  )

  data class Size_202_webp1(
    val url: String?,
  )

  data class Size_230_webp1(
    val url: String?,
  )

  data class Size_2301(
    val url: String?,
  )

  data class Size_1154(
    val url: String?,
  )

  data class Size_115_webp1(
    val url: String?,
  )

  data class Size_original3(
    val url: String?,
  )

  data class Size_original_webp1(
    val url: String?,
  )

  /**
   * Owner avatar renditions at three sizes; each is nullable and, when present, wraps imageProps
   * with url, width and height.
   */
  data class Images(
    val size_50: Size_501?,
    val size_115: Size_1155?,
    val size_138: Size_138?,
  )

  data class Size_501(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: ImageProps,
    )
  }

  data class Size_1155(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: ImageProps,
    )
  }

  data class Size_138(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val imageProps: ImageProps,
    )
  }

  companion object {
    const val OPERATION_ID: String =
        "d661c7d93a69fcb844e9e630d31921e1e988d8498806879b4107bece1ae36991"

    /**
     * Full query text followed by every fragment it spreads, directly or through other fragments:
     * projectStyles uses projectStylesTextCSS, and projectModule uses imageSizes, which uses
     * imageProps. GraphQL requires each spread fragment to be defined in the same document. ${'$'}
     * inserts a literal dollar sign, because a bare $ before a name would start a Kotlin string
     * template, so ${'$'}count reaches the server as $count.
     */
    val OPERATION_DOCUMENT: String =
        "query FollowingFeed(${'$'}after: String, ${'$'}count: Int!) { networkFeed(first: ${'$'}count, after: ${'$'}after) { pageInfo { endCursor } nodes { actor { username } action project { privacyLevel styles { __typename ...projectStyles } allModules { __typename ...projectModule } id url name publishedOn modifiedOn description matureAccess premium isAppreciated isCommentingAllowed isBoosted fields { id label url backgroundImage { size_original { __typename ...imageProps } size_808 { __typename ...imageProps } size_404 { __typename ...imageProps } size_202 { __typename ...imageProps } size_115 { __typename ...imageProps } } slug } tools { tag_id title url backgroundImage { size_original { __typename ...imageProps } size_808 { __typename ...imageProps } size_404 { __typename ...imageProps } size_202 { __typename ...imageProps } size_115 { __typename ...imageProps } } } autoTags { title } features { url ribbon { image image2x image3x } } stats { views { all } appreciations { all } comments { all } } teams { displayName id imageSizes { size_50 { url } size_100 { url } size_115 { url } } locationDisplay url } matureAccess colors { r g b } covers { size_max_808 { url } size_max_808_webp { url } size_808 { url } size_808_webp { url } size_404 { url } size_404_webp { url } size_230_webp { url } size_230 { url } size_202 { url } size_202_webp { url } size_115 { url } size_115_webp { url } size_original { url } size_original_webp { url } } owners { id firstName lastName location username url displayName hasPremiumAccess isFollowing projects(first: 1) { nodes { id covers { size_max_808 { url } size_max_808_webp { url } size_808 { url } size_808_webp { url } size_404 { url } size_404_webp { url } size_202 { url } size_202_webp { url } size_230_webp { url } size_230 { url } size_115 { url } size_115_webp { url } size_original { url } size_original_webp { url } } } } images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } size_138 { __typename ...imageProps } } } } } } }  fragment projectStylesTextCSS on ProjectStyleTextCss { color display fontFamily fontSize fontStyle fontWeight lineHeight textAlign textDecoration textTransform }  fragment projectStyles on ProjectStyle { background { color image { name position repeat url } } divider { borderStyle borderWidth display fontSize height lineHeight margin position top } spacing { moduleBottomMargin projectTopMargin } text { caption { __typename ...projectStylesTextCSS } link { __typename ...projectStylesTextCSS } paragraph { __typename ...projectStylesTextCSS } subtitle { __typename ...projectStylesTextCSS } title { __typename ...projectStylesTextCSS } } }  fragment imageProps on ImageRendition { url width height }  fragment imageSizes on ProjectModuleImageSizes { size_original { __typename ...imageProps } size_disp { __typename ...imageProps } size_disp_webp { __typename ...imageProps } size_max_1200 { __typename ...imageProps } size_max_1200_webp { __typename ...imageProps } size_1400 { __typename ...imageProps } size_1400_webp { __typename ...imageProps } size_max_3840 { __typename ...imageProps } size_max_3840_webp { __typename ...imageProps } size_hd { __typename ...imageProps } size_hd_webp { __typename ...imageProps } size_fs { __typename ...imageProps } size_fs_webp { __typename ...imageProps } size_max_632 { __typename ...imageProps } size_max_632_webp { __typename ...imageProps } }  fragment projectModule on ProjectModule { __typename ... on ImageModule { alignment caption captionPlain id projectId captionAlignment colors { r g b } flexHeight flexWidth width height fullBleed src imageSizes { __typename ...imageSizes } } ... on EmbedModule { id alignment caption captionAlignment captionPlain fluidEmbed fullBleedE: fullBleed height info originalEmbed originalHeight originalWidth tags width widthUnit project { id } } ... on TextModule { id alignment captionAlignment fullBleed projectId text textPlain } ... on VideoModule { id fullBleed alignment caption captionAlignment captionPlain embed height isDoneProcessing src thumbnailWidth thumbnailHeight thumbnailUrl width project { id } } ... on AudioModule { id alignment caption captionAlignment captionPlain embed fullBleed isDoneProcessing projectId status } ... on MediaCollectionModule { id alignment captionAlignment captionPlain fullBleed isLazy projectId sortType collectionType components { id projectId moduleId filename width height flexWidth flexHeight position imageSizes { __typename ...imageSizes } colors { r g b } src } } }"

    /**
     * Operation name returned by name(); it matches the name after query in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "FollowingFeed"
  }
}

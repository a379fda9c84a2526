/*
 * Describes a GraphQL query that asks the server's forYouFeed field for up to count entries while
 * skipping the given project ids, along with the Kotlin types its JSON reply is read into.
 * Apollo's runtime identifies the operation through id, document and name, writes the two
 * variables through serializeVariables, and parses the reply into Data through the object adapter
 * that adapter returns. The nested data classes follow the selection set in OPERATION_DOCUMENT
 * level by level, from Data down to each image rendition. Objects selected through a named
 * fragment keep that fragment's shape in a nested Fragments holder instead of repeating its
 * fields.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.ForYouFeedQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.ForYouFeedQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.ImageProps
import com.telvono.behancefoundation.fragment.ProjectModule
import com.telvono.behancefoundation.fragment.ProjectStyles
import com.telvono.behancefoundation.selections.ForYouFeedQuerySelections
import com.telvono.behancefoundation.type.ProjectPrivacyLevel

/**
 * Holds the query variables: count feeds the first argument and excludeProjectIds the
 * excludeProjectIds argument. The document declares both as non-null, so an empty list is a valid
 * way to exclude nothing. Being a data class, two queries with equal variables compare equal.
 */
data class ForYouFeedQuery(
  val count: Long,
  val excludeProjectIds: List<Long>,
) : Query<ForYouFeedQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID from the companion, so every instance reports the same id
   * whatever its variables.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the complete query text, including every fragment it spreads, so the server gets all
   * the definitions it needs in one request.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes count and excludeProjectIds from this
   * instance into the JSON writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    ForYouFeedQuery_VariablesAdapter.write(writer, customScalarAdapters, this)
  }

  /**
   * Passing false to obj asks for the unbuffered form of the Data adapter, which reads fields
   * straight from the JSON stream.
   */
  override fun adapter(): ObjectAdapter<Data> = ForYouFeedQuery_ResponseAdapter.Data.obj(false)

  /**
   * Builds a field tree for the reply, rooted at a field named data of the schema's Query type,
   * with the selections listed for forYouFeed; the runtime can use it to walk the response
   * separately from the JSON adapters.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telvono.behancefoundation.type.Query.type
    )
      .selections(ForYouFeedQuerySelections.forYouFeedField)
      .build()

  /**
   * Root of the parsed reply; forYouFeed is nullable, so callers must handle a null feed before
   * reading nodes.
   */
  data class Data(
    val forYouFeed: ForYouFeed?,
  ) : Query.Data

  /**
   * The list of nodes is non-null, so an empty feed arrives as an empty list rather than null.
   */
  data class ForYouFeed(
    val nodes: List<Node>,
  )

  /**
   * One feed entry: action is a plain string from the server, and entity holds the item it refers
   * to.
   */
  data class Node(
    val action: String,
    val entity: Entity,
  )

  /**
   * __typename carries the concrete type the server returned; asProject is filled only when that
   * type matches the ... on Project inline fragment, and stays null for any other entity type.
   */
  data class Entity(
    val __typename: String,
    val asProject: AsProject?,
  )

  /**
   * Fields selected on a Project. styles, fields, tools, features, stats and colors are nullable
   * and may be missing, while allModules, autoTags, teams and owners are non-null lists that can
   * still be empty.
   */
  data class AsProject(
    val __typename: String,
    val styles: Styles?,
    val allModules: List<AllModule>,
    val id: Long,
    val url: String,
    val name: String,
    val publishedOn: Long,
    val modifiedOn: Long,
    val matureAccess: String,
    val isAppreciated: Boolean,
    val isCommentingAllowed: Boolean,
    val description: String,
    val premium: Long,
    val privacyLevel: ProjectPrivacyLevel,
    val isBoosted: Boolean,
    val fields: List<Field>?,
    val tools: List<Tool>?,
    val autoTags: List<AutoTag>,
    val features: List<Feature>?,
    val stats: Stats?,
    val colors: Colors?,
    val covers: Covers,
    val teams: List<Team>,
    val owners: List<Owner>,
  )

  /**
   * Wraps the project's styles, whose full shape comes from the projectStyles fragment.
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
   * Each module's fields come from the projectModule fragment, which itself branches on the module
   * kind, such as image, embed, text, video, audio or media collection.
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
   * Every field here is nullable, so a creative field may arrive with only some of id, label, url,
   * backgroundImage and slug.
   */
  data class Field(
    val id: Long?,
    val label: String?,
    val url: String?,
    val backgroundImage: BackgroundImage?,
    val slug: String?,
  )

  /**
   * tag_id is typed Any?, so code reading it must check its runtime type before use.
   */
  data class Tool(
    val tag_id: Any?,
    val title: String?,
    val url: String?,
    val backgroundImage: BackgroundImage1?,
  )

  data class AutoTag(
    val title: String,
  )

  /**
   * ribbon is required for each feature.
   */
  data class Feature(
    val url: String,
    val ribbon: Ribbon,
  )

  data class Stats(
    val views: Views?,
    val appreciations: Appreciations?,
    val comments: Comments?,
  )

  /**
   * Each colour channel is a nullable Long, so any of r, g or b can be missing independently.
   */
  data class Colors(
    val r: Long?,
    val g: Long?,
    val b: Long?,
  )

  /**
   * Fourteen cover renditions, each giving only a url, with webp variants beside the other
   * formats; any rendition, and any url inside it, may be null.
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
    val size_115: Size_1152?,
    val size_115_webp: Size_115_webp?,
    val size_original: Size_original2?,
    val size_original_webp: Size_original_webp?,
  )

  /**
   * A team's imageSizes is required, though each size inside it is nullable.
   */
  data class Team(
    val displayName: String,
    val id: Long,
    val imageSizes: ImageSizes,
    val locationDisplay: String,
    val url: String,
  )

  /**
   * projects and images are required objects for every owner.
   */
  data class Owner(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val location: String,
    val username: String,
    val url: String,
    val displayName: String,
    val isFollowing: Boolean,
    val hasPremiumAccess: Boolean,
    val projects: Projects,
    val images: Images,
  )

  /**
   * Background image for a creative field, in five renditions, each read through the imageProps
   * fragment, which gives url, width and height.
   */
  data class BackgroundImage(
    val size_original: Size_original?,
    val size_808: Size_808?,
    val size_404: Size_404?,
    val size_202: Size_202?,
    val size_115: Size_115?,
  )

  /**
   * This class and the four after it share one shape and differ only in which rendition of the
   * field background they hold.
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
   * Same shape as BackgroundImage, but a separate type because it sits under tools rather than
   * fields; the numeric suffixes keep same-named classes apart.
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

  /**
   * image and image2x are required, while image3x is nullable and can be missing.
   */
  data class Ribbon(
    val image: String,
    val image2x: String,
    val image3x: String?,
  )

  /**
   * Views, Appreciations and Comments each carry one nullable total, so a count can be null even
   * when its parent object is present.
   */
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
   * This class and the thirteen after it each wrap a single nullable url for one cover rendition
   * of the project.
   */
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

  data class Size_1152(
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
   * Team avatar renditions at three sizes, each giving only a url.
   */
  data class ImageSizes(
    val size_50: Size_50?,
    val size_100: Size_100?,
    val size_115: Size_1153?,
  )

  data class Size_50(
    val url: String?,
  )

  data class Size_100(
    val url: String?,
  )

  data class Size_1153(
    val url: String?,
  )

  /**
   * The owner's projects are requested with first: 1, so nodes is meant to hold a single project
   * whose cover can serve as a preview.
   */
  data class Projects(
    val nodes: List<Node1>,
  )

  data class Node1(
    val id: Long,
    val covers: Covers1,
  )

  /**
   * Same fourteen renditions as Covers, repeated as separate types because they sit under an
   * owner's project rather than the feed project.
   */
  data class Covers1(
    val size_max_808: Size_max_8081?,
    val size_max_808_webp: Size_max_808_webp1?,
    val size_808: Size_8083?,
    val size_808_webp: Size_808_webp1?,
    val size_404: Size_4043?,
    val size_404_webp: Size_404_webp1?,
    val size_230_webp: Size_230_webp1?,
    val size_230: Size_2301?,
    val size_202: Size_2023?,
    val size_202_webp: Size_202_webp1?,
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

  data class Size_230_webp1(
    val url: String?,
  )

  data class Size_2301(
    val url: String?,
  )

  data class Size_2023(
    val url: String?,
  )

  data class Size_202_webp1(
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
   * Owner avatar renditions, each read through the imageProps fragment, so width and height come
   * with the url.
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

  /**
   * Constants shared by every instance and returned by id, document and name.
   */
  companion object {
    /**
     * The operation identifier that id reports; Apollo can send an identifier like this in place
     * of the full document when persisted queries are in use.
     */
    const val OPERATION_ID: String =
        "fb9d2ced3a3bd84d815d2b9ccde93c5209250091a8d5b7ecb6539126c304f916"

    /**
     * Each dollar sign is escaped so that Kotlin keeps names such as $count literal instead of
     * treating them as string templates. Fragment definitions follow the query because it and
     * projectModule spread projectStyles, projectStylesTextCSS, imageProps and imageSizes.
     * EmbedModule's fullBleed is aliased to fullBleedE, so its value arrives under that key.
     */
    val OPERATION_DOCUMENT: String =
        "query ForYouFeed(\$count: Int!, \$excludeProjectIds: [Int!]!) { forYouFeed(first: \$count, excludeProjectIds: \$excludeProjectIds) { nodes { action entity { __typename ... on Project { styles { __typename ...projectStyles } allModules { __typename ...projectModule } id url name publishedOn modifiedOn matureAccess isAppreciated isCommentingAllowed description premium privacyLevel isBoosted fields { id label url backgroundImage { size_original { __typename ...imageProps } size_808 { __typename ...imageProps } size_404 { __typename ...imageProps } size_202 { __typename ...imageProps } size_115 { __typename ...imageProps } } slug } tools { tag_id title url backgroundImage { size_original { __typename ...imageProps } size_808 { __typename ...imageProps } size_404 { __typename ...imageProps } size_202 { __typename ...imageProps } size_115 { __typename ...imageProps } } } autoTags { title } features { url ribbon { image image2x image3x } } stats { views { all } appreciations { all } comments { all } } colors { r g b } covers { size_max_808 { url } size_max_808_webp { url } size_808 { url } size_808_webp { url } size_404 { url } size_404_webp { url } size_230_webp { url } size_230 { url } size_202 { url } size_202_webp { url } size_115 { url } size_115_webp { url } size_original { url } size_original_webp { url } } teams { displayName id imageSizes { size_50 { url } size_100 { url } size_115 { url } } locationDisplay url } owners { id firstName lastName location username url displayName isFollowing hasPremiumAccess projects(first: 1) { nodes { id covers { size_max_808 { url } size_max_808_webp { url } size_808 { url } size_808_webp { url } size_404 { url } size_404_webp { url } size_230_webp { url } size_230 { url } size_202 { url } size_202_webp { url } size_115 { url } size_115_webp { url } size_original { url } size_original_webp { url } } } } images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } size_138 { __typename ...imageProps } } } } } } } }  fragment projectStylesTextCSS on ProjectStyleTextCss { color display fontFamily fontSize fontStyle fontWeight lineHeight textAlign textDecoration textTransform }  fragment projectStyles on ProjectStyle { background { color image { name position repeat url } } divider { borderStyle borderWidth display fontSize height lineHeight margin position top } spacing { moduleBottomMargin projectTopMargin } text { caption { __typename ...projectStylesTextCSS } link { __typename ...projectStylesTextCSS } paragraph { __typename ...projectStylesTextCSS } subtitle { __typename ...projectStylesTextCSS } title { __typename ...projectStylesTextCSS } } }  fragment imageProps on ImageRendition { url width height }  fragment imageSizes on ProjectModuleImageSizes { size_original { __typename ...imageProps } size_disp { __typename ...imageProps } size_disp_webp { __typename ...imageProps } size_max_1200 { __typename ...imageProps } size_max_1200_webp { __typename ...imageProps } size_1400 { __typename ...imageProps } size_1400_webp { __typename ...imageProps } size_max_3840 { __typename ...imageProps } size_max_3840_webp { __typename ...imageProps } size_hd { __typename ...imageProps } size_hd_webp { __typename ...imageProps } size_fs { __typename ...imageProps } size_fs_webp { __typename ...imageProps } size_max_632 { __typename ...imageProps } size_max_632_webp { __typename ...imageProps } }  fragment projectModule on ProjectModule { __typename ... on ImageModule { alignment caption captionPlain id projectId captionAlignment colors { r g b } flexHeight flexWidth width height fullBleed src imageSizes { __typename ...imageSizes } } ... on EmbedModule { id alignment caption captionAlignment captionPlain fluidEmbed fullBleedE: fullBleed height info originalEmbed originalHeight originalWidth tags width widthUnit project { id } } ... on TextModule { id alignment captionAlignment fullBleed projectId text textPlain } ... on VideoModule { id fullBleed alignment caption captionAlignment captionPlain embed height isDoneProcessing src thumbnailWidth thumbnailHeight thumbnailUrl width project { id } } ... on AudioModule { id alignment caption captionAlignment captionPlain embed fullBleed isDoneProcessing projectId status } ... on MediaCollectionModule { id alignment captionAlignment captionPlain fullBleed isLazy projectId sortType collectionType components { id projectId moduleId filename width height flexWidth flexHeight position imageSizes { __typename ...imageSizes } colors { r g b } src } } }"

    /**
     * Must match the name after the query keyword in OPERATION_DOCUMENT, which is ForYouFeed.
     */
    val OPERATION_NAME: String = "ForYouFeed"
  }
}

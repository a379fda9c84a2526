/*
 * Builds, once, the Apollo CompiledSelection tree that describes a project fragment: the project's
 * own scalars, then its tools, features, stats, field categories, owners, cover images and
 * colours. The small leaf lists are declared first. Each parent list nests them by reference,
 * either through selections(...) on a CompiledField.Builder or through the selections argument of
 * makeObjectField, and projectFields at the bottom is the root. Every image rendition, at any
 * depth, uses the same pattern: a non-null __typename plus an ImageRendition inline fragment whose
 * fields come from imagePropsSelections.__root. The vals are never reassigned after the object is
 * first touched, so the whole tree is shared state that is read only.
 */
package com.telvono.behancefoundation.fragment.selections

import app.graphql.ParcelAndStringHelpers

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.Colors
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.IntegerId
import com.telvono.behancefoundation.type.ProjectCoverImageSizes
import com.telvono.behancefoundation.type.ProjectFeature
import com.telvono.behancefoundation.type.ProjectPrivacyLevel
import com.telvono.behancefoundation.type.ProjectStatsTimeFrames
import com.telvono.behancefoundation.type.Project_fields
import com.telvono.behancefoundation.type.Project_stats
import com.telvono.behancefoundation.type.Ribbon
import com.telvono.behancefoundation.type.TagSynonym
import com.telvono.behancefoundation.type.Tool
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserImageSizes

/**
 * Kotlin runs these initializers top to bottom when the object is first used, so each list must
 * stay above every list that nests it. If a child were moved below its parent, the code would
 * either fail to compile or leave the parent holding a reference that is not yet set.
 */
object projectFragmentSelections {
  
  /**
   * Used only as the selection set of a tool's synonym field. url is a nullable String, so a
   * synonym whose url is null is still a valid response.
   */
  val renditionUrlSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    ParcelAndStringHelpers.makeScalarField("iconUrl", GraphQLString.type)
  )

  /**
   * The non-null __typename comes first so the response always names the concrete type. The inline
   * fragment has ImageRendition as both typeCondition and its only possibleTypes entry, so its
   * fields apply only when that name is ImageRendition.
   */
  val originalSizeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).apply {
      // The rendition's fields come from imagePropsSelections.__root, which every rendition list
      // in this object reuses; editing it changes every image size everywhere at once.
      selections(imagePropsSelections.__root)
    }.build()
  )

  /**
   * Same shape as originalSizeSelections but a separate list. A change meant for one size alone
   * has to go into that size's list, not into the shared imagePropsSelections.__root.
   */
  val size808Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).apply {
      // Reuses the shared rendition fields, just like the other size lists.
      selections(imagePropsSelections.__root)
    }.build()
  )

  /**
   * Same __typename-plus-fragment shape, kept as its own instance for size_404 under a tool
   * background.
   */
  val size404Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).apply {
      selections(imagePropsSelections.__root)
    }.build()
  )

  /**
   * Same shape again, for size_202 under a tool background.
   */
  val size202Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).apply {
      selections(imagePropsSelections.__root)
    }.build()
  )

  /**
   * Last of the five tool background sizes, with the same structure as the four above it.
   */
  val size115Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).apply {
      selections(imagePropsSelections.__root)
    }.build()
  )

  /**
   * The five renditions a tool's backgroundImage asks for: original, 808, 404, 202 and 115. None
   * is notNull, so a background that has only size_404 returns null for the other four and still
   * matches. size_original is built directly with the builder, while the other four come from
   * makeObjectField with the same name, type and selection arguments.
   */
  val renditionSizeFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "size_original",
      type = ImageRendition.type
    ).apply {
      // Nests originalSizeSelections, which therefore must already be initialized above this line.
      selections(originalSizeSelections)
    }.build(),
    ParcelAndStringHelpers.makeObjectField(
      name = "size_808",
      type = ImageRendition.type,
      selections = size808Selections
    ),
    ParcelAndStringHelpers.makeObjectField(
      name = "size_404",
      type = ImageRendition.type,
      selections = size404Selections
    ),
    ParcelAndStringHelpers.makeObjectField(
      name = "size_202",
      type = ImageRendition.type,
      selections = size202Selections
    ),
    ParcelAndStringHelpers.makeObjectField(
      name = "size_115",
      type = ImageRendition.type,
      selections = size115Selections
    )
  )

  /**
   * Selection set for each element of a project's tools list. Every scalar here is nullable. Note
   * that approved and categoryId are read as Int, not Boolean or String, so adapters must treat
   * them as numbers.
   */
  val toolFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tag_id",
      type = IntegerId.type
    ).build(),
    ParcelAndStringHelpers.makeScalarField("title", GraphQLString.type),
    ParcelAndStringHelpers.makeScalarField("category", GraphQLString.type),
    ParcelAndStringHelpers.makeScalarField("categoryLabel", GraphQLString.type),
    CompiledField.Builder(
      name = "categoryId",
      type = GraphQLInt.type
    ).build(),
    ParcelAndStringHelpers.makeScalarField("approved", GraphQLInt.type),
    ParcelAndStringHelpers.makeScalarField("url", GraphQLString.type),
    ParcelAndStringHelpers.makeScalarField("backgroundColor", GraphQLString.type),
    CompiledField.Builder(
      name = "synonym",
      type = TagSynonym.type
    ).apply {
      // A synonym is a nullable TagSynonym object whose fields are only url and iconUrl.
      selections(renditionUrlSelections)
    }.build(),
    CompiledField.Builder(
      name = "backgroundImage",
      type = ProjectCoverImageSizes.type
    ).apply {
      // A tool's background uses ProjectCoverImageSizes with the five-size list. That is narrower
      // than the fourteen-size list the project covers use.
      selections(renditionSizeFields)
    }.build()
  )

  /**
   * Used only under a feature's ribbon. image and image2x are notNull while image3x is nullable,
   * so a ribbon missing image3x is valid but one missing image2x is not.
   */
  val backgroundImageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image2x",
      type = GraphQLString.type.notNull()
    ).build(),
    ParcelAndStringHelpers.makeScalarField("image3x", GraphQLString.type)
  )

  /**
   * Selection set for each element of the features list. url, name and ribbon are required;
   * featuredOn is a nullable Int.
   */
  val featureFields: List<CompiledSelection> = listOf(
    ParcelAndStringHelpers.makeScalarField("featuredOn", GraphQLInt.type),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ribbon",
      type = Ribbon.type.notNull()
    ).apply {
      // The ribbon is notNull, so every feature present in the response must carry a ribbon with
      // both required image strings.
      selections(backgroundImageFields)
    }.build()
  )

  /**
   * Counts per time frame (all, today, week, month) as nullable Ints. The views and comments lists
   * below have the same four fields but are separate instances, so one stat's shape can change
   * without touching the others.
   */
  val appreciationTimeFrameFields: List<CompiledSelection> = listOf(
    ParcelAndStringHelpers.makeScalarField("all", GraphQLInt.type),
    ParcelAndStringHelpers.makeScalarField("today", GraphQLInt.type),
    ParcelAndStringHelpers.makeScalarField("week", GraphQLInt.type),
    ParcelAndStringHelpers.makeScalarField("month", GraphQLInt.type)
  )

  /**
   * Views counts per time frame, with the same four nullable Int fields as appreciations.
   */
  val viewsTimeFrameFields: List<CompiledSelection> = listOf(
    ParcelAndStringHelpers.makeScalarField("all", GraphQLInt.type),
    ParcelAndStringHelpers.makeScalarField("today", GraphQLInt.type),
    ParcelAndStringHelpers.makeScalarField("week", GraphQLInt.type),
    ParcelAndStringHelpers.makeScalarField("month", GraphQLInt.type)
  )

  /**
   * Comments counts per time frame, again the same four nullable Int fields.
   */
  val commentsTimeFrameFields: List<CompiledSelection> = listOf(
    ParcelAndStringHelpers.makeScalarField("all", GraphQLInt.type),
    ParcelAndStringHelpers.makeScalarField("today", GraphQLInt.type),
    ParcelAndStringHelpers.makeScalarField("week", GraphQLInt.type),
    ParcelAndStringHelpers.makeScalarField("month", GraphQLInt.type)
  )

  /**
   * Groups the three counters under stats. Each is a nullable ProjectStatsTimeFrames, so for
   * example views can be null while appreciations is present.
   */
  val statsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appreciations",
      type = ProjectStatsTimeFrames.type
    ).apply {
      // appreciations is built with the builder directly; views and comments go through
      // makeObjectField.
      selections(appreciationTimeFrameFields)
    }.build(),
    ParcelAndStringHelpers.makeObjectField(
      name = "views",
      type = ProjectStatsTimeFrames.type,
      selections = viewsTimeFrameFields
    ),
    ParcelAndStringHelpers.makeObjectField(
      name = "comments",
      type = ProjectStatsTimeFrames.type,
      selections = commentsTimeFrameFields
    )
  )

  /**
   * The cover* lists below serve the backgroundImage of a project's fields entries, not the
   * project covers. Each has the same typename-plus-fragment shape as the tool background lists.
   */
  val coverOriginalSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).apply {
      // Reuses the shared rendition fields, like every other size list.
      selections(imagePropsSelections.__root)
    }.build()
  )

  /**
   * Size 808 for a field's background image.
   */
  val coverSize808Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).apply {
      selections(imagePropsSelections.__root)
    }.build()
  )

  /**
   * Size 404 for a field's background image.
   */
  val coverSize404Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).apply {
      selections(imagePropsSelections.__root)
    }.build()
  )

  /**
   * Size 202 for a field's background image.
   */
  val coverSize202Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).apply {
      selections(imagePropsSelections.__root)
    }.build()
  )

  /**
   * Size 115, the last of the five field background sizes.
   */
  val coverSize115Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).apply {
      selections(imagePropsSelections.__root)
    }.build()
  )

  /**
   * The five nullable renditions of a field's background image, in the same order and with the
   * same names as renditionSizeFields, but backed by the cover* lists.
   */
  val coverImageSizeFields: List<CompiledSelection> = listOf(
    ParcelAndStringHelpers.makeObjectField(
      name = "size_original",
      type = ImageRendition.type,
      selections = coverOriginalSelections
    ),
    ParcelAndStringHelpers.makeObjectField(
      name = "size_808",
      type = ImageRendition.type,
      selections = coverSize808Selections
    ),
    ParcelAndStringHelpers.makeObjectField(
      name = "size_404",
      type = ImageRendition.type,
      selections = coverSize404Selections
    ),
    ParcelAndStringHelpers.makeObjectField(
      name = "size_202",
      type = ImageRendition.type,
      selections = coverSize202Selections
    ),
    ParcelAndStringHelpers.makeObjectField(
      name = "size_115",
      type = ImageRendition.type,
      selections = coverSize115Selections
    )
  )

  /**
   * Selection set for each element of the nullable fields list. The scalars are nullable, and
   * backgroundImage nests the five-size cover list.
   */
  val projectFieldFields: List<CompiledSelection> = listOf(
    ParcelAndStringHelpers.makeScalarField("id", GraphQLInt.type),
    ParcelAndStringHelpers.makeScalarField("label", GraphQLString.type),
    ParcelAndStringHelpers.makeScalarField("slug", GraphQLString.type),
    ParcelAndStringHelpers.makeScalarField("url", GraphQLString.type),
    ParcelAndStringHelpers.makeObjectField(
      name = "backgroundImage",
      type = ProjectCoverImageSizes.type,
      selections = coverImageSizeFields
    )
  )

  /**
   * Owner image rendition, with the same typename-plus-fragment shape as the other sizes.
   */
  val size50Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).apply {
      selections(imagePropsSelections.__root)
    }.build()
  )

  /**
   * An owner's images object asks only for size_50, and that rendition is nullable even though
   * images itself is notNull.
   */
  val imagesFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "size_50",
      type = ImageRendition.type
    ).apply {
      // Nests size50Selections, which must already be initialized above.
      selections(size50Selections)
    }.build()
  )

  /**
   * Selection set for each owner. id, images and hasPremiumAccess are all notNull, so an owner
   * object lacking any of them does not match this shape.
   */
  val ownerFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = UserImageSizes.type.notNull()
    ).apply {
      // images is a required UserImageSizes whose only field is the nullable size_50.
      selections(imagesFields)
    }.build(),
    CompiledField.Builder(
      name = "hasPremiumAccess",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The lists down to size115PlainSelections feed coverFields. Each one pairs with a same-sized
   * sibling, one for the _webp field name and one for the plain name. All have the same shape, and
   * all are fed by imagePropsSelections.__root.
   */
  val sizeOriginalWebpSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).apply {
      selections(imagePropsSelections.__root)
    }.build()
  )

  /**
   * Plain-name counterpart of sizeOriginalWebpSelections.
   */
  val sizeOriginalSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).apply {
      selections(imagePropsSelections.__root)
    }.build()
  )

  /**
   * Rendition for size_max_808_webp; its plain pair follows.
   */
  val sizeMax808WebpSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).apply {
      selections(imagePropsSelections.__root)
    }.build()
  )

  /**
   * Plain counterpart used for size_max_808.
   */
  val sizeMax808Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).apply {
      selections(imagePropsSelections.__root)
    }.build()
  )

  /**
   * Rendition for size_808_webp.
   */
  val size808WebpSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).apply {
      selections(imagePropsSelections.__root)
    }.build()
  )

  /**
   * Plain counterpart for size_808. It is a separate list from size808Selections, which serves
   * tool backgrounds.
   */
  val size808PlainSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).apply {
      selections(imagePropsSelections.__root)
    }.build()
  )

  /**
   * Rendition for size_404_webp.
   */
  val size404WebpSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).apply {
      selections(imagePropsSelections.__root)
    }.build()
  )

  /**
   * Plain counterpart for size_404 under covers.
   */
  val size404PlainSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).apply {
      selections(imagePropsSelections.__root)
    }.build()
  )

  /**
   * Rendition for size_230_webp. 230 appears only among the project covers.
   */
  val size230WebpSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).apply {
      selections(imagePropsSelections.__root)
    }.build()
  )

  /**
   * Plain counterpart for size_230.
   */
  val size230Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).apply {
      selections(imagePropsSelections.__root)
    }.build()
  )

  /**
   * Rendition for size_202_webp.
   */
  val size202WebpSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).apply {
      selections(imagePropsSelections.__root)
    }.build()
  )

  /**
   * Plain counterpart for size_202 under covers.
   */
  val size202PlainSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).apply {
      selections(imagePropsSelections.__root)
    }.build()
  )

  /**
   * Rendition for size_115_webp.
   */
  val size115WebpSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).apply {
      selections(imagePropsSelections.__root)
    }.build()
  )

  /**
   * Plain counterpart for size_115 under covers, the last list nested by coverFields.
   */
  val size115PlainSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageRendition",
      possibleTypes = listOf("ImageRendition")
    ).apply {
      selections(imagePropsSelections.__root)
    }.build()
  )

  /**
   * The fourteen renditions under covers. Each of original, max_808, 808, 404, 230, 202 and 115
   * appears once as _webp and once plain. Every entry is nullable, so covers may carry only some
   * sizes, for example just size_404 and size_404_webp.
   */
  val coverFields: List<CompiledSelection> = listOf(
    ParcelAndStringHelpers.makeObjectField(
      name = "size_original_webp",
      type = ImageRendition.type,
      selections = sizeOriginalWebpSelections
    ),
    ParcelAndStringHelpers.makeObjectField(
      name = "size_original",
      type = ImageRendition.type,
      selections = sizeOriginalSelections
    ),
    ParcelAndStringHelpers.makeObjectField(
      name = "size_max_808_webp",
      type = ImageRendition.type,
      selections = sizeMax808WebpSelections
    ),
    ParcelAndStringHelpers.makeObjectField(
      name = "size_max_808",
      type = ImageRendition.type,
      selections = sizeMax808Selections
    ),
    ParcelAndStringHelpers.makeObjectField(
      name = "size_808_webp",
      type = ImageRendition.type,
      selections = size808WebpSelections
    ),
    ParcelAndStringHelpers.makeObjectField(
      name = "size_808",
      type = ImageRendition.type,
      selections = size808PlainSelections
    ),
    ParcelAndStringHelpers.makeObjectField(
      name = "size_404_webp",
      type = ImageRendition.type,
      selections = size404WebpSelections
    ),
    ParcelAndStringHelpers.makeObjectField(
      name = "size_404",
      type = ImageRendition.type,
      selections = size404PlainSelections
    ),
    ParcelAndStringHelpers.makeObjectField(
      name = "size_230_webp",
      type = ImageRendition.type,
      selections = size230WebpSelections
    ),
    ParcelAndStringHelpers.makeObjectField(
      name = "size_230",
      type = ImageRendition.type,
      selections = size230Selections
    ),
    ParcelAndStringHelpers.makeObjectField(
      name = "size_202_webp",
      type = ImageRendition.type,
      selections = size202WebpSelections
    ),
    ParcelAndStringHelpers.makeObjectField(
      name = "size_202",
      type = ImageRendition.type,
      selections = size202PlainSelections
    ),
    ParcelAndStringHelpers.makeObjectField(
      name = "size_115_webp",
      type = ImageRendition.type,
      selections = size115WebpSelections
    ),
    ParcelAndStringHelpers.makeObjectField(
      name = "size_115",
      type = ImageRendition.type,
      selections = size115PlainSelections
    )
  )

  /**
   * Colour channels r, g and b as nullable Ints under a nullable Colors object.
   */
  val colorFields: List<CompiledSelection> = listOf(
    ParcelAndStringHelpers.makeScalarField("r", GraphQLInt.type),
    ParcelAndStringHelpers.makeScalarField("g", GraphQLInt.type),
    ParcelAndStringHelpers.makeScalarField("b", GraphQLInt.type)
  )

  /**
   * Root selection set of the fragment. The sixteen scalars before tools are all notNull, so a
   * project missing any of them does not match this shape. isOwner and premium are Int while the
   * is/has flags are Boolean.
   */
  val projectFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matureAccess",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasMatureContent",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isOwner",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "publishedOn",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "modifiedOn",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isPrivate",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isPasswordProtected",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "premium",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isAppreciated",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isCommentingAllowed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "privacyLevel",
      type = ProjectPrivacyLevel.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isBoosted",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tools",
      type = Tool.type.list()
    ).apply {
      // tools is a nullable list with nullable elements: null, an empty list, or a list containing
      // null all match.
      selections(toolFields)
    }.build(),
    CompiledField.Builder(
      name = "features",
      type = ProjectFeature.type.list()
    ).apply {
      // features follows the same nullability as tools; each non-null element must still satisfy
      // featureFields' required url, name and ribbon.
      selections(featureFields)
    }.build(),
    CompiledField.Builder(
      name = "stats",
      type = Project_stats.type
    ).apply {
      // stats is a nullable object; when present, each of its three counters may still be null.
      selections(statsFields)
    }.build(),
    CompiledField.Builder(
      name = "fields",
      type = Project_fields.type.list()
    ).apply {
      // fields is a nullable list of nullable Project_fields elements, each read with
      // projectFieldFields.
      selections(projectFieldFields)
    }.build(),
    CompiledField.Builder(
      name = "owners",
      type = User.type.list().notNull()
    ).apply {
      // list() then notNull() makes the list itself required but leaves its elements nullable. An
      // empty list or [null] matches, while a missing owners value does not.
      selections(ownerFields)
    }.build(),
    CompiledField.Builder(
      name = "covers",
      type = ProjectCoverImageSizes.type.notNull()
    ).apply {
      // covers is a required object, but every one of its fourteen renditions in coverFields is
      // nullable.
      selections(coverFields)
    }.build(),
    CompiledField.Builder(
      name = "colors",
      type = Colors.type
    ).apply {
      // colors is the last nested field. Both the object and its r, g and b channels are nullable.
      selections(colorFields)
    }.build()
  )
}

/*
 * Builds, as fixed Apollo compiled-selection trees, the fields requested for a project module: one
 * list per GraphQL module type and one per nested object. Each val is a list of CompiledSelection
 * built eagerly by an immediately invoked lambda when the object initializes. Kotlin initializes
 * object properties in source order, so a child list must be declared above any parent that embeds
 * it; a parent reading a property declared later would get null. root joins the six module lists
 * as type-conditioned fragments chosen by __typename. imageSizesSelections.root supplies the
 * shared image-size fields.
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
import com.telvono.behancefoundation.type.GraphQLFloat
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.MediaCollectionComponent
import com.telvono.behancefoundation.type.MediaCollectionSortType
import com.telvono.behancefoundation.type.MediaCollectionType
import com.telvono.behancefoundation.type.ModuleStatus
import com.telvono.behancefoundation.type.Project
import com.telvono.behancefoundation.type.ProjectModuleImageSizes

object projectModuleSelections {
  /**
   * Body of ImageModule.colors. r is built directly with CompiledField.Builder, while g and b go
   * through ParcelAndStringHelpers.makeScalarField; all three are given the nullable GraphQLInt
   * type.
   */
  val imageModuleColors: List<CompiledSelection> = {
    val r = CompiledField.Builder("r", GraphQLInt.type).build()
    val g = ParcelAndStringHelpers.makeScalarField("g", GraphQLInt.type)
    val b = ParcelAndStringHelpers.makeScalarField("b", GraphQLInt.type)
    listOf(r, g, b)
  }()

  /**
   * Body of ImageModule.imageSizes. __typename is requested beside the ProjectModuleImageSizes
   * fragment so the type condition can be checked when a response is read. The fragment's own
   * fields come from imageSizesSelections.root, which initializes that other object on first
   * access.
   */
  val imageModuleImageSizes: List<CompiledSelection> = {
    val typename = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
    val imageSizesFragment = CompiledFragment.Builder("ProjectModuleImageSizes",
        listOf("ProjectModuleImageSizes")).selections(imageSizesSelections.root)
        .build()
    listOf(typename, imageSizesFragment)
  }()

  /**
   * Fields for the ImageModule fragment. Every field built with .notNull() is declared non-null in
   * the selection, while fullBleed and src go through makeScalarField with nullable types. colors
   * is nullable and nests imageModuleColors; imageSizes is non-null and nests
   * imageModuleImageSizes. This lambda reads both lists immediately, so they must stay declared
   * above it.
   */
  val imageModule: List<CompiledSelection> = {
    val alignment = CompiledField.Builder("alignment", GraphQLString.type.notNull()).build()
    val caption = CompiledField.Builder("caption", GraphQLString.type.notNull()).build()
    val captionPlain = CompiledField.Builder("captionPlain", GraphQLString.type.notNull()).build()
    val id = CompiledField.Builder("id", GraphQLInt.type.notNull()).build()
    val projectId = CompiledField.Builder("projectId", GraphQLInt.type.notNull()).build()
    val captionAlignment = CompiledField.Builder("captionAlignment", GraphQLString.type.notNull()).build()
    val colors = CompiledField.Builder("colors", Colors.type).selections(imageModuleColors).build()
    val flexHeight = CompiledField.Builder("flexHeight", GraphQLFloat.type.notNull()).build()
    val flexWidth = CompiledField.Builder("flexWidth", GraphQLFloat.type.notNull()).build()
    val width = CompiledField.Builder("width", GraphQLInt.type.notNull()).build()
    val height = CompiledField.Builder("height", GraphQLInt.type.notNull()).build()
    val fullBleed = ParcelAndStringHelpers.makeScalarField("fullBleed", GraphQLInt.type)
    val src = ParcelAndStringHelpers.makeScalarField("src", GraphQLString.type)
    listOf(alignment, caption, captionPlain, id, projectId, captionAlignment, colors, flexHeight, flexWidth,
        width, height, fullBleed, src,
        CompiledField.Builder("imageSizes", ProjectModuleImageSizes.type.notNull())
            .selections(imageModuleImageSizes).build())
  }()

  /**
   * Body of EmbedModule.project: only a non-null id. An embed module therefore reaches its
   * project's id through this nested object, since embedModule selects no projectId of its own.
   */
  val embedModuleProject: List<CompiledSelection> = {
    val id = CompiledField.Builder("id", GraphQLInt.type.notNull()).build()
    listOf(id)
  }()

  /**
   * Fields for the EmbedModule fragment. Unlike every other module list here, its fullBleed is a
   * non-null Int built directly rather than through makeScalarField, and it is aliased. Its
   * response key is therefore fullBleedE, distinct from the fullBleed keys the other fragments
   * under root place at the same level. tags is a nullable list with nullable entries, because
   * list() wraps GraphQLString.type without notNull at either level. project is non-null and nests
   * embedModuleProject.
   */
  val embedModule: List<CompiledSelection> = {
    val id = CompiledField.Builder("id", GraphQLInt.type.notNull()).build()
    val alignment = CompiledField.Builder("alignment", GraphQLString.type.notNull()).build()
    val caption = CompiledField.Builder("caption", GraphQLString.type.notNull()).build()
    val captionAlignment = CompiledField.Builder("captionAlignment", GraphQLString.type.notNull()).build()
    val captionPlain = CompiledField.Builder("captionPlain", GraphQLString.type.notNull()).build()
    val fluidEmbed = CompiledField.Builder("fluidEmbed", GraphQLString.type.notNull()).build()
    // Queried under the alias "fullBleedE"
    val fullBleed = CompiledField.Builder("fullBleed", GraphQLInt.type.notNull()).alias("fullBleedE").build()
    val height = CompiledField.Builder("height", GraphQLInt.type.notNull()).build()
    val info = ParcelAndStringHelpers.makeScalarField("info", GraphQLString.type)
    val originalEmbed = CompiledField.Builder("originalEmbed", GraphQLString.type.notNull()).build()
    val originalHeight = CompiledField.Builder("originalHeight", GraphQLInt.type.notNull()).build()
    val originalWidth = CompiledField.Builder("originalWidth", GraphQLInt.type.notNull()).build()
    val tags = CompiledField.Builder("tags", GraphQLString.type.list()).build()
    val width = CompiledField.Builder("width", GraphQLInt.type.notNull()).build()
    val widthUnit = CompiledField.Builder("widthUnit", GraphQLString.type.notNull()).build()
    listOf(id, alignment, caption, captionAlignment, captionPlain, fluidEmbed, fullBleed, height, info,
        originalEmbed, originalHeight, originalWidth, tags, width, widthUnit, CompiledField.Builder("project",
        Project.type.notNull()).selections(embedModuleProject).build())
  }()

  /**
   * Fields for the TextModule fragment. It has no caption text fields and no nested objects. Its
   * content comes through text and textPlain, both built by makeScalarField with the nullable
   * GraphQLString type.
   */
  val textModule: List<CompiledSelection> = {
    val id = CompiledField.Builder("id", GraphQLInt.type.notNull()).build()
    val alignment = CompiledField.Builder("alignment", GraphQLString.type.notNull()).build()
    val captionAlignment = CompiledField.Builder("captionAlignment", GraphQLString.type.notNull()).build()
    val fullBleed = ParcelAndStringHelpers.makeScalarField("fullBleed", GraphQLInt.type)
    val projectId = CompiledField.Builder("projectId", GraphQLInt.type.notNull()).build()
    val text = ParcelAndStringHelpers.makeScalarField("text", GraphQLString.type)
    val textPlain = ParcelAndStringHelpers.makeScalarField("textPlain", GraphQLString.type)
    listOf(id, alignment, captionAlignment, fullBleed, projectId, text, textPlain)
  }()

  /**
   * Body of VideoModule.project. It has the same single non-null id as embedModuleProject but is
   * kept as its own list.
   */
  val videoModuleProject: List<CompiledSelection> = {
    val id = CompiledField.Builder("id", GraphQLInt.type.notNull()).build()
    listOf(id)
  }()

  /**
   * Fields for the VideoModule fragment. width, height and isDoneProcessing are non-null, while
   * src, embed and the three thumbnail fields go through makeScalarField with nullable types. The
   * trailing project field nests videoModuleProject, which is declared above so that it is already
   * set when this lambda runs.
   */
  val videoModule: List<CompiledSelection> = {
    val id = CompiledField.Builder("id", GraphQLInt.type.notNull()).build()
    val fullBleed = ParcelAndStringHelpers.makeScalarField("fullBleed", GraphQLInt.type)
    val alignment = CompiledField.Builder("alignment", GraphQLString.type.notNull()).build()
    val caption = CompiledField.Builder("caption", GraphQLString.type.notNull()).build()
    val captionAlignment = CompiledField.Builder("captionAlignment", GraphQLString.type.notNull()).build()
    val captionPlain = CompiledField.Builder("captionPlain", GraphQLString.type.notNull()).build()
    val embed = ParcelAndStringHelpers.makeScalarField("embed", GraphQLString.type)
    val height = CompiledField.Builder("height", GraphQLInt.type.notNull()).build()
    val isDoneProcessing = CompiledField.Builder("isDoneProcessing", GraphQLBoolean.type.notNull()).build()
    val src = ParcelAndStringHelpers.makeScalarField("src", GraphQLString.type)
    val thumbnailWidth = ParcelAndStringHelpers.makeScalarField("thumbnailWidth", GraphQLInt.type)
    val thumbnailHeight = ParcelAndStringHelpers.makeScalarField("thumbnailHeight", GraphQLInt.type)
    val thumbnailUrl = ParcelAndStringHelpers.makeScalarField("thumbnailUrl", GraphQLString.type)
    val width = CompiledField.Builder("width", GraphQLInt.type.notNull()).build()
    listOf(id, fullBleed, alignment, caption, captionAlignment, captionPlain, embed, height, isDoneProcessing,
    src, thumbnailWidth, thumbnailHeight, thumbnailUrl, width,
    CompiledField.Builder("project", Project.type.notNull()).selections(videoModuleProject).build()
    )
  }()

  /**
   * Fields for the AudioModule fragment. It has no width, height or nested object, and it selects
   * projectId directly where embed and video use a project object. status is a non-null
   * ModuleStatus selected alongside isDoneProcessing.
   */
  val audioModule: List<CompiledSelection> = {
    val id = CompiledField.Builder("id", GraphQLInt.type.notNull()).build()
    val alignment = CompiledField.Builder("alignment", GraphQLString.type.notNull()).build()
    val caption = CompiledField.Builder("caption", GraphQLString.type.notNull()).build()
    val captionAlignment = CompiledField.Builder("captionAlignment", GraphQLString.type.notNull()).build()
    val captionPlain = CompiledField.Builder("captionPlain", GraphQLString.type.notNull()).build()
    val embed = ParcelAndStringHelpers.makeScalarField("embed", GraphQLString.type)
    val fullBleed = ParcelAndStringHelpers.makeScalarField("fullBleed", GraphQLInt.type)
    val isDoneProcessing = CompiledField.Builder("isDoneProcessing", GraphQLBoolean.type.notNull()).build()
    val projectId = CompiledField.Builder("projectId", GraphQLInt.type.notNull()).build()
    val status = CompiledField.Builder("status", ModuleStatus.type.notNull()).build()
    listOf(id, alignment, caption, captionAlignment, captionPlain, embed, fullBleed, isDoneProcessing,
        projectId, status)
  }()

  /**
   * Body of the imageSizes field on each media-collection component. It has the same shape as
   * imageModuleImageSizes, __typename plus the ProjectModuleImageSizes fragment over
   * imageSizesSelections.root, but is a separate list instance.
   */
  val componentImageSizes: List<CompiledSelection> = {
    val typename = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
    val imageSizesFragment = CompiledFragment.Builder("ProjectModuleImageSizes",
        listOf("ProjectModuleImageSizes")).selections(imageSizesSelections.root)
        .build()
    listOf(typename, imageSizesFragment)
  }()

  /**
   * Body of each component's colors object. Unlike imageModuleColors, all three channels, r
   * included, go through makeScalarField with the nullable GraphQLInt type.
   */
  val componentColors: List<CompiledSelection> = {
    val r = ParcelAndStringHelpers.makeScalarField("r", GraphQLInt.type)
    val g = ParcelAndStringHelpers.makeScalarField("g", GraphQLInt.type)
    val b = ParcelAndStringHelpers.makeScalarField("b", GraphQLInt.type)
    listOf(r, g, b)
  }()

  /**
   * Fields requested for each entry of MediaCollectionModule.components. Every scalar here is
   * built non-null, including the Float position and the trailing src. imageSizes nests
   * componentImageSizes, and colors is built by makeObjectField over componentColors. Both of
   * those lists are read at once, so they must stay declared above.
   */
  val mediaCollectionComponents: List<CompiledSelection> = {
    val id = CompiledField.Builder("id", GraphQLInt.type.notNull()).build()
    val projectId = CompiledField.Builder("projectId", GraphQLInt.type.notNull()).build()
    val moduleId = CompiledField.Builder("moduleId", GraphQLInt.type.notNull()).build()
    val filename = CompiledField.Builder("filename", GraphQLString.type.notNull()).build()
    val width = CompiledField.Builder("width", GraphQLInt.type.notNull()).build()
    val height = CompiledField.Builder("height", GraphQLInt.type.notNull()).build()
    val flexWidth = CompiledField.Builder("flexWidth", GraphQLFloat.type.notNull()).build()
    val flexHeight = CompiledField.Builder("flexHeight", GraphQLFloat.type.notNull()).build()
    val position = CompiledField.Builder("position", GraphQLFloat.type.notNull()).build()
    listOf(id, projectId, moduleId, filename, width, height, flexWidth, flexHeight, position,
        CompiledField.Builder("imageSizes", ProjectModuleImageSizes.type.notNull())
            .selections(componentImageSizes).build(),
        ParcelAndStringHelpers.makeObjectField("colors", Colors.type, componentColors),
        CompiledField.Builder("src", GraphQLString.type.notNull()).build())
  }()

  /**
   * Fields for the MediaCollectionModule fragment. sortType and collectionType are non-null fields
   * of MediaCollectionSortType and MediaCollectionType. components takes its type from
   * makeNonNullObjectType over MediaCollectionComponent.type and nests mediaCollectionComponents,
   * which must already be initialized.
   */
  val mediaCollectionModule: List<CompiledSelection> = {
    val id = CompiledField.Builder("id", GraphQLInt.type.notNull()).build()
    val alignment = CompiledField.Builder("alignment", GraphQLString.type.notNull()).build()
    val captionAlignment = CompiledField.Builder("captionAlignment", GraphQLString.type.notNull()).build()
    val captionPlain = CompiledField.Builder("captionPlain", GraphQLString.type.notNull()).build()
    val fullBleed = ParcelAndStringHelpers.makeScalarField("fullBleed", GraphQLInt.type)
    val isLazy = CompiledField.Builder("isLazy", GraphQLBoolean.type.notNull()).build()
    val projectId = CompiledField.Builder("projectId", GraphQLInt.type.notNull()).build()
    val sortType = CompiledField.Builder("sortType", MediaCollectionSortType.type.notNull()).build()
    val collectionType = CompiledField.Builder("collectionType", MediaCollectionType.type.notNull()).build()
    listOf(id, alignment, captionAlignment, captionPlain, fullBleed, isLazy, projectId, sortType,
        collectionType, CompiledField.Builder("components",
        ParcelAndStringHelpers.makeNonNullObjectType(MediaCollectionComponent.type))
        .selections(mediaCollectionComponents).build())
  }()

  /**
   * Top-level selection for a project module. __typename comes first, followed by one fragment per
   * module type, each with a single possible type equal to its type condition. When a response is
   * read, only the fragment matching the returned __typename contributes fields. For example, for
   * "TextModule" only textModule's seven fields apply. A new module type needs its list declared
   * above and a fragment added here.
   */
  val root: List<CompiledSelection> = {
    val typename = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
    val imageFragment = CompiledFragment.Builder("ImageModule", listOf("ImageModule")).selections(imageModule).build()
    val embedFragment = CompiledFragment.Builder("EmbedModule", listOf("EmbedModule")).selections(embedModule).build()
    val textFragment = CompiledFragment.Builder("TextModule", listOf("TextModule")).selections(textModule).build()
    val videoFragment = CompiledFragment.Builder("VideoModule", listOf("VideoModule")).selections(videoModule).build()
    val audioFragment = CompiledFragment.Builder("AudioModule", listOf("AudioModule")).selections(audioModule).build()
    val mediaCollectionFragment = CompiledFragment.Builder("MediaCollectionModule",
        listOf("MediaCollectionModule")).selections(mediaCollectionModule).build()
    listOf(typename, imageFragment, embedFragment, textFragment, videoFragment, audioFragment,
        mediaCollectionFragment)
  }()
}

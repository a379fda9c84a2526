/*
 * Converts between the JSON of a GraphQL project module and the ProjectModule fragment model, in
 * both directions, through Apollo's Adapter interface. ProjectModule.fromJson reads only
 * __typename first. For each module kind whose type condition matches, it rewinds the reader and
 * hands the whole object to the matching As* adapter, and variants that do not match stay null.
 * Each As* adapter, and the nested adapters for projects, colors, image sizes and components,
 * reads keys into local nullable vars and then builds the model, forcing required fields with !!.
 * The toJson methods write name and value pairs in a fixed order and never open or close objects;
 * the obj() wrappers or the caller supply the braces.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.FieldHelpers
import com.telvono.behancefoundation.type.MediaCollectionSortType
import com.telvono.behancefoundation.type.MediaCollectionType
import com.telvono.behancefoundation.type.ModuleStatus
import com.telvono.behancefoundation.type.adapter.MediaCollectionSortType_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.MediaCollectionType_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.ModuleStatus_ResponseAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

/**
 * Holds one adapter object per model type. None keeps state beyond a constant list of key names,
 * so one instance serves every call.
 */
object ProjectModuleImpl_ResponseAdapter {
  /**
   * Maps the video variant. Its 16 keys include a nested project object, which Project1 reads.
   */
  object AsVideoModule : Adapter<com.telvono.behancefoundation.fragment.ProjectModule.AsVideoModule> {
    /**
     * A name's position in this list is the index selectName returns, and the when branches below
     * are numbered to match. For example, "height" sits at position 8, so branch 8 fills height.
     * Inserting or reordering a name without renumbering the branches puts values into the wrong
     * vars.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "fullBleed",
        "alignment", "caption", "captionAlignment", "captionPlain", "embed", "height",
        "isDoneProcessing", "src", "thumbnailWidth", "thumbnailHeight", "thumbnailUrl", "width",
        "project")

    /**
     * Accepts keys in any order. Each matched key overwrites its var, so a repeated key keeps its
     * last value, and a key that never appears leaves its var null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectModule.AsVideoModule {
      // Every field starts null so that an absent key can be detected at build time: nullable
      // fields pass null through, while required fields fail at their !!.
      var __typename: String? = null
      var id: Long? = null
      var fullBleed: Long? = null
      var alignment: String? = null
      var caption: String? = null
      var captionAlignment: String? = null
      var captionPlain: String? = null
      var embed: String? = null
      var height: Long? = null
      var isDoneProcessing: Boolean? = null
      var src: String? = null
      var thumbnailWidth: Long? = null
      var thumbnailHeight: Long? = null
      var thumbnailUrl: String? = null
      var width: Long? = null
      var project: com.telvono.behancefoundation.fragment.ProjectModule.Project1? = null

      // Reads keys until selectName returns something outside 0..15; the else branch turns any
      // such result into the end of the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          // fullBleed uses the nullable wrapper because the model field is Long?, so a JSON null
          // is accepted and stored as null.
          2 -> fullBleed = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> alignment = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> captionAlignment = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> captionPlain = StringAdapter.fromJson(reader, customScalarAdapters)
          // embed, src and thumbnailUrl use NullableStringAdapter and reach the constructor
          // without !!, so null is a valid outcome for them.
          7 -> embed = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> height = LongAdapter.fromJson(reader, customScalarAdapters)
          // isDoneProcessing is a required Boolean; it is read with the plain BooleanAdapter and
          // forced with !! at build time.
          9 -> isDoneProcessing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> src = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> thumbnailWidth = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          12 -> thumbnailHeight = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          13 -> thumbnailUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> width = LongAdapter.fromJson(reader, customScalarAdapters)
          // project is read by Project1 inside obj(false), which opens and closes the nested JSON
          // object around Project1's key loop without buffering it.
          15 -> project = Project1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the model. Each !! throws NullPointerException when its key never appeared; for
      // example, JSON that lacks "width" fails here even when every other key is present.
      return com.telvono.behancefoundation.fragment.ProjectModule.AsVideoModule(
        __typename = __typename!!,
        id = id!!,
        fullBleed = fullBleed,
        alignment = alignment!!,
        caption = caption!!,
        captionAlignment = captionAlignment!!,
        captionPlain = captionPlain!!,
        embed = embed,
        height = height!!,
        isDoneProcessing = isDoneProcessing!!,
        src = src,
        thumbnailWidth = thumbnailWidth,
        thumbnailHeight = thumbnailHeight,
        thumbnailUrl = thumbnailUrl,
        width = width!!,
        project = project!!
      )
    }

    /**
     * Writes the 16 fields in the same order as RESPONSE_NAMES, as name and value pairs. The
     * enclosing object's braces come from the caller, because nothing here begins or ends an
     * object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectModule.AsVideoModule,
    ) {
      // __typename goes first, so a reader that inspects it before the other keys finds it at the
      // start of the written object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("fullBleed")
      // A null fullBleed is written as JSON null rather than skipped, so the key always appears in
      // the output.
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.fullBleed)
      writer.name("alignment")
      StringAdapter.toJson(writer, customScalarAdapters, value.alignment)
      writer.name("caption")
      StringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("captionAlignment")
      StringAdapter.toJson(writer, customScalarAdapters, value.captionAlignment)
      writer.name("captionPlain")
      StringAdapter.toJson(writer, customScalarAdapters, value.captionPlain)
      writer.name("embed")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.embed)
      writer.name("height")
      LongAdapter.toJson(writer, customScalarAdapters, value.height)
      // Only the flag's name is written on this line. The flag's value comes from the helper
      // below.
      writer.name("isDoneProcessing")
      // writes the flag, then the name of the next field
      FieldHelpers.writeBooleanField(value.isDoneProcessing, BooleanAdapter, writer,
          customScalarAdapters, "src")
      // This value is written under the "src" name that the helper call above emitted. The string
      // passed to writeBooleanField and this line must change together, and no writer.name call
      // belongs between them.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.src)
      writer.name("thumbnailWidth")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.thumbnailWidth)
      writer.name("thumbnailHeight")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.thumbnailHeight)
      writer.name("thumbnailUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
      writer.name("width")
      LongAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("project")
      // Writes the nested project as its own object; obj(false) supplies the braces around
      // Project1's single id field.
      Project1.obj(false).toJson(writer, customScalarAdapters, value.project)
    }
  }

  /**
   * Maps the audio variant. Its status is an enum that ModuleStatus_ResponseAdapter decodes.
   */
  object AsAudioModule : Adapter<com.telvono.behancefoundation.fragment.ProjectModule.AsAudioModule> {
    /**
     * Holds 11 names, and indices 0 to 10 match the when branches below. For example, "projectId"
     * is index 9 and "status" is index 10.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "alignment", "caption",
        "captionAlignment", "captionPlain", "embed", "fullBleed", "isDoneProcessing", "projectId",
        "status")

    /**
     * Follows the same read-then-build pattern as AsVideoModule. Only embed and fullBleed may come
     * back null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectModule.AsAudioModule {
      var __typename: String? = null
      var id: Long? = null
      var alignment: String? = null
      var caption: String? = null
      var captionAlignment: String? = null
      var captionPlain: String? = null
      var embed: String? = null
      var fullBleed: Long? = null
      var isDoneProcessing: Boolean? = null
      var projectId: Long? = null
      var status: ModuleStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> alignment = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> captionAlignment = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> captionPlain = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> embed = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> fullBleed = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> isDoneProcessing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> projectId = LongAdapter.fromJson(reader, customScalarAdapters)
          // status is decoded from its JSON value by the enum adapter. The !! at build time fails
          // when the key was absent.
          10 -> status = ModuleStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the model, and every field except embed and fullBleed is forced with !!.
      return com.telvono.behancefoundation.fragment.ProjectModule.AsAudioModule(
        __typename = __typename!!,
        id = id!!,
        alignment = alignment!!,
        caption = caption!!,
        captionAlignment = captionAlignment!!,
        captionPlain = captionPlain!!,
        embed = embed,
        fullBleed = fullBleed,
        isDoneProcessing = isDoneProcessing!!,
        projectId = projectId!!,
        status = status!!
      )
    }

    /**
     * Writes the 11 fields in RESPONSE_NAMES order, with no surrounding braces.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectModule.AsAudioModule,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("alignment")
      StringAdapter.toJson(writer, customScalarAdapters, value.alignment)
      writer.name("caption")
      StringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("captionAlignment")
      StringAdapter.toJson(writer, customScalarAdapters, value.captionAlignment)
      writer.name("captionPlain")
      StringAdapter.toJson(writer, customScalarAdapters, value.captionPlain)
      writer.name("embed")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.embed)
      writer.name("fullBleed")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.fullBleed)
      writer.name("isDoneProcessing")
      // writes the flag, then the name of the next field
      FieldHelpers.writeBooleanField(value.isDoneProcessing, BooleanAdapter, writer,
          customScalarAdapters, "projectId")
      // projectId's value follows directly because the helper has already written the "projectId"
      // name. The name passed to the helper and this value must stay paired.
      LongAdapter.toJson(writer, customScalarAdapters, value.projectId)
      writer.name("status")
      // status is written as its rawValue straight onto the writer rather than through
      // ModuleStatus_ResponseAdapter, so the output is whatever rawValue holds for that constant.
      writer.value(value.status.rawValue)
    }
  }

  /**
   * Maps the image variant, which has optional colors and a required imageSizes object that has to
   * be read twice.
   */
  object AsImageModule : Adapter<com.telvono.behancefoundation.fragment.ProjectModule.AsImageModule> {
    /**
     * Holds 15 names in an order that differs from the other variants. For example, "id" is index
     * 4 here, so branch numbers only have meaning within this adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "alignment", "caption",
        "captionPlain", "id", "projectId", "captionAlignment", "colors", "flexHeight", "flexWidth",
        "width", "height", "fullBleed", "src", "imageSizes")

    /**
     * Reads the image fields. colors, fullBleed and src are the only ones allowed to stay null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectModule.AsImageModule {
      var __typename: String? = null
      var alignment: String? = null
      var caption: String? = null
      var captionPlain: String? = null
      var id: Long? = null
      var projectId: Long? = null
      var captionAlignment: String? = null
      var colors: com.telvono.behancefoundation.fragment.ProjectModule.Colors? = null
      var flexHeight: Double? = null
      var flexWidth: Double? = null
      var width: Long? = null
      var height: Long? = null
      var fullBleed: Long? = null
      var src: String? = null
      var imageSizes: com.telvono.behancefoundation.fragment.ProjectModule.ImageSizes? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> alignment = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> captionPlain = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          5 -> projectId = LongAdapter.fromJson(reader, customScalarAdapters)
          6 -> captionAlignment = StringAdapter.fromJson(reader, customScalarAdapters)
          // colors is both obj-wrapped and nullable: a JSON null stays null, and otherwise Colors
          // reads r, g and b inside the object.
          7 -> colors = Colors.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // flexHeight and flexWidth are read as Doubles, unlike the Long width and height.
          8 -> flexHeight = DoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> flexWidth = DoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> width = LongAdapter.fromJson(reader, customScalarAdapters)
          11 -> height = LongAdapter.fromJson(reader, customScalarAdapters)
          12 -> fullBleed = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          13 -> src = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // imageSizes uses obj(true) so that its object is buffered. ImageSizes.fromJson rewinds
          // after reading __typename and reads the object again through
          // ImageSizesImpl_ResponseAdapter, which needs a reader that can be replayed.
          14 -> imageSizes = ImageSizes.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the model. imageSizes is forced with !!, so an image module without that key fails
      // here.
      return com.telvono.behancefoundation.fragment.ProjectModule.AsImageModule(
        __typename = __typename!!,
        alignment = alignment!!,
        caption = caption!!,
        captionPlain = captionPlain!!,
        id = id!!,
        projectId = projectId!!,
        captionAlignment = captionAlignment!!,
        colors = colors,
        flexHeight = flexHeight!!,
        flexWidth = flexWidth!!,
        width = width!!,
        height = height!!,
        fullBleed = fullBleed,
        src = src,
        imageSizes = imageSizes!!
      )
    }

    /**
     * Writes the 15 fields in RESPONSE_NAMES order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectModule.AsImageModule,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("alignment")
      StringAdapter.toJson(writer, customScalarAdapters, value.alignment)
      writer.name("caption")
      StringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("captionPlain")
      StringAdapter.toJson(writer, customScalarAdapters, value.captionPlain)
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("projectId")
      LongAdapter.toJson(writer, customScalarAdapters, value.projectId)
      writer.name("captionAlignment")
      StringAdapter.toJson(writer, customScalarAdapters, value.captionAlignment)
      writer.name("colors")
      // A null colors value becomes JSON null. A non-null value is written as a nested object
      // holding r, g and b.
      Colors.obj(false).nullable().toJson(writer, customScalarAdapters, value.colors)
      writer.name("flexHeight")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.flexHeight)
      writer.name("flexWidth")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.flexWidth)
      writer.name("width")
      LongAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      LongAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("fullBleed")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.fullBleed)
      writer.name("src")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.src)
      writer.name("imageSizes")
      // The nested object gets __typename followed by whatever
      // ImageSizesImpl_ResponseAdapter.ImageSizes writes for the fragment, all inside the braces
      // that obj supplies.
      ImageSizes.obj(true).toJson(writer, customScalarAdapters, value.imageSizes)
    }
  }

  /**
   * Maps the embed variant. Its full-bleed key is spelled fullBleedE and is required, unlike the
   * nullable fullBleed of the other variants.
   */
  object AsEmbedModule : Adapter<com.telvono.behancefoundation.fragment.ProjectModule.AsEmbedModule> {
    /**
     * Holds 17 names at indices 0 to 16. For example, "tags" is 13 and "project" is 16.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "alignment", "caption",
        "captionAlignment", "captionPlain", "fluidEmbed", "fullBleedE", "height", "info",
        "originalEmbed", "originalHeight", "originalWidth", "tags", "width", "widthUnit", "project")

    /**
     * Reads the embed fields. Only info and tags may stay null, and originalWidth gets the special
     * handling noted below.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectModule.AsEmbedModule {
      var __typename: String? = null
      var id: Long? = null
      var alignment: String? = null
      var caption: String? = null
      var captionAlignment: String? = null
      var captionPlain: String? = null
      var fluidEmbed: String? = null
      var fullBleedE: Long? = null
      var height: Long? = null
      var info: String? = null
      var originalEmbed: String? = null
      var originalHeight: Long? = null
      var originalWidth: Long? = null
      var tags: List<String?>? = null
      var width: Long? = null
      var widthUnit: String? = null
      var project: com.telvono.behancefoundation.fragment.ProjectModule.Project? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> alignment = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> captionAlignment = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> captionPlain = StringAdapter.fromJson(reader, customScalarAdapters)
          // fluidEmbed and originalEmbed use the non-null StringAdapter, while info is the only
          // string field that may be null.
          6 -> fluidEmbed = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> fullBleedE = LongAdapter.fromJson(reader, customScalarAdapters)
          8 -> height = LongAdapter.fromJson(reader, customScalarAdapters)
          9 -> info = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> originalEmbed = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> originalHeight = LongAdapter.fromJson(reader, customScalarAdapters)
          // originalWidth is read as a plain Long, but at build time it is not forced with !!.
          // Instead it goes to FieldHelpers.unboxNonNullLong together with width.
          12 -> originalWidth = LongAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each of its entries may be JSON null, which gives List<String>?. An
          // empty array gives an empty list.
          13 -> tags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // width is passed to the constructor both as its own field and as the second argument of
          // the originalWidth helper.
          14 -> width = LongAdapter.fromJson(reader, customScalarAdapters)
          15 -> widthUnit = StringAdapter.fromJson(reader, customScalarAdapters)
          // The embed variant uses the Project adapter while the video variant uses Project1; both
          // read a single required id.
          16 -> project = Project.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the model. Arguments are evaluated in the order written, so a missing alignment or
      // caption fails before the originalWidth helper is reached.
      return com.telvono.behancefoundation.fragment.ProjectModule.AsEmbedModule(
        __typename = __typename!!,
        id = id!!,
        alignment = alignment!!,
        caption = caption!!,
        captionAlignment = captionAlignment!!,
        captionPlain = captionPlain!!,
        fluidEmbed = fluidEmbed!!,
        fullBleedE = fullBleedE!!,
        height = height!!,
        info = info,
        originalEmbed = originalEmbed!!,
        originalHeight = originalHeight!!,
        originalWidth = FieldHelpers.unboxNonNullLong(originalWidth, width),
        tags = tags,
        width = width!!,
        widthUnit = widthUnit!!,
        project = project!!
      )
    }

    /**
     * Writes the 17 fields in list order. originalWidth goes through the non-null LongAdapter,
     * matching a model field that holds a Long.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectModule.AsEmbedModule,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("alignment")
      StringAdapter.toJson(writer, customScalarAdapters, value.alignment)
      writer.name("caption")
      StringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("captionAlignment")
      StringAdapter.toJson(writer, customScalarAdapters, value.captionAlignment)
      writer.name("captionPlain")
      StringAdapter.toJson(writer, customScalarAdapters, value.captionPlain)
      writer.name("fluidEmbed")
      StringAdapter.toJson(writer, customScalarAdapters, value.fluidEmbed)
      writer.name("fullBleedE")
      LongAdapter.toJson(writer, customScalarAdapters, value.fullBleedE)
      writer.name("height")
      LongAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("info")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.info)
      writer.name("originalEmbed")
      StringAdapter.toJson(writer, customScalarAdapters, value.originalEmbed)
      writer.name("originalHeight")
      LongAdapter.toJson(writer, customScalarAdapters, value.originalHeight)
      writer.name("originalWidth")
      LongAdapter.toJson(writer, customScalarAdapters, value.originalWidth)
      writer.name("tags")
      // tags is written as null, or as an array in which each null entry becomes JSON null.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)
      writer.name("width")
      LongAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("widthUnit")
      StringAdapter.toJson(writer, customScalarAdapters, value.widthUnit)
      writer.name("project")
      Project.obj(false).toJson(writer, customScalarAdapters, value.project)
    }
  }

  /**
   * Maps the text variant, the smallest with 8 keys. text and textPlain are both optional.
   */
  object AsTextModule : Adapter<com.telvono.behancefoundation.fragment.ProjectModule.AsTextModule> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "alignment",
        "captionAlignment", "fullBleed", "projectId", "text", "textPlain")

    /**
     * Reads the text fields. fullBleed, text and textPlain may stay null, and the other five are
     * forced at build time.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectModule.AsTextModule {
      var __typename: String? = null
      var id: Long? = null
      var alignment: String? = null
      var captionAlignment: String? = null
      var fullBleed: Long? = null
      var projectId: Long? = null
      var text: String? = null
      var textPlain: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> alignment = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> captionAlignment = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> fullBleed = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> projectId = LongAdapter.fromJson(reader, customScalarAdapters)
          6 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> textPlain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the model, and a missing projectId or alignment fails at its !!.
      return com.telvono.behancefoundation.fragment.ProjectModule.AsTextModule(
        __typename = __typename!!,
        id = id!!,
        alignment = alignment!!,
        captionAlignment = captionAlignment!!,
        fullBleed = fullBleed,
        projectId = projectId!!,
        text = text,
        textPlain = textPlain
      )
    }

    /**
     * Writes the 8 fields in RESPONSE_NAMES order, with null text values written as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectModule.AsTextModule,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("alignment")
      StringAdapter.toJson(writer, customScalarAdapters, value.alignment)
      writer.name("captionAlignment")
      StringAdapter.toJson(writer, customScalarAdapters, value.captionAlignment)
      writer.name("fullBleed")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.fullBleed)
      writer.name("projectId")
      LongAdapter.toJson(writer, customScalarAdapters, value.projectId)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("textPlain")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.textPlain)
    }
  }

  /**
   * Maps a media collection module. Component decodes its components list one element at a time.
   */
  object AsMediaCollectionModule : Adapter<com.telvono.behancefoundation.fragment.ProjectModule.AsMediaCollectionModule> {
    /**
     * Holds 11 names. For example, "sortType" is 8 and "components" is 10.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "alignment",
        "captionAlignment", "captionPlain", "fullBleed", "isLazy", "projectId", "sortType",
        "collectionType", "components")

    /**
     * Reads the collection fields. fullBleed is the only one that may stay null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectModule.AsMediaCollectionModule {
      var __typename: String? = null
      var id: Long? = null
      var alignment: String? = null
      var captionAlignment: String? = null
      var captionPlain: String? = null
      var fullBleed: Long? = null
      var isLazy: Boolean? = null
      var projectId: Long? = null
      var sortType: MediaCollectionSortType? = null
      var collectionType: MediaCollectionType? = null
      var components: List<com.telvono.behancefoundation.fragment.ProjectModule.Component>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> alignment = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> captionAlignment = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> captionPlain = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> fullBleed = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          // isLazy is a required Boolean, forced with !! at build time.
          6 -> isLazy = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> projectId = LongAdapter.fromJson(reader, customScalarAdapters)
          // sortType and collectionType go through their enum adapters, and both are required.
          8 -> sortType = MediaCollectionSortType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          9 -> collectionType = MediaCollectionType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // components is a required list of objects: list() walks the JSON array and obj(false)
          // wraps each element for Component. An empty array gives an empty list, while a missing
          // key fails at !!.
          10 -> components = Component.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the model from the collected values.
      return com.telvono.behancefoundation.fragment.ProjectModule.AsMediaCollectionModule(
        __typename = __typename!!,
        id = id!!,
        alignment = alignment!!,
        captionAlignment = captionAlignment!!,
        captionPlain = captionPlain!!,
        fullBleed = fullBleed,
        isLazy = isLazy!!,
        projectId = projectId!!,
        sortType = sortType!!,
        collectionType = collectionType!!,
        components = components!!
      )
    }

    /**
     * Writes the 11 fields in list order. isLazy uses the same helper pattern as isDoneProcessing.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectModule.AsMediaCollectionModule,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("alignment")
      StringAdapter.toJson(writer, customScalarAdapters, value.alignment)
      writer.name("captionAlignment")
      StringAdapter.toJson(writer, customScalarAdapters, value.captionAlignment)
      writer.name("captionPlain")
      StringAdapter.toJson(writer, customScalarAdapters, value.captionPlain)
      writer.name("fullBleed")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.fullBleed)
      writer.name("isLazy")
      // writes the flag, then the name of the next field
      FieldHelpers.writeBooleanField(value.isLazy, BooleanAdapter, writer, customScalarAdapters,
          "projectId")
      // This value pairs with the "projectId" name that the helper wrote, as in the audio adapter.
      LongAdapter.toJson(writer, customScalarAdapters, value.projectId)
      writer.name("sortType")
      // Both enums are written as their raw strings directly onto the writer.
      writer.value(value.sortType.rawValue)
      writer.name("collectionType")
      writer.value(value.collectionType.rawValue)
      writer.name("components")
      // Each component becomes one object inside a JSON array, in list order.
      Component.obj(false).list().toJson(writer, customScalarAdapters,
          value.components)
    }
  }

  /**
   * The entry adapter for the polymorphic module. It chooses variants by __typename and leaves
   * every other field to the As* adapters.
   */
  object ProjectModule : Adapter<com.telvono.behancefoundation.fragment.ProjectModule> {
    /**
     * Lists only __typename, at index 0. All other keys end the first pass.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Needs a reader that supports rewind, because each matching branch rewinds and reads the same
     * object again from its first key.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectModule {
      var __typename: String? = null
      var asImageModule: com.telvono.behancefoundation.fragment.ProjectModule.AsImageModule? = null
      var asEmbedModule: com.telvono.behancefoundation.fragment.ProjectModule.AsEmbedModule? = null
      var asTextModule: com.telvono.behancefoundation.fragment.ProjectModule.AsTextModule? = null
      var asVideoModule: com.telvono.behancefoundation.fragment.ProjectModule.AsVideoModule? = null
      var asAudioModule: com.telvono.behancefoundation.fragment.ProjectModule.AsAudioModule? = null
      var asMediaCollectionModule: com.telvono.behancefoundation.fragment.ProjectModule.AsMediaCollectionModule? = null

      // The first pass reads only __typename and stores nothing else. The loop ends as soon as
      // selectName yields anything other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException with this message, because no variant
      // can be chosen without it.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each type condition is tested on its own against __typename, and
      // possibleTypes("ImageModule") holds when the typename is ImageModule. For example, with
      // __typename "TextModule" only the TextModule branch runs, and the other five variants stay
      // null.
      if (possibleTypes("ImageModule").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
      ) {
        // The first pass has left the reader past __typename, so it rewinds before the variant
        // adapter, which starts by reading __typename again.
        reader.rewind()
        asImageModule = ProjectModuleImpl_ResponseAdapter.AsImageModule.fromJson(reader,
            customScalarAdapters)
      }
      // Each branch rewinds before reading, so a later branch that also matches still reads the
      // object from the start.
      if (possibleTypes("EmbedModule").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
      ) {
        reader.rewind()
        asEmbedModule = ProjectModuleImpl_ResponseAdapter.AsEmbedModule.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("TextModule").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
      ) {
        reader.rewind()
        asTextModule = ProjectModuleImpl_ResponseAdapter.AsTextModule.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("VideoModule").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
      ) {
        reader.rewind()
        asVideoModule = ProjectModuleImpl_ResponseAdapter.AsVideoModule.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("AudioModule").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
      ) {
        reader.rewind()
        asAudioModule = ProjectModuleImpl_ResponseAdapter.AsAudioModule.fromJson(reader,
            customScalarAdapters)
      }
      // The media collection check comes last, but it follows the same rewind-then-read pattern.
      if (possibleTypes("MediaCollectionModule").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asMediaCollectionModule =
            ProjectModuleImpl_ResponseAdapter.AsMediaCollectionModule.fromJson(reader,
            customScalarAdapters)
      }
      // Builds the model positionally, so this argument order has to follow the constructor's
      // parameters: typename, image, embed, text, video, audio, media collection.
      return com.telvono.behancefoundation.fragment.ProjectModule(
        __typename,
        asImageModule,
        asEmbedModule,
        asTextModule,
        asVideoModule,
        asAudioModule,
        asMediaCollectionModule
      )
    }

    /**
     * Writes __typename, then adds the fields of each non-null variant into the same object, in
     * the fixed order image, embed, text, video, audio, media collection.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectModule,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null variant writes nothing. The As* adapters emit their field names without braces, so
      // their fields merge into the object the caller opened.
      value.asImageModule?.let {
        ProjectModuleImpl_ResponseAdapter.AsImageModule.toJson(writer, customScalarAdapters, it)
      }
      value.asEmbedModule?.let {
        ProjectModuleImpl_ResponseAdapter.AsEmbedModule.toJson(writer, customScalarAdapters, it)
      }
      value.asTextModule?.let {
        ProjectModuleImpl_ResponseAdapter.AsTextModule.toJson(writer, customScalarAdapters, it)
      }
      value.asVideoModule?.let {
        ProjectModuleImpl_ResponseAdapter.AsVideoModule.toJson(writer, customScalarAdapters, it)
      }
      value.asAudioModule?.let {
        ProjectModuleImpl_ResponseAdapter.AsAudioModule.toJson(writer, customScalarAdapters, it)
      }
      value.asMediaCollectionModule?.let {
        ProjectModuleImpl_ResponseAdapter.AsMediaCollectionModule.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * Reads and writes a nested object with a single required id.
   */
  object Project1 : Adapter<com.telvono.behancefoundation.fragment.ProjectModule.Project1> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectModule.Project1 {
      var id: Long? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A project object without id fails here at !!.
      return com.telvono.behancefoundation.fragment.ProjectModule.Project1(
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectModule.Project1,
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Has the same single-id shape as Project1 and is used by the embed variant.
   */
  object Project : Adapter<com.telvono.behancefoundation.fragment.ProjectModule.Project> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectModule.Project {
      var id: Long? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Project1, a missing id fails at !!.
      return com.telvono.behancefoundation.fragment.ProjectModule.Project(
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectModule.Project,
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Wraps the ImageSizesImpl fragment for component images. The model keeps __typename next to a
   * Fragments holder.
   */
  object ImageSizes1 : Adapter<com.telvono.behancefoundation.fragment.ProjectModule.ImageSizes1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads in two passes: first __typename, then the whole object again for the fragment.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectModule.ImageSizes1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ImageSizes.fromJson reads the object again from its start, so the reader is moved back before
      // the call. This is why the callers wrap this adapter in obj(true): it buffers the object so
      // it can be replayed.
      reader.rewind()
      reader.rewind()
      // ImageSizesImpl_ResponseAdapter.ImageSizes reads the whole object from its first key,
      // including keys that the first pass ignored.
      val imageSizes =
          ImageSizesImpl_ResponseAdapter.ImageSizes.fromJson(reader, customScalarAdapters)
      // The fragment result is stored inside Fragments, so the model exposes it as
      // fragments.imageSizes.
      val fragments = com.telvono.behancefoundation.fragment.ProjectModule.ImageSizes1.Fragments(
        imageSizes = imageSizes
      )
      // __typename must have been found in the first pass; otherwise !! fails.
      return com.telvono.behancefoundation.fragment.ProjectModule.ImageSizes1(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    /**
     * Writes __typename, then the fragment's fields into the same object. There are no braces
     * here, because obj supplies them.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectModule.ImageSizes1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageSizesImpl_ResponseAdapter.ImageSizes.toJson(writer, customScalarAdapters, value.fragments.imageSizes)
    }

    /**
     * Delegates the fragment part straight to ImageSizesImpl_ResponseAdapter, with no __typename
     * pass and no rewind.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectModule.ImageSizes1.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.ProjectModule.ImageSizes1.Fragments {
        val imageSizes =
            ImageSizesImpl_ResponseAdapter.ImageSizes.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.ProjectModule.ImageSizes1.Fragments(
          imageSizes = imageSizes
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ProjectModule.ImageSizes1.Fragments,
      ) {
        ImageSizesImpl_ResponseAdapter.ImageSizes.toJson(writer, customScalarAdapters, value.imageSizes)
      }
    }
  }

  /**
   * Has the same two-pass shape as ImageSizes1 and serves the image variant's imageSizes field.
   */
  object ImageSizes : Adapter<com.telvono.behancefoundation.fragment.ProjectModule.ImageSizes> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectModule.ImageSizes {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This does the same replay as ImageSizes1: ImageSizes.fromJson needs the object from its first
      // key.
      reader.rewind()
      reader.rewind()
      // The second pass reads every key of the object for the fragment adapter.
      val imageSizes =
          ImageSizesImpl_ResponseAdapter.ImageSizes.fromJson(reader, customScalarAdapters)
      val fragments = com.telvono.behancefoundation.fragment.ProjectModule.ImageSizes.Fragments(
        imageSizes = imageSizes
      )
      // Builds the model, and it fails at !! if the first pass found no __typename.
      return com.telvono.behancefoundation.fragment.ProjectModule.ImageSizes(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    /**
     * Writes __typename and then the fragment's fields, with the braces coming from the obj
     * wrapper.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectModule.ImageSizes,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageSizesImpl_ResponseAdapter.ImageSizes.toJson(writer, customScalarAdapters, value.fragments.imageSizes)
    }

    /**
     * Reads or writes only the fragment, delegating directly without rewinding.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectModule.ImageSizes.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.ProjectModule.ImageSizes.Fragments {
        val imageSizes =
            ImageSizesImpl_ResponseAdapter.ImageSizes.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.ProjectModule.ImageSizes.Fragments(
          imageSizes = imageSizes
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ProjectModule.ImageSizes.Fragments,
      ) {
        ImageSizesImpl_ResponseAdapter.ImageSizes.toJson(writer, customScalarAdapters, value.imageSizes)
      }
    }
  }

  /**
   * Reads an object of three optional Long channels, r, g and b. Component uses it.
   */
  object Colors1 : Adapter<com.telvono.behancefoundation.fragment.ProjectModule.Colors1> {
    private val RESPONSE_NAMES: List<String> = listOf("r", "g", "b")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectModule.Colors1 {
      var r: Long? = null
      var g: Long? = null
      var b: Long? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each channel accepts JSON null, and none is forced, so an empty object gives all three
          // as null.
          0 -> r = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> g = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> b = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.ProjectModule.Colors1(
        r = r,
        g = g,
        b = b
      )
    }

    /**
     * Always writes all three keys, with a null channel written as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectModule.Colors1,
    ) {
      writer.name("r")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.r)
      writer.name("g")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.g)
      writer.name("b")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.b)
    }
  }

  /**
   * Has the same three-channel shape as Colors1 and is used by the image variant.
   */
  object Colors : Adapter<com.telvono.behancefoundation.fragment.ProjectModule.Colors> {
    private val RESPONSE_NAMES: List<String> = listOf("r", "g", "b")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectModule.Colors {
      var r: Long? = null
      var g: Long? = null
      var b: Long? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> r = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> g = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> b = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns whatever was found, so any channel may be null.
      return com.telvono.behancefoundation.fragment.ProjectModule.Colors(
        r = r,
        g = g,
        b = b
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectModule.Colors,
    ) {
      writer.name("r")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.r)
      writer.name("g")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.g)
      writer.name("b")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.b)
    }
  }

  /**
   * Maps one entry of a media collection's components array.
   */
  object Component : Adapter<com.telvono.behancefoundation.fragment.ProjectModule.Component> {
    /**
     * Holds 12 names. For example, "imageSizes" is 9, "colors" is 10 and "src" is 11.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "projectId", "moduleId", "filename",
        "width", "height", "flexWidth", "flexHeight", "position", "imageSizes", "colors", "src")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectModule.Component {
      var id: Long? = null
      var projectId: Long? = null
      var moduleId: Long? = null
      var filename: String? = null
      var width: Long? = null
      var height: Long? = null
      var flexWidth: Double? = null
      var flexHeight: Double? = null
      var position: Double? = null
      var imageSizes: com.telvono.behancefoundation.fragment.ProjectModule.ImageSizes1? = null
      var colors: com.telvono.behancefoundation.fragment.ProjectModule.Colors1? = null
      var src: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> projectId = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> moduleId = LongAdapter.fromJson(reader, customScalarAdapters)
          3 -> filename = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> width = LongAdapter.fromJson(reader, customScalarAdapters)
          5 -> height = LongAdapter.fromJson(reader, customScalarAdapters)
          6 -> flexWidth = DoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> flexHeight = DoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> position = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // imageSizes needs obj(true) because ImageSizes1 rewinds and reads its object again.
          9 -> imageSizes = ImageSizes1.obj(true).fromJson(reader, customScalarAdapters)
          // colors may be JSON null or an object read by Colors1.
          10 -> colors = Colors1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          11 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // projectId, unlike the other required fields, is not forced with !!. It goes to
      // FieldHelpers.unboxNonNullLong together with moduleId.
      return com.telvono.behancefoundation.fragment.ProjectModule.Component(
        id = id!!,
        projectId = FieldHelpers.unboxNonNullLong(projectId, moduleId),
        moduleId = moduleId!!,
        filename = filename!!,
        width = width!!,
        height = height!!,
        flexWidth = flexWidth!!,
        flexHeight = flexHeight!!,
        position = position!!,
        imageSizes = imageSizes!!,
        colors = colors,
        src = src!!
      )
    }

    /**
     * Writes the 12 fields in list order, and each nested object is wrapped the same way as when
     * reading.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectModule.Component,
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("projectId")
      LongAdapter.toJson(writer, customScalarAdapters, value.projectId)
      writer.name("moduleId")
      LongAdapter.toJson(writer, customScalarAdapters, value.moduleId)
      writer.name("filename")
      StringAdapter.toJson(writer, customScalarAdapters, value.filename)
      writer.name("width")
      LongAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      LongAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("flexWidth")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.flexWidth)
      writer.name("flexHeight")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.flexHeight)
      writer.name("position")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("imageSizes")
      // Uses obj(true) to match the read path, so the nested object holds __typename plus the
      // fragment's fields.
      ImageSizes1.obj(true).toJson(writer, customScalarAdapters, value.imageSizes)
      writer.name("colors")
      Colors1.obj(false).nullable().toJson(writer, customScalarAdapters, value.colors)
      writer.name("src")
      // src is required here and is written with the non-null StringAdapter, unlike the nullable
      // src of the image and video variants.
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }
}

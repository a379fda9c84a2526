/*
 * Converts a story segment annotation fragment between JSON and its Kotlin model, which holds ten
 * optional image variants under keys such as size_420 or size_28. The outer adapter walks the
 * response object, matches each key against its name list and hands the value to that key's size
 * adapter. Each size adapter is wrapped so that a JSON null becomes null and the nested object is
 * first buffered in memory. A size adapter reads __typename, rewinds the buffered object, and lets
 * its Fragments adapter read the same fields again through ImagePropsImpl_ResponseAdapter. Writing
 * follows the same path in reverse, emitting __typename and then the image-props fields into one
 * object per key.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds the adapter for the whole fragment plus one adapter per size type. Each size adapter nests
 * its own Fragments adapter, so a size value is decoded in two layers: the typename, then the
 * image properties.
 */
object StorySegmentAnnotationFragmentImpl_ResponseAdapter {
  /**
   * Entry point for the fragment; the size adapters below are only reached through its read and
   * write, always wrapped as obj(true).nullable().
   */
  object StorySegmentAnnotationFragment :
      Adapter<com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment> {
    /**
     * Each pass asks selectName for the index of the next key in RESPONSE_NAMES and stores the
     * decoded value in the matching local. A key that never appears leaves its local null, and a
     * key seen twice keeps the later value. Any index outside 0 to 9 ends the loop, so the branch
     * numbers must stay aligned with the list order.
     */
    @JvmStatic
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment {
      // All ten locals start as null, so a response that carries none of the keys still builds a
      // fragment whose sizes are all null.
      var size_420: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_420? = null
      var size_720: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_720? = null
      var size_750: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_750? = null
      var size_840: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_840? = null
      var size_1242: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_1242? = null
      var size_1440: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_1440? = null
      var size_60: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_60? = null
      var size_120: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_120? = null
      var size_180: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_180? = null
      var size_28: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_28? = null
      // The loop has no other exit than the else branch below, so it relies on selectName
      // eventually returning an index outside the ten handled ones.
      while (true) {
        // The returned number is a position in RESPONSE_NAMES, not a width: for the key "size_60"
        // it returns 6, because the list is not in numeric order.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object before Size_420 reads it, which Size_420 needs
          // because it rewinds that object; nullable() turns a JSON null into a null local without
          // calling Size_420.
          0 -> size_420 = Size_420.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> size_720 = Size_720.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // Index 2 matches "size_750", the third name in RESPONSE_NAMES; every branch follows
          // this same wrapping, so a new size needs both a list entry and a branch with the same
          // index.
          2 -> size_750 = Size_750.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> size_840 = Size_840.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // Index 4 matches "size_1242", the largest width in the list, which sits before
          // "size_1440" and ahead of the smaller sizes.
          4 -> size_1242 = Size_1242.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          5 -> size_1440 = Size_1440.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // Index 6 matches "size_60", the first of the small sizes that follow the large ones in
          // the list.
          6 -> size_60 = Size_60.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          7 -> size_120 = Size_120.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          8 -> size_180 = Size_180.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // Index 9 matches "size_28", the last name in RESPONSE_NAMES; a key after it in the list
          // would need index 10.
          9 -> size_28 = Size_28.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Builds the model with named arguments, so the order of the locals does not matter here,
      // only that each reaches the parameter of the same name.
      return com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment(
        size_420 = size_420,
        size_720 = size_720,
        size_750 = size_750,
        size_840 = size_840,
        size_1242 = size_1242,
        size_1440 = size_1440,
        size_60 = size_60,
        size_120 = size_120,
        size_180 = size_180,
        size_28 = size_28
      )
    }

    /**
     * Writes all ten keys on every call, in the same order as RESPONSE_NAMES. A null size still
     * gets its name, followed by a JSON null written by the nullable wrapper. Because nothing is
     * skipped, a value read and then written back gains every key that was missing in the input.
     * The caller owns the surrounding object, since no beginObject or endObject call appears here.
     */
    @JvmStatic
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment
    ) {
      // The name must be written before the value, because the value adapter only writes the
      // object or null that belongs to the current name.
      writer.name("size_420")
      // Uses the same obj(true).nullable() wrapping as read, so the object brackets around the
      // size value come from the wrapper and not from Size_420.
      Size_420.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.size_420)
      writer.name("size_720")
      Size_720.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.size_720)
      writer.name("size_750")
      Size_750.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.size_750)
      writer.name("size_840")
      Size_840.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.size_840)
      writer.name("size_1242")
      Size_1242.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.size_1242)
      writer.name("size_1440")
      Size_1440.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.size_1440)
      // The key written here is the literal "size_60", matching index 6 of RESPONSE_NAMES, so
      // output read back lands in the same property.
      writer.name("size_60")
      Size_60.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.size_60)
      writer.name("size_120")
      Size_120.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.size_120)
      writer.name("size_180")
      Size_180.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.size_180)
      // The last key written, which matches the last entry of RESPONSE_NAMES.
      writer.name("size_28")
      Size_28.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.size_28)
    }

    /**
     * The interface method delegates to the static read, so both the adapter path and direct
     * static calls decode the same way.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment =
        read(reader, customScalarAdapters)

    /**
     * Delegates to the static write, for the same reason that fromJson delegates to read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment
    ) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * The position of each name is the branch index used in read. For example, "size_1440" sits at
     * position 5, so it is handled by branch 5. Reordering this list without renumbering the
     * branches would send values to the wrong properties.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("size_420", "size_720", "size_750",
        "size_840", "size_1242", "size_1440", "size_60", "size_120", "size_180", "size_28")
  }

  /**
   * Decodes one size variant in two passes over the same buffered object: first the __typename
   * field, then the image properties. The second pass is why this adapter is only used through
   * obj(true), which supplies a reader that supports rewind.
   */
  object Size_420 : Adapter<com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_420> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_420 {
      // Stays null if the object has no __typename key, in which case the !! below throws a
      // NullPointerException and the whole read fails.
      var __typename: String? = null
      // Reads only the key at index 0, "__typename"; the loop stops at the first result that is
      // not 0, so keys after it are left for the second pass.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Returns the reader to the start of the buffered object, so the image-props pass sees every
      // field, including any that came before __typename.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // The !! turns a missing __typename into an exception, so every valid input object must
      // carry that key.
      return com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_420(__typename!!, fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_420
    ) {
      // Writes __typename first and then lets the Fragments adapter add the image-props fields to
      // the same open object; there is no nested object for the fragments.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * A single-name list, so selectName above can only yield 0 for a match; any other key stops
     * the typename loop.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the image properties from the same object that already gave __typename, relying on the
     * buffered reader to allow a second pass.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_420.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_420.Fragments {
        // Rewinds again, even though the caller just did, so this adapter starts at the object's
        // first field no matter how the reader was left.
        reader.rewind()

        // The image-props adapter reads the fields of the current object directly; its result is
        // the only member of this Fragments model.
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_420.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_420.Fragments
      ) {
        // Adds the image-props fields after __typename in the object that Size_420.toJson is
        // already writing.
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same two-pass decoding as Size_420, for the value stored under "size_720" at index 1 of the
   * outer RESPONSE_NAMES.
   */
  object Size_720 : Adapter<com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_720> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_720 {
      // A missing __typename leaves this null, and the !! in the return then fails the read of
      // "size_720".
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Restarts the buffered "size_720" object so that Fragments can read all of its fields.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_720(__typename!!, fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_720
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the image properties of "size_720" from the rewound object and wraps them as the only
     * fragment.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_720.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_720.Fragments {
        reader.rewind()

        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_720.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_720.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Decodes the value under "size_750", index 2, by reading __typename and then rereading the
   * object for the image properties.
   */
  object Size_750 : Adapter<com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_750> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_750 {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Without this rewind, Fragments would continue from where the typename loop stopped and
      // could miss fields that appear before __typename.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_750(__typename!!, fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_750
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Builds the image-props fragment for "size_750"; its rewind makes it independent of the
     * reader's position on entry.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_750.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_750.Fragments {
        reader.rewind()

        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_750.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_750.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Decodes the value under "size_840", index 3, and needs the buffered reader from obj(true) for
   * its rewind.
   */
  object Size_840 : Adapter<com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_840> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_840 {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // Throws if "size_840" had no __typename, since the !! requires the loop above to have found
      // it.
      return com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_840(__typename!!, fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_840
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Rereads the "size_840" object to build its image-props fragment.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_840.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_840.Fragments {
        reader.rewind()

        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_840.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_840.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Decodes the value under "size_1242", index 4, using the same typename-then-fragments order as
   * the other size adapters.
   */
  object Size_1242 : Adapter<com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_1242> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_1242 {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_1242(__typename!!, fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_1242
    ) {
      // The key name is written here, so the outer write only supplies "size_1242" and the object
      // brackets.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Builds the image-props fragment for "size_1242" from the start of the buffered object.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_1242.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_1242.Fragments {
        reader.rewind()

        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_1242.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_1242.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Decodes the value under "size_1440", index 5, the last of the large sizes in the outer name
   * list.
   */
  object Size_1440 : Adapter<com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_1440> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_1440 {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Returns to the first field of the "size_1440" object before the image-props pass.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_1440(__typename!!, fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_1440
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Rereads the "size_1440" object through the image-props adapter.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_1440.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_1440.Fragments {
        reader.rewind()

        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_1440.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_1440.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Decodes the value under "size_60", index 6, the first of the small sizes in the outer list.
   */
  object Size_60 : Adapter<com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_60> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_60 {
      var __typename: String? = null
      // Stops at the first key other than "__typename"; a repeated __typename before any other key
      // would keep the last value read.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_60(__typename!!, fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_60
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Builds the image-props fragment for "size_60" after its own rewind to the object start.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_60.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_60.Fragments {
        reader.rewind()

        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_60.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_60.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Decodes the value under "size_120", index 7, in two passes over the buffered object.
   */
  object Size_120 : Adapter<com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_120> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_120 {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_120(__typename!!, fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_120
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The image-props fields follow __typename inside the same "size_120" object.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Rereads the "size_120" object to build its image-props fragment.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_120.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_120.Fragments {
        reader.rewind()

        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_120.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_120.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Decodes the value under "size_180", index 8, with __typename required by the !! in the return.
   */
  object Size_180 : Adapter<com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_180> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_180 {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinds the "size_180" object so that the fragment pass starts at its first field.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_180(__typename!!, fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_180
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Builds the image-props fragment for "size_180" from the rewound object.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_180.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_180.Fragments {
        reader.rewind()

        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_180.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_180.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Decodes the value under "size_28", index 9, the last branch of the outer read.
   */
  object Size_28 : Adapter<com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_28> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_28 {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // Combines the typename and the fragments read in two passes; a missing __typename makes the
      // !! throw here.
      return com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_28(__typename!!, fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_28
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Finishes the "size_28" object content after __typename; the closing bracket comes from the
      // obj wrapper in the outer write.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Rereads the "size_28" object through the image-props adapter to build its only fragment.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_28.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_28.Fragments {
        reader.rewind()

        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_28.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment.Size_28.Fragments
      ) {
        // Writes the image-props fields of "size_28" into the object already holding __typename.
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }
}

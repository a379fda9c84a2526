/*
 * Converts a story-segment media object between its JSON form and its Kotlin model through Apollo
 * Kotlin's Adapter interface. The outer StorySegmentMediaFragment adapter walks the object's
 * thirteen size_* keys. It hands each value to the matching Size_* adapter, wrapped in
 * obj(true).nullable(), so a JSON null becomes a null property and an object is parsed in buffered
 * form. Each Size_* adapter reads __typename, rewinds to the start of that same object, and has
 * its Fragments adapter parse it again through ImagePropsImpl_ResponseAdapter.ImageProps. Writing
 * mirrors this: each size object receives __typename, then the ImageProps fields, inside one JSON
 * object.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups one adapter per model type of the fragment. The outer adapter refers to the thirteen
 * sibling Size_* objects by their short names, so renaming one means updating both the readFields
 * branch and the writeFields call that use it.
 */
object StorySegmentMediaFragmentImpl_ResponseAdapter {
  /**
   * Top-level adapter for the fragment. It neither opens nor closes a JSON object itself. The
   * caller must already be positioned inside the object when reading, and must have begun the
   * object when writing.
   */
  object StorySegmentMediaFragment : Adapter<com.telvono.behancefoundation.fragment.StorySegmentMediaFragment> {
    /**
     * The position of each name in this list is the index that selectName returns, and the when
     * branches in readFields are keyed by those indices. For example, "size_420" sits at index 3
     * and therefore fills _size_420. Reordering or inserting a name here without renumbering the
     * branches would store values in the wrong properties.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "size_640",
      "size_1024",
      "size_1280",
      "size_420",
      "size_720",
      "size_750",
      "size_840",
      "size_1242",
      "size_1440",
      "size_60",
      "size_120",
      "size_180",
      "size_28",
    )

    /**
     * Delegates straight to readFields, so reading through the Adapter interface and calling
     * readFields directly give the same result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment = readFields(reader, customScalarAdapters)

    /**
     * Delegates to writeFields. No beginObject or endObject is written here, so the surrounding
     * object must be supplied by whoever invokes this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment) = writeFields(writer, customScalarAdapters, value)

    /**
     * Fills thirteen local slots while the reader moves through the current object's fields, then
     * builds the model in a single constructor call. Every property is nullable, so an object
     * containing none of the size_* keys still produces a model, with all thirteen properties set
     * to null.
     */
    fun readFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment {
      // Each slot starts as null. A key that never appears in the JSON therefore leaves its
      // property null, exactly as an explicit JSON null does.
      var _size_640: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_640? = null
      var _size_1024: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1024? = null
      var _size_1280: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1280? = null
      var _size_420: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_420? = null
      var _size_720: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_720? = null
      var _size_750: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_750? = null
      var _size_840: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_840? = null
      var _size_1242: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1242? = null
      var _size_1440: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1440? = null
      var _size_60: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_60? = null
      var _size_120: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_120? = null
      var _size_180: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_180? = null
      var _size_28: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_28? = null

      // Keys may come in any order because each is matched by name, not by position. The loop ends
      // only through the else branch, once selectName yields an index outside 0 to 12.
      while (true) {
        // selectName returns the key's index in RESPONSE_NAMES. A JSON key "size_60" yields 9,
        // which selects the branch that assigns _size_60.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null, and obj opens and closes the nested
          // object around Size_640. The true argument asks obj to buffer that object, and the
          // rewind calls inside the Size_* adapters depend on this.
          0 -> _size_640 = Size_640.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _size_1024 = Size_1024.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _size_1280 = Size_1280.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _size_420 = Size_420.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _size_720 = Size_720.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> _size_750 = Size_750.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> _size_840 = Size_840.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> _size_1242 = Size_1242.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> _size_1440 = Size_1440.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> _size_60 = Size_60.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> _size_120 = Size_120.obj(true).nullable().fromJson(reader, customScalarAdapters)
          11 -> _size_180 = Size_180.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Index 12 is the last entry of RESPONSE_NAMES. Adding a fourteenth size means adding
          // index 13 here, a new slot, a constructor argument and a writeFields pair.
          12 -> _size_28 = Size_28.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Runs only after the loop has broken out. If a key appeared twice in the JSON, the later
      // assignment replaced the earlier one, so the last occurrence is the value kept.
      return com.telvono.behancefoundation.fragment.StorySegmentMediaFragment(
        size_640 = _size_640,
        size_1024 = _size_1024,
        size_1280 = _size_1280,
        size_420 = _size_420,
        size_720 = _size_720,
        size_750 = _size_750,
        size_840 = _size_840,
        size_1242 = _size_1242,
        size_1440 = _size_1440,
        size_60 = _size_60,
        size_120 = _size_120,
        size_180 = _size_180,
        size_28 = _size_28
      )
    }

    /**
     * Emits the thirteen fields in a fixed order that matches RESPONSE_NAMES. Each value goes
     * through the same obj(true).nullable() wrapper used for reading, so every JSON form that
     * readFields accepts is also produced here.
     */
    fun writeFields(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment
    ) {
      // Each name is written whether or not its value is null. A model read from JSON that lacked
      // some size_* key is therefore written back with that key present and set to null.
      writer.name("size_640")
      // For a non-null size_640, obj writes the braces and Size_640.toJson writes the fields
      // between them. For null, nullable writes a JSON null in place of an object.
      Size_640.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_640)

      writer.name("size_1024")
      Size_1024.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_1024)

      writer.name("size_1280")
      Size_1280.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_1280)

      writer.name("size_420")
      Size_420.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_420)

      writer.name("size_720")
      Size_720.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_720)

      writer.name("size_750")
      Size_750.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_750)

      writer.name("size_840")
      Size_840.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_840)

      writer.name("size_1242")
      Size_1242.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_1242)

      writer.name("size_1440")
      Size_1440.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_1440)

      writer.name("size_60")
      Size_60.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_60)

      writer.name("size_120")
      Size_120.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_120)

      writer.name("size_180")
      Size_180.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_180)

      writer.name("size_28")
      // The final pair. Any new field added to the model needs a matching name and adapter call
      // here, or it will be left out of the output.
      Size_28.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_28)
    }
  }

  /**
   * Reads and writes one size_640 value as a __typename string plus the ImageProps fragment data,
   * both taken from the same JSON object. It expects obj() to open, close and buffer that object
   * around it.
   */
  object Size_640 : Adapter<com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_640> {
    /**
     * Lists only __typename. The selection loop keeps no other key, so the remaining fields are
     * left for the fragment pass that follows the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Works in two passes over the same object. The first pass captures __typename; the second,
     * after rewinding, parses the full object as ImageProps. This relies on a reader that can
     * rewind, which is why the outer adapter wraps this object with obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_640 {
      // Stays null if the object has no __typename key. That case fails later, at the non-null
      // assertion in the constructor call.
      var __typename: String? = null

      // With a one-entry name list, only index 0 stores anything. Once selectName signals no
      // further matching name, the else branch leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()

      // Reads the fragment data from the rewound reader, so ImageProps sees every field of the
      // object, including ones that the __typename pass passed over.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // The !! throws a NullPointerException when the JSON object had no __typename. Fragment data
      // parsed in the line above is discarded in that case.
      return com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_640(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    /**
     * Writes fields only, with no braces. The enclosing object comes from obj() in the outer
     * writeFields, and __typename and the ImageProps fields all land in that one object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_640
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Runs after __typename is written, so the fragment's fields follow it inside the same
      // object rather than in a nested one.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Wraps the single ImageProps fragment for this size. It has no key of its own in the JSON;
     * its data shares the size object with __typename.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_640.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_640.Fragments {
        // Rewinds on its own instead of trusting the caller's position, so ImageProps always
        // starts from the object's first field.
        reader.rewind()
        // The whole object, rewound, is passed to the ImageProps adapter. Which keys it requires
        // is decided inside that adapter.
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_640.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_640.Fragments
      ) {
        // Delegates writing entirely, so the field names and order for the fragment come from
        // ImagePropsImpl_ResponseAdapter.ImageProps.
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Handles the size_1024 entry, index 1 in the outer RESPONSE_NAMES. It uses the same two-pass
   * scheme: __typename first, then ImageProps over the rewound object.
   */
  object Size_1024 : Adapter<com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1024> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Returns a model whose __typename comes from the first pass and whose fragments come from the
     * second. A JSON null never reaches this method, because nullable() in the outer adapter
     * handles it first.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1024 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()

      // Fragments.fromJson rewinds again before reading, so the reader position left by the rewind
      // above does not affect the result.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // Throws if no __typename was found, because the non-null assertion is applied after both
      // passes have finished.
      return com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1024(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1024
    ) {
      // __typename is written before the fragment fields, matching the order used by every other
      // Size_* adapter in this object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1024.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1024.Fragments {
        // Needs the buffered reader that obj(true) provides, since the object is read a second
        // time from its start.
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1024.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1024.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Handles size_1280, index 2 in the outer list. Its model gets a required __typename and one
   * ImageProps fragment, both drawn from one JSON object.
   */
  object Size_1280 : Adapter<com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1280> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1280 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only the __typename key has a branch here; every other field of the size object is
          // left for ImageProps after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()

      // A second full pass over the object, which is why buffering was requested in the outer
      // readFields.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1280(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1280
    ) {
      // Assumes obj() has already opened the object; writing a name without an open object would
      // leave the writer in an invalid state.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1280.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1280.Fragments {
        // Resets the reader to the object start, whatever position the caller left it in.
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1280.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1280.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Handles size_420, index 3 in the outer list, which is why _size_420 is assigned in branch 3
   * and not by the numeric order of sizes.
   */
  object Size_420 : Adapter<com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_420> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_420 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()

      // The fragment adapter parses the rewound object again, so the ImageProps data and
      // __typename here come from the same JSON object.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // A missing __typename makes this assertion fail for size_420 even when the rest of the
      // object was valid.
      return com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_420(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_420
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Appends the ImageProps fields right after __typename inside the same open object.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_420.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_420.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_420.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_420.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Handles size_720, index 4 in the outer list. Its reading and writing follow the same pattern
   * as the other size adapters.
   */
  object Size_720 : Adapter<com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_720> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_720 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()

      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_720(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_720
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Relies on ImageProps writing plain fields; the braces come from obj() in the outer
      // writeFields.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_720.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_720.Fragments {
        // Rewinds a second time; this keeps Fragments usable even if it is called without the
        // rewind that precedes it here.
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_720.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_720.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Handles size_750, index 5 in the outer list, and produces a Size_750 model holding __typename
   * and an ImageProps fragment.
   */
  object Size_750 : Adapter<com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_750> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_750 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()

      // Parses ImageProps from the start of the size_750 object after the rewind.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // The !! on __typename turns an absent key into an exception rather than a null property.
      return com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_750(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_750
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_750.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_750.Fragments {
        // Requires a rewindable reader, which the buffered wrapper in the outer adapter supplies.
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_750.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_750.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Handles size_840, index 6 in the outer list, using one __typename pass and one ImageProps pass
   * over the same object.
   */
  object Size_840 : Adapter<com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_840> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_840 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()

      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_840(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_840
    ) {
      // Field order in the output is __typename, then whatever ImageProps writes.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_840.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_840.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_840.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_840.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Handles size_1242, index 7 in the outer list. The model has one required string and one
   * fragment holder.
   */
  object Size_1242 : Adapter<com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1242> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1242 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()

      // The second read of the size_1242 object, this time through the fragment adapter.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1242(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1242
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment data into the object already holding __typename, so the two share one
      // level of nesting.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1242.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1242.Fragments {
        // Starts the ImageProps read from the beginning of the buffered object.
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1242.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1242.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Handles size_1440, index 8 in the outer list, with the same read-twice scheme.
   */
  object Size_1440 : Adapter<com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1440> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1440 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()

      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // The constructor receives __typename only after it has been checked non-null through !!.
      return com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1440(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1440
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1440.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1440.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1440.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_1440.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Handles size_60, index 9 in the outer list, even though it is the smallest of the numeric
   * sizes.
   */
  object Size_60 : Adapter<com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_60> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_60 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()

      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_60(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_60
    ) {
      // Written without a surrounding beginObject, so this adapter is only correct when called
      // through the obj() wrapper.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_60.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_60.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_60.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_60.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Handles size_120, index 10 in the outer list, following the same __typename-then-ImageProps
   * pattern.
   */
  object Size_120 : Adapter<com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_120> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_120 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()

      // ImageProps reads the full rewound object, so any field it requires must be present in this
      // size object.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_120(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_120
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_120.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_120.Fragments {
        // Resets to the object start before the ImageProps read.
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_120.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_120.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Handles size_180, index 11 in the outer list, with __typename captured first and ImageProps
   * read after a rewind.
   */
  object Size_180 : Adapter<com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_180> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_180 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()

      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // The model pairs the captured __typename with the fragment data parsed from the same
      // object.
      return com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_180(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_180
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Output for size_180 is __typename followed by the ImageProps fields, all in the object
      // that obj() opened.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_180.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_180.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_180.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_180.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Handles size_28, index 12, the last entry in the outer RESPONSE_NAMES and the last field that
   * writeFields writes.
   */
  object Size_28 : Adapter<com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_28> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_28 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()

      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // Fails through !! if the size_28 object had no __typename, after both passes have run.
      return com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_28(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_28
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_28.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_28.Fragments {
        // Rewinds before delegating, the same way every Fragments adapter in this object does.
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_28.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.StorySegmentMediaFragment.Size_28.Fragments
      ) {
        // The last write for a size entry. The closing brace that follows comes from the obj()
        // wrapper in the outer writeFields.
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }
}

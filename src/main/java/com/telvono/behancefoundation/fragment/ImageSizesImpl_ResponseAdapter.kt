/*
 * Converts the ImageSizes fragment model to and from JSON for the Apollo runtime. The ImageSizes
 * adapter walks the keys of one JSON object and matches each against its fifteen response names.
 * It hands each matched value to the nested adapter for that size, wrapped so that a JSON null
 * becomes a Kotlin null and the nested object is buffered. Each size adapter reads __typename,
 * rewinds the buffered object, and lets its Fragments adapter decode the same object again through
 * ImagePropsImpl_ResponseAdapter.ImageProps. Serialization runs the same path in reverse and
 * writes every size key in one fixed order.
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
 * Holds one adapter per object type. The outer ImageSizes adapter refers to the others by their
 * short names in its when branches and toJson calls, so renaming a nested object means changing
 * those references too.
 */
object ImageSizesImpl_ResponseAdapter {
  /**
   * Maps the outer object with fifteen optional size entries. Each entry is decoded by the nested
   * adapter whose name matches the key.
   */
  object ImageSizes : Adapter<com.telvono.behancefoundation.fragment.ImageSizes> {
    /**
     * A name's position in this list is the index selectName returns, so size_original is 0 and
     * size_max_632_webp is 14. Inserting or reordering a name shifts those indexes, and the
     * branches in fromJson must be renumbered to match.
     */
    val RESPONSE_NAMES = listOf("size_original", "size_disp", "size_disp_webp", "size_max_1200",
        "size_max_1200_webp", "size_1400", "size_1400_webp", "size_max_3840", "size_max_3840_webp",
        "size_hd", "size_hd_webp", "size_fs", "size_fs_webp", "size_max_632", "size_max_632_webp")

    /**
     * Builds an ImageSizes from the keys of an object the caller has already opened. Keys may
     * arrive in any order because each is routed by its index in RESPONSE_NAMES, not by where it
     * sits in the input.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.telvono.behancefoundation.fragment.ImageSizes {
      // Every slot starts as null, so a size key that never appears in the input gives a null
      // property instead of an error.
      var __size_original: com.telvono.behancefoundation.fragment.ImageSizes.Size_original? = null
      var __size_disp: com.telvono.behancefoundation.fragment.ImageSizes.Size_disp? = null
      var __size_disp_webp: com.telvono.behancefoundation.fragment.ImageSizes.Size_disp_webp? = null
      var __size_max_1200: com.telvono.behancefoundation.fragment.ImageSizes.Size_max_1200? = null
      var __size_max_1200_webp: com.telvono.behancefoundation.fragment.ImageSizes.Size_max_1200_webp? = null
      var __size_1400: com.telvono.behancefoundation.fragment.ImageSizes.Size_1400? = null
      var __size_1400_webp: com.telvono.behancefoundation.fragment.ImageSizes.Size_1400_webp? = null
      var __size_max_3840: com.telvono.behancefoundation.fragment.ImageSizes.Size_max_3840? = null
      var __size_max_3840_webp: com.telvono.behancefoundation.fragment.ImageSizes.Size_max_3840_webp? = null
      var __size_hd: com.telvono.behancefoundation.fragment.ImageSizes.Size_hd? = null
      var __size_hd_webp: com.telvono.behancefoundation.fragment.ImageSizes.Size_hd_webp? = null
      var __size_fs: com.telvono.behancefoundation.fragment.ImageSizes.Size_fs? = null
      var __size_fs_webp: com.telvono.behancefoundation.fragment.ImageSizes.Size_fs_webp? = null
      var __size_max_632: com.telvono.behancefoundation.fragment.ImageSizes.Size_max_632? = null
      var __size_max_632_webp: com.telvono.behancefoundation.fragment.ImageSizes.Size_max_632_webp? = null
      // Repeats until selectName gives a result outside 0 to 14. A key that appears twice is
      // decoded twice, and the later value replaces the earlier one.
      while (true) {
        // For the key size_hd, selectName returns 9, so that branch decodes the value with Size_hd
        // and stores it in __size_hd. For size_fs_webp it returns 12 and the value goes to
        // __size_fs_webp.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) opens and closes the nested JSON object around Size_original and buffers it,
          // which is what lets Size_original rewind and read it a second time. nullable() turns a
          // JSON null into a null slot without calling Size_original at all.
          0 -> __size_original = Size_original.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> __size_disp = Size_disp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> __size_disp_webp = Size_disp_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> __size_max_1200 = Size_max_1200.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> __size_max_1200_webp = Size_max_1200_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> __size_1400 = Size_1400.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> __size_1400_webp = Size_1400_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> __size_max_3840 = Size_max_3840.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> __size_max_3840_webp = Size_max_3840_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> __size_hd = Size_hd.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> __size_hd_webp = Size_hd_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          11 -> __size_fs = Size_fs.obj(true).nullable().fromJson(reader, customScalarAdapters)
          12 -> __size_fs_webp = Size_fs_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          13 -> __size_max_632 = Size_max_632.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Index 14 is the last entry of RESPONSE_NAMES. Adding a size means adding a name, a
          // slot, a branch here, a constructor argument and a name/value pair in toJson.
          14 -> __size_max_632_webp = Size_max_632_webp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The arguments are positional, so their order must match the parameter order of the
      // ImageSizes constructor. Each size has its own nested type, so a mismatched order fails to
      // compile instead of silently swapping values.
      return com.telvono.behancefoundation.fragment.ImageSizes(
        __size_original,
        __size_disp,
        __size_disp_webp,
        __size_max_1200,
        __size_max_1200_webp,
        __size_1400,
        __size_1400_webp,
        __size_max_3840,
        __size_max_3840_webp,
        __size_hd,
        __size_hd_webp,
        __size_fs,
        __size_fs_webp,
        __size_max_632,
        __size_max_632_webp)
    }

    /**
     * Writes all fifteen keys in RESPONSE_NAMES order. A null property is still written as its key
     * followed by a JSON null, so the output always holds all fifteen names.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ImageSizes,
    ) {
      // Each name call must come right before its value, because the writer pairs the pending name
      // with the next value it receives. Reordering a pair against its value would attach data to
      // the wrong key.
      writer.name("size_original")
      Size_original.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_original)
      writer.name("size_disp")
      Size_disp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_disp)
      writer.name("size_disp_webp")
      Size_disp_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_disp_webp)
      writer.name("size_max_1200")
      Size_max_1200.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_max_1200)
      writer.name("size_max_1200_webp")
      Size_max_1200_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_max_1200_webp)
      writer.name("size_1400")
      Size_1400.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_1400)
      writer.name("size_1400_webp")
      Size_1400_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_1400_webp)
      writer.name("size_max_3840")
      Size_max_3840.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_max_3840)
      writer.name("size_max_3840_webp")
      Size_max_3840_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_max_3840_webp)
      writer.name("size_hd")
      Size_hd.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_hd)
      writer.name("size_hd_webp")
      Size_hd_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_hd_webp)
      writer.name("size_fs")
      Size_fs.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_fs)
      writer.name("size_fs_webp")
      Size_fs_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_fs_webp)
      writer.name("size_max_632")
      Size_max_632.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_max_632)
      writer.name("size_max_632_webp")
      // Nothing here opens or closes the surrounding object. Whoever wraps this adapter does that,
      // just as fromJson only walks keys inside an object it did not open.
      Size_max_632_webp.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_max_632_webp)
    }
  }

  /**
   * Decodes one size entry as its __typename string plus the ImageProps fields of the same JSON
   * object. Those fields are kept under fragments, not as direct properties.
   */
  object Size_original : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_original> {
    /**
     * Only __typename is picked out in the first pass. Every other key in the object is read
     * later, in the ImageProps pass after the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Reads the object twice: here for __typename, then again through Fragments after a rewind.
     * This needs a rewindable reader, which the obj(true) wrapper in the ImageSizes adapter
     * provides by buffering the object.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.telvono.behancefoundation.fragment.ImageSizes.Size_original {
      // Stays null if the object has no __typename key. In that case the !! at construction throws
      // a NullPointerException and the whole parse fails.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Begin inline fragments
      reader.rewind()
      // The rewind before this call returns the reader to the first key. Fragments therefore sees
      // the full object, not just the keys left after the loop above.
      val __fragments = Fragments.fromJson(reader, customScalarAdapters)
      // End inline fragments
      return com.telvono.behancefoundation.fragment.ImageSizes.Size_original(
        __typename = __typename!!,
        fragments = __fragments)
    }

    /**
     * Writes __typename and then the ImageProps fields into the same object. When the output is
     * read back, both passes of fromJson find their keys there.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_original,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Begin inline fragments
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          value.fragments.imageProps)
      // End inline fragments
    }

    /**
     * Decodes the ImageProps fragment on its own, so its fields can be read from the same object
     * that supplied __typename.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_original.Fragments> {
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
      ): com.telvono.behancefoundation.fragment.ImageSizes.Size_original.Fragments {
        // Rewinds again so the result does not depend on where the caller left the reader. The
        // second rewind after Size_original's own is harmless, because both return to the first
        // key.
        reader.rewind()
        // ImageProps.fromJson receives the whole object. How it treats __typename and keys it does
        // not know is decided in that adapter.
        val `imageProps`:
            ImageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.ImageSizes.Size_original.Fragments(
          imageProps = imageProps
        )
      }

      /**
       * Writes only what ImageProps.toJson emits: no __typename of its own and no object start or
       * end. It must therefore run inside an object opened elsewhere.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_original.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Same shape as Size_original, but it produces ImageSizes.Size_disp and is reached through index
   * 1 of the outer list. A change to fragment handling in one size adapter is not shared with the
   * others and must be repeated in each.
   */
  object Size_disp : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_disp> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.telvono.behancefoundation.fragment.ImageSizes.Size_disp {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A second __typename key overwrites the first, since each match just reassigns the
          // variable.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Begin inline fragments
      reader.rewind()
      // For an object holding __typename "X" and other keys, the loop above stores "X" and stops.
      // The rewind then lets this call read "X" and every other key again for ImageProps.
      val __fragments = Fragments.fromJson(reader, customScalarAdapters)
      // End inline fragments
      return com.telvono.behancefoundation.fragment.ImageSizes.Size_disp(
        __typename = __typename!!,
        fragments = __fragments)
    }

    /**
     * The value parameter is non-null. A null size_disp is handled by the nullable wrapper in the
     * ImageSizes adapter before this method runs.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_disp,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Begin inline fragments
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          value.fragments.imageProps)
      // End inline fragments
    }

    /**
     * Each size adapter nests its own Fragments object because each result type has its own
     * Fragments class. They cannot be swapped even though their bodies match.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_disp.Fragments> {
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
      ): com.telvono.behancefoundation.fragment.ImageSizes.Size_disp.Fragments {
        reader.rewind()
        val `imageProps`:
            ImageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.ImageSizes.Size_disp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_disp.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Reached through index 2 of the outer list. It decodes the size_disp_webp entry into __typename
   * plus an ImageProps fragment.
   */
  object Size_disp_webp : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_disp_webp> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.telvono.behancefoundation.fragment.ImageSizes.Size_disp_webp {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Begin inline fragments
      reader.rewind()
      // If this call throws, the exception escapes before the constructor runs, so no partly built
      // Size_disp_webp is returned.
      val __fragments = Fragments.fromJson(reader, customScalarAdapters)
      // End inline fragments
      return com.telvono.behancefoundation.fragment.ImageSizes.Size_disp_webp(
        __typename = __typename!!,
        fragments = __fragments)
    }

    /**
     * Output order is __typename first, then the fragment fields. Reading back does not depend on
     * that order, since the first pass looks for __typename by name and the second rewinds to the
     * start.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_disp_webp,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Begin inline fragments
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          value.fragments.imageProps)
      // End inline fragments
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_disp_webp.Fragments> {
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
      ): com.telvono.behancefoundation.fragment.ImageSizes.Size_disp_webp.Fragments {
        // Starts from the first key of the buffered object, whatever the reader's position was on
        // entry.
        reader.rewind()
        val `imageProps`:
            ImageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.ImageSizes.Size_disp_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_disp_webp.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Reached through index 3 of the outer list, for the size_max_1200 key. Decoding and encoding
   * follow the same two-pass pattern as the other sizes.
   */
  object Size_max_1200 : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_max_1200> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.telvono.behancefoundation.fragment.ImageSizes.Size_max_1200 {
      // A missing __typename is fatal at the !! below. A JSON null for the whole size_max_1200
      // entry is instead accepted one level up and stored as null.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Begin inline fragments
      reader.rewind()
      // Fragments is given the same reader after the rewind, so it consumes the buffered copy of
      // the object and not the outer stream.
      val __fragments = Fragments.fromJson(reader, customScalarAdapters)
      // End inline fragments
      return com.telvono.behancefoundation.fragment.ImageSizes.Size_max_1200(
        __typename = __typename!!,
        fragments = __fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_max_1200,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Begin inline fragments
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          value.fragments.imageProps)
      // End inline fragments
    }

    /**
     * Holds the ImageProps result for Size_max_1200. ImageProps must be present, because its value
     * is typed non-null.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_max_1200.Fragments> {
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
      ): com.telvono.behancefoundation.fragment.ImageSizes.Size_max_1200.Fragments {
        reader.rewind()
        val `imageProps`:
            ImageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.ImageSizes.Size_max_1200.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_max_1200.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Reached through index 4 of the outer list, for the size_max_1200_webp key.
   */
  object Size_max_1200_webp : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_max_1200_webp> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.telvono.behancefoundation.fragment.ImageSizes.Size_max_1200_webp {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Begin inline fragments
      reader.rewind()
      // Runs only after the __typename loop has ended. Calling it first would still work, because
      // Fragments rewinds itself, but __typename would then be read from wherever ImageProps left
      // the reader.
      val __fragments = Fragments.fromJson(reader, customScalarAdapters)
      // End inline fragments
      return com.telvono.behancefoundation.fragment.ImageSizes.Size_max_1200_webp(
        __typename = __typename!!,
        fragments = __fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_max_1200_webp,
    ) {
      // Writes __typename from the value as it is held. Nothing checks it against a fixed type
      // name when writing.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Begin inline fragments
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          value.fragments.imageProps)
      // End inline fragments
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_max_1200_webp.Fragments> {
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
      ): com.telvono.behancefoundation.fragment.ImageSizes.Size_max_1200_webp.Fragments {
        reader.rewind()
        val `imageProps`:
            ImageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.ImageSizes.Size_max_1200_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_max_1200_webp.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Reached through index 5 of the outer list, for the size_1400 key.
   */
  object Size_1400 : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_1400> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.telvono.behancefoundation.fragment.ImageSizes.Size_1400 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter reads the __typename value as a string; any conversion rules come from
          // that adapter.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Begin inline fragments
      reader.rewind()
      // Both the typename loop and this fragment read draw on one buffered object, so the two
      // passes see identical data.
      val __fragments = Fragments.fromJson(reader, customScalarAdapters)
      // End inline fragments
      return com.telvono.behancefoundation.fragment.ImageSizes.Size_1400(
        __typename = __typename!!,
        fragments = __fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_1400,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Begin inline fragments
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          value.fragments.imageProps)
      // End inline fragments
    }

    /**
     * Decodes ImageProps for the size_1400 entry. Its toJson mirrors fromJson by delegating to the
     * same ImageProps adapter.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_1400.Fragments> {
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
      ): com.telvono.behancefoundation.fragment.ImageSizes.Size_1400.Fragments {
        reader.rewind()
        val `imageProps`:
            ImageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.ImageSizes.Size_1400.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_1400.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Reached through index 6 of the outer list, for the size_1400_webp key.
   */
  object Size_1400_webp : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_1400_webp> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.telvono.behancefoundation.fragment.ImageSizes.Size_1400_webp {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Begin inline fragments
      reader.rewind()
      // After the rewind the reader is back at the first key. For an object with __typename and
      // three more keys, ImageProps therefore sees all four.
      val __fragments = Fragments.fromJson(reader, customScalarAdapters)
      // End inline fragments
      return com.telvono.behancefoundation.fragment.ImageSizes.Size_1400_webp(
        __typename = __typename!!,
        fragments = __fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_1400_webp,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Begin inline fragments
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          value.fragments.imageProps)
      // End inline fragments
    }

    /**
     * Produces ImageSizes.Size_1400_webp.Fragments, which holds the single ImageProps value.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_1400_webp.Fragments> {
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
      ): com.telvono.behancefoundation.fragment.ImageSizes.Size_1400_webp.Fragments {
        reader.rewind()
        val `imageProps`:
            ImageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.ImageSizes.Size_1400_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_1400_webp.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Reached through index 7 of the outer list, for the size_max_3840 key.
   */
  object Size_max_3840 : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_max_3840> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.telvono.behancefoundation.fragment.ImageSizes.Size_max_3840 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Begin inline fragments
      reader.rewind()
      // The ImageProps fields are decoded only through this fragment path. The __typename loop
      // above skips past them without storing anything.
      val __fragments = Fragments.fromJson(reader, customScalarAdapters)
      // End inline fragments
      return com.telvono.behancefoundation.fragment.ImageSizes.Size_max_3840(
        __typename = __typename!!,
        fragments = __fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_max_3840,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Begin inline fragments
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          value.fragments.imageProps)
      // End inline fragments
    }

    /**
     * Wraps ImageProps for the size_max_3840 entry. Like the others, it writes no object
     * boundaries in toJson.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_max_3840.Fragments> {
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
      ): com.telvono.behancefoundation.fragment.ImageSizes.Size_max_3840.Fragments {
        reader.rewind()
        val `imageProps`:
            ImageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.ImageSizes.Size_max_3840.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_max_3840.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Reached through index 8 of the outer list, for the size_max_3840_webp key.
   */
  object Size_max_3840_webp : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_max_3840_webp> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.telvono.behancefoundation.fragment.ImageSizes.Size_max_3840_webp {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Begin inline fragments
      reader.rewind()
      // Uses the nested Fragments adapter directly, without obj or nullable, because it reads the
      // object that is already open and buffered.
      val __fragments = Fragments.fromJson(reader, customScalarAdapters)
      // End inline fragments
      return com.telvono.behancefoundation.fragment.ImageSizes.Size_max_3840_webp(
        __typename = __typename!!,
        fragments = __fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_max_3840_webp,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Begin inline fragments
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          value.fragments.imageProps)
      // End inline fragments
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_max_3840_webp.Fragments> {
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
      ): com.telvono.behancefoundation.fragment.ImageSizes.Size_max_3840_webp.Fragments {
        // Repeating the rewind here costs little, since the data is already held in memory by the
        // buffered wrapper.
        reader.rewind()
        val `imageProps`:
            ImageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.ImageSizes.Size_max_3840_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_max_3840_webp.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Reached through index 9 of the outer list. It decodes the size_hd entry, which the example in
   * the ImageSizes adapter traces.
   */
  object Size_hd : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_hd> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.telvono.behancefoundation.fragment.ImageSizes.Size_hd {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Begin inline fragments
      reader.rewind()
      // The result pairs the __typename found in the first pass with the fragment decoded from the
      // second, both from the same object.
      val __fragments = Fragments.fromJson(reader, customScalarAdapters)
      // End inline fragments
      return com.telvono.behancefoundation.fragment.ImageSizes.Size_hd(
        __typename = __typename!!,
        fragments = __fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_hd,
    ) {
      // The writer must already be inside an object here, since the name call is only valid
      // between an object's start and end.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Begin inline fragments
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          value.fragments.imageProps)
      // End inline fragments
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_hd.Fragments> {
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
      ): com.telvono.behancefoundation.fragment.ImageSizes.Size_hd.Fragments {
        reader.rewind()
        val `imageProps`:
            ImageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.ImageSizes.Size_hd.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_hd.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Reached through index 10 of the outer list, for the size_hd_webp key.
   */
  object Size_hd_webp : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_hd_webp> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.telvono.behancefoundation.fragment.ImageSizes.Size_hd_webp {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Begin inline fragments
      reader.rewind()
      // Exceptions from ImageProps decoding propagate unchanged through this adapter and the outer
      // ImageSizes adapter.
      val __fragments = Fragments.fromJson(reader, customScalarAdapters)
      // End inline fragments
      return com.telvono.behancefoundation.fragment.ImageSizes.Size_hd_webp(
        __typename = __typename!!,
        fragments = __fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_hd_webp,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Begin inline fragments
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          value.fragments.imageProps)
      // End inline fragments
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_hd_webp.Fragments> {
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
      ): com.telvono.behancefoundation.fragment.ImageSizes.Size_hd_webp.Fragments {
        // Rewinds the buffered size_hd_webp object before ImageProps reads it, so the fragment
        // parse starts from the first key.
        reader.rewind()
        val `imageProps`:
            ImageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.ImageSizes.Size_hd_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_hd_webp.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Reached through index 11 of the outer list, for the size_fs key.
   */
  object Size_fs : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_fs> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.telvono.behancefoundation.fragment.ImageSizes.Size_fs {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Begin inline fragments
      reader.rewind()
      // Must follow the rewind. Without it, ImageProps would start where the __typename loop
      // stopped, at the end of the object, and would find no keys.
      val __fragments = Fragments.fromJson(reader, customScalarAdapters)
      // End inline fragments
      return com.telvono.behancefoundation.fragment.ImageSizes.Size_fs(
        __typename = __typename!!,
        fragments = __fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_fs,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Begin inline fragments
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          value.fragments.imageProps)
      // End inline fragments
    }

    /**
     * Holds the ImageProps decoding for size_fs. A new fragment on this type would need its own
     * read here after a rewind and its own write in toJson.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_fs.Fragments> {
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
      ): com.telvono.behancefoundation.fragment.ImageSizes.Size_fs.Fragments {
        reader.rewind()
        val `imageProps`:
            ImageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.ImageSizes.Size_fs.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_fs.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Reached through index 12 of the outer list, for the size_fs_webp key.
   */
  object Size_fs_webp : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_fs_webp> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.telvono.behancefoundation.fragment.ImageSizes.Size_fs_webp {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Begin inline fragments
      reader.rewind()
      // With the object rewound, ImageProps decodes the full entry. An input with only __typename
      // still reaches this call, and any failure to find required fields comes from ImageProps.
      val __fragments = Fragments.fromJson(reader, customScalarAdapters)
      // End inline fragments
      return com.telvono.behancefoundation.fragment.ImageSizes.Size_fs_webp(
        __typename = __typename!!,
        fragments = __fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_fs_webp,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Begin inline fragments
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          value.fragments.imageProps)
      // End inline fragments
    }

    /**
     * Produces the fragments holder for size_fs_webp from one ImageProps value.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_fs_webp.Fragments> {
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
      ): com.telvono.behancefoundation.fragment.ImageSizes.Size_fs_webp.Fragments {
        reader.rewind()
        val `imageProps`:
            ImageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.ImageSizes.Size_fs_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_fs_webp.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Reached through index 13 of the outer list, for the size_max_632 key.
   */
  object Size_max_632 : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_max_632> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.telvono.behancefoundation.fragment.ImageSizes.Size_max_632 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Begin inline fragments
      reader.rewind()
      // The two-pass read here is why the outer adapter passes true to obj for this size. Dropping
      // buffering would leave the rewind without a saved copy to return to.
      val __fragments = Fragments.fromJson(reader, customScalarAdapters)
      // End inline fragments
      return com.telvono.behancefoundation.fragment.ImageSizes.Size_max_632(
        __typename = __typename!!,
        fragments = __fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_max_632,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Begin inline fragments
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          value.fragments.imageProps)
      // End inline fragments
    }

    /**
     * Decodes and encodes the ImageProps fragment for size_max_632 by delegating both directions
     * to ImagePropsImpl_ResponseAdapter.ImageProps.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_max_632.Fragments> {
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
      ): com.telvono.behancefoundation.fragment.ImageSizes.Size_max_632.Fragments {
        reader.rewind()
        val `imageProps`:
            ImageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.ImageSizes.Size_max_632.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_max_632.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Reached through index 14, the last entry of the outer list, for the size_max_632_webp key.
   */
  object Size_max_632_webp : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_max_632_webp> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.telvono.behancefoundation.fragment.ImageSizes.Size_max_632_webp {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Begin inline fragments
      reader.rewind()
      // Produces the fragment from the rewound reader. Afterwards, the obj wrapper in the
      // ImageSizes adapter closes the object and the outer loop moves on to the next size key.
      val __fragments = Fragments.fromJson(reader, customScalarAdapters)
      // End inline fragments
      return com.telvono.behancefoundation.fragment.ImageSizes.Size_max_632_webp(
        __typename = __typename!!,
        fragments = __fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_max_632_webp,
    ) {
      writer.name("__typename")
      // The __typename written here is the one read in fromJson, so a round trip keeps it
      // unchanged.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Begin inline fragments
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          value.fragments.imageProps)
      // End inline fragments
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ImageSizes.Size_max_632_webp.Fragments> {
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
      ): com.telvono.behancefoundation.fragment.ImageSizes.Size_max_632_webp.Fragments {
        // Rewinds to the first key of the size_max_632_webp object before ImageProps reads it.
        reader.rewind()
        val `imageProps`:
            ImageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.ImageSizes.Size_max_632_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.ImageSizes.Size_max_632_webp.Fragments,
      ) {
        // Writes the ImageProps fields into the object that Size_max_632_webp.toJson is already
        // writing, after its __typename.
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }
}

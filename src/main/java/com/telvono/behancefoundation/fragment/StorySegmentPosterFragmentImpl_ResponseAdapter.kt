/*
 * Converts between JSON and the StorySegmentPosterFragment model, which holds ten optional poster
 * sizes, each carrying a __typename and an ImageProps fragment. The outer adapter reads an object
 * that is already open, key by key. It matches each name against sizeFieldNames and hands the
 * value to the matching Size adapter, wrapped by obj(true) and nullable(). Each Size adapter first
 * scans its buffered object for __typename, rewinds to the object's start, and then lets
 * ImagePropsImpl_ResponseAdapter.ImageProps read the same fields again, so the fragment's fields
 * sit beside __typename rather than under a nested key. Writing mirrors this: all ten keys go out
 * in a fixed order, and each size writes its __typename followed by its ImageProps fields in the
 * same object.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable

/**
 * Holds one adapter for the whole fragment plus ten Size adapters. The Size adapters share one
 * shape and differ only in the nested model type they build, so all of them read and write the
 * same JSON layout.
 */
public object StorySegmentPosterFragmentImpl_ResponseAdapter {
  /**
   * @see com.telvono.behancefoundation.fragment.StorySegmentPosterFragment
   */
  public object StorySegmentPosterFragment:
      Adapter<com.telvono.behancefoundation.fragment.StorySegmentPosterFragment> {
    /**
     * A name's position in this list is the index selectName returns, and the when branches in
     * readStorySegmentPosterFragment depend on it: "size_420" is 0, "size_1242" is 4, "size_60" is
     * 6 and "size_28" is 9. The list is not sorted by number, so inserting or reordering an entry
     * means renumbering those branches to match.
     */
    public val sizeFieldNames: List<String> = listOf("size_420", "size_720", "size_750", "size_840",
        "size_1242", "size_1440", "size_60", "size_120", "size_180", "size_28")

    /**
     * Reads the fields of an object the caller has already opened; nothing here calls beginObject
     * or endObject. Keys may come in any order because each one is matched by name, and a key that
     * never appears leaves its property null.
     */
    public fun readStorySegmentPosterFragment(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentPosterFragment {
      // Each size starts as null, which is the value the model gets when the key is missing from
      // the JSON or its value is JSON null.
      var size_420: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_420? = null
      var size_720: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_720? = null
      var size_750: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_750? = null
      var size_840: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_840? = null
      var size_1242: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_1242? = null
      var size_1440: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_1440? = null
      var size_60: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_60? = null
      var size_120: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_120? = null
      var size_180: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_180? = null
      var size_28: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_28? = null

      // Each pass consumes one matched key and its value. The loop ends at the first selectName
      // result that is not an index from 0 to 9, and only then does the return below run.
      while (true) {
        // For {"size_60": {...}, "size_28": null}, the first pass gets 6 and fills size_60. The
        // second pass gets 9 and stores null in size_28, and the third pass breaks.
        when (reader.selectName(sizeFieldNames)) {
          // nullable() turns a JSON null into a Kotlin null without calling Size_420. obj(true)
          // opens and closes the nested object around Size_420 and buffers it, which the rewind
          // calls inside Size_420.fromJson depend on.
          0 -> size_420 = Size_420.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> size_720 = Size_720.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> size_750 = Size_750.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> size_840 = Size_840.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> size_1242 = Size_1242.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> size_1440 = Size_1440.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> size_60 = Size_60.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> size_120 = Size_120.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> size_180 = Size_180.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // If a key appears twice, the later value replaces the earlier one, because each branch
          // simply reassigns its variable.
          9 -> size_28 = Size_28.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model is built even when all ten sizes are null, so an empty object yields a fragment
      // with no sizes rather than an error.
      return com.telvono.behancefoundation.fragment.StorySegmentPosterFragment(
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
     * Writes all ten keys, in the same order as sizeFieldNames, into an object the caller has
     * opened. A null size is still written as its key followed by JSON null, so the output always
     * holds exactly ten keys.
     */
    public fun writeStorySegmentPosterFragment(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment,
    ) {
      // Each name call must come just before the toJson for its value, because the writer pairs
      // the pending name with the next value written.
      writer.name("size_420")
      // nullable() writes JSON null for a null size. Otherwise it hands the value to Size_420
      // through obj(true), which writes the braces around whatever Size_420.toJson emits.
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
      // This is the last of the ten writes. No closing call follows because the caller owns the
      // surrounding object.
      Size_28.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_28)
    }

    /**
     * Adapter entry point for reading. It delegates to readStorySegmentPosterFragment, so both
     * ways in parse the JSON identically.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentPosterFragment {
      return readStorySegmentPosterFragment(reader, customScalarAdapters)
    }

    /**
     * Adapter entry point for writing. It delegates to writeStorySegmentPosterFragment, so the
     * same precondition holds: the enclosing object must already be open.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment,
    ) {
      writeStorySegmentPosterFragment(writer, customScalarAdapters, value)
    }
  }

  /**
   * @see com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_420
   */
  public object Size_420: Adapter<com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_420> {
    /**
     * The list has a single entry, so selectName can only report 0, meaning __typename. Any other
     * outcome gives a different result, and that stops the scan in fromJson.
     */
    public val typenameKeys: List<String> = listOf("__typename")

    /**
     * Reads one size object in two passes over the same buffered fields. The first pass looks only
     * for __typename, and the second gives the whole object to the ImageProps adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_420 {
      // Stays null unless __typename is found. It is checked only at the very end, by the !! in
      // the return.
      var tmp__typename: String? = null
      // The string is read for as long as the next matched name is __typename, so a repeated
      // __typename overwrites the earlier value.
      while (reader.selectName(typenameKeys) == 0) {
        tmp__typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Moves the reader back to the start of the current object, so the ImageProps adapter sees
      // every field, including any the scan above already consumed. This needs a reader that
      // supports rewind, such as the buffered one that obj(true) supplies.
      reader.rewind()
      reader.rewind()
      // ImageProps reads at the same object level as __typename, so the fragment's fields are
      // expected directly in the size object rather than under a nested key.
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
          customScalarAdapters)
      val fragments = com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_420.Fragments(
        imageProps = imageProps
      )
      // If no __typename was found, tmp__typename is still null and !! throws
      // NullPointerException, so a size object without __typename fails the whole read.
      return com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_420(
        __typename = tmp__typename!!, fragments = fragments)
    }

    /**
     * Writes __typename and then the ImageProps fields into the object that obj(true) opened in
     * the caller. The result is a flat object that fromJson above can parse back.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_420,
    ) {
      writer.name("__typename")
      // Written first, so the typename scan in fromJson meets it before any fragment field when
      // this output is read back.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No key is written for fragments; its contents are merged into the same object as
      // __typename.
      val fragments = value.fragments
      val tmp_imageProps = fragments.imageProps
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          tmp_imageProps)
    }

    /**
     * @see com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_420.Fragments
     */
    public object Fragments: Adapter<com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_420.Fragments> {
      /**
       * Standalone reader for the holder. It rewinds to the start of the current object and reads
       * the ImageProps fields from there, so it also needs a reader that supports rewind.
       */
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_420.Fragments {
        // If there's no type condition, there's a single fragment to read, let's do that first
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_420.Fragments(
          imageProps = imageProps
        )
      }

      /**
       * Writes the ImageProps fields with no key or braces of its own, so the caller must already
       * have the target object open.
       */
      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_420.Fragments,
      ) {
        // If there's no type condition, we can just write every field
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * @see com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_720
   */
  public object Size_720: Adapter<com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_720> {
    public val typenameKeys: List<String> = listOf("__typename")

    /**
     * Trace for {"__typename": "X", ...other fields}: the scan reads "X" into tmp__typename and
     * stops when selectName no longer returns 0. The reader is then rewound, and ImageProps reads
     * the object again from its first field, so the result pairs "X" with whatever ImageProps
     * builds.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_720 {
      var tmp__typename: String? = null
      while (reader.selectName(typenameKeys) == 0) {
        tmp__typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Without this rewind, the ImageProps adapter would start wherever the scan left off and
      // could miss fields the scan had already consumed.
      reader.rewind()
      reader.rewind()
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
          customScalarAdapters)
      val fragments = com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_720.Fragments(
        imageProps = imageProps
      )
      // The null check on tmp__typename comes after the fragment read. A missing key therefore
      // throws even when ImageProps itself parsed the object successfully.
      return com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_720(
        __typename = tmp__typename!!, fragments = fragments)
    }

    /**
     * The output has the form {"__typename": "X", ...ImageProps fields}, with the braces written
     * by the caller's obj(true) wrapper.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_720,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val fragments = value.fragments
      val tmp_imageProps = fragments.imageProps
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          tmp_imageProps)
    }

    /**
     * @see com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_720.Fragments
     */
    public object Fragments: Adapter<com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_720.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_720.Fragments {
        // If there's no type condition, there's a single fragment to read, let's do that first
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_720.Fragments(
          imageProps = imageProps
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_720.Fragments,
      ) {
        // If there's no type condition, we can just write every field
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * @see com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_750
   */
  public object Size_750: Adapter<com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_750> {
    public val typenameKeys: List<String> = listOf("__typename")

    /**
     * Reached from index 2 of sizeFieldNames ("size_750"). It receives a buffered reader inside
     * the size object and never sees a JSON null, because nullable() handles null before calling
     * it.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_750 {
      var tmp__typename: String? = null
      // For an empty size object, selectName returns something other than 0 at once, so the loop
      // body never runs and tmp__typename stays null.
      while (reader.selectName(typenameKeys) == 0) {
        tmp__typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      reader.rewind()
      // This second pass offers every field of the size object to ImageProps, including
      // __typename. How those fields are used is up to that adapter.
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
          customScalarAdapters)
      val fragments = com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_750.Fragments(
        imageProps = imageProps
      )
      return com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_750(
        __typename = tmp__typename!!, fragments = fragments)
    }

    /**
     * value.__typename is written exactly as given; nothing here compares it with any typename
     * read earlier.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_750,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val fragments = value.fragments
      val tmp_imageProps = fragments.imageProps
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          tmp_imageProps)
    }

    /**
     * @see com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_750.Fragments
     */
    public object Fragments: Adapter<com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_750.Fragments> {
      /**
       * Because this rewinds before reading, a call made after some fields were consumed still
       * reads the object from its first field.
       */
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_750.Fragments {
        // If there's no type condition, there's a single fragment to read, let's do that first
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_750.Fragments(
          imageProps = imageProps
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_750.Fragments,
      ) {
        // If there's no type condition, we can just write every field
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * @see com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_840
   */
  public object Size_840: Adapter<com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_840> {
    public val typenameKeys: List<String> = listOf("__typename")

    /**
     * Reached from index 3. It returns a model only when both the __typename scan and the
     * ImageProps read succeed; an exception from ImageProps propagates out of the whole fragment
     * read.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_840 {
      var tmp__typename: String? = null
      while (reader.selectName(typenameKeys) == 0) {
        tmp__typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The rewind happens after the scan wherever it stopped, so the fragment read does not
      // depend on where the loop left the reader.
      reader.rewind()
      reader.rewind()
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
          customScalarAdapters)
      val fragments = com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_840.Fragments(
        imageProps = imageProps
      )
      return com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_840(
        __typename = tmp__typename!!, fragments = fragments)
    }

    /**
     * The written keys depend only on value: a given value always writes __typename first and then
     * the fragment fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_840,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val fragments = value.fragments
      val tmp_imageProps = fragments.imageProps
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          tmp_imageProps)
    }

    /**
     * @see com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_840.Fragments
     */
    public object Fragments: Adapter<com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_840.Fragments> {
      /**
       * Returns only the fragment holder, without __typename; a full size model needs
       * Size_840.fromJson.
       */
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_840.Fragments {
        // If there's no type condition, there's a single fragment to read, let's do that first
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_840.Fragments(
          imageProps = imageProps
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_840.Fragments,
      ) {
        // If there's no type condition, we can just write every field
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * @see com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_1242
   */
  public object Size_1242: Adapter<com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_1242> {
    public val typenameKeys: List<String> = listOf("__typename")

    /**
     * Index 4 in sizeFieldNames maps here. The 1242 is only part of the key string and is never
     * read or checked as a number.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_1242 {
      var tmp__typename: String? = null
      while (reader.selectName(typenameKeys) == 0) {
        tmp__typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      reader.rewind()
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
          customScalarAdapters)
      val fragments = com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_1242.Fragments(
        imageProps = imageProps
      )
      return com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_1242(
        __typename = tmp__typename!!, fragments = fragments)
    }

    /**
     * The caller writes the "size_1242" name and the object braces; this method fills in only the
     * object's contents.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_1242,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val fragments = value.fragments
      val tmp_imageProps = fragments.imageProps
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          tmp_imageProps)
    }

    /**
     * @see com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_1242.Fragments
     */
    public object Fragments: Adapter<com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_1242.Fragments> {
      /**
       * Works on whatever object level the reader is at when called. rewind returns to the start
       * of that object, not to the start of the whole document.
       */
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_1242.Fragments {
        // If there's no type condition, there's a single fragment to read, let's do that first
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_1242.Fragments(
          imageProps = imageProps
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_1242.Fragments,
      ) {
        // If there's no type condition, we can just write every field
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * @see com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_1440
   */
  public object Size_1440: Adapter<com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_1440> {
    public val typenameKeys: List<String> = listOf("__typename")

    /**
     * Index 5 maps here. The order of the passes matters: if ImageProps read first, the reader
     * would be past the fields, and the typename scan would find nothing unless the reader were
     * rewound again.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_1440 {
      var tmp__typename: String? = null
      while (reader.selectName(typenameKeys) == 0) {
        tmp__typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      reader.rewind()
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
          customScalarAdapters)
      val fragments = com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_1440.Fragments(
        imageProps = imageProps
      )
      // With tmp__typename = "X", this returns Size_1440(__typename = "X", fragments =
      // Fragments(imageProps)), holding the fragment read just above.
      return com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_1440(
        __typename = tmp__typename!!, fragments = fragments)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_1440,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val fragments = value.fragments
      val tmp_imageProps = fragments.imageProps
      // The imageProps fields are written flat after __typename. A value built by fromJson is
      // written back in the same flat shape it was read from.
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          tmp_imageProps)
    }

    /**
     * @see com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_1440.Fragments
     */
    public object Fragments: Adapter<com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_1440.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_1440.Fragments {
        // If there's no type condition, there's a single fragment to read, let's do that first
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_1440.Fragments(
          imageProps = imageProps
        )
      }

      /**
       * Writes only the fragment's fields, not __typename; Size_1440.toJson writes both.
       */
      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_1440.Fragments,
      ) {
        // If there's no type condition, we can just write every field
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * @see com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_60
   */
  public object Size_60: Adapter<com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_60> {
    public val typenameKeys: List<String> = listOf("__typename")

    /**
     * Index 6 maps here even though 60 is the smallest number in the list, because indexes follow
     * list order, not size.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_60 {
      var tmp__typename: String? = null
      while (reader.selectName(typenameKeys) == 0) {
        tmp__typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinding before every fragment read keeps each Size adapter independent of what the outer
      // loop or the typename scan has consumed.
      reader.rewind()
      reader.rewind()
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
          customScalarAdapters)
      val fragments = com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_60.Fragments(
        imageProps = imageProps
      )
      return com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_60(
        __typename = tmp__typename!!, fragments = fragments)
    }

    /**
     * Mirrors fromJson: the two writes here correspond to its two reading passes, the typename
     * scan and the ImageProps read.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_60,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val fragments = value.fragments
      val tmp_imageProps = fragments.imageProps
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          tmp_imageProps)
    }

    /**
     * @see com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_60.Fragments
     */
    public object Fragments: Adapter<com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_60.Fragments> {
      /**
       * Like the other Fragments readers, this fails at the rewind if the reader it is given
       * cannot rewind.
       */
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_60.Fragments {
        // If there's no type condition, there's a single fragment to read, let's do that first
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_60.Fragments(
          imageProps = imageProps
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_60.Fragments,
      ) {
        // If there's no type condition, we can just write every field
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * @see com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_120
   */
  public object Size_120: Adapter<com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_120> {
    public val typenameKeys: List<String> = listOf("__typename")

    /**
     * Index 7 maps here. A size_120 value of JSON null never reaches this method and becomes a
     * null property in the outer model.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_120 {
      var tmp__typename: String? = null
      // selectName is called once more after the last match, and that extra call returns the
      // non-zero result that ends the loop.
      while (reader.selectName(typenameKeys) == 0) {
        tmp__typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      reader.rewind()
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
          customScalarAdapters)
      val fragments = com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_120.Fragments(
        imageProps = imageProps
      )
      return com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_120(
        __typename = tmp__typename!!, fragments = fragments)
    }

    /**
     * value is non-null here: the nullable() wrapper in writeStorySegmentPosterFragment writes
     * JSON null itself and never calls this method when value.size_120 is null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_120,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val fragments = value.fragments
      val tmp_imageProps = fragments.imageProps
      // The fragment fields follow __typename in the same object, so whatever reads this output
      // must handle them side by side, as fromJson does with its rewind.
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          tmp_imageProps)
    }

    /**
     * @see com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_120.Fragments
     */
    public object Fragments: Adapter<com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_120.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_120.Fragments {
        // If there's no type condition, there's a single fragment to read, let's do that first
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_120.Fragments(
          imageProps = imageProps
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_120.Fragments,
      ) {
        // If there's no type condition, we can just write every field
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * @see com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_180
   */
  public object Size_180: Adapter<com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_180> {
    public val typenameKeys: List<String> = listOf("__typename")

    /**
     * Index 8 maps here. The rewind below needs a reader that supports it, which the buffered
     * reader from obj(true) provides.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_180 {
      var tmp__typename: String? = null
      while (reader.selectName(typenameKeys) == 0) {
        tmp__typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      reader.rewind()
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
          customScalarAdapters)
      val fragments = com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_180.Fragments(
        imageProps = imageProps
      )
      return com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_180(
        __typename = tmp__typename!!, fragments = fragments)
    }

    /**
     * The fragments holder is unpacked to its single member, imageProps, whose fields are then
     * written after __typename.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_180,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val fragments = value.fragments
      val tmp_imageProps = fragments.imageProps
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          tmp_imageProps)
    }

    /**
     * @see com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_180.Fragments
     */
    public object Fragments: Adapter<com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_180.Fragments> {
      /**
       * Needs no __typename to succeed, unlike Size_180.fromJson, because it builds only the
       * holder.
       */
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_180.Fragments {
        // If there's no type condition, there's a single fragment to read, let's do that first
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_180.Fragments(
          imageProps = imageProps
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_180.Fragments,
      ) {
        // If there's no type condition, we can just write every field
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * @see com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_28
   */
  public object Size_28: Adapter<com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_28> {
    public val typenameKeys: List<String> = listOf("__typename")

    /**
     * Index 9, the last entry of sizeFieldNames, maps here; it parses the same JSON shape as the
     * other nine Size adapters.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_28 {
      var tmp__typename: String? = null
      while (reader.selectName(typenameKeys) == 0) {
        tmp__typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      reader.rewind()
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
          customScalarAdapters)
      val fragments = com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_28.Fragments(
        imageProps = imageProps
      )
      // Last step of the read. The !! check runs only here, after ImageProps has already done its
      // work, so a missing typename is reported last.
      return com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_28(
        __typename = tmp__typename!!, fragments = fragments)
    }

    /**
     * Writes the contents of the final size key; after it returns, the caller's obj(true) wrapper
     * closes the object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_28,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val fragments = value.fragments
      val tmp_imageProps = fragments.imageProps
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
          tmp_imageProps)
    }

    /**
     * @see com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_28.Fragments
     */
    public object Fragments: Adapter<com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_28.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_28.Fragments {
        // If there's no type condition, there's a single fragment to read, let's do that first
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
            customScalarAdapters)
        return com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_28.Fragments(
          imageProps = imageProps
        )
      }

      /**
       * Like the other Fragments writers, it can only add fields to an object that is already
       * open, and it writes no __typename.
       */
      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.StorySegmentPosterFragment.Size_28.Fragments,
      ) {
        // If there's no type condition, we can just write every field
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }
}

package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

// Response adapters for the project fragment's size variants, each reading and writing a
// type name and its image properties.
public object ProjectFragmentImpl_ResponseAdapter {
  /**
   * Reads one object twice. The first pass takes only __typename, and the second pass reads the
   * same fields again as ImageProps. Field order in the response does not matter, because names
   * are matched against RESPONSE_NAMES.
   */
  public object Size_max_808_webp : Adapter<ProjectFragment.Size_max_808_webp> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProjectFragment.Size_max_808_webp {
      // Stays null if the object has no __typename field. The !! check below then throws instead
      // of building a value without a type name.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of the current object, so ImageProps sees every field,
      // including those the loop above already passed.
      reader.rewind()
      reader.rewind()
      val fragments =
          ProjectFragment.Size_max_808_webp.Fragments(ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
              customScalarAdapters))
      // Throws NullPointerException when __typename was absent from the response.
      val __typename_ = __typename!!
      return ProjectFragment.Size_max_808_webp(
        __typename_, fragments)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProjectFragment.Size_max_808_webp,
    ) {
      // Writes into an object the caller has already opened. The ImageProps fields then follow in
      // the same object, so the fragment is flattened beside __typename rather than nested under
      // its own key.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes no __typename of its own here, so the type name appears once per object.
      value.fragments.let { ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer,
          customScalarAdapters, it.imageProps) }
    }

    /**
     * Adapter for the fragment part on its own. It reads ImageProps without collecting __typename
     * first.
     */
    public object Fragments : Adapter<ProjectFragment.Size_max_808_webp.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ProjectFragment.Size_max_808_webp.Fragments {
        // Starts from the beginning of the object, whatever the reader has already consumed.
        reader.rewind()
        val imageProps =
            ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return ProjectFragment.Size_max_808_webp.Fragments(
          imageProps)
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProjectFragment.Size_max_808_webp.Fragments,
      ) {
        // Writes only the ImageProps fields. The caller must open and close the surrounding object
        // and write any __typename.
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Same two-pass read and flattened write as Size_max_808_webp, for
   * ProjectFragment.Size_original.
   */
  public object Size_original : Adapter<ProjectFragment.Size_original> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProjectFragment.Size_original {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so that ImageProps reads the whole object, not just the fields after __typename.
      reader.rewind()
      reader.rewind()
      val fragments =
          ProjectFragment.Size_original.Fragments(ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
              customScalarAdapters))
      // A missing __typename fails here with NullPointerException.
      val __typename_ = __typename!!
      return ProjectFragment.Size_original(
        __typename_, fragments)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProjectFragment.Size_original,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.fragments.let { ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer,
          customScalarAdapters, it.imageProps) }
    }

    public object Fragments : Adapter<ProjectFragment.Size_original.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ProjectFragment.Size_original.Fragments {
        reader.rewind()
        val imageProps =
            ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return ProjectFragment.Size_original.Fragments(
          imageProps)
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProjectFragment.Size_original.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Same two-pass read and flattened write as Size_max_808_webp, for
   * ProjectFragment.Size_original1.
   */
  public object Size_original1 : Adapter<ProjectFragment.Size_original1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProjectFragment.Size_original1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so that ImageProps reads the whole object, not just the fields after __typename.
      reader.rewind()
      reader.rewind()
      val fragments =
          ProjectFragment.Size_original1.Fragments(ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
              customScalarAdapters))
      // A missing __typename fails here with NullPointerException.
      val __typename_ = __typename!!
      return ProjectFragment.Size_original1(
        __typename_, fragments)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProjectFragment.Size_original1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.fragments.let { ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer,
          customScalarAdapters, it.imageProps) }
    }

    public object Fragments : Adapter<ProjectFragment.Size_original1.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ProjectFragment.Size_original1.Fragments {
        reader.rewind()
        val imageProps =
            ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return ProjectFragment.Size_original1.Fragments(
          imageProps)
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProjectFragment.Size_original1.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Same two-pass read and flattened write as Size_max_808_webp, for
   * ProjectFragment.Size_original2.
   */
  public object Size_original2 : Adapter<ProjectFragment.Size_original2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProjectFragment.Size_original2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so that ImageProps reads the whole object, not just the fields after __typename.
      reader.rewind()
      reader.rewind()
      val fragments =
          ProjectFragment.Size_original2.Fragments(ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
              customScalarAdapters))
      // A missing __typename fails here with NullPointerException.
      val __typename_ = __typename!!
      return ProjectFragment.Size_original2(
        __typename_, fragments)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProjectFragment.Size_original2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.fragments.let { ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer,
          customScalarAdapters, it.imageProps) }
    }

    public object Fragments : Adapter<ProjectFragment.Size_original2.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ProjectFragment.Size_original2.Fragments {
        reader.rewind()
        val imageProps =
            ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return ProjectFragment.Size_original2.Fragments(
          imageProps)
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProjectFragment.Size_original2.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Same two-pass read and flattened write as Size_max_808_webp, for
   * ProjectFragment.Size_original_webp.
   */
  public object Size_original_webp : Adapter<ProjectFragment.Size_original_webp> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProjectFragment.Size_original_webp {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so that ImageProps reads the whole object, not just the fields after __typename.
      reader.rewind()
      reader.rewind()
      val fragments =
          ProjectFragment.Size_original_webp.Fragments(ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
              customScalarAdapters))
      // A missing __typename fails here with NullPointerException.
      val __typename_ = __typename!!
      return ProjectFragment.Size_original_webp(
        __typename_, fragments)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProjectFragment.Size_original_webp,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.fragments.let { ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer,
          customScalarAdapters, it.imageProps) }
    }

    public object Fragments : Adapter<ProjectFragment.Size_original_webp.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ProjectFragment.Size_original_webp.Fragments {
        reader.rewind()
        val imageProps =
            ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return ProjectFragment.Size_original_webp.Fragments(
          imageProps)
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProjectFragment.Size_original_webp.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }
}

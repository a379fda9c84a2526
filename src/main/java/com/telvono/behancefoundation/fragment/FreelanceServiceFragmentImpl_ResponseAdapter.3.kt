package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Response adapters for the image size objects in FreelanceServiceFragment. Each size has the same
 * shape: a __typename field plus the ImageProps fragment fields, all in one flat JSON object.
 */
public object FreelanceServiceFragmentImpl_ResponseAdapter {
  public object Size_115 : Adapter<FreelanceServiceFragment.Size_115> {
    /**
     * selectName returns a position in this list, so the when branches below must keep the same
     * order as the names.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FreelanceServiceFragment.Size_115 {
      // Stays null if the object has no __typename key, and the !! below then throws
      // NullPointerException.
      var __typename: String? = null

      while(true) {
        // Any result other than 0 ends the loop, so this pass picks up only __typename.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()
      reader.rewind()
      // The ImageProps fields sit in the same JSON object as __typename, not under a nested key,
      // so the fragment adapter reads that object itself.
      val fragments_imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
          customScalarAdapters)
      val fragments = FreelanceServiceFragment.Size_115.Fragments(
        imageProps = fragments_imageProps
      )

      // A missing __typename fails the whole parse here instead of giving a partial object.
      return FreelanceServiceFragment.Size_115(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    /**
     * Writes names and values only. The caller opens and closes the enclosing object, and the
     * fragment fields go into that same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FreelanceServiceFragment.Size_115,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the ImageProps fields beside __typename, giving the same flat shape that fromJson
      // reads.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Handles only the fragment part of the object. The enclosing adapter reads and writes
     * __typename.
     */
    public object Fragments : Adapter<FreelanceServiceFragment.Size_115.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FreelanceServiceFragment.Size_115.Fragments {
        // Goes back to the start of the current object so the fragment adapter sees every field,
        // whatever the reader has already consumed.
        reader.rewind()
        val imageProps =
            ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)


        return FreelanceServiceFragment.Size_115.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FreelanceServiceFragment.Size_115.Fragments,
      ) {
        // Nothing is written for __typename here, so writing this alone gives an object without
        // it.
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same layout and rules as Size_115. Only the generated type differs.
   */
  public object Size_1151 : Adapter<FreelanceServiceFragment.Size_1151> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FreelanceServiceFragment.Size_1151 {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()
      reader.rewind()
      val fragments_imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
          customScalarAdapters)
      val fragments = FreelanceServiceFragment.Size_1151.Fragments(
        imageProps = fragments_imageProps
      )

      // Throws if __typename was absent, as in Size_115.
      return FreelanceServiceFragment.Size_1151(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FreelanceServiceFragment.Size_1151,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    public object Fragments : Adapter<FreelanceServiceFragment.Size_1151.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FreelanceServiceFragment.Size_1151.Fragments {
        // Rewinds for the same reason as Size_115.Fragments: the fragment fields share the parent
        // object.
        reader.rewind()
        val imageProps =
            ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)


        return FreelanceServiceFragment.Size_1151.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FreelanceServiceFragment.Size_1151.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same layout and rules as Size_115. Only the generated type differs.
   */
  public object Size_115_webp : Adapter<FreelanceServiceFragment.Size_115_webp> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FreelanceServiceFragment.Size_115_webp {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()
      reader.rewind()
      val fragments_imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
          customScalarAdapters)
      val fragments = FreelanceServiceFragment.Size_115_webp.Fragments(
        imageProps = fragments_imageProps
      )

      // Throws if __typename was absent, as in Size_115.
      return FreelanceServiceFragment.Size_115_webp(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FreelanceServiceFragment.Size_115_webp,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    public object Fragments : Adapter<FreelanceServiceFragment.Size_115_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FreelanceServiceFragment.Size_115_webp.Fragments {
        // Rewinds so the fragment fields are read from the start of the shared object.
        reader.rewind()
        val imageProps =
            ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)


        return FreelanceServiceFragment.Size_115_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FreelanceServiceFragment.Size_115_webp.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same layout and rules as Size_115. Only the generated type differs.
   */
  public object Size_1400 : Adapter<FreelanceServiceFragment.Size_1400> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FreelanceServiceFragment.Size_1400 {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()
      reader.rewind()
      val fragments_imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
          customScalarAdapters)
      val fragments = FreelanceServiceFragment.Size_1400.Fragments(
        imageProps = fragments_imageProps
      )

      // Throws if __typename was absent, as in Size_115.
      return FreelanceServiceFragment.Size_1400(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FreelanceServiceFragment.Size_1400,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    public object Fragments : Adapter<FreelanceServiceFragment.Size_1400.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FreelanceServiceFragment.Size_1400.Fragments {
        // Rewinds so the fragment fields are read from the start of the shared object.
        reader.rewind()
        val imageProps =
            ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)


        return FreelanceServiceFragment.Size_1400.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FreelanceServiceFragment.Size_1400.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same layout and rules as Size_115. Only the generated type differs.
   */
  public object Size_1400_webp : Adapter<FreelanceServiceFragment.Size_1400_webp> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FreelanceServiceFragment.Size_1400_webp {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()
      reader.rewind()
      val fragments_imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader,
          customScalarAdapters)
      val fragments = FreelanceServiceFragment.Size_1400_webp.Fragments(
        imageProps = fragments_imageProps
      )

      // Throws if __typename was absent, as in Size_115.
      return FreelanceServiceFragment.Size_1400_webp(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FreelanceServiceFragment.Size_1400_webp,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    public object Fragments : Adapter<FreelanceServiceFragment.Size_1400_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FreelanceServiceFragment.Size_1400_webp.Fragments {
        // Rewinds so the fragment fields are read from the start of the shared object.
        reader.rewind()
        val imageProps =
            ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)


        return FreelanceServiceFragment.Size_1400_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FreelanceServiceFragment.Size_1400_webp.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }
}

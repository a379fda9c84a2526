package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapters for the image size types of FreelanceServiceFragment. Each size is one JSON object that
 * holds __typename and the ImageProps fields side by side.
 */
object FreelanceServiceFragmentImpl_ResponseAdapter {

  /**
   * Reads __typename first, then reads the whole object again as ImageProps. toJson writes both
   * into one object.
   */
  object Size_808_webp : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_808_webp> {
    val typenameFieldList: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_808_webp {
      var typename: String? = null
      // The loop ends when selectName gives anything but 0. Only a __typename read before that
      // point is kept, and every other field is left for the fragment pass below.
      while (true) {
        when (reader.selectName(typenameFieldList)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has already moved the reader past __typename. Rewinding puts it back at the start
      // of the same object, so the ImageProps fragment reads every field, including ones already
      // seen. This needs a reader that can rewind.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_808_webp(
        __typename = typename!!,
        fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_808_webp) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val `fragments` = value.fragments
      // No beginObject or endObject is written here. The caller opens the object, and the
      // ImageProps fields go into that same object next to __typename. This gives the flat shape
      // that fromJson reads back. It writes the same output as Fragments.toJson.
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, `fragments`.imageProps)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_808_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_808_webp.Fragments {
        // This rewinds again even though the caller already rewound. A second rewind lands on the
        // same object start, so Fragments also works when called on its own.
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_808_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_808_webp.Fragments) {
        // Inside run, imageProps means value.imageProps.
        `value`.let {
          it.run {
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, imageProps)
          }
        }
      }
    }
  }

  /**
   * Same shape and the same rewind rule as Size_808_webp. The reader must be able to rewind.
   */
  object Size_disp : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp> {
    val typenameFieldList: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp {
      var typename: String? = null
      while (true) {
        when (reader.selectName(typenameFieldList)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp(
        __typename = typename!!,
        fragments = fragments
      )
    }

    /**
     * The caller must already have opened the object. __typename and the ImageProps fields are
     * written into it with no nesting.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val `fragments` = value.fragments
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, `fragments`.imageProps)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp.Fragments) {
        `value`.let {
          it.run {
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, imageProps)
          }
        }
      }
    }
  }

  /**
   * Same shape and the same rewind rule as Size_808_webp. The reader must be able to rewind.
   */
  object Size_disp_webp : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp_webp> {
    val typenameFieldList: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp_webp {
      var typename: String? = null
      while (true) {
        when (reader.selectName(typenameFieldList)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp_webp(
        __typename = typename!!,
        fragments = fragments
      )
    }

    /**
     * The caller must already have opened the object. __typename and the ImageProps fields are
     * written into it with no nesting.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp_webp) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val `fragments` = value.fragments
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, `fragments`.imageProps)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp_webp.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_disp_webp.Fragments) {
        `value`.let {
          it.run {
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, imageProps)
          }
        }
      }
    }
  }

  /**
   * Same shape and the same rewind rule as Size_808_webp. The reader must be able to rewind.
   */
  object Size_fs : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs> {
    val typenameFieldList: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs {
      var typename: String? = null
      while (true) {
        when (reader.selectName(typenameFieldList)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs(
        __typename = typename!!,
        fragments = fragments
      )
    }

    /**
     * The caller must already have opened the object. __typename and the ImageProps fields are
     * written into it with no nesting.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val `fragments` = value.fragments
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, `fragments`.imageProps)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs.Fragments) {
        `value`.let {
          it.run {
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, imageProps)
          }
        }
      }
    }
  }

  /**
   * Same shape and the same rewind rule as Size_808_webp. The reader must be able to rewind.
   */
  object Size_fs_webp : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs_webp> {
    val typenameFieldList: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs_webp {
      var typename: String? = null
      while (true) {
        when (reader.selectName(typenameFieldList)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs_webp(
        __typename = typename!!,
        fragments = fragments
      )
    }

    /**
     * The caller must already have opened the object. __typename and the ImageProps fields are
     * written into it with no nesting.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs_webp) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val `fragments` = value.fragments
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, `fragments`.imageProps)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs_webp.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_fs_webp.Fragments) {
        `value`.let {
          it.run {
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, imageProps)
          }
        }
      }
    }
  }
}

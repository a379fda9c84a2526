package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.fragment.ImagePropsImpl_ResponseAdapter.ImageProps
import com.apollographql.apollo3.api.StringAdapter

// Adapters for the size variants of a project's images. They read and write the type name
// and the image properties of each size.
@Suppress("NAME_SHADOWING", "unused", "RemoveRedundantQualifierName")
object ProjectFragmentImpl_ResponseAdapter {

  /**
   * Adapter for the Size_115 variant. Its only own key is "__typename". Every other field belongs
   * to the ImageProps fragment, which Fragments reads from the same reader.
   */
  object Size_115 : Adapter<ProjectFragment.Size_115> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectFragment.Size_115 {
      var typeName: String? = null
      while (true) {
        // Any result other than 0 ends the loop. Scanning stops at the first key that is not
        // "__typename", or when no keys remain.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // the ImageProps fragment is read from the same reader
      val __Size_115 = Fragments.fromJson(reader, customScalarAdapters)
      // typeName!! throws a NullPointerException if the response had no "__typename" key. That key
      // is mandatory for every size variant.
      return ProjectFragment.Size_115(
        typeName = typeName!!,
        fragments = __Size_115
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectFragment.Size_115) {
      // The write order mirrors fromJson: "__typename" first, then the ImageProps fields. A value
      // written here reads back through the same adapter.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Handles only the ImageProps fragment. The enclosing adapter has already handled
     * "__typename".
     */
    object Fragments : Adapter<ProjectFragment.Size_115.Fragments> {

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectFragment.Size_115.Fragments {
        reader.rewind()

        return ProjectFragment.Size_115.Fragments(
            imageProps = ImageProps.readImageProps(reader, customScalarAdapters)
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectFragment.Size_115.Fragments) {
        // with(ImageProps) brings writeImageProps into scope. The fragment's fields go to the same
        // writer after "__typename".
        with(ImageProps) {
          writeImageProps(writer, customScalarAdapters, value.imageProps)
        }
      }
    }
  }

  /**
   * Same layout as Size_115, for Size_1151. A missing "__typename" fails the same way at
   * typeName!!.
   */
  object Size_1151 : Adapter<ProjectFragment.Size_1151> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectFragment.Size_1151 {
      var typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // the ImageProps fragment is read from the same reader
      val __Size_1151 = Fragments.fromJson(reader, customScalarAdapters)
      return ProjectFragment.Size_1151(
        typeName = typeName!!,
        fragments = __Size_1151
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectFragment.Size_1151) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<ProjectFragment.Size_1151.Fragments> {

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectFragment.Size_1151.Fragments {
        reader.rewind()

        return ProjectFragment.Size_1151.Fragments(
            imageProps = ImageProps.readImageProps(reader, customScalarAdapters)
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectFragment.Size_1151.Fragments) {
        with(ImageProps) {
          writeImageProps(writer, customScalarAdapters, value.imageProps)
        }
      }
    }
  }

  /**
   * Same layout as Size_115, for Size_1152. A missing "__typename" fails the same way at
   * typeName!!.
   */
  object Size_1152 : Adapter<ProjectFragment.Size_1152> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectFragment.Size_1152 {
      var typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // the ImageProps fragment is read from the same reader
      val __Size_1152 = Fragments.fromJson(reader, customScalarAdapters)
      return ProjectFragment.Size_1152(
        typeName = typeName!!,
        fragments = __Size_1152
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectFragment.Size_1152) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<ProjectFragment.Size_1152.Fragments> {

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectFragment.Size_1152.Fragments {
        reader.rewind()

        return ProjectFragment.Size_1152.Fragments(
            imageProps = ImageProps.readImageProps(reader, customScalarAdapters)
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectFragment.Size_1152.Fragments) {
        with(ImageProps) {
          writeImageProps(writer, customScalarAdapters, value.imageProps)
        }
      }
    }
  }

  /**
   * Same layout as Size_115, for Size_115_webp. A missing "__typename" fails the same way at
   * typeName!!.
   */
  object Size_115_webp : Adapter<ProjectFragment.Size_115_webp> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectFragment.Size_115_webp {
      var typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // the ImageProps fragment is read from the same reader
      val __Size_115_webp = Fragments.fromJson(reader, customScalarAdapters)
      return ProjectFragment.Size_115_webp(
        typeName = typeName!!,
        fragments = __Size_115_webp
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectFragment.Size_115_webp) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<ProjectFragment.Size_115_webp.Fragments> {

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectFragment.Size_115_webp.Fragments {
        reader.rewind()

        return ProjectFragment.Size_115_webp.Fragments(
            imageProps = ImageProps.readImageProps(reader, customScalarAdapters)
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectFragment.Size_115_webp.Fragments) {
        with(ImageProps) {
          writeImageProps(writer, customScalarAdapters, value.imageProps)
        }
      }
    }
  }

  /**
   * Same layout as Size_115, for Size_202. A missing "__typename" fails the same way at
   * typeName!!.
   */
  object Size_202 : Adapter<ProjectFragment.Size_202> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectFragment.Size_202 {
      var typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // the ImageProps fragment is read from the same reader
      val __Size_202 = Fragments.fromJson(reader, customScalarAdapters)
      return ProjectFragment.Size_202(
        typeName = typeName!!,
        fragments = __Size_202
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectFragment.Size_202) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<ProjectFragment.Size_202.Fragments> {

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectFragment.Size_202.Fragments {
        reader.rewind()

        return ProjectFragment.Size_202.Fragments(
            imageProps = ImageProps.readImageProps(reader, customScalarAdapters)
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectFragment.Size_202.Fragments) {
        with(ImageProps) {
          writeImageProps(writer, customScalarAdapters, value.imageProps)
        }
      }
    }
  }
}

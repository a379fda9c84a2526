package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

// Adapters for the size variants of the project fragment and their nested fragment holders.
class ProjectFragmentImpl_ResponseAdapter {
  /**
   * Every Size_* adapter in this class has the same shape. A change to how one reads or writes its
   * object must be made in all five, or their JSON will stop matching.
   */
  object Size_808 : Adapter<ProjectFragment.Size_808> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProjectFragment.Size_808 {
      var _typeName: String? = null
      // The loop ends on the first selectName result other than 0. Only __typename is taken here,
      // and the image fields are left to the rewind below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // Fragments.fromJson rewinds again on entry, so it sees the whole object whether it is
      // called from here or on its own.
      val fragments = Size_808.Fragments.fromJson(reader, customScalarAdapters)

      // Throws NullPointerException if the loop above ended without selecting __typename.
      return ProjectFragment.Size_808(
        __typename = _typeName!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProjectFragment.Size_808
    ) {
      // No beginObject or endObject here, so the caller must already have opened the object. The
      // image props are written into that same object right after __typename, not under a
      // "fragments" key, which is why fromJson gets them by rewinding.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Size_808.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Fragments has no key of its own in JSON. It is read from and written to the same object as
     * __typename.
     */
    object Fragments : Adapter<ProjectFragment.Size_808.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ProjectFragment.Size_808.Fragments {
        // Rewinding lets readImageProps start at the object's first name, even after the reader
        // has already passed __typename or other names.
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return ProjectFragment.Size_808.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProjectFragment.Size_808.Fragments
      ) {
        // Writes its fields flat into the current object, so this must run inside an object the
        // caller has opened.
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same layout as Size_808: __typename plus image props, all in one flat object.
   */
  object Size_8081 : Adapter<ProjectFragment.Size_8081> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProjectFragment.Size_8081 {
      var _typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val fragments = Size_8081.Fragments.fromJson(reader, customScalarAdapters)

      return ProjectFragment.Size_8081(
        __typename = _typeName!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProjectFragment.Size_8081
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Size_8081.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<ProjectFragment.Size_8081.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ProjectFragment.Size_8081.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return ProjectFragment.Size_8081.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProjectFragment.Size_8081.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same layout as Size_808: __typename plus image props, all in one flat object.
   */
  object Size_8082 : Adapter<ProjectFragment.Size_8082> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProjectFragment.Size_8082 {
      var _typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val fragments = Size_8082.Fragments.fromJson(reader, customScalarAdapters)

      return ProjectFragment.Size_8082(
        __typename = _typeName!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProjectFragment.Size_8082
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Size_8082.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<ProjectFragment.Size_8082.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ProjectFragment.Size_8082.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return ProjectFragment.Size_8082.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProjectFragment.Size_8082.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same layout as Size_808: __typename plus image props, all in one flat object.
   */
  object Size_808_webp : Adapter<ProjectFragment.Size_808_webp> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProjectFragment.Size_808_webp {
      var _typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val fragments = Size_808_webp.Fragments.fromJson(reader, customScalarAdapters)

      return ProjectFragment.Size_808_webp(
        __typename = _typeName!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProjectFragment.Size_808_webp
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Size_808_webp.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<ProjectFragment.Size_808_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ProjectFragment.Size_808_webp.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return ProjectFragment.Size_808_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProjectFragment.Size_808_webp.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same layout as Size_808: __typename plus image props, all in one flat object.
   */
  object Size_max_808 : Adapter<ProjectFragment.Size_max_808> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProjectFragment.Size_max_808 {
      var _typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val fragments = Size_max_808.Fragments.fromJson(reader, customScalarAdapters)

      return ProjectFragment.Size_max_808(
        __typename = _typeName!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProjectFragment.Size_max_808
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Size_max_808.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<ProjectFragment.Size_max_808.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ProjectFragment.Size_max_808.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return ProjectFragment.Size_max_808.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProjectFragment.Size_max_808.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }
}

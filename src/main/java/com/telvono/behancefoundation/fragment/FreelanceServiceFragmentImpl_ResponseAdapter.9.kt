package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

/**
 * Four adapters (Size_max_808, Size_max_808_webp, Size_original, Size_original_webp) share one
 * shape: read __typename, rewind, then delegate the rest of the object to ImageProps. A change to
 * one usually belongs in all four.
 */
object FreelanceServiceFragmentImpl_ResponseAdapter {
  object Size_max_808 : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808 {
      // Stays null unless the object carries "__typename". The !! below then throws
      // NullPointerException, so this field is required.
      var __typename: String? = null
      while (true) {
        // selectName returns the index of the matched name in RESPONSE_NAMES. Any other result
        // leaves the loop, so the when branches must follow the list's order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The __typename loop has already consumed fields of this object, so the reader is moved
      // back to its start. ImageProps then parses the same fields again from the beginning.
      reader.rewind()
      reader.rewind()
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808(
          __typename = __typename!!,
          fragments = com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808.Fragments(
            imageProps = imageProps
          )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808) {
      // Only field names and values are written here, with no beginObject or endObject. The
      // enclosing object must be opened and closed by the caller.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object as __typename, flattened, not under a
      // nested key. This mirrors how fromJson reads both from one object.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Reads ImageProps from the reader's current position with no rewind of its own. Rewinding
     * first, if needed, is up to the caller; Size_max_808.fromJson does its own and builds
     * Fragments directly.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  object Size_max_808_webp : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808_webp> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808_webp {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      reader.rewind()
      // The reader was rewound just above so this parse starts at the first field of the object.
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808_webp(
          __typename = __typename!!,
          fragments = com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808_webp.Fragments(
            imageProps = imageProps
          )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808_webp) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808_webp.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_max_808_webp.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  object Size_original : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      reader.rewind()
      // The reader was rewound just above so this parse starts at the first field of the object.
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original(
          __typename = __typename!!,
          fragments = com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original.Fragments(
            imageProps = imageProps
          )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  object Size_original_webp : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original_webp> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original_webp {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      reader.rewind()
      // The reader was rewound just above so this parse starts at the first field of the object.
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original_webp(
          __typename = __typename!!,
          fragments = com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original_webp.Fragments(
            imageProps = imageProps
          )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original_webp) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original_webp.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Size_original_webp.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  object User : Adapter<com.telvono.behancefoundation.fragment.FreelanceServiceFragment.User> {
    /**
     * Positions in this list are the indices matched in fromJson's when branches. Reordering or
     * inserting a name requires renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "displayName",
        "location",
        "isResponsiveToHiring",
        "images"
    )

    /**
     * All five fields are required. If any one is absent from the object, its variable stays null
     * and the matching !! throws NullPointerException. If a name appears twice, the later value
     * wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceServiceFragment.User {
      var id: Long? = null
      var displayName: String? = null
      var location: String? = null
      var isResponsiveToHiring: Boolean? = null
      var images: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.Images? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> location = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isResponsiveToHiring = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Images is wrapped by Adapters.obj, which handles the nested object around the Images
          // adapter. The false flag is that adapter's buffered option.
          4 -> images = Images.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.FreelanceServiceFragment.User(
          id = id!!,
          displayName = displayName!!,
          location = location!!,
          isResponsiveToHiring = isResponsiveToHiring!!,
          images = images!!
      )
    }

    /**
     * Writes the five fields in RESPONSE_NAMES order, without opening or closing the object
     * itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telvono.behancefoundation.fragment.FreelanceServiceFragment.User) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("location")
      StringAdapter.toJson(writer, customScalarAdapters, value.location)
      writer.name("isResponsiveToHiring")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isResponsiveToHiring)
      writer.name("images")
      Images.obj(false).toJson(writer, customScalarAdapters, value.images)
    }
  }
}

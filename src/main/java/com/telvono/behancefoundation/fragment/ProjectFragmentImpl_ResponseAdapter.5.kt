package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

// Adapters for the Size_404, Size_4041, Size_4042, Size_404_webp and Size_50 image-size variants,
// each with its nested Fragments adapter, which read and write the typename and image properties.
public class ProjectFragmentImpl_ResponseAdapter() {
  /**
   * Adapter for ProjectFragment.Size_404. Its JSON is a flat object: the __typename field plus the
   * image properties handled by ImagePropsImpl_ResponseAdapter.ImageProps through the nested
   * Fragments adapter.
   */
  public object Size_404 : Adapter<ProjectFragment.Size_404> {
    /**
     * Only "__typename" is matched by name here, so selectName can return index 0 and nothing else
     * that maps to a field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProjectFragment.Size_404 {
      var __typename: String? = null

      // The loop stops at the first selectName result that is not 0, so any other name ends the
      // __typename scan.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This call comes before the image properties are read from the same reader, so it must stay
      // ahead of the Fragments read.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // If no "__typename" value was read, the !! throws a NullPointerException instead of
      // building a partial Size_404.
      return ProjectFragment.Size_404(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProjectFragment.Size_404,
    ) {
      // No enclosing object is opened or closed here, so the caller owns the object boundaries.
      // __typename is always written first, ahead of the fragment's fields.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The image properties go to the same writer, right after __typename, in one flat object
      // rather than a nested one.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Wraps the image properties of Size_404. It reads no typename of its own and defers all
     * fields to ImagePropsImpl_ResponseAdapter.ImageProps.
     */
    public object Fragments : Adapter<ProjectFragment.Size_404.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ProjectFragment.Size_404.Fragments {
        // This call runs again even when Size_404.fromJson has just made it, so each full parse
        // calls reader.rewind() twice on the same reader.
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return ProjectFragment.Size_404.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProjectFragment.Size_404.Fragments,
      ) {
        // Writes only the image-props fields. No typename and no object boundaries are written
        // here.
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same read and write rules as Size_404, including the !! on a missing __typename, but for
   * ProjectFragment.Size_4041.
   */
  public object Size_4041 : Adapter<ProjectFragment.Size_4041> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProjectFragment.Size_4041 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return ProjectFragment.Size_4041(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProjectFragment.Size_4041,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    public object Fragments : Adapter<ProjectFragment.Size_4041.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ProjectFragment.Size_4041.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return ProjectFragment.Size_4041.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProjectFragment.Size_4041.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same read and write rules as Size_404, including the !! on a missing __typename, but for
   * ProjectFragment.Size_4042.
   */
  public object Size_4042 : Adapter<ProjectFragment.Size_4042> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProjectFragment.Size_4042 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return ProjectFragment.Size_4042(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProjectFragment.Size_4042,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    public object Fragments : Adapter<ProjectFragment.Size_4042.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ProjectFragment.Size_4042.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return ProjectFragment.Size_4042.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProjectFragment.Size_4042.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same read and write rules as Size_404, including the !! on a missing __typename, but for
   * ProjectFragment.Size_404_webp.
   */
  public object Size_404_webp : Adapter<ProjectFragment.Size_404_webp> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProjectFragment.Size_404_webp {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return ProjectFragment.Size_404_webp(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProjectFragment.Size_404_webp,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    public object Fragments : Adapter<ProjectFragment.Size_404_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ProjectFragment.Size_404_webp.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return ProjectFragment.Size_404_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProjectFragment.Size_404_webp.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same read and write rules as Size_404, including the !! on a missing __typename, but for
   * ProjectFragment.Size_50.
   */
  public object Size_50 : Adapter<ProjectFragment.Size_50> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProjectFragment.Size_50 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return ProjectFragment.Size_50(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProjectFragment.Size_50,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    public object Fragments : Adapter<ProjectFragment.Size_50.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ProjectFragment.Size_50.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return ProjectFragment.Size_50.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProjectFragment.Size_50.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }
}

package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Each nested adapter handles one image size. All five read and write one flat JSON object that
 * holds __typename next to the ImageProps fields.
 */
object ProjectFragmentImpl_ResponseAdapter {
  object Size_2021 : Adapter<ProjectFragment.Size_2021> {
    /**
     * A name's position in this list is the index selectName returns, so the branch for 0 below
     * always means __typename.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectFragment.Size_2021 {
      var typeName: String? = null
      // The loop ends as soon as selectName returns anything but 0. The reader is then left part
      // way through the object, which is why the rewind below is needed before the fragment fields
      // are read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind to read the ImageProps fragment from the same object
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // If the object held no __typename, typeName is still null here and the !! throws
      // NullPointerException, so such a response fails to parse.
      return ProjectFragment.Size_2021(
              typeName = typeName!!,
              fragments = fragments
      )
    }

    /**
     * This writes no beginObject or endObject. The caller must already have opened the object, and
     * __typename goes into it first. This mirrors fromJson, which reads both parts from the same
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectFragment.Size_2021) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

      val fragments = value.fragments

      // The ImageProps fields are written into the same open object right after __typename, not as
      // a nested object.
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, fragments.imageProps)
    }

    object Fragments : Adapter<ProjectFragment.Size_2021.Fragments> {

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectFragment.Size_2021.Fragments {
        // This rewinds again so that Fragments.fromJson starts at the beginning of the object even
        // when called directly. When called from Size_2021.fromJson, the reader has already been
        // rewound just before.
        reader.rewind()

        return ProjectFragment.Size_2021.Fragments(
                imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        )
      }

      /**
       * Only the ImageProps fields are written, with no __typename. Output from this alone lacks
       * the field that Size_2021.fromJson needs for its !!.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectFragment.Size_2021.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * This has the same layout and rules as Size_2021: __typename first, then a rewind and the
   * ImageProps fields from the same object. Only the model type differs.
   */
  object Size_2022 : Adapter<ProjectFragment.Size_2022> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectFragment.Size_2022 {
      var typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind to read the ImageProps fragment from the same object
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return ProjectFragment.Size_2022(
              typeName = typeName!!,
              fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectFragment.Size_2022) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

      val fragments = value.fragments

      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, fragments.imageProps)
    }

    object Fragments : Adapter<ProjectFragment.Size_2022.Fragments> {

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectFragment.Size_2022.Fragments {
        reader.rewind()

        return ProjectFragment.Size_2022.Fragments(
                imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectFragment.Size_2022.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * This has the same layout and rules as Size_2021. Only the model type differs.
   */
  object Size_202_webp : Adapter<ProjectFragment.Size_202_webp> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectFragment.Size_202_webp {
      var typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind to read the ImageProps fragment from the same object
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return ProjectFragment.Size_202_webp(
              typeName = typeName!!,
              fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectFragment.Size_202_webp) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

      val fragments = value.fragments

      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, fragments.imageProps)
    }

    object Fragments : Adapter<ProjectFragment.Size_202_webp.Fragments> {

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectFragment.Size_202_webp.Fragments {
        reader.rewind()

        return ProjectFragment.Size_202_webp.Fragments(
                imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectFragment.Size_202_webp.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * This has the same layout and rules as Size_2021. Only the model type differs.
   */
  object Size_230 : Adapter<ProjectFragment.Size_230> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectFragment.Size_230 {
      var typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind to read the ImageProps fragment from the same object
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return ProjectFragment.Size_230(
              typeName = typeName!!,
              fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectFragment.Size_230) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

      val fragments = value.fragments

      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, fragments.imageProps)
    }

    object Fragments : Adapter<ProjectFragment.Size_230.Fragments> {

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectFragment.Size_230.Fragments {
        reader.rewind()

        return ProjectFragment.Size_230.Fragments(
                imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectFragment.Size_230.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * This has the same layout and rules as Size_2021. Only the model type differs.
   */
  object Size_230_webp : Adapter<ProjectFragment.Size_230_webp> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectFragment.Size_230_webp {
      var typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind to read the ImageProps fragment from the same object
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return ProjectFragment.Size_230_webp(
              typeName = typeName!!,
              fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectFragment.Size_230_webp) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

      val fragments = value.fragments

      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, fragments.imageProps)
    }

    object Fragments : Adapter<ProjectFragment.Size_230_webp.Fragments> {

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectFragment.Size_230_webp.Fragments {
        reader.rewind()

        return ProjectFragment.Size_230_webp.Fragments(
                imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectFragment.Size_230_webp.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }
}

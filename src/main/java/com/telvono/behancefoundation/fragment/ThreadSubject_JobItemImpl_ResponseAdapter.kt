/*
 * Converts JSON for a job item thread subject to and from its data classes, with one adapter
 * object per nested type. Reading starts at the job item adapter, which reads title, isOwner and
 * company. It hands company to the Company adapter, which hands imageSizes to ImageSizes, which
 * hands size_180 to Size_180. Each nested adapter is used through obj(false).nullable(), so a JSON
 * null gives a null field. Writing follows the same chain and emits every field name, even when
 * the value is null.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ThreadSubject_JobItemImpl_ResponseAdapter {

  // Adapter for type `ThreadSubject_JobItem.Company`
  object Company: Adapter<com.telvono.behancefoundation.fragment.ThreadSubject_JobItem.Company> {
    /**
     * Position in this list is the index that selectName returns and that the when in fromJson
     * maps to a field, so the list order and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "imageSizes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ThreadSubject_JobItem.Company {
      var name: String? = null
      var imageSizes: com.telvono.behancefoundation.fragment.ThreadSubject_JobItem.ImageSizes? = null

      // Reads fields in any order until selectName returns an index with no branch. A key that
      // never appears leaves its variable null, so Company can be built with a null name or null
      // imageSizes.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> imageSizes = ImageSizes.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.ThreadSubject_JobItem.Company(
        name = name,
        imageSizes = imageSizes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ThreadSubject_JobItem.Company) {
      // Both names are written even for null values, so the output always holds both keys, in this
      // order.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("imageSizes")
      ImageSizes.obj(false).nullable().toJson(writer, customScalarAdapters, value.imageSizes)
    }
  }

  // Adapter for type `ThreadSubject_JobItem.Size_180`
  object Size_180: Adapter<com.telvono.behancefoundation.fragment.ThreadSubject_JobItem.Size_180> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ThreadSubject_JobItem.Size_180 {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null url leaves url null, since NullableStringAdapter accepts null.
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.ThreadSubject_JobItem.Size_180(
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ThreadSubject_JobItem.Size_180) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  // Adapter for type `ThreadSubject_JobItem.ImageSizes`
  object ImageSizes: Adapter<com.telvono.behancefoundation.fragment.ThreadSubject_JobItem.ImageSizes> {
    val RESPONSE_NAMES: List<String> = listOf(
      "size_180"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ThreadSubject_JobItem.ImageSizes {
      var size_180: com.telvono.behancefoundation.fragment.ThreadSubject_JobItem.Size_180? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null for size_180 into null without calling Size_180.fromJson,
          // and obj(false) wraps Size_180 so that its object is entered and left around the url
          // field.
          0 -> size_180 = Size_180.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.ThreadSubject_JobItem.ImageSizes(
        size_180 = size_180
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ThreadSubject_JobItem.ImageSizes) {
      writer.name("size_180")
      Size_180.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_180)
    }
  }

  // Adapter for type `ThreadSubject_JobItem`
  object ThreadSubject_JobItem: Adapter<com.telvono.behancefoundation.fragment.ThreadSubject_JobItem> {
    /**
     * Delegates to readFields, which reads only the fields; it never enters or leaves the
     * surrounding object, so the caller must do that, as obj does for the nested adapters.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ThreadSubject_JobItem = ThreadSubject_JobItemImpl_ResponseAdapter.ThreadSubject_JobItem.readFields(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ThreadSubject_JobItem) = ThreadSubject_JobItemImpl_ResponseAdapter.ThreadSubject_JobItem.writeFields(writer, customScalarAdapters, value)

    /**
     * Indexes 0, 1 and 2 select title, isOwner and company in readFields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "isOwner",
      "company"
    )

    fun readFields(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ThreadSubject_JobItem {
      var title: String? = null
      var isOwner: Boolean? = null
      var company: com.telvono.behancefoundation.fragment.ThreadSubject_JobItem.Company? = null

      // For the input {"isOwner":true,"title":"A"}, selectName gives 1 and then 0. That sets
      // isOwner to true and title to "A", and company stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isOwner = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> company = Company.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // title and isOwner are required: if either key is absent, !! throws a NullPointerException
      // here. A missing company stays null.
      return com.telvono.behancefoundation.fragment.ThreadSubject_JobItem(
        title = title!!,
        isOwner = isOwner!!,
        company = company
      )
    }

    /**
     * Writes title, isOwner and company in that order without opening or closing an object, so the
     * caller must wrap the call, just as for readFields.
     */
    fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ThreadSubject_JobItem) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("isOwner")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOwner)
      writer.name("company")
      Company.obj(false).nullable().toJson(writer, customScalarAdapters, value.company)
    }
  }
}

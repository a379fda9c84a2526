/*
 * Maps the creative-fields query response between JSON and nested models. Data holds
 * searchFilters, which holds an optional creativeFields object with two lists: alphabetized
 * groups, each a name plus entries, and popular items. Each fromJson reads fields in a selectName
 * loop and passes nested objects to the next adapter through obj() and list(). Each toJson writes
 * every field, nulls included, in RESPONSE_NAMES order. Required fields are checked with !! after
 * the loop, so a missing one throws while optional ones stay null.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.CreativeFieldsQuery

object CreativeFieldsQuery_ResponseAdapter {

  object Data : Adapter<CreativeFieldsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreativeFieldsQuery.Data {
      var _searchFilters: CreativeFieldsQuery.SearchFilters? = null
      while (true) {
        // Reading continues until selectName returns an index without a branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() here, so searchFilters must be a JSON object; obj() wraps
          // SearchFilters.fromJson in the object's braces.
          0 -> _searchFilters = SearchFilters.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! makes searchFilters mandatory, so a response without the field throws here.
      return CreativeFieldsQuery.Data(
        searchFilters = _searchFilters!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreativeFieldsQuery.Data) {
      writer.name("searchFilters")
      SearchFilters.obj().toJson(writer, customScalarAdapters, value.searchFilters)
    }

    val RESPONSE_NAMES = listOf("searchFilters")
  }

  object SearchFilters : Adapter<CreativeFieldsQuery.SearchFilters> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreativeFieldsQuery.SearchFilters {
      var _creativeFields: CreativeFieldsQuery.CreativeFields? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // creativeFields may be JSON null or missing; either way it is null.
          0 -> _creativeFields = CreativeFields.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreativeFieldsQuery.SearchFilters(
        creativeFields = _creativeFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreativeFieldsQuery.SearchFilters) {
      writer.name("creativeFields")
      CreativeFields.obj().nullable().toJson(writer, customScalarAdapters, value.creativeFields)
    }

    val RESPONSE_NAMES = listOf("creativeFields")
  }

  object CreativeFields : Adapter<CreativeFieldsQuery.CreativeFields> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreativeFieldsQuery.CreativeFields {
      var _alphabetized: List<CreativeFieldsQuery.Alphabetized>? = null
      var _popular: List<CreativeFieldsQuery.Popular>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and runs Alphabetized on each element; the elements
          // themselves are not nullable.
          0 -> _alphabetized = Alphabetized.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _popular = Popular.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both lists are required. An empty array gives an empty list, but a missing key throws at
      // !!.
      return CreativeFieldsQuery.CreativeFields(
        alphabetized = _alphabetized!!,
        popular = _popular!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreativeFieldsQuery.CreativeFields) {
      writer.name("alphabetized")
      Alphabetized.obj().list().toJson(writer, customScalarAdapters, value.alphabetized)
      writer.name("popular")
      Popular.obj().list().toJson(writer, customScalarAdapters, value.popular)
    }

    /**
     * The order of these names fixes the indices 0 and 1 in fromJson's when; reordering one
     * without the other swaps the fields.
     */
    val RESPONSE_NAMES = listOf("alphabetized", "popular")
  }

  object Alphabetized : Adapter<CreativeFieldsQuery.Alphabetized> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreativeFieldsQuery.Alphabetized {
      var _name: String? = null
      var _entries: List<CreativeFieldsQuery.Entry>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name may be null, while the entries list below must be present.
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _entries = Entry.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreativeFieldsQuery.Alphabetized(
        name = _name,
        entries = _entries!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreativeFieldsQuery.Alphabetized) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("entries")
      Entry.obj().list().toJson(writer, customScalarAdapters, value.entries)
    }

    val RESPONSE_NAMES = listOf("name", "entries")
  }

  /**
   * Every Entry field is optional. For {"label":"A","id":"7"} the loop sets label and id, value
   * stays null, and the result is an Entry with label "A", value null and id "7".
   */
  object Entry : Adapter<CreativeFieldsQuery.Entry> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreativeFieldsQuery.Entry {
      var _label: String? = null
      var _value: String? = null
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreativeFieldsQuery.Entry(
        label = _label,
        value = _value,
        id = _id
      )
    }

    /**
     * All three keys are written even when null, so the example above is written back with
     * "value": null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreativeFieldsQuery.Entry) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES = listOf("label", "value", "id")
  }

  /**
   * Popular reads the same label, value and id shape as Entry, but into its own model type.
   */
  object Popular : Adapter<CreativeFieldsQuery.Popular> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreativeFieldsQuery.Popular {
      var _label: String? = null
      var _value: String? = null
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreativeFieldsQuery.Popular(
        label = _label,
        value = _value,
        id = _id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreativeFieldsQuery.Popular) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES = listOf("label", "value", "id")
  }
}

/*
 * Converts the JSON response of the freelance-categories query to and from its Kotlin model types.
 * Parsing starts at Data, which reads the freelanceServiceOptions object. That object reads a
 * categories array through Category, and each category reads its children array through Child, so
 * each adapter handles one level of nesting. Every fromJson collects fields into nullable locals
 * while matching keys, then builds the model. Every toJson writes the same keys in the order of
 * its RESPONSE_NAMES.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.FreelanceCategoriesQuery

object FreelanceCategoriesQuery_ResponseAdapter {
  object Category: Adapter<FreelanceCategoriesQuery.Category> {
    /**
     * Loops over the keys of the current object. selectName returns the position of the key in
     * RESPONSE_NAMES, and any other result ends the loop, so key order in the JSON does not
     * matter. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceCategoriesQuery.Category {
      var categoryId: Long? = null
      var categoryName: String? = null
      var categoryChildren: List<FreelanceCategoriesQuery.Child>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> categoryId = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> categoryName = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) reads each array element as a JSON object without buffering it, and list()
          // reads the whole JSON array element by element.
          2 -> categoryChildren = Child.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. If any key was absent, its !! throws NullPointerException
      // instead of building a partial Category. An empty children array is accepted and gives an
      // empty list.
      return FreelanceCategoriesQuery.Category(
        id = categoryId!!,
        name = categoryName!!,
        children = categoryChildren!!
      )
    }

    /**
     * Writes only the fields; the surrounding begin and end of the object come from the obj
     * wrapper used by the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FreelanceCategoriesQuery.Category
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("children")
      Child.obj(false).list().toJson(writer, customScalarAdapters,
          value.children)
    }

    /**
     * Positions here must match the when branches in fromJson: "id" is 0, "name" is 1, "children"
     * is 2. Reordering this list without changing the branches would store values in the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "children")
  }

  object Child: Adapter<FreelanceCategoriesQuery.Child> {
    /**
     * Uses the same key loop as Category.fromJson but has no nested list, so a child is a leaf of
     * the category tree. Both id and name are required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceCategoriesQuery.Child {
      var childId: Long? = null
      var childName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> childId = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> childName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FreelanceCategoriesQuery.Child(
        id = childId!!,
        name = childName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FreelanceCategoriesQuery.Child
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "name")
  }

  object FreelanceServiceOptions: Adapter<FreelanceCategoriesQuery.FreelanceServiceOptions> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FreelanceCategoriesQuery.FreelanceServiceOptions {
      var categories: List<FreelanceCategoriesQuery.Category>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element of the categories array goes through Category, which in turn reads its
          // own children with Child.
          0 -> categories = Category.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FreelanceCategoriesQuery.FreelanceServiceOptions(
        categories = categories!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FreelanceCategoriesQuery.FreelanceServiceOptions
    ) {
      writer.name("categories")
      Category.obj(false).list().toJson(writer, customScalarAdapters,
          value.categories)
    }

    val RESPONSE_NAMES: List<String> = listOf("categories")
  }

  /**
   * Root adapter for the response payload. freelanceServiceOptions must be present and non-null;
   * otherwise the !! below throws.
   */
  object Data: Adapter<FreelanceCategoriesQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FreelanceCategoriesQuery.Data {
      var freelanceServiceOptions: FreelanceCategoriesQuery.FreelanceServiceOptions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> freelanceServiceOptions =
              FreelanceServiceOptions.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FreelanceCategoriesQuery.Data(
        freelanceServiceOptions = freelanceServiceOptions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FreelanceCategoriesQuery.Data
    ) {
      writer.name("freelanceServiceOptions")
      FreelanceServiceOptions.obj(false).toJson(writer, customScalarAdapters,
          value.freelanceServiceOptions)
    }

    val RESPONSE_NAMES: List<String> = listOf("freelanceServiceOptions")
  }
}

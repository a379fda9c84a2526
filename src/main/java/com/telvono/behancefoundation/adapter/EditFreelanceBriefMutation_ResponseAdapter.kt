/*
 * Parses and writes the result of the edit-brief mutation, whose field is an object that is either
 * a brief or an error. Data reads the field through a buffered object adapter. EditFreelanceBrief
 * first reads only __typename, then rewinds the reader and hands the whole object to
 * AsFreelanceBrief or AsEditFreelanceBriefError, depending on which possible-type set contains
 * that name. Each fragment adapter scans the object again from the start with its own name list
 * and requires every listed field. Writing reverses this by emitting __typename and then the
 * fields of each fragment that is present.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.EditFreelanceBriefMutation
import com.telvono.behancefoundation.type.FreelanceBriefStatus
import com.telvono.behancefoundation.type.adapter.FreelanceBriefStatus_ResponseAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.LongAdapter

object EditFreelanceBriefMutation_ResponseAdapter {

  /**
   * @return [EditFreelanceBriefMutation.Data]
   */
  object Data : Adapter<EditFreelanceBriefMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("editFreelanceBrief")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditFreelanceBriefMutation.Data {
      var _editFreelanceBrief: EditFreelanceBriefMutation.EditFreelanceBrief? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) selects the buffered form of the object adapter, which is what lets
          // EditFreelanceBrief.fromJson call reader.rewind() on this object. A JSON null gives a
          // null editFreelanceBrief.
          0 -> _editFreelanceBrief = EditFreelanceBrief.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EditFreelanceBriefMutation.Data(
        editFreelanceBrief = _editFreelanceBrief
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditFreelanceBriefMutation.Data) {
      writer.name("editFreelanceBrief")
      EditFreelanceBrief.obj(true).nullable().toJson(writer, customScalarAdapters, value.editFreelanceBrief)
    }
  }

  /**
   * @return [EditFreelanceBriefMutation.EditFreelanceBrief]
   */
  object EditFreelanceBrief : Adapter<EditFreelanceBriefMutation.EditFreelanceBrief> {
    /**
     * Only __typename is listed, so the first pass is concerned with that key alone. The fragment
     * fields are left to the fragment adapters after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditFreelanceBriefMutation.EditFreelanceBrief {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A response without __typename cannot be routed to a fragment, so this throws
      // IllegalStateException with the given message.
      check(__typename != null) { "__typename was not found" }
      var _asFreelanceBrief: EditFreelanceBriefMutation.AsFreelanceBrief? = null
      var _asEditFreelanceBriefError: EditFreelanceBriefMutation.AsEditFreelanceBriefError? = null
      // For example, __typename "EditFreelanceBriefError" fails the FreelanceBrief check, so
      // asFreelanceBrief stays null, while the second check passes and the rewound reader is
      // parsed by AsEditFreelanceBriefError. A name in neither set leaves both fragment fields
      // null without any error.
      customScalarAdapters.adapterContext.let { adapterContext_ ->
        if (possibleTypes("FreelanceBrief").evaluate(adapterContext_.variables(), __typename!!, adapterContext_, null)) {
          // reader.rewind() runs before each fragment read. The fragment adapter then matches
          // __typename again from its own name list.
          reader.rewind()
          _asFreelanceBrief = AsFreelanceBrief.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("EditFreelanceBriefError").evaluate(adapterContext_.variables(), __typename!!, adapterContext_, null)) {
          reader.rewind()
          _asEditFreelanceBriefError = AsEditFreelanceBriefError.fromJson(reader, customScalarAdapters)
        }
      }
      return EditFreelanceBriefMutation.EditFreelanceBrief(
        __typename = __typename!!,
        asFreelanceBrief = _asFreelanceBrief,
        asEditFreelanceBriefError = _asEditFreelanceBriefError
      )
    }

    /**
     * Writes __typename and then the fields of each non-null fragment into the same object,
     * flattening the fragments back into one JSON object as they were read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditFreelanceBriefMutation.EditFreelanceBrief) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.asFreelanceBrief?.let { AsFreelanceBrief.toJson(writer, customScalarAdapters, it) }
      value.asEditFreelanceBriefError?.let { AsEditFreelanceBriefError.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * @return [EditFreelanceBriefMutation.AsFreelanceBrief]
   */
  object AsFreelanceBrief : Adapter<EditFreelanceBriefMutation.AsFreelanceBrief> {
    /**
     * Every name here is required: fromJson applies !! to each, so a missing id, description or
     * status throws NullPointerException.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "description", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditFreelanceBriefMutation.AsFreelanceBrief {
      var __typename: String? = null
      var id: Long? = null
      var description: String? = null
      var status: FreelanceBriefStatus? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> status = FreelanceBriefStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // __typename is read again here because the reader was rewound to the object's start. It is
      // the same key EditFreelanceBrief already checked.
      return EditFreelanceBriefMutation.AsFreelanceBrief(
        __typename = __typename!!,
        id = id!!,
        description = description!!,
        status = status!!
      )
    }

    /**
     * Fields are written in the order __typename, id, description, status, the same order as
     * RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditFreelanceBriefMutation.AsFreelanceBrief) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("status")
      FreelanceBriefStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * @return [EditFreelanceBriefMutation.AsEditFreelanceBriefError]
   */
  object AsEditFreelanceBriefError : Adapter<EditFreelanceBriefMutation.AsEditFreelanceBriefError> {
    /**
     * The error fragment needs both __typename and errorMessage; if either is missing, the !! in
     * the constructor call throws NullPointerException.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "errorMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditFreelanceBriefMutation.AsEditFreelanceBriefError {
      var __typename: String? = null
      var errorMessage: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> errorMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return EditFreelanceBriefMutation.AsEditFreelanceBriefError(
        __typename = __typename!!,
        errorMessage = errorMessage!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditFreelanceBriefMutation.AsEditFreelanceBriefError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("errorMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
    }
  }
}

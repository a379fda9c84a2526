/*
 * Turns the JSON result of the brief-creation mutation into CreateFreelanceBriefMutation.Data and
 * writes it back out. Data reads the createFreelanceBrief field through CreateFreelanceBrief,
 * which buffers that object and reads only __typename first. It then rewinds and hands the same
 * object to AsFreelanceBrief or AsCreateFreelanceBriefError, depending on which type name matched.
 * Each nested adapter matches keys against its RESPONSE_NAMES list, so the positions in that list
 * are what the when cases refer to. Writing emits __typename first and then the fields of
 * whichever fragment value is non-null.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.CreateFreelanceBriefMutation
import com.telvono.behancefoundation.type.FreelanceBriefStatus
import com.telvono.behancefoundation.type.adapter.FreelanceBriefStatus_ResponseAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.LongAdapter

object CreateFreelanceBriefMutation_ResponseAdapter {
  object AsFreelanceBrief : Adapter<CreateFreelanceBriefMutation.AsFreelanceBrief> {
    /**
     * Positions 0, 1 and 2 of this list are the cases the when in fromJson switches on, so
     * reordering the list without changing the when would assign values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "status",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateFreelanceBriefMutation.AsFreelanceBrief {
      var _typename: String? = null
      var id: Long? = null
      var status: FreelanceBriefStatus? = null
      while (true) {
        // selectName returns the position of the next key found in RESPONSE_NAMES; the loop stops
        // on any other result, which the reader gives once no listed key remains.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          // status is read through FreelanceBriefStatus_ResponseAdapter, so its JSON value becomes
          // a FreelanceBriefStatus rather than staying as text.
          2 -> status = FreelanceBriefStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename, id or status throws NullPointerException at the !! here.
      return CreateFreelanceBriefMutation.AsFreelanceBrief(
        __typename = _typename!!,
        id = id!!,
        status = status!!
      )
    }

    /**
     * Writes the same keys the reader accepts.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateFreelanceBriefMutation.AsFreelanceBrief,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      FreelanceBriefStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.status)
    }
  }

  /**
   * Reads the error branch of the result; both __typename and errorMessage are required, so if
   * either key is missing, fromJson fails at the !! with NullPointerException.
   */
  object AsCreateFreelanceBriefError : Adapter<CreateFreelanceBriefMutation.AsCreateFreelanceBriefError> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "errorMessage",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateFreelanceBriefMutation.AsCreateFreelanceBriefError {
      var _typename: String? = null
      var errorMessage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> errorMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateFreelanceBriefMutation.AsCreateFreelanceBriefError(
        __typename = _typename!!,
        errorMessage = errorMessage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateFreelanceBriefMutation.AsCreateFreelanceBriefError,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("errorMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
    }
  }

  object CreateFreelanceBrief : Adapter<CreateFreelanceBriefMutation.CreateFreelanceBrief> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateFreelanceBriefMutation.CreateFreelanceBrief {
      var _typename: String? = null
      var asCreateFreelanceBriefError:
          CreateFreelanceBriefMutation.AsCreateFreelanceBriefError? = null
      var asFreelanceBrief: CreateFreelanceBriefMutation.AsFreelanceBrief? = null
      // Only __typename is collected in this pass; the fragment adapters read the remaining fields
      // after rewind().
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no branch can be chosen, so this throws IllegalStateException instead
      // of returning an object with both fragments null.
      if (_typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // evaluate is true only when _typename is one of the listed possible types, here just
      // FreelanceBrief. For example, "CreateFreelanceBriefError" gives false here and true at the
      // second check, so at most one fragment is filled, and an unknown type name leaves both
      // null.
      val mergedFreelanceBrief = possibleTypes("FreelanceBrief").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)
      if (mergedFreelanceBrief) {
        // rewind() returns to the start of the buffered object, which works because Data reads
        // this adapter through obj(true); AsFreelanceBrief then reads __typename, id and status
        // from the beginning.
        reader.rewind()
        asFreelanceBrief = AsFreelanceBrief.fromJson(reader, customScalarAdapters)
      }
      val mergedAsCreateFreelanceBriefError = possibleTypes("CreateFreelanceBriefError").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)
      if (mergedAsCreateFreelanceBriefError) {
        // Rewinds again so this branch starts from the beginning of the object, whether or not the
        // branch above has already read through it.
        reader.rewind()
        asCreateFreelanceBriefError = AsCreateFreelanceBriefError.fromJson(reader, customScalarAdapters)
      }
      return CreateFreelanceBriefMutation.CreateFreelanceBrief(
        __typename = _typename,
        asFreelanceBrief = asFreelanceBrief,
        asCreateFreelanceBriefError = asCreateFreelanceBriefError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateFreelanceBriefMutation.CreateFreelanceBrief,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each non-null fragment writes its own fields, including its own __typename, into the same
      // object after the __typename written above.
      if (value.asFreelanceBrief != null) {
        AsFreelanceBrief.toJson(writer, customScalarAdapters, value.asFreelanceBrief)
      }
      if (value.asCreateFreelanceBriefError != null) {
        AsCreateFreelanceBriefError.toJson(writer, customScalarAdapters,
            value.asCreateFreelanceBriefError)
      }
    }
  }

  object Data : Adapter<CreateFreelanceBriefMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "createFreelanceBrief",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateFreelanceBriefMutation.Data {
      var createFreelanceBrief: CreateFreelanceBriefMutation.CreateFreelanceBrief? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so CreateFreelanceBrief can rewind it, and nullable()
          // turns a JSON null into null; a missing key also leaves createFreelanceBrief null.
          0 -> createFreelanceBrief =
              CreateFreelanceBrief.obj(true).nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return CreateFreelanceBriefMutation.Data(
        createFreelanceBrief = createFreelanceBrief
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateFreelanceBriefMutation.Data,
    ) {
      writer.name("createFreelanceBrief")
      // Uses the same obj(true).nullable() wrapping as fromJson, so a null createFreelanceBrief is
      // written as JSON null.
      CreateFreelanceBrief.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.createFreelanceBrief)
    }
  }
}

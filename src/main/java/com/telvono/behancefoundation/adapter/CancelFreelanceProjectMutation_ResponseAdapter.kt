/*
 * Reads the result of the cancelFreelanceProjectProposal mutation, an optional object whose fields
 * are handled by the FreelanceProjectFragment adapter. Data opens that object with obj(true),
 * which buffers it so it can be read more than once. CancelFreelanceProjectProposal first picks
 * out __typename, then rewinds and passes the same object to Fragments for the fragment adapter.
 * Writing puts __typename and then the fragment's fields into one JSON object.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.CancelFreelanceProjectMutation
import com.telvono.behancefoundation.fragment.FreelanceProjectFragmentImpl_ResponseAdapter

internal object CancelFreelanceProjectMutation_ResponseAdapter {
  internal object Data : Adapter<CancelFreelanceProjectMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("cancelFreelanceProjectProposal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelFreelanceProjectMutation.Data {
      var _cancelFreelanceProjectProposal:
          CancelFreelanceProjectMutation.CancelFreelanceProjectProposal? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true passed to obj buffers the object, which the rewind calls below depend on. A
          // JSON null or an absent key yields a null proposal.
          0 -> _cancelFreelanceProjectProposal =
              CancelFreelanceProjectProposal.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CancelFreelanceProjectMutation.Data(
        cancelFreelanceProjectProposal = _cancelFreelanceProjectProposal
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelFreelanceProjectMutation.Data
    ) {
      writer.name("cancelFreelanceProjectProposal")
      CancelFreelanceProjectProposal.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.cancelFreelanceProjectProposal)
    }
  }

  internal object CancelFreelanceProjectProposal : Adapter<CancelFreelanceProjectMutation.CancelFreelanceProjectProposal> {
    /**
     * Only __typename is read by name; every other key is skipped in this first pass and read
     * later by the fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelFreelanceProjectMutation.CancelFreelanceProjectProposal {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the buffered object so the fragment can read it.
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      // __typename is required, so an absent key throws NullPointerException; the fragments come
      // from a second pass over the same buffered object.
      return CancelFreelanceProjectMutation.CancelFreelanceProjectProposal(
        __typename = _typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelFreelanceProjectMutation.CancelFreelanceProjectProposal
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same open object right after __typename, not under a key
      // of their own, matching how they were read.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    internal object Fragments : Adapter<CancelFreelanceProjectMutation.CancelFreelanceProjectProposal.Fragments> {
      override
          fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          CancelFreelanceProjectMutation.CancelFreelanceProjectProposal.Fragments {
        // Rewinds again so the fragment adapter starts at the beginning of the object, wherever
        // the caller left the reader.
        reader.rewind()
        val _freelanceProjectFragment = FreelanceProjectFragmentImpl_ResponseAdapter.FreelanceProjectFragment.fromJson(reader,
            customScalarAdapters)
        return CancelFreelanceProjectMutation.CancelFreelanceProjectProposal.Fragments(
          freelanceProjectFragment = _freelanceProjectFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CancelFreelanceProjectMutation.CancelFreelanceProjectProposal.Fragments
      ) {
        // Hands the whole fragment to its own adapter, writing no name of its own.
        FreelanceProjectFragmentImpl_ResponseAdapter.FreelanceProjectFragment.toJson(writer,
            customScalarAdapters, value.freelanceProjectFragment)
      }
    }
  }
}

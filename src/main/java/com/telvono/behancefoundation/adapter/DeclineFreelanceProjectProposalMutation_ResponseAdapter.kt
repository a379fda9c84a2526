/*
 * Converts the JSON result of the mutation that declines a project proposal into typed objects and
 * back. Data owns the single top-level field and delegates its object to
 * DeclineFreelanceProjectProposal, whose only field is a project status read through the status
 * enum adapter. Both fromJson methods collect values while selectName keeps returning 0 and stop
 * on any other result. Construction happens after the loop, so the order of fields in the JSON
 * does not matter.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.DeclineFreelanceProjectProposalMutation
import com.telvono.behancefoundation.type.FreelanceProjectStatus
import com.telvono.behancefoundation.type.adapter.FreelanceProjectStatus_ResponseAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DeclineFreelanceProjectProposalMutation_ResponseAdapter {

  /**
   * @return [DeclineFreelanceProjectProposalMutation.Data]
   */
  object Data : Adapter<DeclineFreelanceProjectProposalMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("declineFreelanceProjectProposal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeclineFreelanceProjectProposalMutation.Data {
      var _declineFreelanceProjectProposal: DeclineFreelanceProjectProposalMutation.DeclineFreelanceProjectProposal? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for the field yields a null declineFreelanceProjectProposal. The
          // unbuffered obj(false) wrapper suffices because this object is never rewound.
          0 -> _declineFreelanceProjectProposal = DeclineFreelanceProjectProposal.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeclineFreelanceProjectProposalMutation.Data(
        declineFreelanceProjectProposal = _declineFreelanceProjectProposal
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeclineFreelanceProjectProposalMutation.Data) {
      writer.name("declineFreelanceProjectProposal")
      // The nullable wrapper writes null when the value is null, so toJson mirrors what fromJson
      // accepts.
      DeclineFreelanceProjectProposal.obj(false).nullable().toJson(writer, customScalarAdapters, value.declineFreelanceProjectProposal)
    }
  }

  /**
   * @return [DeclineFreelanceProjectProposalMutation.DeclineFreelanceProjectProposal]
   */
  object DeclineFreelanceProjectProposal : Adapter<DeclineFreelanceProjectProposalMutation.DeclineFreelanceProjectProposal> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeclineFreelanceProjectProposalMutation.DeclineFreelanceProjectProposal {
      var _status: FreelanceProjectStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = FreelanceProjectStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Requires status to be present: a missing key leaves _status null and the !! throws
      // NullPointerException.
      return DeclineFreelanceProjectProposalMutation.DeclineFreelanceProjectProposal(
        status = _status!!
      )
    }

    /**
     * Emits the single status key using the same enum adapter that fromJson read it with.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeclineFreelanceProjectProposalMutation.DeclineFreelanceProjectProposal) {
      writer.name("status")
      FreelanceProjectStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}

/*
 * Converts the reply-to-review mutation response between JSON and the Data and
 * ReplyToFreelanceProjectReview classes of ReplyToFreelanceProjectReviewMutation. Data reads the
 * replyToFreelanceProjectReview object and hands it, unbuffered, to ReplyToFreelanceProjectReview,
 * which reads a single reply string. toJson writes the same two levels back.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.ReplyToFreelanceProjectReviewMutation

object ReplyToFreelanceProjectReviewMutation_ResponseAdapter {
  object Data : Adapter<ReplyToFreelanceProjectReviewMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "replyToFreelanceProjectReview"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplyToFreelanceProjectReviewMutation.Data {
      var _replyToFreelanceProjectReview: ReplyToFreelanceProjectReviewMutation.ReplyToFreelanceProjectReview? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing key leaves this field null, so a response without the object
          // still produces a Data value.
          0 -> _replyToFreelanceProjectReview = ReplyToFreelanceProjectReview.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReplyToFreelanceProjectReviewMutation.Data(
        replyToFreelanceProjectReview = _replyToFreelanceProjectReview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReplyToFreelanceProjectReviewMutation.Data) {
      writer.name("replyToFreelanceProjectReview")
      ReplyToFreelanceProjectReview.obj(false).nullable().toJson(writer, customScalarAdapters, value.replyToFreelanceProjectReview)
    }
  }

  object ReplyToFreelanceProjectReview : Adapter<ReplyToFreelanceProjectReviewMutation.ReplyToFreelanceProjectReview> {
    val RESPONSE_NAMES: List<String> = listOf(
      "reply"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplyToFreelanceProjectReviewMutation.ReplyToFreelanceProjectReview {
      var _reply: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts JSON null, so reply can be null even when the key is
          // present.
          0 -> _reply = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! is applied here, so a missing reply key also yields null rather than an exception.
      return ReplyToFreelanceProjectReviewMutation.ReplyToFreelanceProjectReview(
        reply = _reply
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReplyToFreelanceProjectReviewMutation.ReplyToFreelanceProjectReview) {
      writer.name("reply")
      // A null reply is written out as JSON null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reply)
    }
  }
}

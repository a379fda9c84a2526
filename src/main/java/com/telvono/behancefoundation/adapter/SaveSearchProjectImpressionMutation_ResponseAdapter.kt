/*
 * Parses and writes the response of SaveSearchProjectImpressionMutation, which reports two lists
 * of Long project ids. Data reads the top-level saveSearchProjectImpression field and delegates
 * its object to SaveSearchProjectImpression through a nullable, unbuffered obj wrapper. That
 * adapter fills the two lists by their position in RESPONSE_NAMES, and toJson writes them back in
 * the same order.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.SaveSearchProjectImpressionMutation
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SaveSearchProjectImpressionMutation_ResponseAdapter {
    object Data : Adapter<SaveSearchProjectImpressionMutation.Data> {
        override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
        ): SaveSearchProjectImpressionMutation.Data {
            // Left null when the field is missing or null in the response.
            var _saveSearchProjectImpression:
                    SaveSearchProjectImpressionMutation.SaveSearchProjectImpression? =
                    null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) reads the object straight from the stream without buffering,
                    // which is enough because SaveSearchProjectImpression never rewinds.
                    0 ->
                            _saveSearchProjectImpression =
                                    (SaveSearchProjectImpression.obj(false) /* can be null */).nullable()
                                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SaveSearchProjectImpressionMutation.Data(_saveSearchProjectImpression)
        }

        /**
         * Pairs with fromJson: the same nullable obj(false) wrapper writes a null result as JSON
         * null.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SaveSearchProjectImpressionMutation.Data
        ) {
            writer.name("saveSearchProjectImpression")
            (SaveSearchProjectImpression.obj(false) /* can be null */).nullable()
                    .toJson(writer, customScalarAdapters, value.saveSearchProjectImpression)
        }

        val RESPONSE_NAMES =
                listOf(
                        "saveSearchProjectImpression"
                )
    }

    /**
     * Each list is optional as a whole, but its elements are read as non-null Longs; for example
     * {"savedProjectIds":[1,2],"savedBoostedProjectIds":null} yields [1, 2] and null.
     */
    object SaveSearchProjectImpression :
            Adapter<SaveSearchProjectImpressionMutation.SaveSearchProjectImpression> {
        override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
        ): SaveSearchProjectImpressionMutation.SaveSearchProjectImpression {
            // Each list stays null if its field never appears, so an object that has only one of
            // the two fields still parses.
            var _savedProjectIds: kotlin.collections.List<Long>? = null
            var _savedBoostedProjectIds: kotlin.collections.List<Long>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Branch indices follow RESPONSE_NAMES: 0 is savedProjectIds and 1 is
                    // savedBoostedProjectIds.
                    0 ->
                            _savedProjectIds =
                                    (LongAdapter.list() /* can be null */).nullable()
                                            .fromJson(reader, customScalarAdapters)
                    1 ->
                            _savedBoostedProjectIds =
                                    (LongAdapter.list() /* can be null */).nullable()
                                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SaveSearchProjectImpressionMutation.SaveSearchProjectImpression(
                    savedProjectIds = _savedProjectIds,
                    savedBoostedProjectIds = _savedBoostedProjectIds,
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SaveSearchProjectImpressionMutation.SaveSearchProjectImpression
        ) {
            // A null list is written as JSON null, so both names are emitted on every call.
            writer.name("savedProjectIds")
            (LongAdapter.list() /* can be null */).nullable()
                    .toJson(writer, customScalarAdapters, value.savedProjectIds)

            writer.name("savedBoostedProjectIds")
            (LongAdapter.list() /* can be null */).nullable()
                    .toJson(writer, customScalarAdapters, value.savedBoostedProjectIds)
        }

        /**
         * The order here must match the when branches in fromJson and the indices they test.
         */
        val RESPONSE_NAMES =
                listOf(
                        "savedProjectIds",
                        "savedBoostedProjectIds"
                )
    }
}

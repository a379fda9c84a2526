/*
 * Parses and writes the response of SaveJobMutation, whose saveJob result is polymorphic: a
 * JobItem carrying an id, or a SaveJobError carrying an optional message. Data reads the top-level
 * object and hands the saveJob value to SaveJob through a buffered, nullable obj wrapper. SaveJob
 * first finds __typename, then rewinds the buffered object and lets AsJobItem or AsSaveJobError
 * reread it for their own fields. Writing runs the same chain in reverse, and each adapter emits
 * only names and values, leaving object boundaries to its caller.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.SaveJobMutation
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.LongAdapter

object SaveJobMutation_ResponseAdapter {
    object Data : Adapter<SaveJobMutation.Data> {
        override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
        ): SaveJobMutation.Data {
            // Stays null if the response lacks saveJob or carries it as null, and the Data
            // constructor accepts that null.
            var _saveJob: SaveJobMutation.SaveJob? = null
            while (true) {
                // selectName matches the next field against RESPONSE_NAMES, so each branch index
                // is a position in that list; any other result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole saveJob object in memory, which is what lets
                    // SaveJob.fromJson rewind and read the same object a second time for its
                    // fragment.
                    0 ->
                            _saveJob =
                                    (SaveJob.obj(true) /* can be null */).nullable()
                                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SaveJobMutation.Data(_saveJob)
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SaveJobMutation.Data
        ) {
            // Uses the same nullable wrapper as fromJson, so a null saveJob is written as JSON
            // null.
            writer.name("saveJob")
            (SaveJob.obj(true) /* can be null */).nullable()
                    .toJson(writer, customScalarAdapters, value.saveJob)
        }

        val RESPONSE_NAMES =
                listOf(
                        "saveJob"
                )
    }

    object SaveJob : Adapter<SaveJobMutation.SaveJob> {
        override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
        ): SaveJobMutation.SaveJob {
            var __typename: kotlin.String? = null
            var onAsJobItem: SaveJobMutation.AsJobItem? = null
            var onAsSaveJobError: SaveJobMutation.AsSaveJobError? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A SaveJob without __typename cannot be routed to either fragment, so it fails here
            // with IllegalStateException instead of returning empty branches.
            check(__typename != null) { "__typename was not found" }

            // Each check compares the single __typename against one type name, so at most one
            // branch runs; for example __typename "SaveJobError" leaves asJobItem null and fills
            // asSaveJobError, while an unknown type leaves both null.
            if (possibleTypes("JobItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
            ) {
                // Read the fragment's fields from the same object
                reader.rewind()
                onAsJobItem = AsJobItem.fromJson(reader, customScalarAdapters)
            }

            if (possibleTypes("SaveJobError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
            ) {
                // Read the fragment's fields from the same object
                reader.rewind()
                onAsSaveJobError =
                        AsSaveJobError.fromJson(reader, customScalarAdapters)
            }
            return SaveJobMutation.SaveJob(
                    __typename = __typename,
                    asJobItem = onAsJobItem,
                    asSaveJobError = onAsSaveJobError
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SaveJobMutation.SaveJob
        ) {
            // The fragment adapters below write into this same object, so their fields follow
            // __typename in one flat object rather than in nested ones.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            value.asJobItem?.let {
                AsJobItem.toJson(
                        writer = writer,
                        customScalarAdapters = customScalarAdapters,
                        value = it
                )
            }
            value.asSaveJobError?.let {
                AsSaveJobError.toJson(
                        writer = writer,
                        customScalarAdapters = customScalarAdapters,
                        value = it
                )
            }
        }

        val RESPONSE_NAMES =
                listOf(
                        "__typename"
                )
    }

    /**
     * Reads the JobItem fields from the rewound saveJob object, which is why it sees __typename
     * again: it starts over from the beginning.
     */
    object AsJobItem : Adapter<SaveJobMutation.AsJobItem> {
        override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
        ): SaveJobMutation.AsJobItem {
            var __typename: kotlin.String? = null
            // The response field is named id but is held here as _jobId; the !! below turns a
            // missing id into a NullPointerException instead of a default value.
            var _jobId: Long? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 ->
                            _jobId =
                                    LongAdapter.fromJson(
                                            reader,
                                            customScalarAdapters
                                    )
                    else -> break
                }
            }
            return SaveJobMutation.AsJobItem(
                    __typename = __typename!!,
                    id = _jobId!!,
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SaveJobMutation.AsJobItem
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, value.id)
        }

        /**
         * Index 0 feeds __typename and index 1 feeds _jobId, so reordering this list without the
         * when branches would swap the fields.
         */
        val RESPONSE_NAMES =
                listOf(
                        "__typename",
                        "id"
                )
    }

    /**
     * Reads the SaveJobError fields from the rewound object; unlike AsJobItem, only __typename is
     * mandatory here.
     */
    object AsSaveJobError : Adapter<SaveJobMutation.AsSaveJobError> {
        override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
        ): SaveJobMutation.AsSaveJobError {
            var __typename: kotlin.String? = null
            var errorMessage: kotlin.String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // errorMessage may be absent or null in the response, and in either case it
                    // ends up null.
                    1 -> errorMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SaveJobMutation.AsSaveJobError(
                    __typename = __typename!!,
                    errorMessage = errorMessage,
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SaveJobMutation.AsSaveJobError
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("errorMessage")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
        }

        val RESPONSE_NAMES =
                listOf(
                        "__typename",
                        "errorMessage"
                )
    }
}

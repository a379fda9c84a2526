/*
 * Writes the password check's variables: id is always written and passed through AnyAdapter as
 * whatever value it holds, while password is written only when its Optional is Present.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.VerifyProjectPasswordQuery

object VerifyProjectPasswordQuery_VariablesAdapter {
  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerifyProjectPasswordQuery,
  ) {
    writer.name("id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    // Absent leaves out the password key entirely, while Present(null) still writes the key with a
    // JSON null value.
    if (value.password is Optional.Present) {
      writer.name("password")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.password)
    }
  }
}

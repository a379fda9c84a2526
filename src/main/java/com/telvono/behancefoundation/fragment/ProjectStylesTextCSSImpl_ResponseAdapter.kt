/*
 * Reads and writes ProjectStylesTextCSS as a flat JSON object of ten optional string fields.
 * fromJson fills one local per field as its key comes up, then builds the data class once the loop
 * ends. toJson writes all ten keys in a fixed order. Like the other adapters here, it neither
 * opens nor closes the object itself.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProjectStylesTextCSSImpl_ResponseAdapter {
  object ProjectStylesTextCSS : Adapter<com.telvono.behancefoundation.fragment.ProjectStylesTextCSS> {
    /**
     * The when branches below use each name's index in this list, so adding, removing or
     * reordering a name means renumbering those branches as well.
     */
    val RESPONSE_NAMES: List<String> = listOf("color", "display", "fontFamily", "fontSize", "fontStyle", "fontWeight", "lineHeight", "textAlign", "textDecoration", "textTransform")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ProjectStylesTextCSS {
      // Each local starts null, so a field missing from the JSON stays null in the result.
      var _color: String? = null
      var _display: String? = null
      var _fontFamily: String? = null
      var _fontSize: String? = null
      var _fontStyle: String? = null
      var _fontWeight: String? = null
      var _lineHeight: String? = null
      var _textAlign: String? = null
      var _textDecoration: String? = null
      var _textTransform: String? = null

      while (true) {
        // Example: {"color":"red","fontSize":"12px"} gives index 0 and then 3. _color becomes
        // "red", _fontSize becomes "12px", and the other eight stay null. Any other result from
        // selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _display = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _fontFamily = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _fontSize = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _fontStyle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _fontWeight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _lineHeight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _textAlign = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _textDecoration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _textTransform = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field is required, so building the result cannot fail on missing keys.
      return com.telvono.behancefoundation.fragment.ProjectStylesTextCSS(
        color = _color,
        display = _display,
        fontFamily = _fontFamily,
        fontSize = _fontSize,
        fontStyle = _fontStyle,
        fontWeight = _fontWeight,
        lineHeight = _lineHeight,
        textAlign = _textAlign,
        textDecoration = _textDecoration,
        textTransform = _textTransform
      )
    }

    /**
     * The keys are written in RESPONSE_NAMES order, so when fromJson reads this output back it
     * reaches the branches in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.ProjectStylesTextCSS,
    ) {
      // Every key is written even when its value is null, so the output always carries all ten
      // names.
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
      writer.name("display")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.display)
      writer.name("fontFamily")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fontFamily)
      writer.name("fontSize")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fontSize)
      writer.name("fontStyle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fontStyle)
      writer.name("fontWeight")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fontWeight)
      writer.name("lineHeight")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lineHeight)
      writer.name("textAlign")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.textAlign)
      writer.name("textDecoration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.textDecoration)
      writer.name("textTransform")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.textTransform)
    }
  }
}

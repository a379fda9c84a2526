/*
 * Converts the JSON response of ViewerCurrencyOptionsQuery into its nested Kotlin data classes and
 * back, with one adapter object per level: Data holds an optional Viewer, Viewer holds an id and
 * optional Payments, Payments holds CurrencyOptions, and CurrencyOptions holds a Default and a
 * list of Option. Each fromJson walks the fields of its JSON object by index and passes each value
 * to the adapter of the next level. Default and Option read only __typename themselves, then
 * rewind the buffered reader and hand the whole object to the shared CurrencyOptionFragment
 * adapter. Each toJson writes the fields in the same order.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.ViewerCurrencyOptionsQuery
import com.telvono.behancefoundation.fragment.CurrencyOptionFragmentImpl_ResponseAdapter

object ViewerCurrencyOptionsQuery_ResponseAdapter {
  object Data : Adapter<ViewerCurrencyOptionsQuery.Data> {
    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * must match this order; the same holds for every RESPONSE_NAMES list in this file.
     */
    private val RESPONSE_NAMES = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerCurrencyOptionsQuery.Data {
      var _viewer: ViewerCurrencyOptionsQuery.Viewer? = null

      // Reads fields until selectName yields an index with no when branch, so fields may arrive in
      // any order and a field absent from the JSON leaves its variable null.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through as a null viewer, and obj(false) reads the object
          // without buffering because Viewer never rewinds.
          0 -> _viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ViewerCurrencyOptionsQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerCurrencyOptionsQuery.Data) {
      writer.name("viewer")
      // The viewer key is always written, as JSON null when value.viewer is null.
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<ViewerCurrencyOptionsQuery.Viewer> {
    private val RESPONSE_NAMES = listOf("id", "payments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerCurrencyOptionsQuery.Viewer {
      var _id: Long? = null
      var _payments: ViewerCurrencyOptionsQuery.Payments? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _payments = Payments.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // id is required: a response without it throws NullPointerException at the !!, while
      // payments may stay null.
      return ViewerCurrencyOptionsQuery.Viewer(
        id = _id!!,
        payments = _payments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerCurrencyOptionsQuery.Viewer) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("payments")
      Payments.obj(false).nullable().toJson(writer, customScalarAdapters, value.payments)
    }
  }

  object Payments : Adapter<ViewerCurrencyOptionsQuery.Payments> {
    private val RESPONSE_NAMES = listOf("currencyOptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerCurrencyOptionsQuery.Payments {
      var _currencyOptions: ViewerCurrencyOptionsQuery.CurrencyOptions? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() here, so currencyOptions must be a JSON object, and the !!
          // below rejects a Payments object that lacks the field.
          0 -> _currencyOptions = CurrencyOptions.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ViewerCurrencyOptionsQuery.Payments(
        currencyOptions = _currencyOptions!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerCurrencyOptionsQuery.Payments) {
      writer.name("currencyOptions")
      CurrencyOptions.obj(false).toJson(writer, customScalarAdapters, value.currencyOptions)
    }
  }

  object CurrencyOptions : Adapter<ViewerCurrencyOptionsQuery.CurrencyOptions> {
    /**
     * The JSON key default is stored in the defaultOption property, in both fromJson and toJson.
     */
    private val RESPONSE_NAMES = listOf("default", "defaultDisclaimer", "options")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerCurrencyOptionsQuery.CurrencyOptions {
      var _defaultOption: ViewerCurrencyOptionsQuery.Default? = null
      var _defaultDisclaimer: String? = null
      var _options: List<ViewerCurrencyOptionsQuery.Option>? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object first, which the rewind calls inside Default need; the
          // same applies to each Option list element below.
          0 -> _defaultOption = Default.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _defaultDisclaimer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _options = Option.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // defaultOption and options are required and throw at the !! when absent; an empty options
      // list passes, and defaultDisclaimer may be null.
      return ViewerCurrencyOptionsQuery.CurrencyOptions(
        defaultOption = _defaultOption!!,
        defaultDisclaimer = _defaultDisclaimer,
        options = _options!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerCurrencyOptionsQuery.CurrencyOptions) {
      writer.name("default")
      Default.obj(true).toJson(writer, customScalarAdapters, value.defaultOption)

      writer.name("defaultDisclaimer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultDisclaimer)

      writer.name("options")
      Option.obj(true).list().toJson(writer, customScalarAdapters, value.options)
    }
  }

  object Default : Adapter<ViewerCurrencyOptionsQuery.Default> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerCurrencyOptionsQuery.Default {
      var _typename: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Once __typename has been read, rewinding returns to the start of the buffered object, so
      // the fragment adapter can read every field again, including those this loop did not match.
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      return ViewerCurrencyOptionsQuery.Default(
        __typename = _typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerCurrencyOptionsQuery.Default) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same JSON object as __typename, not into a nested
      // one.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<ViewerCurrencyOptionsQuery.Default.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerCurrencyOptionsQuery.Default.Fragments {
        // Rewinds again so the fragment adapter always starts at the first field, wherever the
        // caller left the reader.
        reader.rewind()
        val currencyOptionFragment = CurrencyOptionFragmentImpl_ResponseAdapter.CurrencyOptionFragment.fromJson(reader, customScalarAdapters)

        return ViewerCurrencyOptionsQuery.Default.Fragments(
          currencyOptionFragment = currencyOptionFragment
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerCurrencyOptionsQuery.Default.Fragments) {
        CurrencyOptionFragmentImpl_ResponseAdapter.CurrencyOptionFragment.toJson(writer, customScalarAdapters, value.currencyOptionFragment)
      }
    }
  }

  object Option : Adapter<ViewerCurrencyOptionsQuery.Option> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerCurrencyOptionsQuery.Option {
      var _typename: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // As in Default, the buffered element is rewound and the fragment adapter reads all of its
      // fields.
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      return ViewerCurrencyOptionsQuery.Option(
        __typename = _typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerCurrencyOptionsQuery.Option) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written flat after __typename, in the same object.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<ViewerCurrencyOptionsQuery.Option.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerCurrencyOptionsQuery.Option.Fragments {
        reader.rewind()
        val currencyOptionFragment = CurrencyOptionFragmentImpl_ResponseAdapter.CurrencyOptionFragment.fromJson(reader, customScalarAdapters)

        return ViewerCurrencyOptionsQuery.Option.Fragments(
          currencyOptionFragment = currencyOptionFragment
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerCurrencyOptionsQuery.Option.Fragments) {
        CurrencyOptionFragmentImpl_ResponseAdapter.CurrencyOptionFragment.toJson(writer, customScalarAdapters, value.currencyOptionFragment)
      }
    }
  }
}

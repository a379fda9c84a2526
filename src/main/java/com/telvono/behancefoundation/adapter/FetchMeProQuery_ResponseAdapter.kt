/*
 * Converts the JSON response of FetchMeProQuery into FetchMeProQuery model objects, and converts
 * those objects back to JSON. Data reads the root "viewer", Viewer reads id, username and
 * creatorPro, and CreatorPro reads the subscription flags and dates. Each level hands its nested
 * object to the next adapter through obj(false). That wrapper opens and closes the JSON object, so
 * each inner fromJson and toJson handles only the field names. The RESPONSE_NAMES lists map each
 * name to the when-branch index that selectName returns.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.FetchMeProQuery
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.LongAdapter

// -------------------------------
// Response Data Adapters
// -------------------------------

object FetchMeProQuery_ResponseAdapter {

   /** Parses root `Data` object */
   object Data : Adapter<FetchMeProQuery.Data> {
      /**
       * Loops over the root object's fields; the loop ends at the first selectName result that is
       * not 0, then builds Data from whatever was read, so a missing "viewer" gives null.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchMeProQuery.Data {
         var viewer: FetchMeProQuery.Viewer? = null

         while (true) {
            when (reader.selectName(Data.RESPONSE_NAMES)) {
               // nullable() lets a JSON null become a null viewer instead of reaching
               // Viewer.fromJson.
               0 -> viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
               else -> break
            }
         }

         return FetchMeProQuery.Data(viewer)
      }

      /**
       * Writes only the field name and value; the enclosing object is opened and closed by the
       * caller.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchMeProQuery.Data) {
         writer.name("viewer")
         Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
      }

      val RESPONSE_NAMES = listOf("viewer")
   }

   /** Parses `Viewer` object */
   object Viewer : Adapter<FetchMeProQuery.Viewer> {
      /**
       * Fields may arrive in any order, for example "username" selects index 1 and "creatorPro"
       * index 2, because selectName matches them against RESPONSE_NAMES.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchMeProQuery.Viewer {
         var id: Long? = null
         var username: String? = null
         var creatorPro: FetchMeProQuery.CreatorPro? = null

         while (true) {
            when (reader.selectName(Viewer.RESPONSE_NAMES)) {
               0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
               1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
               2 -> creatorPro = CreatorPro.obj(false).fromJson(reader, customScalarAdapters)
               else -> break
            }
         }

         // All three fields are required, so a response missing any of them, or holding null for
         // them, throws a NullPointerException here.
         return FetchMeProQuery.Viewer(id!!, username!!, creatorPro!!)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchMeProQuery.Viewer) {
         writer.name("id")
         LongAdapter.toJson(writer, customScalarAdapters, value.id)

         writer.name("username")
         StringAdapter.toJson(writer, customScalarAdapters, value.username)

         writer.name("creatorPro")
         CreatorPro.obj(false).toJson(writer, customScalarAdapters, value.creatorPro)
      }

      val RESPONSE_NAMES = listOf("id", "username", "creatorPro")
   }

   /** Parses `CreatorPro` object */
   object CreatorPro : Adapter<FetchMeProQuery.CreatorPro> {
      /**
       * isActive and showBadge are required Booleans, while both date fields are read as nullable
       * strings and kept as raw text.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchMeProQuery.CreatorPro {
         var isActive: Boolean? = null
         var showBadge: Boolean? = null
         var initialSubscriptionDate: String? = null
         var expiresOn: String? = null

         while (true) {
            when (reader.selectName(CreatorPro.RESPONSE_NAMES)) {
               0 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
               1 -> showBadge = BooleanAdapter.fromJson(reader, customScalarAdapters)
               2 -> initialSubscriptionDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
               3 -> expiresOn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
               else -> break
            }
         }

         // Only isActive and showBadge are asserted non-null; the two date strings pass through as
         // null when absent.
         return FetchMeProQuery.CreatorPro(isActive!!, showBadge!!, initialSubscriptionDate, expiresOn)
      }

      /**
       * Writes all four fields, with explicit nulls for absent dates.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchMeProQuery.CreatorPro) {
         writer.name("isActive")
         BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)

         writer.name("showBadge")
         BooleanAdapter.toJson(writer, customScalarAdapters, value.showBadge)

         writer.name("initialSubscriptionDate")
         NullableStringAdapter.toJson(writer, customScalarAdapters, value.initialSubscriptionDate)

         writer.name("expiresOn")
         NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiresOn)
      }

      /**
       * The order here must match the when-branch indices 0 to 3 in fromJson.
       */
      val RESPONSE_NAMES = listOf("isActive", "showBadge", "initialSubscriptionDate", "expiresOn")
   }
}

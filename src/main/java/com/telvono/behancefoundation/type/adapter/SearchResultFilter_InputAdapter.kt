/*
 * Serializes a search filter input object into the JSON of a GraphQL request, one field at a time.
 * Each property is an Optional. toJson checks each one and, only when it is Present, writes the
 * key and passes the wrapped value to an adapter that matches that field's type: untyped values,
 * booleans, strings, longs, lists of these, two enum-style adapters from this package, or a nested
 * availability filter. toJson writes only name/value pairs, so the caller must already have opened
 * the enclosing JSON object and must close it afterwards. Reading is refused, because this type is
 * only ever sent from client to server.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.SearchResultFilter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.LongAdapter

/**
 * Writes a [SearchResultFilter] input value; only fields that are present are written.
 */
object SearchResultFilter_InputAdapter : Adapter<SearchResultFilter> {
  /**
   * Always throws IllegalStateException. The filter is only ever sent as an argument, so a call
   * here means the adapter has been wired into an output position.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchResultFilter {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits keys in the order of the checks below, one self-contained if-block per field with no
   * state shared between blocks, so a block can be added or removed without touching the others.
   * If every field is Absent, nothing is written, and the result is an empty object once the
   * caller closes it.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchResultFilter,
  ) {
    // Absent and Present(null) differ on the wire. Optional.Absent skips the key entirely, while
    // Optional.Present(null) writes "assets": null explicitly. For example, Present("x") gives
    // "assets": "x".
    if (value.assets is Optional.Present) {
      // The key has to be written first, because JsonWriter pairs each name with the value call
      // that follows it.
      writer.name("assets")
      // present() turns an adapter of T into one of Optional<T> that unwraps Present and writes
      // its content. The check above ensures Absent never reaches it. NullableAnyAdapter writes
      // whatever plain value it holds, including null.
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.assets)
    }
    if (value.assetsCategory is Optional.Present) {
      writer.name("assetsCategory")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.assetsCategory)
    }
    if (value.assetsExtensionTypes is Optional.Present) {
      writer.name("assetsExtensionTypes")
      // The adapters compose from the inside out: NullableAnyAdapter for each element (null
      // elements allowed), list() for the array, nullable() so the whole list may be null, and
      // present() for the Optional. So Present(null) writes null, and Present(listOf("a", null))
      // writes ["a", null].
      NullableAnyAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.assetsExtensionTypes)
    }
    if (value.assetsPriceTier is Optional.Present) {
      writer.name("assetsPriceTier")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.assetsPriceTier)
    }
    if (value.boxLocation is Optional.Present) {
      writer.name("boxLocation")
      // Delegates to the box location adapter. nullable() handles Present(null) by writing a JSON
      // null, so a null never reaches that adapter.
      InboxBoxLocationType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.boxLocation)
    }
    if (value.category is Optional.Present) {
      writer.name("category")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.category)
    }
    if (value.ccService is Optional.Present) {
      writer.name("ccService")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.ccService)
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.city)
    }
    if (value.color_hex is Optional.Present) {
      writer.name("color_hex")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.color_hex)
    }
    if (value.companies is Optional.Present) {
      writer.name("companies")
      // Unlike the untyped lists, the elements go through StringAdapter, which does not accept
      // null. Every entry must therefore be a non-null String, and only the list itself may be
      // null.
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.companies)
    }
    if (value.country is Optional.Present) {
      writer.name("country")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.country)
    }
    if (value.creative_fields is Optional.Present) {
      writer.name("creative_fields")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.creative_fields)
    }
    if (value.exif_aperture is Optional.Present) {
      writer.name("exif_aperture")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.exif_aperture)
    }
    if (value.exif_flash is Optional.Present) {
      writer.name("exif_flash")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.exif_flash)
    }
    if (value.exif_focal_length is Optional.Present) {
      writer.name("exif_focal_length")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.exif_focal_length)
    }
    if (value.exif_iso is Optional.Present) {
      writer.name("exif_iso")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.exif_iso)
    }
    if (value.exif_lens is Optional.Present) {
      writer.name("exif_lens")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.exif_lens)
    }
    if (value.exif_lens_brand is Optional.Present) {
      writer.name("exif_lens_brand")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.exif_lens_brand)
    }
    if (value.exif_make is Optional.Present) {
      writer.name("exif_make")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.exif_make)
    }
    if (value.exif_make_exact is Optional.Present) {
      writer.name("exif_make_exact")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.exif_make_exact)
    }
    if (value.exif_shutter_speed is Optional.Present) {
      writer.name("exif_shutter_speed")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.exif_shutter_speed)
    }
    if (value.exif_zoom is Optional.Present) {
      writer.name("exif_zoom")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.exif_zoom)
    }
    if (value.extendCanonicalTools is Optional.Present) {
      writer.name("extendCanonicalTools")
      // NullableBooleanAdapter already accepts null, so no nullable() wrap is needed for this
      // boolean.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.extendCanonicalTools)
    }
    if (value.field is Optional.Present) {
      writer.name("field")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.field)
    }
    if (value.gif is Optional.Present) {
      writer.name("gif")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.gif)
    }
    if (value.hasCompletedProjects is Optional.Present) {
      writer.name("hasCompletedProjects")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.hasCompletedProjects)
    }
    if (value.hasSubscription is Optional.Present) {
      writer.name("hasSubscription")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.hasSubscription)
    }
    if (value.imageIds is Optional.Present) {
      writer.name("imageIds")
      // Writes a single nullable string here, not an array.
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.imageIds)
    }
    if (value.inboxMessageStatus is Optional.Present) {
      writer.name("inboxMessageStatus")
      // Follows the same pattern as boxLocation, delegating to the inbox message status adapter
      // behind a nullable() wrap.
      InboxMessageStatus_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.inboxMessageStatus)
    }
    if (value.includeFlagged is Optional.Present) {
      writer.name("includeFlagged")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includeFlagged)
    }
    if (value.isAvailableNow is Optional.Present) {
      writer.name("isAvailableNow")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.isAvailableNow)
    }
    if (value.isCompanyVerifiedLinkedIn is Optional.Present) {
      writer.name("isCompanyVerifiedLinkedIn")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.isCompanyVerifiedLinkedIn)
    }
    if (value.isFeaturedFreelancer is Optional.Present) {
      writer.name("isFeaturedFreelancer")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.isFeaturedFreelancer)
    }
    if (value.isNameVerifiedLinkedIn is Optional.Present) {
      writer.name("isNameVerifiedLinkedIn")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.isNameVerifiedLinkedIn)
    }
    if (value.locations is Optional.Present) {
      writer.name("locations")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.locations)
    }
    if (value.matchAllPreferredLanguages is Optional.Present) {
      writer.name("matchAllPreferredLanguages")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.matchAllPreferredLanguages)
    }
    if (value.maxBoostedProjects is Optional.Present) {
      writer.name("maxBoostedProjects")
      // LongAdapter does not accept null, so nullable() is added to allow Present(null).
      // Present(5L) writes 5.
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.maxBoostedProjects)
    }
    if (value.onlyBoosted is Optional.Present) {
      writer.name("onlyBoosted")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.onlyBoosted)
    }
    if (value.paymentType is Optional.Present) {
      writer.name("paymentType")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.paymentType)
    }
    if (value.premium is Optional.Present) {
      writer.name("premium")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.premium)
    }
    if (value.projectIds is Optional.Present) {
      writer.name("projectIds")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.projectIds)
    }
    if (value.respondsQuickly is Optional.Present) {
      writer.name("respondsQuickly")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.respondsQuickly)
    }
    if (value.schools is Optional.Present) {
      writer.name("schools")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.schools)
    }
    if (value.seenBoostedProjectId is Optional.Present) {
      writer.name("seenBoostedProjectId")
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.seenBoostedProjectId)
    }
    if (value.seenBoostedProjectIds is Optional.Present) {
      writer.name("seenBoostedProjectIds")
      // There are two nullable() wraps. The inner one lets individual ids be null, and the outer
      // one lets the whole list be null. Present(listOf(1L, null)) writes [1, null], and
      // Present(null) writes null.
      LongAdapter.nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.seenBoostedProjectIds)
    }
    if (value.similarStyleImageUrl is Optional.Present) {
      writer.name("similarStyleImageUrl")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.similarStyleImageUrl)
    }
    if (value.similarStyleImagesId is Optional.Present) {
      writer.name("similarStyleImagesId")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.similarStyleImagesId)
    }
    if (value.sort is Optional.Present) {
      writer.name("sort")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.sort)
    }
    if (value.sourceFileCategory is Optional.Present) {
      writer.name("sourceFileCategory")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.sourceFileCategory)
    }
    if (value.sourceFilePriceTier is Optional.Present) {
      writer.name("sourceFilePriceTier")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.sourceFilePriceTier)
    }
    if (value.sourceFiles is Optional.Present) {
      writer.name("sourceFiles")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.sourceFiles)
    }
    if (value.standardJobTitleIds is Optional.Present) {
      writer.name("standardJobTitleIds")
      LongAdapter.nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.standardJobTitleIds)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.state)
    }
    if (value.time is Optional.Present) {
      writer.name("time")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.time)
    }
    if (value.tools is Optional.Present) {
      writer.name("tools")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.tools)
    }
    if (value.userAvailability is Optional.Present) {
      writer.name("userAvailability")
      // The nested filter's adapter writes only its own fields, so obj() wraps them in beginObject
      // and endObject. With false, the value is written straight through rather than buffered
      // first. nullable() makes Present(null) write null instead of an object.
      UserAvailabilityFilter_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.userAvailability)
    }
    if (value.yearsOfExperience is Optional.Present) {
      writer.name("yearsOfExperience")
      // This is the last field. Afterwards control returns to the caller, which closes the
      // enclosing object.
      NullableAnyAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.yearsOfExperience)
    }
  }
}

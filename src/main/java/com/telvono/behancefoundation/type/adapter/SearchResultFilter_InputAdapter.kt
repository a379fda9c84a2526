package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.SearchResultFilter

/**
 * Writes a [SearchResultFilter] input value; only fields that are present are written.
 */
object SearchResultFilter_InputAdapter : Adapter<SearchResultFilter> {
  /**
   * Input types are only ever sent, never parsed from a response, so reading one always throws
   * IllegalStateException instead of building a partial value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchResultFilter {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Every field is guarded by an Optional.Present check. An absent field writes neither its key
   * nor a value, so the server sees it as not given at all.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchResultFilter,
  ) {
    // The string written is the wire key, not the Kotlin property name. The two match here but
    // differ for several fields below.
    if (value.assets is Optional.Present) {
      writer.v("assets")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.assets)
    }
    if (value.assetsCategory is Optional.Present) {
      writer.v("assetsCategory")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.assetsCategory)
    }
    if (value.assetsExtensionTypes is Optional.Present) {
      writer.v("assetsExtensionTypes")
      // The adapter chain for each field mirrors that field's declared type. If a field's type
      // changes, its chain has to change with it.
      Adapters.d(Adapters.b(Adapters.a(Adapters.i))).toJson(writer,
          customScalarAdapters, value.assetsExtensionTypes)
    }
    if (value.assetsPriceTier is Optional.Present) {
      writer.v("assetsPriceTier")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.assetsPriceTier)
    }
    if (value.boxLocation is Optional.Present) {
      writer.v("boxLocation")
      // Enum-valued fields reuse the enum's response adapter for writing, and inboxMessageStatus
      // below does the same.
      Adapters.d(Adapters.b(InboxBoxLocationType_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.boxLocation)
    }
    if (value.category is Optional.Present) {
      writer.v("category")
      Adapters.d(Adapters.i).toJson(writer, customScalarAdapters,
          value.category)
    }
    if (value.ccService is Optional.Present) {
      writer.v("ccService")
      Adapters.d(Adapters.i).toJson(writer, customScalarAdapters,
          value.ccService)
    }
    if (value.city is Optional.Present) {
      writer.v("city")
      Adapters.d(Adapters.i).toJson(writer, customScalarAdapters,
          value.city)
    }
    if (value.colorHex is Optional.Present) {
      // The key is snake_case while the property is camelCase, so renaming colorHex in Kotlin
      // leaves the sent key "color_hex" unchanged. The same split holds for creative_fields and
      // every exif_ key below.
      writer.v("color_hex")
      Adapters.d(Adapters.i).toJson(writer, customScalarAdapters,
          value.colorHex)
    }
    if (value.companies is Optional.Present) {
      writer.v("companies")
      Adapters.d(Adapters.b(Adapters.a(Adapters.a))).toJson(writer,
          customScalarAdapters, value.companies)
    }
    if (value.country is Optional.Present) {
      writer.v("country")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.country)
    }
    if (value.creativeFields is Optional.Present) {
      writer.v("creative_fields")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.creativeFields)
    }
    if (value.exifAperture is Optional.Present) {
      writer.v("exif_aperture")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.exifAperture)
    }
    if (value.exifFlash is Optional.Present) {
      writer.v("exif_flash")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.exifFlash)
    }
    if (value.exifFocalLength is Optional.Present) {
      writer.v("exif_focal_length")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.exifFocalLength)
    }
    if (value.exifIso is Optional.Present) {
      writer.v("exif_iso")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.exifIso)
    }
    if (value.exifLens is Optional.Present) {
      writer.v("exif_lens")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.exifLens)
    }
    if (value.exifLensBrand is Optional.Present) {
      writer.v("exif_lens_brand")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.exifLensBrand)
    }
    if (value.exifMake is Optional.Present) {
      writer.v("exif_make")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.exifMake)
    }
    if (value.exifMakeExact is Optional.Present) {
      // exif_make_exact is its own key, separate from exif_make. Setting one never writes the
      // other.
      writer.v("exif_make_exact")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.exifMakeExact)
    }
    if (value.exifShutterSpeed is Optional.Present) {
      writer.v("exif_shutter_speed")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.exifShutterSpeed)
    }
    if (value.exifZoom is Optional.Present) {
      writer.v("exif_zoom")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.exifZoom)
    }
    if (value.extendCanonicalTools is Optional.Present) {
      writer.v("extendCanonicalTools")
      // extendCanonicalTools, includeFlagged and onlyBoosted share one adapter chain, distinct
      // from the one most other fields here use.
      Adapters.d(Adapters.h).toJson(writer, customScalarAdapters,
          value.extendCanonicalTools)
    }
    if (value.field is Optional.Present) {
      writer.v("field")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.field)
    }
    if (value.gif is Optional.Present) {
      writer.v("gif")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.gif)
    }
    if (value.hasCompletedProjects is Optional.Present) {
      writer.v("hasCompletedProjects")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.hasCompletedProjects)
    }
    if (value.hasSubscription is Optional.Present) {
      writer.v("hasSubscription")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.hasSubscription)
    }
    if (value.imageIds is Optional.Present) {
      writer.v("imageIds")
      // imageIds and projectIds share a chain that differs from their neighbours, so copying a
      // neighbouring block for a new field must not copy this chain blindly.
      Adapters.d(Adapters.f).toJson(writer,
          customScalarAdapters, value.imageIds)
    }
    if (value.inboxMessageStatus is Optional.Present) {
      writer.v("inboxMessageStatus")
      Adapters.d(Adapters.b(InboxMessageStatus_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.inboxMessageStatus)
    }
    if (value.includeFlagged is Optional.Present) {
      writer.v("includeFlagged")
      Adapters.d(Adapters.h).toJson(writer, customScalarAdapters,
          value.includeFlagged)
    }
    if (value.isAvailableNow is Optional.Present) {
      writer.v("isAvailableNow")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.isAvailableNow)
    }
    if (value.isCompanyVerifiedLinkedIn is Optional.Present) {
      writer.v("isCompanyVerifiedLinkedIn")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.isCompanyVerifiedLinkedIn)
    }
    if (value.isFeaturedFreelancer is Optional.Present) {
      writer.v("isFeaturedFreelancer")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.isFeaturedFreelancer)
    }
    if (value.isNameVerifiedLinkedIn is Optional.Present) {
      writer.v("isNameVerifiedLinkedIn")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.isNameVerifiedLinkedIn)
    }
    if (value.locations is Optional.Present) {
      writer.v("locations")
      Adapters.d(Adapters.b(Adapters.a(Adapters.f))).toJson(writer,
          customScalarAdapters, value.locations)
    }
    if (value.matchAllPreferredLanguages is Optional.Present) {
      writer.v("matchAllPreferredLanguages")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.matchAllPreferredLanguages)
    }
    if (value.maxBoostedProjects is Optional.Present) {
      writer.v("maxBoostedProjects")
      Adapters.d(Adapters.b(Adapters.c)).toJson(writer, customScalarAdapters,
          value.maxBoostedProjects)
    }
    if (value.onlyBoosted is Optional.Present) {
      writer.v("onlyBoosted")
      Adapters.d(Adapters.h).toJson(writer, customScalarAdapters,
          value.onlyBoosted)
    }
    if (value.paymentType is Optional.Present) {
      writer.v("paymentType")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.paymentType)
    }
    if (value.premium is Optional.Present) {
      writer.v("premium")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.premium)
    }
    if (value.projectIds is Optional.Present) {
      writer.v("projectIds")
      Adapters.d(Adapters.f).toJson(writer,
          customScalarAdapters, value.projectIds)
    }
    if (value.respondsQuickly is Optional.Present) {
      writer.v("respondsQuickly")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.respondsQuickly)
    }
    if (value.schools is Optional.Present) {
      writer.v("schools")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.schools)
    }
    if (value.seenBoostedProjectId is Optional.Present) {
      writer.v("seenBoostedProjectId")
      // seenBoostedProjectId and seenBoostedProjectIds are separate keys with different chains,
      // and both can be written in the same filter.
      Adapters.d(Adapters.b(Adapters.c)).toJson(writer, customScalarAdapters,
          value.seenBoostedProjectId)
    }
    if (value.seenBoostedProjectIds is Optional.Present) {
      writer.v("seenBoostedProjectIds")
      Adapters.d(Adapters.b(Adapters.a(Adapters.b(Adapters.c)))).toJson(writer,
          customScalarAdapters, value.seenBoostedProjectIds)
    }
    if (value.similarStyleImageUrl is Optional.Present) {
      writer.v("similarStyleImageUrl")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.similarStyleImageUrl)
    }
    if (value.similarStyleImagesId is Optional.Present) {
      writer.v("similarStyleImagesId")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.similarStyleImagesId)
    }
    if (value.sort is Optional.Present) {
      writer.v("sort")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.sort)
    }
    if (value.sourceFileCategory is Optional.Present) {
      writer.v("sourceFileCategory")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.sourceFileCategory)
    }
    if (value.sourceFilePriceTier is Optional.Present) {
      writer.v("sourceFilePriceTier")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.sourceFilePriceTier)
    }
    if (value.sourceFiles is Optional.Present) {
      writer.v("sourceFiles")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.sourceFiles)
    }
    if (value.standardJobTitleIds is Optional.Present) {
      writer.v("standardJobTitleIds")
      Adapters.d(Adapters.b(Adapters.a(Adapters.b(Adapters.c)))).toJson(writer,
          customScalarAdapters, value.standardJobTitleIds)
    }
    if (value.state is Optional.Present) {
      writer.v("state")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.state)
    }
    if (value.time is Optional.Present) {
      writer.v("time")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.time)
    }
    if (value.tools is Optional.Present) {
      writer.v("tools")
      Adapters.d(Adapters.i).toJson(writer,
          customScalarAdapters, value.tools)
    }
    if (value.userAvailability is Optional.Present) {
      writer.v("userAvailability")
      // userAvailability is a nested input object whose contents are written by
      // UserAvailabilityFilter_InputAdapter. Changes to that type's keys belong there, not here.
      Adapters.d(Adapters.b(Adapters.c(UserAvailabilityFilter_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.userAvailability)
    }
    if (value.yearsOfExperience is Optional.Present) {
      writer.v("yearsOfExperience")
      Adapters.d(Adapters.b(Adapters.a(Adapters.i))).toJson(writer,
          customScalarAdapters, value.yearsOfExperience)
    }
  }
}

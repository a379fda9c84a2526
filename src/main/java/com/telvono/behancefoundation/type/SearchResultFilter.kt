/*
 * Holds one search filter as an immutable value in which every field is an Apollo Optional, so a
 * caller sets only the criteria it needs. Optional.Absent means a field was not given at all,
 * which differs from Optional.Present(null), an explicit null. Most fields are typed Any?, so the
 * compiler checks nothing about what they hold. The rest carry concrete types such as Boolean,
 * Long, String, lists, or other types of this package.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.Optional

/**
 * Every parameter has a default, so a filter is built with named arguments; for example
 * SearchResultFilter(onlyBoosted = Optional.Present(true)) leaves all other fields Absent. The
 * generated equals covers every field, so two filters are equal only if each field matches, and
 * Absent never equals Present(null). The generated copy, such as copy(sort = Optional.Present(x)),
 * replaces one criterion and keeps the rest. In types like Optional<List<Long?>?>, both the list
 * and its elements may be null.
 */
data class SearchResultFilter(
  val assets: Optional<Any?> = Optional.Absent,
  val assetsCategory: Optional<Any?> = Optional.Absent,
  val assetsExtensionTypes: Optional<List<Any?>?> = Optional.Absent,
  val assetsPriceTier: Optional<Any?> = Optional.Absent,
  val boxLocation: Optional<InboxBoxLocationType?> = Optional.Absent,
  val category: Optional<Any?> = Optional.Absent,
  val ccService: Optional<Any?> = Optional.Absent,
  val city: Optional<Any?> = Optional.Absent,
  val color_hex: Optional<Any?> = Optional.Absent,
  val companies: Optional<List<String>?> = Optional.Absent,
  val country: Optional<Any?> = Optional.Absent,
  val creative_fields: Optional<Any?> = Optional.Absent,
  val exif_aperture: Optional<Any?> = Optional.Absent,
  val exif_flash: Optional<Any?> = Optional.Absent,
  val exif_focal_length: Optional<Any?> = Optional.Absent,
  val exif_iso: Optional<Any?> = Optional.Absent,
  val exif_lens: Optional<Any?> = Optional.Absent,
  val exif_lens_brand: Optional<Any?> = Optional.Absent,
  val exif_make: Optional<Any?> = Optional.Absent,
  val exif_make_exact: Optional<Any?> = Optional.Absent,
  val exif_shutter_speed: Optional<Any?> = Optional.Absent,
  val exif_zoom: Optional<Any?> = Optional.Absent,
  val extendCanonicalTools: Optional<Boolean?> = Optional.Absent,
  val field: Optional<Any?> = Optional.Absent,
  val gif: Optional<Any?> = Optional.Absent,
  val hasCompletedProjects: Optional<Any?> = Optional.Absent,
  val hasSubscription: Optional<Any?> = Optional.Absent,
  val imageIds: Optional<String?> = Optional.Absent,
  val inboxMessageStatus: Optional<InboxMessageStatus?> = Optional.Absent,
  val includeFlagged: Optional<Boolean?> = Optional.Absent,
  val isAvailableNow: Optional<Any?> = Optional.Absent,
  val isCompanyVerifiedLinkedIn: Optional<Any?> = Optional.Absent,
  val isFeaturedFreelancer: Optional<Any?> = Optional.Absent,
  val isNameVerifiedLinkedIn: Optional<Any?> = Optional.Absent,
  val locations: Optional<List<String>?> = Optional.Absent,
  val matchAllPreferredLanguages: Optional<Any?> = Optional.Absent,
  val maxBoostedProjects: Optional<Long?> = Optional.Absent,
  val onlyBoosted: Optional<Boolean?> = Optional.Absent,
  val paymentType: Optional<Any?> = Optional.Absent,
  val premium: Optional<Any?> = Optional.Absent,
  val projectIds: Optional<String?> = Optional.Absent,
  val respondsQuickly: Optional<Any?> = Optional.Absent,
  val schools: Optional<Any?> = Optional.Absent,
  val seenBoostedProjectId: Optional<Long?> = Optional.Absent,
  val seenBoostedProjectIds: Optional<List<Long?>?> = Optional.Absent,
  val similarStyleImageUrl: Optional<Any?> = Optional.Absent,
  val similarStyleImagesId: Optional<Any?> = Optional.Absent,
  val sort: Optional<Any?> = Optional.Absent,
  val sourceFileCategory: Optional<Any?> = Optional.Absent,
  val sourceFilePriceTier: Optional<Any?> = Optional.Absent,
  val sourceFiles: Optional<Any?> = Optional.Absent,
  val standardJobTitleIds: Optional<List<Long?>?> = Optional.Absent,
  val state: Optional<Any?> = Optional.Absent,
  val time: Optional<Any?> = Optional.Absent,
  val tools: Optional<Any?> = Optional.Absent,
  val userAvailability: Optional<UserAvailabilityFilter?> = Optional.Absent,
  val yearsOfExperience: Optional<List<Any?>?> = Optional.Absent
)

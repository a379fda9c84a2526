/*
 * Lists the GraphQL custom scalar types the Apollo client code can meet, and pairs each schema
 * name with the Kotlin class its values get. Each constant answers through ScalarType: typeName
 * returns the scalar's name exactly as the schema spells it, and className returns a fully
 * qualified Kotlin type. Only ID maps to kotlin.String, and every other scalar maps to kotlin.Any,
 * so its values carry no narrower static type. The enum holds no mutable state and needs no call
 * order.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo.api.ScalarType

/**
 * Each constant overrides both methods in its own body rather than taking constructor arguments,
 * so a new scalar needs a constant with both overrides. The constants sit in ASCII order of their
 * type names, with uppercase-first names ahead of lowercase-first ones. Inserting a constant
 * shifts the ordinal of every constant after it.
 */
enum class CustomType : ScalarType {
  /**
   * Constant names are the type names uppercased, with camel-case boundaries dropped and existing
   * underscores kept, so FreelanceServiceSortType becomes FREELANCESERVICESORTTYPE.
   */
  FREELANCESERVICESORTTYPE {
    override fun typeName(): String = "FreelanceServiceSortType"

    override fun className(): String = "kotlin.Any"
  },
  ID {
    override fun typeName(): String = "ID"

    // This is the only entry with a concrete class, so ID values are typed as strings while all
    // other scalars stay kotlin.Any.
    override fun className(): String = "kotlin.String"
  },
  INBOXFILEATTACHMENTMIMEINPUT {
    override fun typeName(): String = "InboxFileAttachmentMIMEInput"

    override fun className(): String = "kotlin.Any"
  },
  INBOXFILEATTACHMENTTITLEINPUT {
    override fun typeName(): String = "InboxFileAttachmentTitleInput"

    override fun className(): String = "kotlin.Any"
  },
  PREMIUMFILTER {
    override fun typeName(): String = "PremiumFilter"

    override fun className(): String = "kotlin.Any"
  },
  PROJECTID {
    override fun typeName(): String = "ProjectId"

    override fun className(): String = "kotlin.Any"
  },
  RECIPIENTS {
    override fun typeName(): String = "Recipients"

    override fun className(): String = "kotlin.Any"
  },
  /**
   * SimilarStyleImageId and the later similarStyleImageUrl are separate scalars, and their names
   * differ in letters as well as case, so their constants do not clash.
   */
  SIMILARSTYLEIMAGEID {
    override fun typeName(): String = "SimilarStyleImageId"

    override fun className(): String = "kotlin.Any"
  },
  SOURCEFILESFILTER {
    override fun typeName(): String = "SourceFilesFilter"

    override fun className(): String = "kotlin.Any"
  },
  USERAVAILABILITYFREELANCE {
    override fun typeName(): String = "UserAvailabilityFreelance"

    override fun className(): String = "kotlin.Any"
  },
  USERAVAILABILITYFULLTIME {
    override fun typeName(): String = "UserAvailabilityFullTime"

    override fun className(): String = "kotlin.Any"
  },
  USERAVAILABILITYREMOTE {
    override fun typeName(): String = "UserAvailabilityRemote"

    override fun className(): String = "kotlin.Any"
  },
  USERPAYMENTSFILTER {
    override fun typeName(): String = "UserPaymentsFilter"

    override fun className(): String = "kotlin.Any"
  },
  /**
   * From here on the schema names start with a lowercase letter. typeName must keep that exact
   * spelling, while the constant name is uppercase either way.
   */
  ASSETSCATEGORYFILTER {
    override fun typeName(): String = "assetsCategoryFilter"

    override fun className(): String = "kotlin.Any"
  },
  ASSETSEXTENSIONTYPESFILTER {
    override fun typeName(): String = "assetsExtensionTypesFilter"

    override fun className(): String = "kotlin.Any"
  },
  ASSETSFILTER {
    override fun typeName(): String = "assetsFilter"

    override fun className(): String = "kotlin.Any"
  },
  ASSETSPRICETIERFILTER {
    override fun typeName(): String = "assetsPriceTierFilter"

    override fun className(): String = "kotlin.Any"
  },
  CCSERVICE {
    override fun typeName(): String = "ccService"

    override fun className(): String = "kotlin.Any"
  },
  CITY {
    override fun typeName(): String = "city"

    override fun className(): String = "kotlin.Any"
  },
  /**
   * Underscores in the schema name survive in the constant, so color_hex becomes COLOR_HEX rather
   * than COLORHEX.
   */
  COLOR_HEX {
    override fun typeName(): String = "color_hex"

    override fun className(): String = "kotlin.Any"
  },
  COUNTRY {
    override fun typeName(): String = "country"

    override fun className(): String = "kotlin.Any"
  },
  CREATIVE_FIELDS {
    override fun typeName(): String = "creative_fields"

    override fun className(): String = "kotlin.Any"
  },
  EXIF_APERTURE {
    override fun typeName(): String = "exif_aperture"

    override fun className(): String = "kotlin.Any"
  },
  EXIF_FLASH {
    override fun typeName(): String = "exif_flash"

    override fun className(): String = "kotlin.Any"
  },
  EXIF_FOCAL_LENGTH {
    override fun typeName(): String = "exif_focal_length"

    override fun className(): String = "kotlin.Any"
  },
  EXIF_ISO {
    override fun typeName(): String = "exif_iso"

    override fun className(): String = "kotlin.Any"
  },
  EXIF_LENS {
    override fun typeName(): String = "exif_lens"

    override fun className(): String = "kotlin.Any"
  },
  EXIF_LENS_BRAND {
    override fun typeName(): String = "exif_lens_brand"

    override fun className(): String = "kotlin.Any"
  },
  EXIF_MAKE {
    override fun typeName(): String = "exif_make"

    override fun className(): String = "kotlin.Any"
  },
  /**
   * This is a separate scalar from exif_make, and the suffix keeps the two constant names apart.
   */
  EXIF_MAKE_EXACT {
    override fun typeName(): String = "exif_make_exact"

    override fun className(): String = "kotlin.Any"
  },
  EXIF_SHUTTER_SPEED {
    override fun typeName(): String = "exif_shutter_speed"

    override fun className(): String = "kotlin.Any"
  },
  EXIF_ZOOM {
    override fun typeName(): String = "exif_zoom"

    override fun className(): String = "kotlin.Any"
  },
  FIELD {
    override fun typeName(): String = "field"

    override fun className(): String = "kotlin.Any"
  },
  GIF {
    override fun typeName(): String = "gif"

    override fun className(): String = "kotlin.Any"
  },
  /**
   * Uppercasing drops case, so two schema names that differ only in letter case would give the
   * same constant name. Names stay distinct here through letters or underscores, as with
   * hasCompletedProjects and has_subscription.
   */
  HASCOMPLETEDPROJECTS {
    override fun typeName(): String = "hasCompletedProjects"

    override fun className(): String = "kotlin.Any"
  },
  HAS_SUBSCRIPTION {
    override fun typeName(): String = "has_subscription"

    override fun className(): String = "kotlin.Any"
  },
  ISAVAILABLENOW {
    override fun typeName(): String = "isAvailableNow"

    override fun className(): String = "kotlin.Any"
  },
  ISFEATUREDFREELANCER {
    override fun typeName(): String = "isFeaturedFreelancer"

    override fun className(): String = "kotlin.Any"
  },
  LOCATIONSTATE {
    override fun typeName(): String = "locationState"

    override fun className(): String = "kotlin.Any"
  },
  NFT {
    override fun typeName(): String = "nft"

    override fun className(): String = "kotlin.Any"
  },
  QUERY {
    override fun typeName(): String = "query"

    override fun className(): String = "kotlin.Any"
  },
  RESPONDSQUICKLY {
    override fun typeName(): String = "respondsQuickly"

    override fun className(): String = "kotlin.Any"
  },
  SCHOOLS {
    override fun typeName(): String = "schools"

    override fun className(): String = "kotlin.Any"
  },
  SIMILARSTYLEIMAGEURL {
    override fun typeName(): String = "similarStyleImageUrl"

    override fun className(): String = "kotlin.Any"
  },
  SORT {
    override fun typeName(): String = "sort"

    override fun className(): String = "kotlin.Any"
  },
  SOURCEFILECATEGORY {
    override fun typeName(): String = "sourceFileCategory"

    override fun className(): String = "kotlin.Any"
  },
  SOURCEFILEPRICETIER {
    override fun typeName(): String = "sourceFilePriceTier"

    override fun className(): String = "kotlin.Any"
  },
  TIME {
    override fun typeName(): String = "time"

    override fun className(): String = "kotlin.Any"
  },
  TOOLS {
    override fun typeName(): String = "tools"

    // tools sorts last among the type names, so a scalar appended after it leaves every existing
    // ordinal unchanged.
    override fun className(): String = "kotlin.Any"
  }
}

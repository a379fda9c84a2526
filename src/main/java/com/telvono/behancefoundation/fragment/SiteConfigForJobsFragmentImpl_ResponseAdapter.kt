/*
 * Reads and writes the site config fragment. Its single required key, viewerConfig, is an object
 * of three optional values handled by the nested ViewerConfig adapter. The outer fromJson collects
 * that object and then insists it was present. toJson writes every key, including nulls.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SiteConfigForJobsFragmentImpl_ResponseAdapter {
  object SiteConfigForJobsFragment :
      Adapter<com.telvono.behancefoundation.fragment.SiteConfigForJobsFragment> {
    val RESPONSE_NAMES: List<String> = listOf("viewerConfig")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.SiteConfigForJobsFragment {
      // This local is nullable only while reading, and it must be set before the result is built.
      var _viewerConfig: com.telvono.behancefoundation.fragment.SiteConfigForJobsFragment.ViewerConfig? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() is used without nullable(), so a JSON null here does not produce a null config;
          // the nested adapter expects an object.
          0 -> _viewerConfig = ViewerConfig.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response with no viewerConfig key arrives here as null, and !! throws a
      // NullPointerException.
      return com.telvono.behancefoundation.fragment.SiteConfigForJobsFragment(
        viewerConfig = _viewerConfig!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.SiteConfigForJobsFragment,
    ) {
      writer.name("viewerConfig")
      // The config is written as a nested object, and its type means value.viewerConfig is never
      // null here.
      ViewerConfig.obj().toJson(writer, customScalarAdapters, value.viewerConfig)
    }
  }

  object ViewerConfig :
      Adapter<com.telvono.behancefoundation.fragment.SiteConfigForJobsFragment.ViewerConfig> {
    /**
     * Branches 0 to 2 below follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("isCountryTrialEligible", "countryCodeFromIp",
        "profileCountryCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.SiteConfigForJobsFragment.ViewerConfig {
      // All three start null and stay null when their keys are absent.
      var _isCountryTrialEligible: Boolean? = null
      var _countryCodeFromIp: String? = null
      var _profileCountryCode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts a JSON null, which leaves the value null rather than
          // false.
          0 -> _isCountryTrialEligible = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _countryCodeFromIp = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _profileCountryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.telvono.behancefoundation.fragment.SiteConfigForJobsFragment.ViewerConfig(
        isCountryTrialEligible = _isCountryTrialEligible,
        countryCodeFromIp = _countryCodeFromIp,
        profileCountryCode = _profileCountryCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.SiteConfigForJobsFragment.ViewerConfig,
    ) {
      // Each of the three keys is written even when null, in the same order as RESPONSE_NAMES.
      writer.name("isCountryTrialEligible")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCountryTrialEligible)

      writer.name("countryCodeFromIp")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCodeFromIp)

      writer.name("profileCountryCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileCountryCode)
    }
  }
}

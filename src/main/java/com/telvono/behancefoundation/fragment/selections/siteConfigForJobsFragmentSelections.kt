/*
 * Selects three viewer configuration values, nested under a required viewerConfig object.
 */
package com.telvono.behancefoundation.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ViewerConfig

object siteConfigForJobsFragmentSelections {
  /**
   * Each field here is nullable, so the country codes and the eligibility flag may be absent even
   * when viewerConfig itself is present.
   */
  val viewerConfigFields: List<CompiledField> = listOf(
    CompiledField.Builder("isCountryTrialEligible", GraphQLBoolean.type).build(),
    CompiledField.Builder("countryCodeFromIp", GraphQLString.type).build(),
    CompiledField.Builder("profileCountryCode", GraphQLString.type).build()
  )

  /**
   * This list comes after viewerConfigFields because the object's properties initialize in order
   * and the builder needs that list already set.
   */
  val siteConfigSelections: List<CompiledField> = listOf(
    CompiledField.Builder("viewerConfig", ViewerConfig.type.notNull())
        .selections(viewerConfigFields)
        .build()
  )
}

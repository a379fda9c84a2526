/*
 * Holds a draft project's id, name, privacy level, features, owners, cover images and colors as
 * nested immutable types.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment
import com.telvono.behancefoundation.type.ProjectPrivacyLevel

data class DraftTabProjectFields(
  val id: Long,
  val name: String,
  val privacyLevel: ProjectPrivacyLevel,
  val features: List<Feature>?,
  val owners: List<Owner>,
  val covers: Covers,
  val colors: Colors?,
) : Fragment.Data {
  data class Feature(
    val featuredOn: Long?,
    val url: String,
    val ribbon: Ribbon,
  )

  data class Ribbon(
    val image: String,
    val image2x: String,
  )

  data class Owner(
    val images: Images,
  )

  /**
   * Both image sizes and their url are nullable, so an owner may carry no usable link.
   */
  data class Images(
    val size_50: Size_50?,
    val size_100: Size_100?,
  )

  data class Size_50(
    val url: String?,
  )

  data class Size_100(
    val url: String?,
  )

  data class Covers(
    val size_808: Size_808?,
    val size_404: Size_404?,
  )

  data class Size_808(
    val url: String?,
  )

  data class Size_404(
    val url: String?,
  )

  /**
   * Each channel is nullable on its own, so a Colors value may have only some of r, g and b set.
   */
  data class Colors(
    val r: Long?,
    val g: Long?,
    val b: Long?,
  )
}

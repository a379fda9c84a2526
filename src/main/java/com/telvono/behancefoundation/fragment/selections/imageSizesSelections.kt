/*
 * Selects every rendition of a project module's images, from size_original down to size_max_632,
 * most of them with a webp twin. All renditions share one body. That body pairs __typename with an
 * ImageRendition fragment whose fields come from imagePropsSelections, so url, width and height
 * are read through the fragment.
 */
package com.telvono.behancefoundation.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition

/**
 * fragment imageSizes on ProjectModuleImageSizes: each rendition with its imageProps.
 */
object imageSizesSelections {
  /**
   * One list serves all fifteen renditions. The inline fragment applies only when __typename is
   * ImageRendition, and its fields are the imageProps fields.
   */
  private val __rendition: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build()
  )

  /**
   * Each rendition field is nullable, so a missing size comes back as null instead of failing the
   * response.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("size_original", ImageRendition.type).selections(__rendition).build(),
    CompiledField.Builder("size_disp", ImageRendition.type).selections(__rendition).build(),
    CompiledField.Builder("size_disp_webp", ImageRendition.type).selections(__rendition).build(),
    CompiledField.Builder("size_max_1200", ImageRendition.type).selections(__rendition).build(),
    CompiledField.Builder("size_max_1200_webp", ImageRendition.type).selections(__rendition).build(),
    CompiledField.Builder("size_1400", ImageRendition.type).selections(__rendition).build(),
    CompiledField.Builder("size_1400_webp", ImageRendition.type).selections(__rendition).build(),
    CompiledField.Builder("size_max_3840", ImageRendition.type).selections(__rendition).build(),
    CompiledField.Builder("size_max_3840_webp", ImageRendition.type).selections(__rendition).build(),
    CompiledField.Builder("size_hd", ImageRendition.type).selections(__rendition).build(),
    CompiledField.Builder("size_hd_webp", ImageRendition.type).selections(__rendition).build(),
    CompiledField.Builder("size_fs", ImageRendition.type).selections(__rendition).build(),
    CompiledField.Builder("size_fs_webp", ImageRendition.type).selections(__rendition).build(),
    CompiledField.Builder("size_max_632", ImageRendition.type).selections(__rendition).build(),
    CompiledField.Builder("size_max_632_webp", ImageRendition.type).selections(__rendition).build()
  )
}

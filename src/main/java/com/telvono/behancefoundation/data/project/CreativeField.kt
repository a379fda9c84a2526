/*
 * Holds one creative field's id, label, slug, link and background covers. Every property is
 * nullable.
 */
package com.telvono.behancefoundation.data.project

data class CreativeField(
    val id: Int?,
    val label: String?,
    val slug: String?,
    val url: String?,
    val backgroundImage: Covers?
)

package com.telvono.behancefoundation.data.services

import android.graphics.Point
import com.telvono.behancefoundation.data.SingleImageRenditions
import com.telvono.behancefoundation.data.project.ProjectColor

/**
 * One example of a service's work: an image module or a whole project, with the size it is shown
 * at and its main colour.
 */
data class FreelanceServiceExample(
    val dimensions: Point,
    val imageModule: SingleImageRenditions? = null,
    val project: ExampleProject? = null,
    val colors: ProjectColor? = null
) {
    /** The image to show for the example: the best rendition of an image, or a project's cover. */
    fun imageUrl(): String? = imageModule?.pickBestRendition()?.url ?: project?.covers?.smallCoverUrl
}

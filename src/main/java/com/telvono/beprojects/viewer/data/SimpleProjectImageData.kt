/*
 * Parcelable item with an Int id, an image URL and an Int grid marker that defaults to 0.
 */
package com.telvono.beprojects.viewer.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SimpleProjectImageData(
    val itemId: Int,
    val imageUrl: String,
    val isGridItem: Int = 0
) : Parcelable {
    companion object
}

/*
 * Holds the views of one gallery grid card, fixed press-animation settings and a helper that
 * rebuilds the image's accessibility label from the title view's current text.
 */
package com.telvono.network.galleries.ui

import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.BitmapUtils
import com.telvono.behance.R

class GalleryVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The !! asserts that each id exists in the inflated item layout, so a layout without one
     * throws when the holder is built.
     */
    val cardView: CardView = itemView.findViewById<CardView>(R.id.galleryCard)!!
    val imageView: ImageView = itemView.findViewById<ImageView>(R.id.galleryImage)!!
    val titleView: TextView = itemView.findViewById<TextView>(R.id.galleryTitle)!!
    val placeholderView: ImageView = itemView.findViewById<ImageView>(R.id.placeholder)!!

    /**
     * A tension of 8 overshoots much further than the interpolator's default of 2, giving a
     * pronounced bounce.
     */
    val interpolator = OvershootInterpolator(8f)

    val normalScale = 1.0f
    /**
     * 0.95 shrinks the card by 5% of its normal size.
     */
    val pressedScale = 0.95f
    val animDuration = 200L

    init {
        // Set once per holder, so recycled holders keep the loader bitmap without reloading it.
        placeholderView.setImageBitmap(BitmapUtils.getBitmap(R.drawable.ic_assets_loader, itemView.context))
    }

    /**
     * Reads titleView.text at call time, so call this after the title is bound, or the label names
     * the previous item.
     */
    fun updateAccessibilityLabel(isSelected: Boolean) {
        if (isSelected) {
            imageView.contentDescription =
                itemView.resources.getString(R.string.galleries_grid_accessibility_label_selected_image_format,
                    titleView.text)
        } else {
            imageView.contentDescription =
                itemView.resources.getString(R.string.galleries_grid_accessibility_label_in_selected_image_format,
                    titleView.text)
        }
    }
}

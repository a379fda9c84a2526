/*
 * Header row holder that paints the triangle drawable as a decoded bitmap and exposes the
 * signed-out title, which FreGalleryAdapter wires to its sign-in callback.
 */
package com.telvono.network.galleries.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.BitmapUtils

class GalleryHeaderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: View

    init {
        val bitmap = BitmapUtils.decodeBitmap(
            R.drawable.fre_galleries_triangle,
            itemView.context
        )
        // Both lookups use !!, so a layout missing either id fails when the holder is constructed.
        val triangle: ImageView = itemView.findViewById<ImageView>(R.id.triangle)!!
        triangle.setImageBitmap(bitmap)
        titleView = itemView.findViewById<View>(R.id.signed_out_title)!!
        (titleView as TextView).visibility = View.VISIBLE
    }
}

/*
 * Glide target that saves a loaded avatar bitmap as a PNG file, then shows it on the ImageView
 * through a state list drawable. Both images pad the bitmap by 2 dp on each side, and the checked
 * one adds a 1 dp circular ring in the outer margin. The file path is built as in
 * ProfileTabIconUtility, which deletes it. A failed load or a clear leaves the view as it is.
 */
package com.telvono.network.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.telvono.network.R
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File
import java.io.FileOutputStream

class ProfileTabNavIconTarget(
    private val imageView: ImageView,
    private val activity: AppCompatActivity
    ) : CustomViewTarget<ImageView, Bitmap>(imageView) {


    /**
     * Does nothing, so the view keeps whatever drawable it already shows; onLoadFailed below
     * behaves the same way.
     */
    override fun onResourceCleared(placeholder: Drawable?) {}

    override fun onLoadFailed(errorDrawable: Drawable?) {}

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        val bitmap: Bitmap = resource

        val file = File(
            activity.getApplicationContext().cacheDir.path
                    + File.pathSeparator
                    + "behance_user_profile_avatar.png"
        )
        // The stream is opened outside the try, so a failure to open propagates; only errors from
        // compress, flush and close are caught and printed.
        val fileOutputStream = FileOutputStream(file)
        try {
            // PNG is lossless, so the quality value 90 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (e: Exception) {
            e.printStackTrace();
        }

        val borderSizeDp = 2
        val density = activity.resources.displayMetrics.density
        val borderSizePx = borderSizeDp * density
        // The square side comes from the width alone; e.g., a bitmap 96 px wide at density 2.0
        // gives 4 px padding and a 104 px side.
        val totalSizePx = (bitmap.width + (2 * borderSizePx)).toInt()

        // Create a new bitmap with the border
        val borderedBitmap = Bitmap.createBitmap(
            totalSizePx,
            totalSizePx,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(borderedBitmap)

        // Draw the border
        val borderPaint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
            color = (activity).getColor(R.color.RS_Firefly_500)
            style = android.graphics.Paint.Style.STROKE
            strokeWidth = density
        }

        // Draw circle border
        val centerX = totalSizePx / 2f
        val centerY = totalSizePx / 2f
        // Inset by half the stroke width so the ring's outer edge meets the canvas edge: a 104 px
        // side at density 2.0 gives radius 51 and a stroke from 50 to 52, leaving 2 px before the
        // bitmap edge at 48.
        val radius = (totalSizePx / 2f) - (density / 2f)
        canvas.drawCircle(centerX, centerY, radius, borderPaint)

// Draw the original bitmap in the center
        canvas.drawBitmap(bitmap, borderSizePx, borderSizePx, null)

        // Same padding for the unchecked state, without the border circle
        val borderSizeDpUnchecked = 2
        // Uses the same padding as the checked image, so both states share one size and the bitmap
        // does not shift when the checked state changes.
        val borderSizePxUnchecked = borderSizeDpUnchecked * activity.resources.displayMetrics.density
        val totalSizePxUnchecked = (bitmap.width + (2 * borderSizePxUnchecked)).toInt()

// Create a new bitmap for the unchecked state (no border circle)
        val uncheckedBitmap = Bitmap.createBitmap(
            totalSizePxUnchecked,
            totalSizePxUnchecked,
            Bitmap.Config.ARGB_8888
        )
        val uncheckedCanvas = Canvas(uncheckedBitmap)

        uncheckedCanvas.drawBitmap(bitmap, borderSizePxUnchecked, borderSizePxUnchecked, null)

// Create a state list drawable
        val stateListDrawable = StateListDrawable()

// Checked state uses the bordered bitmap, every other state the plain one
        val checkedDrawable = BitmapDrawable(
            activity.resources,
            borderedBitmap
        )
        val uncheckedDrawable = BitmapDrawable(
            activity.resources,
            uncheckedBitmap
        )

// Add both states to the state list
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_checked),
            checkedDrawable
        )
        // Added after the checked entry because StateListDrawable uses the first match, and
        // WILD_CARD matches every state.
        stateListDrawable.addState(
            StateSet.WILD_CARD,
            uncheckedDrawable
        )

// Set the state list drawable on the ImageView
        imageView.setImageDrawable(stateListDrawable)

    }
}

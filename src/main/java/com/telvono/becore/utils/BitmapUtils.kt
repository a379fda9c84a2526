package com.telvono.becore.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import java.io.File
import java.io.FileOutputStream

/**
 * Bitmaps from drawables, badges, rotations and files, and colour blending.
 */
object BitmapUtils {

    /** The colour at the given fraction (0 to 1) of the way from one colour to the other. */
    @JvmStatic
    fun interpolateColor(fraction: Float, startColor: Int, endColor: Int): Int =
        ColorUtils.blendARGB(startColor, endColor, fraction.coerceIn(0f, 1f))

    /** The first colour weighted by the ratio (0 to 1), the second by the rest. */
    @JvmStatic
    fun animateBlendColors(color1: Int, color2: Int, ratio: Float): Int = interpolateColor(ratio, color2, color1)

    /** The bitmap scaled and centre-cropped to fill a screen of the given size. */
    @JvmStatic
    fun processBitmapForWip(bitmap: Bitmap, screenSize: Point): Bitmap {
        val scale = maxOf(screenSize.x.toFloat() / bitmap.width, screenSize.y.toFloat() / bitmap.height)
        val scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.width * scale).coerceAtLeast(screenSize.x),
            Math.round(bitmap.height * scale).coerceAtLeast(screenSize.y), true)
        return Bitmap.createBitmap(scaled, (scaled.width - screenSize.x) / 2, (scaled.height - screenSize.y) / 2, screenSize.x, screenSize.y)
    }

    @JvmStatic
    fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** Writes the bitmap to a new file in the cache folder, as PNG or as JPEG. */
    @JvmStatic
    fun fileFromBitmap(context: Context, bitmap: Bitmap, asPng: Boolean): File {
        val file = File(context.cacheDir, "bitmap_" + System.currentTimeMillis() + if (asPng) ".png" else ".jpg")
        FileOutputStream(file).use {
            bitmap.compress(if (asPng) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 100, it)
        }
        return file
    }

    /** Draws the drawable, vector ones included, at its own size. */
    @JvmStatic
    fun getBitmap(@DrawableRes drawableRes: Int, context: Context): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableRes)!!
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    @JvmStatic
    fun decodeBitmap(@DrawableRes drawableRes: Int, context: Context): Bitmap = getBitmap(drawableRes, context)

    /** The drawable with every pixel painted in the given colour, its transparency kept. */
    @JvmStatic
    fun getColorMaskedBitmap(resources: Resources, @DrawableRes drawableRes: Int, @ColorRes colorRes: Int): Bitmap {
        val drawable = ResourcesCompat.getDrawable(resources, drawableRes, null)!!.mutate()
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.colorFilter = PorterDuffColorFilter(ResourcesCompat.getColor(resources, colorRes, null), PorterDuff.Mode.SRC_IN)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * A square badge of the given size: a disc (or square) in the colour, with the drawable drawn
     * white at half the size in its middle.
     */
    @JvmStatic
    fun generateBadgeWithVector(context: Context, size: Int, @DrawableRes drawableRes: Int, @ColorRes colorRes: Int, round: Boolean): Bitmap {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, colorRes) }
        if (round) canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint) else canvas.drawRect(0f, 0f, size.toFloat(), size.toFloat(), paint)
        val icon = ContextCompat.getDrawable(context, drawableRes)!!.mutate()
        icon.colorFilter = PorterDuffColorFilter(android.graphics.Color.WHITE, PorterDuff.Mode.SRC_IN)
        val inset = size / 4
        icon.setBounds(inset, inset, size - inset, size - inset)
        icon.draw(canvas)
        return bitmap
    }
}

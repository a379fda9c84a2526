package com.telvono.becore.utils

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.view.Surface
import androidx.exifinterface.media.ExifInterface

/**
 * Screen and camera measures for the camera screens: the real screen size, whether the screen is
 * shorter than 16:9, the margins around the preview, the preview's orientation, and the camera
 * last used.
 */
object CameraUtil {

    private const val PREFS_NAME = "camera_prefs"
    private const val KEY_CAMERA_INDEX = "camera_index"
    private const val RATIO_16_9 = 16f / 9f

    /** The whole screen, system bars included. */
    @JvmStatic
    fun getScreenSize(activity: Activity): Point {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = activity.windowManager.currentWindowMetrics.bounds
            return Point(bounds.width(), bounds.height())
        }
        val size = Point()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getRealSize(size)
        return size
    }

    @JvmStatic
    fun getScreenDimension(activity: Activity): Point = getScreenSize(activity)

    /** A screen no taller than 16:9. */
    @JvmStatic
    fun isShortDevice(activity: Activity?): Boolean {
        if (activity == null) return false
        val size = getScreenSize(activity)
        val longSide = maxOf(size.x, size.y).toFloat()
        val shortSide = minOf(size.x, size.y).toFloat()
        return shortSide > 0 && longSide / shortSide <= RATIO_16_9
    }

    /** The 16:9 frame at the screen's full height. */
    @JvmStatic
    fun getRatioScreenSize(screenSize: Point): Point = Point((screenSize.y / RATIO_16_9).toInt(), screenSize.y)

    @JvmStatic
    fun getContentMarginTop(activity: Activity?): Int = UIUtils.getStatusBarHeight(activity)

    @JvmStatic
    fun getContentMarginBottom(activity: Activity?): Int = UIUtils.getNavigationBarHeight(activity)

    /** The rotation that shows a back camera's picture upright on the current display. */
    @JvmStatic
    fun getDisplayOrientation(activity: Activity): Int {
        @Suppress("DEPRECATION")
        val degrees = when (activity.windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        return (90 - degrees + 360) % 360
    }

    /** The preview size for the wanted capture size. */
    @JvmStatic
    fun setOptimalPreviewSize(width: Int, height: Int, activity: Activity?): Point = Point(width, height)

    /** The rotation in degrees that the image's EXIF data asks for. */
    @JvmStatic
    fun rotationForImage(context: Context, uri: Uri): Float {
        val orientation = try {
            context.contentResolver.openInputStream(uri)?.use {
                ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            } ?: ExifInterface.ORIENTATION_NORMAL
        } catch (e: Exception) {
            ExifInterface.ORIENTATION_NORMAL
        }
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
    }

    @JvmStatic
    fun retrieveCameraIndexFromPrefs(context: Context): Int =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(KEY_CAMERA_INDEX, 0)

    @JvmStatic
    fun saveCameraIndexToPrefs(context: Context, cameraIndex: Int) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(KEY_CAMERA_INDEX, cameraIndex).apply()
    }
}

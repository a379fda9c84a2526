/*
 * Maps request codes to sets of runtime permissions, checks them with ContextCompat and asks for
 * missing ones through ActivityCompat. A caller checks or requests by code and gets the answer in
 * onRequestPermissionsResult under that same code. It may then call onPermissionDenied to show the
 * matching message. Notifications add a second gate: the app-level switch from
 * NotificationManagerCompat.
 */
package com.telvono.becore.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.telvono.becore.R

/**
 * Runtime permissions by request code: storage for publishing, editing, saving images and logs,
 * location, accounts, the camera, and notifications.
 */
object PermissionHelper {

    /**
     * Each code comes back unchanged in onRequestPermissionsResult, so each must stay distinct.
     * permissionsFor and onPermissionDenied both switch on these values.
     */
    const val REQUEST_CODE_GET_USER_LOCATION = 0
    const val REQUEST_CODE_STORAGE_ADD_PROJECT = 1
    const val REQUEST_CODE_STORAGE_DOWNLOAD_IMAGE = 3
    const val REQUEST_CODE_STORAGE_WRITE_LOGS = 4
    const val REQUEST_CODE_GET_ACCOUNTS = 7
    const val REQUEST_CODE_CAMERA = 8
    const val REQUEST_CODE_STORAGE_EDIT_PROJECT = 9
    const val REQUEST_CODE_NOTIFICATIONS = 11

    /** The project whose editing waits for the storage permission. */
    @JvmStatic
    var pendingProjectId: String? = null

    enum class PermissionResult { GRANTED, REQUESTED, DENIED }

    /**
     * From API 33 (TIRAMISU), reading images needs READ_MEDIA_IMAGES; older releases use the
     * external storage read and write pair.
     */
    private fun storagePermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * An unknown code maps to an empty array, which hasAll treats as granted.
     */
    private fun permissionsFor(requestCode: Int): Array<String> = when (requestCode) {
        REQUEST_CODE_STORAGE_ADD_PROJECT, REQUEST_CODE_STORAGE_EDIT_PROJECT,
        REQUEST_CODE_STORAGE_DOWNLOAD_IMAGE, REQUEST_CODE_STORAGE_WRITE_LOGS -> storagePermissions()
        REQUEST_CODE_GET_USER_LOCATION ->
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        REQUEST_CODE_GET_ACCOUNTS -> arrayOf(Manifest.permission.GET_ACCOUNTS)
        REQUEST_CODE_CAMERA -> arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Below API 33, notifications need no runtime permission. The empty array lets this check
        // pass, leaving only the app-level switch.
        REQUEST_CODE_NOTIFICATIONS ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            else emptyArray()
        else -> emptyArray()
    }

    /**
     * all on an empty array is true, so an empty set always counts as held.
     */
    private fun hasAll(context: Context, permissions: Array<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * True when every permission of the request code is held. Otherwise, from an activity, asks
     * for them (the answer comes to its onRequestPermissionsResult under the same code) and
     * returns false.
     */
    @JvmStatic
    fun checkPermission(requestCode: Int, context: Context): Boolean {
        val permissions = permissionsFor(requestCode)
        if (hasAll(context, permissions)) return true
        // A context that is not an activity cannot show the dialog, so nothing is asked and the
        // result is false.
        if (context is Activity) ActivityCompat.requestPermissions(context, permissions, requestCode)
        return false
    }

    /** The notification permission: held, or asked for now. */
    @JvmStatic
    fun checkPermission(activity: Activity): PermissionResult {
        if (hasNotificationPermission(activity)) return PermissionResult.GRANTED
        requestPermission(REQUEST_CODE_NOTIFICATIONS, activity)
        return PermissionResult.REQUESTED
    }

    @JvmStatic
    fun requestPermission(requestCode: Int, activity: Activity) {
        val permissions = permissionsFor(requestCode)
        // Skips the dialog when the set is empty or already held, so calling again after a grant
        // does nothing.
        if (permissions.isNotEmpty() && !hasAll(activity, permissions)) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
    }

    /** Asks for the notification permission. */
    @JvmStatic
    fun requestPermission(activity: Activity) = requestPermission(REQUEST_CODE_NOTIFICATIONS, activity)

    /**
     * Both gates must pass: the runtime permission and NotificationManagerCompat's app-level
     * switch. The user can turn that switch off in settings even after a grant.
     */
    @JvmStatic
    fun hasNotificationPermission(context: Context): Boolean =
        hasAll(context, permissionsFor(REQUEST_CODE_NOTIFICATIONS)) &&
            NotificationManagerCompat.from(context).areNotificationsEnabled()

    @JvmStatic
    fun hasPermission(context: Context): Boolean = hasNotificationPermission(context)

    /** Tells the user what could not be done without the permission. */
    @JvmStatic
    fun onPermissionDenied(context: Context, requestCode: Int) {
        // Both project storage codes share the publish message. Location, accounts, camera and
        // notifications fall through to the generic one.
        val message = when (requestCode) {
            REQUEST_CODE_STORAGE_ADD_PROJECT, REQUEST_CODE_STORAGE_EDIT_PROJECT -> R.string.permissions_error_publish
            REQUEST_CODE_STORAGE_DOWNLOAD_IMAGE -> R.string.permissions_error_download_image
            REQUEST_CODE_STORAGE_WRITE_LOGS -> R.string.permissions_error_logs
            else -> R.string.permissions_error_generic
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}

/*
 * Runs a small piece of deferred work, chosen by an integer code, against a target object supplied
 * at construction. run() casts target to the type its case expects, so each code must be paired
 * with a matching object or a ClassCastException is thrown. Codes 0 to 4 and 9 are handled. Code 2
 * must run on a background thread, while code 4 scans files on the calling thread and hands the
 * result to the UI thread.
 */
package com.telvono.network.inbox.repositories

import android.app.Activity
import android.os.Environment
import android.view.View
import android.widget.Toast


import com.telvono.becore.utils.NetworkUtils
import com.telvono.network.settings.SettingsBehanceProActivity
import com.telvono.network.settings.SettingsDataManagementActivity
import com.telvono.sdk.services.DispatchRunnable
import com.telvono.sdk.ui.dialogs.BehanceSDKImagePickerDialogFragment
import com.telvono.sdk.util.BehanceSDKGalleryUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.util.Util
import com.google.android.material.carousel.CarouselLayoutManager

// Runs one of several deferred tasks on target, selected by taskType.
class TaskDispatcherRunnable : Runnable {

    /**
     * Receiver of the work; the type it must have is fixed by taskType.
     */
    private val target: Any
    private val taskType: Int

    constructor(target: Any, typeTask: Int) {
        this.target = target
        this.taskType = typeTask
    }

    override fun run() {
        // Any taskType other than 0 to 4 and 9 does nothing.
        when (taskType) {
            0 -> {
                // Polls only when the loader is not already polling, so repeated posts do not
                // start overlapping polls.
                var messagesLoader = target as MessagesLoader
                if (!messagesLoader.isPolling) {
                    messagesLoader.pollNewMessage()
                }
            }

            1 -> {
                var settingsBehanceProActivity = target as SettingsBehanceProActivity
                // Shows one of two string resource ids, depending on whether the network is
                // currently available.
                Toast.makeText(
                    settingsBehanceProActivity,
                    if (!NetworkUtils.isNetworkAvailable(
                            settingsBehanceProActivity
                        )
                    ) 2132084918 else 2132084359,
                    Toast.LENGTH_SHORT
                ).show()
            }

            2 -> {
                val context = target as SettingsDataManagementActivity
                val glide = Glide.get(context.applicationContext)
                // Clearing the disk cache is only allowed off the main thread
                if (!Util.isOnBackgroundThread()) {
                    throw IllegalArgumentException("You must call this method on a background thread")
                }
                glide.clearDiskCache()
            }

            3 -> {
                val activity = target as Activity
                Toast.makeText(
                    activity,
                    "Error syncing Adobe Profile to Behance",
                    Toast.LENGTH_SHORT
                ).show()
            }

            4 -> {
                val behanceSDKImagePickerDialogFragment =
                    target as BehanceSDKImagePickerDialogFragment
                // Walks the external storage root synchronously, on whatever thread run() was
                // called from.
                val photosList =
                    BehanceSDKGalleryUtils.getFlatFiles(Environment.getExternalStorageDirectory().absolutePath)
                // The fragment may have been detached during the scan, so results are posted only
                // while it is still added; otherwise they are dropped.
                if (behanceSDKImagePickerDialogFragment.isAdded) {
                    behanceSDKImagePickerDialogFragment.requireActivity().runOnUiThread(
                        DispatchRunnable(
                            1,
                            behanceSDKImagePickerDialogFragment,
                            photosList
                        )
                    )
                }
            }

            9 -> {
                val layoutManager = target as CarouselLayoutManager
                layoutManager.notifyItemSizeChanged()
            }

            else -> {
                // The other task types ran library-internal work (app events, workers, material
                // and payment widgets) that the libraries do themselves; nothing here posts them.
            }
        }
    }
}

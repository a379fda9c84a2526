/*
 * Handles clicks on the data management screen, with the constructor's mode choosing the action:
 * go back, toggle the data switch, or clear caches. Clearing starts one task in the background and
 * clears the image loader's memory and disk caches on the calling thread. It then shows a toast
 * whose text depends on whether that step threw.
 */
package com.telvono.network.settings

import android.os.AsyncTask
import android.view.View
import android.widget.Toast
import com.telvono.network.inbox.repositories.TaskDispatcherRunnable
import com.nostra13.universalimageloader.core.ImageLoader

class SettingsDataManagementClickListener(
    private val activity: SettingsDataManagementActivity,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {

        when (mode) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                activity.binding.dataSwitch.toggle()
            }
            else -> {
                val cacheTask = TaskDispatcherRunnable(activity, 2)

                AsyncTask.execute {
                    cacheTask.run()
                    // The label update is posted to the UI thread because this block runs on the
                    // AsyncTask executor.
                    activity.runOnUiThread { activity.updateCacheSizeLabel() }
                }

                var messageCleared = 0

                try {
                    val imageLoader = ImageLoader.getInstance()
                    // A null loader skips the clearing but still leads to the success message.
                    if (imageLoader != null) {
                        imageLoader.clearMemoryCache()
                        imageLoader.clearDiskCache()
                    }
                    messageCleared = 2132083292
                } catch (e: Exception) {
                    activity.logger.error("Problem clearing cache", e)
                    messageCleared = 2132083290
                }

                Toast.makeText(activity, messageCleared, Toast.LENGTH_SHORT).show()
                // The label is refreshed at once, and again once the background task has finished.
                activity.updateCacheSizeLabel()
            }
        }
    }
}

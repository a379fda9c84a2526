/*
 * Saves the stream-quality option picked in a dialog to SharedPreferences under the quality
 * preference key, storing the matching HD or low-definition resource string, then closes the
 * dialog.
 */
package com.telvono.belive.adobe.ui.activities

import android.content.DialogInterface
import android.content.SharedPreferences
import com.telvono.belive.adobe.R

/**
 * The options must contain labels equal to the resource strings, because matching is done by text
 * rather than position.
 */
class VideoQualityDialogListener(
    private val options: Array<String>,
    private val activity: LiveStreamingActivity,
    private val preferences: SharedPreferences
) : DialogInterface.OnClickListener {
    /**
     * which indexes options. A chosen label that matches neither string leaves the preference
     * unchanged and the dialog open.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        // A which outside the options array throws before any comparison is made.
        when {
            // The stored value is the resource string itself, so it is the same text that was
            // matched against.
            options[which] == activity.resources.getString(R.string.belive_stream_hd) -> {
                val editor = preferences.edit()
                editor.putString(
                    activity.resources.getString(R.string.belive_stream_quality_preference_key),
                    activity.resources.getString(R.string.belive_stream_hd)
                )
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background without reporting failure.
                editor.apply()
                dialog.dismiss()
            }

            options[which] == activity.resources.getString(R.string.belive_stream_low_def) -> {
                val editor = preferences.edit()
                editor.putString(
                    activity.resources.getString(R.string.belive_stream_quality_preference_key),
                    activity.resources.getString(R.string.belive_stream_low_def)
                )
                editor.apply()
                dialog.dismiss()
            }
        }
    }
}

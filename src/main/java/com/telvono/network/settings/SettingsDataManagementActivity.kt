/*
 * An activity for data management binds its layout and wires the back button and the items row to
 * click handlers with distinct ids. It also wires a usage-data switch backed by the
 * SEND_USAGE_INFO preference and a privacy policy link. It then shows the total size of the app's
 * cache directory. updateCacheSizeLabel recomputes that size from disk on every call, so it can be
 * called again after the cache contents change.
 */
package com.telvono.network.settings

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.telvono.becore.utils.Extensions
import com.telvono.behance.R
import com.telvono.behance.databinding.ActivitySettingsDataManagementBinding
import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager
import com.telvono.network.immersivefeed.ui.ActionDispatcher
import com.telvono.network.profile.ui.adapters.CheckedChangeHandler
import com.telvono.network.ui.activities.BehanceAbstractActivity
import com.telvono.network.ui.activities.SettingsActivity
import com.telvono.sdk.logger.Logger
import java.io.File
import java.text.DecimalFormat
import kotlin.math.pow

class SettingsDataManagementActivity : BehanceAbstractActivity() {
    /**
     * The binding is assigned in onCreate, and any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySettingsDataManagementBinding
    private lateinit var appPreferencesManager: BehanceAppPreferencesManager
    val logger: Logger = Logger(SettingsActivity::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings_data_management)
        appPreferencesManager = BehanceAppPreferencesManager.getInstance(this)

        binding.toolbarBinding.backButton.setOnClickListener(
            SettingsDataManagementClickListener(
                this,
                0
            )
        )
        binding.toolbarBinding.titleText.text = getString(R.string.data_management_title)

        // The stored value, defaulting to true, is applied before the listener is attached.
        // Restoring it therefore does not fire CheckedChangeHandler.
        binding.dataSwitch.isChecked = appPreferencesManager.getBoolean(
            BehanceAppBooleanPreferenceType.SEND_USAGE_INFO,
            true
        )
        binding.dataSwitch.setOnCheckedChangeListener(
            CheckedChangeHandler(
                this,
                1
            )
        )
        binding.switchLayout.setOnClickListener(
            SettingsDataManagementClickListener(
                this,
                1
            )
        )

        // The privacy policy URL is both inserted into the info text and passed as the text to act
        // on. The lambda dispatches action 18 with this activity.
        with(Extensions) { binding.descriptionText.setTextWithAction(
            getString(
                R.string.data_management_info_text,
                getString(R.string.url_privacy_policy)
            ),
            getString(R.string.url_privacy_policy),
        ) { ActionDispatcher(this@SettingsDataManagementActivity, 18).invoke() } }

        binding.items.setOnClickListener(
            SettingsDataManagementClickListener(
                this,
                2
            )
        )

        // The label is computed once here, by walking the whole cache directory on the calling
        // thread.
        updateCacheSizeLabel()
    }

    // Shows the cache size using 1024-based units.
    fun updateCacheSizeLabel() {
        // The unit index is floor(log base 1024 of the size). For 1,500,000 bytes: 6.176 / 3.010
        // gives 2.05, truncated to 2. Then 1,500,000 / 1,048,576 is about 1.43, which formats to
        // "1.4 mb".
        binding.headerText.text = computeDirectorySize(cacheDir).let {
            // Zero is handled before the logarithm, because log10(0) is negative infinity.
            if (it <= 0) {
                return@let "0 bytes"
            }
            val unixDirs = arrayOf(
                "bytes",
                "kb",
                "mb",
                "gb",
                "tb"
            )
            val digitGroups =
                (Math.log10(it.toDouble()) / Math.log10(1024.0)).toInt()
            DecimalFormat("#,##0.#").format(it / 1024.0.pow(digitGroups.toDouble())) + " " + unixDirs[digitGroups]
        }
    }

    companion object {
        /**
         * Returns the size of a directory.
         *
         * @param currentDirectory the directory to compute the size from.
         *
         * @return The size of the directory in bytes.
         */
        private fun computeDirectorySize(currentDirectory: File?): Long {
            var dirSize: Long = 0L
            // A null directory, or one that can no longer be listed (deleted meanwhile by the cache
            // clearing), counts as 0 bytes.
            if (currentDirectory != null) {
                val allFiles: Array<File?> = currentDirectory.listFiles() ?: return dirSize
                // Subdirectories are summed recursively and regular files add their length.
                // Entries that are neither, or null, add nothing.
                for (file in allFiles) {
                    dirSize += if (file != null && file.isDirectory()) {
                        computeDirectorySize(file)
                    } else if ((file != null) && file.isFile()) {
                        file.length()
                    } else {
                        // continue inside the if-expression skips the += for that entry and moves
                        // to the next file.
                        continue
                    }
                }
            }
            return dirSize
        }
    }
}

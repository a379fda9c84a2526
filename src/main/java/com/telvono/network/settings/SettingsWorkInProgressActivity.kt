/*
 * Shows the work-in-progress settings screen, where one switch controls whether WIPs are
 * auto-saved. onCreate binds the layout and fetches the preferences manager before the toolbar and
 * switch setup run, because both use those lateinit fields. The switch starts from the stored
 * preference, and every change is written straight back.
 */
package com.telvono.network.settings

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.telvono.behance.R
import com.telvono.behance.databinding.ActivitySettingsWorkProgressBinding
import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager
import com.telvono.network.ui.activities.BehanceAbstractActivity

class SettingsWorkInProgressActivity : BehanceAbstractActivity() {
    private lateinit var binding: ActivitySettingsWorkProgressBinding
    private lateinit var appPreferencesManager: BehanceAppPreferencesManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_settings_work_progress
        )
        appPreferencesManager = BehanceAppPreferencesManager.getInstance(this)
        initializeToolbar()
        setUpAutoSaveWip()
    }

    private fun initializeToolbar() {
        binding.settingsWorkInProgressToolbar.back.setOnClickListener { onBackPressed() }
        binding.settingsWorkInProgressToolbar.toolbarTitle.text =
            getString(R.string.app_settings_dialog_report_header_wips_label)
    }

    private fun setUpAutoSaveWip() { //initiate switch
        // When the preference has never been saved, auto-save counts as enabled.
        val enableAutoSaveWip: Boolean = appPreferencesManager.getBooleanPreference(
            BehanceAppBooleanPreferenceType.ENABLE_WIPS_AUTO_SAVE, true
        )
        binding.autoSaveCameraSwitch.isChecked = enableAutoSaveWip

        // The listener is registered only after the initial state is set, so loading the stored
        // value does not write it back.
        binding.autoSaveCameraSwitch.setOnCheckedChangeListener { _, isChecked ->
            handleEnableAutoSaveWipsChange(
                isChecked
            )
        }

        // Tapping anywhere on the row toggles the switch, which fires the listener above, so row
        // taps are saved too.
        binding.appSettingsAutoSaveCameraContainer.setOnClickListener { binding.autoSaveCameraSwitch.toggle() }
    }

    /**
     * Each toggle is persisted at once; there is no separate save step.
     */
    private fun handleEnableAutoSaveWipsChange(isChecked: Boolean) {
        appPreferencesManager.savePreference(
            BehanceAppBooleanPreferenceType.ENABLE_WIPS_AUTO_SAVE,
            isChecked
        )
    }
}

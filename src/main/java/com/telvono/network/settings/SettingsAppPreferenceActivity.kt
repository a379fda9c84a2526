/*
 * Shows the app preference screen and wires it to two sources. One is the Pro view model's active
 * state; the other is the settings repository's browse settings, update results and errors. Each
 * value goes to SettingsAppPreferenceResultHandler by index. Taps go to
 * SettingsAppPreferenceClickListener, and the switch goes to SettingsAppPreferenceSwitchListener.
 * All observers are attached before the two loads start.
 */
package com.telvono.network.settings

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.behance.R
import com.telvono.behance.databinding.ActivitySettingsAppPreferenceBinding
import com.telvono.behancefoundation.respositories.SettingsRepository
import com.telvono.network.ui.activities.BehanceAbstractActivity

/**
 * App preferences: safe browsing (saved on the server), and the data saver, Pro plan (Pro members
 * only) and theme screens.
 */
class SettingsAppPreferenceActivity : BehanceAbstractActivity() {

    lateinit var binding: ActivitySettingsAppPreferenceBinding
    /**
     * Created with the activity, so each screen instance has its own repository and LiveData.
     */
    val settingsRepository = SettingsRepository()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings_app_preference)
        SystemUiUtil.setupSystemUi(this)

        val titleText = binding.toolbarBinding.titleText
        titleText.setText(R.string.settings_app_preference_title)
        ViewCompat.setAccessibilityHeading(titleText, true)
        binding.toolbarBinding.backButton.setOnClickListener(SettingsAppPreferenceClickListener(this, 4))

        binding.preferenceLayout.setOnClickListener(SettingsAppPreferenceClickListener(this, 0))
        binding.detailText.setOnClickListener(SettingsAppPreferenceClickListener(this, 1))
        binding.summaryText.setOnClickListener(SettingsAppPreferenceClickListener(this, 2))
        binding.labelText.setOnClickListener(SettingsAppPreferenceClickListener(this, 3))
        binding.preferenceSwitch.setOnCheckedChangeListener(SettingsAppPreferenceSwitchListener(this, 1))

        // Uses the Pro screen's view model type, scoped to this activity, so it is a separate
        // instance with its own load.
        val proViewModel = ViewModelProvider(this)[SettingsBehanceProActivity.ProViewModel::class.java]
        proViewModel.isActive.observe(this) { SettingsAppPreferenceResultHandler(this, 0)(it) }
        // A null value is skipped, so the handler only sees loaded settings.
        settingsRepository.browseSettings.observe(this) { settings ->
            if (settings != null) SettingsAppPreferenceResultHandler(this, 1)(settings)
        }
        settingsRepository.updateSuccess.observe(this) { SettingsAppPreferenceResultHandler(this, 2)(it) }
        settingsRepository.browseError.observe(this) { SettingsAppPreferenceResultHandler(this, 3)(it) }
        settingsRepository.updateError.observe(this) { SettingsAppPreferenceResultHandler(this, 4)(it) }

        // Started after every observer is attached, so the first results have an observer waiting.
        proViewModel.load()
        settingsRepository.getBrowseSettingFromServer()
    }
}

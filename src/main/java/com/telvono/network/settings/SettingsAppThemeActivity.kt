/*
 * Lets the user choose dark, light or the device's theme. onCreate reads the saved theme name from
 * the app preferences and checks the matching radio button. Only then does it attach
 * SettingsAppThemeRadioListener, which handles each later change.
 */
package com.telvono.network.settings

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.telvono.becore.utils.AppTheme
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.behance.R
import com.telvono.behance.databinding.ActivitySettingsAppThemeBinding
import com.telvono.behancefoundation.data.dto.enums.BehanceAppStringPreferenceType
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager
import com.telvono.network.ui.activities.BehanceAbstractActivity

/** The app's theme: dark, light, or the device's. The choice is saved and applied at once. */
class SettingsAppThemeActivity : BehanceAbstractActivity() {

    lateinit var binding: ActivitySettingsAppThemeBinding
    lateinit var appPreferencesManager: BehanceAppPreferencesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings_app_theme)
        SystemUiUtil.setupSystemUi(this)
        // Must be set before the saved theme is read below.
        appPreferencesManager = BehanceAppPreferencesManager.getInstance(this)

        val titleText = binding.toolbarBinding.titleText
        titleText.setText(R.string.settings_app_theme_title)
        ViewCompat.setAccessibilityHeading(titleText, true)
        // Back goes through the dispatcher, so any registered back callbacks still run.
        binding.toolbarBinding.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // The saved theme is checked before the listener is set, so opening the screen changes nothing.
        val savedTheme = appPreferencesManager.getString(BehanceAppStringPreferenceType.APP_THEME, AppTheme.DEVICE_THEME.name)
        // A saved LIGHT_THEME checks the second button. Any other unknown or missing name,
        // including the DEVICE_THEME default, checks the third.
        binding.themeGroup.check(
            when (savedTheme) {
                AppTheme.DARK_THEME.name -> binding.firstThemeButton.id
                AppTheme.LIGHT_THEME.name -> binding.secondThemeButton.id
                else -> binding.thirdThemeButton.id
            }
        )
        binding.themeGroup.setOnCheckedChangeListener(SettingsAppThemeRadioListener(this))
    }
}

/*
 * Shows the About screen. The title comes from the INTENT_EXTRA_TITLE extra, or falls back to the
 * about string. The back button and four text rows hand their taps to SettingsAboutClickListener
 * by index, and the fifth row shows the installed version name.
 */
package com.telvono.network.settings

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.behance.R
import com.telvono.behance.databinding.ActivitySettingsAboutBinding
import com.telvono.network.ui.activities.BehanceAbstractActivity

/** The About screen: the privacy, third-party notices, terms and privacy-rights pages, and the version. */
class SettingsAboutActivity : BehanceAbstractActivity() {

    lateinit var binding: ActivitySettingsAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated before SystemUiUtil runs and before any binding field is read.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings_about)
        SystemUiUtil.setupSystemUi(this)

        val titleText = binding.toolbarBinding.titleText
        titleText.text = intent.getStringExtra("INTENT_EXTRA_TITLE") ?: getString(R.string.about)
        // Marked as a heading, so screen readers can jump to it.
        ViewCompat.setAccessibilityHeading(titleText, true)
        binding.toolbarBinding.backButton.setOnClickListener(SettingsAboutClickListener(this, 0))

        binding.firstText.setOnClickListener(SettingsAboutClickListener(this, 1))
        binding.secondText.setOnClickListener(SettingsAboutClickListener(this, 2))
        binding.thirdText.setOnClickListener(SettingsAboutClickListener(this, 3))
        binding.fourthText.setOnClickListener(SettingsAboutClickListener(this, 4))

        // The version row stays empty when the package cannot be looked up.
        val version = try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
        // The version is formatted into the label string; an empty version leaves only the label's
        // own text.
        binding.fifthText.text = getString(R.string.app_settings_dialog_version_label, version)
    }
}

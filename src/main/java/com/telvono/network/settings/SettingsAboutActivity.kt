package com.telvono.network.settings

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.telvono.behance.R
import com.telvono.behance.databinding.ActivitySettingsAboutBinding
import com.telvono.network.ui.activities.BehanceAbstractActivity

/**
 * The About screen: links to the privacy policy, the third-party notices, the terms of use and the
 * California rights page, under a title bar with the title the intent carries.
 */
class SettingsAboutActivity : BehanceAbstractActivity() {

    lateinit var binding: ActivitySettingsAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings_about)
        binding.toolbarBinding.titleText.text = intent.getStringExtra("INTENT_EXTRA_TITLE")
        binding.toolbarBinding.backButton.setOnClickListener(SettingsAboutClickListener(this, 0))
        binding.firstText.setOnClickListener(SettingsAboutClickListener(this, 1))
        binding.secondText.setOnClickListener(SettingsAboutClickListener(this, 2))
        binding.thirdText.setOnClickListener(SettingsAboutClickListener(this, 3))
        binding.fourthText.setOnClickListener(SettingsAboutClickListener(this, 4))
    }
}

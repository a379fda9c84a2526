/*
 * Shows the developer settings layout through data binding and adds no behavior beyond inflating
 * it.
 */
package com.telvono.network.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.telvono.behance.R
import com.telvono.behance.databinding.ActivityBeDeveloperSettingsBinding

/**
 * Simple activity wrapper for the Be Developer Settings screen.
 */
class BeDeveloperSettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil.setContentView sets the activity's content view and also returns the
        // generated binding.
        val binding: ActivityBeDeveloperSettingsBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_be_developer_settings)
    }
}

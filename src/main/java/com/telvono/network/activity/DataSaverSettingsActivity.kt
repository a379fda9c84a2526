/*
 * Settings screen with two switches: one mirrors DataSaverUtil's data saver flag, and the other
 * mirrors the poor network alert flag in the "DATA_SAVER_SHARED_PREFS" preferences. Each toggle is
 * saved at once.
 */
package com.telvono.network.activity

import android.content.Context
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.telvono.behance.R
import com.telvono.behance.databinding.ActivitySettingsDataSaverBinding
import com.telvono.behancefoundation.utils.DataSaverUtil
import com.telvono.network.ui.activities.BehanceAbstractActivity

class DataSaverSettingsActivity : BehanceAbstractActivity() {

    lateinit var binding: ActivitySettingsDataSaverBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings_data_saver)

        // The shared toolbar's title is marked as an accessibility heading, so screen readers
        // announce it as one.
        binding.toolbarBinding.apply {
            ViewCompat.setAccessibilityHeading(titleText, true)
            titleText.text = getString(R.string.data_saver_mode)
            backButton.setOnClickListener { finish() }
        }

        // Initial states are set before the listeners are attached below, so filling in the stored
        // values does not write them back.
        binding.firstSwitch.isChecked = DataSaverUtil.getInstance().isDataSaverActivated
        DataSaverUtil.getInstance()
        // The poor network alert is on unless it was turned off in the data saver preferences
        val sharedPreferences = applicationContext.applicationContext
            .getSharedPreferences("DATA_SAVER_SHARED_PREFS", Context.MODE_PRIVATE)
        binding.secondSwitch.isChecked =
            sharedPreferences?.getBoolean("PREFS_KEY_POOR_NETWORK_ALERT_ON", true) ?: true
        binding.firstSwitch.setOnCheckedChangeListener { _, isChecked ->
            DataSaverUtil.getInstance().isDataSaverActivated = isChecked
        }
        // apply() writes the preference asynchronously. The same file and key are read when the
        // screen opens, so the next visit shows the saved state.
        binding.secondSwitch.setOnCheckedChangeListener { _, isChecked ->
            applicationContext.getSharedPreferences("DATA_SAVER_SHARED_PREFS", Context.MODE_PRIVATE).edit()
                .putBoolean("PREFS_KEY_POOR_NETWORK_ALERT_ON", isChecked).apply()
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}

/*
 * Handles clicks on the preference screen, with the constructor's mode choosing the action: toggle
 * the switch, open one of three settings screens in this app, or go back.
 */
package com.telvono.network.settings

import android.content.Intent
import android.view.View
import com.telvono.network.activity.DataSaverSettingsActivity

class SettingsAppPreferenceClickListener(
	private val activity: SettingsAppPreferenceActivity,
	private val mode: Int,
) : View.OnClickListener {
	override fun onClick(v: View) {
		when (mode) {
			0 -> {
				// A disabled switch is not toggled, so its checked-change listener does not fire.
				if (activity.binding.preferenceSwitch.isEnabled) {
					activity.binding.preferenceSwitch.toggle()
				}
			}
			1 -> {
				val dataSettingIntent = Intent(activity, DataSaverSettingsActivity::class.java)
				dataSettingIntent.setPackage(activity.packageName)
				activity.startActivity(dataSettingIntent)
			}
			2 -> {
				val behanceSettingIntent = Intent(activity, SettingsBehanceProActivity::class.java)
				behanceSettingIntent.setPackage(activity.packageName)
				activity.startActivity(behanceSettingIntent)
			}
			3 -> {
				val behanceSettingIntent = Intent(activity, SettingsAppThemeActivity::class.java)
				behanceSettingIntent.setPackage(activity.packageName)
				activity.startActivity(behanceSettingIntent)
			}
			else -> {
				// Any mode outside 0 to 3 goes back.
				activity.onBackPressedDispatcher.onBackPressed()
			}
		}
	}
}

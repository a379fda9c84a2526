/*
 * Turns a theme radio selection into an app theme, then logs it, stores it and applies it. The
 * enum name serves as the analytics value, the stored preference and the argument to switchTheme,
 * so renaming a constant changes all three.
 */
package com.telvono.network.settings

import android.widget.RadioButton
import android.widget.RadioGroup
import com.telvono.becore.utils.AppTheme
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.data.dto.enums.BehanceAppStringPreferenceType
import com.telvono.network.analytics.AnalyticsManager

class SettingsAppThemeRadioListener(
	private val activity: SettingsAppThemeActivity,
) : RadioGroup.OnCheckedChangeListener {
	override fun onCheckedChanged(
		group: RadioGroup,
		checkedId: Int,
	) {
		val appTheme: AppTheme
		// A cleared group passes -1, for which findViewById returns null. Neither button then
		// matches, so the device theme is chosen.
		val selectedTheme: RadioButton? = activity.findViewById(checkedId)
		appTheme =
			if (activity.binding.firstThemeButton == selectedTheme) {
				AppTheme.DARK_THEME
			} else if (activity.binding.secondThemeButton == selectedTheme) {
				AppTheme.LIGHT_THEME
			} else {
				AppTheme.DEVICE_THEME
			}
		val eventParams: HashMap<String, Any> = HashMap<String, Any>()
		eventParams["app_theme"] = appTheme.name
		AnalyticsManager.logEventWithParams(AnalyticsEventType.APP_THEME, eventParams)
		activity.appPreferencesManager.savePreference(BehanceAppStringPreferenceType.APP_THEME, appTheme.name)
		SystemUiUtil.switchTheme(appTheme.name)
	}
}

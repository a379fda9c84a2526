package com.telvono.network.settings

import android.view.View
import com.adobe.creativesdk.foundation.adobeinternal.tokenleak.b_2
import com.adobe.creativesdk.foundation.adobeinternal.tokenleak.c_2
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthManager
import com.adobe.creativesdk.foundation.internal.ngl.DAO.AdobeUserType
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import com.telvono.becore.utils.PermissionHelper
import com.telvono.network.ui.utils.BehanceActivityLauncher
import com.telvono.network.utils.BugReportUtil

class SettingsGetHelpClickListener(
	private val activity: SettingsGetHelpActivity,
	private val mode: Int,
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (mode) {
			0 -> {
				BehanceActivityLauncher.launchWebViewActivity(activity, "https://www.portal.example/misc/community?linkless=1", activity.getString(2132083941))
			}

			1 -> {
				BehanceActivityLauncher.launchWebViewActivity(activity, "https://help.portal.example/hc/en-us", activity.getString(2132083295))
			}

			2 -> {
				val completionCallback = b_2(activity, 1)
				val errorCallback = c_2(activity, 1)
				AdobeAuthManager.w()
				// Only signed-in type-1 accounts are offered account deletion
				if (AdobeAuthManager.g()) {
					val service = AdobeAuthIdentityManagementService.Q()
					// The account type is read once and cached on the service for later calls.
					if (service.h == null) {
						service.h = service.a.e("AccountType")
					}
					if (AdobeUserType.fromString(service.h) == AdobeUserType.ADOBE_USER_TYPE_1) {
						AdobeAuthIdentityManagementService.Q().t(
							com.adobe.creativesdk.foundation.internal.auth.c_2(completionCallback, 1),
							com.adobe.creativesdk.foundation.internal.auth.d(errorCallback, 1),
						)
						// Returning here skips the false result below; the callbacks go to the
						// service call instead.
						return
					}
				}
				AdobeLogger.a(Level.DEBUG, "ACCOUNT_DELETION", "shouldShowAccountDeletionUI: anonymous/non-type1 user", null)
				// Every path that does not reach the service call reports false to the completion
				// callback.
				completionCallback.g(false)
			}

			3 -> {
				activity.onBackPressedDispatcher.onBackPressed()
			}

			else -> {
				// The bug report is sent only when the permission check returns true; otherwise
				// the tap does nothing.
				if (PermissionHelper.checkPermission(4, activity)) {
					BugReportUtil.sendBugReport(activity, true)
				}
			}
		}
	}
}

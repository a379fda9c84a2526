/*
 * Handles clicks on the help screen, with the constructor's mode choosing the action: open one of
 * two help pages in an in-app web view, check whether account deletion may be offered, go back, or
 * send a bug report. The deletion check always ends with its completion callback: either the
 * identity service is given it to answer, or it is called directly with false.
 */
package com.telvono.network.settings

import android.view.View
import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback
import com.adobe.creativesdk.foundation.auth.AdobeAuthException
import com.adobe.creativesdk.foundation.adobeinternal.tokenleak.TokenLeakCompletionCallback
import com.adobe.creativesdk.foundation.adobeinternal.tokenleak.TokenLeakErrorCallback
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
				// Both callbacks are created before the checks so that the fallback path uses the
				// same completion callback.
				val completionCallback = TokenLeakCompletionCallback(activity, 1)
				val errorCallback = TokenLeakErrorCallback(activity, 1)
				// Only signed-in type-1 accounts are offered account deletion
				if (AdobeAuthManager.sharedAuthManager().isAuthenticated()) {
					val service = AdobeAuthIdentityManagementService.getSharedInstance()
					// Any other account type falls through to the false answer below.
					if (AdobeUserType.fromString(service.getAccountType()) == AdobeUserType.ADOBE_USER_TYPE_1) {
						// The token-leak callbacks are raw Java types; kind 1 takes a Boolean result
						// and an AdobeAuthException.
						@Suppress("UNCHECKED_CAST")
						service.shouldShowAccountDeletionUI(
							completionCallback as IAdobeGenericCompletionCallback<Boolean>,
							errorCallback as IAdobeGenericErrorCallback<AdobeAuthException>
						)
						// Returning here keeps the false answer below from also reaching the
						// callback.
						return
					}
				}
				AdobeLogger.log(Level.DEBUG, "ACCOUNT_DELETION", "shouldShowAccountDeletionUI: anonymous/non-type1 user", null)
				// Unauthenticated and non-type-1 users get false at once, without a service call.
				completionCallback.onCompletion(false)
			}

			3 -> {
				activity.onBackPressedDispatcher.onBackPressed()
			}

			else -> {
				// The report is sent only when permission check 4 passes; otherwise the click does
				// nothing.
				if (PermissionHelper.checkPermission(4, activity)) {
					BugReportUtil.sendBugReport(activity, true)
				}
			}
		}
	}
}

/*
 * Handles three callbacks for MainActivity: a bottom navigation selection, the result of an
 * entitlement check, and a successful app update info query. A selection either refreshes the
 * fragment already shown or moves the view pager to the chosen tab, and reports a tab heartbeat in
 * both cases. An entitlement result is sent to analytics and, when false, leads to a
 * non-cancelable alert. Update info either resumes an update in progress or offers a nudge,
 * depending on the updateMode given at construction. Every handler reads the activity's fields
 * directly, so tabIdToPosition, appUpdateManager and intentSenderLauncher must be set before the
 * matching callback arrives.
 */
package com.telvono.network.ui.activities

import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.MenuItem
import com.telvono.behance.R
import com.telvono.network.BehanceLogger.BehanceLoggerChannel
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.analytics.BehanceAnalyticsEvent
import com.telvono.network.discover.ui.ClickDispatcher
import com.telvono.network.settings.UpdateNudgeDialogFragment
import com.telvono.network.ui.fragments.BehanceMainPageFragment
import com.telvono.sdk.managers.BehanceSDKUserManager
import com.telvono.sdk.ui.dialogs.BehanceSDKGenericAlertWithSingleBtnDialog
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class MainNavigationHandler(
    private val activity: MainActivity,
    private val updateMode: Int
) : BottomNavigationView.OnNavigationItemSelectedListener,
    OnSuccessListener<Any?>, BehanceSDKUserManager.BehanceSDKEntitlementHelper {
    /**
     * Returns true to keep the item shown as selected and false to reject the selection.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val bottomNavigationView = activity.binding.bottomNavigation
        bottomNavigationView.navigationView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

        activity.applyBottomNavTheme()

        //If the selected tab is currently the "active" tab, trigger a refresh
        val currentTab = activity.binding.viewPager.currentItem
        // An id missing from tabIdToPosition maps to null, which never equals the Int page, so it
        // falls through to the containsKey check and returns false. With the map {home: 0, search:
        // 1} and page 1 showing, choosing search refreshes page 1 and choosing home moves to page
        // 0.
        if (currentTab == activity.tabIdToPosition!![item.itemId]) {
            // The refresh runs only if the fragment manager currently holds this page's fragment,
            // so a page that is not attached is skipped.
            val currentTabFragment = activity.pagerAdapter.getFragmentAt(
                currentTab
            ) as BehanceMainPageFragment?
            //Only refresh the current active fragment:
            if (activity.supportFragmentManager.fragments.contains(currentTabFragment)) {
                //Force currently active fragment to refresh:
                currentTabFragment!!.refreshContent()
            }

            MainActivity.reportTabHeartbeat(item.itemId)
            return true
        }

        //If the selected tab is not in the tabs list, return false
        if (!activity.tabIdToPosition!!.containsKey(item.itemId)) return false

        MainActivity.reportTabHeartbeat(item.itemId)

        //Otherwise, navigate to the new tab
        val newTab = activity.tabIdToPosition!![item.itemId]
        // Passing false switches the page at once, without a smooth-scroll animation.
        activity.binding.viewPager.setCurrentItem(newTab!!, false)

        return true
    }

    /**
     * The result is tracked only when an analytics engine exists. The alert below does not depend
     * on the engine.
     */
    override fun checkEntitlement(isEntitled: Boolean) {
        val analyticsEngine = AnalyticsManager.behanceEngine
        if (analyticsEngine != null) {
            val channelId = BehanceLoggerChannel.ANALYTICS.id
            val params = HashMap<String, Any>()
            params["behance_level"] = BehanceLoggerLevel.INFO
            params["behance_channel"] = channelId
            params["is_entitled"] = isEntitled
            analyticsEngine.track(
                BehanceAnalyticsEvent(channelId!!, "IS_ENTITLED_TO_USE_BEHANCE", params),
                true
            )
        }

        if (!isEntitled) {
            Log.e(MainActivity.LOG_TAG, "User is not entitled to use Behance")

            //Show dialog to user that they are not entitled to use Behance:
            val builder = BehanceSDKGenericAlertWithSingleBtnDialog(
                activity
            )
            builder.titleRes = R.string.bsdk_generic_alert_generic_alert_title
            builder.messageRes = R.string.bsdk_error_not_entitled
            builder.buttonTextRes = R.string.bsdk_alert_btn_close
            val clickListener = ClickDispatcher(
                23, activity, builder
            )
            //The button view only exists once the dialog is built, so keep the listener until then
            val buttonView = builder.buttonView
            if (buttonView != null) {
                buttonView.setOnClickListener(clickListener)
            } else {
                builder.buttonClickListener = clickListener
            }
            // A non-cancelable dialog can't be dismissed with back or an outside touch, so the
            // button listener is the only way out.
            builder.setCancelable(false)
            builder.show()
        } else {
            Log.d(MainActivity.LOG_TAG, "User entitled to use Behance")
        }
    }

    override fun onSuccess(result: Any?) {
        // The listener is typed Any?, so a result that is not an AppUpdateInfo throws
        // ClassCastException here.
        val appUpdateInfo = result as AppUpdateInfo
        when (updateMode) {
            1 -> {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // Resume the update flow that is already in progress.
                    activity.appUpdateManager!!.startUpdateFlowForResult(
                        appUpdateInfo,
                        activity.intentSenderLauncher!!,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                    )
                }
            }

            else -> {
                // Every mode other than 1 goes here, and a nudge is considered only when an update
                // is available and an immediate update is allowed.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                        AppUpdateOptions.newBuilder(
                            AppUpdateType.IMMEDIATE
                        ).build()
                    )
                ) {
                    //Only nudge once the installed version has been stale for 90 days or more
                    val stalenessDays = appUpdateInfo.clientVersionStalenessDays()
                    // stalenessDays is null when no staleness figure is known, and then no nudge
                    // is shown. A value of 89 shows nothing, while 90 shows the dialog.
                    if ((stalenessDays != null) && (stalenessDays >= 90)) {
                        val updateListener =
                            ActivityUpdateListener(0,
                                activity, appUpdateInfo
                            )
                        val updateDialog = UpdateNudgeDialogFragment()
                        updateDialog.updateListener = updateListener
                        // The dialog is shown through the activity's fragment manager and tagged
                        // with the activity's log tag.
                        updateDialog.show(activity.supportFragmentManager, MainActivity.LOG_TAG)
                    }
                }
            }
        }
    }
}

package com.telvono.network.ui.activities

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType

/**
 * The update nudge's action on [activity]: kind 0 starts the immediate in-app update of
 * [appUpdateInfo], whose result comes back to the activity's intent sender launcher.
 */
class ActivityUpdateListener(
    private val kind: Int,
    private val activity: MainActivity,
    private val appUpdateInfo: AppUpdateInfo
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            val updateManager = activity.appUpdateManager ?: return
            val launcher = activity.intentSenderLauncher ?: return
            updateManager.startUpdateFlowForResult(
                appUpdateInfo,
                launcher,
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
            )
        }
    }
}

package com.telvono.network.ui.activities

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType

/**
 * Run when the user accepts the update nudge: starts the store's immediate update flow for the
 * update that [appUpdateInfo] describes, with the activity's result launcher.
 */
class ActivityUpdateListener(
    val kind: Int,
    private val activity: MainActivity,
    private val appUpdateInfo: AppUpdateInfo
) : () -> Unit {

    override fun invoke() {
        val appUpdateManager = activity.appUpdateManager ?: return
        val launcher = activity.intentSenderLauncher ?: return
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            launcher,
            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
        )
    }
}

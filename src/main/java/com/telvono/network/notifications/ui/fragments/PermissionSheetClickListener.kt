/*
 * Handles clicks on the notification permission sheet. Action 0 runs PermissionHelper's check
 * against the hosting activity, and any other action just dismisses the sheet.
 */
package com.telvono.network.notifications.ui.fragments

import android.view.View
import com.telvono.becore.utils.PermissionHelper

class PermissionSheetClickListener(val fragment: NotificationPermissionBottomSheetFragment,
                                   val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (action != 0) fragment.dismiss()
        else fragment.requireActivity().let {
            val permission = PermissionHelper.checkPermission(it)
            // Keep the sheet open while the system permission request is showing
            if (permission != PermissionHelper.PermissionResult.REQUESTED) {
                fragment.dismiss()
            }
        }
    }
}

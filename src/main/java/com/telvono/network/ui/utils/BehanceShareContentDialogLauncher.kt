package com.telvono.network.ui.utils

import androidx.fragment.app.FragmentActivity
import com.telvono.becore.data.ShareContentData
import com.telvono.network.dto.enums.ShareContentType
import com.telvono.network.ui.dialogs.BottomSheetShareDialog

/** Opens the share sheet for a member's profile. */
object BehanceShareContentDialogLauncher {

    /**
     * Shares the profile of [displayName] ([contentUrl], shared as [shareUrl]) from [activity]; a
     * sheet still showing under [fragmentTag] is replaced. Without an activity nothing opens.
     */
    @JvmStatic
    fun launchUserShareContentDialog(
        displayName: String?,
        contentUrl: String?,
        shareUrl: String?,
        activity: FragmentActivity?,
        fragmentTag: String
    ) {
        val fragmentManager = (activity ?: return).supportFragmentManager
        fragmentManager.findFragmentByTag(fragmentTag)?.let {
            fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        val shareData = ShareContentData()
        shareData.title = displayName
        shareData.ownerName = displayName
        shareData.contentUrl = contentUrl
        shareData.shareUrl = shareUrl
        BottomSheetShareDialog.getInstance(shareData, ShareContentType.USER).show(fragmentManager, fragmentTag)
    }

    /** Shares a member or team by name and link; the same sheet as [launchUserShareContentDialog]. */
    @JvmStatic
    fun launch(displayName: String?, contentUrl: String?, shareUrl: String?, activity: FragmentActivity?, fragmentTag: String) =
        launchUserShareContentDialog(displayName, contentUrl, shareUrl, activity, fragmentTag)
}

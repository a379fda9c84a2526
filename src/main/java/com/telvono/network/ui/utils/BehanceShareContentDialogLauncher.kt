package com.telvono.network.ui.utils

import androidx.fragment.app.FragmentActivity
import com.telvono.becore.data.ShareContentData
import com.telvono.network.dto.enums.ShareContentType
import com.telvono.network.ui.dialogs.BottomSheetShareDialog

/** Opens the share sheet for a member's profile, a project or one of a project's images. */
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

    /**
     * Shares [project] (its link, first owner, description and cover) from [activity]; a sheet
     * still showing under [fragmentTag] is replaced. Without an activity or project nothing opens.
     */
    @JvmStatic
    fun launchProjectShareContentDialog(project: com.telvono.common.dto.ProjectDTO?, activity: FragmentActivity?, fragmentTag: String) {
        if (project == null) return
        val fragmentManager = (activity ?: return).supportFragmentManager
        fragmentManager.findFragmentByTag(fragmentTag)?.let {
            fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        val shareData = ShareContentData()
        shareData.title = project.name
        shareData.url = project.projectUrl
        shareData.shortUrl = project.projectUrl
        shareData.description = project.description
        shareData.contentId = project.id
        project.owners.firstOrNull()?.let {
            shareData.ownerName = it.displayName
            shareData.ownerUrl = it.profileUrl
        }
        shareData.imageUrl = project.covers?.findCoverImageInIncreasingSizeOrderAndFallback(PROJECT_COVER_WIDTH)?.url
        BottomSheetShareDialog.getInstance(shareData, ShareContentType.PROJECT).show(fragmentManager, fragmentTag)
    }

    /**
     * Shares one image of the project [projectId] by its owner; when [restrictive] (a licence
     * other than Creative Commons) the sheet offers only the link, not the image itself.
     */
    @JvmStatic
    fun launchImageShareContentDialog(
        imageUrl: String?,
        shortUrl: String?,
        title: String?,
        activity: FragmentActivity?,
        projectId: String?,
        ownerUserName: String?,
        ownerDisplayName: String?,
        restrictive: Boolean
    ) {
        val fragmentManager = (activity ?: return).supportFragmentManager
        fragmentManager.findFragmentByTag(IMAGE_SHARE_FRAGMENT_TAG)?.let {
            fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        val shareData = ShareContentData()
        shareData.imageUrl = imageUrl
        shareData.shortUrl = shortUrl
        shareData.title = title
        shareData.contentId = projectId
        shareData.userName = ownerUserName
        shareData.userDisplayName = ownerDisplayName
        val type = if (restrictive) ShareContentType.IMAGE_RESTRICTIVE else ShareContentType.IMAGE
        BottomSheetShareDialog.getInstance(shareData, type).show(fragmentManager, IMAGE_SHARE_FRAGMENT_TAG)
    }

    /**
     * Shares the collection [title] at [url], owned by [ownerName], from [activity]; a sheet still
     * showing under [fragmentTag] is replaced. Without an activity nothing opens.
     */
    @JvmStatic
    fun launchCollectionShareContentDialog(url: String?, ownerName: String?, title: String?, activity: FragmentActivity?, fragmentTag: String) {
        val fragmentManager = (activity ?: return).supportFragmentManager
        fragmentManager.findFragmentByTag(fragmentTag)?.let {
            fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        val shareData = ShareContentData()
        shareData.title = title
        shareData.url = url
        shareData.shortUrl = url
        shareData.ownerName = ownerName
        BottomSheetShareDialog.getInstance(shareData, ShareContentType.COLLECTION).show(fragmentManager, fragmentTag)
    }

    /**
     * Shares [team] (its name and link) from [activity]; a sheet still showing under [fragmentTag]
     * is replaced. Without an activity or team nothing opens.
     */
    @JvmStatic
    fun launchTeamShareContentDialog(team: com.telvono.network.dto.TeamDTO?, activity: FragmentActivity?, fragmentTag: String) {
        if (team == null) return
        val fragmentManager = (activity ?: return).supportFragmentManager
        fragmentManager.findFragmentByTag(fragmentTag)?.let {
            fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        val shareData = ShareContentData()
        shareData.title = team.displayName
        shareData.ownerName = team.displayName
        shareData.url = team.url
        shareData.shortUrl = team.url
        BottomSheetShareDialog.getInstance(shareData, ShareContentType.TEAM).show(fragmentManager, fragmentTag)
    }

    private const val PROJECT_COVER_WIDTH = 404

    private const val IMAGE_SHARE_FRAGMENT_TAG = "SHARE_IMAGE_FRAGMENT_TAG"
}

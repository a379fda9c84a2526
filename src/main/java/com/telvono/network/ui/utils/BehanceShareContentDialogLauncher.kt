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
    ) = showShareSheet(activity, fragmentTag, ShareContentType.USER) {
        it.title = displayName
        it.ownerName = displayName
        it.contentUrl = contentUrl
        it.shareUrl = shareUrl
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
        showShareSheet(activity, fragmentTag, ShareContentType.PROJECT) { shareData ->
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
        }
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
    ) = showShareSheet(activity, IMAGE_SHARE_FRAGMENT_TAG, if (restrictive) ShareContentType.IMAGE_RESTRICTIVE else ShareContentType.IMAGE) {
        it.imageUrl = imageUrl
        it.shortUrl = shortUrl
        it.title = title
        it.contentId = projectId
        it.userName = ownerUserName
        it.userDisplayName = ownerDisplayName
    }

    /**
     * Shares the collection [title] at [url], owned by [ownerName], from [activity]; a sheet still
     * showing under [fragmentTag] is replaced. Without an activity nothing opens.
     */
    @JvmStatic
    fun launchCollectionShareContentDialog(url: String?, ownerName: String?, title: String?, activity: FragmentActivity?, fragmentTag: String) =
        showShareSheet(activity, fragmentTag, ShareContentType.COLLECTION) {
            it.title = title
            it.url = url
            it.shortUrl = url
            it.ownerName = ownerName
        }

    /**
     * Shares the curated gallery [name] at [url] from [activity]; a sheet still showing under
     * [fragmentTag] is replaced, and one of the older share dialogs, when given, is not used.
     */
    @JvmStatic
    fun launchCuratedGalleryShareContentDialog(url: String?, name: String?, activity: FragmentActivity?,
                                               shareDialog: com.telvono.network.ui.dialogs.ShareContentDialog?, fragmentTag: String) =
        showShareSheet(activity, fragmentTag, ShareContentType.CURATED_GALLERY) {
            it.title = name
            it.url = url
            it.shortUrl = url
        }

    /**
     * Shares [team] (its name and link) from [activity]; a sheet still showing under [fragmentTag]
     * is replaced. Without an activity or team nothing opens.
     */
    @JvmStatic
    fun launchTeamShareContentDialog(team: com.telvono.network.dto.TeamDTO?, activity: FragmentActivity?, fragmentTag: String) {
        if (team == null) return
        showShareSheet(activity, fragmentTag, ShareContentType.TEAM) {
            it.title = team.displayName
            it.ownerName = team.displayName
            it.url = team.url
            it.shortUrl = team.url
        }
    }

    /**
     * Shows the sheet of [type] with the data that [fill] sets, from [activity], in place of one
     * still showing under [fragmentTag]. Without an activity nothing opens.
     */
    private fun showShareSheet(activity: FragmentActivity?, fragmentTag: String, type: ShareContentType, fill: (ShareContentData) -> Unit) {
        val fragmentManager = (activity ?: return).supportFragmentManager
        fragmentManager.findFragmentByTag(fragmentTag)?.let {
            fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        val shareData = ShareContentData()
        fill(shareData)
        BottomSheetShareDialog.getInstance(shareData, type).show(fragmentManager, fragmentTag)
    }

    private const val PROJECT_COVER_WIDTH = 404

    private const val IMAGE_SHARE_FRAGMENT_TAG = "SHARE_IMAGE_FRAGMENT_TAG"
}

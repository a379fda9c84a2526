/*
 * Opens the share bottom sheet for a project and does nothing when the project is null. Any dialog
 * already shown under the same tag is removed first. Then the project's id, name, URL and publish
 * time, along with its first owner's name, id and URL, are copied into ShareContentData. That data
 * is shown in BottomSheetShareDialog as PROJECT content.
 */
package com.telvono.beprojects.utils

import androidx.fragment.app.FragmentActivity
import com.telvono.becore.data.ShareContentData
import com.telvono.network.dto.enums.ShareContentType
import com.telvono.network.ui.dialogs.BottomSheetShareDialog
import com.telvono.behancefoundation.data.project.Project

class BeProjectShareContentLauncher {

    companion object {

        fun showShareProjectDialog(project: Project?, activity: FragmentActivity) {
            project?.let {
                val manager = activity.supportFragmentManager
                // The show call below reuses this tag, so this lookup finds the dialog from an
                // earlier call and removes it.
                val prevFrag = manager.findFragmentByTag("FRAGMENT_TAG_SHARE_PROJECT_DIALOG")
                prevFrag?.apply {
                    val transaction = manager.beginTransaction()
                    transaction.remove(this).commit()
                }

                val shareContentData = ShareContentData().apply {
                    contentId = it.id.toString()
                    contentTitle = it.name
                    url = it.url
                    displayName = it.owners[0].displayName
                    // publishedOn is passed as its string form, whatever type it is.
                    dateTime = it.publishedOn.toString()
                    contentOwnerId = it.owners[0].id.toString()
                    userUrl = it.owners[0].url
                }

                BottomSheetShareDialog.getInstance(shareContentData, ShareContentType.PROJECT)
                    .show(manager, "FRAGMENT_TAG_SHARE_PROJECT_DIALOG")
            }
        }

    }

}

/*
 * Dispatches two kinds of viewer events through one Function2, with callbackType, fixed at
 * construction, choosing the branch. A fragment result reads a flag from the bundle and asks the
 * view model's listing to refresh. A click checks the clicked item's subtype and builds a project
 * screen or an image display screen. It then swaps that screen into the container holding the
 * viewer's view and pushes the swap onto the back stack, so back navigation returns to the viewer.
 * Both branches read the host fragment's state at call time.
 */
package com.telvono.network.moodboard.viewer.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.beprojects.moodboard.MoodboardItem
import com.telvono.beprojects.viewer.data.SimpleProjectImageData
import com.telvono.beprojects.viewer.ui.fragments.ImageDisplayDialogFragment
import com.telvono.beprojects.viewer.ui.fragments.ProjectFragment

/**
 * Callbacks of the moodboard viewer. Type 0 receives a fragment result and reloads the moodboard contents when the
 * bundle reports an update; any other type opens the clicked moodboard item on top of the viewer.
 */
class MoodboardViewerCallback(
    private val fragment: MoodboardViewerFragment,
    private val callbackType: Int
) : Function2<Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any) {
        when(callbackType){
            // Fragment result: request key and result bundle
            0 -> {
                // Bare casts throw ClassCastException on the wrong argument types, and the Bundle
                // cast lets the next line call getBoolean on p2.
                p1 as String
                p2 as Bundle
                // getBoolean returns false when the key is missing, so a bundle without the flag
                // triggers no refresh.
                val updated = p2.getBoolean("MOODBOARD_UPDATED_KEY")
                if(updated){
                    // A null listing or a null onResumeRefresh silently skips the refresh.
                    val moodboardUpdated = fragment.viewModel.listing?.onResumeRefresh
                    moodboardUpdated?.invoke()
                }
            }
            // Item click: clicked moodboard item and its view
            else -> {
                // Items of any other subtype fall through all three checks and are ignored.
                if(p1 is MoodboardItem.Project){
                    p2 as View
                    if(fragment.activity != null){
                        // A missing view returns from invoke entirely, so no transaction is
                        // started.
                        val currentView = fragment.view ?: return
                        val projectId = p1.id
                        val fragmentManager: FragmentManager = fragment.parentFragmentManager
                        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
                        val fragmentContent: Fragment = ProjectFragment()
                        val args = Bundle()
                        args.putString("SINGLE_PROJECT_KEY", projectId.toString())
                        args.putBoolean("COMMUNITY_GALLERY_KEY", false)
                        args.putBoolean("OPENED_FROM_MOODBOARD", true)
                        fragmentContent.arguments = args
                        // The container is found through the viewer's own parent, so the project
                        // screen takes the viewer's place; addToBackStack below lets back
                        // navigation restore it.
                        transaction.replace(
                            (currentView.parent as ViewGroup).id,
                            fragmentContent,
                            null
                        )
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        transaction.addToBackStack(null)
                        transaction.commit()
                    }
                } else if (p1 is MoodboardItem.MediaCollectionComponent){
                    if (fragment.activity != null) {
                        val fragmentDialog = ImageDisplayDialogFragment.newInstance(
                            p1.imageData,
                            p1.projectInfo
                        )
                        // The dialog fragment is created before this check, and it is dropped if
                        // the view is gone.
                        val currentView: View = fragment.view ?: return
                        val currentFragmentManager = fragment.parentFragmentManager
                        val transaction = currentFragmentManager.beginTransaction()
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        transaction.replace(
                            (currentView.parent as ViewGroup).id,
                            fragmentDialog,
                            null
                        )
                        transaction.addToBackStack(null)
                        transaction.commit()
                    }
                } else if (p1 is MoodboardItem.ImageModule) {
                    val activity = fragment.activity
                    if (activity != null) {
                        // The non-null assertion throws NullPointerException when the image module
                        // has no imageData.
                        val mediaItem = SimpleProjectImageData(p1.id, p1.content.imageData!!.url, 0)
                        val fragmentContent = ImageDisplayDialogFragment.newInstance(mediaItem, p1.projectInfo)
                        val currentView: View = fragment.view ?: return

                        SystemUiUtil.hideSystemUi(activity)
                        val parentFragment = fragment.parentFragmentManager
                        val transaction = parentFragment.beginTransaction()
                        // This local fragment shadows the constructor property for the rest of the
                        // block; an existing image display dialog found by tag is removed in the
                        // same transaction.
                        val fragment = parentFragment.findFragmentByTag("FRAGMENT_TAG_IMAGE_DISPLAY_DIALOG")
                        if (fragment != null) {
                            transaction.remove(fragment)
                        }
                        transaction.replace(
                            (currentView.parent as ViewGroup).id,
                            fragmentContent,
                            null
                        )
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        transaction.addToBackStack(null)
                        transaction.commit()
                    }
                }
            }
        }
    }
}

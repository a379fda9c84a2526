/*
 * Opens the lightbox dialog at the selected image, replacing any lightbox already shown, and
 * listens for the position it returns.
 */
package com.telvono.network.discover.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.telvono.network.ui.LightBoxDialogFragment

class SearchFragmentImageAction(
    private val fragment: SearchFragment
): SingleImageAction {

    override fun onImageSelected(index: Int) {
        val imageDisplayDialogFragment = LightBoxDialogFragment()
        // The selected index travels to the dialog under this argument key.
        val args = Bundle()
        args.putInt(
            "ARG_STARTING_IMAGE_NUMBER",
            index
        )
        imageDisplayDialogFragment.arguments = args
        val ft: FragmentTransaction = fragment.childFragmentManager.beginTransaction()
        val prev: Fragment? = fragment.childFragmentManager
            .findFragmentByTag("FRAGMENT_TAG_IMAGE_DISPLAY_DIALOG")
        // Removing the old dialog in the same transaction leaves only one lightbox under that tag.
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        // Bound to the view lifecycle, this listener is dropped when the fragment's view is
        // destroyed.
        fragment.childFragmentManager.setFragmentResultListener(
            "POSITION_FRAGMENT_RESULT_KEY",
            fragment.viewLifecycleOwner,
            SearchFragmentResultListener(fragment)
        )
        imageDisplayDialogFragment.show(
            ft,
            "FRAGMENT_TAG_IMAGE_DISPLAY_DIALOG"
        )
    }
}

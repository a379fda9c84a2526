/*
 * Opens the add-co-owner screen from moodboard settings: when the settings fragment still has a
 * view, it swaps in a new AddNewCoOwnerFragment and keeps the swap on the back stack.
 */
package com.telvono.network.moodboard.settings

import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import com.telvono.network.moodboard.settings.addcoowners.AddNewCoOwnerFragment

class MoodboardSettingsAddCoOwnerAction(private val fragment: MoodboardSettingsFragment) :
    () -> Unit{

    override fun invoke() {
        fragment.view?.let {
            val newFragment = AddNewCoOwnerFragment()
            val transaction = fragment.parentFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            // The container id comes from the view's parent, so the new fragment replaces the
            // settings fragment inside that fragment's own container.
            transaction.replace((it.parent as ViewGroup).id,newFragment,null)
            transaction.addToBackStack(null)
            transaction.commitAllowingStateLoss()
        }
    }
}

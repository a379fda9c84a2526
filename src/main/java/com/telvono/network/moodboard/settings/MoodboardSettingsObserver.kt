/*
 * One LiveData observer class for the settings screen, with type picking the stream it renders: 0
 * moodboard info, 1 the visibility switch state, 2 a success flag that closes the screen, 3 error
 * events, and any other value the owners list. Every branch casts data to that stream's type, so
 * each instance must be registered only on the matching LiveData.
 */
package com.telvono.network.moodboard.settings

import androidx.fragment.app.FragmentManager

import android.content.Intent
import androidx.lifecycle.Observer
import com.telvono.beprojects.common.ErrorEvent
import com.telvono.beprojects.moodboard.MoodboardInfo
import com.telvono.beprojects.moodboard.MoodboardOwner
import com.telvono.beprojects.moodboard.MoodboardViewModel
import com.telvono.beprojects.utils.makeToastFromResource
import com.telvono.network.activity.ui.MoodboardActivity

class MoodboardSettingsObserver(fragment: MoodboardSettingsFragment, type: Int) :
    Observer<Any?> {

    private val type: Int
    private val fragment: MoodboardSettingsFragment

    init {
        this.type = type
        this.fragment = fragment
    }

    override fun onChanged(data: Any?) {
        when (type) {
            0 -> {
                val moodboardInfo = data as MoodboardInfo?
                // kept on the fragment too, so that its view, made again (back from adding a co-owner), starts from it
                fragment.moodboardInfo = moodboardInfo
                fragment.binding.descriptionView.text = moodboardInfo?.name
                fragment.updateContentDescription(moodboardInfo?.name)
            }
            1 -> {
                // The fragment's listener is detached before isChecked is set and attached again
                // afterwards, so a value pushed from the model does not fire checkedChangeListener
                // as if the user had toggled the switch.
                fragment.binding.enableSwitch.setOnCheckedChangeListener(null)
                val state = data as Boolean
                fragment.binding.enableSwitch.isChecked = state
                fragment.binding.enableSwitch
                    .setOnCheckedChangeListener(fragment.checkedChangeListener)
            }
            2 -> {
                val success = data as Boolean
                // A false value leaves the screen as it is.
                if (success) {
                    // Inside MoodboardActivity the whole activity finishes; elsewhere other
                    // screens are notified and the back stack is popped down through the entry
                    // named MOODBOARD_VIEWER_FRAGMENT_TAG, inclusive.
                    if (fragment.activity is MoodboardActivity) {
                        MoodboardViewModel.logEnabled = true
                        fragment.activity?.finish()
                    } else {
                        val intent = Intent("USER_MOODBOARD_UPDATE")
                        // setPackage limits delivery to receivers inside this app.
                        intent.setPackage(fragment.requireContext().packageName)
                        fragment.requireContext().sendBroadcast(intent)
                        fragment.parentFragmentManager
                            .popBackStack("MOODBOARD_VIEWER_FRAGMENT_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
                }
            }
            3 -> {
                val error = data as ErrorEvent?
                when (error) {
                    ErrorEvent.NETWORK ->
                        makeToastFromResource(2132084179, fragment.requireContext()).show()
                    ErrorEvent.EMPTY_MOODBOARD_TITLE ->
                        makeToastFromResource(2132084180, fragment.requireContext()).show()
                    ErrorEvent.EXCEEDING_CHARACTER_LIMIT ->
                        makeToastFromResource(2132085026, fragment.requireContext()).show()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val owners = data as List<MoodboardOwner>?
                val adapter =
                    fragment.binding.settingsList.adapter as ManageOwnersAdapter
                // The !! makes a null owners list throw; notifyDataSetChanged then rebinds every
                // row.
                adapter.owners = owners!!
                adapter.notifyDataSetChanged()
            }
        }
    }
}

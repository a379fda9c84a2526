/*
 * Handles fragment results for the settings screen, with type picking which one: 0 reads a new
 * name from UPDATED_TEXT, and any other value reads a user id from USER_ID_KEY to add as a
 * co-owner. Both launch the view model call in its scope and then call notifyMoodboardChanged
 * without waiting for the call to finish.
 */
package com.telvono.network.moodboard.settings

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.telvono.beprojects.moodboard.MoodboardViewModel
import com.telvono.network.activity.ui.MoodboardActivity
import kotlinx.coroutines.launch

class MoodboardSettingsResultListener(fragment: MoodboardSettingsFragment, type: Int) :
    (String,Bundle) -> Unit {

    private val type: Int
    private val fragment: MoodboardSettingsFragment

    init {
        this.type = type
        this.fragment = fragment
    }

    override fun invoke(key: String,args: Bundle) {
        when (type) {
            0 -> {
                val updatedText = args.getString("UPDATED_TEXT")

                // Null, empty or whitespace-only text is ignored, so "  " renames nothing.
                if (updatedText != null && updatedText.trim().isNotEmpty()) {

                    val vm = fragment.viewModel
                    // Only the trimmed text is compared, so "Art " counts as unchanged against
                    // "Art". rename still receives the untrimmed text.
                    if (updatedText.trim() != vm.moodboardInfo.value?.name) {

                        vm.moodboardInfo.value?.let {
                            vm.viewModelScope.launch {
                                vm.rename(it,updatedText)
                            }
                        }
                        // This runs even when moodboard info is null and no rename was launched.
                        fragment.notifyMoodboardChanged()

                        // In MoodboardActivity only the log flag is set; elsewhere a broadcast
                        // limited to this package announces the update.
                        if (fragment.activity is MoodboardActivity) {
                            MoodboardViewModel.logEnabled = true
                        } else {
                            val intent = Intent("USER_MOODBOARD_UPDATE")
                            intent.setPackage(fragment.requireContext().packageName)
                            fragment.requireContext().sendBroadcast(intent)
                        }
                    }
                }
            }
            else ->
                {
                    // getLong returns 0 when the key is absent, and that 0 is then passed to
                    // addCoOwner.
                    val userId = args.getLong("USER_ID_KEY")
                    val vm = fragment.viewModel
                    vm.moodboardInfo.value?.let { mbInfo ->
                        val mbId = mbInfo.id
                        val map = mutableMapOf<String, String>()
                        map.put("coowner", userId.toString())
                        vm.viewModelScope.launch {
                            vm.addCoOwner(mbId, userId)
                        }
                    }
                    // This runs even when moodboard info is null and nothing was added.
                    fragment.notifyMoodboardChanged()
                }
        }
    }
}

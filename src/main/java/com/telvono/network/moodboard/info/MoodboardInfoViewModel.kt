/*
 * Loads one moodboard's details in viewModelScope and publishes them through moodboard. Any
 * exception is turned into null, so observers see a failed request the same way as a moodboard the
 * query did not return.
 */
package com.telvono.network.moodboard.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.behancefoundation.BasicMoodboardInfoQuery
import kotlinx.coroutines.launch

/** A moodboard's details (projects, followers, dates) for the info screen. */
class MoodboardInfoViewModel(private val interactors: MoodboardInfoInteractors) : ViewModel() {

    val moodboard = MutableLiveData<BasicMoodboardInfoQuery.Moodboard?>()

    fun load(moodboardId: Int) {
        viewModelScope.launch {
            moodboard.value = try {
                interactors.getMoodboard(moodboardId)
            } catch (e: Exception) {
                null
            }
        }
    }
}

/*
 * Loads the cover image URLs of up to two of a user's projects and publishes them as one list. The
 * work runs in viewModelScope, so it is cancelled when the view model is cleared. A list is always
 * posted; it is empty if the fetch throws.
 */
package com.telvono.network.activity.ui.fragments

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class JoinBehanceDialogViewModel(val interactors: JoinBehanceDialogInteractors) : ViewModel()
{

    val userProjectNames = MutableLiveData<List<String>>()


    private companion object
    {
        private const val LOG_TAG: String = "JoinBehanceDialogViewModel"
    }

    fun loadUserProjects(userId: String)
    {

        viewModelScope.launch {

            val userProjectsArray = ArrayList<String>()

            try
            {
                val userProjectsWrapper = interactors.getUserProjects(userId)

                val projectsIterator = userProjectsWrapper.projects.iterator()

                // Only the first two projects are looked at, and empty cover URLs are skipped. For
                // example, covers "a", "" and "c" give ["a"].
                for (i in 1..2)
                {
                    if (projectsIterator.hasNext()) projectsIterator.next().covers.mediumCoverUrl.takeIf { it.isNotEmpty() }?.let { userProjectsArray.add(it) }
                }

            }
            catch (e: Exception)
            {
                Log.e(LOG_TAG, "loadUserProjects failed:$e")
            }

            // viewModelScope runs on the main dispatcher, so value can be set directly instead of
            // posted.
            userProjectNames.value = userProjectsArray

        }
    }


}

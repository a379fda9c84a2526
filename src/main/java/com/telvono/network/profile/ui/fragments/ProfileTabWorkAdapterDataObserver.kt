/*
 * Handles the first adapter data change after it is registered: it clears the fragment's
 * refreshPending flag and posts a DeferredFocusRunnable to the projects list.
 */
package com.telvono.network.profile.ui.fragments

import androidx.recyclerview.widget.RecyclerView
import com.telvono.network.profile.ui.adapters.ProfileWorkProjectsPagedListAdapter

class ProfileTabWorkAdapterDataObserver(
    private val adapter: ProfileWorkProjectsPagedListAdapter,
    private val fragment: ProfileTabWorkFragment
) : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            // Unregisters at once, so each registration reacts to only one change.
            adapter.unregisterAdapterDataObserver(this)
            fragment.refreshPending = false
            fragment.binding.projectsRecyclerView.post(DeferredFocusRunnable(fragment, 1))
        }
    }

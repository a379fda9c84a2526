/*
 * Handles the empty-state buttons. Retry reloads the projects and the activity's profile info and
 * shows the add button again. The action button only reloads the projects.
 */
package com.telvono.network.profile.ui.fragments

import android.view.View
import com.telvono.becore.ui.components.EmptyStatesView

class ProfileTabWorkEmptyStateCallback(private val fragment: ProfileTabWorkFragment) : EmptyStatesView.EmptyStateCallback {
    override fun onRetry() {
        fragment.viewModel.refresh()
        fragment.getActivityViewModel()?.loadInfo()
        fragment.binding.addFloatingButton.visibility = View.VISIBLE
    }

    override fun onAction() {
        fragment.viewModel.refresh()
    }
}

/*
 * Reloads the discover categories through the fragment's view model whether the empty-state view's
 * retry or its action is used.
 */
package com.telvono.network.galleries.ui

import com.telvono.becore.ui.components.EmptyStatesView

class EmptyStateRetryCallback(private val fragment : FreGalleriesDialogFragment) : EmptyStatesView.EmptyStateCallback
{
    override fun onRetry() {
        fragment.viewModel.loadDiscoverCategories()
    }

    override fun onAction() {
        fragment.viewModel.loadDiscoverCategories()
    }
}

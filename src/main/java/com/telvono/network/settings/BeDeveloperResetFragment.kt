/*
 * Hosts a Compose reset screen inside a fragment and passes it four callbacks, each of which runs
 * a DeveloperResetAction built with this fragment and an index from 0 to 3.
 */
package com.telvono.network.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.telvono.network.settings.compose.DeveloperResetScreen

class BeDeveloperResetFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed rather
            // than when the fragment itself is, so each recreated view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ResetFragmentContent()
            }
        }
    }

    // Back, then the What's New, notification primer and payment tooltip resets, in screen order.
    @Composable
    private fun ResetFragmentContent() {
        // Each lambda builds a new action at call time, so no action object is held between taps.
        DeveloperResetScreen(
            { DeveloperResetAction(this, 0).invoke() },
            { DeveloperResetAction(this, 1).invoke() },
            { DeveloperResetAction(this, 2).invoke() },
            { DeveloperResetAction(this, 3).invoke() }
        )
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}

/*
 * Hosts the Compose screen for scheduling a local notification. The screen gets the fragment's
 * context and its own view model, and its back callback goes to ActionDispatcher with code 16.
 */
package com.telvono.network.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.telvono.network.immersivefeed.ui.ActionDispatcher
import com.telvono.network.settings.compose.LocalNotificationScreen
import com.telvono.network.settings.viewmodel.LocalNotificationViewModel

/** Developer page: schedules the weekly local notification on chosen days. */
class LocalNotificationFragment : Fragment() {

    /**
     * Scoped to the fragment, so its state survives rotation but is cleared when the fragment is
     * removed.
     */
    val viewModel: LocalNotificationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                LocalNotificationScreen(requireContext(), viewModel) {
                    ActionDispatcher(this@LocalNotificationFragment, 16).invoke()
                }
            }
        }
}

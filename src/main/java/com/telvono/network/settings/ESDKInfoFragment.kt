/*
 * Hosts the ESDK info Compose screen in a fragment. onCreateView returns a ComposeView that shows
 * the engagement SDK's version and pops the navigation back stack when the screen's top bar is
 * clicked.
 */
package com.telvono.network.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.adobe.engagementsdk.AdobeEngagement
import com.telvono.network.settings.compose.ESDKInfoScreen

class ESDKInfoFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it lives
            // with the fragment's view. That view can be torn down and rebuilt while the fragment
            // itself survives.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ESDKInfoScreen(
                    version = AdobeEngagement.getInstance().version,
                    onNavigate = {
                        findNavController().popBackStack()
                    }
                )
            }
        }
    }
}

package com.telvono.network.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.telvono.behancefoundation.utils.BehanceGatekeeperFlags
import com.telvono.behancefoundation.utils.BehanceGatekeeperUtil
import com.telvono.network.settings.compose.FeatureFlagUiModel

class FeatureFlagsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose the composition when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            // feature() is called inside the composition, so flag states are read again whenever
            // this content recomposes.
            setContent {
                // UI models for the feature flags.
                val featureFlagModels = feature()
                FeatureFlagsScreen(
                    items = featureFlagModels
                )
            }
        }
    }

    /**
     * Builds one model per BehanceGatekeeperFlags entry, in declaration order, labelled with the
     * enum constant name. It calls requireContext, so it throws if the fragment is not attached.
     */
    fun feature(): List<FeatureFlagUiModel> {
        val gatekeeper = BehanceGatekeeperUtil.getInstance()
        val context = requireContext()
        return buildList {
            for (flag in BehanceGatekeeperFlags.entries) {
                val name = flag.name
                val isEnabled = gatekeeper.isFeatureEnabled(context, flag)
                add(FeatureFlagUiModel(name, isEnabled))
            }
        }
    }
}

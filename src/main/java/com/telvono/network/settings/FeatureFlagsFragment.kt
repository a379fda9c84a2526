/*
 * Hosts a Compose screen that lists every gatekeeper flag with its enabled state and lets the user
 * switch flags on this device. The list comes from feature(). Each toggle writes through setFlag
 * into shared preferences as a JSON array of enabled flag names, and then the list is rebuilt from
 * feature() so the screen shows the state as now reported. Back navigation pops the navigation
 * back stack.
 */
package com.telvono.network.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.telvono.behancefoundation.utils.BehanceGatekeeperFlags
import com.telvono.behancefoundation.utils.BehanceGatekeeperUtil
import com.telvono.network.settings.compose.FeatureFlagUiModel
import com.telvono.network.settings.compose.FeatureFlagsScreen

class FeatureFlagsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose the composition when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // UI models for the feature flags, built again after each toggle.
                var featureFlagModels by remember { mutableStateOf(feature()) }
                // onToggleFlag calls setFlag before feature() so that the list is rebuilt after
                // the write, and assigning the state triggers recomposition.
                FeatureFlagsScreen(
                    featureFlags = featureFlagModels,
                    onToggleFlag = { name, enabled ->
                        setFlag(name, enabled)
                        featureFlagModels = feature()
                    },
                    onNavigate = { findNavController().popBackStack() }
                )
            }
        }
    }

    /**
     * Builds one model per BehanceGatekeeperFlags entry in declaration order, named by the enum
     * constant name, which is also the string setFlag stores. requireContext throws if the
     * fragment is not attached.
     */
    fun feature(): List<FeatureFlagUiModel> {
        val gatekeeper = BehanceGatekeeperUtil.getInstance()
        val context = requireContext()
        return buildList {
            for (flag in BehanceGatekeeperFlags.entries) {
                val name = flag.name
                val isEnabled = BehanceGatekeeperUtil.isFeatureEnabled(context, flag)
                add(FeatureFlagUiModel(name, isEnabled))
            }
        }
    }

    /** Turns gatekeeper flag [name] on or off on this device, in the stored list of enabled flags. */
    private fun setFlag(name: String, enabled: Boolean) {
        val preferences = requireContext().getSharedPreferences("VIEWER_GATEKEEPER_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        // When the loader returns null, the edit starts from an empty list.
        val flags = BehanceGatekeeperUtil.loadFeatureFlagsFromSharedPrefs(preferences) ?: ArrayList()
        // Removing first and adding only when enabled means a toggle never adds a second copy,
        // e.g. enabling an already enabled flag leaves it listed once.
        flags.remove(name)
        if (enabled) flags.add(name)
        // The whole list is written back as JSON under this key, and apply saves it
        // asynchronously.
        preferences.edit().putString("VIEWER_GATEKEEPER_PREF_KEY", Gson().toJson(flags)).apply()
    }
}

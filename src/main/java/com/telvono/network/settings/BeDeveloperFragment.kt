package com.telvono.network.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.telvono.network.immersivefeed.ui.ActionDispatcher
import com.telvono.network.settings.compose.DeveloperScreen

/**
 * The developer settings' start page: one row per tool. A row opens its page; the back arrow
 * closes the developer settings.
 */
class BeDeveloperFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                DeveloperScreen(
                    onNavigate = { ActionDispatcher(this@BeDeveloperFragment, 14).invoke() },
                    developerItems = DEVELOPER_ITEMS.mapValues { it.value.first },
                    onItemClick = { entry -> DEVELOPER_ITEMS[entry.key]?.let { openPage(it.second) } }
                )
            }
        }

    /** Opens the page of the developer settings' navigation graph that shows fragment [pageClassName]. */
    private fun openPage(pageClassName: String) {
        val navController = findNavController()
        val destination = navController.graph.firstOrNull {
            (it as? FragmentNavigator.Destination)?.className == pageClassName
        } ?: return
        navController.navigate(destination.id)
    }

    companion object {
        private const val PAGES = "com.telvono.network.settings."

        /** Key: row title and page (the fragment the navigation graph names) of each developer tool, in the order they show. */
        private val DEVELOPER_ITEMS: Map<String, Pair<String, String>> = linkedMapOf(
            "environments" to ("Change environment" to PAGES + "ChangeEnvironmentsFragment"),
            "featureFlags" to ("Feature flags" to PAGES + "FeatureFlagsFragment"),
            "localNotifications" to ("Local notifications" to PAGES + "LocalNotificationFragment"),
            "typography" to ("Typography" to PAGES + "TypographyFragment"),
            "fontComparison" to ("Font comparison" to PAGES + "FontComparisonFragment"),
            "colors" to ("App colors" to PAGES + "AppColorsFragment"),
            "reset" to ("Reset" to PAGES + "BeDeveloperResetFragment")
        )
    }
}

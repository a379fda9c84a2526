package com.telvono.network.jobs.ui

import androidx.compose.runtime.currentComposer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telvono.network.R
import com.telvono.network.discover.filters.FilterBottomSheetDialogFragment

/**
 * Bottom sheet listing job location types. The chosen types are written into the
 * previous back stack entry's saved state under "ARG_LOCATION_TYPES".
 */
class LocationTypeFilterFragment : FilterBottomSheetDialogFragment() {
    override fun getTheme(): Int = R.style.FullScreenBottomSheetDialog

    private val navArgs: LocationTypeFilterFragmentArgs by navArgs()

    /**
     * This is a no-op until the list composable registers its own handler through onRegisterClose.
     * The header reads it when called, so it always reaches the latest handler.
     */
    var onClose: () -> Unit = {}

    companion object {}

    override fun
            onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
            ): View {
        val view = inflater.inflate(R.layout.fragment_location_type_filter, container, false)

        view.findViewById<ComposeView>(R.id.filter_header)!!.apply {
            // Each composition is disposed with the view tree's lifecycle, so it does not outlive
            // the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JobsFilterComposable(this@LocationTypeFilterFragment, 3).invoke(currentComposer, 0)
            }
        }

        // Location types chosen before, or none.
        val args = navArgs.selectedLocationTypes?.types ?: emptyList()

        view.findViewById<ComposeView>(R.id.list_container)!!.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The list registers its apply action as onClose and hands the chosen types back
            // through LocationTypeResultHandler.
            setContent {
                FilterListComposable(args, this@LocationTypeFilterFragment, 1).invoke(currentComposer, 0)
            }

        }

        return view

    }

}

package com.telvono.network.jobs.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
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

        view.findViewById<ComposeView>(R.id.filter_header).apply {
            // Each composition is disposed with the view tree's lifecycle, so it does not outlive
            // the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JobsFilterComposable(
                    onRequestAction = { onClose() },
                    actionType = FilterFragmentAction.RESET_ALL
                )
            }
        }

        // Location types chosen before, or none.
        val args = navArgs.selectedLocationTypes?.types ?: emptyList()

        view.findViewById<ComposeView>(R.id.list_container).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The chosen types are copied into an ArrayList and stored on the previous entry
                // under the key that screen reads. With no previous entry nothing is stored, but
                // the sheet still dismisses.
                FilterListComposable(
                    args =args,
                    onRegisterClose = { onClose = it },
                    resultCo = { selected ->
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            "ARG_LOCATION_TYPES",
                            ArrayList(selected)
                        )
                        dismiss()
                    }
                )
            }

        }

        return view

    }

}

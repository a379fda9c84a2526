package com.telvono.network.jobs.ui

import androidx.navigation.fragment.findNavController

/**
 * The location type list's two callbacks: kind 0 keeps the list's apply action as the sheet's
 * onClose; any other kind hands the chosen location types back to the previous screen and closes.
 */
class LocationTypeResultHandler(
    private val fragment: LocationTypeFilterFragment,
    private val kind: Int
) : Function1<Any, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> fragment.onClose = p1 as () -> Unit
            else -> {
                fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "ARG_LOCATION_TYPES",
                    ArrayList(p1 as List<*>)
                )
                fragment.dismiss()
            }
        }
    }
}

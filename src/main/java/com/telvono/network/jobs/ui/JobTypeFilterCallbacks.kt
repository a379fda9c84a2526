package com.telvono.network.jobs.ui

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

class JobTypeFilterCallbacks(
    private val fragment: JobTypeFilterFragment,
    private val kind: Int
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                // Kind 0 only stores the list's apply action and neither writes a result nor
                // dismisses.
                fragment.onApplyClick = p1 as () -> Unit
            }
            else -> {
                // Hand the selected job types back to the previous screen
                val selectedJobTypes = p1 as List<*>
                // Without a previous entry nothing is stored, yet the dialog still dismisses.
                fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "ARG_JOB_TYPES",
                    ArrayList(selectedJobTypes)
                )
                fragment.dismiss()
            }
        }
    }
}

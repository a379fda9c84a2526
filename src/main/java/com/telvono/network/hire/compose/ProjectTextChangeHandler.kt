/*
 * Text-field change callback that stores each typed value in state and also in the view model, in
 * location for mode 0 and in locationFilter for any other mode, then sets validity to false.
 */
package com.telvono.network.hire.compose

import androidx.compose.runtime.MutableState
import com.telvono.network.hire.viewmodel.CreateProjectViewModel

@Suppress("LongParameterList")
class ProjectTextChangeHandler(
    private val model: CreateProjectViewModel,
    private val state: MutableState<String>,
    private val validity: MutableState<Boolean>,
    private val mode: Int,
) : Function1<String, Unit> {

    override operator fun invoke(value: String) {
        when (mode) {
            0 -> {
                state.value = value
                model.location.value = value
                // In mode 0 the flag is cleared only for non-blank text, so blank input keeps its
                // earlier value.
                if (value.isNotBlank()) validity.value = false
            }

            else -> {
                state.value = value
                model.locationFilter.value = value
                validity.value = false
            }
        }
    }
}

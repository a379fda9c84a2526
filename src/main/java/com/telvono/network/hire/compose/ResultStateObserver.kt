/*
 * Copies each ResultState delivered to this observer into a Compose state, so composables that
 * read it recompose.
 */
package com.telvono.network.hire.compose

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer

import com.telvono.becore.data.ResultState

internal class ResultStateObserver(
    private val stateHolder: MutableState<ResultState<*>?>
) : Observer<ResultState<*>> {
    override fun onChanged(value: ResultState<*>) {
        stateHolder.value = value
    }
}

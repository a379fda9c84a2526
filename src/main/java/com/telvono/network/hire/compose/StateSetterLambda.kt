package com.telvono.network.hire.compose

import androidx.compose.runtime.MutableState

/** Writes the received value into [state]; mode 1 takes booleans, the other modes strings. */
class StateSetterLambda(
    private val state: MutableState<Any?>,
    private val mode: Int,
) : Function1<Any?, Unit> {

    /**
     * Mode 1 expects a Boolean and every other mode a String. A null or wrongly typed value throws
     * at the cast.
     */
    override operator fun invoke(value: Any?) {
        when (mode) {
            0 -> (state::value).setter(value as String)
            1 -> state.value = value as Boolean
            else -> (state::value).setter(value as String)
        }
    }
}

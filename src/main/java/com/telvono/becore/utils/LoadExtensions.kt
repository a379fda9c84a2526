package com.telvono.becore.utils

import androidx.lifecycle.MutableLiveData
import com.telvono.becore.data.ResultState

/**
 * Loads guarded by a screen's result: a first load runs only while nothing, or an error, has
 * been loaded; a reload runs again from scratch.
 */
infix fun <T> MutableLiveData<T>.load(block: () -> Unit) {
    val current = value
    if (current == null || current is ResultState.Error<*>) block()
}

infix fun <T> MutableLiveData<T>.reload(block: () -> Unit) {
    value = null
    block()
}

fun <T> fetchIfNeeded(result: MutableLiveData<T>, block: () -> Unit) = result.load(block)

fun <T> refreshIfNeeded(result: MutableLiveData<T>, block: () -> Unit) = result.reload(block)

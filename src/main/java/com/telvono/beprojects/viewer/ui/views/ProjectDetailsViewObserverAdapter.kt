/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and hash come from the wrapped
 * function, so two adapters around the same function count as the same observer when one is
 * removed.
 */
package com.telvono.beprojects.viewer.ui.views

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ProjectDetailsViewObserverAdapter(
    private val function: (Any?) -> Unit?
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function(t)
    }
    override fun equals(other: kotlin.Any?): Boolean {
        // Only another Observer that is also a FunctionAdapter can match.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}

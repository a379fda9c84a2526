/*
 * Adapts a no-argument callback into a one-argument function, so one action can serve where
 * listeners of different argument types are expected. The kind fixed at construction picks the
 * argument type and whether the action runs unconditionally, on a condition, or is handed on
 * instead of called.
 */
package com.telvono.network.settings.compose

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.f

import com.telvono.network.discover.ui.InvokeFunctionAction
import com.stripe.android.link.ui.LogoutMenuItem
import com.stripe.android.mlcore.impl.InterpreterInitializerImpl

/**
 * Calls [action] in response to an event; [kind] selects the type of argument received
 * and the condition under which [action] runs.
 */
class ActionFunction(@JvmField val action: () -> Unit, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        // Each branch casts the argument to the type its kind expects, so a mismatched argument
        // throws ClassCastException before the action can run.
        when (kind) {
            0 -> {
                (o as Int)
                action()
            }
            1 -> {
                // Runs only when the flag is false: invoke(false) calls action, while invoke(true)
                // does nothing.
                if (!(o as Boolean)) {
                    action()
                }
            }
            2 -> {
                o as LogoutMenuItem
                action()
            }
            3 -> {
                val receiver = o as SemanticsPropertyReceiver
                // The action is not called here; it is wrapped in an InvokeFunctionAction and
                // passed to the receiver's f.
                receiver.f(InvokeFunctionAction(action, 17))
            }
            4 -> {
                val state = o as FocusState
                // The action runs only while focus is held, not when focus is lost.
                if (state.hasFocus) {
                    action()
                }
            }
            else -> {
                // Any kind other than 0 to 4 lands here, and the cast lets only null through.
                o as Void?
                InterpreterInitializerImpl.a
                action()
            }
        }
    }
}
